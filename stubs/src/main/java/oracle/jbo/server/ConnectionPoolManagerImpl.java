// Stand-in for the vendor's connection pool manager: handing connections back needs the pool runtime.
package oracle.jbo.server;

import java.sql.Connection;
import java.util.Properties;

public class ConnectionPoolManagerImpl implements ConnectionPoolManager {

    public void returnConnection(String connectionType, Connection connection, Properties properties) {
        throw new UnsupportedOperationException("stand-in: ConnectionPoolManagerImpl.returnConnection");
    }
}
