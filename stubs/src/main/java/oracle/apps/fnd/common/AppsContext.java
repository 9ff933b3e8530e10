// Stand-in for the vendor's application context: reads the .dbc file, opens the APPS connection through the stand-in driver, and keeps the per-context stores.
package oracle.apps.fnd.common;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Properties;

import oracle.apps.fnd.security.SessionManager;

public class AppsContext implements Context {

    public static final String RCS_ID = "$Header: AppsContext.java stand-in $";

    /** What getAppInfo returns for an application: its base path (top directory). */
    public static class ApplicationInfo {
        private final String basePath;

        public ApplicationInfo(String basePath) {
            this.basePath = basePath;
        }

        public String getBasePath() {
            return basePath;
        }
    }

    /** The message texts of FND_NEW_MESSAGES in the session language. */
    private final class MessageTableStore implements ResourceStore {
        @Override
        public String getResourceText(String applicationShortName, String messageName) {
            return queryString("select m.message_text from fnd_new_messages m, fnd_application a"
                    + " where a.application_id = m.application_id and a.application_short_name = :1"
                    + " and m.message_name = :2 and m.language_code = userenv('LANG')",
                    applicationShortName, messageName);
        }
    }

    private final String dbcFile;
    private final Properties dbcProperties = new Properties();
    private Connection connection;
    private final boolean callerConnection;

    private ErrorStack errorStack;
    private AppsEnvironmentStore envStore;
    private AppsProfileStore profileStore;
    private ResourceStore resourceStore;
    private Log log;
    private SessionManager sessionManager;

    private String nlsLanguage;
    private String nlsDateFormat;
    private String nlsDateLanguage;
    private String nlsNumericCharacters;
    private String nlsSort;
    private String nlsTerritory;

    /** A context for the database named by the .dbc file; an unreadable file gives no connection. */
    public AppsContext(String dbcFile) {
        this.dbcFile = dbcFile;
        this.callerConnection = false;
        try (InputStream in = new FileInputStream(dbcFile)) {
            dbcProperties.load(in);
        } catch (IOException e) {
            getErrorStack().addStackTrace(e);
        }
    }

    /** A context working on the caller's connection. */
    public AppsContext(Connection connection) {
        this.dbcFile = null;
        this.callerConnection = true;
        this.connection = connection;
    }

    /** A property of the .dbc file, or null. */
    public String getDbcProperty(String name) {
        return dbcProperties.getProperty(name);
    }

    public Connection getJDBCConnection() {
        return getJDBCConnection(this, toString());
    }

    /**
     * The APPS connection of this context, opened on first use: the gateway user of the .dbc file
     * (GWYUID) reads the password of the FNDNAM schema, which then logs on. Null when it cannot
     * connect; the reason is on the error stack.
     */
    public synchronized Connection getJDBCConnection(Object owner, String locator) {
        if (connection != null || callerConnection) {
            return connection;
        }
        String url = getDbcProperty("APPS_JDBC_URL");
        String gateway = getDbcProperty("GWYUID");
        String schema = getDbcProperty("FNDNAM");
        if (url == null || gateway == null || schema == null || gateway.indexOf('/') < 0) {
            getErrorStack().addStackTrace(new SQLException(
                    "dbc file " + dbcFile + " lacks APPS_JDBC_URL, GWYUID or FNDNAM"));
            return null;
        }
        try {
            oracle.jdbc.OracleDriver.class.getName();
            String password;
            try (Connection gw = DriverManager.getConnection(url,
                    gateway.substring(0, gateway.indexOf('/')), gateway.substring(gateway.indexOf('/') + 1));
                 PreparedStatement ps = gw.prepareStatement(
                    "select encrypted_oracle_password from fnd_oracle_userid where oracle_username = :1")) {
                ps.setString(1, schema.toUpperCase());
                try (ResultSet rs = ps.executeQuery()) {
                    password = rs.next() ? rs.getString(1) : null;
                }
                // opened before the gateway closes, so that the database stays open in between
                connection = DriverManager.getConnection(url, schema, password);
            }
        } catch (SQLException e) {
            getErrorStack().addStackTrace(e);
        }
        return connection;
    }

    /** Gives back the connection; a connection the caller supplied stays open. */
    public void releaseJDBCConnection() {
        releaseJDBCConnection(connection, toString());
    }

    /** Closes the connection this context opened; a connection the caller supplied stays open. */
    public synchronized void releaseJDBCConnection(Connection conn, String locator) {
        if (callerConnection || connection == null) {
            return;
        }
        try {
            connection.close();
        } catch (SQLException e) {
            getErrorStack().addStackTrace(e);
        }
        connection = null;
    }

    public synchronized ErrorStack getErrorStack() {
        if (errorStack == null) {
            errorStack = new ErrorStack(this);
        }
        return errorStack;
    }

    protected AppsEnvironmentStore createEnvironmentStore() {
        return new AppsEnvironmentStore(this);
    }

    public synchronized EnvironmentStore getEnvStore() {
        if (envStore == null) {
            envStore = createEnvironmentStore();
        }
        return envStore;
    }

    public synchronized ProfileStore getProfileStore() {
        if (profileStore == null) {
            profileStore = new AppsProfileStore(this);
        }
        return profileStore;
    }

    public synchronized ResourceStore getResourceStore() {
        if (resourceStore == null) {
            resourceStore = new MessageTableStore();
        }
        return resourceStore;
    }

    /** The context's AppsLog, writing to standard error at level ERROR until profiles set it. */
    public synchronized Log getLog() {
        if (log == null) {
            log = new AppsLog(this, System.err, Log.ERROR);
        }
        return log;
    }

    public synchronized void setLog(Log log) {
        this.log = log;
    }

    public synchronized SessionManager getSessionManager() {
        if (sessionManager == null) {
            sessionManager = new SessionManager(this);
        }
        return sessionManager;
    }

    /** The id of the database session of this context, -1 without a connection. */
    public int getSessionId() {
        String id = queryString("select userenv('SESSIONID') from dual");
        return id == null ? -1 : Integer.parseInt(id);
    }

    /** The id of the application with this short name, -1 when there is none. */
    public int getAppId(String applicationShortName) {
        String id = queryString("select application_id from fnd_application where application_short_name = :1",
                applicationShortName);
        return id == null ? -1 : Integer.parseInt(id);
    }

    /** The application's top directory: the environment value <SHORT_NAME>_TOP; null for an unknown id. */
    public ApplicationInfo getAppInfo(int applicationId) {
        String shortName = queryString("select application_short_name from fnd_application where application_id = :1",
                String.valueOf(applicationId));
        return shortName == null ? null : new ApplicationInfo(getEnvStore().getEnv(shortName.toUpperCase() + "_TOP"));
    }

    /** The first column of the first row of the query, or null (no row, no connection, or an error, which goes on the error stack). */
    String queryString(String sql, String... binds) {
        Connection conn = getJDBCConnection();
        if (conn == null) {
            return null;
        }
        try (PreparedStatement ps = conn.prepareStatement(sql)) {
            for (int i = 0; i < binds.length; i++) {
                ps.setString(i + 1, binds[i]);
            }
            try (ResultSet rs = ps.executeQuery()) {
                return rs.next() ? rs.getString(1) : null;
            }
        } catch (SQLException e) {
            getErrorStack().addStackTrace(e);
            return null;
        }
    }

    /** Runs a PL/SQL block whose binds are all IN strings; false (error on the stack) when it fails. */
    boolean callBlock(String block, String... binds) {
        Connection conn = getJDBCConnection();
        if (conn == null) {
            return false;
        }
        try (CallableStatement cs = conn.prepareCall(block)) {
            for (int i = 0; i < binds.length; i++) {
                cs.setString(i + 1, binds[i]);
            }
            cs.execute();
            return true;
        } catch (SQLException e) {
            getErrorStack().addStackTrace(e);
            return false;
        }
    }

    public synchronized void setNLSContext(String language, String dateFormat, String dateLanguage,
            String numericCharacters, String sort, String territory) {
        this.nlsLanguage = language;
        this.nlsDateFormat = dateFormat;
        this.nlsDateLanguage = dateLanguage;
        this.nlsNumericCharacters = numericCharacters;
        this.nlsSort = sort;
        this.nlsTerritory = territory;
    }
}
