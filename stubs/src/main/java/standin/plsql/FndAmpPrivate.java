// Stand-in for the database package FND_AMP_PRIVATE: cancels a request and puts a pending request on hold or releases it.
package standin.plsql;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.Map;

public class FndAmpPrivate extends PlsqlPackage {

    public FndAmpPrivate() {
        routine("cancel_request", this::cancelRequest);
        routine("toggle_request_hold", this::toggleRequestHold);
    }

    /**
     * cancel_request(request_id, IN OUT message): a pending request becomes Completed/Cancelled (returns 4), a running
     * one Running/Terminating for its manager to end (5); 2 when it has completed, 0 with a message when there is no such
     * request.
     */
    private Object cancelRequest(Call c) throws SQLException {
        BigDecimal id = c.num(1, "request_id");
        Map<String, Object> r = request(c, id);
        if (r == null) {
            return BigDecimal.ZERO;
        }
        String phase = (String) r.get("phase_code");
        if ("C".equals(phase)) {
            return BigDecimal.valueOf(2);
        }
        boolean pending = "P".equals(phase) || "I".equals(phase);
        c.update("update fnd_concurrent_requests set phase_code = ?, status_code = ?, actual_completion_date = "
                + (pending ? "sysdate" : "actual_completion_date") + ", last_update_date = sysdate,"
                + " last_updated_by = fnd_global.user_id where request_id = ?", pending ? "C" : "R", pending ? "D" : "T", id);
        return BigDecimal.valueOf(pending ? 4 : 5);
    }

    /**
     * toggle_request_hold(request_id, IN OUT message): puts a pending request (or a running request set) on hold (returns
     * 3) or releases it (4); 2 when it is neither, 0 with a message when there is no such request.
     */
    private Object toggleRequestHold(Call c) throws SQLException {
        BigDecimal id = c.num(1, "request_id");
        Map<String, Object> r = request(c, id);
        if (r == null) {
            return BigDecimal.ZERO;
        }
        if (!"P".equals(r.get("phase_code")) && !("R".equals(r.get("phase_code")) && "M".equals(r.get("request_type")))) {
            return BigDecimal.valueOf(2);
        }
        boolean hold = !"Y".equals(r.get("hold_flag"));
        c.update("update fnd_concurrent_requests set hold_flag = ?, last_update_date = sysdate,"
                + " last_updated_by = fnd_global.user_id where request_id = ?", hold ? "Y" : "N", id);
        return BigDecimal.valueOf(hold ? 3 : 4);
    }

    private static Map<String, Object> request(Call c, BigDecimal id) throws SQLException {
        Map<String, Object> r = c.row("select phase_code, hold_flag, request_type from fnd_concurrent_requests"
                + " where request_id = ?", id);
        if (r == null) {
            c.out(2, "message", "Request " + id + " does not exist.");
        }
        return r;
    }
}
