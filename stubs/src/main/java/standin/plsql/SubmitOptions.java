// Stand-in for the pending submission options of FND_REQUEST, FND_DELIVERY and FND_SUBMIT: what their option routines set, kept on the session until the submission writes it.
package standin.plsql;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * One submission's options: request columns (print, NLS, schedule, org, hold), post-processing actions
 * (1 print, 2 notify, 6 layout, 7 delivery with ARGUMENT1 E/P/F/T/S/W/H/C, 8 burst), languages, the request's
 * own schedule and a deferred request id to reuse. Each option routine answers FALSE with a FND_MESSAGE when its
 * input names something that does not exist.
 */
final class SubmitOptions {

    /** The options fnd_request and fnd_delivery keep for the session's next submit_request. */
    static final class Pending {
        SubmitOptions options = new SubmitOptions();
    }

    private interface Impl {
        Object call(Call c, SubmitOptions o) throws SQLException;
    }

    /** A post-processing action row. */
    record Action(int type, String arguments, Object copies, String[] flags, String origSystem, Object origId,
                  String language, Object... args) {
    }

    private static final Map<String, String> UNITS = Map.of("MINUTES", "N", "HOURS", "H", "DAYS", "D", "MONTHS", "M");
    private static final String[] DELIVER = {"Y", "Y", "N"};
    private static final Map<String, Impl> ROUTINES = new LinkedHashMap<>();

    static {
        ROUTINES.put("add_notification", SubmitOptions::addNotification);
        ROUTINES.put("add_printer", SubmitOptions::addPrinter);
        ROUTINES.put("set_print_options", SubmitOptions::setPrintOptions);
        ROUTINES.put("add_language", SubmitOptions::addLanguage);
        ROUTINES.put("set_nls_options", SubmitOptions::addLanguage);
        ROUTINES.put("add_layout", SubmitOptions::addLayout);
        ROUTINES.put("set_repeat_options", SubmitOptions::setRepeatOptions);
        ROUTINES.put("set_rel_class_options", SubmitOptions::setRelClassOptions);
        ROUTINES.put("set_deferred", (c, o) -> o.set("hold_flag", "Y") == null);
        ROUTINES.put("set_def_request_id", SubmitOptions::setDefRequestId);
        ROUTINES.put("set_org_id", (c, o) -> o.set("org_id", c.num(1, "org_id")));
        ROUTINES.put("set_recalc_parameters_option", (c, o) -> o.set("recalc_parameters", c.str(1, "recalc_parameters_option")));
        ROUTINES.put("set_increment_dates_option", (c, o) -> o.set("increment_dates", c.str(1, "increment_dates_option")));
        ROUTINES.put("set_options", SubmitOptions::setOptions);
        ROUTINES.put("add_email", (c, o) -> c.str(3, "to_recipients") == null ? FndMessage.fail(c, "CONC-ENTER DELIVERY ADDRESS")
                : o.deliver(c, 5, "E", c.str(1, "subject"), c.str(2, "from_address"), c.str(3, "to_recipients"), c.str(4, "cc_recipients")));
        ROUTINES.put("add_ipp_printer", (c, o) -> registered(c, c.num(1, "printer_id"), "P")
                && o.deliver(c, 6, "P", c.num(1, "printer_id"), c.num(2, "copies"), c.str(3, "orientation"), c.str(4, "username"), c.str(5, "password")));
        ROUTINES.put("add_fax", (c, o) -> registered(c, c.num(1, "printer_id"), "P", "F")
                && o.deliver(c, 5, "F", c.num(1, "printer_id"), c.str(2, "fax_number"), c.str(3, "username"), c.str(4, "password")));
        ROUTINES.put("add_ftp", (c, o) -> host(c) && o.deliver(c, 7, Boolean.TRUE.equals(c.bool(6, "secure")) ? "S" : "T",
                c.str(1, "server"), c.str(2, "username"), c.str(3, "password"), c.str(4, "remote_directory"), c.str(5, "port")));
        ROUTINES.put("add_webdav", (c, o) -> host(c) && o.deliver(c, 8, "W", c.str(1, "server"), c.str(2, "remote_directory"),
                c.str(3, "port"), c.str(4, "username"), c.str(5, "password"), c.str(6, "authtype"), c.str(7, "enctype")));
        ROUTINES.put("add_http", (c, o) -> host(c) && o.deliver(c, 9, "H", c.str(1, "server"), c.str(2, "remote_directory"),
                c.str(3, "port"), c.str(4, "username"), c.str(5, "password"), c.str(6, "authtype"), c.str(7, "enctype"), c.str(8, "method")));
        ROUTINES.put("add_custom", SubmitOptions::addCustom);
        ROUTINES.put("add_burst", (c, o) -> o.actions.add(new Action(8, null, null, DELIVER, null, null, null)));
    }

    final Map<String, Object> columns = new LinkedHashMap<>();
    final List<Action> actions = new ArrayList<>();
    final List<Object[]> languages = new ArrayList<>();
    Object[] schedule;   // class type, class info, end date
    BigDecimal reuseId;

    /** Registers the named option routines on a package; {@code where} picks the options they set. */
    static void register(PlsqlPackage p, Function<Call, SubmitOptions> where, String... names) {
        for (String name : names) {
            Impl impl = ROUTINES.get(name);
            p.routine(name, c -> impl.call(c, where.apply(c)));
        }
    }

    static SubmitOptions pending(Call c) {
        return c.session().state(Pending.class).options;
    }

    /** The session's pending request options, cleared for the next submission. */
    static SubmitOptions take(Call c) {
        Pending p = c.session().state(Pending.class);
        SubmitOptions o = p.options;
        p.options = new SubmitOptions();
        return o;
    }

    /** Sets a request column (the routine is a procedure: null). */
    private Object set(String column, Object value) {
        columns.put(column, value);
        return null;
    }

    private static Object addNotification(Call c, SubmitOptions o) throws SQLException {
        String role = c.str(1, "user");
        Map<String, Object> r = c.row("select orig_system, orig_system_id from wf_local_roles where name = ?", role);
        if (r == null) {
            return FndMessage.fail(c, "CONC-INVALID ROLE", "ROLE", role);
        }
        String[] flags = {flag(c.str(2, "on_normal")), flag(c.str(3, "on_warning")), flag(c.str(4, "on_error"))};
        return o.actions.add(new Action(2, role, null, flags, (String) r.get("orig_system"), r.get("orig_system_id"), null));
    }

    private static String flag(String f) {
        return f == null ? "Y" : f;
    }

    private static Object addPrinter(Call c, SubmitOptions o) throws SQLException {
        String printer = c.str(1, "printer");
        return knownPrinter(c, printer)
                && o.actions.add(new Action(1, printer, c.num(2, "copies"), DELIVER, null, null, c.str(3, "nls_language")));
    }

    private static boolean knownPrinter(Call c, String printer) throws SQLException {
        return c.value("select printer_name from fnd_printer where printer_name = ?", printer) != null
                || FndMessage.fail(c, "CONC-INVALID PRINTER", "PRINTER", printer);
    }

    /** set_print_options(printer, style, copies, save_output, print_together): the request's print settings; a printer with copies is its first print action. */
    private static Object setPrintOptions(Call c, SubmitOptions o) throws SQLException {
        String printer = c.str(1, "printer");
        String style = c.str(2, "style");
        BigDecimal copies = c.num(3, "copies");
        Boolean save = c.bool(4, "save_output");
        if (printer != null && !knownPrinter(c, printer)) {
            return false;
        }
        if (style != null && c.value("select printer_style_name from fnd_printer_styles where printer_style_name = ?", style) == null) {
            return FndMessage.fail(c, "CONC-INVALID STYLE", "STYLE", style);
        }
        o.columns.put("printer", printer);
        o.columns.put("print_style", style);
        o.columns.put("number_of_copies", copies == null || copies.signum() < 0 ? null : copies);
        o.columns.put("save_output_flag", save == null ? null : save ? "Y" : "N");
        o.columns.put("print_group", c.str(5, "print_together"));
        if (printer != null && copies != null && copies.signum() > 0) {
            o.actions.add(0, new Action(1, printer, copies, DELIVER, null, null, null));
        }
        return true;
    }

    /** add_language / fnd_submit.set_nls_options(nls_language, nls_territory, numeric_characters, nls_sort). */
    private static Object addLanguage(Call c, SubmitOptions o) throws SQLException {
        Object[] l = {c.str(1, "nls_language"), c.str(2, "nls_territory"), c.str(3, "numeric_characters"), c.str(4, "nls_sort")};
        return knownNls(c, (String) l[0], (String) l[1]) && o.languages.add(l);
    }

    private static boolean knownNls(Call c, String language, String territory) throws SQLException {
        if (language != null && c.value("select language_code from fnd_languages where nls_language = upper(?)", language) == null) {
            return FndMessage.fail(c, "CONC-INVALID LANGUAGE", "LANGUAGE", language);
        }
        return territory == null || c.value("select territory_code from fnd_territories where nls_territory = upper(?)", territory) != null
                || FndMessage.fail(c, "CONC-INVALID LANGUAGE", "LANGUAGE", territory);
    }

    /** add_layout(template_appl_name, template_code, template_language, template_territory, output_format [, nls_language]). */
    private static Object addLayout(Call c, SubmitOptions o) throws SQLException {
        String app = c.str(1, "template_appl_name");
        String code = c.str(2, "template_code");
        if (c.value("select template_code from xdo_templates_b where application_short_name = ? and template_code = ?", app, code) == null) {
            return FndMessage.fail(c, "CONC-INVALID TEMPLATE", "TEMPLATE", code, "APPL", app);
        }
        return o.actions.add(new Action(6, null, null, DELIVER, null, null, c.str(6, "nls_language"), app, code,
                c.str(3, "template_language"), c.str(4, "template_territory"), c.str(5, "output_format")));
    }

    /** set_repeat_options(repeat_time, repeat_interval, repeat_unit, repeat_type, repeat_end_time): the request's own periodic schedule. */
    private static Object setRepeatOptions(Call c, SubmitOptions o) throws SQLException {
        String time = c.str(1, "repeat_time");
        BigDecimal interval = c.num(2, "repeat_interval");
        String unit = c.str(3, "repeat_unit");
        String type = c.str(4, "repeat_type") == null ? "START" : c.str(4, "repeat_type").toUpperCase();
        if (time == null && (interval == null || interval.signum() <= 0 || unit == null || !UNITS.containsKey(unit.toUpperCase())
                || !List.of("START", "END").contains(type))) {
            return FndMessage.fail(c, "CONC-INVALID REPEAT OPTIONS", "INTERVAL", interval + " " + unit + " " + type);
        }
        o.columns.put("resubmit_time", time);
        o.columns.put("resubmit_interval", time == null ? interval : null);
        o.columns.put("resubmit_interval_unit_code", time == null ? unit.toUpperCase() : null);
        o.columns.put("resubmit_interval_type_code", time == null ? type : null);
        o.columns.put("resubmit_end_date", c.date(5, "repeat_end_time"));
        o.schedule = new Object[] {"P", time == null ? interval.stripTrailingZeros().toPlainString() + ":"
                + UNITS.get(unit.toUpperCase()) + ":" + ("END".equals(type) ? "C" : "S") : "1:D:S", c.date(5, "repeat_end_time")};
        return true;
    }

    /** set_rel_class_options(application, class_name, toggle_flag, consume_flag): a saved schedule by application short name or id. */
    private static Object setRelClassOptions(Call c, SubmitOptions o) throws SQLException {
        String app = c.str(1, "application");
        String name = c.str(2, "class_name");
        Map<String, Object> r = c.row("select r.application_id, r.release_class_id from fnd_conc_release_classes_vl r,"
                + " fnd_application a where a.application_id = r.application_id and (a.application_short_name = ?"
                + " or to_char(a.application_id) = ?) and (r.release_class_name = ? or r.user_release_class_name = ?)"
                + " and r.owner_req_id is null and r.enabled_flag = 'Y'", app, app, name, name);
        if (r == null) {
            return FndMessage.fail(c, "CONC-INVALID RELEASE CLASS", "CLASS", name, "APPL", app);
        }
        o.columns.put("release_class_app_id", r.get("application_id"));
        o.columns.put("release_class_id", r.get("release_class_id"));
        return true;
    }

    /** set_def_request_id(request_id): the next submission takes over this deferred (pending, held) request. */
    private static Object setDefRequestId(Call c, SubmitOptions o) throws SQLException {
        BigDecimal id = c.num(1, "request_id");
        if (c.value("select request_id from fnd_concurrent_requests where request_id = ? and phase_code = 'P'"
                + " and hold_flag = 'Y'", id) == null) {
            return FndMessage.fail(c, "CONC-NOT DEFERRED", "REQUEST", String.valueOf(id));
        }
        o.reuseId = id;
        return true;
    }

    /** set_options(implicit, protected, language, territory, datagroup, numeric_characters, nls_sort). */
    private static Object setOptions(Call c, SubmitOptions o) throws SQLException {
        String implicit = c.str(1, "implicit");
        String code = implicit == null ? null : Map.of("NO", "N", "YES", "Y", "ERROR", "E", "WARNING", "W").get(implicit.toUpperCase());
        if (implicit != null && code == null) {
            return FndMessage.fail(c, "CONC-INVALID OPTION", "OPTION", implicit);
        }
        String language = c.str(3, "language");
        String territory = c.str(4, "territory");
        if (!knownNls(c, language, territory)) {
            return false;
        }
        String prot = c.str(2, "protected");
        o.columns.put("implicit_code", code);
        o.columns.put("update_protected", prot == null ? null : prot.toUpperCase().startsWith("Y") ? "Y" : "N");
        o.columns.put("nls_language", language == null ? null : language.toUpperCase());
        o.columns.put("nls_territory", territory == null ? null : territory.toUpperCase());
        o.columns.put("nls_numeric_characters", c.str(6, "numeric_characters"));
        o.columns.put("nls_sort", c.str(7, "nls_sort"));
        return true;
    }

    private static Object addCustom(Call c, SubmitOptions o) throws SQLException {
        String name = c.str(1, "name");
        Object id = c.value("select delivery_id from fnd_cp_delivery_options where delivery_name = ? and delivery_type = 'C'", name);
        return id == null ? FndMessage.fail(c, "CONC-INVALID DELIVERY", "DELIVERY", name) : o.deliver(c, 2, "C", id);
    }

    private static boolean registered(Call c, BigDecimal id, String... types) throws SQLException {
        Object type = c.value("select delivery_type from fnd_cp_delivery_options where delivery_id = ? and enabled_flag = 'Y'", id);
        return Arrays.asList(types).contains(type) || FndMessage.fail(c, "CONC-INVALID DELIVERY", "DELIVERY", String.valueOf(id));
    }

    private static boolean host(Call c) throws SQLException {
        return c.str(1, "server") != null || FndMessage.fail(c, "CONC-INVALID DELIVERY", "DELIVERY", "(no server)");
    }

    /** A delivery action (type 7): ARGUMENT1 the channel, then the channel's settings; the argument at langPos is its language. */
    private boolean deliver(Call c, int langPos, String channel, Object... settings) throws SQLException {
        Object[] args = new Object[settings.length + 1];
        args[0] = channel;
        System.arraycopy(settings, 0, args, 1, settings.length);
        return actions.add(new Action(7, null, null, DELIVER, null, null, c.str(langPos, "nls_language"), args));
    }

    // ---- writing

    /** The id of the request to write: the deferred request being taken over (its rows removed), else a new one. */
    Object requestId(Call c) throws SQLException {
        if (reuseId == null) {
            return c.value("select fnd_concurrent_requests_s.nextval from dual");
        }
        for (String t : List.of("fnd_conc_pp_actions where concurrent_request_id", "fnd_conc_request_arguments where request_id",
                "fnd_run_requests where parent_request_id", "fnd_run_req_pp_actions where parent_request_id",
                "fnd_run_req_languages where parent_request_id", "fnd_concurrent_requests where request_id")) {
            c.update("delete from " + t + " = ?", reuseId);
        }
        return reuseId;
    }

    /** Writes the options onto the new request: its columns, own schedule, actions and (MLS request) languages, run and run actions. */
    void write(Call c, Object id) throws SQLException {
        Map<String, Object> req = c.row("select program_application_id, concurrent_program_id, requested_start_date"
                + " from fnd_concurrent_requests where request_id = ?", id);
        if (!languages.isEmpty()) {
            columns.put("request_type", "B");
        }
        if (schedule != null) {
            Object cls = ((Number) c.value("select fnd_conc_release_classes_s.nextval from dual")).longValue();
            c.update("insert into fnd_conc_release_classes (application_id, release_class_id, release_class_name,"
                    + " owner_req_id, enabled_flag, start_date_active, updated_flag, date1, date2, class_type, class_info,"
                    + " created_by, last_updated_by) values (0, ?, ?, ?, 'Y', sysdate, 'N', ?, ?, ?, ?, ?, ?)",
                    cls, "FNDRQ" + cls, id, req.get("requested_start_date"), schedule[2], schedule[0], schedule[1],
                    FndGlobal.state(c).userId, FndGlobal.state(c).userId);
            columns.put("release_class_app_id", 0);
            columns.put("release_class_id", cls);
        }
        columns.values().removeIf(v -> v == null);
        if (!columns.isEmpty()) {
            List<Object> vals = new ArrayList<>(columns.values());
            vals.add(id);
            c.update("update fnd_concurrent_requests set " + String.join(" = ?, ", columns.keySet()) + " = ? where request_id = ?",
                    vals.toArray());
        }
        writeActions(c, "fnd_conc_pp_actions", "concurrent_request_id, completed", List.of(id, "N"), req);
        List<Object> keys = List.of(id, 0, req.get("program_application_id"), 0);
        writeLanguages(c, keys);
        if (!languages.isEmpty()) { // an MLS request: its program's run and actions, where copyRequest reads them back
            String args = String.join(", ", java.util.stream.IntStream.rangeClosed(1, 100).mapToObj(i -> "argument" + i).toList());
            c.update("insert into fnd_run_requests (parent_request_id, request_set_id, set_application_id, request_set_program_id,"
                    + " application_id, concurrent_program_id, printer, print_style, number_of_copies, save_output_flag, nls_language,"
                    + " nls_territory, numeric_characters, nls_sort, org_id, recalc_parameters, created_by, last_updated_by, " + args
                    + ") select r.request_id, 0, r.program_application_id, 0, r.program_application_id, r.concurrent_program_id,"
                    + " r.printer, r.print_style, r.number_of_copies, r.save_output_flag, r.nls_language, r.nls_territory,"
                    + " r.nls_numeric_characters, r.nls_sort, r.org_id, r.recalc_parameters, r.created_by, r.last_updated_by, " + args
                    + " from fnd_concurrent_requests r left join fnd_conc_request_arguments a on a.request_id = r.request_id"
                    + " where r.request_id = ?", id);
            writeActions(c, "fnd_run_req_pp_actions", "parent_request_id, request_set_id, set_application_id, request_set_program_id",
                    keys, req);
        }
    }

    /** Inserts the actions into the table, each row starting with the key columns and values; sequences count per type. */
    void writeActions(Call c, String table, String keyColumns, List<Object> keys, Map<String, Object> prog) throws SQLException {
        Map<Integer, Integer> seq = new LinkedHashMap<>();
        for (Action a : actions) {
            List<Object> vals = new ArrayList<>(keys);
            vals.addAll(Arrays.asList(a.type, a.flags[0], a.flags[1], a.flags[2], prog.get("program_application_id"),
                    prog.get("concurrent_program_id"), a.arguments, a.copies, seq.merge(a.type, 1, Integer::sum),
                    a.origSystem, a.origId, a.language, FndGlobal.state(c).userId, FndGlobal.state(c).userId));
            for (int i = 0; i < 10; i++) {
                vals.add(i < a.args.length && a.args[i] != null ? a.args[i].toString() : null);
            }
            c.update("insert into " + table + " (" + keyColumns + ", action_type, status_s_flag, status_w_flag, status_f_flag,"
                    + " program_application_id, program_id, arguments, number_of_copies, sequence, orig_system, orig_system_id,"
                    + " nls_language, created_by, last_updated_by, argument1, argument2, argument3, argument4, argument5,"
                    + " argument6, argument7, argument8, argument9, argument10) values (" + "?, ".repeat(vals.size() - 1) + "?)",
                    vals.toArray());
        }
    }

    /** FND_RUN_REQ_LANGUAGES rows: keys are parent request, set id, set application id and set program id. */
    void writeLanguages(Call c, List<Object> keys) throws SQLException {
        for (Object[] l : languages) {
            List<Object> vals = new ArrayList<>(keys);
            vals.addAll(Arrays.asList(((String) l[0]).toUpperCase(), l[1], l[2], l[3], FndGlobal.state(c).userId, FndGlobal.state(c).userId));
            c.update("insert into fnd_run_req_languages (parent_request_id, request_set_id, set_application_id,"
                    + " request_set_program_id, nls_language, nls_territory, numeric_characters, nls_sort, created_by,"
                    + " last_updated_by) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", vals.toArray());
        }
    }
}
