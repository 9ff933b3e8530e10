// Stand-in for the database package FND_CP_GSM_IPC: the service queue's subscribers in FND_CP_IPC_SUBSCRIBERS, its messages in FND_CP_IPC_MESSAGES and each process's status on FND_CONCURRENT_PROCESSES.
package standin.plsql;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;

public class FndCpGsmIpc extends PlsqlPackage {

    /** The GSM_INTERNAL_STATUS codes of the Status_* functions, by name. */
    public static final List<String> STATUS_NAMES = List.of("Stopped", "Running", "Suspended");

    /** How often a waiting Get_Message looks at the queue table. */
    private static final long POLL_MS = 200;

    public FndCpGsmIpc() {
        routine("unsubscribe", this::unsubscribe);
        routine("init_service", this::initService);
        routine("get_message", this::getMessage);
        routine("update_status", this::updateStatus);
        routine("update_status_and_info", this::updateStatus);
        for (int i = 0; i < STATUS_NAMES.size(); i++) {
            BigDecimal code = BigDecimal.valueOf(i);
            routine("status_" + STATUS_NAMES.get(i), c -> code);
        }
    }

    /** unsubscribe(cpid): removes the process's subscription to the service queue; NULL removes every subscriber. */
    private Object unsubscribe(Call c) throws SQLException {
        String cpid = c.str(1, "cpid");
        if (cpid == null) c.update("delete from fnd_cp_ipc_subscribers where queue_name = 'GSM'");
        else c.update("delete from fnd_cp_ipc_subscribers where queue_name = 'GSM' and subscriber = ?", cpid);
        return null;
    }

    /**
     * init_service(cpid, OUT parameters, OUT debug_level): subscribes the process to the service queue, marks it
     * Running and gives its service parameters (else its queue's) and its queue's diagnostic level.
     */
    private Object initService(Call c) throws SQLException {
        String cpid = c.str(1, "cpid");
        Map<String, Object> p = process(c, cpid);
        c.update("delete from fnd_cp_ipc_subscribers where queue_name = 'GSM' and subscriber = ?", cpid);
        c.update("insert into fnd_cp_ipc_subscribers (queue_name, subscriber) values ('GSM', ?)", cpid);
        c.update("update fnd_concurrent_processes set gsm_internal_status = 1, last_update_date = sysdate"
                + " where concurrent_process_id = ?", cpid);
        c.out(2, "parameters", p.get("parameters"));
        c.out(3, "debug_level", p.get("debug_level"));
        return null;
    }

    /**
     * get_message(cpid, OUT message, OUT parameters, OUT debug_level, blocking, consume, OUT success, OUT more,
     * wait_timeout, blocking_sleep): the oldest message for the process (removed unless consume is 'N'), with the
     * process's current parameters and debug level. Waits up to wait_timeout seconds; when blocking is 'Y' it
     * keeps waiting, pausing blocking_sleep seconds between waits, until a message comes. success is 'Y' with a
     * message, 'N' without; more is 'Y' when further messages wait.
     */
    private Object getMessage(Call c) throws SQLException {
        String cpid = c.str(1, "cpid");
        boolean blocking = "Y".equals(c.str(5, "blocking_flag"));
        boolean consume = !"N".equals(c.str(6, "consume_flag"));
        long waitMs = seconds(c, 9, "wait_timeout");
        long sleepMs = seconds(c, 10, "blocking_sleep_time");
        Map<String, Object> m;
        while ((m = dequeue(c, "queue_name = 'GSM' and recipient = ?", consume, waitMs, cpid)) == null && blocking) {
            pause(sleepMs);
        }
        Map<String, Object> p = process(c, cpid);
        int more = ((Number) c.value("select count(*) from fnd_cp_ipc_messages where queue_name = 'GSM'"
                + " and recipient = ?", cpid)).intValue() - (m != null && !consume ? 1 : 0);
        c.out(2, "message", m == null ? null : m.get("message"));
        c.out(3, "parameters", p.get("parameters"));
        c.out(4, "debug_level", p.get("debug_level"));
        c.out(7, "success_flag", m == null ? "N" : "Y");
        c.out(8, "more_flag", more > 0 ? "Y" : "N");
        return null;
    }

    /** update_status(cpid, status) and update_status_and_info(cpid, status, info): the process's service status. */
    private Object updateStatus(Call c) throws SQLException {
        String cpid = c.str(1, "cpid");
        int rows = c.count() > 2
                ? c.update("update fnd_concurrent_processes set gsm_internal_status = ?, gsm_internal_info = ?,"
                        + " last_update_date = sysdate where concurrent_process_id = ?", c.num(2, "status"),
                        c.str(3, "info"), cpid)
                : c.update("update fnd_concurrent_processes set gsm_internal_status = ?, last_update_date = sysdate"
                        + " where concurrent_process_id = ?", c.num(2, "status"), cpid);
        if (rows == 0) throw Call.error(20001, "No concurrent process " + cpid);
        return null;
    }

    private static Map<String, Object> process(Call c, String cpid) throws SQLException {
        Map<String, Object> p = c.row("select nvl(p.service_parameters, q.service_parameters) parameters,"
                + " q.diagnostic_level debug_level from fnd_concurrent_processes p, fnd_concurrent_queues q"
                + " where p.concurrent_process_id = ? and q.application_id = p.queue_application_id"
                + " and q.concurrent_queue_id = p.concurrent_queue_id", cpid);
        if (p == null) throw Call.error(20001, "No concurrent process " + cpid);
        return p;
    }

    private static long seconds(Call c, int position, String name) throws SQLException {
        BigDecimal s = c.num(position, name);
        return s == null ? 0 : Math.max(0, s.multiply(BigDecimal.valueOf(1000)).longValue());
    }

    /**
     * The oldest message of FND_CP_IPC_MESSAGES matching the condition (removed when consume is true and this
     * call was the one to remove it), waiting up to waitMs for one; null when none came.
     */
    static Map<String, Object> dequeue(Call c, String where, boolean consume, long waitMs, Object... params)
            throws SQLException {
        long end = System.currentTimeMillis() + waitMs;
        while (true) {
            Map<String, Object> m = c.row("select * from fnd_cp_ipc_messages where " + where + " order by message_id",
                    params);
            if (m != null && (!consume
                    || c.update("delete from fnd_cp_ipc_messages where message_id = ?", m.get("message_id")) == 1)) {
                return m;
            }
            long left = end - System.currentTimeMillis();
            if (m == null && left <= 0) return null;
            if (m == null) pause(Math.min(POLL_MS, left));
        }
    }

    static void pause(long ms) throws SQLException {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw Call.error(1013, "user requested cancel of current operation");
        }
    }
}
