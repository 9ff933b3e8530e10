/*
 * Plays the view request pages and their hold, cancel, restart, reprint, republish and redeliver
 * actions on a fresh database, asserting on the runner's transcript and on rows of
 * fnd_concurrent_requests and fnd_conc_pp_actions. One file server is started for the whole class
 * on a free port published in a system property, so log and output views can fetch files the tests
 * write into their temp folder. The request helper condenses a request to phase, status and hold
 * flag. One test skips the pages and calls the ViewRequestAM methods directly.
 */
package oracle.apps.fnd.cp.viewreq.webui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.net.httpserver.HttpServer;
import java.io.Serializable;
import java.nio.file.Files;
import java.util.List;
import java.util.Properties;
import oracle.apps.fnd.common.AppsContext;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAApplicationModuleFactory;
import oracle.apps.fnd.framework.OAException;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.fs.FileServer;
import testsupport.StandinDb;

/** The view request pages' jobs, each played from its README script (scripts/viewreq) on a fresh database. */
class ViewRequestPagesTest extends StandinDb.Fresh {

    /**
     * Shared by every test of the class: it is started once before them and stopped once after
     * them.
     */
    private static HttpServer fileServer;

    @BeforeAll
    static void startFileServer() throws Exception {
        // Port 0 lets the system pick a free port, and the port actually bound is read back from
        // the server's address.
        fileServer = FileServer.start(0);
        System.setProperty(FileServer.PORT_PROPERTY, String.valueOf(fileServer.getAddress().getPort()));
    }

    @AfterAll
    static void stopFileServer() {
        fileServer.stop(0);
        // Clearing the property keeps this class's port from reaching later test classes in the
        // same JVM.
        System.clearProperty(FileServer.PORT_PROPERTY);
    }

    private String request(int id) throws Exception {
        return db.value("select phase_code || status_code || hold_flag from fnd_concurrent_requests where request_id = " + id);
    }

    @Test
    void simpleSearchShowsMyRequestsThenTheRunningOnes() throws Exception {
        String out = db.script("viewreq", "simple-search");
        assertTrue(out.contains("RequestId=20003, Program=Available Concurrent Programs, UserPhase=Pending, UserStatus=On Hold"), out);
        // Only the output after the running-requests query is checked for Pending; if that query
        // never appears, indexOf gives -1 and substring throws, failing the test.
        String running = out.substring(out.indexOf("Fndcpreqquerytype=R"));
        assertTrue(running.contains("RequestId=20004, Program=Java Concurrent Program Regression Test, UserPhase=Running"), out);
        assertTrue(!running.contains("UserPhase=Pending"), out);
    }

    @Test
    void advancedSearchFiltersByNamePhaseStatusAndDates() throws Exception {
        String out = db.script("viewreq", "advanced-search");
        // Two separate searches each list two rows, and the assertions tell them apart by their
        // first row.
        assertTrue(out.contains("RequestsTbl: 2 rows\n    RequestId=20003, Program=Available Concurrent Programs, UserPhase=Pending"), out);
        assertTrue(out.contains("RequestsTbl: 2 rows\n    RequestId=20005, Program=Request Set, UserPhase=Completed, UserStatus=Error"), out);
        assertTrue(out.endsWith("error: The end date must be later than the start date.\n"), out);
    }

    @Test
    void advancedSearchWithOnlyAToDateIncludesThatDay() throws Exception {
        // Reads request 20005's start day in the DD-MON-YYYY form posted below, so the to-date is
        // that very day and the row appears only if the whole day is included.
        String day = db.value("select to_char(requested_start_date, 'DD-MON-YYYY') from fnd_concurrent_requests where request_id = 20005");
        String out = db.play("open /oracle/apps/fnd/cp/viewreq/webui/CPViewRequestPG", "post event=searchQuery",
                "post event=AdvanceSearch FndCPSearchTypeGrp=S FndCPStatus=E Fndcpadvschedate=" + day + " FndCPOrderBy=N");
        // lastIndexOf limits the check to the output of the final advanced search.
        assertTrue(out.substring(out.lastIndexOf("> post event=AdvanceSearch")).contains("RequestId=20005, Program=Request Set"), out);
    }

    @Test
    void searchWithoutCriteriaGetsThePagesMessage() throws Exception {
        assertTrue(db.script("viewreq", "search-without-criteria").endsWith("error: Enter at least one search criterion.\n"));
    }

    @Test
    void requestDetailsShowEveryRegion() throws Exception {
        String out = db.script("viewreq", "request-details");
        for (String shown : List.of("$SRS$.FNDAVAILPROG [read-only]: Application Short Name=FND",
                "Fndcpreqschdate2: As Soon as Possible", "Fndcpreqschrecurrence: Every 1 DAYS",
                "Fndcpreqlayouttemplname: Program List", "Fndcpreqnotifystring: SYSADMIN", "Fndcpprinterdesc: Office printer",
                "Fndcpemailregion: 1 row\n    Destination=ops@localhost", "Fndcpcustomregion: 1 row\n    Destination=Archive Copy, Completed=N",
                "Fndcpreqdiagnostics: Normal completion")) {
            // The failure message names the missing text before the whole transcript.
            assertTrue(out.contains(shown), shown + " in\n" + out);
        }
    }

    @Test
    void viewsTheLogThroughTheFileServer() throws Exception {
        Files.createDirectories(dir.resolve("log"));
        // The log must exist before the script views it; the transcript then shows the HTTP
        // status, the content type and the file's text prefixed with |.
        Files.writeString(dir.resolve("log/l20001.req"), "Start of log messages\n");
        String out = db.script("viewreq", "view-log");
        assertTrue(out.contains("  HTTP 200 text/plain; charset=UTF-8\n  | Start of log messages\n"), out);
    }

    @Test
    void viewsTheXmlOutputThroughTheFileServer() throws Exception {
        Files.createDirectories(dir.resolve("out"));
        // Same as the log, but this file under out is served as text/xml.
        Files.writeString(dir.resolve("out/o20001.out"), "<PROGRAMS/>\n");
        String out = db.script("viewreq", "view-xml-output");
        assertTrue(out.contains("  HTTP 200 text/xml; charset=UTF-8\n  | <PROGRAMS/>\n"), out);
    }

    @Test
    void showsThePostProcessingResults() throws Exception {
        String out = db.script("viewreq", "pp-results");
        assertTrue(out.contains("PPResultsTbl: 1 row\n    PublisherReturnResults=<PRE>Print to LP_OFFICE: completed\n"), out);
        // After the print line, one delivery of type E is completed and sent, and one of type C is
        // not completed.
        assertTrue(out.contains("Deliver (E): completed, Sent\n    Deliver (C): not completed</PRE>"), out);
    }

    @Test
    void holdsAndReleasesPendingRequests() throws Exception {
        db.script("viewreq", "hold-release");
        // After the script, 20002 is pending with hold flag Y, and 20003 is pending with hold flag
        // N.
        assertEquals("PIY", request(20002));
        assertEquals("PIN", request(20003));
    }

    @Test
    void cancelsARunningRequestAfterConfirming() throws Exception {
        String out = db.script("viewreq", "cancel-request");
        assertTrue(out.contains("dialog (warning): Are you sure you want to cancel this request?"), out);
        // Request 20004, listed as Running in the simple search, reads RTN after the confirmed
        // cancel.
        assertEquals("RTN", request(20004));
    }

    @Test
    void restartsARequestSetThatFailed() throws Exception {
        assertTrue(db.script("viewreq", "restart-set").endsWith("confirmation: The request set has been restarted.\n"));
        // The set 20005, listed as Completed with Error in the advanced search, reads PIN after
        // the restart.
        assertEquals("PIN", request(20005));
    }

    @Test
    void reprintSubmitsFndreprintWithThePrintOptions() throws Exception {
        assertTrue(db.script("viewreq", "reprint").endsWith("confirmation: Request 10000 (Reprint) has been submitted.\n"));
        // The new request 10000 carries 20001 as argument1, together with the printer, style and
        // copy count chosen in the script.
        assertEquals("40006 20001 LP_WIDE LANDSCAPE 2", db.value("select concurrent_program_id || ' ' || argument1 || ' ' || printer"
                + " || ' ' || print_style || ' ' || number_of_copies from fnd_concurrent_requests where request_id = 10000"));
    }

    @Test
    void republishAndRedeliverSubmitTheLayoutAndTheEmail() throws Exception {
        String out = db.script("viewreq", "republish-redeliver");
        // A first save with no option chosen is rejected, and the session then goes on to submit.
        assertTrue(out.contains("error: Select at least one of republish, reprint and redeliver.\n"), out);
        assertTrue(out.endsWith("confirmation: Request 10000 (Republish/Redeliver) has been submitted.\n"), out);
        // nvl falls back to argument4 when argument5 is null, so one column serves both action 6
        // and action 7.
        assertEquals("6 FND HTML, 7 E ops@example.com", db.value("select listagg(action_type || ' ' || argument1 || ' '"
                + " || nvl(argument5, argument4), ', ') within group (order by action_type) from fnd_conc_pp_actions"
                + " where concurrent_request_id = 10000"));
    }

    /** Redelivering to an HTTP server alone submits that delivery with the FNDREPRINT request. */
    @Test
    void redeliveringToAnHttpServerAddsItsDelivery() throws Exception {
        String out = db.play("open /oracle/apps/fnd/cp/viewreq/webui/CPRepublishReprintPG REQUESTID=20001",
                "post event=redeliverOption Fndcpredeliverchkbox=on", "post event=addRows source=CPHttpTableRG",
                "post CPHttpTableRG:HttpHostname:0=localhost CPHttpTableRG:HttpDirectory:0=/upload event=saveButton");
        assertTrue(out.endsWith("confirmation: Request 10000 (Redeliver) has been submitted.\n"), out);
        // Port 80 is not posted on the page, yet it is stored as argument4 next to the host and
        // directory.
        assertEquals("7 H localhost /upload 80", db.value("select action_type || ' ' || argument1 || ' ' || argument2 || ' '"
                + " || argument3 || ' ' || argument4 from fnd_conc_pp_actions where concurrent_request_id = 10000"));
    }

    /** The AM's cancel and hold answer a request that is no longer pending with their own messages, and commit nothing. */
    @Test
    void republishingAgainDoesNotResendTheLastHttpDelivery() throws Exception {
        String page = "open /oracle/apps/fnd/cp/viewreq/webui/CPRepublishReprintPG REQUESTID=20001";
        // The second open with retainAM=Y keeps the application module of the first submission;
        // choosing redeliver alone again must not resubmit the HTTP delivery already sent.
        String out = db.play(page, "post event=redeliverOption Fndcpredeliverchkbox=on", "post event=addRows source=CPHttpTableRG",
                "post CPHttpTableRG:HttpHostname:0=localhost CPHttpTableRG:HttpDirectory:0=/upload event=saveButton",
                page + " retainAM=Y", "post event=redeliverOption Fndcpredeliverchkbox=on", "post event=saveButton");
        assertTrue(out.endsWith("error: Select at least one of republish, reprint and redeliver.\n"), out);
        // No request 10001 exists, so the second save submitted nothing.
        assertEquals(null, request(10001));
    }

    @Test
    void cancelAndHoldOfACompletedRequestGetTheirMessages() throws Exception {
        Properties props = new Properties();
        // The AM is created straight from the test's .dbc file, without the page runner, so its
        // methods can be invoked by name.
        props.put("APPS_CONTEXT", new AppsContext(db.dbc.toString()));
        OAApplicationModule am = OAApplicationModuleFactory.createRootOAApplicationModule(props,
                "oracle.apps.fnd.cp.viewreq.server.ViewRequestAM");
        // Request 20001 is completed (its row reads CCN), and both methods refuse it.
        Serializable[] completed = {"20001"};
        OAException cancel = org.junit.jupiter.api.Assertions.assertThrows(OAException.class, () -> am.invokeMethod("cancelRequest", completed));
        OAException hold = org.junit.jupiter.api.Assertions.assertThrows(OAException.class, () -> am.invokeMethod("toggleHold", completed));
        // The AM's message texts are matched exactly as raised, letter case included.
        assertTrue(cancel.toString().contains("CONC-request completed") && hold.toString().contains("COnc-Request was not pending"),
                cancel + " / " + hold);
        // Both refusals leave 20001 unchanged.
        assertEquals("CCN", request(20001));
    }

    @Test
    void theModulesTesterMainsListTheirViewObjects() throws Exception {
        for (String[] am : new String[][] {{"viewreq.server.ViewRequestAMImpl", "ViewObject RequestDetailsVO"},
                {"delivery.server.DeliveryAMImpl", "ViewObject IPPPrintersVO"}, {"secwiz.server.SecWizardAMImpl", "ViewObject SubmitReqParamTypeVO1"}}) {
            // Each module's tester main runs in a new JVM and must print the view object paired
            // with it.
            String out = db.java(List.of(), "oracle.apps.fnd.cp." + am[0]);
            assertTrue(out.contains(am[1]), out);
        }
    }
}
