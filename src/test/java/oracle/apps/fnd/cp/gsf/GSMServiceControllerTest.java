/*
 * Starts the FNDTESTSVC service as process 71 and takes it through suspend, resume and stop,
 * checking each reply. It then checks the service log for its initialization parameters, the
 * messages it received and the end of its one service thread.
 */
package oracle.apps.fnd.cp.gsf;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;

import org.junit.jupiter.api.Test;

import testsupport.StandinDb;

/** The service controller, started by the manager stand-in, running the seeded test service. */
class GSMServiceControllerTest extends StandinDb.Fresh {

    @Test
    void controllerRunsSuspendsResumesAndStopsTheTestService() throws Exception {
        try (Connection held = db.apps()) { // this JVM serves the database to the processes below
            String started = db.start("FNDTESTSVC", 71);
            assertTrue(started.contains("GSMServiceController") && started.contains("): Running"), started);
            // Suspend leaves the one service thread counted as running, and the reply must report
            // it.
            assertTrue(db.manager("suspend", "71").contains("): Suspended - 71: 1 service threads running"));
            String resumed = db.manager("resume", "71");
            assertTrue(resumed.contains("): Running - 71: 1 service threads running"), resumed);
            String stopped = db.manager("stop", "71");
            // After the stop, the process must be in state S and report that it was deactivated.
            assertTrue(stopped.contains("state S): Stopped - Deactivated"), stopped);
            String log = db.file("log/FNDTESTSVC_71.txt");
            assertTrue(log.contains("Initialization Parameters: oracle.apps.fnd.cp.gsf.TestServiceThread:1:5000")
                    && log.contains("Received suspend message") && log.contains("Received resume message")
                    && log.contains("] Exiting") && log.contains("All service threads have stopped."), log);
        }
    }
}
