// Stand-in for the database package FND_REQUEST: the routines the project calls, on the stand-in's tables.
package standin.plsql;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FndRequest extends PlsqlPackage {

    /** CLASS_INFO unit letters of a periodic schedule (interval:unit:position). */
    private static final Map<String, String> UNITS = Map.of("MINUTES", "N", "HOURS", "H", "DAYS", "D", "MONTHS", "M");

    public FndRequest() {
        routine("submit_request", this::submitRequest);
        routine("submit_svc_ctl_request", this::submitSvcCtlRequest);
        routine("insert_user_schedule", c -> saveUserSchedule(c, false));
        routine("update_user_schedule", c -> saveUserSchedule(c, true));
        routine("delete_user_schedule", this::deleteUserSchedule);
        routine("get_num_char_for_terr", this::numCharForTerritory);
        SubmitOptions.register(this, SubmitOptions::pending, "add_notification", "add_printer", "set_print_options",
                "add_language", "add_layout", "set_repeat_options", "set_rel_class_options", "set_deferred",
                "set_def_request_id", "set_org_id", "set_recalc_parameters_option", "set_increment_dates_option", "set_options");
    }

    // ---- submission

    /**
     * submit_request(application, program, description, start_time, sub_request, argument1 .. argument100)
     * returns the new request id: a Pending row of FND_CONCURRENT_REQUESTS for the session's user and
     * responsibility, queued as its program (queue method, conflict domain), with arguments 26 to 100 in
     * FND_CONC_REQUEST_ARGUMENTS. The arguments end at the first CHR(0). 0 with a message when the program is
     * unknown or disabled.
     */
    private Object submitRequest(Call c) throws SQLException {
        SubmitOptions options = SubmitOptions.take(c); // what the option routines set, written with the request
        String application = c.str(1, "application");
        String program = c.str(2, "program");
        Map<String, Object> prog = c.row("select p.application_id, p.concurrent_program_id, p.enabled_flag,"
                + " p.save_output_flag, p.output_file_type, p.enable_trace, p.queue_method_code"
                + " from fnd_concurrent_programs p, fnd_application a"
                + " where a.application_id = p.application_id and a.application_short_name = ?"
                + " and p.concurrent_program_name = ?", application, program);
        if (prog == null || !"Y".equals(prog.get("enabled_flag"))) {
            FndMessage.fail(c, "CONC-INVALID APPL/PROG", "APPL", application, "PROGRAM", program);
            return BigDecimal.ZERO;
        }
        List<String> args = new ArrayList<>();
        for (int i = 1; i <= 100; i++) {
            String arg = c.str(5 + i, "argument" + i);
            if ("\u0000".equals(arg)) {
                break;
            }
            args.add(arg);
        }
        while (!args.isEmpty() && args.get(args.size() - 1) == null) {
            args.remove(args.size() - 1);
        }
        FndGlobal.State g = FndGlobal.state(c);
        boolean sub = Boolean.TRUE.equals(c.bool(5, "sub_request"));
        Object id = options.requestId(c);
        Timestamp start = c.date(4, "start_time");
        StringBuilder cols = new StringBuilder("request_id, request_date, requested_by, phase_code, status_code,"
                + " requested_start_date, hold_flag, program_application_id, concurrent_program_id,"
                + " responsibility_application_id, responsibility_id, security_group_id, conc_login_id,"
                + " description, parent_request_id, is_sub_request, has_sub_request, priority, number_of_arguments,"
                + " argument_text, save_output_flag, output_file_type, enable_trace, nls_language, nls_territory,"
                + " single_thread_flag, request_limit, queue_method_code, cd_id, created_by, last_updated_by, last_update_login");
        // Sequential requests and an active request limit (profiles) constrain a request as the program's
        // incompatibilities do: queue method B, on standby (Q) until the conflict resolution manager releases it.
        String single = "Y".equals(FndProfile.value(c, "CONC_SINGLE_THREAD")) ? "Y" : "N";
        String limit = FndProfile.value(c, "CONC_REQUEST_LIMIT") == null ? "N" : "Y";
        String queue = "B".equals(prog.get("queue_method_code")) || single.equals("Y") || limit.equals("Y") ? "B" : "I";
        List<Object> vals = new ArrayList<>(List.of(id, now(), g.userId, "P", queue.equals("B") ? "Q" : "I",
                start == null ? now() : start, "N", prog.get("application_id"), prog.get("concurrent_program_id"),
                g.respApplId, g.respId, g.securityGroupId, g.loginId));
        vals.add(c.str(3, "description"));
        vals.add(sub ? g.concRequestId : null);
        vals.add(sub ? "Y" : "N");
        vals.add("N");
        vals.add(50);
        vals.add(args.size());
        vals.add(String.join(", ", args.stream().map(a -> a == null ? "" : a).toList()));
        vals.add(prog.get("save_output_flag"));
        vals.add(prog.get("output_file_type"));
        vals.add(prog.get("enable_trace") == null ? "N" : prog.get("enable_trace"));
        vals.add(c.value("select nls_language from fnd_languages where language_code = userenv('LANG')"));
        vals.add(c.session().state(standin.db.Session.Nls.class).territory);
        vals.addAll(List.of(single, limit, queue, 0)); // the Standard conflict domain
        vals.add(g.userId);
        vals.add(g.userId);
        vals.add(g.loginId);
        for (int i = 1; i <= Math.min(25, args.size()); i++) {
            cols.append(", argument").append(i);
            vals.add(args.get(i - 1));
        }
        c.update("insert into fnd_concurrent_requests (" + cols + ") values ("
                + "?, ".repeat(vals.size() - 1) + "?)", vals.toArray());
        if (args.size() > 25) {
            StringBuilder more = new StringBuilder("request_id, created_by, last_updated_by");
            List<Object> moreVals = new ArrayList<>(List.of(id, g.userId, g.userId));
            for (int i = 26; i <= args.size(); i++) {
                more.append(", argument").append(i);
                moreVals.add(args.get(i - 1));
            }
            c.update("insert into fnd_conc_request_arguments (" + more + ") values ("
                    + "?, ".repeat(moreVals.size() - 1) + "?)", moreVals.toArray());
        }
        if (sub) {
            c.update("update fnd_concurrent_requests set has_sub_request = 'Y' where request_id = ?", g.concRequestId);
        }
        options.write(c, id);
        return id;
    }

    /**
     * submit_svc_ctl_request(command, service, service_app) returns the request id: a request for the FND
     * control program of the command (ACTIVATE, VERIFY, ...) with the service's application short name and
     * queue name as its arguments, as CONCSUB queues it; 0 with a message when the command is unknown.
     */
    private Object submitSvcCtlRequest(Call c) throws SQLException {
        return Plsql.callFunction(c.connection(), "fnd_request", "submit_request", java.util.Arrays.asList(
                "FND", c.str(1, "command"), null, null, Boolean.FALSE, c.str(3, "service_app"), c.str(2, "service")));
    }

    /** SYSDATE: whole seconds (a DATE column would round the fraction up into the next second, a start to come). */
    private static Timestamp now() {
        return new Timestamp(System.currentTimeMillis() / 1000 * 1000);
    }

    // ---- user schedules (release classes of application 0 without an owning request)

    /**
     * insert_user_schedule / update_user_schedule(name, start_time, end_time, repeat_interval,
     * repeat_unit, repeat_type, schedule_type, class_info, description, enabled_flag) return BOOLEAN.
     * Times are text ('DD-MON-YYYY HH24:MI:SS' or canonical). Schedule type P (periodic) keeps
     * "interval:unit:position" in CLASS_INFO (unit MINUTES/HOURS/DAYS/MONTHS as N/H/D/M, repeat type
     * END as position C, else S); type S (specific days) keeps the given class_info. Update keeps the
     * description when none is given. Insert is FALSE when the name is taken, update when there is
     * no schedule of that name. Commits.
     */
    private Object saveUserSchedule(Call c, boolean update) throws SQLException {
        String name = c.str(1, "name");
        String type = c.str(7, "schedule_type");
        String info = c.str(8, "class_info");
        if ("P".equals(type)) {
            BigDecimal interval = c.num(4, "repeat_interval");
            String unit = UNITS.get(c.str(5, "repeat_unit"));
            if (interval == null || interval.signum() <= 0 || unit == null) {
                throw Call.error(20001, "FND_REQUEST: a periodic schedule needs a positive interval and a unit");
            }
            info = interval.stripTrailingZeros().toPlainString() + ":" + unit + ":"
                    + ("END".equals(c.str(6, "repeat_type")) ? "C" : "S");
        } else if (!"S".equals(type) || info == null) {
            throw Call.error(20001, "FND_REQUEST: schedule type " + type + " needs P, or S with the days");
        }
        Object[] values = {c.date(2, "start_time"), c.date(3, "end_time"), type, info,
                c.str(10, "enabled_flag") == null ? "Y" : c.str(10, "enabled_flag"), FndGlobal.state(c).userId};
        Object id = c.value("select release_class_id from fnd_conc_release_classes_vl"
                + " where user_release_class_name = ? and owner_req_id is null", name);
        if (update) {
            if (id == null) {
                return false;
            }
            c.update("update fnd_conc_release_classes set date1 = ?, date2 = ?, class_type = ?, class_info = ?,"
                    + " enabled_flag = ?, last_updated_by = ?, last_update_date = sysdate"
                    + " where application_id = 0 and release_class_id = ?", append(values, id));
            c.update("update fnd_conc_release_classes_tl set description = coalesce(?, description), last_updated_by = ?,"
                    + " last_update_date = sysdate where application_id = 0 and release_class_id = ?",
                    c.str(9, "description"), FndGlobal.state(c).userId, id);
        } else {
            if (id != null) {
                return false;
            }
            id = c.value("select fnd_conc_release_classes_s.nextval from dual");
            c.update("insert into fnd_conc_release_classes (date1, date2, class_type, class_info, enabled_flag,"
                    + " created_by, last_updated_by, application_id, release_class_id, release_class_name,"
                    + " start_date_active, updated_flag) values (?, ?, ?, ?, ?, ?, ?, 0, ?, ?, sysdate, 'N')",
                    append(append(values, values[5]), id, "FNDSCH" + id));
            c.update("insert into fnd_conc_release_classes_tl (application_id, release_class_id, language,"
                    + " source_lang, user_release_class_name, description, created_by, last_updated_by)"
                    + " select 0, ?, language_code, userenv('LANG'), ?, ?, ?, ? from fnd_languages"
                    + " where installed_flag in ('I', 'B')",
                    id, name, c.str(9, "description"), FndGlobal.state(c).userId, FndGlobal.state(c).userId);
        }
        commit(c);
        return true;
    }

    /** delete_user_schedule(name) returns BOOLEAN: FALSE when there is no such schedule or a pending request uses it. Commits. */
    private Object deleteUserSchedule(Call c) throws SQLException {
        Object id = c.value("select release_class_id from fnd_conc_release_classes_vl"
                + " where user_release_class_name = ? and owner_req_id is null", c.str(1, "name"));
        if (id == null || ((Number) c.value("select count(*) from fnd_concurrent_requests where release_class_app_id = 0"
                + " and release_class_id = ? and phase_code = 'P'", id)).intValue() > 0) {
            return false;
        }
        c.update("delete from fnd_conc_release_classes_tl where application_id = 0 and release_class_id = ?", id);
        c.update("delete from fnd_conc_release_classes where application_id = 0 and release_class_id = ?", id);
        commit(c);
        return true;
    }

    private static Object[] append(Object[] values, Object... more) {
        Object[] all = java.util.Arrays.copyOf(values, values.length + more.length);
        System.arraycopy(more, 0, all, values.length, more.length);
        return all;
    }

    private static void commit(Call c) throws SQLException {
        if (!c.sql().getAutoCommit()) {
            c.sql().commit();
        }
    }

    /** get_num_char_for_terr(language, territory): the decimal and group separators of the NLS language in the NLS territory (by their ISO codes), e.g. ',.' for GERMAN in GERMANY. */
    private Object numCharForTerritory(Call c) throws SQLException {
        Object code = c.value("select territory_code from fnd_territories where nls_territory = ?", c.str(2, "territory"));
        Object iso = c.value("select lower(iso_language) from fnd_languages where nls_language = ?", c.str(1, "language"));
        if (code == null || iso == null) {
            return null;
        }
        java.text.DecimalFormatSymbols symbols = java.text.DecimalFormatSymbols.getInstance(new java.util.Locale(iso.toString(), code.toString()));
        return "" + symbols.getDecimalSeparator() + symbols.getGroupingSeparator();
    }
}
