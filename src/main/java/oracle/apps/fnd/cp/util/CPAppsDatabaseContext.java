/*
 * Wraps one AppsContext built from a dbc file path and hands its JDBC connection, log, resource
 * store and environment store to callers through the CPDatabaseContext interface. When the "cpid"
 * system property is set at construction, it is read as a concurrent process id, and every
 * variable_name/value row stored for that process in fnd_env_context is copied into the context's
 * environment store. The getters only delegate to the AppsContext and keep no state of their own.
 */
package oracle.apps.fnd.cp.util;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.apps.fnd.common.AppsContext;
import oracle.apps.fnd.common.AppsEnvironmentStore;
import oracle.apps.fnd.common.AppsLog;
import oracle.apps.fnd.common.EnvironmentStore;
import oracle.apps.fnd.common.Message;
import oracle.apps.fnd.common.ResourceStore;
import oracle.apps.fnd.common.VersionInfo;
import oracle.jdbc.OraclePreparedStatement;

/**
 * Represents a connection to the database. This class wraps an
 * AppsContext and provides its JDBC connection, appsLog, resource store
 * and environment store objects.
 */
public class CPAppsDatabaseContext implements CPDatabaseContext
{
    public static final String RCS_ID = "$Header: CPAppsDatabaseContext.java 120.1 2006/04/03 13:09:43 asmith noship $";
    public static final boolean RCS_ID_RECORDED = 
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.util");

    /**
     * The single AppsContext every getter delegates to; it is created once, in the constructor.
     */
    private AppsContext _appsCtx;
    private String _dbcfile;

    /**
     * Creates a new CPAppsDatabaseContext using dbcFile. This method creates
     * the AppsContext object.
     */
    public CPAppsDatabaseContext(String dbcFile)
    {
        _dbcfile = dbcFile;
        _appsCtx = new AppsContext(_dbcfile);

        // load the application environment
        String cpid = System.getProperty("cpid");
        // The environment is loaded only when cpid is present; otherwise the store keeps whatever
        // the AppsContext starts with.
        if (cpid != null)
        {
            loadEnvironment(cpid);
        }
    }

    public Connection getJDBCConnection()
    {
        return _appsCtx.getJDBCConnection();
    }

    public void releaseJDBCConnection()
    {
        _appsCtx.releaseJDBCConnection();
    }

    public ResourceStore getResourceStore()
    {
        return _appsCtx.getResourceStore();
    }

    public AppsLog getAppsLog()
    {
        // The cast expects the AppsContext log to be an AppsLog; any other type would raise
        // ClassCastException.
        return (AppsLog) _appsCtx.getLog();
    }

    public EnvironmentStore getEnvStore()
    {
        return  _appsCtx.getEnvStore();
    }

    /**
     * Loads the environment variables into the AppsContext environment store
     */
    private void loadEnvironment(String cpid)
    {
        long processid;

        try
        {
            // A non-numeric cpid such as "abc" is logged at EVENT level, and the method returns
            // without loading anything.
            processid = Long.parseLong(cpid);
        }
        catch (NumberFormatException e)
        {
            CPLog.log(CPLog.EVENT, "CPAppsDatabaseContext: Invalid process id: " + cpid);
            return;
        }

        Connection con = _appsCtx.getJDBCConnection();
        // With no connection, the load is skipped silently.
        if (con == null)
        {
            return;
        }

        // Cast to the concrete store because setEnv, used below, is called on
        // AppsEnvironmentStore.
        AppsEnvironmentStore env = (AppsEnvironmentStore) _appsCtx.getEnvStore();
        ResultSet rs = null;
        OraclePreparedStatement st = null;

        String query = "select variable_name, value from fnd_env_context where concurrent_process_id = :1";
        try
        {
            st = (OraclePreparedStatement) con.prepareStatement(query);

            st.setLong(1, processid);
            // Tells the Oracle driver to fetch both columns as VARCHAR, the name up to 128 and the
            // value up to 2000.
            st.defineColumnType(1, java.sql.Types.VARCHAR, 128);
            st.defineColumnType(2, java.sql.Types.VARCHAR, 2000);

            rs = st.executeQuery();

            while (rs.next())
            {
                // Each row becomes one environment entry: column 1 is the name and column 2 is the
                // value.
                env.setEnv(rs.getString(1), rs.getString(2));
            }
        }
        catch (SQLException sqle)
        {
            // SQL failures are logged as an FND SQL_PLSQL_ERROR message carrying the error code,
            // text and routine, and are not rethrown, so the constructor still completes.
            Message m = new Message("FND", "SQL_PLSQL_ERROR");
            m.setToken("ERRNO", String.valueOf(sqle.getErrorCode()), false);
            m.setToken("REASON", sqle.toString(), false);
            m.setToken("ROUTINE", "CPAppsDatabaseContext.loadEnvironment",
                       false);
            CPLog.logMessage(m);
        }
        finally
        {
            // Close failures are ignored so that cleanup never throws out of the finally block.
            if (st != null)
            {
                try { st.close(); } catch (Exception ignored) {}
            }

            if (rs != null)
            {
                try { rs.close(); } catch (Exception ignored) {}
            }
        }
        return;
    }

}
