/*
 * Starts FNDGENCART as process 72 and sends it a custom command, new parameters, suspend, resume
 * and stop. It then checks that the log records each of these and that the log ends with the stop.
 */
package oracle.apps.fnd.cp.gsm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;

import org.junit.jupiter.api.Test;

import testsupport.StandinDb;

/** GenCart started by the manager stand-in, reading its queue messages until Stop. */
class GenCartTest extends StandinDb.Fresh {

    @Test
    void genCartPrintsItsMessagesAndStops() throws Exception {
        try (Connection held = db.apps()) { // this JVM serves the database to the processes below
            String started = db.start("FNDGENCART", 72);
            assertTrue(started.contains("Started FNDGENCART process 72") && started.contains("Running"), started);
            // CustomHello must appear in the log mapped to GREETING=Hello.
            db.manager("custom", "72", "CustomHello");
            // verify with GREETING=Hi must appear in the log as the new parameters.
            db.manager("verify", "72", "GREETING=Hi");
            assertTrue(db.manager("suspend", "72").contains("Suspended"));
            assertTrue(db.manager("resume", "72").contains("Running"));
            assertTrue(db.manager("stop", "72").contains("(FNDGENCART, pid"));
            String log = db.file("log/FNDGENCART_72.txt");
            assertTrue(log.contains("GREETING=Hello:COLOR=blue\nN\n") && log.contains("CustomHello -> GREETING=Hello")
                    && log.contains("New parameters: GREETING=Hi") && log.contains("Suspending...")
                    && log.contains("Resuming...") && log.endsWith("Stopping...\nDone.\n"), log);
            // After the stop, the process row must have status S and internal status 0, joined as
            // S0.
            assertEquals("S0", db.value("select process_status_code || gsm_internal_status from fnd_concurrent_processes"
                    + " where concurrent_process_id = 72"));
        }
    }
}
