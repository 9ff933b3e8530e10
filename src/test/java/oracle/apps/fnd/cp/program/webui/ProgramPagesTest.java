/*
 * Checks the concurrent program pages by replaying README scripts from the program set with
 * db.script, or explicit step lists with db.play, against a fresh StandinDb. After each run it
 * queries the program tables directly: programs, translations, parameter flexfield usages,
 * incompatibilities (fnd_concurrent_program_serial), onsite info and annotations. Several play
 * tests chain pages inside one session, using Cancel, retainAM or a return URL, to check that a
 * later program or parameter gets only its own values. The last test runs ProgramAMImpl as a
 * separate Java program and reads its listing of view objects.
 */
package oracle.apps.fnd.cp.program.webui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import org.junit.jupiter.api.Test;
import testsupport.StandinDb;

/** The concurrent program pages' jobs: each README script (scripts/program) played by the page runner on a fresh database. */
class ProgramPagesTest extends StandinDb.Fresh {

    /** The posted key of one of FNDCPPURGE's parameters, less its column name. */
    private static final String PARAMETER_KEY = " FndCpAppId=1 FndCpDescFlexFieldName=$SRS$.FNDCPPURGE"
            + " \"FndCpFlexContextCode=Global Data Elements\" FndCpApplColName=";

    @Test
    void searchesProgramsSimpleAndAdvanced() throws Exception {
        String out = db.script("program", "search");
        // The simple search returns 2 rows and the advanced one returns 1.
        assertTrue(out.contains("ResultTableRN [read-only]: 2 rows\n    UserConcurrentProgramName=Archive Request Files,"), out);
        assertTrue(out.contains("ResultTableRN [read-only]: 1 row\n    UserConcurrentProgramName=Gather Statistics,"), out);
    }

    @Test
    void createsProgramWithItsParts() throws Exception {
        String out = db.script("program", "create");
        assertTrue(out.contains("dialog (information): Concurrent program XXSTANDIN has been created."), out);
        // One query checks execution method K, executable 40001, PDF output, PORTRAIT style, queue
        // method B and the user-visible name.
        assertEquals("K 40001 PDF PORTRAIT B Stand-in Report", db.value("select execution_method_code || ' ' || executable_id"
                + " || ' ' || output_file_type || ' ' || output_print_style || ' ' || queue_method_code || ' '"
                + " || user_concurrent_program_name from fnd_concurrent_programs_vl where concurrent_program_name = 'XXSTANDIN'"));
        String id = db.value("select concurrent_program_id from fnd_concurrent_programs where concurrent_program_name = 'XXSTANDIN'");
        // The new program gets 2 translation rows.
        assertEquals("2", db.value("select count(*) from fnd_concurrent_programs_tl where concurrent_program_id = " + id));
        assertEquals("Run Mode RUN_MODE 1004", db.value("select end_user_column_name || ' ' || srw_param || ' ' || flex_value_set_id"
                + " from fnd_descr_flex_column_usages where descriptive_flexfield_name = '$SRS$.XXSTANDIN'"));
        // 2 serial rows name the program on either side, so the one incompatibility the script
        // adds is stored both ways.
        assertEquals("2", db.value("select count(*) from fnd_concurrent_program_serial where " + id
                + " in (running_concurrent_program_id, to_run_concurrent_program_id)"));
        // The cast drops any fraction, so shelf_life compares as the text 30.
        assertEquals("Y 30", db.value("select monitor_enabled || ' ' || cast(shelf_life as integer) from fnd_conc_prog_onsite_info"
                + " where concurrent_program_id = " + id));
        assertEquals("Runs the Java template in the stand-in.", db.value("select program_annotation"
                + " from fnd_conc_prog_annotations where concurrent_program_id = " + id));
        assertEquals("Y", db.value("select freeze_flex_definition_flag from fnd_descriptive_flexs"
                + " where descriptive_flexfield_name = '$SRS$.XXSTANDIN'"));
        // A request for program 40007 was queued with arguments D, SYSADMIN and the new program's
        // flexfield name.
        assertEquals("D SYSADMIN $SRS$.XXSTANDIN", db.value("select argument1 || ' ' || argument2 || ' ' || argument3"
                + " from fnd_concurrent_requests where concurrent_program_id = 40007"));
    }

    @Test
    void updatesProgram() throws Exception {
        String out = db.script("program", "update");
        assertTrue(out.contains("dialog (information): Concurrent program FNDCPPURGE has been updated."), out);
        // Program 41001 now has class 2, HTML output and the new description.
        assertEquals("2 HTML Removes request files older than Age days", db.value("select concurrent_class_id || ' '"
                + " || output_file_type || ' ' || description from fnd_concurrent_programs_vl where concurrent_program_id = 41001"));
    }

    @Test
    void viewsProgramAndItsAnnotation() throws Exception {
        String out = db.script("program", "view");
        assertTrue(out.contains("ExecMethod [read-only]: Host\n"), out);
        assertTrue(out.contains("EndUserColumnName=Mode,"), out);
        assertTrue(out.contains("ToRunProgramName=Archive Request Files,"), out);
        assertTrue(out.contains("ProgramAnnotation: Runs fndcppurge with the age in days;"), out);
    }

    @Test
    void addsParameter() throws Exception {
        db.script("program", "add-parameter");
        // The usage row is joined to its translation rows and grouped, so count(t.language) counts
        // translations. The expected values are sequence 20, name Percent, value set 1004, not
        // required, and 2 languages.
        assertEquals("20 Percent 1004 N 2", db.value("select u.column_seq_num || ' ' || u.end_user_column_name || ' '"
                + " || u.flex_value_set_id || ' ' || u.required_flag || ' ' || count(t.language)"
                + " from fnd_descr_flex_column_usages u, fnd_descr_flex_col_usage_tl t"
                + " where u.descriptive_flexfield_name = '$SRS$.FNDCPSTATS' and u.application_column_name = 'ATTRIBUTE2'"
                + " and t.descriptive_flexfield_name = u.descriptive_flexfield_name and t.application_column_name = 'ATTRIBUTE2'"
                + " group by u.column_seq_num, u.end_user_column_name, u.flex_value_set_id, u.required_flag"));
    }

    @Test
    void updatesParameter() throws Exception {
        db.script("program", "update-parameter");
        // ATTRIBUTE1 is renamed to Age in Days, made required and given display size 38.
        assertEquals("Age in Days Y 38", db.value("select end_user_column_name || ' ' || required_flag || ' ' || display_size"
                + " from fnd_descr_flex_column_usages where descriptive_flexfield_name = '$SRS$.FNDCPPURGE'"
                + " and application_column_name = 'ATTRIBUTE1'"));
    }

    @Test
    void deletesParameter() throws Exception {
        db.script("program", "delete-parameter");
        // No translation rows remain for ATTRIBUTE2, and FNDCPPURGE has 1 usage row left.
        assertEquals("0 1", db.value("select count(*) || ' ' || (select count(*) from fnd_descr_flex_column_usages"
                + " where descriptive_flexfield_name = '$SRS$.FNDCPPURGE') from fnd_descr_flex_col_usage_tl"
                + " where descriptive_flexfield_name = '$SRS$.FNDCPPURGE' and application_column_name = 'ATTRIBUTE2'"));
    }

    @Test
    void cancelAfterARefusedUpdateKeepsTheParameter() throws Exception {
        // Display size 50 is applied, which the page refuses since the maximum is 10. Cancel and
        // Save follow, so nothing from the refused edit may be saved and ATTRIBUTE1 stays Age with
        // size 10.
        db.play("open /oracle/apps/fnd/cp/program/webui/CreateConcProgPG APPLID=1 CONCPROGID=41001 PROGRAM_EVENT=UPDATE_PROGRAM",
                "post OA_SubTabIdx=1", "post FndCpParamEvent=UPDATE_PARAM" + PARAMETER_KEY + "ATTRIBUTE1",
                "post Parameter=\"Age in Days\" DisplaySize=50 ApplyButton", "post event=cancel source=CancelButton", "post SaveButton");
        assertEquals("Age 10", db.value("select end_user_column_name || ' ' || display_size from fnd_descr_flex_column_usages"
                + " where descriptive_flexfield_name = '$SRS$.FNDCPPURGE' and application_column_name = 'ATTRIBUTE1'"));
    }

    @Test
    void deletedParametersNameCanBeGivenToAnother() throws Exception {
        // ATTRIBUTE2 is deleted and ATTRIBUTE1 is renamed to Mode in the same session before the
        // single Save.
        String out = db.play("open /oracle/apps/fnd/cp/program/webui/CreateConcProgPG APPLID=1 CONCPROGID=41001 PROGRAM_EVENT=UPDATE_PROGRAM",
                "post OA_SubTabIdx=1", "post FndCpParamEvent=DELETE_PARAM" + PARAMETER_KEY + "ATTRIBUTE2",
                "post FndCpParamEvent=UPDATE_PARAM" + PARAMETER_KEY + "ATTRIBUTE1", "post Parameter=Mode DisplaySize=38 ApplyButton",
                "post SaveButton");
        assertTrue(out.contains("Concurrent program FNDCPPURGE has been updated."), out);
        // Only ATTRIBUTE1 remains and it carries the name Mode; if ATTRIBUTE2 were still present,
        // the name clash would show here.
        assertEquals("ATTRIBUTE1 Mode", db.value("select listagg(application_column_name || ' ' || end_user_column_name, ',')"
                + " from fnd_descr_flex_column_usages where descriptive_flexfield_name = '$SRS$.FNDCPPURGE'"));
    }

    /** Back on the search page through a return URL that keeps the application module, the next program's onsite settings are its own. */
    @Test
    void onsiteSettingsOfTheNextProgramInTheSameSessionAreItsOwn() throws Exception {
        String page = "open /oracle/apps/fnd/cp/program/webui/CreateConcProgPG APPLID=1 CONCPROGID=";
        // The test views 41001's onsite tab through a return URL that keeps the application
        // module, cancels back to search, and then updates 41003's shelf life to 7.
        String out = db.play("open /oracle/apps/fnd/cp/program/webui/SearchConcProgPG", "post ProgramName=\"%Request Files%\" Go",
                page + "41001 PROGRAM_EVENT=VIEW_PROGRAM retainAM=Y returnToURL=\"OA.jsp?page=/oracle/apps/fnd/cp/program/webui/"
                + "SearchConcProgPG&retainAM=Y\"", "post OA_SubTabIdx=4", "post CancelButton",
                page + "41003 PROGRAM_EVENT=UPDATE_PROGRAM retainAM=Y", "post OA_SubTabIdx=4", "post ShelfLife=7 SaveButton");
        assertTrue(out.contains("Concurrent program FNDCPARCHIVE has been updated."), out);
        // Exactly one program, 41003, ends up with a shelf life set; 41001 must not have picked up
        // the edited value.
        assertEquals("41003 7", db.value("select listagg(concurrent_program_id || ' ' || shelf_life) from fnd_conc_prog_onsite_info"
                + " where shelf_life is not null"));
    }

    @Test
    void addsIncompatibilityBothWays() throws Exception {
        db.script("program", "add-incompatibility");
        // Adding one incompatibility stores two rows: 41002-41003 with type G and the reverse with
        // type D.
        assertEquals("41002-41003 G,41003-41002 D", db.value("select listagg(running_concurrent_program_id || '-'"
                + " || to_run_concurrent_program_id || ' ' || incompatibility_type, ',') within group (order by 1)"
                + " from fnd_concurrent_program_serial where 41002 in (running_concurrent_program_id, to_run_concurrent_program_id)"));
        // With an incompatibility in place, 41002's queue method becomes B.
        assertEquals("B", db.value("select queue_method_code from fnd_concurrent_programs where concurrent_program_id = 41002"));
    }

    @Test
    void addsTwoIncompatibilitiesWithBothReverseRows() throws Exception {
        // pick takes a row index and a program name, and %1$d repeats the index in the source
        // name. For example, pick.formatted(1, ...) targets ProgramTableRN:IncompProgramName:1.
        String add = "post event=addRows source=ProgramTableRN", pick = "post ProgramTableRN:IncompProgramName:%d=\"%s\""
                + " event=lovValidate source=ProgramTableRN:IncompProgramName:%1$d";
        db.play("open /oracle/apps/fnd/cp/program/webui/CreateConcProgPG APPLID=1 CONCPROGID=41002 PROGRAM_EVENT=UPDATE_PROGRAM",
                "post OA_SubTabIdx=2", add, pick.formatted(0, "Archive Request Files"), add, pick.formatted(1, "Purge Request Files"),
                "post SaveButton");
        // Each of the two picks produces its own reverse row pointing at 41002.
        assertEquals("41001,41003", db.value("select listagg(running_concurrent_program_id, ',') within group (order by 1)"
                + " from fnd_concurrent_program_serial where to_run_concurrent_program_id = 41002"));
    }

    @Test
    void tabClickAfterTheExecutablesListForwardOpensTheTab() throws Exception {
        // A tab click that follows the executable LOV validation must still open tab 2 on a
        // program that has not been saved yet.
        String out = db.play("open /oracle/apps/fnd/cp/program/webui/SearchConcProgPG", "post CreateProgramButton",
                "post CPProgram=\"Bench Cleanup\" CPShortName=XXBENCH CPApplication=1 ExecName=\"Java Concurrent Program Template\""
                        + " event=lovValidate source=ExecName",
                "post OA_SubTabIdx=2", "post ProgramTableRN:IncompProgramName:0=\"Archive Request Files\""
                        + " event=lovValidate source=ProgramTableRN:IncompProgramName:0", "post SaveButton");
        // The runner prints the forward to CreateConcProgPG with OA_SubTabIdx=2.
        assertTrue(out.contains("forward -> /oracle/apps/fnd/cp/program/webui/CreateConcProgPG OA_SubTabIdx=2\n"), out);
        assertTrue(out.contains("Concurrent program XXBENCH has been created."), out);
        // The one incompatibility added to XXBENCH is stored as 2 rows, one in each direction.
        assertEquals("2", db.value("select count(*) from fnd_concurrent_program_serial s join fnd_concurrent_programs p"
                + " on p.concurrent_program_name = 'XXBENCH' and p.concurrent_program_id in"
                + " (s.running_concurrent_program_id, s.to_run_concurrent_program_id)"));
    }

    @Test
    void deletesIncompatibilityAndQueuesByMethodI() throws Exception {
        db.script("program", "delete-incompatibility");
        // No serial rows remain for application 1, and 41001's queue method falls back to I.
        assertEquals("0", db.value("select count(*) from fnd_concurrent_program_serial where running_application_id = 1"));
        assertEquals("I", db.value("select queue_method_code from fnd_concurrent_programs where concurrent_program_id = 41001"));
    }

    @Test
    void shortNameAlreadyUsedGetsThePagesMessage() throws Exception {
        String out = db.script("program", "short-name-used");
        // endsWith makes the error the last thing printed, and FNDCPPURGE still exists only once.
        assertTrue(out.endsWith("error: A program with this short name already exists in the application.\n"), out);
        assertEquals("1", db.value("select count(*) from fnd_concurrent_programs where concurrent_program_name = 'FNDCPPURGE'"));
    }

    @Test
    void parameterSizeOutOfRangeGetsThePagesMessage() throws Exception {
        String out = db.script("program", "parameter-size");
        // After the error, the script posts size 10, which equals the maximum and forwards back to
        // the page.
        assertTrue(out.contains("error: The display size cannot be greater than the maximum size 10.\n"
                + "> post DisplaySize=10 ApplyButton\nforward -> /oracle/apps/fnd/cp/program/webui/CreateConcProgPG"), out);
    }

    @Test
    void testerListsTheViewObjects() throws Exception {
        // Runs ProgramAMImpl as a Java program with no arguments. Its output lists each view
        // object and says which ones were not run.
        String out = db.java(List.of(), "oracle.apps.fnd.cp.program.server.ProgramAMImpl");
        assertTrue(out.contains("ViewObject ConcurrentProgramVO (oracle.apps.fnd.cp.program.server.ConcurrentProgramVO): "), out);
        assertTrue(out.contains("ViewObject ParamDescFlexColVO (oracle.apps.fnd.cp.program.server.ParamDescFlexColVO): not run: "), out);
    }
}
