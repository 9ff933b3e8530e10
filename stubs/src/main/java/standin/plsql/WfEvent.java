// Stand-in for the database package WF_EVENT: raises business events onto the control agent of the event queue table and peeks at an agent's queue.
package standin.plsql;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.Map;

import standin.wf.EventQueue;

public class WfEvent extends PlsqlPackage {

    public WfEvent() {
        routine("peek_agent", this::peekAgent);
    }

    /** peek_agent(p_agent_name) returns 'Y' when a message waits on the agent's queue, else 'N'. */
    private Object peekAgent(Call c) throws SQLException {
        String agent = c.str(1, "p_agent_name");
        BigDecimal n = Values.num(c.value("select count(*) from wf_event_queue where agent_name = upper(?)", agent));
        return n.signum() > 0 ? "Y" : "N";
    }

    /** Raises the event on the control agent, in the caller's transaction. */
    static void raise(Call c, String eventName, String eventKey, Map<String, String> parameters) throws SQLException {
        EventQueue.enqueue(c.sql(), EventQueue.CONTROL_AGENT, null, eventName, eventKey, parameters, null);
    }
}
