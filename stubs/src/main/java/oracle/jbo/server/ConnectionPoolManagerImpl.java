// Stand-in for the vendor's connection pool manager: there is no pool, so a connection handed back is closed.
package oracle.jbo.server;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Properties;

public class ConnectionPoolManagerImpl implements ConnectionPoolManager {

    public void returnConnection(String connectionType, Connection connection, Properties properties) {
        try {
            // Closed here; ADF pools it.
            connection.close();
        } catch (SQLException e) {
            throw new IllegalStateException("closing a returned connection: " + e.getMessage(), e);
        }
    }
}
