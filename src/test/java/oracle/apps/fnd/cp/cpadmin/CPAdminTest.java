/*
 * Runs CPAdmin's administration commands against the seeded database and checks two things: the
 * text each command prints and the rows it leaves behind. There are two ways to drive a command.
 * The first, run, calls a command's execute directly with a CommandLineUI that records every
 * prompt and result and hands out scripted answers from a queue. The second, console, starts
 * CPAdmin in a separate JVM under script(1) so it has a terminal, with stubs/bin on PATH. The
 * helpers managerSession, completedBetween and files set up or read the request and process rows
 * that several tests compare against.
 */
package oracle.apps.fnd.cp.cpadmin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Date;
import java.util.Deque;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

import oracle.apps.fnd.cp.cpadmin.commands.AnalyzeReq.CPAnalyzeReq;
import oracle.apps.fnd.cp.cpadmin.commands.cpclean.CPClean;
import oracle.apps.fnd.cp.cpadmin.commands.diag.manager.SetManagerDiag;
import oracle.apps.fnd.cp.cpadmin.commands.moverequestfiles.DateRangeMoveReqFiles;
import oracle.apps.fnd.cp.cpadmin.commands.moverequestfiles.DateRangeSetReqNode;
import oracle.apps.fnd.cp.cpadmin.commands.moverequestfiles.IdRangeMoveReqFiles;
import oracle.apps.fnd.cp.cpadmin.commands.moverequestfiles.IdRangeSetReqNode;
import oracle.apps.fnd.cp.cpadmin.commands.moverequestfiles.SingleMoveReqFiles;
import oracle.apps.fnd.cp.cpadmin.commands.moverequestfiles.SingleSetReqFiles;
import oracle.apps.fnd.cp.cpadmin.commands.moverequestfiles.SingleSetReqNode;
import oracle.apps.fnd.cp.cpadmin.commands.rebuildview.RebuildManagerView;
import oracle.apps.fnd.cp.cpadmin.commands.reports.manager.ManagerStatus;
import oracle.apps.fnd.cp.cpadmin.ui.CommandLineUI;
import oracle.apps.fnd.cp.request.ConcurrentRequest;
import oracle.apps.fnd.cp.util.CPContextFactory;
import testsupport.StandinDb;

/**
 * The 14 CPAdmin commands on the seeded stand-in database: each through its command class with scripted
 * answers, or through CPAdmin under a pseudo-terminal (script) where it needs the console or the
 * environment of the programs it runs (CONCSUB, FNDLIBR from stubs/bin, the context file).
 */
class CPAdminTest extends StandinDb.Fresh {

    /** Runs the command with the answers given, as TextMenuUI runs it; the output it printed. */
    private String run(CPCommand command, String... answers) {
        // Answers are used from the front, one per getUserInput call, so their order must match
        // the order in which the command prompts.
        Deque<String> in = new ArrayDeque<>(Arrays.asList(answers));
        StringBuilder out = new StringBuilder();
        // The two APPS strings are passed as the command's arguments. The context is built from
        // the same dbc file the assertions query through db, so both sides see one database.
        command.execute(new String[] {"APPS", "APPS"}, CPContextFactory.makeContext(db.dbc.toString()), new CommandLineUI() {
            // Only the display and input methods matter to the commands run here; initialize and
            // execute just report success.
            public boolean initialize(Properties p, oracle.apps.fnd.cp.util.CPDatabaseContext c, CommandLoader l) {
                return true;
            }

            public boolean execute() {
                return true;
            }

            // Results and prompts go into one buffer in call order, so a (?s) regex can match a
            // prompt followed by its result.
            public void displayResult(String fmt, Object... args) {
                out.append(String.format(fmt, args)).append('\n');
            }

            public String getUserInput(String prompt, Object... args) {
                out.append(String.format(prompt, args)).append('\n');
                // Running out of answers throws, with everything printed so far in the message.
                // The failing test then shows which prompt went unanswered instead of hanging.
                if (in.isEmpty()) throw new IllegalStateException("no answer left for: " + out);
                return in.poll();
            }
        });
        return out.toString();
    }

    /** CPAdmin under script(1), password and menu answers on its terminal; the terminal's text. */
    private String console(Map<String, String> env, String... lines) throws Exception {
        // The child JVM gets this test's class path and menu XML, so it loads the same CPAdmin
        // classes and the same menu definition.
        String cp = System.getProperty("java.class.path");
        String menu = Path.of(getClass().getResource("/oracle/apps/fnd/cp/cpadmin/cpadmin.xml").toURI()).toString();
        // The command is one shell string because script -c takes a single command. The class
        // path, dbc and menu path are single-quoted so spaces in them do not split the arguments.
        String cmd = String.join(" ", Path.of(System.getProperty("java.home"), "bin", "java").toString(), "-cp", "'" + cp + "'",
                CPAdmin.class.getName(), "'dbc=" + db.dbc + "'", "user=APPS", "'xmlfile=" + menu + "'");
        // script -q -e -c runs the command quietly on a pseudo-terminal, passes on the child's
        // exit status, and writes its typescript to /dev/null. Stderr is merged so error messages
        // appear in the returned text.
        ProcessBuilder pb = new ProcessBuilder("script", "-qec", cmd, "/dev/null").redirectErrorStream(true);
        // These variables are set for the child and for anything it runs. stubs/bin comes before
        // the inherited PATH so its programs are found first.
        pb.environment().putAll(Map.of("STANDIN_DB_DIR", db.dir.toString(), "TWO_TASK", "FND", "STANDIN_CLASSPATH", cp,
                "PATH", Path.of("stubs/bin").toAbsolutePath() + ":" + System.getenv("PATH")));
        // Caller entries are added after the defaults and so replace them; the CONCSUB test uses
        // this to put its own bin first on PATH.
        pb.environment().putAll(env);
        Process p = pb.start();
        // All answers are written up front, one per line, and stdin is then closed so no further
        // input can arrive.
        p.getOutputStream().write((String.join("\n", lines) + "\n").getBytes(StandardCharsets.UTF_8));
        p.getOutputStream().close();
        // readAllBytes blocks until the child's output closes. The wait that follows therefore
        // mostly checks that the exit came within 120 seconds, with the output as the failure
        // message.
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(p.waitFor(120, TimeUnit.SECONDS), out);
        return out;
    }

    /**
     * Returns the current time moved by whole days of 86,400,000 ms, in the dd-MM-yyyy HH:mm form
     * that completedBetween's to_date mask also reads. For example, day(-2) is the current minute
     * two days earlier.
     */
    private static String day(long daysFromNow) {
        return new SimpleDateFormat("dd-MM-yyyy HH:mm").format(new Date(System.currentTimeMillis() + daysFromNow * 86_400_000L));
    }

    @Test
    void wrongPasswordIsRefused() throws Exception {
        // Only the wrong password is sent; the second assertion shows the menu was never reached.
        String out = console(Map.of(), "wrong");
        assertTrue(out.contains("Invalid APPS username or password"), out);
        assertFalse(out.contains("Main Menu"), out);
    }

    @Test
    void managerStatusListsTheManagersInItsThreeViews() throws Exception {
        String out = run(new ManagerStatus(), "1", "2", "3", "4");
        // (?s) lets .* span lines, so each pattern finds one manager's line anywhere in the
        // output. The Transaction Manager shows 1 of 2 processes running.
        assertTrue(out.matches("(?s).*Listing all running managers\n  1\\. Internal Manager +- Running: 1 of 1 processes on node STANDIN\n"
                + "  2\\. Transaction Manager +- Running: 1 of 2 processes.*"), out);
        assertTrue(out.contains("CPID: 1102         OS pid: 5102         Logfile: log/FNDCRM1102.mgr"), out);
        assertTrue(out.matches("(?s).*Standard Manager +- Not running: Control code = E \\(Deactivated\\).*"), out);
        assertTrue(out.matches("(?s).*Secondary Standard Manager +- Not running: Not enabled.*"), out);
    }

    /** CONCSUB runs through a script that keeps its arguments: the password is not among them (a process list shows them). */
    @Test
    void queueControlQueuesTheControlRequestThroughConcsub() throws Exception {
        // A wrapper CONCSUB that comes first on PATH writes its argument list to concsub.args and
        // then execs the stub, so the test sees exactly the arguments a process list would show.
        Path bin = Files.createDirectories(db.dir.resolve("bin"));
        Files.writeString(bin.resolve("CONCSUB"), "#!/bin/sh\necho \"$@\" > " + db.dir.resolve("concsub.args") + "\nexec "
                + Path.of("stubs/bin/CONCSUB").toAbsolutePath() + " \"$@\"\n");
        bin.resolve("CONCSUB").toFile().setExecutable(true);
        String out = console(Map.of("PATH", bin + ":" + Path.of("stubs/bin").toAbsolutePath() + ":" + System.getenv("PATH")),
                "APPS", "2", "Y", "4", "Y", "3", "Y", "0", "", "E");
        // The terminal echoes the command with the password masked as *****. The recorded
        // arguments start with APPS alone, and the shell has already removed the quotes around
        // System Administrator.
        assertTrue(out.contains("CONCSUB APPS/***** SYSADMIN 'System Administrator' SYSADMIN CONCURRENT FND VERIFY FND FNDCPTM"), out);
        assertEquals("APPS SYSADMIN System Administrator SYSADMIN CONCURRENT FND VERIFY FND FNDCPTM\n",
                Files.readString(db.dir.resolve("concsub.args")));
        assertTrue(out.matches("(?s).*Submitted request \\d+ for CONCURRENT FND VERIFY FND FNDCPTM.*"), out);
        assertEquals("FND FNDCPTM P I 0", db.value("select r.argument1 || ' ' || r.argument2 || ' ' || r.phase_code"
                + " || ' ' || r.status_code || ' ' || r.requested_by from fnd_concurrent_requests r, fnd_concurrent_programs p"
                + " where p.concurrent_program_id = r.concurrent_program_id and p.concurrent_program_name = 'VERIFY'"));
    }

    @Test
    void setManagerDiagChangesTheDiagnosticLevel() throws Exception {
        // The answer 0 lies outside 1..6 and produces the retry message; the command then goes on
        // with the next answer.
        String out = run(new SetManagerDiag(), "1", "Y", "2", "0", "3", "5", "1", "Y", "6");
        assertTrue(out.contains("Turned on ICM diagnostics.") && out.contains("Please choose a number between 1 and 6")
                && out.contains("Set CRM diagnostics to level 3"), out);
        // max(decode(...)) pivots the diagnostic_level of queues 1, 4 and 5101 into one string.
        // Queues 1 and 5101 end at Y and queue 4 at G.
        assertEquals("Y G Y", db.value("select max(decode(concurrent_queue_id, 1, diagnostic_level)) || ' '"
                + " || max(decode(concurrent_queue_id, 4, diagnostic_level)) || ' '"
                + " || max(decode(concurrent_queue_id, 5101, diagnostic_level)) from fnd_concurrent_queues"));
        // Changing diagnostics also queues a VERIFY request whose argument text is FND, FNDICM.
        assertEquals("FND, FNDICM", db.value("select argument_text from fnd_concurrent_requests r, fnd_concurrent_programs p"
                + " where p.concurrent_program_id = r.concurrent_program_id and p.concurrent_program_name = 'VERIFY'"));
    }

    @Test
    void rebuildManagerViewRunsFndlibr() throws Exception {
        try (Connection c = db.apps()) {
            // The view is dropped first, so the count at the end can only succeed if the FNDLIBR
            // run recreated it.
            c.createStatement().execute("drop view fnd_concurrent_crm_requests");
        }
        String out = console(Map.of(), "APPS", "4", "Y", "", "", "E");
        assertTrue(out.contains("FNDCPBWV: rebuilt view FND_CONCURRENT_CRM_REQUESTS"), out);
        assertTrue(out.contains("Utility is now complete."), out);
        // The rebuilt view returns 2 rows from the seeded requests.
        assertEquals("2", db.value("select count(*) from fnd_concurrent_crm_requests"));
    }

    /** A new session that process 1101 (the ICM) holds: its session id and the columns set are written to the process's row. */
    private Connection managerSession(String set) throws Exception {
        // The connection is returned open and stays alive, so the commands see a manager session.
        // The caller closes it, here with try-with-resources.
        Connection manager = db.apps();
        try (ResultSet rs = manager.createStatement().executeQuery("select userenv('SESSIONID') from dual")) {
            rs.next();
            // set is appended verbatim after the session_id assignment. It must therefore be empty
            // or start with a comma, as in ", process_status_code = 'C'".
            manager.createStatement().execute("update fnd_concurrent_processes set session_id = " + rs.getLong(1) + set
                    + " where concurrent_process_id = 1101");
        }
        return manager;
    }

    @Test
    void rebuildManagerViewRefusesWhileAManagerIsActive() throws Exception {
        // An empty set only ties process 1101 to a live session, which is enough for the command
        // to treat a manager as active.
        try (Connection manager = managerSession("")) {
            String out = run(new RebuildManagerView(), "Y", "N");
            // The listing shows process 1101 with queue 5101 and FNDICM before the refusal, and no
            // FNDLIBR run follows.
            assertTrue(out.matches("(?s).*\n +1101 +5101 +1 .* FNDICM.*must be shutdown.*Exiting.*"), out);
            assertFalse(out.contains("FNDLIBR"), out);
        }
    }

    @Test
    void cpCleanResetsTheTablesAndKillsTheSessions() throws Exception {
        // Process 1101 is tied to a live session and marked C before CPClean runs.
        try (Connection manager = managerSession(", process_status_code = 'C'")) {
            String out = run(new CPClean(), "Y", "", "", "", "Y", "", "", "Y", "", "", "");
            assertTrue(out.matches("(?s).*\n +1102 Conflict Resolution Manager .*\n +1103 Transaction Manager .*"), out);
            assertTrue(out.matches("(?s).*\n +2006 Java Concurrent Program Template .*\n +2007 +-1 Available Concurrent Programs .*None.*"), out);
            // isValid with a 5-second timeout returns false because CPClean killed the session
            // this connection uses.
            assertFalse(manager.isValid(5), "the manager's session is killed");
        }
        // listagg joins each process id with its final status: 1101 ends at S, while 1102 and 1103
        // end at K.
        assertEquals("1101S 1102K 1103K", db.value("select listagg(concurrent_process_id || process_status_code, ' ')"
                + " within group (order by concurrent_process_id) from fnd_concurrent_processes"
                + " where concurrent_process_id between 1101 and 1103"));
        // After the clean-up, request 2006 is at status Q, domain 1001 has runalone_flag N, and
        // max_processes summed over all queues is 0.
        assertEquals("Q N 0", db.value("select (select status_code from fnd_concurrent_requests where request_id = 2006)"
                + " || ' ' || (select runalone_flag from fnd_conflicts_domain where cd_id = 1001)"
                + " || ' ' || (select sum(max_processes) from fnd_concurrent_queues) from dual"));
    }

    @Test
    void analyzeRequestReportsOnARequestInEachPhase() throws Exception {
        // Each request id drives a different branch of the analysis. 1001 has completed, 2001
        // waits on request 2002, 2005 waits on incompatible request 1007, and 99999 does not
        // exist.
        String done = run(new CPAnalyzeReq(), "1001");
        assertTrue(done.contains("Request 1001 has completed with status: Normal") && done.contains("It was run by : Standard Manager"), done);
        String waiting = run(new CPAnalyzeReq(), "2001");
        assertTrue(waiting.contains("It is waiting on request : 2002 phase = Pending status = Normal"), waiting);
        String pending = run(new CPAnalyzeReq(), "2005");
        assertTrue(pending.contains("is waiting or will have to wait, on an incompatible request 1007")
                && pending.matches("(?s).*Request id: 2006 .* phase = Pending status = Normal.*"), pending);
        try (Connection c = db.sysadmin()) { // as submission queues it: Purge Request Files has incompatibilities
            // ConcurrentRequest submits FNDCPPURGE as SYSADMIN, which gives a freshly queued
            // constrained request whose id is then analysed.
            int id = new ConcurrentRequest(c).submitRequest("SYSADMIN", "FNDCPPURGE", null, null, false, new Vector<>());
            String submitted = run(new CPAnalyzeReq(), String.valueOf(id));
            assertTrue(submitted.contains("This request is a constrained request.  (queue_method_code = \"B\")")
                    && submitted.contains("Pending/Standby"), submitted);
            // Moving the request into conflict domain 1001 brings out the run-alone report for
            // that domain.
            c.createStatement().executeUpdate("update fnd_concurrent_requests set cd_id = 1001 where request_id = " + id);
            String runAlone = run(new CPAnalyzeReq(), String.valueOf(id)); // the seeded domain Month End is left in run-alone state
            assertTrue(runAlone.contains("There is a runalone request running ahead of this request")
                    && runAlone.contains("Conflict Domain = Month End") && runAlone.contains("but there is no runalone request running"), runAlone);
        }
        String missing = run(new CPAnalyzeReq(), "99999");
        assertTrue(missing.contains("There is no concurrent request with request ID 99999"), missing);
    }

    @Test
    void requestFilesDirMgmtWritesTheChosenOptionToTheContextFile() throws Exception {
        // A minimal context file containing only the APPLLDM element the command rewrites. Its
        // path reaches the child through CONTEXT_FILE.
        Path context = dir.resolve("FND_localhost.xml");
        Files.writeString(context, "<oa_context><oa_environments><APPLLDM oa_var=\"s_applldm\">date:%Y</APPLLDM></oa_environments></oa_context>");
        String out = console(Map.of("APPLLDM", "date:%Y", "APPLTMP", dir.toString(), "CONTEXT_FILE", context.toString()),
                "APPS", "8", "Y", "Y", "3", "1", "100", "1", "", "E");
        // The current value is printed as date:%y although date:%Y was given. Pseudo-terminal
        // output ends its lines with \r\n.
        assertTrue(out.contains("Date based (date:%y)") && out.contains("reqidmod:100\r\nhas been saved to the Context File."), out);
        // The element is rewritten in place, preceded by a comment that records the old and new
        // values.
        assertTrue(Files.readString(context).contains("<!-- CPADMIN updating environment variable APPLLDM from date:%y to reqidmod:100 -->"
                + "<APPLLDM oa_var=\"s_applldm\">reqidmod:100</APPLLDM>"), Files.readString(context));
    }

    /** How many completed requests with that file the seed has in the range (the other seeds add some too). */
    private String completedBetween(String from, String to, String file) throws Exception {
        // from and to use the day() format. file is spliced into the SQL as a column name, so only
        // a column such as outfile_name or logfile_name works. The count comes back as text so it
        // can be matched against the command's output.
        return db.value("select count(*) from fnd_concurrent_requests where phase_code = 'C' and " + file
                + " is not null and actual_completion_date between to_date('" + from + "', 'DD-MM-YYYY HH24:MI')"
                + " and to_date('" + to + "', 'DD-MM-YYYY HH24:MI')");
    }

    /** A request's four file columns: log name, log node, out name, out node. */
    private String files(int request) throws Exception {
        // The four columns are joined with spaces so a single assertEquals checks them all; Oracle
        // treats a null column as an empty string here.
        return db.value("select logfile_name || ' ' || logfile_node_name || ' ' || outfile_name || ' ' || outfile_node_name"
                + " from fnd_concurrent_requests where request_id = " + request);
    }

    @Test
    void singleMoveReqFilesMovesBothFiles() throws Exception {
        String out = run(new SingleMoveReqFiles(), "BOTH", "1001", dir + "/");
        assertTrue(out.contains("Move files complete, 1 requests updated."), out);
        assertEquals(dir + "/l1001.req STANDIN " + dir + "/o1001.out STANDIN", files(1001));
    }

    @Test
    void idRangeMoveReqFilesMovesTheLogsOfCompletedRequests() throws Exception {
        // dir is passed without a trailing slash, yet the moved name still comes out as
        // dir/l1003.req. Request 1007 in the range is left untouched.
        String out = run(new IdRangeMoveReqFiles(), "LOG", "1001", "1010", dir.toString());
        assertTrue(out.contains("Move files complete, 3 requests updated."), out);
        assertEquals(dir + "/l1003.req STANDIN out/o1003.out STANDIN", files(1003));
        assertEquals("log/l1007.req STANDIN out/o1007.out STANDIN", files(1007));
    }

    @Test
    void idRangeWhoseEndIsBelowItsStartIsRefused() throws Exception {
        // Start and end are reversed, so the database procedure raises ORA-20001 and request 1003
        // keeps its original files.
        String out = run(new IdRangeMoveReqFiles(), "LOG", "1003", "1001", dir.toString());
        assertTrue(out.contains("ORA-20001: FND_CONC_MAINTAIN.MOVE_REQUEST_FILES: the range ends (1001) before it starts (1003)"), out);
        assertEquals("log/l1003.req STANDIN out/o1003.out STANDIN", files(1003));
    }

    @Test
    void aRequestIdThatIsNotANumberIsAskedAgainNotTakenFromTheLastAnswer() throws Exception {
        // l002 is rejected and y retries the same prompt. The retry takes 1002 rather than the
        // earlier answer 1001, so the range 1001..1002 updates 2 requests.
        String out = run(new IdRangeSetReqNode(), "OUT", "1001", "l002", "y", "1002", "NODE2");
        assertTrue(out.contains("Request Id: l002: not a valid number, try again?"), out);
        assertTrue(out.contains("Set node complete, 2 requests updated."), out);
    }

    @Test
    void dateRangeMoveReqFilesMovesTheOutputOfRequestsCompletedInTheRange() throws Exception {
        // The expected count is read from the database before the move, since other seeded rows
        // can fall in the two-day range; moving changes names, not nullness.
        String expected = completedBetween(day(-2), day(0), "outfile_name");
        String out = run(new DateRangeMoveReqFiles(), "OUT", day(-2), day(0), dir.toString());
        assertTrue(out.contains(" " + expected + " requests updated."), out);
        assertEquals("log/l2004.req STANDIN " + dir + "/o2004.out STANDIN", files(2004));
    }

    @Test
    void singleSetReqFilesSetsTheLogName() throws Exception {
        // The empty third answer leaves the out file as it was, as the assertion on request 1002
        // shows.
        String out = run(new SingleSetReqFiles(), "1002", dir + "/renamed.log", "");
        assertTrue(out.contains("Set files complete, 1 requests updated."), out);
        assertEquals(dir + "/renamed.log STANDIN out/o1002.out STANDIN", files(1002));
    }

    @Test
    void singleSetReqNodeSetsTheNode() throws Exception {
        String out = run(new SingleSetReqNode(), "BOTH", "1002", "NODE2");
        assertTrue(out.contains("Set node complete, 1 requests updated."), out);
        assertEquals("log/l1002.req NODE2 out/o1002.out NODE2", files(1002));
    }

    @Test
    void idRangeSetReqNodeSetsTheNodeOfCompletedRequests() throws Exception {
        // Of requests 2001..2007, only 2004 has its log node changed to NODE3; its out node stays
        // STANDIN.
        String out = run(new IdRangeSetReqNode(), "LOG", "2001", "2007", "NODE3");
        assertTrue(out.contains("Set node complete, 1 requests updated."), out);
        assertEquals("log/l2004.req NODE3 out/o2004.out STANDIN", files(2004));
    }

    @Test
    void dateRangeSetReqNodeSetsTheNodeOfRequestsCompletedInTheRange() throws Exception {
        String expected = completedBetween(day(-2), day(0), "logfile_name");
        // The range covers request 1001's completion, so its log node becomes NODE4 while its out
        // node is unchanged.
        String out = run(new DateRangeSetReqNode(), "LOG", day(-2), day(0), "NODE4");
        assertTrue(out.contains(" " + expected + " requests updated."), out);
        assertEquals("log/l1001.req NODE4 out/o1001.out STANDIN", files(1001));
    }
}
