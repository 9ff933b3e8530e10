/*
 * Drives the request submission pages end to end: each test plays a named script or a list of page
 * steps through the database helper it inherits, then checks the page text the run printed, the
 * rows written to the request tables, or both. The request and actions helpers turn rows into one
 * space-joined string, so a whole set of columns is checked with a single assertEquals. The tests
 * rely on the first request submitted in a run getting id 10000, as several printed confirmations
 * assert, and the actions helper reads that id directly.
 */
package oracle.apps.fnd.cp.srs.webui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import org.junit.jupiter.api.Test;
import testsupport.StandinDb;

/** The request submission jobs, each played by the page runner from its README script (scripts/srs) on a fresh database. */
class RequestPagesTest extends StandinDb.Fresh {

    /** Columns of the newest request submitted by the pages (ids from 10000), joined by spaces. */
    private String request(String... columns) throws Exception {
        // Joins the columns with Oracle's || so one string comes back. For example,
        // request("printer", "number_of_copies") selects printer || ' ' || number_of_copies. The
        // subquery picks the highest id in 10000..19999, so rows below 10000, such as request
        // 9103, are never read. Oracle concatenates a null column as an empty string, which leaves
        // a double space; this is why some callers wrap a column in nvl.
        return db.value("select " + String.join(" || ' ' || ", columns) + " from fnd_concurrent_requests"
                + " where request_id = (select max(request_id) from fnd_concurrent_requests where request_id between 10000 and 19999)");
    }

    /** The post-processing actions of request 10000, "type:column:column..." each, in type and sequence order. */
    private String actions(String... columns) throws Exception {
        // Each action becomes action_type:col:col, and listagg joins them with single spaces,
        // ordered by action_type and then sequence. For example, actions("arguments",
        // "number_of_copies") can give "1:noprint:1 1:STANDIN_PRINTER:2". A row whose chosen
        // columns are both null still shows, as "8::". The request id is fixed, so callers must
        // have submitted the first request of the run.
        return db.value("select listagg(action_type || ':' || " + String.join(" || ':' || ", columns)
                + ", ' ') within group (order by action_type, sequence) from fnd_conc_pp_actions where concurrent_request_id = 10000");
    }

    @Test
    void opensPageWithProgramPassedIn() throws Exception {
        // db.script runs a script from scripts/srs and returns the page text. The leading two
        // spaces and the trailing newline in each expected string tie a field to its own indented
        // line of the printed region.
        String out = db.script("srs", "open-program");
        assertTrue(out.contains("  Fndcpprogramnamedisplay: Java Concurrent Program Regression Test\n"), out);
        assertTrue(out.contains("  $SRS$.FNDCPRT_JAVA: Run Mode=BASIC, Duration=, Result=, Printer=, Copies=\n"), out);
        assertTrue(out.contains("page /oracle/apps/fnd/cp/srs/webui/FNDCPSUBSUMMARYPAGE"), out);
    }

    @Test
    void choosesProgramThroughItsList() throws Exception {
        String out = db.script("srs", "choose-program");
        assertTrue(out.contains("  Fndcpprogramname: Java Concurrent Program Regression Test\n"), out);
        assertTrue(out.contains("  $SRS$.FNDCPRT_JAVA: Run Mode=BASIC,"), out);
    }

    @Test
    void copiesRequest() throws Exception {
        String out = db.script("srs", "copy-request");
        // The copied page shows its fields read-only. Each assertion below checks one carried-over
        // part of the source request: description, parameters, schedule, print, notification and
        // delivery settings.
        assertTrue(out.contains("Fndcpreqdescription [read-only]: Nightly regression\n"), out);
        assertTrue(out.contains("  $SRS$.FNDCPRT_JAVA: Run Mode=ADVANCED, Duration=5, Result=SUCCESS,"), out);
        assertTrue(out.contains("Fndcpreqschrecurrence [read-only]: Every 12 HOURS\n"), out);
        assertTrue(out.contains("Printer=STANDIN_PRINTER, Copies=2"), out);
        assertTrue(out.contains("ToRecipients=operations@localhost, CcRecipients=cpuser@localhost\n"), out);
        assertTrue(out.contains("DeliveryName=Office Printer, Copies=1, Orientation=Landscape\n"), out);
        assertTrue(out.contains("Hostname=localhost, Port=21, RemoteDirectory=/outgoing\n"), out);
    }

    @Test
    void copiesMultilingualRequest() throws Exception {
        String script = Files.readString(Path.of("scripts/srs/copy-mls-request.txt"));
        // Plays the copy script twice. The second copy copies id 10000, the request the first run
        // just submitted, instead of 9102, and its submit step is removed. The copied page is
        // therefore printed without creating another request, and request() still reads 10000.
        String out = db.play(script, script.replace("9102", "10000").replace("post FndReqSubmit", ""));
        assertEquals("B BASIC 10", request("request_type", "argument1", "argument2"));
        assertEquals("AMERICAN,GERMAN", db.value("select listagg(nls_language, ',') within group (order by nls_language)"
                + " from fnd_run_req_languages where parent_request_id = 10000"));
        // indexOf finds the second run's copy step, so the checks below ignore every page printed
        // before it.
        String copy = out.substring(out.indexOf("> post FndCPCopyRequest=10000")); // the new request copied back
        assertTrue(copy.contains("NlsLanguage=AMERICAN, NlsTerritory=AMERICA, NumChar=.,, NlsSort=BINARY\n"
                + "    NlsLanguage=GERMAN, NlsTerritory=GERMANY, NumChar=,., NlsSort=BINARY\n"), out);
        assertTrue(copy.contains("Fndcpreqnotifications [read-only]: CPUSER\n"), out);
        assertTrue(copy.contains("Printer=STANDIN_PRINTER, Copies=1, Language=All Languages\n"), out);
    }

    @Test
    void missingRequiredParameterGetsThePagesError() throws Exception {
        String out = db.script("srs", "parameters");
        // The output must hold both the error for the empty Audited Table and a later read-only
        // summary in which that parameter is FND_USER.
        assertTrue(out.contains("error: Enter a value for Audited Table.\n"), out);
        assertTrue(out.contains("$SRS$.FNDCPPROXYAUDIT [read-only]: Audited Table=FND_USER, User Name=SYSADMIN,"
                + " Proxy User Name=OPERATIONS, From Date=2026/01/01, To Date=\n"), out);
    }

    /** Arguments passed in are checked on the first visit to the parameters, and an error among them is shown. */
    @Test
    void passedInArgumentThatIsNotValidGetsItsError() throws Exception {
        String out = db.play("open OA.jsp?akRegionCode=FNDCPPROGRAMPAGE&akRegionApplicationId=0&programApplName=FND"
                + "&programName=FNDCPRT_JAVA&argument1=ADVANCED&argument2=abc", "post OA_SubTabIdx=1");
        // endsWith rather than contains: the error must be the last thing printed, directly after
        // the parameter region that still holds the rejected abc.
        assertTrue(out.endsWith("Duration=abc, Result=, Printer=, Copies=\nerror: Duration: abc is not a number.\n"), out);
    }

    @Test
    void submitsInTwoLanguages() throws Exception {
        db.script("srs", "languages");
        // Only the GERMAN language row is read, and its territory and numeric characters are
        // checked together.
        assertEquals("GERMAN GERMANY ,.", db.value("select nls_language || ' ' || nls_territory || ' ' || numeric_characters"
                + " from fnd_run_req_languages where parent_request_id = 10000 and nls_language = 'GERMAN'"));
    }

    @Test
    void layoutListsAndPreview() throws Exception {
        String out = db.script("srs", "layout");
        // A search for "?" matches no rows, but the printed line still names the list's choices:
        // first the two templates, then the two output formats.
        assertTrue(out.contains("0 rows match \"?\" among [Program Listing, Program Report]"), out);
        assertTrue(out.contains("0 rows match \"?\" among [HTML, PDF]"), out);
        assertTrue(out.contains("TemplateName=Program Report, TemplateDispLanguage=German: Germany, Format=RTF,"), out);
        assertTrue(out.contains("Fndpreview: OA.jsp?page=/oracle/apps/fnd/cp/srs/webui/CPPubPreviewPG&isReadOnlyCustomPopup=Y"
                + "&ApplicationShortName=FND&Language=de&Territory=DE"), out);
        assertTrue(out.contains("redirect -> /oracle/apps/xdo/oa/template/webui/TemplateGeneralPG"), out);
    }

    @Test
    void addsAndDeletesNotificationRecipients() throws Exception {
        db.script("srs", "notifications");
        // Exactly one action entry is expected for request 10000, so the deleted recipient must
        // leave no row behind. The three status flags follow the arguments column in the order
        // given.
        assertEquals("2:OPERATIONS:Y:N:Y", actions("arguments", "status_s_flag", "status_w_flag", "status_f_flag"));
    }

    @Test
    void printOptions() throws Exception {
        db.script("srs", "print");
        // The printer, style, copies and save flag come from the request row itself. The two print
        // actions are compared in sequence order.
        assertEquals("noprint PDF Publisher 1 N", request("printer", "print_style", "number_of_copies", "save_output_flag"));
        assertEquals("1:noprint:1 1:STANDIN_PRINTER:2", actions("arguments", "number_of_copies"));
    }

    @Test
    void deliveryOptions() throws Exception {
        String out = db.script("srs", "delivery");
        assertTrue(out.contains("error: not-an-address is not a valid e-mail address.\n"), out);
        // After the rejected address, the submitted request must still carry every delivery entry.
        // The whole list is compared as one string, so any extra, missing or reordered action
        // fails.
        assertEquals("6:FND:FNDAVAILPROG_XML_RTF 7:E:FND : Available Concurrent Programs (XML) : SYSADMIN 7:P:1001 7:F:1072"
                + " 7:T:localhost 7:W:dav.example.com 7:H:web.example.com 7:C:1002 8::", actions("argument1", "argument2"));
    }

    @Test
    void httpDeliveryWithoutAPortIsSubmitted() throws Exception {
        // Replays the delivery script with the HTTP port field emptied; the HTTP host entry must
        // still be submitted. The spaces around the expected text make it match one whole entry.
        db.play(Files.readString(Path.of("scripts/srs/delivery.txt")).replace("FndCPHttpPort:0=8000", "FndCPHttpPort:0="));
        assertTrue(actions("argument1", "argument2").contains(" 7:H:web.example.com "));
    }

    @Test
    void schedulesAsSoonAsPossible() throws Exception {
        db.script("srs", "schedule-asap");
        // nvl turns a null release_class_id into "none" so the test can check that no release
        // class was attached to an as-soon-as-possible request.
        assertEquals("10000 none", request("request_id", "nvl(to_char(release_class_id), 'none')"));
    }

    @Test
    void schedulesOnce() throws Exception {
        db.script("srs", "schedule-once");
        // to_char fixes the format, so the check does not depend on the session's date settings.
        assertEquals("2030/01/15 00:15", request("to_char(requested_start_date, 'YYYY/MM/DD HH24:MI')"));
    }

    @Test
    void schedulesPeriodically() throws Exception {
        db.script("srs", "schedule-periodic");
        assertEquals("2 HOURS END Y 2030/01/20 18:00", request("resubmit_interval", "resubmit_interval_unit_code",
                "resubmit_interval_type_code", "increment_dates", "to_char(resubmit_end_date, 'YYYY/MM/DD HH24:MI')"));
    }

    @Test
    void schedulesPeriodicallyAsSoonAsPossibleUntilAnEndDate() throws Exception {
        // Start is ASAP with an empty start date, recurring every 2 hours, ending 20-Jan-2030 at
        // hour 06, minute 00, with the P radio chosen. The end is stored as 2030/01/20 18:00, so
        // the hour is converted to 24-hour time.
        db.play("open OA.jsp?akRegionCode=FNDCPPROGRAMPAGE&akRegionApplicationId=0",
                "post Fndcpprogramname=\"Available Concurrent Programs\" event=lovValidate source=Fndcpprogramname",
                "post OA_SubTabIdx=1", "post OA_SubTabIdx=6", "post Fndcpschsdateradio=A Fndcpschsdate= Fndcpschrecurtype=R Fndcpschperin=2"
                        + " Fndcpschperiint=HOURS Fndcpschedate=20-Jan-2030 Fndcpschehpick=06 Fndcpschempick=00 Fndcpscheampmradio=P"
                        + " event=goto source=Fndcppnav value=2",
                "post FndReqSubmit");
        assertEquals("2 HOURS 2030/01/20 18:00", request("resubmit_interval", "resubmit_interval_unit_code",
                "to_char(resubmit_end_date, 'YYYY/MM/DD HH24:MI')"));
    }

    @Test
    void schedulesOnSpecificDays() throws Exception {
        String out = db.script("srs", "schedule-specific-days");
        assertTrue(out.contains("error: Select at least one month and at least one date or day of the week.\n"), out);
        // The page first rejects the empty selection with its own error. The script then completes
        // the submit, and the release class owned by request 10000 must hold type S and exactly
        // this class_info string.
        assertEquals("S 10000000000000100000000000000001000000000000111111111111", db.value("select class_type || ' ' || class_info"
                + " from fnd_conc_release_classes where owner_req_id = 10000"));
    }

    @Test
    void scheduleSummaryNamesTheWeekAndTheMonths() throws Exception {
        String out = db.play("open OA.jsp?akRegionCode=FNDCPPROGRAMPAGE&akRegionApplicationId=0",
                "post Fndcpprogramname=\"Available Concurrent Programs\" event=lovValidate source=Fndcpprogramname",
                "post OA_SubTabIdx=1", "post OA_SubTabIdx=6", "post Fndbtnspec",
                "post Fndspecstartdate=01-Feb-2030 Fndcpweekpick=2 Weekday3=on Month7=on Month10=on event=goto source=Fndcppnav value=2");
        // Week pick 2, Weekday3, Month7 and Month10 must come back in the read-only summary as the
        // 2nd Tuesday in July and October.
        assertTrue(out.contains("Fndcpreqschrecurrence [read-only]: On the 2nd Tuesday in July, October\n"), out);
    }

    @Test
    void everyWeekOfTheMonthIsShownAgainAfterBack() throws Exception {
        String out = db.play("open OA.jsp?akRegionCode=FNDCPPROGRAMPAGE&akRegionApplicationId=0",
                "post Fndcpprogramname=\"Available Concurrent Programs\" event=lovValidate source=Fndcpprogramname",
                "post OA_SubTabIdx=1", "post OA_SubTabIdx=6", "post Fndbtnspec",
                "post Fndspecstartdate=01-Feb-2030 Fndcpweekpick=6 Weekday3=on Month7=on event=goto source=Fndcppnav value=2",
                "post event=goto source=Fndcppnav value=1", "post OA_SubTabIdx=6");
        // lastIndexOf keeps only the page printed after Back and the second visit to the Schedule
        // tab. This checks that week pick 6 is shown again there, not just on the first visit.
        assertTrue(out.substring(out.lastIndexOf("> post OA_SubTabIdx=6")).contains("  Fndcpweekpick: 6\n"), out);
    }

    @Test
    void schedulesFromSavedSchedule() throws Exception {
        String out = db.script("srs", "schedule-saved");
        assertTrue(out.contains("Fndcpreqchedulename [read-only]: Every Hour\n"), out);
        assertEquals("1002", request("release_class_id"));
    }

    @Test
    void reviewsRequestAndGoesBack() throws Exception {
        String out = db.script("srs", "review");
        assertTrue(out.contains("Fndcpreqdescription [read-only]: Weekly check\n"), out);
        // endsWith pins the tail of the page returned by Back, in order: the description, a
        // two-row language table with AMERICAN selected and GERMAN not, and the Cancel link.
        assertTrue(out.endsWith("  Fndcpprogramdesc: Weekly check\n  FndCpLanguageTable: 2 rows\n"
                + "    Selection=Y, Description=American English, DisplayNlsTerritory=United States, NlsTerritory=AMERICA,"
                + " NumChar=.,, DisplayNlsSort=, NlsSort=\n    Selection=N, Description=German, DisplayNlsTerritory=,"
                + " NlsTerritory=, NumChar=, DisplayNlsSort=, NlsSort=\n  Cancel: OA.jsp?akRegionCode=FNDCPREQUESTVIEWPAGE"
                + "&akRegionApplicationId=0\n"), out);
    }

    @Test
    void submitsRequestWithEveryOption() throws Exception {
        String out = db.script("srs", "submit");
        assertTrue(out.contains("dialog (information): Request 10000 (Available Concurrent Programs (XML)) has been submitted.\n"), out);
        assertTrue(out.contains("redirect -> OA.jsp?akRegionCode=FNDCPREQUESTVIEWPAGE"), out);
        assertEquals("Program report SYSADMIN B STANDIN_PRINTER 2 1 DAYS", request("description", "argument1", "request_type",
                "printer", "number_of_copies", "resubmit_interval", "resubmit_interval_unit_code"));
        // nvl(arguments, argument1) reads whichever of the two columns an action fills, so actions
        // of every type fit one list. Types 6 and 7 repeat once per selected language.
        assertEquals("1:STANDIN_PRINTER: 2:OPERATIONS: 6:FND:AMERICAN 6:FND:GERMAN 7:E:AMERICAN 7:E:GERMAN 7:T:AMERICAN"
                + " 7:T:GERMAN", actions("nvl(arguments, argument1)", "nls_language"));
    }

    @Test
    void descriptionTypedWithATabClickStaysAndIsStored() throws Exception {
        String out = db.play("open OA.jsp?akRegionCode=FNDCPPROGRAMPAGE&akRegionApplicationId=0",
                "post Fndcpprogramname=\"Available Concurrent Programs (XML)\" event=lovValidate source=Fndcpprogramname",
                "post Fndcpprogramdesc=\"Typed first 77\" OA_SubTabIdx=1", "post \"Application Short Name=SYSADMIN\" OA_SubTabIdx=2",
                "post event=goto source=Fndcppnav value=2", "post FndReqSubmit");
        // split with limit -1 keeps trailing empty strings, so the piece count minus one equals
        // the number of matches even when the text ends with one. The typed description must be
        // shown on both pages that print it.
        assertEquals(2, out.split("  Fndcpprogramdesc: Typed first 77\n", -1).length - 1, out);
        assertEquals("Typed first 77", request("description"));
    }

    /** Next with the Parameters tab never shown (another program chosen, the Schedule tab shown): the page loads the defaults itself. */
    @Test
    void nextWithoutTheParametersTabLoadsTheProgramsDefaults() throws Exception {
        // Replaces the first chosen program with another and goes from the Schedule tab straight
        // to Next. The review must still show the second program's BASIC default, and the request
        // must store it.
        String out = db.play("open OA.jsp?akRegionCode=FNDCPPROGRAMPAGE&akRegionApplicationId=0",
                "post Fndcpprogramname=\"Available Concurrent Programs\" event=lovValidate source=Fndcpprogramname",
                "post Fndcpprogramname=\"Java Concurrent Program Regression Test\" event=lovValidate source=Fndcpprogramname",
                "post OA_SubTabIdx=6", "post Fndcpprogramdesc=\"Straight on 41\" event=goto source=Fndcppnav value=2", "post FndReqSubmit");
        assertTrue(out.contains("  $SRS$.FNDCPRT_JAVA [read-only]: Run Mode=BASIC, Duration=, Result=,"), out);
        assertEquals("Straight on 41 BASIC", request("description", "argument1"));
    }

    @Test
    void parametersOnlyModeReturnsTheArguments() throws Exception {
        String out = db.script("srs", "parameters-only");
        // The missing third argument reaches the redirect as the text null. No id in 10000..19999
        // may exist afterwards, proving this mode submits nothing.
        assertTrue(out.contains("redirect -> http://localhost:8000/orders/params?argument1=ADVANCED&argument2=30&argument3=null"), out);
        assertNull(db.value("select request_id from fnd_concurrent_requests where request_id between 10000 and 19999"));
    }

    @Test
    void resubmitsDeferredRequest() throws Exception {
        String out = db.script("srs", "deferred");
        assertTrue(out.contains("dialog (information): Request 9103 (Java Concurrent Program Regression Test) has been submitted."), out);
        // 9103 lies below the range request() reads, so it is queried by id. The resubmitted row
        // must have hold_flag N and its three arguments, and the deferred argument table must end
        // up empty.
        assertEquals("N BASIC 30 WARNING", db.value("select hold_flag || ' ' || argument1 || ' ' || argument2 || ' ' || argument3"
                + " from fnd_concurrent_requests where request_id = 9103"));
        assertEquals("0", db.value("select count(*) from fnd_conc_deferred_arguments"));
    }

    @Test
    void nextChecksProgramLanguagesDeliveryAndSchedule() throws Exception {
        String next = "post event=goto source=Fndcppnav value=2";
        // One play makes four Next clicks that each fail: before any program is chosen, with the
        // only language row unchecked, with a WebDAV row set to BASIC but no user or password, and
        // with the schedule type changed to S but no name.
        String out = db.play("open OA.jsp?akRegionCode=FNDCPPROGRAMPAGE&akRegionApplicationId=0", next,
                "post Fndcpprogramname=\"Java Concurrent Program Regression Test\" event=lovValidate source=Fndcpprogramname",
                "post OA_SubTabIdx=1", "post OA_SubTabIdx=0", "post FndCpLanguageTable:FndCPNlsSelect:0= " + next,
                "post FndCpLanguageTable:FndCPNlsSelect:0=on OA_SubTabIdx=5", "post event=addRows source=CPWebDAVTableRG",
                "post CPWebDAVTableRG:FndCPWebDAVHost:0=dav.example.com CPWebDAVTableRG:FndCPWebDAVAuthType:0=BASIC " + next,
                "post OA_SubTabIdx=6", "post Fndcpschnewradio=S event=scheduleTypeChange", next);
        // List equality checks both count and order, so each error appears once, after its own
        // Next, and no other line starts with error.
        assertEquals(List.of("error: Select a program.", "error: Select at least one language for the program.",
                "error: Enter a user name and password for this authentication type.", "error: Enter or select a schedule name."),
                out.lines().filter(l -> l.startsWith("error")).toList(), out);
    }

    @Test
    void applicationModulesListTheirViewObjects() throws Exception {
        // db.java runs the named class with no arguments and returns its output, which lists each
        // application module and view object with its row count. Any printed Exception fails the
        // test.
        String out = db.java(List.of(), "oracle.apps.fnd.cp.srs.server.RequestAMImpl");
        assertTrue(out.contains("ApplicationModule RequestAM (oracle.apps.fnd.cp.srs.server.RequestAM)"), out);
        assertTrue(out.contains("ViewObject CPCustomLOVVO (oracle.apps.fnd.cp.srs.server.CPCustomLOVVO): 2 row(s)"), out);
        assertFalse(out.contains("Exception"), out);
        out = db.java(List.of(), "oracle.apps.fnd.cp.srs.server.PrinterStyleLOVAMImpl");
        assertTrue(out.contains("ViewObject ApplyScheduleLOVVO (oracle.apps.fnd.cp.srs.server.ApplyScheduleLOVVO): 3 row(s)"), out);
    }
}
