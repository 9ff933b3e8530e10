// Stand-in for the business event connection manager: a control connection is a thread that polls the control agent's queue table on the context's connection and hands each new event to the subscriptions.
package oracle.apps.fnd.wf.bes;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import oracle.apps.fnd.common.AppsContext;
import standin.wf.EventQueue;

/** Events raised after the control connection is established are delivered; it ends when its connection closes. */
public class ConnectionManager {
    private static final long POLL_MILLIS = 500;

    private final Map<AppsContext, Thread> listeners = new ConcurrentHashMap<>();

    ConnectionManager() {
    }

    public void establishControlConnection(AppsContext context, Properties parameters)
            throws BusinessEventException {
        Connection conn = context.getJDBCConnection();
        if (conn == null) {
            throw new BusinessEventException("No database connection for the control connection");
        }
        long since;
        try (PreparedStatement ps = conn.prepareStatement(
                "select nvl(max(msg_id), 0) from wf_event_queue where agent_name = :1")) {
            ps.setString(1, EventQueue.CONTROL_AGENT);
            try (ResultSet rs = ps.executeQuery()) {
                rs.next();
                since = rs.getLong(1);
            }
        } catch (SQLException e) {
            throw new BusinessEventException("Could not read the control queue", e);
        }
        Thread t = new Thread(() -> listen(conn, since), "BESControlConnection");
        t.setDaemon(true);
        listeners.put(context, t);
        t.start();
    }

    public boolean isControlConnectionEstablished(AppsContext context) {
        Thread t = listeners.get(context);
        return t != null && t.isAlive();
    }

    private static void listen(Connection conn, long since) {
        Set<Long> seen = new HashSet<>();
        while (true) {
            try (PreparedStatement ps = conn.prepareStatement("select msg_id, event_name, parameters from wf_event_queue"
                    + " where agent_name = :1 and msg_id > :2 order by msg_id")) {
                ps.setString(1, EventQueue.CONTROL_AGENT);
                ps.setLong(2, since);
                try (ResultSet rs = ps.executeQuery()) {
                    while (rs.next()) {
                        if (seen.add(rs.getLong(1))) {
                            BusinessEvent event = new BusinessEvent(rs.getString(2));
                            EventQueue.parameters(rs.getString(3)).forEach(
                                    (k, v) -> event.setStringProperty((String) k, (String) v));
                            try {
                                BusinessEventSystem.getSubscriptionManager().dispatch(event);
                            } catch (RuntimeException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                Thread.sleep(POLL_MILLIS);
            } catch (SQLException e) {
                try {
                    if (conn.isClosed()) return;
                    Thread.sleep(POLL_MILLIS);
                } catch (SQLException | InterruptedException e2) {
                    return;
                }
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
