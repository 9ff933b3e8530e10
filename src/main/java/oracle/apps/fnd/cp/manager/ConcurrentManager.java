/*
 * Wraps one concurrent manager, identified by application id and queue id, and reads or changes
 * its rows through the connection of the supplied CPDatabaseContext. The static getAllManagers
 * builds instances from one query over the queue view, and each instance then runs small
 * single-value queries built by fcqWC and executed by getOneStringValue or getOneNumberValue,
 * which bind queue id first and application id second. Manager type, internal queue name and
 * application short name are cached after their first lookup, while the other getters query on
 * every call. SQL errors are logged and turned into false, 0, empty strings or short lists rather
 * than thrown.
 */
package oracle.apps.fnd.cp.manager;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.cp.cpadmin.Logger;
import oracle.apps.fnd.cp.util.CPDatabaseContext;
import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OraclePreparedStatement;

/**
 * Represents a single Concurrent Manager, and includes some methods
 * for general information on all Managers.
 * 
 */
public class ConcurrentManager {
    public static final String RCS_ID = "$Header: ConcurrentManager.java 120.0.12020000.2 2015/05/12 18:36:51 devowner noship $";

    /**
     * Evaluated during class initialization, so the version string is registered with VersionInfo
     * the first time the class is used.
     */
    public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.manager");

    
    /**
     * Same as passing an empty filter, which the three-argument form treats like null.
     */
    public static List<ConcurrentManager> getAllManagers(CPDatabaseContext context, boolean includeMgr1) {
        return getAllManagers(context, includeMgr1, "");
    }

    /**
     * Retrieves the list of all Concurrent Managers, possibly including
     * the Internal Concurrent Manager.
     * 
     * @param context The database connection to use.  It must be initialized
     *          with the user login.
     * @param includeMgr1 true if the Internal Manager is to be included
     *                    in the list.
     * @param filter an optional WHERE filter string for any filtering of the list.
     * @return list of ConcurrentManager instances.  May be empty.
     */
    public static List<ConcurrentManager> getAllManagers(CPDatabaseContext context,
            boolean includeMgr1,
            String filter) {
        List<ConcurrentManager> list = new ArrayList<ConcurrentManager>();
        Connection conn = context.getJDBCConnection();
        String baseSql = "select application_id, concurrent_queue_id from " +
                "fnd_concurrent_queues_vl ";
        // A non-empty filter is appended verbatim right after the view name, so it must carry its
        // own WHERE keyword; the Internal Manager exclusion is then joined with AND. With no
        // filter and includeMgr1 false the query becomes select application_id,
        // concurrent_queue_id from fnd_concurrent_queues_vl where concurrent_queue_id <> 1 order
        // by to_number(manager_type), user_concurrent_queue_name.
        if (filter == null || filter.isEmpty()) {
            if (!includeMgr1) {
                baseSql += "where concurrent_queue_id <> 1 ";
            }
        } else {
            baseSql += filter;
            if (!includeMgr1) {
                baseSql += " and concurrent_queue_id <> 1 ";
            }
        }
        final String sql = baseSql + " order by to_number(manager_type), user_concurrent_queue_name";
        OraclePreparedStatement pstmt = null;
        ResultSet rs = null;
        try {
            pstmt = (OraclePreparedStatement)conn.prepareStatement(sql);
            // Oracle-specific column typing so both id columns are fetched as numbers that
            // rs.getLong reads directly.
            pstmt.defineColumnType(1, Types.BIGINT);
            pstmt.defineColumnType(2, Types.BIGINT);
            rs = pstmt.executeQuery();
            while (rs.next()) {
                list.add(new ConcurrentManager(rs.getLong(1), rs.getLong(2)));
            }
        } catch (SQLException ex) {
            // Errors are logged, not thrown; the caller gets whatever rows were added before the
            // failure, possibly none.
            Logger.log("Exception in ConcurrentManager.getAllManagers: %s", ex);
        } finally {
            try { if (pstmt != null) pstmt.close(); } catch (Exception ex){}
            try { if (rs != null) rs.close(); } catch (Exception ex){}
        }
        return list;
    }
    
    /**
     * Constructor.
     */
    public ConcurrentManager(long appId, long queueId) {
        // Only the ids are set here; a zero type and null names mark the lazily filled caches as
        // not yet loaded.
        _appid = appId;
        _qid = queueId;
        _managerType = 0;
        _queueName = null;
        _appShortName = null;
    }

    public long getAppid() { return _appid; }
    public long getQid() { return _qid; }
    
    /**
     * Loads and caches manager_type on first call. If the value cannot be parsed, including the
     * empty string returned after a query failure, the field stays 0 and the next call queries
     * again; a stored type of 0 is likewise re-read every time.
     */
    public long getManagerType(CPDatabaseContext context) {
        if (_managerType == 0) {
            String result = getOneStringValue(context, fcqWC("manager_type"));
            try {
                _managerType = Long.parseLong(result);
            } catch (NumberFormatException nfe) {
                Logger.log("Invalid manager_type found for manager (%d, %d)", 
                        _appid, _qid);
            }
        }
        return _managerType;
    }
    
    /**
     * Caches the internal concurrent_queue_name; after a failed query the cached value is an empty
     * string, which is non-null and so is not looked up again.
     */
    public String getQueueName(CPDatabaseContext context) {
        if (_queueName == null) {
            _queueName = getOneStringValue(context, fcqWC("concurrent_queue_name"));
        }
        return _queueName;
    }

    /**
     * Caches the application short name on first call, with the same kept empty string after a
     * failure.
     */
    public String getAppName(CPDatabaseContext context) {
        if (_appShortName == null) {
            _appShortName = getAppNameForId(context, _appid);
        }
        return _appShortName;
    }
    
    /**
     * Queried fresh on every call; a return of 0 also stands for a failed query, since
     * getOneNumberValue returns 0 on SQLException.
     */
    public long getRunningProcesses(CPDatabaseContext context) {
        final String sql = fcqWC("running_processes");
        return getOneNumberValue(context, sql);
    }

    public long getMaxProcesses(CPDatabaseContext context) {
        final String sql = fcqWC("max_processes");
        return getOneNumberValue(context, sql);
    }

    /**
     * Falls back to the target_node of the row with queue id 1 and application id 0 when this
     * manager has none; the bind order, queue id then application id, matches what
     * getOneStringValue supplies.
     */
    public String getNode(CPDatabaseContext context) {
        // Use target_node if specified, otherwise get from Internal Monitor row
        // of fnd_concurrent_queues
        final String sql = "select nvl(target_node, " +
                "(select target_node from fnd_concurrent_queues " +
                "where concurrent_queue_id = 1 and application_id = 0)) " +
                "from fnd_concurrent_queues " +
                "where concurrent_queue_id = :1 and application_id = :2";
        return getOneStringValue(context, sql);
    }
    
    /**
     * Reads the display name from the translated view, unlike getQueueName, which returns and
     * caches the internal name.
     */
    public String getUserName(CPDatabaseContext context) {
        final String sql = "select user_concurrent_queue_name from fnd_concurrent_queues_vl " +
                "where concurrent_queue_id = :1 and application_id = :2";
        return getOneStringValue(context, sql);
    }

    public String getDiagLevel(CPDatabaseContext context) {
        final String sql = fcqWC("diagnostic_level");
        return getOneStringValue(context, sql);
    }

    public String getControlCode(CPDatabaseContext context) {
        final String sql = fcqWC("control_code");
        return getOneStringValue(context, sql);
    }

    public String getNodeName(CPDatabaseContext context) {
        final String sql = fcqWC("node_name");
        return getOneStringValue(context, sql);
    }

    public String getNodeName2(CPDatabaseContext context) {
        final String sql = fcqWC("node_name2");
        return getOneStringValue(context, sql);
    }

    public String getEnabledFlag(CPDatabaseContext context) {
        final String sql = fcqWC("enabled_flag");
        return getOneStringValue(context, sql);
    }

    /**
     * Calls fnd_concurrent.get_manager_status and decides in three steps: a nonzero error code
     * gives false, then a target process count of 0 or less gives false, then a manager of type 6
     * also needs running_processes above 0. For example, error 0, target 2, type 6 and
     * running_processes 0 gives false, while the same figures with type 1 give true.
     */
    public boolean isRunning(CPDatabaseContext context) {
        Connection conn = context.getJDBCConnection();
        final String sql = "begin fnd_concurrent.get_manager_status(" +
                ":1, " + // app id
                ":2, " + // queue id
                ":3, " + // running procs actual
                ":4, " + // running procs target
                ":5, " + // control status
                ":6" +   // error code
                "); end;";
        OracleCallableStatement ocstmt = null;
        try {
            ocstmt = (OracleCallableStatement)conn.prepareCall(sql);
            ocstmt.setLong(1, _appid);
            ocstmt.setLong(2, _qid);
            ocstmt.registerOutParameter(3, Types.INTEGER);
            ocstmt.registerOutParameter(4, Types.INTEGER);
            ocstmt.registerOutParameter(5, java.sql.Types.VARCHAR, 0, 30);
            ocstmt.registerOutParameter(6, Types.INTEGER);
            ocstmt.execute();
            if (ocstmt.getInt(6) != 0) {
                // Error code, return false
                return false;
            }
            if (ocstmt.getInt(4) <= 0) {
                // Target is 0 for an inactive manager, even though
                // running_processes may be nonzero.  Return false
                return false;
            }
            // Another check: if manager is Generic Service Management and
            // actual running procs is 0, also return false.
            if (getManagerType(context) == FNDSVC_TYPE) {
                return getRunningProcesses(context) > 0;
            }
            return true;
        } catch (SQLException ex) {
            // Any SQLException, including one raised while reading the out parameters, ends at the
            // final false.
            Logger.log("Exception in ConcurrentManager.isRunning: %s", ex);
        } finally {
            try { if (ocstmt != null) ocstmt.close(); } catch (Exception ex){}
        }
        return false;
    }

    /**
     * Returns the list of all running processes for this manager.
     * @param context The database connection to use.  It must be initialized
     *          with the user login.
     * @return List of ConcurrentProcess instances.  May be empty.
     */
    public List<ConcurrentProcess> listAllRunningProcesses(CPDatabaseContext context) {
        // Returns fully populated ConcurrentProcess objects for this queue in ascending process id
        // order, each populated through the same context before it is added.
        Connection conn = context.getJDBCConnection();
        final String sql = "select concurrent_process_id from " +
                "fnd_concurrent_processes " +
                "where concurrent_queue_id = :1 " +
                "and queue_application_id = :2 " +
                "and process_status_code in ('A', 'Z') " +
                "order by concurrent_process_id";
        OraclePreparedStatement pstmt = null;
        ResultSet rs = null;
        List<ConcurrentProcess> list = new ArrayList<ConcurrentProcess>();
        try {
            pstmt = (OraclePreparedStatement)conn.prepareStatement(sql);
            // Binds are set explicitly here rather than through the helpers: queue id to :1 and
            // application id to :2, matched against queue_application_id.
            pstmt.setLong(1, _qid);
            pstmt.setLong(2, _appid);
            rs = pstmt.executeQuery();
            while (rs.next()) {
                ConcurrentProcess proc = new ConcurrentProcess(rs.getLong(1));
                proc.populate(context);
                list.add(proc);
            }
        } catch (SQLException ex) {
            // A failure part way through returns the processes already populated.
            Logger.log("Exception running SQL: %s", ex);
        } finally {
            try { if (rs != null) rs.close(); } catch (Exception ex){}
            try { if (pstmt != null) pstmt.close(); } catch (Exception ex){}
        }
        return list;
    }

    /**
     * Sets the diagnostic level for this manager.
     * @param diagLevel The value to set.
     * @param context The database connection to use.  It must be initialized
     *          with the user login.
     * @return true if the level was set without needing a Verify request.
     */
    public boolean setDiagLevel(String diagLevel, CPDatabaseContext context) {
        // The manager type is narrowed to int for the switch; a type of 0, which getManagerType
        // leaves after a failed lookup, goes to the default branch.
        switch((int) getManagerType(context)) {
        case 1:
        case 2:
        case 3:
        case 4:
        case 5:
        case 6:
            // OK to simply set the queue diag level
            return setQueueDiagLevel(context, diagLevel);
        default:
            // Set the queue diag level, then also send a Verify request
            if (!setQueueDiagLevel(context, diagLevel)) {
                return false;
            }
            verify(context);
            return false;
        }
    }

    /**
     * Sends a Verify request to this manager.
     * @param context The database connection to use.  It must be initialized
     *          with the user login.
     * @return true if the request was submitted.
     */
    public boolean verify(CPDatabaseContext context) {
        // Submits a control request of type VERIFY for this manager's internal queue name and
        // application short name.
        return send_queue_ctl_req(context, "VERIFY");
    }
    
    
    ////////////////////////
    //    Privates        //
    ////////////////////////
    
    /**
     * Constructs common query, filtered by this queue only
     */
    private String fcqWC(String col) {
        // The column name is concatenated into the SQL, so callers pass only fixed column names;
        // for example fcqWC("max_processes") gives select max_processes from fnd_concurrent_queues
        // where concurrent_queue_id = :1 and application_id = :2.
        return "select " + col + " from fnd_concurrent_queues " +
                "where concurrent_queue_id = :1 " +
                "and application_id = :2";
    }
    
    /**
     * Binds queue id to the first placeholder and application id to the second, then returns the
     * first column of the first row. On SQLException it logs and returns an empty string, which
     * callers cannot tell apart from an empty column value.
     */
    private String getOneStringValue(CPDatabaseContext context, String sql) {
        Connection conn = context.getJDBCConnection();
        OraclePreparedStatement pstmt = null;
        ResultSet rs = null;
        try {
            pstmt = (OraclePreparedStatement)conn.prepareStatement(sql);
            pstmt.setLong(1, _qid);
            pstmt.setLong(2, _appid);
            rs = pstmt.executeQuery();
            rs.next();
            return rs.getString(1);
        } catch (SQLException ex) {
            Logger.log("Exception running SQL: %s", ex);
        } finally {
            try { if (rs != null) rs.close(); } catch (Exception ex){}
            try { if (pstmt != null) pstmt.close(); } catch (Exception ex){}
        }
        return "";
    }
    
    /**
     * Numeric counterpart of getOneStringValue with the same bind order, returning 0 on
     * SQLException.
     */
    private long getOneNumberValue(CPDatabaseContext context, String sql) {
        Connection conn = context.getJDBCConnection();
        OraclePreparedStatement pstmt = null;
        ResultSet rs = null;
        try {
            pstmt = (OraclePreparedStatement)conn.prepareStatement(sql);
            pstmt.setLong(1, _qid);
            pstmt.setLong(2, _appid);
            rs = pstmt.executeQuery();
            rs.next();
            return rs.getLong(1);
        } catch (SQLException ex) {
            Logger.log("Exception running SQL: %s", ex);
        } finally {
            try { if (rs != null) rs.close(); } catch (Exception ex){}
            try { if (pstmt != null) pstmt.close(); } catch (Exception ex){}
        }
        return 0;
    }
    
    private boolean setQueueDiagLevel(CPDatabaseContext context, String diagLevel) {
        final String sql = "update fnd_concurrent_queues " +
                "set diagnostic_level = :1 " +
                "where concurrent_queue_id = :2 " +
                "and application_id = :3";
        Connection conn = context.getJDBCConnection();
        OraclePreparedStatement pstmt = null;
        try {
            pstmt = (OraclePreparedStatement)conn.prepareStatement(sql);
            // The bind order differs from the helper methods (level :1, queue id :2, application
            // id :3), which is why this method builds its own statement.
            pstmt.setString(1, diagLevel);
            pstmt.setLong(2, _qid);
            pstmt.setLong(3, _appid);
            int updated = pstmt.executeUpdate();
            // Commits only when exactly one row changed and rolls back otherwise; both act on the
            // whole connection transaction, so other pending work on this context is committed or
            // discarded with it. After a SQLException nothing is rolled back and false is
            // returned.
            if (updated == 1) {
                conn.commit();
                return true;
            } else {
                conn.rollback();
                return false;
            }
        } catch (SQLException ex) {
            Logger.log("Exception running SQL: %s", ex);
        } finally {
            try { if (pstmt != null) pstmt.close(); } catch (Exception ex){}
        }
        return false;
    }

    private String getAppNameForId(CPDatabaseContext context, long appId) {
        // Application id 0 returns FND without a query; the test reads the field while the query
        // binds the argument, and getAppName passes the field, so the two agree.
        if (_appid == 0) {
            // Internal Manager
            return "FND";
        }
        Connection conn = context.getJDBCConnection();
        String sql = "select application_short_name from fnd_application " +
                "where application_id = :1";
        OraclePreparedStatement pstmt = null;
        ResultSet rs = null;
        try {
            // Look up the application short name
            pstmt = (OraclePreparedStatement)conn.prepareStatement(sql);
            pstmt.setLong(1, appId);
            rs = pstmt.executeQuery();
            rs.next();
            return rs.getString(1);
        } catch (SQLException ex) {
            Logger.log("Exception running SQL: %s", ex);
        } finally {
            try { if (rs != null) rs.close(); } catch (Exception ex){}
            try { if (pstmt != null) pstmt.close(); } catch (Exception ex){}
        }
        return "";
    }
    
    /**
     * Runs the session initialization first and returns false if it fails, so no request is
     * attempted without it.
     */
    private boolean send_queue_ctl_req(CPDatabaseContext context, String type) {
        Connection conn = context.getJDBCConnection();
        if (!initializeContext(conn)) {
            return false;
        }
        
        final String sql = "begin :1 := fnd_request.submit_svc_ctl_request(:2, :3, :4); end;";
        OracleCallableStatement ocstmt = null;
        try {
            // Submit a control request of the given type for this queue
            ocstmt = (OracleCallableStatement)conn.prepareCall(sql);
            ocstmt.registerOutParameter(1, Types.INTEGER);
            ocstmt.setString(2, type);
            // These may run and cache their own lookups on the same connection before execute; an
            // empty cached name is passed as is.
            ocstmt.setString(3, getQueueName(context));
            ocstmt.setString(4, getAppName(context));
            ocstmt.execute();
            int rid = ocstmt.getInt(1);
            // The submit function returns a request id; 0 means nothing was submitted, so no
            // commit is issued, while a nonzero id is committed and logged.
            if (rid == 0) {
                return false;
            }
            conn.commit();
            Logger.log("Submitted %s request %s\n", type, rid);
            return true;
        } catch (SQLException ex) {
            Logger.log("Exception in ConcurrentManager.send_queue_ctl_req: %s", ex);
        } finally {
            try { if (ocstmt != null) ocstmt.close(); } catch (Exception ex){}
        }
        return false;
    }
    
    /**
     * Runs fnd_conc_maintain.apps_initialize_for_mgr before every control request and returns true
     * only if execute completed without SQLException.
     */
    private boolean initializeContext(Connection conn) {
        final String sql = "begin " +
                "fnd_conc_maintain.apps_initialize_for_mgr(); " +
                "end;";
        OracleCallableStatement ocstmt = null;
        try {
            ocstmt = (OracleCallableStatement)conn.prepareCall(sql);
            ocstmt.execute();
        } catch (SQLException ex) {
            Logger.log("Exception in ConcurrentManager.initializeContext: %s", ex);
            return false;
        } finally {
            try { if (ocstmt != null) ocstmt.close(); } catch (Exception ex){}
        }
        return true;
    }

    /**
     * Fixed at construction; these are the bind values for every per-manager query.
     */
    private long _appid;
    private long _qid;
    /**
     * 0 means not loaded yet, as checked in getManagerType.
     */
    private long _managerType;
    /**
     * null means not loaded yet; an empty string left by a failed lookup stays cached.
     */
    private String _queueName;
    private String _appShortName;
    
    private String _userName;
    
    /**
     * The type the inline comments call Generic Service Management; isRunning additionally
     * requires running processes above 0 for it.
     */
    private static final int FNDSVC_TYPE = 6;
}
