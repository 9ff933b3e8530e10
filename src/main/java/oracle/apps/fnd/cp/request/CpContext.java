/*
 * Builds and holds the per-request environment for a concurrent program. The constructor opens one
 * JDBC connection through the parent context and loads the request's details and parameters from
 * the database. It then applies JVM system-property overrides, initializes the database session's
 * global, concurrent, profile, NLS and trace state, and copies the controlling manager's
 * environment variables into the environment store. Callers use the getters and the single cached
 * connection, which the release methods leave open, and must call requestEnd last to collect
 * statistics, record a changed out file name, hand the connection back to the parent and close
 * both files.
 */
package oracle.apps.fnd.cp.request;

import java.io.File;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Locale;
import java.util.Properties;
import java.util.Vector;

import oracle.adf.mds.CustContextImpl;
import oracle.adf.mds.MDSContext;
import oracle.adf.mds.MDSContextImpl;
import oracle.adf.mds.MetadataManager;
import oracle.adf.mds.MetadataManagerFactory;
import oracle.adf.mds.OAFwkUtils;
import oracle.adf.mds.adapters.DBAdapter;
import oracle.adf.mds.metamodel.MMManager;
import oracle.adf.mds.repos.DatabaseContext;
import oracle.adf.mds.repos.DbContextImpl;
import oracle.apps.fnd.common.AppsContext;
import oracle.apps.fnd.common.AppsEnvironmentStore;
import oracle.apps.fnd.common.AppsLog;
import oracle.apps.fnd.common.AppsProfileStore;
import oracle.apps.fnd.common.EnvironmentStore;
import oracle.apps.fnd.common.ErrorStack;
import oracle.apps.fnd.framework.mds.cache.ATGCacheFactoryImpl;
import oracle.apps.fnd.i18n.util.NLSMapper;
import oracle.apps.fnd.security.SessionManager;
import oracle.apps.fnd.util.ParameterList;
import oracle.gss.util.NLSLocale;
import oracle.jdbc.OraclePreparedStatement;
import oracle.jrad.dtmds.metamodel.OAMMFactory;

/**
  *
  *  CpContext is the context object for Concurrent Manager to
  *  enable access to the AOL environment.  CpContext contains
  *  essential environment variables and DB connections.
  *
  */


public class CpContext extends AppsContext {
    public static final String RCS_ID = "$Header: CpContext.java 120.17.12020000.2 2015/02/27 20:17:12 builder ship $";

    // The Application Context Name CP uses
    public static final String CP_CONTEXT="CP_CONTEXT";
    /**
     * Static monitor shared by every instance in the JVM; it serializes creation and setup of the
     * shared "CP_MDM" metadata manager so element definitions and the database adapter are
     * registered by one thread at a time.
     */
    private static final Object MDM_LOCK = new Object();

    // concurrent request id
    private int mReqId;
    // concurrent action
    private String mAction;
    // current request details
    private ReqDetails mReqDetails;
    // current program parameters
    private ParameterList mProgParameters;
    // completion status object
    private ReqCompletion mReqCompletion;
    // current concurrent request log file
    private LogFile mLogFile;
    // current concurrent request out file
    private OutFile mOutFile;
    // Cp Job Connection
    private Connection mJConn;
    // Locale for NLS translation purpose
    private Locale mLocale;
    // True for the context is initialized and
    // connection is available 
    private boolean mContextInitialized;
    // Object for retrieve the last pl/sql error
    private ErrorStack mErrorStack = null;
    // Custom metadata context.
    private MDSContext mMDSContext;
    // cached node id of this server
    private long mServerID;
    
    /**
     *  constructor - initializes the environment
     */
    public CpContext(String contextId, int reqId) throws CpContextException {
        // Delegates to the three-argument constructor with a null action.
        this(contextId, reqId, null);
    }

    /**
     *  constructor - initializes the environment
     */
    public CpContext(String contextId, int reqId, String action)
                    throws CpContextException {
        // Order matters here: the log file exists before initContext because every initialization
        // error path writes to mLogFile, and the out file is created only after initContext has
        // finished and REQUEST_ID has been placed in the environment store.
        super(contextId);
        mReqId = reqId;
        mAction = action;

        // initialize log file
        mLogFile = new LogFile(this);

        // initialize concurrent environment and connection
        initContext();

        // set request id in environment
        getEnvStore().setEnv("REQUEST_ID", String.valueOf(mReqId));

        // initialize out file
        mOutFile = new OutFile(this);
    }

    /**
     *  Get the parameter list for the request being processed by this context
     */
    public ParameterList getParameterList () {
        // Empty list when the request id is 0; otherwise filled by initParameterList during
        // construction, or replaced wholesale by setParameterList.
        return mProgParameters;
    }

    /**
     *  Get the details for the request being processed by this context
     */
    public ReqDetails getReqDetails () {
        // Holds the values read from the database for this request, after any request.* system
        // property overrides applied by setReqDetails.
        return mReqDetails;
    }

    /**
     *  Get the out file for the request being processed by this context
     */
    public OutFile getOutFile () {
        return mOutFile;
    }

    /**
     *  Get the log file for the request being processed by this context
     */
    public LogFile getLogFile () {
        return mLogFile;
    }
    /**
     *
     * <br> get Locale (for NLS translation purpose)
     */
    public Locale getLocale() { return mLocale; }

    /**
     *  Get the completion object for the request being processed by this context
     */
    public ReqCompletion getReqCompletion () {
        return mReqCompletion;
    }

    /**
     *  Get the Cp Job database connection for this context
     */
    public Connection getJDBCConnection() {
        // Caches whatever the two-argument overload returns, using this object's string form as
        // the locator, so repeated calls after initialization hand back the same job connection.
        this.mJConn = getJDBCConnection(this , this.toString());
        return mJConn;
    }

    public Connection getJDBCConnection(Object obj, String locator) {
        // Once initContext has completed, the cached connection is returned no matter which caller
        // object or locator is passed. Before that, or after requestEnd has cleared the field, the
        // parent supplies a connection and it becomes the new cached one.
        if (mContextInitialized && mJConn != null) {
            return mJConn;
        } else {
            mJConn = super.getJDBCConnection(obj, locator);
        }
        return mJConn;
    }

    /**
     * Commits the given connection and then re-runs the preferred rollback segment setup; a null
     * connection is silently ignored.
     */
    public void commit(Connection conn) throws SQLException {
        if (conn != null) {
            conn.commit();

            // reset the rollback segment
            setRollbackSegment(conn);
        }
    }

    /**
     * Rolls back the given connection and then re-runs the preferred rollback segment setup; a
     * null connection is silently ignored.
     */
    public void rollback(Connection conn) throws SQLException {
        if (conn != null) {
            conn.rollback();

            // reset the rollback segment
            setRollbackSegment(conn);
        }
    }

    /**
     * Does nothing: the shared job connection stays open for the whole request, and only
     * requestEnd passes it back to the parent.
     */
    public void releaseJDBCConnection() {
    }
    public void releaseJDBCConnection(Connection conn) {
        // Routes to the two-argument overload, which is also empty, so the connection is not
        // released here.
        releaseJDBCConnection(conn, this.toString());
    }
    public void releaseJDBCConnection(Connection connection, String locator) {
    }

    protected AppsEnvironmentStore createEnvironmentStore() {
        // Overrides the parent's factory so the environment store used by this context is a
        // CpEnvironmentStore bound to it.
        return new CpEnvironmentStore(this);
    }

    /**
     *  set the parameter list for the request
     */
    public void setParameterList (String strParameters) {
        // Replaces any parameters loaded by initParameterList with a list parsed from the given
        // string.
        mProgParameters = new ParameterList(strParameters);
    }

    /**
     * Steps run in a fixed order: connection, request details, parameters, system-property
     * overrides, server id, user context, fnd_global and fnd_concurrent initialization, profiles,
     * session NLS, locale, trace, then environment variables. Later steps read fields set by
     * earlier ones. Only a null connection, a missing or unreadable request, a parameter query
     * failure, or an NLS or trace failure throws; the other steps log their error and continue.
     */
    private void initContext() throws CpContextException {
        mErrorStack = getErrorStack();

            // Asks the parent directly; the connection obtained here is the single one every later
            // initialization step uses.
            mJConn = super.getJDBCConnection(this, this.toString());
            if (mJConn == null) {
                mErrorStack.addMessage("FND", "CONC-NULL JDBC CONNECTION");
                mErrorStack.addToken("ROUTINE", "CpContext.initContext");
                // Writes all queued messages, not just the next one, before failing construction.
                mLogFile.write(mErrorStack.getAllMessages(), 5);
                throw new CpContextException();
            }

            // store request details
            mReqDetails = new ReqDetails(mReqId);

            // store completion object
            mReqCompletion = new ReqCompletion(this);

            // store parameters
            mProgParameters = new ParameterList();

            // A request id of 0 skips the database lookup and parameter loading, leaving default
            // details and an empty parameter list; loadEnvironment also returns early for id 0.
            if (mReqId != 0) {
                try {
                    // get request details
                    mReqDetails.getDetails(mJConn);
                } catch (ReqNotFoundException rne) {
                    mErrorStack.addMessage("FND", "CONC-MISSING REQUEST");
                    mErrorStack.addToken("ROUTINE", "CpContext.initContext");
                    mErrorStack.addToken("REQUEST", String.valueOf(mReqId));
                    // A request id with no matching request aborts construction after logging the
                    // id.
                    mLogFile.write(mErrorStack.nextMessage(), 5);
                    throw new CpContextException();
                } catch (SQLException se) {
                    // A SQL error while fetching details is logged with its error code and text
                    // and also aborts construction.
                    mErrorStack.addMessage("FND", "SQL_PLSQL_ERROR");
                    mErrorStack.addToken("ERRNO", se.getErrorCode());
                    mErrorStack.addToken("REASON", se.toString());
                    mErrorStack.addToken("ROUTINE",
                                         "CpContext.initContext");
                    mLogFile.write(mErrorStack.nextMessage(),
                                   5);
                    throw new CpContextException();
                }

                // initialize request parameters
                initParameterList();
            }

            // Applied after the database lookup so that JVM system properties win over the loaded
            // user, responsibility, security group and file name values.
            setReqDetails(mReqDetails, mReqId);

            // Resolved before initGlobal, which binds it as the last argument; it is -1 when no
            // server id is configured or none is found.
            mServerID           = getServerID();
            // Must follow setReqDetails so overridden user, responsibility and security group ids
            // reach both the session manager and fnd_global.
            setUserContext(mJConn);
            initGlobal();
            initConcurrent();
            loadProfiles();
            // setSession can throw, which ends construction before the locale, trace and
            // environment steps run.
            setSession();

            // initialize nls locale
            setNLSLocale();

            // set trace in the session context
            setTrace();

            // Load the concurrent manager environment variables.
            loadEnvironment(mJConn);

        // Set auto commit to false
        try {
            // Auto-commit is switched off only after all setup calls have run; a failure here is
            // logged and the context is still marked initialized.
            mJConn.setAutoCommit(false);
        } catch (SQLException se) {
            mErrorStack = getErrorStack();
            mErrorStack.addMessage("FND", "SQL_PLSQL_ERROR");
            mErrorStack.addToken("ERRNO", se.getErrorCode());
            mErrorStack.addToken("REASON", se.toString());
            mErrorStack.addToken("ROUTINE",
                                 "CpContext.getJDBCConnection");
            mLogFile.write(mErrorStack.nextMessage(),
                           5);
        }
        // From here on getJDBCConnection returns the cached connection instead of asking the
        // parent.
        mContextInitialized = true;
    } // initContext

    /**
     * Reads APPL_SERVER_ID from the environment store and maps it to a node id through fnd_nodes.
     * The first matching row wins; a null, empty or unmatched server id, or a SQL error, yields
     * -1.
     */
    private long getServerID() {
        final String SEL_FND_NODES = "select node_id from fnd_nodes where server_id = :1";

        String server_id = getEnvStore().getEnv("APPL_SERVER_ID");

        long value = -1;
        if (server_id != null && !server_id.equals(""))
        {
            PreparedStatement pstmt = null;
            ResultSet rs = null;

            try
            {
                pstmt = mJConn.prepareStatement(SEL_FND_NODES);
                pstmt.setString(1, server_id);

                rs = pstmt.executeQuery();

                if (rs.next())
                {
                    value = rs.getLong(1);
                }
                rs.close();
                pstmt.close();
            }
            catch (SQLException se)
            {
                mErrorStack = getErrorStack();
                mErrorStack.addMessage("FND", "SQL_PLSQL_ERROR");
                mErrorStack.addToken("ERRNO", se.getErrorCode());
                mErrorStack.addToken("REASON", se.toString());
                mErrorStack.addToken("ROUTINE",
                                     "CpContext.getServerID");
                mLogFile.write(mErrorStack.nextMessage(),
                               5);
            }
            finally
            {
                // The finally block closes the result set and statement again, which also covers
                // the path where the query threw before the explicit closes.
                if (rs != null)
                {
                    try
                    {
                        rs.close();
                    }
                    catch (Exception e) {} // ignore
                }
                if (pstmt != null)
                {
                    try
                    {
                        pstmt.close();
                    }
                    catch (Exception e) {} // ignore
                }
            }
        }
        return value;
    }

    /**
     * Calls fnd_global.initialize with eighteen binds. Bind 1 is registered as an integer output
     * and not read here. Binds 2 to 12 carry the user, responsibility, application, security
     * group, login, program and request ids from mReqDetails, with bind 6 fixed at 0. Binds 13 to
     * 17 are SQL NULL, and bind 18 is the cached server id. SQL errors are logged and
     * initialization continues.
     */
    private void initGlobal() {
        String jStmt = "begin fnd_global.initialize(:1,:2,:3,:4,:5,:6,:7,:8,:9,:10,:11,:12, :13, :14, :15, :16, :17, :18); end; ";
        CallableStatement jCstmt = null;
        try {
            jCstmt = mJConn.prepareCall(jStmt);
            jCstmt.registerOutParameter(1, Types.INTEGER);

            jCstmt.setInt(2, mReqDetails.getUserInfo().getUserId());
            jCstmt.setInt(3, mReqDetails.getUserInfo().getRespId());
            jCstmt.setInt(4, mReqDetails.getUserInfo().getRespAppId());
            jCstmt.setInt(5, mReqDetails.getUserInfo().getSecGrpId());
            jCstmt.setInt(6, 0);
            // The same login id is bound to both position 7 and position 8.
            jCstmt.setInt(7, mReqDetails.getUserInfo().getLoginId());
            jCstmt.setInt(8, mReqDetails.getUserInfo().getLoginId());
            jCstmt.setInt(9, mReqDetails.getGeneralInfo().getProgAppId());
            jCstmt.setInt(10, mReqDetails.getGeneralInfo().getProgId());
            jCstmt.setInt(11, mReqDetails.getRequestId());
            jCstmt.setInt(12, mReqDetails.getGeneralInfo().getPriorityReqId());

            jCstmt.setNull(13, Types.NUMERIC);
            jCstmt.setNull(14, Types.NUMERIC);
            jCstmt.setNull(15, Types.NUMERIC);
            jCstmt.setNull(16, Types.NUMERIC);
            jCstmt.setNull(17, Types.NUMERIC);
            jCstmt.setLong(18, mServerID); // server_id

            jCstmt.execute();
            jCstmt.close();
        } catch (SQLException se) {
            mErrorStack = getErrorStack();
            mErrorStack.addMessage("FND", "SQL_PLSQL_ERROR");
            mErrorStack.addToken("ERRNO", se.getErrorCode());
            mErrorStack.addToken("REASON", se.toString());
            mErrorStack.addToken("ROUTINE",
                                 "CpContext.initGlobal");
            mLogFile.write(mErrorStack.nextMessage(), 5);
        } finally {
            if (jCstmt != null) {
                try {
                    jCstmt.close();
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Runs fnd_concurrent.init_request on the job connection after fnd_global has been
     * initialized; a failure is logged but does not stop construction.
     */
    private void initConcurrent() {
        String jStmt = "begin fnd_concurrent.init_request; end; ";
        CallableStatement jCstmt = null;
        try {
            jCstmt = mJConn.prepareCall(jStmt);
            jCstmt.execute();
            jCstmt.close();
        } catch (SQLException se) {
            mErrorStack = getErrorStack();
            mErrorStack.addMessage("FND", "SQL_PLSQL_ERROR");
            mErrorStack.addToken("ERRNO", se.getErrorCode());
            mErrorStack.addToken("REASON", se.toString());
            mErrorStack.addToken("ROUTINE",
                                 "CpContext.initConcurrent");
            mLogFile.write(mErrorStack.nextMessage(), 5);
        } finally {
            if (jCstmt != null) {
                try {
                    jCstmt.close();
                } catch (Exception e) {
                    // ignore.
                }
            }
        }
    }

    // Init request parameters
    private void initParameterList()
            throws CpContextException {
        // Selects the enabled descriptive flexfield columns in the "Global Data Elements" context
        // for the program's flexfield, ordered by column sequence. Each row's srw_param becomes a
        // parameter name.
        String sSql =
            "select column_seq_num num,  srw_param  from fnd_descr_flex_column_usages " +
            " where application_id = :1 " +
            " and descriptive_flexfield_name = :2 " +
            " and descriptive_flex_context_code = :3 " +
            " and enabled_flag = :4 " +
            " order by 1";

        PreparedStatement pstmt = null;
        ResultSet rs = null;
        try {
            // The flexfield name is the program name with a "$SRS$." prefix; a program named XYZ
            // gives $SRS$.XYZ.
            String prog = "$SRS$." + mReqDetails.getGeneralInfo().getProgName();

            String name = null;

            // The program's application id scopes the flexfield lookup.
            int progAppId = mReqDetails.getGeneralInfo().getProgAppId();

            pstmt = mJConn.prepareStatement(sSql);
            pstmt.setInt(1, progAppId);
            pstmt.setString(2, prog);
            pstmt.setString(3, "Global Data Elements");
            pstmt.setString(4, "Y");

            rs = pstmt.executeQuery();
            int i = 0;

            // parameter values of this request
            Vector list = mReqDetails.getParaInfo().getList();

            // Names and values are paired by position: the i-th enabled column takes the i-th
            // value from the request's parameter vector. With three columns and two stored values,
            // the third parameter gets an empty string, and a null stored value also becomes
            // empty.
            while (rs.next()) {
                rs.getInt(1);
                name = rs.getString(2);

                // get the corresponding value
                String value;
                try {
                    value = (String)list.elementAt(i++);
                } catch (ArrayIndexOutOfBoundsException e) {
                    value = "";
                }
                if (value == null)
                    value = "";
                mProgParameters.addParameter(name, value);
            }
            pstmt.close();
            rs.close();
        } catch (SQLException se) {
            mErrorStack = getErrorStack();
            mErrorStack.addMessage("FND", "SQL_PLSQL_ERROR");
            mErrorStack.addToken("ERRNO", se.getErrorCode());
            mErrorStack.addToken("REASON", se.toString());
            mErrorStack.addToken("ROUTINE",
                                 "CpContext.initParameterList");
            mLogFile.write(mErrorStack.nextMessage(), 5);
            // Unlike most initialization steps, a SQL failure here aborts construction, and the
            // SQL error text is carried in the exception.
            throw new CpContextException(se.toString());
        } finally {
            if (pstmt != null) {
                try {
                    pstmt.close();
                } catch (Exception e) {
                }
            }
            if (rs != null) {
                try {
                    rs.close();
                } catch (Exception e) {
                }
            }
        }
    }

    // initialize request details
    private void setReqDetails(ReqDetails reqDetails, int requestId) {
        // Each request.* system property that is set overrides one field of the request details;
        // for example -Drequest.userid=1010 sets the user id to 1010 whatever the database held.
        // Numeric values go through Integer.parseInt, so a non-numeric value throws
        // NumberFormatException out of construction.
        String s;

        if ((s = System.getProperty("request.userid")) != null)
            reqDetails.getUserInfo().setUserId(Integer.parseInt(s));

        if ((s = System.getProperty("request.respapplid")) != null)
            reqDetails.getUserInfo().setRespAppId(Integer.parseInt(s));

        if ((s = System.getProperty("request.respid")) != null)
            reqDetails.getUserInfo().setRespId(Integer.parseInt(s));

        if ((s = System.getProperty("request.secgrpid")) != null)
            reqDetails.getUserInfo().setSecGrpId(Integer.parseInt(s));

        if ((s = System.getProperty("request.logfile")) != null)
            reqDetails.getGeneralInfo().setLogFileName(s);

        if ((s = System.getProperty("request.outfile")) != null)
            reqDetails.getGeneralInfo().setOutFileName(s);
    }

    /**
     *  load profile
     */
    private void loadProfiles() {
        // Publishes the request's identity as profile values through setReqProfile, which logs
        // failures but does not throw. Several values are stored under two names, such as
        // CONC_REQUEST_ID and REQUEST_ID, or LOGIN_ID and CONC_LOGIN_ID, so code reading either
        // name sees the same number.
        String s = "";

        setReqProfile("SECURITY_GROUP_ID",
                      String.valueOf(mReqDetails.getUserInfo().getSecGrpId()));

        setReqProfile("USER_ID",
                      String.valueOf(mReqDetails.getUserInfo().getUserId()));
        setReqProfile("USERNAME", String.valueOf(mReqDetails.getUserInfo().getUserName()));

        String andt = String.valueOf(mReqDetails.getUserInfo().getLoginId());
        setReqProfile("CONC_LOGIN_ID", andt);
        setReqProfile("LOGIN_ID", andt);

        setReqProfile("RESP_ID",
                      String.valueOf(mReqDetails.getUserInfo().getRespId()));

        setReqProfile("RESP_APPL_ID",
                      String.valueOf(mReqDetails.getUserInfo().getRespAppId()));

        andt = String.valueOf(mReqDetails.getRequestId());
        setReqProfile("CONC_REQUEST_ID", andt);
        setReqProfile("REQUEST_ID", andt);

        andt = String.valueOf(mReqDetails.getGeneralInfo().getProgAppId());
        setReqProfile("CONC_PROGRAM_APPLICATION_ID", andt);
        setReqProfile("PROG_APPL_ID", andt);

        andt = String.valueOf(mReqDetails.getGeneralInfo().getProgId());
        setReqProfile("CONC_PROGRAM_ID", andt);
        setReqProfile("PROGRAM_ID", andt);

        setReqProfile("CONC_PROGRAM_NAME", String.valueOf(mReqDetails.getGeneralInfo().getProgName()));
        setReqProfile("APPL_SHRT_NAME", String.valueOf(mReqDetails.getGeneralInfo().getApplShortName()));

        setReqProfile("CONC_PRIORITY_REQUEST", String.valueOf(mReqDetails.getGeneralInfo().getPriorityReqId()));

        setReqProfile("CONC_PARENT_REQUEST", String.valueOf(mReqDetails.getGeneralInfo().getParentReqId()));

        AppsProfileStore profStore = (AppsProfileStore)getProfileStore();
        // Logging is forced on at level 6 only when AFLOG_ENABLED is not already Y, compared
        // case-insensitively, so a null profile counts as not enabled. When logging is already on,
        // the existing AFLOG_LEVEL is left unchanged.
        s = profStore.getProfile("AFLOG_ENABLED");
        if (!"Y".equalsIgnoreCase(s)) {
            // enable logging when it is not enabled yet
            setReqProfile("AFLOG_ENABLED", "Y");
            setReqProfile("AFLOG_LEVEL",  String.valueOf(6));
        }
    }

    /**
     *   Sets a profile value for the request.
     */
    private void setReqProfile(String name, String value) {
        // setProfile reports failure by returning false; the PL/SQL error is then retrieved from
        // the job connection and logged, and the caller carries on.
        if (!((AppsProfileStore)getProfileStore()).setProfile(name, value)) {
            mErrorStack = getErrorStack();
            mErrorStack.retrievePLSQLError(mJConn);
            mLogFile.write(mErrorStack.nextMessage(), 5);
        }
    }

    /**
     * Compares the request's four NLS session values with the environment store. If any non-null
     * value differs, the values are pushed to the store, to the database session through
     * FND_GLOBAL.set_nls_context, and to the parent's NLS context. For example, a request asking
     * for FRENCH while NLS_LANGUAGE holds AMERICAN sets sessionUpdate to true.
     */
    private void setSession() throws CpContextException {

        EnvironmentStore envStore = getEnvStore();
        boolean sessionUpdate = false;

        String s = mReqDetails.getSessInfo().getNlsLanguage();
        if (s != null && !s.equals(envStore.getEnv("NLS_LANGUAGE"))) {
            sessionUpdate = true;
        }

        String t = mReqDetails.getSessInfo().getNlsTerritory();
        if (t != null && !t.equals(envStore.getEnv("NLS_TERRITORY"))) {
            sessionUpdate = true;
        }

        String c = mReqDetails.getSessInfo().getNlsNumChar();
        if (c != null && !c.equals(envStore.getEnv("NLS_NUMERIC_CHARACTERS"))) {
            sessionUpdate = true;
        }

        String cs = mReqDetails.getSessInfo().getNlsSort();
        if (cs != null && !cs.equals(envStore.getEnv("NLS_SORT"))) {
            sessionUpdate = true;
        }

        if (sessionUpdate) {
            // Language and territory are written even when null, while numeric characters and sort
            // are written only when present.
            envStore.setEnv("NLS_LANGUAGE", s);
            envStore.setEnv("NLS_TERRITORY", t);
            if (c != null) {
                envStore.setEnv("NLS_NUMERIC_CHARACTERS", c);
            }
            if (cs != null) {
                envStore.setEnv("NLS_SORT", cs);
            }

            String callStmt = "Begin FND_GLOBAL.set_nls_context(p_nls_language=>:1," + "p_nls_territory=>:2," + "p_nls_numeric_characters=>:3," + "p_nls_sort=>:4); end;";

            CallableStatement pstmt = null;
            try {
                pstmt = mJConn.prepareCall(callStmt);
                pstmt.setString(1, s);
                pstmt.setString(2, t);
                pstmt.setString(3, c);
                pstmt.setString(4, cs);
                pstmt.execute();
                pstmt.close();
            } catch (SQLException se) {
                mErrorStack = getErrorStack();
                mErrorStack.addMessage("FND", "SQL_PLSQL_ERROR");
                mErrorStack.addToken("ERRNO", se.getErrorCode());
                mErrorStack.addToken("REASON", se.toString());
                mErrorStack.addToken("ROUTINE",
                                     "CpContext.setSession");
                mLogFile.write(mErrorStack.nextMessage(),
                               5);
                // A failed database NLS call aborts construction, but the environment store has
                // already been updated by then.
                throw new CpContextException();
            } finally {
                if (pstmt != null) {
                    try {
                        pstmt.close();
                    } catch (Exception e) {
                    }
                }
            }

            // set the NLS context of this context
            super.setNLSContext(s, null, null, c, cs, t);
        }
    }

    /**
     * Registers the request's user, responsibility application, responsibility and security group
     * with the session manager on the job connection; the step is skipped when no session manager
     * is available.
     */
    private void setUserContext(Connection jConn) {
        SessionManager sessMgr = getSessionManager();
        if (sessMgr != null) {
            sessMgr.setUser(mReqDetails.getUserInfo().getUserId(),
                            mReqDetails.getUserInfo().getRespAppId(),
                            mReqDetails.getUserInfo().getRespId(),
                            mReqDetails.getUserInfo().getSecGrpId(), jConn);
        }
    }

    /**
     * Maps the request's NLS language and territory to a Java Locale, falling back to the JVM
     * default locale when either value is null.
     */
    private void setNLSLocale() {
        NLSLocale.getInstance();
        String language = mReqDetails.getSessInfo().getNlsLanguage();
        String territory = mReqDetails.getSessInfo().getNlsTerritory();
        if (language == null || territory == null) {
            mLocale = Locale.getDefault();
        } else {
            mLocale = NLSMapper.getLocale(language, territory);
        }
    }

    /**
     * The request.enabletrace system property, when set, overrides the request's trace flag. The
     * flag is stored as the ENABLE_TRACE profile, and only an exact, case-sensitive "Y" turns on
     * SQL trace for the database session. A failure to enable trace aborts construction.
     */
    private void setTrace() throws CpContextException {
        String value = System.getProperty("request.enabletrace");
        if (value != null)
            mReqDetails.getSessInfo().setEnableTrace(value);
        String s = mReqDetails.getSessInfo().getEnableTrace();
        setReqProfile("ENABLE_TRACE", s);

        if (s.equals("Y")) {
            CallableStatement pstmt = null;
            try {
                pstmt = mJConn.prepareCall("BEGIN DBMS_SESSION.SET_SQL_TRACE(TRUE); " + "END; ");
                pstmt.execute();
                pstmt.close();
            } catch (SQLException se) {
                mErrorStack = getErrorStack();
                mErrorStack.addMessage("FND", "SQL_PLSQL_ERROR");
                mErrorStack.addToken("ERRNO", se.getErrorCode());
                mErrorStack.addToken("REASON", se.toString());
                mErrorStack.addToken("ROUTINE",
                                     "CpContext.setTrace");
                mLogFile.write(mErrorStack.nextMessage(),
                               5);
                throw new CpContextException(se.toString());
            } finally {
                try {
                    if (pstmt != null)
                        pstmt.close();
                } catch (SQLException se) {
                }
            }
        }

    }

    /**
     *  Things to do when request is completed
     */
    public void requestEnd() {

        // collect statistics
        CallableStatement pstmt = null;
        // A failure to collect statistics is logged and the rest of the shutdown still runs.
        try {
            pstmt = mJConn.prepareCall("BEGIN FND_CONC_STAT.COLLECT; " +
                                       "END; ");
            pstmt.execute();
            pstmt.close();
        } catch (SQLException se) {
            mErrorStack = getErrorStack();
            mErrorStack.addMessage("FND", "SQL_PLSQL_ERROR");
            mErrorStack.addToken("ERRNO", se.getErrorCode());
            mErrorStack.addToken("REASON", se.toString());
            mErrorStack.addToken("ROUTINE",
                                 "CpContext.requestEnd");
            mLogFile.write(mErrorStack.nextMessage(),
                           5);
        } finally {
            try {
                if (pstmt != null) {
                    pstmt.close();
                }
            } catch (SQLException se) {
            }
        }

        // record work metrics
        ((AppsLog)getLog()).workMetricsEvent();

        // update the outfile name in the database if necessary
        String filename = mReqDetails.getGeneralInfo().getOutFileName();
        // The out file name is written back only when the out file reports a change and its
        // current name differs from the one loaded with the request; a rename from a.out to b.out
        // triggers the update. This must run before the connection is released, because the update
        // uses mJConn.
        if (mOutFile.getFileChanged() &&
            !mOutFile.getFileName().equals(filename))
            modifyOutFileInDb(mOutFile.getFileName());
        // The connection goes back to the parent only here, and the field is cleared, so a later
        // getJDBCConnection call would obtain a new connection from the parent.
        super.releaseJDBCConnection(mJConn, this.toString());
        mJConn = null;

        // The files are closed after all database work so any error logged above still reaches the
        // log file.
        mOutFile.close();
        mLogFile.close();
    }

    /**
     * Runs FND_CONCURRENT.SET_PREFERRED_RBS after each commit or rollback; a null connection skips
     * the call, and SQL errors are only logged.
     */
    private void setRollbackSegment(Connection conn) {
        if (conn != null) {
            String callstmt = "BEGIN FND_CONCURRENT.SET_PREFERRED_RBS; " +
                              "END; ";

            CallableStatement pstmt = null;

            try {
                pstmt = mJConn.prepareCall(callstmt);
                pstmt.execute();
                pstmt.close();
            } catch (SQLException se) {
                mErrorStack = getErrorStack();
                mErrorStack.addMessage("FND", "SQL_PLSQL_ERROR");
                mErrorStack.addToken("ERRNO", se.getErrorCode());
                mErrorStack.addToken("REASON", se.toString());
                mErrorStack.addToken("ROUTINE",
                                     "CpContext.setRollbackSegment");
                mLogFile.write(mErrorStack.nextMessage(),
                               5);
            } finally {
                if (pstmt != null) {
                    try {
                        pstmt.close();
                    } catch (Exception e) {
                        // ignore.
                    }
                }
            }
        }
    }

    private void modifyOutFileInDb(String filename) {
        String sStmt =
            "UPDATE FND_CONCURRENT_REQUESTS  SET OUTFILE_NAME= :1 " +
            " WHERE REQUEST_ID= :2 ";

        int updated = 0;
        PreparedStatement pstmt = null;
        try {
            pstmt = mJConn.prepareStatement(sStmt);
            pstmt.setString(1, filename);
            pstmt.setInt(2, mReqId);

            // The commit or rollback below acts on the whole job connection, so any other pending
            // work on it is committed or undone together with this update.
            updated = pstmt.executeUpdate();

            if (updated == 1) // only records if exactly one row is updated.
                mJConn.commit();
            else
                mJConn.rollback();

            pstmt.close();
        } catch (SQLException se) {
            mErrorStack = getErrorStack();
            mErrorStack.addMessage("FND", "SQL_PLSQL_ERROR");
            mErrorStack.addToken("ERRNO", se.getErrorCode());
            mErrorStack.addToken("REASON", se.toString());
            mErrorStack.addToken("ROUTINE",
                                 "CpContext.modifyOutFileInDb");
            mLogFile.write(mErrorStack.nextMessage(),
                           5);
        } finally {
            if (pstmt != null) {
                try {
                    pstmt.close();
                } catch (Exception e) {
                    // ignore.
                }
            }
        }

    }

    /**
    * Get the custom metadata context.
    *
    * @return valid MDSContext object.
    */
    public MDSContext getMDSContext() {
        // Creates the shared "CP_MDM" metadata manager only when it does not exist yet.
        // Each instance builds its own mMDSContext on its first call and returns it afterwards.
        MetadataManager mdm = 
             MetadataManagerFactory.getManager("CP_MDM", false);
        DatabaseContext ctx = null;
        DBAdapter        adapter    = null;
        
        // get MDM and context
        if (null == mdm || null == mMDSContext) {
            // The manager is looked up again inside the lock, because another thread may have
            // created it between the unlocked check and entering the block.
            synchronized (MDM_LOCK) {
                mdm = MetadataManagerFactory.getManager("CP_MDM", false);
                if (null == mdm) {
                    mdm =
                       OAFwkUtils.createMetadataManager("CP_MDM",
                                             new ATGCacheFactoryImpl("CP_MDM"),
                                                     OAMMFactory.sharedInstance(),
                                                     null);
                }
                ctx = getDatabaseContext();
                // An adapter count of zero marks a manager that has not been set up yet, so
                // element definitions and the database adapter are registered once per manager.
                if (mdm.getAdapterListSize() == 0) {
                    StringBuffer sb     = null;
                    String htmlRoot     = null;

                    // pickup UIX element infomation
                    sb = new StringBuffer();
                    // Builds OA_HTML plus the separator plus "jrad", then ensures a trailing
                    // separator; with OA_HTML set to /app/html this gives /app/html/jrad/ and
                    // loads /app/html/jrad/UIXElementList.xml and the two sibling element lists.
                    sb.append(getEnvStore().getEnv("OA_HTML"));  
                    sb.append(System.getProperty("file.separator"));
                    sb.append("jrad");
                    htmlRoot    = sb.toString();

                    if ((htmlRoot != null) &&
                        (!htmlRoot.endsWith(File.separator))) {
                        htmlRoot = htmlRoot + File.separator;
                    }

                    if (htmlRoot != null) {
                        mdm.registerElementDefinitions(
                           "http://xmlns.oracle.com/uix/ui", htmlRoot +
                           "UIXElementList.xml", MMManager.MMD_STYLE);
                        mdm.registerElementDefinitions(
                           "http://xmlns.oracle.com/jrad", htmlRoot +
                           "JRADElementList.xml", MMManager.MMD_STYLE);
                        mdm.registerElementDefinitions(
                           "http://xmlns.oracle.com/oa", htmlRoot +
                           "OAElementList.xml", MMManager.MMD_STYLE);
                    }

                    // If getDatabaseContext returned null, no adapter is registered and the count
                    // stays zero, so the next call repeats this registration.
                    if (ctx != null) {
                        adapter = new DBAdapter(ctx);
                        mdm.registerAdapter(adapter);
                    }

                }
                // Each instance builds its own MDSContext once, wired to the shared manager,
                // copying this instance's connection properties and installing a customization
                // context with user customization turned off.
                if (mMDSContext == null) {
                    mMDSContext = new MDSContextImpl(mdm);
                    
                    // set connection properties
                    if (ctx != null) {
                        mMDSContext.setProperty(DatabaseContext.CONNECTION_PROPERTIES, 
                            ctx.getProperty(DatabaseContext.CONNECTION_PROPERTIES));
                    }
                    // instantiate the customization context
                    CustContextImpl custContextImpl = new CustContextImpl();
                    custContextImpl.setUserCustFlag(false);
                    mMDSContext.setCustomizationContext(custContextImpl);                    
                }
            }
        }
        
        return mMDSContext;
    }

    private DatabaseContext getDatabaseContext() {
        DbContextImpl    dbCtxImpl  = null;
        Properties       props      = null;
        String           cpName     = null;

        // Need to set the connection pool manager class 
        cpName = "oracle.apps.fnd.cp.request.CpConnectionPoolManagerImpl";
        // The connection properties carry this context under CP_CONTEXT, and the pool manager
        // class is given by its full name. A SQLException during setup yields null, which makes
        // getMDSContext skip both the adapter and the connection properties.
        try {
            dbCtxImpl = new DbContextImpl(null, cpName);
            props     = new Properties();
            props.put(CP_CONTEXT, this);
            dbCtxImpl.setConnectionProperties(props);
        } catch (SQLException se) {
            return null;
        }

        return dbCtxImpl;
    }

    /**
     * Initializes concurrent manager environment variables.
     */
    private void loadEnvironment(Connection connection) {

        // There is nothing to load without a connection or for a request id of 0.
        if (connection == null) {
            return;
        }

        if (mReqId == 0) {
            return;
        }

        EnvironmentStore envStore = getEnvStore();

        // Joins the request to its controlling manager's process and returns that process's
        // variable name and value pairs.
        final String SQL_STMT =
            " select variable_name, value" + " from fnd_concurrent_requests cr , " + " fnd_env_context ec" + " where  cr.controlling_manager = ec.concurrent_process_id " + " and cr.request_id = :1 ";

        OraclePreparedStatement pstmt = null;
        ResultSet rs = null;

        try {
            pstmt = (OraclePreparedStatement)connection.prepareStatement(SQL_STMT);

            pstmt.setInt(1, mReqId);
            // The driver-specific statement predefines both columns as VARCHAR, sized 128 for the
            // name and 2000 for the value.
            pstmt.defineColumnType(1, Types.VARCHAR, 128);
            pstmt.defineColumnType(2, Types.VARCHAR, 2000);

            rs = pstmt.executeQuery();

            // Each pair is written to the environment store, so if a name appears twice the later
            // row overwrites the earlier one.
            while (rs.next()) {
                envStore.setEnv(rs.getString(1), rs.getString(2));
            }
        } catch (SQLException se) {
            // A failure leaves any variables already copied in place and is only logged.
            mErrorStack = getErrorStack();
            mErrorStack.addMessage("FND", "SQL_PLSQL_ERROR");
            mErrorStack.addToken("ERRNO", se.getErrorCode());
            mErrorStack.addToken("REASON", se.toString());
            mErrorStack.addToken("ROUTINE",
                                 "CpContext.loadEnvironment");
            mLogFile.write(mErrorStack.nextMessage(),
                           5);
        } finally {
            if (pstmt != null)
                try {
                    pstmt.close();
                } catch (Exception x) {
                }
            if (rs != null)
                try {
                    rs.close();
                } catch (Exception x) {
                }
        }
    }

    /**
     * Writes diagnostic lines prefixed with the given label to the log file: whether the
     * connection exists and initialization finished, this context's session id, the database
     * session id from sys_context, and the request id reported by fnd_global. It returns early
     * when there is no log file or no connection, and each query's failure is written to the log
     * rather than thrown.
     */
    private void checkContext( String s ) {

      final String GET_CTX = " begin :1 := sys_context('userenv', 'sessionid'); end;" ;
      String typeString = null;
      long typeNumber = -1;
      CallableStatement pstmt ;

      pstmt = null ;
      if ( mLogFile == null )
        return;

      mLogFile.writeln( s + "- mJConn is " + ( mJConn == null ? "null " : "not null " ) + "initContext is " + ( mContextInitialized ? "complete " : "not complete " ), 0 );
      mLogFile.writeln( s + "- this.getSessionId(): " + this.getSessionId(), 0 );

      if (mJConn == null)
        return;

      mLogFile.writeln( s + "- mJConn.toString(): " + mJConn.toString(), 0 );

      try
      {
        pstmt = mJConn.prepareCall(GET_CTX );
        pstmt.registerOutParameter( 1, Types.VARCHAR );
        pstmt.execute();
        typeString = pstmt.getString( 1 );

        mLogFile.writeln(s + "- result from: " + GET_CTX + " is: " + typeString, 0);
        pstmt.close();
      }
      catch(Exception e)
      {
        mLogFile.writeln( e.toString(), 0 );
      }

      typeNumber = -1;
      pstmt = null;

      try
      {
        final String GET_CONC_REQ_ID = " begin :1 := fnd_global.conc_request_id; end;" ;
        pstmt = mJConn.prepareCall(GET_CONC_REQ_ID);
        // The request id is read with getLong, which returns 0 when the database value is NULL.
        pstmt.registerOutParameter( 1, Types.NUMERIC );
        pstmt.execute();
        typeNumber = pstmt.getLong( 1 );

        mLogFile.writeln(s + "- result from: " + GET_CONC_REQ_ID + " is: " + String.valueOf(typeNumber), 0);
        pstmt.close();
      }
      catch(Exception e)
      {
        mLogFile.writeln( e.toString(), 0 );
      }
      finally
      {
        try
        {
          if (pstmt != null)
            pstmt.close();
        }
        catch (Exception e)
        {
          // ignore.
        }
      }
    } // end checkContext()

} // CpContext
