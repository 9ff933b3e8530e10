/*
 * Drives the schedule search and save pages through the page runner on a freshly created database,
 * checking both the runner's printed transcript and the row left in fnd_conc_release_classes_vl.
 * Each db.play call is one session whose lines (opened pages, posts and dialog answers) run in
 * order. The schedule helper reads a saved row back as one line, so one assertEquals covers type,
 * interval, enabled flag and start. The tests rely on schedules such as Month End, Every Day and
 * Workdays that the fresh database already holds.
 */
package oracle.apps.fnd.cp.schedule.webui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import org.junit.jupiter.api.Test;
import testsupport.StandinDb;

/** The schedule pages' jobs, each played by the page runner on a fresh database. */
class SchedulePagesTest extends StandinDb.Fresh {

    private static final String SEARCH = "/oracle/apps/fnd/cp/schedule/webui/CPSearchSchedulePG";
    private static final String SAVE = "/oracle/apps/fnd/cp/schedule/webui/CPSaveSchedulePG";

    /** "CLASS_TYPE CLASS_INFO ENABLED_FLAG DATE1" of the schedule, or null when there is none. */
    private String schedule(String name) throws Exception {
        // The || operator joins the four columns with spaces, and to_char uses a 24-hour clock, so
        // an 11 PM start reads back as 23:30; a name with no row makes value return null.
        return db.value("select class_type || ' ' || class_info || ' ' || enabled_flag || ' ' || to_char(date1, 'YYYY/MM/DD HH24:MI')"
                + " from fnd_conc_release_classes_vl where user_release_class_name = :1", name);
    }

    @Test
    void searchesSchedules() throws Exception {
        // The table stays unqueried until the posted Search with the %month% pattern fills it,
        // here with one row, Month End.
        String out = db.play("open " + SEARCH, "post SearchName=%month% Search");
        assertTrue(out.contains("SearchScheduleTbl: not queried"), out);
        assertTrue(out.contains("SearchScheduleTbl: 1 row\n    UserReleaseClassName=Month End, "), out);
    }

    @Test
    void createsPeriodicSchedule() throws Exception {
        // The session starts on the search page; after the apply, the ok answer to the information
        // dialog is followed by a redirect back to that page.
        String out = db.play("open " + SEARCH, "open " + SAVE + " createOnly=Y",
                "post FndCPSimpleScheduleName=Nightly Fndspecstartdate=15-Jan-2030 Fndspecsttimehr=11"
                        + " Fndspecsttimemin=30 Fndspecstartradio=P Fndcpschperin=2 Fndcpschperiint=HOURS"
                        + " FndcpschsdateradioGrp=C Fndbtnapply",
                "dialog ok");
        assertTrue(out.contains("dialog (information): Schedule Nightly has been created.\n"), out);
        assertTrue(out.contains("redirect -> " + SEARCH), out);
        // Hour 11 with radio P and minute 30 is stored as 23:30, the class info 2:H:C comes from
        // interval 2 in HOURS with the C choice, and Y is the enabled flag.
        assertEquals("P 2:H:C Y 2030/01/15 23:30", schedule("Nightly"));
    }

    @Test
    void twelveIsNoonWithPmAndMidnightWithAm() throws Exception {
        // The same create-then-update runs once with P and once with A, leaving two schedules,
        // TwelveP and TwelveA, for the checks after the loop.
        for (String meridian : List.of("P", "A")) {
            db.play("open " + SAVE + " createOnly=Y", "post FndCPSimpleScheduleName=Twelve" + meridian
                    + " Fndspecstartdate=10-Mar-2031 Fndspecsttimehr=12 Fndspecsttimemin=15 Fndspecstartradio=" + meridian
                    + " Fndspecenddate=11-Mar-2031 Fndspecendtimehr=12 Fndspecendtimemin=45 Fndspecendradio=" + meridian
                    + " Fndcpschperin=2 Fndcpschperiint=HOURS FndcpschsdateradioGrp=C Fndbtnapply");
            // The update page shows the times as saved, so an update that leaves them keeps them.
            String out = db.play("open " + SAVE + " ScheduleName=Twelve" + meridian + " update=Y",
                    "post Fndcpschperin=3 Fndbtnapply");
            // Hour 12 with pm is noon and is shown as 12, while with am it is midnight and is
            // shown as 00; the selected radio's name follows the same choice.
            String shown = "P".equals(meridian) ? "12" : "00", radio = "P".equals(meridian) ? "pm" : "am";
            assertTrue(out.contains("  Fndspecsttimehr: " + shown + "\n  Fndspecsttimemin: 15\n  Fndspecstart" + radio
                    + "radio: selected\n"), out);
            assertTrue(out.contains("  Fndspecendtimehr: " + shown + "\n  Fndspecendtimemin: 45\n  Fndspecend" + radio
                    + "radio: selected\n"), out);
        }
        // The update changed only the interval, from 2 to 3, so the start times still read 12:15
        // for P and 00:15 for A.
        assertEquals("P 3:H:C Y 2031/03/10 12:15", schedule("TwelveP"));
        assertEquals("P 3:H:C Y 2031/03/10 00:15", schedule("TwelveA"));
        // Both end times fall on 11-Mar-2031, so ordering by date2 descending puts TwelveP's 12:45
        // before TwelveA's 00:45.
        assertEquals("12:45 00:45", db.value("select listagg(to_char(date2, 'HH24:MI'), ' ') within group (order by date2 desc)"
                + " from fnd_conc_release_classes_vl where user_release_class_name like 'Twelve%'"));
    }

    @Test
    void createsSpecificDaysSchedule() throws Exception {
        // Posting Fndbtnspec switches the create page to specific days, which the runner prints as
        // a forward to SAVE with currPage=Y, before the form is filled.
        String out = db.play("open " + SAVE + " createOnly=Y", "post Fndbtnspec",
                "post FndCPSimpleScheduleName=\"Mid Month\" Fndspecstartdate=01-Feb-2030 Fndspecsttimehr=06"
                        + " Fndspecsttimemin=00 Fndspecstartradio=A Day1=on Day15=on Allmonths=on Fndbtnapply");
        assertTrue(out.contains("forward -> " + SAVE + " createOnly=Y currPage=Y"), out);
        assertTrue(out.contains("dialog (information): Schedule Mid Month has been created.\n"), out);
        // In the class info, the first 32 characters hold a 1 only at positions 1 and 15, matching
        // Day1 and Day15, and the last twelve are all 1 for Allmonths; hour 06 with A is stored as
        // 06:00.
        assertEquals("S " + "10000000000000100000000000000000" + "0000000" + "00000" + "111111111111"
                + " Y 2030/02/01 06:00", schedule("Mid Month"));
    }

    @Test
    void viewsScheduleReadOnly() throws Exception {
        // With viewOnly=Y the fields are read-only and the apply button is unavailable, so the
        // runner refuses the posted Fndbtnapply as a script error instead of saving.
        String out = db.play("open " + SAVE + " ScheduleName=\"Month End\" viewOnly=Y", "post Fndbtnapply");
        assertTrue(out.contains("  FndCPSimpleScheduleName [read-only]: Month End\n"), out);
        assertTrue(out.contains("  Lastdayofmonth [read-only]: on\n"), out);
        assertTrue(out.contains("script error: item Fndbtnapply is hidden or read-only"), out);
    }

    @Test
    void updatesSchedule() throws Exception {
        String out = db.play("open " + SEARCH, "open " + SAVE + " ScheduleName=\"Every Day\" update=Y",
                "post Fndcpschperin=12 Fndcpschperiint=HOURS EnableSchedule=N Fndbtnapply");
        assertTrue(out.contains("  Fndcpschperin: 1\n"), out);
        assertTrue(out.contains("dialog (information): Schedule Every Day has been updated.\n"), out);
        // No FndcpschsdateradioGrp is posted here, and the stored third field reads S;
        // EnableSchedule=N appears as the N flag.
        assertTrue(schedule("Every Day").startsWith("P 12:H:S N "), schedule("Every Day"));
    }

    @Test
    void deletesScheduleAfterConfirmation() throws Exception {
        // The first confirmation is answered no, then the page is opened again and answered yes;
        // only the final state is read, so null shows the yes answer deleted the row.
        String out = db.play("open " + SEARCH + " SchName=Workdays deleteOnly=Y", "dialog no",
                "open " + SEARCH + " SchName=Workdays deleteOnly=Y", "dialog yes");
        assertTrue(out.contains("dialog (warning): Delete schedule Workdays?\n  buttons: Yes (dialog ok), No (dialog no)"), out);
        assertTrue(out.contains("confirmation: Schedule Workdays has been deleted.\n"), out);
        assertNull(schedule("Workdays"));
    }

    @Test
    void amMainListsItsViewObjects() throws Exception {
        // Runs the AM implementation's main in a separate JVM on this database and returns what it
        // printed.
        String out = db.java(List.of(),
                oracle.apps.fnd.cp.schedule.server.ScheduleAMImpl.class.getName());
        assertTrue(out.startsWith("ApplicationModule ScheduleAM"), out);
        assertTrue(out.contains("  ViewObject ScheduleWeekDayVO (oracle.apps.fnd.cp.schedule.server.ScheduleWeekDayVO): 7 row(s)\n"), out);
    }

    @Test
    void saveWithoutNameGetsThePagesError() throws Exception {
        String out = db.play("open " + SEARCH, "open " + SAVE + " createOnly=Y", "post FndCPSimpleScheduleName= Fndbtnapply");
        assertTrue(out.endsWith("error: Enter or select a schedule name.\n"), out);
    }
}
