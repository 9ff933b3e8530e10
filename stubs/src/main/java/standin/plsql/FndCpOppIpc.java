// Stand-in for the database package FND_CP_OPP_IPC: the post-processor queue's subscribers in FND_CP_IPC_SUBSCRIBERS and its messages in FND_CP_IPC_MESSAGES.
package standin.plsql;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.Map;

public class FndCpOppIpc extends PlsqlPackage {

    public FndCpOppIpc() {
        // remove_all_subscribers: no post-processor stays subscribed to the queue.
        routine("remove_all_subscribers", c -> {
            c.update("delete from fnd_cp_ipc_subscribers where queue_name = 'OPP'");
            return null;
        });
        routine("subscribe_to_group", this::subscribeToGroup);
        routine("unsubscribe", c -> {
            c.update("delete from fnd_cp_ipc_subscribers where queue_name = 'OPP' and subscriber = ?",
                    c.str(1, "handle"));
            return null;
        });
        routine("get_message", this::getMessage);
        routine("send_targeted_message", this::sendTargetedMessage);
    }

    /** subscribe_to_group(handle, group): the handle takes messages sent to it and to any subscriber of the group. */
    private Object subscribeToGroup(Call c) throws SQLException {
        String handle = c.str(1, "handle");
        c.update("delete from fnd_cp_ipc_subscribers where queue_name = 'OPP' and subscriber = ?", handle);
        c.update("insert into fnd_cp_ipc_subscribers (queue_name, subscriber, group_name) values ('OPP', ?, ?)",
                handle, c.str(2, "group_name"));
        return null;
    }

    /**
     * get_message(handle, OUT status, OUT type, OUT correlation, OUT message, OUT parameters, OUT sender,
     * timeout): takes the oldest message sent to the handle or to its group, waiting up to timeout seconds.
     * status is 'Y' with a message, 'T' on timeout, otherwise 'E' with the error as the message.
     */
    private Object getMessage(Call c) throws SQLException {
        String handle = c.str(1, "handle");
        Map<String, Object> sub = c.row("select group_name from fnd_cp_ipc_subscribers"
                + " where queue_name = 'OPP' and subscriber = ?", handle);
        if (sub == null) {
            c.out(2, "status", "E");
            c.out(5, "message", "ORA-20001: " + handle + " is not subscribed to the post-processor queue");
            return null;
        }
        BigDecimal timeout = c.num(8, "timeout");
        Map<String, Object> m = FndCpGsmIpc.dequeue(c, "queue_name = 'OPP' and (recipient = ?"
                + " or (recipient is null and group_name = ?))", true,
                timeout == null ? 0 : timeout.longValue() * 1000, handle, sub.get("group_name"));
        c.out(2, "status", m == null ? "T" : "Y");
        if (m != null) {
            c.out(3, "msg_type", m.get("message_type"));
            c.out(4, "correlation", m.get("correlation"));
            c.out(5, "message", m.get("message"));
            c.out(6, "parameters", m.get("parameters"));
            c.out(7, "sender", m.get("sender"));
        }
        return null;
    }

    /** send_targeted_message(recipient, sender, type, message, parameters, correlation): a message to one handle. */
    private Object sendTargetedMessage(Call c) throws SQLException {
        c.update("insert into fnd_cp_ipc_messages (message_id, queue_name, recipient, sender, message_type, message,"
                + " parameters, correlation) values (fnd_cp_ipc_messages_s.nextval, 'OPP', ?, ?, ?, ?, ?, ?)",
                c.str(1, "recipient"), c.str(2, "sender"), c.num(3, "msg_type"), c.str(4, "message"),
                c.str(5, "parameters"), c.str(6, "correlation"));
        return null;
    }
}
