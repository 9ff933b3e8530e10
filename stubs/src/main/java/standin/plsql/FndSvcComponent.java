// Stand-in for the database package FND_SVC_COMPONENT: component operations checked against the component's status and raised as control events to its running container, the container's session naming and resets, status updates, parameter defaults and scheduled requests.
package standin.plsql;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * A running container names its control session (module SVC-&lt;type&gt;-&lt;name&gt;-&lt;process id&gt;, action
 * ACTIVE); an operation finds the process id of the component's container there and raises event
 * oracle.apps.fnd.cp.gsc.SvcComponent.&lt;operation&gt; with CONTAINER_TYPE, CONTAINER_PROCESS_ID and COMPONENT_ID
 * (and OPERATION_PARAMETERS). Operations return p_retcode 0, or 2 with the reason in p_errbuf.
 */
public class FndSvcComponent extends PlsqlPackage {

    private static final String EVENT_PREFIX = "oracle.apps.fnd.cp.gsc.SvcComponent.";
    private static final Set<String> STOPPED = Set.of("STOPPED", "STOPPED_ERROR", "DEACTIVATED_USER",
            "DEACTIVATED_SYSTEM");
    private static final Set<String> EDITABLE = Set.of("STOPPED", "STOPPED_ERROR", "DEACTIVATED_USER",
            "DEACTIVATED_SYSTEM", "NOT_CONFIGURED");
    /** The statuses an operation is allowed in; any other operation (a generic one) needs RUNNING. */
    private static final Map<String, Set<String>> ALLOWED = Map.of("START", STOPPED,
            "STOP", Set.of("RUNNING", "SUSPENDED"), "SUSPEND", Set.of("RUNNING"), "RESUME", Set.of("SUSPENDED"),
            "REFRESH", Set.of("RUNNING", "SUSPENDED"), "UPDATE", EDITABLE, "DELETE", EDITABLE);
    /** The status a component shows until its container has carried out the operation. */
    private static final Map<String, String> PENDING = Map.of("START", "STARTING", "STOP", "STOPPING",
            "SUSPEND", "SUSPENDING", "RESUME", "RESUMING");

    public FndSvcComponent() {
        for (String op : PENDING.keySet()) {
            routine(op.toLowerCase() + "_component", c -> operation(c, op, null));
        }
        routine("refresh_component", c -> operation(c, "REFRESH", c.str(4, "p_params")));
        routine("generic_operation", c -> operation(c, c.str(5, "p_control_event"), c.str(4, "p_params")));
        routine("validate_operation", c -> {
            String error = check(c, c.num(1, "p_component_id"), c.str(2, "p_control_operation"));
            c.out(3, "p_retcode", error == null ? 0 : 2);
            c.out(4, "p_errbuf", error);
            return null;
        });
        routine("update_status", this::updateStatus);
        routine("insert_param_vals", this::insertParamVals);
        routine("name_container_session", this::nameContainerSession);
        routine("reset_container_components", this::resetContainerComponents);
        routine("execute_request", this::executeRequest);
        routine("delete_request", this::deleteRequest);
    }

    /** start/stop/suspend/resume/refresh_component(p_component_id, p_retcode OUT, p_errbuf OUT[, p_params]), generic_operation(..., p_params, p_control_event). */
    private Object operation(Call c, String op, String params) throws SQLException {
        String error = perform(c, c.num(1, "p_component_id"), op, params);
        c.out(2, "p_retcode", error == null ? 0 : 2);
        c.out(3, "p_errbuf", error);
        return null;
    }

    /** Checks and raises the operation (a START..REFRESH name, else the event name); the reason it fails, or null. */
    private static String perform(Call c, BigDecimal id, String op, String params) throws SQLException {
        String error = check(c, id, op);
        if (error != null) return error;
        Map<String, Object> comp = component(c, id);
        String type = (String) comp.get("container_type");
        String name = (String) comp.get("container_name");
        String process = containerProcess(c, type, name, false);
        if (process == null) {
            return "The container " + name + " (" + comp.get("container_type_display_name") + ") of component "
                    + comp.get("component_name") + " is not running.";
        }
        if (PENDING.containsKey(op)) {
            c.update("update fnd_svc_components set component_status = ?, last_update_date = sysdate"
                    + " where component_id = ?", PENDING.get(op), id);
        }
        Map<String, String> p = new LinkedHashMap<>();
        p.put("CONTAINER_TYPE", type);
        p.put("CONTAINER_PROCESS_ID", process);
        p.put("COMPONENT_ID", id.toPlainString());
        p.put("OPERATION_PARAMETERS", params);
        WfEvent.raise(c, ALLOWED.containsKey(op) ? EVENT_PREFIX + op.toLowerCase() : op, id.toPlainString(), p);
        return null;
    }

    /** Whether the component's status allows the operation: null, or the reason it does not. */
    private static String check(Call c, BigDecimal id, String op) throws SQLException {
        Map<String, Object> comp = component(c, id);
        if (comp == null) return "Component " + id + " does not exist.";
        String status = (String) comp.get("component_status");
        String key = op == null ? null : op.toUpperCase();
        if (ALLOWED.getOrDefault(key, Set.of("RUNNING")).contains(status)) return null;
        return "The operation " + op + " is not allowed for component " + comp.get("component_name")
                + " while its status is " + comp.get("component_status_display_name") + ".";
    }

    private static Map<String, Object> component(Call c, BigDecimal id) throws SQLException {
        return c.row("select component_name, component_status, component_status_display_name, component_type,"
                + " container_type, container_type_display_name, case when container_type = 'GSM'"
                + " then concurrent_queue_name else standalone_container_name end container_name"
                + " from fnd_svc_components_v where component_id = ?", id);
    }

    /** The process id of the container's active session (another session's, if othersOnly), or null. */
    private static String containerProcess(Call c, String type, String name, boolean othersOnly) throws SQLException {
        String prefix = "SVC-" + type + "-" + name + "-";
        String module = (String) c.value("select module from gv$session where action = 'ACTIVE'"
                + " and substr(module, 1, ?) = ? and (? = 'N' or sid <> session_id())",
                prefix.length(), prefix, othersOnly ? "Y" : "N");
        return module == null ? null : module.substring(prefix.length());
    }

    /**
     * name_container_session(p_container_type, p_container_name, p_process_id, p_action_name): names the
     * calling session for the container; naming it ACTIVE fails while another session holds the name active.
     */
    private Object nameContainerSession(Call c) throws SQLException {
        String type = c.str(1, "p_container_type");
        String name = c.str(2, "p_container_name");
        String action = c.str(4, "p_action_name");
        String other = "ACTIVE".equals(action) ? containerProcess(c, type, name, true) : null;
        if (other != null) {
            throw Call.error(20002, "Container " + type + " " + name + " is already active in process " + other + ".");
        }
        return DbmsApplicationInfo.set(c, "SVC-" + type + "-" + name + "-" + c.str(3, "p_process_id"), action);
    }

    /** reset_container_components(p_container_type, p_container_name): its running or changing components are STOPPED. */
    private Object resetContainerComponents(Call c) throws SQLException {
        String name = c.str(2, "p_container_name");
        c.update("update fnd_svc_components set component_status = 'STOPPED', last_update_date = sysdate"
                + " where container_type = ? and component_status in ('RUNNING', 'STARTING', 'STOPPING',"
                + " 'SUSPENDED', 'SUSPENDING', 'RESUMING')"
                + " and ((container_type = 'GSM' and concurrent_queue_id in (select concurrent_queue_id"
                + " from fnd_concurrent_queues where concurrent_queue_name = ?))"
                + " or (container_type <> 'GSM' and standalone_container_name = ?))",
                c.str(1, "p_container_type"), name, name);
        return null;
    }

    /** update_status(p_component_id, p_status, p_status_info, p_last_updated_by, p_last_update_login). */
    private Object updateStatus(Call c) throws SQLException {
        BigDecimal id = c.num(1, "p_component_id");
        if (c.update("update fnd_svc_components set component_status = ?, component_status_info = ?,"
                + " last_updated_by = ?, last_update_login = ?, last_update_date = sysdate where component_id = ?",
                c.str(2, "p_status"), c.str(3, "p_status_info"), c.num(4, "p_last_updated_by"),
                c.num(5, "p_last_update_login"), id) == 0) {
            throw Call.error(20002, "Component " + id + " does not exist.");
        }
        return null;
    }

    /** insert_param_vals(p_component_type, p_component_id): the component gets the default values of the parameters of its type and of BASE. */
    private Object insertParamVals(Call c) throws SQLException {
        BigDecimal user = FndGlobal.state(c).userId;
        c.update("insert into fnd_svc_comp_param_vals (component_parameter_id, component_id, parameter_id,"
                + " parameter_value, customization_level, object_version_number, created_by, creation_date,"
                + " last_updated_by, last_update_date) select fnd_svc_comp_param_vals_s.nextval, ?, parameter_id,"
                + " default_parameter_value, 'U', 1, ?, sysdate, ?, sysdate from fnd_svc_comp_params_b"
                + " where component_type in (?, 'BASE')", c.num(2, "p_component_id"), user, user, c.str(1, "p_component_type"));
        return null;
    }

    /** execute_request(p_component_request_id): performs the scheduled operation and records it in the history. */
    private Object executeRequest(Call c) throws SQLException {
        BigDecimal id = c.num(1, "p_component_request_id");
        Map<String, Object> r = c.row("select component_id, event_name, event_params, requested_by_user"
                + " from fnd_svc_comp_requests where component_request_id = ?", id);
        if (r == null) throw Call.error(20002, "Component request " + id + " does not exist.");
        BigDecimal comp = Values.num(r.get("component_id"));
        String event = (String) r.get("event_name");
        String op = event.startsWith(EVENT_PREFIX) && ALLOWED.containsKey(event.substring(EVENT_PREFIX.length())
                .toUpperCase()) ? event.substring(EVENT_PREFIX.length()).toUpperCase() : event;
        String error = perform(c, comp, op, (String) r.get("event_params"));
        Map<String, Object> v = component(c, comp);
        BigDecimal user = FndGlobal.state(c).userId;
        c.update("insert into fnd_svc_comp_requests_h (request_history_id, component_id, component_name,"
                + " component_status, component_type, container_type, container_name, event_name, event_params,"
                + " request_status, requested_by_user, completion_date, object_version_number, created_by,"
                + " creation_date, last_updated_by, last_update_date) values (fnd_svc_comp_requests_h_s.nextval,"
                + " ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, sysdate, 1, ?, sysdate, ?, sysdate)", comp,
                v == null ? null : v.get("component_name"), v == null ? null : v.get("component_status"),
                v == null ? null : v.get("component_type"), v == null ? null : v.get("container_type"),
                v == null ? null : v.get("container_name"), event, r.get("event_params"),
                error == null ? "SUCCESS" : "ERROR", r.get("requested_by_user"), user, user);
        return null;
    }

    /** delete_request(p_component_request_id): removes the request and its job. */
    private Object deleteRequest(Call c) throws SQLException {
        BigDecimal id = c.num(1, "p_component_request_id");
        Object job = c.value("select job_id from fnd_svc_comp_requests where component_request_id = ?", id);
        if (job != null) DbmsJob.remove(c, Values.num(job));
        if (c.update("delete from fnd_svc_comp_requests where component_request_id = ?", id) == 0) {
            throw Call.error(20002, "Component request " + id + " does not exist.");
        }
        return null;
    }
}
