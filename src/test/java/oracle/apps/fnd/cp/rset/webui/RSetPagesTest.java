/*
 * Drives the request set pages through scripts played by db.script or inline posts played by
 * db.play. Tests then check either the printed page trace or the rows written for the submitted
 * set request. play collects submitted request ids into requests, and rows filters every query to
 * the first of them, so rows works only after a play that submitted something. Tests that play
 * posts inline query request 10000 or the id range 10000 to 19999 directly, because db.play feeds
 * nothing into requests.
 */
package oracle.apps.fnd.cp.rset.webui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.jupiter.api.Test;
import testsupport.StandinDb;

/** The request set pages' jobs, each played by the page runner from its README script (scripts/rset) on a fresh database. */
class RSetPagesTest extends StandinDb.Fresh {

    /** The set requests the scripts submitted, as their confirmation dialogs gave them. */
    private final List<String> requests = new ArrayList<>();

    /** Plays scripts/rset/<name>.txt, each in a new session of the database, and returns what the last printed. */
    private String play(String... names) throws Exception {
        // Only the last script's output is returned, but the ids submitted by every script are
        // collected in order.
        String out = "";
        for (String name : names) {
            out = db.script("rset", name);
            // Captures the digits after "Request " in each information dialog, so one script that
            // submits several times adds several ids.
            Matcher m = Pattern.compile("dialog \\(information\\): Request (\\d+) ").matcher(out);
            while (m.find()) {
                requests.add(m.group(1));
            }
        }
        return out;
    }

    /** The columns of the rows of a table that belong to the set request submitted, "|"-joined; {@code table} may end in "where ... and". */
    private String rows(String columns, String table) throws Exception {
        // A table ending in " and" carries its own where clause. For example,
        // "fnd_run_req_pp_actions where action_type = 2 and" becomes "... where action_type = 2
        // and parent_request_id = N". Ordering by the selected expression keeps the joined result
        // stable.
        return db.value("select listagg(" + columns + ", '|') within group (order by " + columns + ") from " + table
                + (table.endsWith(" and") ? "" : " where") + " parent_request_id = " + requests.get(0));
    }

    @Test
    void picksASetAndLoadsItsPrograms() throws Exception {
        String out = play("pick-set");
        // The set loads four program rows, with the Reports stage listed first.
        assertTrue(out.contains("  RSetProgramsTbl: 4 rows\n    SelectFlag=Y, UserStageName=Reports, UserConcurrentProgramName="
                + "Available Concurrent Programs"), out);
        assertTrue(out.contains("UserStageName=Audit, UserConcurrentProgramName=Proxy User Audit Report"), out);
        // The output ends with the selected program's parameter summary and the manage-schedule
        // link.
        assertTrue(out.endsWith("  $SRS$.FNDAVAILPROG: Application Short Name=FND\n"
                + "  manageSchedule: OA.jsp?page=/oracle/apps/fnd/cp/schedule/webui/CPSearchSchedulePG\n"), out);
    }

    @Test
    void copiesAnEarlierRun() throws Exception {
        assertTrue(play("copy-run").contains("(Nightly Reports) has been submitted."));
        // nvl2 appends arguments only when present, and decode omits the printer when copies are
        // 0. So 4611 shows only "FND", while 4612 shows its arguments and "LP_OFFICE 2".
        assertEquals("4611 FND|4612 FULL 5 LP_OFFICE 2|4613 FND_USER SYSADMIN OPERATIONS|4614 FND_RESPONSIBILITY SYSADMIN CPUSER",
                rows("request_set_program_id || ' ' || argument1 || nvl2(argument2, ' ' || argument2, '')"
                        + " || nvl2(argument3, ' ' || argument3, '') || decode(number_of_copies, 0, '', ' ' || printer || ' ' || number_of_copies)",
                        "fnd_run_requests"));
        // the layout, the printed copies, the notification (role_info per row) and the e-mail delivery of the earlier run
        assertEquals("4611 6 FNDAVAILPROG_LIST|4612 1 LP_OFFICE|4612 2 OPERATIONS|4612 7 operations@example.com",
                rows("request_set_program_id || ' ' || action_type || ' ' || coalesce(arguments, decode(action_type, 6, argument2, argument4))",
                        "fnd_run_req_pp_actions"));
        // The parent request copies the earlier run's repeat interval and increment-dates flag.
        assertEquals("1 DAYS Y", db.value("select resubmit_interval || ' ' || resubmit_interval_unit_code || ' ' || increment_dates"
                + " from fnd_concurrent_requests where request_id = " + requests.get(0)));
    }

    @Test
    void parametersAreSubmittedAndSharedBetweenPrograms() throws Exception {
        play("parameters");
        // the second audit's user came from the first (shared parameter AUDIT_USER), its table from the set
        assertEquals("FND|FND_RESPONSIBILITY,SYSADMIN,CPUSER|FND_USER,SYSADMIN,OPERATIONS|FULL,5,",
                rows("argument1 || nvl2(argument2, ',' || argument2 || ',' || argument3, '')", "fnd_run_requests"));
    }

    @Test
    void missingMandatoryParameterGetsThePagesMessage() throws Exception {
        // Each missing parameter is reported twice, so four lines are expected for two parameters.
        String out = play("missing-parameter");
        assertTrue(out.endsWith("error: Enter a value for required parameter User Name of program Proxy User Audit Report in stage Audit.\n"
                + "Enter a value for required parameter Proxy User Name of program Proxy User Audit Report in stage Audit.\n"
                + "Enter a value for required parameter User Name of program Proxy User Audit Report in stage Audit.\n"
                + "Enter a value for required parameter Proxy User Name of program Proxy User Audit Report in stage Audit.\n"), out);
        // After the last post the train still marks Programs, so the missing parameters kept the
        // flow from moving on.
        assertTrue(out.substring(out.lastIndexOf("> post")).contains("RSetTrain: [Programs] > Schedule > Review"), out);
    }

    @Test
    void printOptions() throws Exception {
        play("print-options");
        // Program 4620 keeps noprint with 0 copies, and 4619 gets the chosen printer, style and 2
        // copies.
        assertEquals("4619 LP_WIDE PDF Publisher 2|4620 noprint LANDSCAPE 0",
                rows("request_set_program_id || ' ' || printer || ' ' || print_style || ' ' || number_of_copies", "fnd_run_requests"));
    }

    @Test
    void notifications() throws Exception {
        play("notifications");
        // The recipient is stored with orig_system FND_USR and id 1001, and its S, W and F flags
        // read YNY.
        assertEquals("4619 OPERATIONS FND_USR 1001 YNY", rows("request_set_program_id || ' ' || arguments || ' ' || orig_system || ' '"
                + " || orig_system_id || ' ' || status_s_flag || status_w_flag || status_f_flag",
                "fnd_run_req_pp_actions where action_type = 2 and"));
    }

    @Test
    void everyRecipientStaysAfterBackToThePrograms() throws Exception {
        // Adds two recipients on the notify sub-tab, goes to the schedule, back to the programs,
        // forward to review, then submits.
        db.play("open /oracle/apps/fnd/cp/rset/webui/RSetNamePG", "post userRSetName=\"Daily Checks\" event=lovValidate source=userRSetName",
                "post OA_SubTabIdx=2", "post event=addRows source=RSetNotifyList",
                "post RSetNotifyList:displayname:0=OPERATIONS event=lovValidate source=RSetNotifyList:displayname:0",
                "post event=addRows source=RSetNotifyList",
                "post RSetNotifyList:displayname:1=SYSADMIN event=lovValidate source=RSetNotifyList:displayname:1",
                "post RSetNotifyList:Normal:0=on RSetNotifyList:Normal:1=on event=goto source=NavBar value=2",
                "post event=goto source=NavBar value=1", "post OA_SubTabIdx=2", "post event=goto source=NavBar value=2",
                "post event=goto source=NavBar value=3", "post event=SubmitEvent source=Submit");
        // Both recipients survive the round trip. The query assumes the fresh database gives this
        // submission request id 10000.
        assertEquals("OPERATIONS,SYSADMIN", db.value("select listagg(arguments, ',') within group (order by arguments)"
                + " from fnd_run_req_pp_actions where action_type = 2 and parent_request_id = 10000"));
    }

    @Test
    void layout() throws Exception {
        play("layout");
        // argument5 holds the chosen output format, HTML.
        assertEquals("4620 FND FNDAVAILPROG_LIST en HTML", rows("request_set_program_id || ' ' || argument1 || ' ' || argument2 || ' '"
                + " || argument3 || ' ' || argument5", "fnd_run_req_pp_actions"));
    }

    @Test
    void languageSettings() throws Exception {
        play("language");
        // Each program keeps its own language, territory and numeric characters.
        assertEquals("4619 GERMAN GERMANY ,.|4620 AMERICAN AMERICA .,", rows("request_set_program_id || ' ' || nls_language || ' '"
                + " || nls_territory || ' ' || numeric_characters", "fnd_run_req_languages"));
    }

    @Test
    void eachDeliveryOption() throws Exception {
        play("delivery");
        // decode picks one field per delivery type letter, for example argument4 for E, the e-mail
        // address.
        assertEquals("C 1002|E ops@example.com|F 5551234|H /upload PUT|P 1001 2|T localhost /out|W localhost /dav", rows(
                "argument1 || ' ' || decode(argument1, 'E', argument4, 'F', argument3, 'H', argument3 || ' ' || argument9,"
                        + " 'P', argument2 || ' ' || argument3, 'T', argument2 || ' ' || argument5, 'W', argument2 || ' ' || argument3,"
                        + " argument2)", "fnd_run_req_pp_actions where action_type = 7 and"));
    }

    @Test
    void schedules() throws Exception {
        // Four scripts, each submitting once; all four ids are queried together in request order.
        play("schedule-once", "schedule-periodic", "schedule-specific-days", "schedule-saved");
        // Start dates appear only when they fall in 2030, and intervals only when set. For a class
        // with no owner_req_id, the saved schedule's name is appended.
        assertEquals("2030-01-15 23:30 - -|- 6 HOURS END P 6:H:C|2030-02-01 06:00 - S 1000000000000010000000000000000000000000000"
                + "0111111111111|- - P 1:D:S FNDCP_EVERY_DAY", db.value("select listagg(decode(to_char(r.requested_start_date, 'YYYY'),"
                + " '2030', to_char(r.requested_start_date, 'YYYY-MM-DD HH24:MI'), '-') || ' ' || nvl2(r.resubmit_interval,"
                + " r.resubmit_interval || ' ' || r.resubmit_interval_unit_code || ' ' || r.resubmit_interval_type_code, '-') || ' '"
                + " || nvl2(c.class_type, c.class_type || ' ' || c.class_info || nvl2(c.owner_req_id, '', ' ' || c.release_class_name),"
                + " '-'), '|') within group (order by r.request_id) from fnd_concurrent_requests r left join fnd_conc_release_classes c"
                + " on c.application_id = r.release_class_app_id and c.release_class_id = r.release_class_id"
                + " where r.request_id in (" + String.join(", ", requests) + ")"));
    }

    /** 12:xx AM is 00:xx and 12:xx PM is 12:xx: in the start stored and in the start/end check, once, periodic and on specific days. */
    @Test
    void twelveAmIsMidnightAndTwelvePmNoon() throws Exception {
        // This shared prefix opens the page, picks Daily Checks and goes to the schedule step;
        // submit reaches review and submits.
        String set = "open /oracle/apps/fnd/cp/rset/webui/RSetNamePG\npost userRSetName=\"Daily Checks\" event=lovValidate"
                + " source=userRSetName\npost event=goto source=NavBar value=2\n";
        String submit = " event=goto source=NavBar value=3\npost event=SubmitEvent source=Submit";
        // Three submissions in one play: once at 12:10 AM, hourly from 12:30 PM to 5:00 PM, and on
        // specific days from 12:30 PM to 5:00 PM.
        String out = db.play(set + "post Fndcpschsdateradio=O Fndcpschsdate=15-Jan-2030 Fndcpschshpick=12 Fndcpschsmpick=10"
                + " Fndcpschsampmradio=A Fndcpschrecurtype=N" + submit, set + "post Fndcpschsdateradio=O Fndcpschsdate=16-Jan-2030"
                + " Fndcpschshpick=12 Fndcpschsmpick=30 Fndcpschsampmradio=P Fndcpschrecurtype=R Fndcpschperin=1 Fndcpschperiint=HOURS"
                + " FndcpschsdateradioGrp=S Fndcpschedate=16-Jan-2030 Fndcpschehpick=05 Fndcpschempick=00 Fndcpscheampmradio=P" + submit,
                set + "post Fndbtnspec\npost Fndspecstartdate=01-Feb-2030 Fndspecsttimehr=12 Fndspecsttimemin=30 ampmStartRadioGroup=P"
                + " Fndspecenddate=01-Feb-2030 Fndspecendtimehr=05 Fndspecendtimemin=00 ampmEndRadioGroup=P Day1=on Allmonths=on" + submit);
        // The review page shows the once-only start as 00:10.
        assertTrue(out.contains("  Fndcpreqschdate: 15-Jan-2030 00:10:00\n"), out);
        // The end time 5:00 PM is stored as 17:00 in date2 for both the periodic and the
        // specific-days class.
        assertEquals("01-15 00:10 -|01-16 12:30 17:00|02-01 12:30 17:00", db.value("select listagg(to_char(r.requested_start_date,"
                + " 'MM-DD HH24:MI') || ' ' || nvl(to_char(c.date2, 'HH24:MI'), '-'), '|') within group (order by r.request_id)"
                + " from fnd_concurrent_requests r left join fnd_conc_release_classes c on c.release_class_id = r.release_class_id"
                + " and c.application_id = r.release_class_app_id where r.request_id between 10000 and 19999"));
    }

    /** Back from the schedule to the programs, then Next: the set chosen and its edited parameters stay, and it is submitted once. */
    @Test
    void backToTheProgramsKeepsTheSetAndItsEdits() throws Exception {
        // Edits Run Mode and Duration, goes to the schedule, back, forward twice, and submits.
        String out = db.play("open /oracle/apps/fnd/cp/rset/webui/RSetNamePG",
                "post userRSetName=\"Daily Checks\" event=lovValidate source=userRSetName", "post \"Run Mode=FULL\" Duration=8 event=update",
                "post event=goto source=NavBar value=2", "post event=goto source=NavBar value=1", "post event=goto source=NavBar value=2",
                "post event=goto source=NavBar value=3", "post event=SubmitEvent source=Submit");
        // Going back forwards to the programs page with the set still chosen.
        assertTrue(out.contains("value=1\nforward -> /oracle/apps/fnd/cp/rset/webui/RSetNamePG\npage /oracle/apps/fnd/cp/rset/webui/"
                + "RSetNamePG\n  RSetTrain: [Programs] > Schedule > Review\n  copySetRadioGroup: N\n  userRSetName: Daily Checks\n"), out);
        assertTrue(out.contains("Userprogname=Java Concurrent Program Regression Test, Params=FULL,8,,,,"), out);
        // One request in the range shows the set was submitted once; its program rows keep the
        // edited FULL and 8.
        assertEquals("10000 4614: 4619 FULL 8|4620 FND", db.value("select listagg(r.request_id || ' ' || r.argument2, ',') || ': '"
                + " || (select listagg(request_set_program_id || ' ' || argument1 || nvl2(argument2, ' ' || argument2, ''), '|')"
                + " within group (order by request_set_program_id) from fnd_run_requests where parent_request_id = 10000)"
                + " from fnd_concurrent_requests r where r.request_id between 10000 and 19999"));
    }

    @Test
    void specificDaysWithNoMonthStopOnScheduleButBackStillGoesBack() throws Exception {
        // The post ends with "value=" so that callers append 3 for Next or 1 for Back. No month is
        // chosen.
        String days = "post Fndspecstartdate=01-Feb-2030 Fndspecsttimehr=06 Fndspecsttimemin=00 ampmStartRadioGroup=A Day1=on Day15=on"
                + " event=goto source=NavBar value=";
        String out = db.play("open /oracle/apps/fnd/cp/rset/webui/RSetNamePG",
                "post userRSetName=\"Daily Checks\" event=lovValidate source=userRSetName", "post event=goto source=NavBar value=2",
                "post Fndbtnspec", days + "3", "post event=SubmitEvent source=Submit", days + "1");
        // Next leaves the page on the schedule.
        assertTrue(out.contains(days + "3\npage /oracle/apps/fnd/cp/rset/webui/RSetSchedulePG\n"), out);
        assertTrue(out.contains("error: Select at least one month and at least one date or day of the week.\n"), out);
        assertTrue(out.contains(days + "1\nforward -> /oracle/apps/fnd/cp/rset/webui/RSetNamePG\n"), out);
        // Nothing was submitted in the request range.
        assertEquals("0", db.value("select count(*) from fnd_concurrent_requests where request_id between 10000 and 19999"));
    }

    @Test
    void reviewsTheSet() throws Exception {
        String out = play("review");
        // Review shows an unset start as "As Soon as Possible".
        assertTrue(out.contains("  RSetTrain: Programs > Schedule > [Review]\n  Fndcpreqschdate: As Soon as Possible\n"), out);
        assertTrue(out.contains("Userprogname=Java Concurrent Program Regression Test, Params=BASIC,,,,, Oprunitname=, Printer=noprint,"
                + " Printstyle=LANDSCAPE, Copies=2, Saveoutput=Y, Recipients=OPERATIONS"), out);
    }

    @Test
    void justifiesAndMovesAlongTheTrain() throws Exception {
        String out = play("justify");
        // A disabled program in a critical stage blocks the set, and the script goes on to pick
        // another set.
        assertTrue(out.contains("error: Program Old Period Close is disabled and its stage is critical: the request set cannot run.\n"
                + "> post userRSetName=\"Month End Close\""), out);
        assertTrue(out.contains("forward -> /oracle/apps/fnd/cp/rset/webui/RSetSchedulePG\npage /oracle/apps/fnd/cp/rset/webui/"
                + "RSetSchedulePG\n  RSetTrain: Programs > [Schedule] > Review\n"), out);
        assertTrue(out.contains("forward -> /oracle/apps/fnd/cp/rset/webui/RSetNamePG\npage /oracle/apps/fnd/cp/rset/webui/RSetNamePG\n"
                + "  RSetTrain: [Programs] > Schedule > Review\n"), out);
        // A disabled program in a non-critical stage only warns that it will not run.
        assertTrue(out.contains("SelectedProgram: Java Concurrent Program Regression Test\n  $SRS$.FNDCPRT_JAVA: Run Mode=BASIC,"
                + " Duration=, Result=, Printer=, Copies=\n  manageSchedule: OA.jsp?page=/oracle/apps/fnd/cp/schedule/webui/"
                + "CPSearchSchedulePG\nwarning: Program Old Period Close is disabled and will not run.\n"), out);
    }

    @Test
    void submitsTheSet() throws Exception {
        String out = play("submit");
        // After the dialog is confirmed, the page redirects to the request view.
        assertTrue(out.contains("dialog (information): Request " + requests.get(0) + " (Daily Checks) has been submitted.\n"
                + "  buttons: OK (dialog ok)\n> dialog ok\nredirect -> OA.jsp?akRegionCode=FNDCPREQUESTVIEWPAGE&akRegionApplicationId=0"), out);
        // The parent is a pending FNDRSSUB request of type M.
        assertEquals("FNDRSSUB M P 0 4614", db.value("select p.concurrent_program_name || ' ' || r.request_type || ' ' || r.phase_code"
                + " || ' ' || r.argument1 || ' ' || r.argument2 from fnd_concurrent_requests r, fnd_concurrent_programs p"
                + " where p.concurrent_program_id = r.concurrent_program_id and r.request_id = " + requests.get(0)));
        // Each program row records its concurrent program id and first argument.
        assertEquals("4619 40004 BASIC|4620 40002 FND", rows("request_set_program_id || ' ' || concurrent_program_id || ' ' || argument1",
                "fnd_run_requests"));
    }

    @Test
    void launchTesterListsTheViewObjects() throws Exception {
        // Running the application module class directly lists its view objects and their rows.
        String out = db.java(List.of(), "oracle.apps.fnd.cp.rset.server.RSetAMImpl");
        assertTrue(out.contains("ApplicationModule RSetAM (oracle.apps.fnd.cp.rset.server.RSetAM)\n  ViewObject RSetSummaryVO1"
                + " (oracle.apps.fnd.cp.rset.server.RSetSummaryVO): "), out);
        assertTrue(out.contains("UserRequestSetName=Daily Checks, Description=Regression test and program list"), out);
        assertTrue(out.contains("  ApplicationModule CommonAM (oracle.apps.fnd.cp.oaf.common.server.CommonAM)"), out);
        // A second module is listed the same way, including the notification list of values.
        out = db.java(List.of(), "oracle.apps.fnd.cp.rset.server.PrinterStyleLOVAMImpl");
        assertTrue(out.contains("ViewObject NotificationLOVVO (oracle.apps.fnd.cp.rset.server.NotificationLOVVO): "), out);
        assertTrue(out.contains("Name=OPERATIONS, DisplayName=OPERATIONS"), out);
    }
}
