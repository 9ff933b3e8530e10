package oracle.apps.fnd.cp.gsf;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.sql.Connection;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.manager.Manager;
import testsupport.StandinDb;

/** The service controller, started by the manager stand-in, running the seeded test service. */
class GSMServiceControllerTest {

    @TempDir
    Path tmp;

    @Test
    void controllerRunsSuspendsResumesAndStopsTheTestService() throws Exception {
        StandinDb db = StandinDb.create(tmp);
        try (Connection held = db.apps()) { // this JVM serves the database to the processes below
            String started = db.java(List.of("-Dcpid=71"), Manager.class.getName(), "start", "FNDTESTSVC");
            assertTrue(started.contains("GSMServiceController") && started.contains("): Running"), started);
            assertTrue(manager(db, "suspend", "71").contains("): Suspended - 71: 1 service threads running"));
            String resumed = manager(db, "resume", "71");
            assertTrue(resumed.contains("): Running - 71: 1 service threads running"), resumed);
            String stopped = manager(db, "stop", "71");
            assertTrue(stopped.contains("state S): Stopped - Deactivated"), stopped);
            String log = db.file("log/FNDTESTSVC_71.txt");
            assertTrue(log.contains("Initialization Parameters: oracle.apps.fnd.cp.gsf.TestServiceThread:1:5000")
                    && log.contains("Received suspend message") && log.contains("Received resume message")
                    && log.contains("] Exiting") && log.contains("All service threads have stopped."), log);
        }
    }

    static String manager(StandinDb db, String... args) throws Exception {
        return db.java(List.of("-Dwait=60"), Manager.class.getName(), args);
    }
}
