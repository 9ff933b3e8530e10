package oracle.apps.fnd.cp.gsm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.sql.Connection;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.manager.Manager;
import testsupport.StandinDb;

/** GenCart started by the manager stand-in, reading its queue messages until Stop. */
class GenCartTest {

    @TempDir
    Path tmp;

    @Test
    void genCartPrintsItsMessagesAndStops() throws Exception {
        StandinDb db = StandinDb.create(tmp);
        try (Connection held = db.apps()) { // this JVM serves the database to the processes below
            String started = db.java(List.of("-Dcpid=72"), Manager.class.getName(), "start", "FNDGENCART");
            assertTrue(started.contains("Started FNDGENCART process 72") && started.contains("Running"), started);
            manager(db, "custom", "72", "CustomHello");
            manager(db, "verify", "72", "GREETING=Hi");
            assertTrue(manager(db, "suspend", "72").contains("Suspended"));
            assertTrue(manager(db, "resume", "72").contains("Running"));
            assertTrue(manager(db, "stop", "72").contains("(FNDGENCART, pid"));
            String log = db.file("log/FNDGENCART_72.txt");
            assertTrue(log.contains("GREETING=Hello:COLOR=blue\nN\n") && log.contains("CustomHello -> GREETING=Hello")
                    && log.contains("New parameters: GREETING=Hi") && log.contains("Suspending...")
                    && log.contains("Resuming...") && log.endsWith("Stopping...\nDone.\n"), log);
            assertEquals("S0", db.value("select process_status_code || gsm_internal_status from fnd_concurrent_processes"
                    + " where concurrent_process_id = 72"));
        }
    }

    static String manager(StandinDb db, String... args) throws Exception {
        return db.java(List.of("-Dwait=60"), Manager.class.getName(), args);
    }
}
