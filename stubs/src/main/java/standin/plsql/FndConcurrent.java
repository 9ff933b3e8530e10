// Stand-in for the database package FND_CONCURRENT: marks the session's request running and records its interim status on the request row.
package standin.plsql;

import java.math.BigDecimal;
import java.sql.SQLException;

public class FndConcurrent extends PlsqlPackage {

    public FndConcurrent() {
        routine("init_request", this::initRequest);
        routine("set_interim_status", this::setInterimStatus);
        routine("set_preferred_rbs", c -> null); // the stand-in database has no rollback segments to choose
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
     * its request data. FALSE with a message for an unknown status or when the session runs no request.
     */
    private Object setInterimStatus(Call c) throws SQLException {
        String status = c.str(1, "status");
        String message = c.str(2, "message");
        BigDecimal request = FndGlobal.state(c).concRequestId;
        String code = status == null ? null : switch (status.toUpperCase()) {
            case "NORMAL" -> "C";
            case "WARNING" -> "G";
            case "ERROR" -> "E";
            case "PAUSED" -> "W";
            default -> null;
        };
        if (code == null) {
            FndMessage.setName(c, "FND", "CONC-SCS BAD STATUS");
            FndMessage.setToken(c, "STATUS", status);
            return false;
        }
        int rows = "W".equals(code)
                ? c.update("update fnd_concurrent_requests set phase_code = 'R', status_code = 'W',"
                        + " interim_status_code = 'W', req_information = ? where request_id = ?", message, request)
                : c.update("update fnd_concurrent_requests set phase_code = 'C', status_code = ?,"
                        + " interim_status_code = ?, completion_text = ?, actual_completion_date = sysdate"
                        + " where request_id = ?", code, code, message, request);
        if (rows == 0) {
            FndMessage.setName(c, "FND", "CONC-MISSING REQUEST");
            FndMessage.setToken(c, "ROUTINE", "FND_CONCURRENT.SET_INTERIM_STATUS");
            FndMessage.setToken(c, "REQUEST", String.valueOf(request));
            return false;
        }
        return true;
    }
}
