// Stand-in for the vendor JDBC driver: recognises jdbc:oracle: URLs; connecting comes with the database stand-in.
package oracle.jdbc;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

public class OracleDriver implements Driver {

    private static final String URL_PREFIX = "jdbc:oracle:";

    @Override
    public Connection connect(String url, Properties info) throws SQLException {
        if (!acceptsURL(url)) {
            return null;
        }
        throw new UnsupportedOperationException("stand-in: OracleDriver.connect");
    }

    @Override
    public boolean acceptsURL(String url) throws SQLException {
        return url != null && url.startsWith(URL_PREFIX);
    }

    @Override
    public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) throws SQLException {
        throw new UnsupportedOperationException("stand-in: OracleDriver.getPropertyInfo");
    }

    @Override
    public int getMajorVersion() {
        throw new UnsupportedOperationException("stand-in: OracleDriver.getMajorVersion");
    }

    @Override
    public int getMinorVersion() {
        throw new UnsupportedOperationException("stand-in: OracleDriver.getMinorVersion");
    }

    @Override
    public boolean jdbcCompliant() {
        return false;
    }

    @Override
    public Logger getParentLogger() throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException("OracleDriver does not use java.util.logging");
    }
}
