/*
 * Runs concurrent programs in separate JVMs started through db.java, db.jvm and db.manager, then
 * checks the log and output files and the request rows they leave behind. The last test submits
 * directly and reads the argument columns back.
 */
package oracle.apps.fnd.cp.request;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.util.List;
import java.util.Vector;

import org.junit.jupiter.api.Test;

import testsupport.StandinDb;

/** Run starting a Java concurrent program, and ConcurrentRequest submitting one, on the stand-in database. */
class RunTest extends StandinDb.Fresh {

    @Test
    void runCompletesTheSeededPendingRequest() throws Exception {
        // System properties give Run the seeded pending request 1004 and its log and output file
        // names; the program class is passed as an argument.
        String out = db.java(List.of("-Drequest.requestid=1004", "-Drequest.logfile=l1004.req",
                "-Drequest.outfile=o1004.out"), Run.class.getName(), Template.class.getName());
        // The log file, not stdout, must hold exactly the completion line; out is shown only on
        // failure.
        assertEquals("Concurrent request completed: NORMAL\n", db.file("l1004.req"), out);
        // A completed run sets phase, status and interim status all to C.
        assertEquals("C C C", db.value("select phase_code || ' ' || status_code || ' ' || interim_status_code"
                + " from fnd_concurrent_requests where request_id = 1004"));
    }

    @Test
    void runReportsAClassThatDoesNotExist() throws Exception {
        String out = db.java(List.of(), Run.class.getName(), "no.such.Program");
        assertTrue(out.contains("java.lang.ClassNotFoundException: no.such.Program"), out);
        // A second run with output discarded checks that the missing class ends the JVM with exit
        // code 1.
        assertEquals(1, db.jvm(List.of(Run.class.getName(), "no.such.Program")).redirectOutput(ProcessBuilder.Redirect.DISCARD).start().waitFor());
    }

    @Test
    void managerRunRunsASubmittedRequestWithItsLogAndOutFiles() throws Exception {
        try (Connection held = db.sysadmin()) { // this JVM serves the database to the processes below
            int id = new ConcurrentRequest(held).submitRequest("FND", "FNDAVAILPROG", null, null, false, new Vector<>(List.of("FND")));
            // The manager runs the request just submitted, by id, in its own process.
            String out = db.manager("run", String.valueOf(id));
            assertTrue(out.contains("Request " + id + ": phase C, status C"), out);
            assertTrue(db.file("l" + id + ".req").endsWith("Concurrent request completed: NORMAL - Request Completed Normal\n"), out);
            assertTrue(db.file("o" + id + ".out").contains("Available Concurrent Programs for Application FND"), out);
        }
    }

    @Test
    void submitRequestWritesTheRequestAndItsArguments() throws Exception {
        try (Connection conn = db.apps()) {
            Vector<String> args = new Vector<>();
            // 27 arguments: the request row holds argument1 to argument25, and the assertions read
            // argument27 from fnd_conc_request_arguments.
            for (int i = 1; i <= 27; i++) {
                args.add("a" + i);
            }
            int id = new ConcurrentRequest(conn).submitRequest("FND", "FNDJAVATMPL", "test", null, false, args);
            // A new request is pending, with phase P and status I, and records all 27 in
            // number_of_arguments.
            assertEquals("P I 27 a1 a25", db.value("select phase_code || ' ' || status_code || ' ' || number_of_arguments"
                    + " || ' ' || argument1 || ' ' || argument25 from fnd_concurrent_requests where request_id = " + id));
            assertEquals("a27", db.value("select argument27 from fnd_conc_request_arguments where request_id = " + id));

            RequestSubmissionException e = assertThrows(RequestSubmissionException.class, () ->
                    new ConcurrentRequest(conn).submitRequest("FND", "NO_SUCH_PROGRAM", "test", null, false, new Vector<>()));
            // The failure message names the unknown program.
            assertTrue(e.getMessage().contains("NO_SUCH_PROGRAM"), e.getMessage());
        }
    }
}
