// Stand-in for the database package FND_SUBMIT: builds a request set submission on the session and writes it as the set's request.
package standin.plsql;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class FndSubmit extends PlsqlPackage {

    /** The set being built: the set row, the programs submitted to it so far, and the next program's options. */
    public static final class State {
        Map<String, Object> set;
        final List<Object[]> programs = new ArrayList<>(); // set program row, arguments, options
        SubmitOptions program = new SubmitOptions();
    }

    public FndSubmit() {
        routine("set_request_set", this::setRequestSet);
        routine("submit_program", this::submitProgram);
        routine("submit_set", this::submitSet);
        routine("justify_program", this::justifyProgram);
        SubmitOptions.register(this, c -> state(c).program, "set_print_options", "add_printer", "add_notification",
                "add_layout", "set_nls_options", "set_org_id", "add_email", "add_ipp_printer", "add_fax", "add_ftp",
                "add_webdav", "add_http", "add_custom", "add_burst");
        // the schedule options belong to the set's own request
        SubmitOptions.register(this, SubmitOptions::pending, "set_repeat_options", "set_rel_class_options",
                "set_increment_dates_option", "set_recalc_parameters_option");
    }

    private static State state(Call c) {
        return c.session().state(State.class);
    }

    /** set_request_set(application, request_set) returns BOOLEAN: starts a submission of the active set. */
    private Object setRequestSet(Call c) throws SQLException {
        String app = c.str(1, "application");
        String name = c.str(2, "request_set");
        Map<String, Object> set = c.row("select s.application_id, s.request_set_id, s.user_request_set_name"
                + " from fnd_request_sets_vl s, fnd_application a where a.application_id = s.application_id"
                + " and a.application_short_name = ? and s.request_set_name = ? and s.start_date_active <= sysdate"
                + " and (s.end_date_active is null or s.end_date_active > sysdate)", app, name);
        if (set == null) {
            return FndMessage.fail(c, "SSWA_RSET INVALID RSET DETAILS", "RSET_NAME", name, "APPL_NAME", app);
        }
        State s = state(c);
        s.set = set;
        s.programs.clear();
        s.program = new SubmitOptions();
        return true;
    }

    /**
     * submit_program(application, program, stage, argument1 .. argument100) returns BOOLEAN: the next program of
     * the stage with that program takes the arguments (up to the first CHR(0)) and the options set since the last one.
     */
    private Object submitProgram(Call c) throws SQLException {
        State s = state(c);
        String app = c.str(1, "application");
        String program = c.str(2, "program");
        String stage = c.str(3, "stage");
        List<Object> taken = new ArrayList<>();
        s.programs.forEach(p -> taken.add(((Map<?, ?>) p[0]).get("request_set_program_id")));
        Map<String, Object> row = null;
        if (s.set != null) {
            for (BigDecimal id : setPrograms(c, s.set, app, program, stage)) {
                if (!taken.contains(id)) {
                    row = c.row("select request_set_program_id, program_application_id, concurrent_program_id"
                            + " from fnd_request_set_programs where set_application_id = ? and request_set_id = ?"
                            + " and request_set_program_id = ?", s.set.get("application_id"), s.set.get("request_set_id"), id);
                    break;
                }
            }
        }
        if (row == null) {
            return FndMessage.fail(c, "CONC-INVALID SET PROGRAM", "PROGRAM", program, "STAGE", stage);
        }
        List<String> args = new ArrayList<>();
        for (int i = 1; i <= 100 && !"\u0000".equals(c.str(3 + i, "argument" + i)); i++) {
            args.add(c.str(3 + i, "argument" + i));
        }
        while (!args.isEmpty() && args.get(args.size() - 1) == null) {
            args.remove(args.size() - 1);
        }
        s.programs.add(new Object[] {row, args, s.program});
        s.program = new SubmitOptions();
        return true;
    }

    private static List<BigDecimal> setPrograms(Call c, Map<String, Object> set, String app, String program, String stage)
            throws SQLException {
        List<BigDecimal> ids = new ArrayList<>();
        try (var ps = c.sql().prepareStatement("select sp.request_set_program_id from fnd_request_set_programs sp,"
                + " fnd_request_set_stages st, fnd_concurrent_programs p, fnd_application a"
                + " where sp.set_application_id = ? and sp.request_set_id = ? and st.set_application_id = sp.set_application_id"
                + " and st.request_set_id = sp.request_set_id and st.request_set_stage_id = sp.request_set_stage_id"
                + " and st.stage_name = ? and p.application_id = sp.program_application_id"
                + " and p.concurrent_program_id = sp.concurrent_program_id and a.application_id = p.application_id"
                + " and a.application_short_name = ? and p.concurrent_program_name = ? order by sp.sequence")) {
            Object[] params = {set.get("application_id"), set.get("request_set_id"), stage, app, program};
            for (int i = 0; i < params.length; i++) ps.setObject(i + 1, params[i]);
            try (var rs = ps.executeQuery()) {
                while (rs.next()) ids.add(rs.getBigDecimal(1));
            }
        }
        return ids;
    }

    /**
     * justify_program(application, request_set) returns 'E:' and the name of a disabled program of the set that is
     * critical (its entry or its stage), else 'W:' and the name of a disabled program, else NULL.
     */
    private Object justifyProgram(Call c) throws SQLException {
        Map<String, Object> r = c.row("select max(case when st.critical = 'Y' or sp.critical = 'Y' then p.user_concurrent_program_name end) e,"
                + " max(p.user_concurrent_program_name) w from fnd_request_sets s, fnd_application a, fnd_request_set_stages st,"
                + " fnd_request_set_programs sp, fnd_concurrent_programs_vl p where a.application_id = s.application_id"
                + " and a.application_short_name = ? and s.request_set_name = ? and st.set_application_id = s.application_id"
                + " and st.request_set_id = s.request_set_id and sp.set_application_id = st.set_application_id"
                + " and sp.request_set_id = st.request_set_id and sp.request_set_stage_id = st.request_set_stage_id"
                + " and p.application_id = sp.program_application_id and p.concurrent_program_id = sp.concurrent_program_id"
                + " and p.enabled_flag = 'N'", c.str(1, "application"), c.str(2, "request_set"));
        return r.get("e") != null ? "E:" + r.get("e") : r.get("w") != null ? "W:" + r.get("w") : null;
    }

    /**
     * submit_set(start_time, sub_request) returns the id of the set's request (program FNDRSSUB, request type M,
     * arguments the set's application and id), with one FND_RUN_REQUESTS row per submitted program and its actions
     * and languages; 0 with a message when no set was chosen.
     */
    private Object submitSet(Call c) throws SQLException {
        State s = state(c);
        if (s.set == null) {
            FndMessage.fail(c, "CONC-NO REQUEST SET");
            return BigDecimal.ZERO;
        }
        Map<String, Object> set = s.set;
        Call submit = new Call(c.connection(), c.sql(), "fnd_request.submit_request", Arrays.asList(new String[7]),
                Arrays.asList("FND", "FNDRSSUB", set.get("user_request_set_name"), c.arg(1, "start_time"),
                        c.arg(2, "sub_request"), set.get("application_id").toString(), set.get("request_set_id").toString()));
        Object id = PlsqlPackage.forName("fnd_request").find("fnd_request", "submit_request").call(submit);
        if (((Number) id).intValue() <= 0) {
            return id;
        }
        c.update("update fnd_concurrent_requests set request_type = 'M' where request_id = ?", id);
        Object user = FndGlobal.state(c).userId;
        for (Object[] p : s.programs) {
            @SuppressWarnings("unchecked")
            Map<String, Object> row = (Map<String, Object>) p[0];
            @SuppressWarnings("unchecked")
            List<String> args = (List<String>) p[1];
            SubmitOptions o = (SubmitOptions) p[2];
            List<Object> keys = List.of(id, set.get("request_set_id"), set.get("application_id"), row.get("request_set_program_id"));
            Object[] nls = o.languages.size() == 1 ? o.languages.get(0) : new Object[4];
            List<Object> vals = new ArrayList<>(keys);
            vals.addAll(Arrays.asList(row.get("program_application_id"), row.get("concurrent_program_id"),
                    o.columns.get("printer"), o.columns.get("print_style"), o.columns.get("number_of_copies"),
                    o.columns.get("save_output_flag"), nls[0] == null ? null : nls[0].toString().toUpperCase(), nls[1], nls[2],
                    nls[3], o.columns.get("org_id"), user, user));
            vals.addAll(args);
            StringBuilder argCols = new StringBuilder();
            for (int i = 1; i <= args.size(); i++) argCols.append(", argument").append(i);
            c.update("insert into fnd_run_requests (parent_request_id, request_set_id, set_application_id,"
                    + " request_set_program_id, application_id, concurrent_program_id, printer, print_style, number_of_copies,"
                    + " save_output_flag, nls_language, nls_territory, numeric_characters, nls_sort, org_id, created_by,"
                    + " last_updated_by" + argCols + ") values (" + "?, ".repeat(vals.size() - 1) + "?)", vals.toArray());
            o.writeActions(c, "fnd_run_req_pp_actions", "parent_request_id, request_set_id, set_application_id,"
                    + " request_set_program_id", keys, Map.of("program_application_id", row.get("program_application_id"),
                    "concurrent_program_id", row.get("concurrent_program_id")));
            o.writeLanguages(c, keys);
        }
        s.set = null;
        s.programs.clear();
        return id;
    }
}
