// Stand-in for the queue handler invoker: enqueues business events on an agent's queue (table WF_EVENT_QUEUE) and dequeues them, waiting up to the read timeout.
package oracle.apps.fnd.wf.bes;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Properties;

import javax.sql.rowset.serial.SerialClob;

import oracle.apps.fnd.common.Log;
import oracle.sql.CLOB;
import standin.wf.EventQueue;

/** Parameters: agentNameKey, correlationIdKey (a LIKE pattern), readTimeoutKey (seconds). */
public class QueueHandlerInvoker {
    private static final long POLL_MILLIS = 500;

    private Connection connection;
    private String agent;
    private String correlationId;
    private long readTimeoutMillis;
    private String msgId;
    private String eventData;

    public QueueHandlerInvoker() {
    }

    public void init(String uniqueId, Log log, Connection connection, Properties parameters)
            throws QueueHandlerException {
        if (connection == null || parameters.getProperty("agentNameKey") == null) {
            throw new QueueHandlerException("A connection and an agent name are required (" + uniqueId + ")");
        }
        this.connection = connection;
        agent = parameters.getProperty("agentNameKey").toUpperCase();
        correlationId = parameters.getProperty("correlationIdKey");
        try {
            readTimeoutMillis = Long.parseLong(parameters.getProperty("readTimeoutKey", "0").trim()) * 1000;
        } catch (NumberFormatException e) {
            throw new QueueHandlerException("Invalid read timeout " + parameters.getProperty("readTimeoutKey"));
        }
    }

    /** The oldest message of the agent (matching the correlation id), taken off the queue; null after the read timeout. */
    public Object dequeue() throws QueueHandlerException {
        long deadline = System.currentTimeMillis() + readTimeoutMillis;
        try {
            while (true) {
                // This stub polls the table WF_EVENT_QUEUE and removes a row by deleting it, while
                // the Business Event System's agents are Oracle Advanced Queuing queues read
                // through Oracle Advanced Queuing dequeue calls.
                try (PreparedStatement ps = connection.prepareStatement("select msg_id, event_name, parameters, event_data"
                        + " from wf_event_queue where agent_name = :1 and (:2 is null or correlation_id like :3)"
                        + " order by msg_id")) {
                    ps.setString(1, agent);
                    ps.setString(2, correlationId);
                    ps.setString(3, correlationId);
                    try (ResultSet rs = ps.executeQuery()) {
                        while (rs.next()) {
                            if (take(rs.getLong(1))) {
                                BusinessEvent event = new BusinessEvent(rs.getString(2));
                                EventQueue.parameters(rs.getString(3)).forEach(
                                        (k, v) -> event.setStringProperty((String) k, (String) v));
                                msgId = rs.getString(1);
                                eventData = rs.getString(4);
                                return event;
                            }
                        }
                    }
                }
                if (System.currentTimeMillis() >= deadline) {
                    return null;
                }
                Thread.sleep(POLL_MILLIS);
            }
        } catch (SQLException e) {
            throw new QueueHandlerException("Could not dequeue from agent " + agent + ": " + e.getMessage());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
    }

    /** Deletes the message; false when another reader took it first. */
    private boolean take(long id) throws SQLException {
        try (PreparedStatement ps = connection.prepareStatement("delete from wf_event_queue where msg_id = :1")) {
            ps.setLong(1, id);
            return ps.executeUpdate() == 1;
        }
    }

    public void enqueue(BusinessEvent event) throws QueueHandlerException {
        try {
            msgId = String.valueOf(EventQueue.enqueue(connection, agent, correlationId, event.getName(), null,
                    event.getProperties(), null));
        } catch (SQLException e) {
            throw new QueueHandlerException("Could not enqueue on agent " + agent + ": " + e.getMessage());
        }
    }

    /** The id of the message last enqueued or dequeued. */
    public String getMsgId() throws QueueHandlerException {
        if (msgId == null) {
            throw new QueueHandlerException("No message has been enqueued or dequeued");
        }
        return msgId;
    }

    /** The event data of the message last dequeued, or null when it had none. */
    public CLOB getEventData() throws QueueHandlerException {
        try {
            return eventData == null ? null : new CLOB(new SerialClob(eventData.toCharArray()));
        } catch (SQLException e) {
            throw new QueueHandlerException(e.getMessage());
        }
    }

    public void destroy() {
        connection = null;
        msgId = null;
        eventData = null;
    }
}
