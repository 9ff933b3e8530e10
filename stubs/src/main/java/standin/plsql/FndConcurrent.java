// Stand-in for the database package FND_CONCURRENT: marks the session's request running and records its interim status on the request row and in its log.
package standin.plsql;

import java.math.BigDecimal;
import java.sql.SQLException;

public class FndConcurrent extends PlsqlPackage {

    public FndConcurrent() {
        routine("init_request", this::initRequest);
        routine("set_interim_status", this::setInterimStatus);
        routine("set_preferred_rbs", c -> null); // the stand-in database has no rollback segments to choose
        routine("get_manager_status", this::getManagerStatus);
        routine("shut_down_procs", this::shutDownProcs);
    }

    /**
     * get_manager_status(application_id, queue_id, actual OUT, target OUT, control OUT, errcode OUT): actual is the
     * queue's active (A) processes, target its MAX_PROCESSES, 0 when it is disabled or deactivating, deactivated,
     * terminating or terminated (control code D, E, T, X); control its control code. errcode 1 for no such queue.
     */
    private Object getManagerStatus(Call c) throws SQLException {
        Object app = c.num(1, "application_id"), queue = c.num(2, "queue_id");
        java.util.Map<String, Object> q = c.row("select max_processes, control_code, enabled_flag from fnd_concurrent_queues"
                + " where application_id = ? and concurrent_queue_id = ?", app, queue);
        if (q == null) {
            c.out(6, "errcode", 1);
            return null;
        }
        String control = (String) q.get("control_code");
        boolean off = "N".equals(q.get("enabled_flag")) || control != null && "DETX".contains(control);
        c.out(3, "actual", c.value("select count(*) from fnd_concurrent_processes where queue_application_id = ?"
                + " and concurrent_queue_id = ? and process_status_code = 'A'", app, queue));
        c.out(4, "target", off || q.get("max_processes") == null ? BigDecimal.ZERO : q.get("max_processes"));
        c.out(5, "control", control);
        c.out(6, "errcode", 0);
        return null;
    }

    /**
     * shut_down_procs: marks deactivated (S) the processes of the Internal Manager (queue 1) and of the services
     * (manager type 1000 and above) that are neither deactivated nor terminated and whose database session is gone.
     */
    private Object shutDownProcs(Call c) throws SQLException {
        c.update("update fnd_concurrent_processes p set process_status_code = 'S', last_update_date = sysdate"
                + " where process_status_code not in ('S', 'K')"
                + " and ((queue_application_id = 0 and concurrent_queue_id = 1) or cast(manager_type as number) >= 1000)"
                + " and not exists (select 1 from gv$session s where s.audsid = p.session_id and s.inst_id = p.instance_number)");
        return null;
    }

    /** Marks the request of fnd_global.conc_request_id Running, with its start date and database session. */
    private Object initRequest(Call c) throws SQLException {
        BigDecimal request = FndGlobal.state(c).concRequestId;
        c.update("update fnd_concurrent_requests set phase_code = 'R', status_code = 'R',"
                + " actual_start_date = nvl(actual_start_date, sysdate), oracle_session_id = userenv('SESSIONID')"
                + " where request_id = ?", request);
        return null;
    }

    /**
     * set_interim_status(status, message): NORMAL, WARNING and ERROR complete the request (status C, G, E)
     * with the message as its completion text; PAUSED keeps it running, paused (W), with the message as
     * its request data; either way a line in the request's log file says so. FALSE with a message for an
     * unknown status or when the session runs no request.
     */
    private Object setInterimStatus(Call c) throws SQLException {
        String status = c.str(1, "status");
        String message = c.str(2, "message");
        message = message != null && message.length() > 240 ? message.substring(0, 240) : message; // the column's width
        BigDecimal request = FndGlobal.state(c).concRequestId;
        String code = status == null ? null : switch (status.toUpperCase()) {
            case "NORMAL" -> "C";
            case "WARNING" -> "G";
            case "ERROR" -> "E";
            case "PAUSED" -> "W";
            default -> null;
        };
        if (code == null) {
            return FndMessage.fail(c, "CONC-SCS BAD STATUS", "STATUS", status);
        }
        int rows = "W".equals(code)
                ? c.update("update fnd_concurrent_requests set phase_code = 'R', status_code = 'W',"
                        + " interim_status_code = 'W', req_information = ? where request_id = ?", message, request)
                : c.update("update fnd_concurrent_requests set phase_code = 'C', status_code = ?,"
                        + " interim_status_code = ?, completion_text = ?, actual_completion_date = sysdate"
                        + " where request_id = ?", code, code, message, request);
        if (rows == 0) {
            return FndMessage.fail(c, "CONC-MISSING REQUEST", "ROUTINE", "FND_CONCURRENT.SET_INTERIM_STATUS",
                    "REQUEST", String.valueOf(request));
        }
        // The manager's part: the request's log ends with how the request completed.
        FndFile.append(c, "logfile_name", "W".equals(code) ? "Concurrent request paused, request data: " + message
                : "Concurrent request completed: " + status.toUpperCase() + (message == null ? "" : " - " + message));
        return true;
    }
}
