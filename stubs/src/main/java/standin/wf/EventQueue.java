// Stand-in for the workflow agents' queues: business event messages kept in table WF_EVENT_QUEUE, one row a message.
package standin.wf;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Map;
import java.util.Properties;

/** Parameters are stored as the text of a {@link Properties}; the agent WF_CONTROL carries the database's control events. */
public final class EventQueue {

    public static final String CONTROL_AGENT = "WF_CONTROL";

    private EventQueue() {
    }

    /** Adds a message for the agent and returns its id. */
    public static long enqueue(Connection conn, String agent, String correlationId, String eventName, String eventKey,
            Map<String, String> parameters, String eventData) throws SQLException {
        long id;
        try (PreparedStatement ps = conn.prepareStatement("select wf_event_queue_s.nextval from dual");
             var rs = ps.executeQuery()) {
            rs.next();
            id = rs.getLong(1);
        }
        try (PreparedStatement ps = conn.prepareStatement("insert into wf_event_queue (msg_id, agent_name, correlation_id,"
                + " event_name, event_key, parameters, event_data, enq_time) values (?, ?, ?, ?, ?, ?, ?, sysdate)")) {
            ps.setLong(1, id);
            ps.setString(2, agent.toUpperCase());
            ps.setString(3, correlationId);
            ps.setString(4, eventName);
            ps.setString(5, eventKey);
            ps.setString(6, text(parameters));
            ps.setString(7, eventData);
            ps.executeUpdate();
        }
        return id;
    }

    /** The parameters as stored text, null when there are none. */
    public static String text(Map<String, String> parameters) {
        if (parameters == null || parameters.isEmpty()) {
            return null;
        }
        Properties p = new Properties();
        parameters.forEach((k, v) -> {
            if (v != null) p.setProperty(k, v);
        });
        StringWriter w = new StringWriter();
        try {
            p.store(w, null);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return w.toString();
    }

    /** Stored parameter text back as properties. */
    public static Properties parameters(String text) {
        Properties p = new Properties();
        if (text != null) {
            try {
                p.load(new StringReader(text));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return p;
    }
}
