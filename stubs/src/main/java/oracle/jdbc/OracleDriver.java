// Stand-in for the vendor JDBC driver: accepts jdbc:oracle:thin: URLs and opens the stand-in database on H2.
package oracle.jdbc;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

import standin.db.Database;

public class OracleDriver implements Driver {

    static {
        try {
            DriverManager.registerDriver(new OracleDriver());
        } catch (SQLException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** Null for a URL of another driver; otherwise the connection, or an SQLException (ORA-01017 for a bad logon). */
    @Override
    public Connection connect(String url, Properties info) throws SQLException {
        return acceptsURL(url) ? Database.connect(url, info) : null;
    }

    @Override
    public boolean acceptsURL(String url) {
        return url != null && url.startsWith(Database.URL_PREFIX);
    }

    @Override
    public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
        throw new UnsupportedOperationException("stand-in: OracleDriver.getPropertyInfo");
    }

    /**
     * Throws in this stub; a real JDBC driver, as the Driver interface requires, returns its major
     * version.
     */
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
