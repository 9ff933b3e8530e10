// Stand-in for the vendor's application context: holds the connection or .dbc file name and the per-context stores; opening the database comes with the database stand-in.
package oracle.apps.fnd.common;

import java.sql.Connection;

import oracle.apps.fnd.security.SessionManager;

public class AppsContext implements Context {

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

    /** The message texts of the database's message table. */
    private static final class MessageTableStore implements ResourceStore {
        @Override
        public String getResourceText(String applicationShortName, String messageName) {
            throw new UnsupportedOperationException("stand-in: ResourceStore.getResourceText");
        }
    }

    private final String dbcFile;
    private final Connection connection;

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

    /** A context for the database named by the .dbc file. */
    public AppsContext(String dbcFile) {
        this.dbcFile = dbcFile;
        this.connection = null;
    }

    /** A context working on the caller's connection. */
    public AppsContext(Connection connection) {
        this.dbcFile = null;
        this.connection = connection;
    }

    public Connection getJDBCConnection() {
        return getJDBCConnection(this, toString());
    }

    public Connection getJDBCConnection(Object owner, String locator) {
        if (connection != null) {
            return connection;
        }
        throw new UnsupportedOperationException("stand-in: AppsContext.getJDBCConnection");
    }

    /** Gives back the connection; a connection the caller supplied stays open. */
    public void releaseJDBCConnection() {
        releaseJDBCConnection(connection, toString());
    }

    public void releaseJDBCConnection(Connection conn, String locator) {
        if (connection != null) {
            return;
        }
        throw new UnsupportedOperationException("stand-in: AppsContext.releaseJDBCConnection");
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

    /** The id of the database session (ICX session) of this context. */
    public int getSessionId() {
        throw new UnsupportedOperationException("stand-in: AppsContext.getSessionId");
    }

    /** The id of the application with this short name. */
    public int getAppId(String applicationShortName) {
        throw new UnsupportedOperationException("stand-in: AppsContext.getAppId");
    }

    public ApplicationInfo getAppInfo(int applicationId) {
        throw new UnsupportedOperationException("stand-in: AppsContext.getAppInfo");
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
