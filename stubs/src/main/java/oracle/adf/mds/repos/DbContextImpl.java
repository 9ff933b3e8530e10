// Stand-in for the repository database context: holds its connection, pool manager class and connection properties.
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
}
