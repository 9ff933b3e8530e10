// Stand-in for the repository database context: holds its connection or connection pool manager class and its connection properties, and hands connections to the adapter.
package oracle.adf.mds.repos;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class DbContextImpl implements DatabaseContext {
    private final Connection connection;
    private final String poolManagerClassName;
    private final Map<String, Object> properties = new HashMap<>();
    private Object poolManager;

    public DbContextImpl(Connection connection, String poolManagerClassName) throws SQLException {
        if (connection == null && poolManagerClassName == null) {
            throw new SQLException("Neither a connection nor a connection pool manager class was given");
        }
        this.connection = connection;
        this.poolManagerClassName = poolManagerClassName;
    }

    public void setConnectionProperties(Properties connectionProperties) {
        properties.put(CONNECTION_PROPERTIES, connectionProperties);
    }

    @Override
    public Object getProperty(String name) {
        return properties.get(name);
    }

    /**
     * The given connection, else one from the pool manager class: its
     * getConnection(type, user, connectionProperties, userId, name) (stand-in glue for DBAdapter).
     */
    public synchronized Connection connection() throws SQLException {
        if (connection != null) {
            return connection;
        }
        try {
            if (poolManager == null) {
                poolManager = Class.forName(poolManagerClassName).getDeclaredConstructor().newInstance();
            }
            return (Connection) poolManager.getClass().getMethod("getConnection", String.class, String.class,
                    Properties.class, String.class, String.class)
                    .invoke(poolManager, null, null, getProperty(CONNECTION_PROPERTIES), null, null);
        } catch (ReflectiveOperationException e) {
            Throwable cause = e.getCause() != null ? e.getCause() : e;
            throw new SQLException("connection pool manager " + poolManagerClassName + ": " + cause, cause);
        }
    }

    /** Hands a connection from connection() back to the pool manager's returnConnection. */
    public synchronized void release(Connection c) throws SQLException {
        if (c == connection || poolManager == null) {
            return;
        }
        try {
            poolManager.getClass().getMethod("returnConnection", String.class, Connection.class, Properties.class)
                    .invoke(poolManager, null, c, getProperty(CONNECTION_PROPERTIES));
        } catch (ReflectiveOperationException e) {
            Throwable cause = e.getCause() != null ? e.getCause() : e;
            throw new SQLException("connection pool manager " + poolManagerClassName + ": " + cause, cause);
        }
    }
}
