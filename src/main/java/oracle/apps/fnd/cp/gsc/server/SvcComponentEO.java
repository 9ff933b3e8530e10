/*
 * Loads one service component record from the components view into this object, writes it back
 * through the row package's insert, update and delete calls, and sends control events to the
 * component through stored procedures. Reads use SELECT_STMT and populateEOUsingResultSet; writes
 * bind this object's fields into the numbered placeholders of the row calls, and deletes and
 * updates first ask the database whether the operation is allowed. Three child lists (param vals,
 * requests and requests history) stay null until the matching retrieve method loads them, and
 * updateParamVals and updateRequests need them loaded first. The static methods change only the
 * status, or fire an event, by component id without loading the object. Optional int attributes
 * hold UNINITIALIZED_INT for "no value", which becomes SQL NULL on write and comes back from SQL
 * NULL on read.
 */
package oracle.apps.fnd.cp.gsc.server;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Properties;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.cp.gsc.SvcComponentInterface;
import oracle.apps.fnd.wf.common.ContextFactoryException;
import oracle.apps.fnd.wf.common.WorkflowContext;

/**
 * Service Component Entity Object.
 * Represents records in the FND_SVC_COMPONENTS table.
 * In addition to the basic attributes, it also encapsulates:
 *   - Service Component Parameter Vals (SvcComponentParamValsVO)
 *   - Service Component Requests (SvcComponentRequestsVO)
 *   - Service Component Requests History (SvcComponentRequestsHistoryVO)
 */
public final class SvcComponentEO  extends GenericSvcComponentEO {

    /**
     * Source-control header string; its only use here is being passed to VersionInfo on the next
     * line.
     */
    public static final String RCS_ID = "$Header: SvcComponentEO.java 120.1 2005/10/26 01:45:55 devuser ship $";
    /**
     * Evaluated once when the class initializes, so the header is handed to
     * VersionInfo.recordClassVersion under this package name as a side effect of loading the
     * class.
     */
    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.gsc.server");


    //////////////////////////////////////////////////////////////////////
    // "CONSTANT" Static Variables
    //////////////////////////////////////////////////////////////////////
    /** ContainerType value of GSM. */
    public static final String CONTAINER_TYPE_GSM      = "GSM";
    /** ContainerType value of SERV. */
    public static final String CONTAINER_TYPE_SERVLET = "SERV";
    /** ComponentStatus value of DEACTIVATED_USER. */
    public static final String STATUS_DEACTIVATED_USER     = "DEACTIVATED_USER";
    /** ComponentStatus value of DEACTIVATED_SYSTEM. */
    public static final String STATUS_DEACTIVATED_SYSTEM = "DEACTIVATED_SYSTEM";
    /** ComponentStatus value of NOT_CONFIGURED. */
    public static final String STATUS_NOT_CONFIGURED      = "NOT_CONFIGURED";
    /** ComponentStatus value of RUNNING. */
    public static final String STATUS_RUNNING             = "RUNNING";
    /** ComponentStatus value of RESUMING. */
    public static final String STATUS_RESUMING            = "RESUMING";
    /** ComponentStatus value of STARTING. */
    public static final String STATUS_STARTING            = "STARTING";
    /** ComponentStatus value of STOPPING. */
    public static final String STATUS_STOPPING            = "STOPPING";
    /** ComponentStatus value of STOPPED. */
    public static final String STATUS_STOPPED             = "STOPPED";
    /** ComponentStatus value of STOPPED_ERROR. */
    public static final String STATUS_STOPPED_ERROR       = "STOPPED_ERROR";
    /** ComponentStatus value of SUSPENDING. */
    public static final String STATUS_SUSPENDING          = "SUSPENDING";
    /** ComponentStatus value of SUSPENDED. */
    public static final String STATUS_SUSPENDED           = "SUSPENDED";
    /** StartupMode value of AUTOMATIC. */
    public static final String STARTUP_MODE_AUTOMATIC = "AUTOMATIC";
    /** StartupMode value of ON_DEMAND. */
    public static final String STARTUP_MODE_ON_DEMAND = "ON_DEMAND";
    /** StartupMode value of MANUAL. */
    public static final String STARTUP_MODE_MANUAL    = "MANUAL";

    /** Operation name validated before deleting a Component */
    private static final String OPERATION_DELETE = "DELETE";
    /** Operation name validated before updating a Component */
    public static final String OPERATION_UPDATE = "UPDATE";
    /** Event - Start - in data format: oracle.apps.fnd.cp.gsc.SvcComponent.start */
    public static final String EVENT_NAME_START     = "oracle.apps.fnd.cp.gsc.SvcComponent.start";
    /** Event - Stop - in data format: oracle.apps.fnd.cp.gsc.SvcComponent.stop */
    public static final String EVENT_NAME_STOP      = "oracle.apps.fnd.cp.gsc.SvcComponent.stop";
    /** Event - Suspend - in data format: oracle.apps.fnd.cp.gsc.SvcComponent.suspend */
    public static final String EVENT_NAME_SUSPEND   = "oracle.apps.fnd.cp.gsc.SvcComponent.suspend";
    /** Event - Resume - in data format: oracle.apps.fnd.cp.gsc.SvcComponent.resume */
    public static final String EVENT_NAME_RESUME    = "oracle.apps.fnd.cp.gsc.SvcComponent.resume";
    /** Event - Refresh - in data format: oracle.apps.fnd.cp.gsc.SvcComponent.refresh */
    public static final String EVENT_NAME_REFRESH   = "oracle.apps.fnd.cp.gsc.SvcComponent.refresh";
    /** Workflow Notification Inbound Agent Name */
    public static final String INBOUND_AGENT_NAME_MAILER  = "WF_NOTIFICATION_IN";
    /** Workflow Notification Outbound Agent Name */
    public static final String OUTBOUND_AGENT_NAME_MAILER = "WF_NOTIFICATION_OUT";
    /** ComponentType value of WF_MAILER */
    public static final String COMPONENT_TYPE_MAILER = "WF_MAILER";
    /** ComponentType value of WF_AGENT_LISTENER */
    public static final String COMPONENT_TYPE_AGENT_LISTENER = "WF_AGENT_LISTENER";
    /** ComponentType value of BASE */
    public static final String COMPONENT_TYPE_BASE = "BASE";


    // STATIC CONSTANTS
    static final String SELECT_STMT =

        "SELECT  application_id, " +
                "component_class_name, " +
                "component_id, " +
                "component_name, " +
                "component_status, " +
                "component_status_display_name, " +
                "component_status_info, " +
                "component_type, " +
                "component_type_display_name, " +
                "concurrent_queue_display_name, " +
                "concurrent_queue_id, " +
                "concurrent_queue_name, " +
                "container_type, " +
                "container_type_display_name, " +
                "correlation_id, " +
                "created_by, " +
                "customization_level, " +
                "inbound_agent_display_name, " +
                "inbound_agent_name, " +
                "max_idle_time, " +
                "object_version_number, " +
                "outbound_agent_display_name, " +
                "outbound_agent_name, " +
                "standalone_container_name, " +
                "startup_mode, " +
                "startup_mode_display_name " +

        "FROM  fnd_svc_components_v ";


    /**
     * Passed to the superclass in the constructor; insert takes the new component id from it
     * through retrieveNextSequenceValue before anything is written.
     */
    private static final String SEQUENCE_NAME = "FND_SVC_COMPONENTS_S";


    /**
     * Named-notation call whose :1..:19 positions must stay in step with the binds in
     * prepareCallableStatementForInsert; :1 is the row id, registered there as a VARCHAR output,
     * and :2 carries the id already drawn from the sequence.
     */
    private static final String INSERT_CALLABLE_STMT =

        "{ CALL   FND_SVC_COMPONENTS_PKG.INSERT_ROW  (  x_rowid => :1, " +
                                                       "x_component_id => :2, " +
                                                       "x_component_name => :3, " +
                                                       "x_component_status => :4, " +
                                                       "x_component_type => :5, " +
                                                       "x_startup_mode => :6, " +
                                                       "x_container_type => :7, " +
                                                       "x_customization_level => :8, " +
                                                       "x_application_id => :9, " +
                                                       "x_concurrent_queue_id => :10, " +
                                                       "x_standalone_container_name => :11, " +
                                                       "x_inbound_agent_name => :12, " +
                                                       "x_outbound_agent_name => :13, " +
                                                       "x_correlation_id => :14, " +
                                                       "x_max_idle_time => :15, " +
                                                       "x_component_status_info => :16, " +
                                                       "x_created_by => :17, " +
                                                       "x_last_updated_by => :18, " +
                                                       "x_last_update_login => :19  )}";


    /**
     * Same columns as the insert call minus the row id and creator, plus x_object_version_number
     * at :16; prepareCallableStatementForUpdate binds these 18 positions in this order.
     */
    private static final String UPDATE_CALLABLE_STMT =

        "{ CALL   FND_SVC_COMPONENTS_PKG.UPDATE_ROW  (  x_component_id => :1, " +
                                                       "x_component_name => :2, " +
                                                       "x_component_status => :3, " +
                                                       "x_component_type => :4, " +
                                                       "x_startup_mode => :5, " +
                                                       "x_container_type => :6, " +
                                                       "x_customization_level => :7, " +
                                                       "x_application_id => :8, " +
                                                       "x_concurrent_queue_id => :9, " +
                                                       "x_standalone_container_name => :10, " +
                                                       "x_inbound_agent_name => :11, " +
                                                       "x_outbound_agent_name => :12, " +
                                                       "x_correlation_id => :13, " +
                                                       "x_max_idle_time => :14, " +
                                                       "x_component_status_info => :15, " +
                                                       "x_object_version_number => :16, " +
                                                       "x_last_updated_by => :17, " +
                                                       "x_last_update_login => :18  )}";


    /**
     * Removes only the component row; delete() clears requests history, requests and param vals
     * before it runs this.
     */
    private static final String DELETE_CALLABLE_STMT =

        "{ CALL   FND_SVC_COMPONENTS_PKG.DELETE_ROW  (  x_component_id => :1  )}";

    
    /**
     * Single :1 bind holding the component id; handed to the superclass as its key filter in the
     * constructor.
     */
    private static final String WHERE_CLAUSE =

        "WHERE    component_id = :1 ";


    /**
     * Appended directly to SELECT_STMT, which ends in a space for that reason; rownum = 1 caps the
     * lookup at one matching row.
     */
    private static final String WHERE_CLAUSE_COMPONENT_NAME_EXISTS =

        "WHERE     component_name = :1 AND rownum = 1 ";


    /**
     * Creates the default parameter values for a component type; insert runs it right after the
     * row insert with the same component id.
     */
    private static final String INSERT_PARAM_VALS_CALLABLE_STMT =

        "{ CALL   FND_SVC_COMPONENT.INSERT_PARAM_VALS  (  p_component_type => :1, " +
                                                          "p_component_id => :2  )}";


    /**
     * Asks the database whether an operation (UPDATE or DELETE here) is allowed for the component;
     * :3 returns 0 on success and any other value means refused, with :4 carrying the reason.
     */
    private static final String VALIDATE_OPERATION_STMT =

        "{ CALL   FND_SVC_COMPONENT.VALIDATE_OPERATION  (  p_component_id => :1, " +
                                                          "p_control_operation => :2, " +
                                                          "p_retcode => :3, " +
                                                          "p_errbuf => :4  )}";

    /**
     * The start, stop, suspend and resume calls share this shape: component id in, numeric return
     * code and error text out, with handleEvent binding positions 1 to 3.
     */
    private static final String EVENT_START_CALLABLE_STMT =

        "{ CALL   FND_SVC_COMPONENT.START_COMPONENT  (  p_component_id => :1, " +
                                                       "p_retcode => :2, " +
                                                       "p_errbuf => :3  )}";


    private static final String EVENT_STOP_CALLABLE_STMT =

        "{ CALL   FND_SVC_COMPONENT.STOP_COMPONENT  (  p_component_id => :1, " +
                                                      "p_retcode => :2, " +
                                                      "p_errbuf => :3  )}";


    private static final String EVENT_SUSPEND_CALLABLE_STMT =

        "{ CALL   FND_SVC_COMPONENT.SUSPEND_COMPONENT  (  p_component_id => :1, " +
                                                          "p_retcode => :2, " +
                                                          "p_errbuf => :3  )}";


    private static final String EVENT_RESUME_CALLABLE_STMT =

        "{ CALL   FND_SVC_COMPONENT.RESUME_COMPONENT  (  p_component_id => :1, " +
                                                         "p_retcode => :2, " +
                                                         "p_errbuf => :3  )}";


    /**
     * Refresh adds a fourth input, the parameter string, which handleEvent binds only for this
     * statement and the generic one.
     */
    private static final String EVENT_REFRESH_CALLABLE_STMT =

        "{ CALL   FND_SVC_COMPONENT.REFRESH_COMPONENT  (  p_component_id => :1, " +
                                                          "p_retcode => :2, " +
                                                          "p_errbuf => :3, " +
                                                          "p_params => :4  )}";

    /**
     * Fallback for any event name not matched in handleEvent; the event name itself goes in at :5
     * so the procedure can tell events apart.
     */
    private static final String EVENT_GENERIC_CALLABLE_STMT =

        "{ CALL   FND_SVC_COMPONENT.GENERIC_OPERATION  (  p_component_id => :1, " +
                                                          "p_retcode => :2, " +
                                                          "p_errbuf => :3, " +
                                                          "p_params => :4, " +
                                                          "p_control_event => :5  )}";

        
    /**
     * Upper bound applied to status info in updateComponentStatus; longer text is cut to this many
     * characters before binding.
     */
    private static final int COMPONENT_STATUS_INFO_COLUMN_SIZE = 1996;


    //////////////////////////////////////////////////////////////////////
    // Instance Variables
    //////////////////////////////////////////////////////////////////////
    private SvcComponentParamValsVO    mParamValsVO;
    /**
     * Null until retrieveRequests runs; delete calls that method itself, while updateRequests
     * assumes it was already called.
     */
    private SvcComponentRequestsVO        mRequestsVO;
    /**
     * Null until retrieveRequestsHistory runs; delete does not read it and removes history by
     * component id instead.
     */
    private SvcComponentRequestsHistoryVO    mRequestsHistoryVO;
    /**
     * UNINITIALIZED_INT marks "no value" for this and the other optional ints; the prepare methods
     * bind it as SQL NULL, and populateEOUsingResultSet sets it back when the column was NULL.
     */
    private int     mApplicationId           = UNINITIALIZED_INT;
    /**
     * Fully qualified class name that validateParamVals instantiates; its setter is private and
     * called only from populateEOUsingResultSet, so it is set only by loading a row.
     */
    private String  mComponentClassName;
    private String  mComponentName;
    /**
     * insert overwrites whatever is here with STATUS_NOT_CONFIGURED before binding it, so a
     * caller's status is ignored for new rows.
     */
    private String  mComponentStatus;
    private String  mComponentStatusDisplayName;
    /**
     * Written whole through the update call, unlike the static updateComponentStatus path, which
     * truncates to COMPONENT_STATUS_INFO_COLUMN_SIZE.
     */
    private String  mComponentStatusInfo;
    private String  mComponentType;
    private String  mComponentTypeDisplayName;
    private String  mConcurrentQueueDisplayName;
    private int     mConcurrentQueueId       = UNINITIALIZED_INT;
    private String  mConcurrentQueueName;
    private String  mContainerType;
    private String  mContainerTypeDisplayName;
    private String  mCorrelationId;
    private String  mCustomizationLevel;
    private String  mInboundAgentDisplayName;
    private String  mInboundAgentName;
    /**
     * validateUpdate rejects any value other than UNINITIALIZED_INT unless mStartupMode is
     * STARTUP_MODE_ON_DEMAND.
     */
    private int     mMaxIdleTime             = UNINITIALIZED_INT;
    private String  mOutboundAgentDisplayName;
    private String  mOutboundAgentName;
    private String  mStandaloneContainerName;
    private String  mStartupMode;
    private String  mStartupModeDisplayName;


    public SvcComponentEO()
    {
        // Hands the superclass this entity's SQL; the statement setters all run here, so every new
        // instance is ready for the inherited retrieve and write paths without further setup.
        setSelectStmt(SELECT_STMT);
        setWhereClause(WHERE_CLAUSE);
        setSequenceName(SEQUENCE_NAME);
        setInsertCallableStmt(INSERT_CALLABLE_STMT);
        setUpdateCallableStmt(UPDATE_CALLABLE_STMT);
        setDeleteCallableStmt(DELETE_CALLABLE_STMT);
    }


    /**
     * Returns a description of all attributes of this EO.
     */
    public final String toString()
    {
        // The component id comes from getPrimaryKey() because it has no field of its own here;
        // insert and delete append this text to their error messages.
        return (
            new StringBuffer().
                append("SvcComponentEO ")
                    .append("{")
                        .append ("mApplicationId="   + mApplicationId)
                        .append (",").append ("mComponentClassName="   + mComponentClassName)
                        .append (",").append ("mComponentId="              + getPrimaryKey())
                        .append (",").append ("mComponentName="            + mComponentName)
                        .append (",").append ("mComponentStatus="          + mComponentStatus)
                        .append (",").append ("mComponentStatusDisplayName=" + mComponentStatusDisplayName)
                        .append (",").append ("mComponentStatusInfo="      + mComponentStatusInfo)
                        .append (",").append ("mComponentType="      + mComponentType)
                        .append (",").append ("mComponentTypeDisplayName=" + mComponentTypeDisplayName)
                        .append (",").append ("mConcurrentQueueDisplayName="   + mConcurrentQueueDisplayName)
                        .append (",").append ("mConcurrentQueueId="   + mConcurrentQueueId)
                        .append (",").append ("mContainerType="            + mContainerType)
                        .append (",").append ("mContainerTypeDisplayName=" + mContainerTypeDisplayName)
                        .append (",").append ("mCorrelationId="      + mCorrelationId)
                        .append (",").append ("mCustomizationLevel="       + mCustomizationLevel)
                        .append (",").append ("mInboundAgentDisplayName="  + mInboundAgentDisplayName)
                        .append (",").append ("mInboundAgentName="           + mInboundAgentName)
                        .append (",").append ("mMaxIdleTime="            + mMaxIdleTime)
                        .append (",").append ("mOutboundAgentDisplayName=" + mOutboundAgentDisplayName)
                        .append (",").append ("mOutboundAgentName="           + mOutboundAgentName)
                        .append (",").append ("mStandaloneContainerName="  + mStandaloneContainerName)
                        .append (",").append ("mStartupMode="        + mStartupMode)
                        .append (",").append ("mStartupModeDisplayName="   + mStartupModeDisplayName)
                    .append("}").toString()
        );
    }


    //////////////////////////////////////////////////////////////////////
    // VO accessors
    //////////////////////////////////////////////////////////////////////

    public SvcComponentParamValsVO getParamValsVO() {
        return mParamValsVO;
    }

    public void setParamValsVO(SvcComponentParamValsVO paramValsVO) {
        this.mParamValsVO = paramValsVO;
    }

    public SvcComponentRequestsVO getRequestsVO() {
        return mRequestsVO;
    }

    public void setRequestsVO(SvcComponentRequestsVO requestsVO) {
        this.mRequestsVO = requestsVO;
    }

    public SvcComponentRequestsHistoryVO getRequestsHistoryVO() {
        return mRequestsHistoryVO;
    }

    public void setRequestsHistoryVO(SvcComponentRequestsHistoryVO requestsHistoryVO) {
        this.mRequestsHistoryVO = requestsHistoryVO;
    }


    //////////////////////////////////////////////////////////////////////
    // EO accessors/mutators
    //////////////////////////////////////////////////////////////////////
    public int getApplicationId() {
        return mApplicationId;
    }

    public void setApplicationId(int applicationId) {
        this.mApplicationId = applicationId;
    }

    public String getComponentClassName() {
        return mComponentClassName;
    }

    /**
     * The id is kept as the superclass primary key; an unset key returns UNINITIALIZED_INT, for
     * example for a new object before insert assigns one.
     */
    public int getComponentId() {
        if (getPrimaryKey() == null)
            return UNINITIALIZED_INT;
        else
            return ((Integer)getPrimaryKey()).intValue();
    }
    
    /**
     * Stores a boxed Integer, which is the type getComponentId casts the key back to.
     */
    public void setComponentId(int componentId) {
        setPrimaryKey(new Integer(componentId));
    }

    public String getComponentName() {
        return mComponentName;
    }

    public void setComponentName(String componentName) {
        this.mComponentName = componentName;
    }

    public String getComponentStatus() {
        return mComponentStatus;
    }

    public void setComponentStatus(String componentStatus) {
        this.mComponentStatus = componentStatus;
    }

    public String getComponentStatusDisplayName() {
        return mComponentStatusDisplayName;
    }

    public String getComponentStatusInfo() {
        return mComponentStatusInfo;
    }

    public void setComponentStatusInfo(String componentStatusInfo) {
        this.mComponentStatusInfo = componentStatusInfo;
    }

    public String getComponentType() {
        return mComponentType;
    }

    public void setComponentType(String componentType) {
        this.mComponentType = componentType;
    }

    public String getComponentTypeDisplayName() {
        return mComponentTypeDisplayName;
    }

    public String getConcurrentQueueDisplayName() {
        return mConcurrentQueueDisplayName;
    }

    public int getConcurrentQueueId() {
        return mConcurrentQueueId;
    }

    public String getConcurrentQueueName() {
        return mConcurrentQueueName;
    }

    public void setConcurrentQueueId(int concurrentQueueId) {
        this.mConcurrentQueueId = concurrentQueueId;
    }

    public String getContainerType() {
        return mContainerType;
    }

    public void setContainerType(String containerType) {
        this.mContainerType = containerType;
    }

    public String getContainerTypeDisplayName() {
        return mContainerTypeDisplayName;
    }

    public String getCorrelationId() {
        return mCorrelationId;
    }

    public void setCorrelationId(String correlationId) {
        this.mCorrelationId = correlationId;
    }

    public String getCustomizationLevel() {
        return mCustomizationLevel;
    }

    public void setCustomizationLevel(String customizationLevel) {
        this.mCustomizationLevel = customizationLevel;
    }

    public String getInboundAgentDisplayName() {
        return mInboundAgentDisplayName;
    }

    /**
     * Package-private, unlike the name setter, so only code in this package can set the display
     * name besides populateEOUsingResultSet.
     */
    void setInboundAgentDisplayName(String inboundAgentDisplayName) {
        this.mInboundAgentDisplayName = inboundAgentDisplayName;
    }

    public String getInboundAgentName() {
        return mInboundAgentName;
    }

    public void setInboundAgentName(String inboundAgentName) {
        this.mInboundAgentName = inboundAgentName;
    }

    public int getMaxIdleTime() {
        return mMaxIdleTime;
    }

    public void setMaxIdleTime(int maxIdleTime) {
        this.mMaxIdleTime = maxIdleTime;
    }


    public String getOutboundAgentName() {
        return mOutboundAgentName;
    }

    public String getOutboundAgentDisplayName() {
        return mOutboundAgentDisplayName;
    }

    public void setOutboundAgentName(String outboundAgentName) {
        this.mOutboundAgentName = outboundAgentName;
    }

    public String getStandaloneContainerName() {
        return mStandaloneContainerName;
    }

    public void setStandaloneContainerName(String standaloneContainerName) {
        this.mStandaloneContainerName = standaloneContainerName;
    }

    public String getStartupMode() {
        return mStartupMode;
    }

    public void setStartupMode(String startupMode) {
        this.mStartupMode = startupMode;
    }

    public String getStartupModeDisplayName() {
        return mStartupModeDisplayName;
    }


    //////////////////////////////////////////////////////////////////////
    // Public Static Methods
    //////////////////////////////////////////////////////////////////////

    /**
     * This method updates only the Status of the Component that corresponds
     * to the passed componentId, without first retrieving the record, so
     * other data of the row is left untouched.
     */
    public static void updateComponentStatus(Connection connection,
                                             int componentId,
                                             String status,
                                             int lastUpdatedBy,
                                             String lastUpdateLogin)
        throws GenericSvcComponentEOException
    {
        // Binds SQL NULL for status info by passing null, which the six-argument form turns into
        // setNull at :3.
        updateComponentStatus(connection,
                              componentId,
                              status,
                              null,
                              lastUpdatedBy,
                              lastUpdateLogin);
    }

    /**
     * See the updateComponentStatus method above for remarks.  The status
     * info is truncated to the column size.
     */
    public static void updateComponentStatus(Connection connection,
                                             int componentId,
                                             String status,
                                             String statusInfo,
                                             int lastUpdatedBy,
                                             String lastUpdateLogin)
        throws GenericSvcComponentEOException
    {
        String query = null;
        CallableStatement statement = null;


        // Truncation example: 2500 characters of status info keep the first 1996; null skips the
        // check and is bound as NULL below.
        if (statusInfo != null)
            if (statusInfo.length() > COMPONENT_STATUS_INFO_COLUMN_SIZE)
                statusInfo = statusInfo.substring(0, COMPONENT_STATUS_INFO_COLUMN_SIZE);


        // Built per call rather than held as a constant; the status procedure touches only status,
        // status info and who columns, so the rest of the row is unchanged.
        query =

        "{ CALL FND_SVC_COMPONENT.UPDATE_STATUS ( p_Component_Id      => :1, " +
                                                 "p_Status            => :2, " +
                                                 "p_Status_Info       => :3, " +
                                                 "p_Last_Updated_By   => :4, " +
                                                 "p_Last_Update_Login => :5   )}";

        try {

            // Opened here so the finally block can close it whether the binds or the execute fail.
            statement = connection.prepareCall(query);

            // Jot down all binds -> easier to eyeball

            statement.setInt   (1, componentId);
            // A null status is bound through setString; only positions 3 and 5 get an explicit
            // setNull.
            statement.setString(2, status);

            if (statusInfo == null)
                statement.setNull(3, Types.VARCHAR);
            else
                statement.setString(3, statusInfo);

            // The updater id is always bound as a number; unlike the login there is no null case
            // for a primitive int.
            statement.setInt   (4, lastUpdatedBy);

            // The login arrives as a String and must hold a decimal integer; Integer.parseInt
            // throws NumberFormatException otherwise, which is not a SQLException and passes out
            // of this method unwrapped.
            if (lastUpdateLogin == null)
                statement.setNull(5, Types.NUMERIC);
            else
                statement.setInt(5, Integer.parseInt(lastUpdateLogin));


            // Any database error here turns into GenericSvcComponentEOException below, carrying
            // the full call text for diagnosis.
            statement.executeUpdate();
        }
        catch (SQLException sqlException) {
            String message = "Failure to executeUpdate().  Query was: " + query + " -> " + sqlException;
            // Callers only see GenericSvcComponentEOException; the SQLException text is folded
            // into the message rather than chained.
            throw new GenericSvcComponentEOException(message);
        }
        finally {
            try {
                // Close failures are swallowed so they cannot replace an exception already leaving
                // the try block.
                if (statement != null) statement.close();
            }
            catch (SQLException subException) { }
        }

    }


    /**
     * This convenience method will call the other handleEvent method with null Params.
     * See that method for details.
     */
    public static void handleEvent(Connection connection,
                                   int componentId,
                                   String controlEventName)
        throws GenericSvcComponentEOException
    {
        // Null params are harmless for start, stop, suspend and resume, which never bind a fourth
        // position; refresh and the generic call would bind NULL at :4.
        handleEvent(connection,
                    componentId,
                    controlEventName,
                    null);   // Params
    }


    /**
     * Calls the FND_SVC_COMPONENT procedure that corresponds to the passed
     * control event for the given Component.
     * @param controlEventName  Legit values are:
     *                          oracle.apps.fnd.cp.gsc.SvcComponent.start  (START_COMPONENT)
     *                          oracle.apps.fnd.cp.gsc.SvcComponent.stop   (STOP_COMPONENT)
     *                          oracle.apps.fnd.cp.gsc.SvcComponent.suspend(SUSPEND_COMPONENT)
     *                          oracle.apps.fnd.cp.gsc.SvcComponent.resume (RESUME_COMPONENT)
     *                          oracle.apps.fnd.cp.gsc.SvcComponent.refresh(REFRESH_COMPONENT)
     *                          Anything else will result in a call to GENERIC_OPERATION, which
     *                          is passed the control event as well.
     * @param paramsAsString  Used only with refresh and generic_operation.
     */
    public static void handleEvent(Connection connection,
                                   int componentId,
                                   String controlEventName,
                                   String paramsAsString)
        throws GenericSvcComponentEOException
    {
        // Holds the chosen call text, which later selects the extra binds and goes into error
        // messages.
        CallableStatement callableStatement = null;
        String statementToPrepare = null;
        String errorDescription = null;

        // controlEventName must not be null, since equals is called on it; matching is exact and
        // case-sensitive, so an event name differing only in letter case falls through to the
        // generic call.
        if (controlEventName.equals(EVENT_NAME_START))
            statementToPrepare = EVENT_START_CALLABLE_STMT;
        else if (controlEventName.equals(EVENT_NAME_STOP))
            statementToPrepare = EVENT_STOP_CALLABLE_STMT;
        else if (controlEventName.equals(EVENT_NAME_SUSPEND))
            statementToPrepare = EVENT_SUSPEND_CALLABLE_STMT;
        else if (controlEventName.equals(EVENT_NAME_RESUME))
            statementToPrepare = EVENT_RESUME_CALLABLE_STMT;
        else if (controlEventName.equals(EVENT_NAME_REFRESH))
            statementToPrepare = EVENT_REFRESH_CALLABLE_STMT;
        else
            // If none of the special keywords, then use generic call
            statementToPrepare = EVENT_GENERIC_CALLABLE_STMT;

        // The dispatch above sits outside the try, so only preparing, binding and executing are
        // covered by the SQLException handler.
        try {

            callableStatement = connection.prepareCall(statementToPrepare);

            // Every event statement shares positions 1 to 3: id in, numeric return code and error
            // text registered as outputs before execution.
            callableStatement.setInt             (1, componentId);
            callableStatement.registerOutParameter(2, Types.INTEGER);
            callableStatement.registerOutParameter(3, Types.VARCHAR);

            // bind the optional string parameter (only applicable to generic operation and refresh)
            if (statementToPrepare.equals(EVENT_GENERIC_CALLABLE_STMT))
            {
                // Generic path binds both the parameter string and the event name; example: a
                // custom event name with params "a=1" binds :4 "a=1" and :5 that name.
                callableStatement.setString(4, paramsAsString);
                // The raw event name is forwarded so the single generic procedure can tell events
                // apart.
                callableStatement.setString(5, controlEventName);
            }
            
            // Refresh binds only the parameter string; start, stop, suspend and resume have just
            // three placeholders and bind nothing more.
            if (statementToPrepare.equals(EVENT_REFRESH_CALLABLE_STMT))
                callableStatement.setString(4, paramsAsString);


            // Output parameters are read from the same statement afterwards, so it must stay open
            // until the return code is checked.
            callableStatement.executeUpdate();


            // If Return Code was an error, then throw an exception too
            if (callableStatement.getInt(2) == 0)
                ; // success
            else {
                // Read only on failure; a non-zero return code with NULL error text yields the
                // fixed message below.
                errorDescription = callableStatement.getString(3);
                if (errorDescription == null)
                    throw new GenericSvcComponentEOException("Error code indicated failure, but no error description was provided");
                else
                    throw new GenericSvcComponentEOException(errorDescription);
            }

        }
        catch (SQLException sqlException) {
            // The procedure-failure exceptions thrown above are not SQLExceptions, so they leave
            // unchanged rather than being rewrapped here.
            String message = "Failure to executeUpdate().  Statement was: " + statementToPrepare + " -> " + sqlException;
            throw new GenericSvcComponentEOException(message);
        }
        finally {
            try {
                // Closed in finally so both the success path and the thrown procedure errors
                // release the statement.
                if (callableStatement != null) callableStatement.close();
            }
            catch (SQLException subException) { }
        }

    }


    //////////////////////////////////////////////////////////////////////
    // Basic Superclass Methods Overridden
    //////////////////////////////////////////////////////////////////////

    /**
     * Deletes this Component together with its Requests History, Requests
     * and Param Vals dependencies.
     */
    public void delete(Connection connection)
        throws GenericSvcComponentEOException
    {
        // One statement for the final row delete; the dependents are removed through their VO
        // classes first.
        CallableStatement callableStatement = null;
        String query = null;


        // Runs the database permission check before anything is removed, so a refused delete
        // leaves all dependents in place.
        validateDelete(connection);

        // Get rid of REQUESTS_HISTORY dependencies
        new SvcComponentRequestsHistoryVO().delete(connection, getComponentId());
        // Get rid of REQUESTS dependencies
        retrieveRequests(connection);
        // Requests are loaded first and deleted as a list, whereas history and param vals are
        // deleted by component id; this overwrites any requests list the object already held.
        getRequestsVO().deleteList(connection);
        // Delete PARAM_VALS
        new SvcComponentParamValsVO().delete(connection, getComponentId());

        try {
            // Assigned inside the try so the error message can name the statement that failed.
            query = DELETE_CALLABLE_STMT;

            // Only the component id is bound; the object's other fields play no part in the
            // delete.
            callableStatement = connection.prepareCall(query);
            callableStatement.setInt(1, getComponentId());

            callableStatement.executeUpdate();
        }
        catch (SQLException sqlException) {
            // Appends this object's toString, so the message lists every attribute at the time of
            // failure.
            String message = "Failure to executeUpdate().  Statement was: " + query + ".  " + this + " -> " + sqlException;
            throw new GenericSvcComponentEOException(message);
        }
        finally {
            try {
                // Close errors are swallowed so they cannot mask an exception from the delete
                // itself.
                if (callableStatement != null) callableStatement.close();
            }
            catch (SQLException subException) { }
        }
    }


    /**
     * Retrieves the Component record and all of its VOs from the datastore.
     */
    public void retrieveAll(Connection connection)
        throws GenericSvcComponentEOException
    {
        // First retrieve record from table
        retrieve(connection);

        // Next retrieve VOs
        retrieveParamVals(connection);
        // The VOs are loaded after retrieve so they are keyed by the component id the record holds
        // once retrieve has run.
        retrieveRequests(connection);
        // Each retrieve method replaces its VO with a fresh one, so calling retrieveAll again
        // drops any unsaved changes in the lists.
        retrieveRequestsHistory(connection);
    }


    /**
     * Loads the parameter values for the current component id into a new VO and replaces
     * mParamValsVO; updateParamVals and validateParamVals need this done first.
     */
    public void retrieveParamVals(Connection connection)
        throws GenericSvcComponentEOException
    {
        SvcComponentParamValsVO paramValsVO = new SvcComponentParamValsVO();

        // Uses getComponentId(), so a component without a key queries with UNINITIALIZED_INT.
        paramValsVO.retrieveList(connection, getComponentId());
        // The new list replaces the old one only after loading succeeds; if retrieveList throws,
        // the previous VO stays in place.
        setParamValsVO(paramValsVO);
    }


    /**
     * Loads this component's requests into a fresh VO; delete calls it so deleteList has the
     * current rows.
     */
    public void retrieveRequests(Connection connection)
        throws GenericSvcComponentEOException
    {
        SvcComponentRequestsVO requestsVO = new SvcComponentRequestsVO();

        requestsVO.retrieveList(connection, getComponentId());
        setRequestsVO(requestsVO);
    }


    /**
     * Loads the request history into a fresh VO; nothing else in this class reads it after
     * loading.
     */
    public void retrieveRequestsHistory(Connection connection)
        throws GenericSvcComponentEOException
    {
        SvcComponentRequestsHistoryVO requestsHistoryVO = new SvcComponentRequestsHistoryVO();

        requestsHistoryVO.retrieveList(connection, getComponentId());
        setRequestsHistoryVO(requestsHistoryVO);
    }


    /**
     * This method calls the stored procedures to:
     * - Insert the Component into the database with status NOT_CONFIGURED
     * - Insert the default Param Vals for the Component's type
     */
    public final void insert(Connection connection)
        throws GenericSvcComponentEOException
    {
        // The same variable holds the row insert call and then the param vals call, each closed
        // before it is replaced or by the finally block.
        CallableStatement callableStatement = null;
        String statementToPrepare = null;


        // Validation runs before the sequence is touched, so a rejected insert consumes no id; the
        // name check here still sees the object's old id.
        validateInsert(connection);
        
        // Takes the id from FND_SVC_COMPONENTS_S, so any id set by the caller is replaced.
        setComponentId(retrieveNextSequenceValue(connection));
        // Must precede prepareCallableStatementForInsert, which binds this status at :4.
        setComponentStatus(STATUS_NOT_CONFIGURED);



        try {
            // Tracks which call is running so the catch block can name it in the message.
            statementToPrepare = INSERT_CALLABLE_STMT;

            // Binds all 19 positions from this object's fields, with optional ints turned into
            // NULL.
            callableStatement = prepareCallableStatementForInsert(connection);

            // Perform INSERT
            callableStatement.executeUpdate();
            
            // Closes the row insert statement before the variable is reused; a failure to close is
            // ignored and the param vals insert still runs.
            try {
                if (callableStatement != null) callableStatement.close();
            }
            catch (SQLException subException) { }            

            // Insert (default) Parameter Vals
            statementToPrepare = INSERT_PARAM_VALS_CALLABLE_STMT;
            // Uses the type and id just written; if this call fails, the component row has already
            // been inserted through this connection.
            callableStatement = connection.prepareCall(statementToPrepare);
            // Component type decides which default parameter values the procedure creates.
            callableStatement.setString(1, getComponentType());
            callableStatement.setInt(2, getComponentId());
            callableStatement.executeUpdate();

        }
        catch (SQLException sqlException) {
            // statementToPrepare shows whether the row insert or the param vals insert failed, and
            // this object's attributes follow it.
            String message = "Failure to executeUpdate().  Statement was: " + statementToPrepare + ".  " + this + " -> " + sqlException;

            throw new GenericSvcComponentEOException(message);
        }
        finally {
            try {
                // Closes whichever statement is current: the param vals call on success, or the
                // insert call if it failed.
                if (callableStatement != null) callableStatement.close();
            }
            catch (SQLException subException) { }
        }
    }


    /**
     * Requires mParamValsVO to be loaded and the component class name set by a prior retrieve;
     * validation runs in the component class before anything is saved.
     */
    public void updateParamVals(Connection connection)
        throws GenericSvcComponentEOException
    {
        // Throws if the component class cannot be loaded or reports errors, so invalid values are
        // never written.
        validateParamVals(connection);
        // Saves the list through the VO; a null mParamValsVO would already have failed in
        // validation.
        mParamValsVO.updateList(connection);

        // attempt to refresh the component
        try {
            // Asks the running component to reread its parameters with a refresh event without
            // params; failure here does not undo the saved values.
            handleEvent(connection, getComponentId(), EVENT_NAME_REFRESH);
        }
        catch (GenericSvcComponentEOException ignore) {
            // A failed refresh is ignored; the Param Vals are already saved.
        }
    }


    /**
     * mRequestsVO must have been loaded by retrieveRequests or retrieveAll; there is no null
     * check.
     */
    public void updateRequests(Connection connection)
        throws GenericSvcComponentEOException
    {
        // Writes the list back through the VO; this component's own row is not touched.
        mRequestsVO.updateList(connection);
    }


    //////////////////////////////////////////////////////////////////////
    // Abstract Superclass Methods Implemented
    //////////////////////////////////////////////////////////////////////
    protected void populateEOUsingResultSet(GenericSvcComponentEO eo, ResultSet resultSet)
        throws SQLException
    {
        // The superclass passes the entity as its generic type; the cast assumes it is always a
        // SvcComponentEO.
        SvcComponentEO svcEo = null;

        // cast to correct type
        svcEo = (SvcComponentEO)eo;


        // getInt returns 0 for SQL NULL, so wasNull on the next line tells a real 0 from a missing
        // value.
        svcEo.setApplicationId(resultSet.getInt("application_id"));
        // Maps NULL to UNINITIALIZED_INT so a later write binds NULL again instead of 0.
        if (resultSet.wasNull()) svcEo.setApplicationId(UNINITIALIZED_INT);

        // The only place the component class name is set, which validateParamVals depends on.
        svcEo.setComponentClassName(resultSet.getString("component_class_name"));

        // No wasNull check here, so a NULL id would load as 0.
        svcEo.setComponentId(resultSet.getInt("component_id"));

        svcEo.setComponentName(resultSet.getString("component_name"));

        svcEo.setComponentStatus(resultSet.getString("component_status"));
        // Display names are read-only and come from the view; the row calls never write them.
        svcEo.setComponentStatusDisplayName(resultSet.getString("component_status_display_name"));
        svcEo.setComponentStatusInfo(resultSet.getString("component_status_info"));

        svcEo.setComponentType(resultSet.getString("component_type"));
        svcEo.setComponentTypeDisplayName(resultSet.getString("component_type_display_name"));

        svcEo.setConcurrentQueueDisplayName(resultSet.getString("concurrent_queue_display_name"));
        // Same NULL handling as application id: a NULL queue id becomes UNINITIALIZED_INT.
        svcEo.setConcurrentQueueId(resultSet.getInt("concurrent_queue_id"));
        // wasNull refers to the last column read, so it must directly follow the matching getInt.
        if (resultSet.wasNull()) svcEo.setConcurrentQueueId(UNINITIALIZED_INT);
        svcEo.setConcurrentQueueName(resultSet.getString("concurrent_queue_name"));

        svcEo.setContainerType(resultSet.getString("container_type"));
        svcEo.setContainerTypeDisplayName(resultSet.getString("container_type_display_name"));

        svcEo.setCorrelationId(resultSet.getString("correlation_id"));

        // Created-by and object version number are stored in inherited fields and read without a
        // NULL check.
        svcEo.setCreatedBy(resultSet.getInt("created_by"));

        svcEo.setCustomizationLevel(resultSet.getString("customization_level"));

        svcEo.setInboundAgentDisplayName(resultSet.getString("inbound_agent_display_name"));

        svcEo.setInboundAgentName(resultSet.getString("inbound_agent_name"));

        // A NULL idle time becomes UNINITIALIZED_INT, which keeps validateUpdate from flagging a
        // non-ON_DEMAND component.
        svcEo.setMaxIdleTime(resultSet.getInt("max_idle_time"));
        if (resultSet.wasNull()) svcEo.setMaxIdleTime(UNINITIALIZED_INT);

        // Loaded so the update call can send it at :16 with the row.
        svcEo.setObjectVersionNumber(resultSet.getInt("object_version_number"));

        svcEo.setOutboundAgentDisplayName(resultSet.getString("outbound_agent_display_name"));

        svcEo.setOutboundAgentName(resultSet.getString("outbound_agent_name"));

        svcEo.setStandaloneContainerName(resultSet.getString("standalone_container_name"));

        svcEo.setStartupMode(resultSet.getString("startup_mode"));
        // The column names read here must all appear in SELECT_STMT, or getString fails with a
        // SQLException.
        svcEo.setStartupModeDisplayName(resultSet.getString("startup_mode_display_name"));

    }


    /**
     * Returns an open statement the caller must execute and close; insert does both.
     */
    protected CallableStatement prepareCallableStatementForInsert(Connection connection)
        throws SQLException
    {
        CallableStatement callableStatement = null;

        // The statement is not closed here if a bind fails; the SQLException reaches insert's
        // catch block.
        callableStatement = connection.prepareCall(INSERT_CALLABLE_STMT);

        // The row id comes back at :1, so it is registered as an output, not bound as an input.
        callableStatement.registerOutParameter(1, Types.VARCHAR);

        // The id set from the sequence in insert just before this call.
        callableStatement.setInt(2, getComponentId());
        callableStatement.setString(3, getComponentName());
        // Always STATUS_NOT_CONFIGURED when called from insert, which sets it first.
        callableStatement.setString(4, getComponentStatus());
        callableStatement.setString(5, getComponentType());
        callableStatement.setString(6, getStartupMode());
        callableStatement.setString(7, getContainerType());
        callableStatement.setString(8, getCustomizationLevel());
        // Example: an application id of UNINITIALIZED_INT binds NULL at :9; any other value binds
        // as a number.
        if (getApplicationId() != UNINITIALIZED_INT)
            callableStatement.setInt(9, getApplicationId());
        else
            callableStatement.setNull(9, Types.INTEGER);
        if (getConcurrentQueueId() != UNINITIALIZED_INT)
            callableStatement.setInt(10, getConcurrentQueueId());
        else
            callableStatement.setNull(10, Types.INTEGER);
        callableStatement.setString(11, getStandaloneContainerName());
        callableStatement.setString(12, getInboundAgentName());
        callableStatement.setString(13, getOutboundAgentName());
        callableStatement.setString(14, getCorrelationId());
        if (getMaxIdleTime() != UNINITIALIZED_INT)
            callableStatement.setInt(15, getMaxIdleTime());
        else
            callableStatement.setNull(15, Types.INTEGER);
        callableStatement.setString(16, getComponentStatusInfo());
        // Creator and updater are inherited ints bound with no NULL case.
        callableStatement.setInt(17, getCreatedBy());
        callableStatement.setInt(18, getLastUpdatedBy());
        // The inherited login is an int here, unlike the String login taken by
        // updateComponentStatus.
        if (getLastUpdateLogin() != UNINITIALIZED_INT)
            callableStatement.setInt(19, getLastUpdateLogin());
        else
            callableStatement.setNull(19, Types.INTEGER);

        return callableStatement;
    }


    /**
     * Binds all 18 positions of UPDATE_CALLABLE_STMT from this object's fields; the caller
     * executes and closes the statement.
     */
    protected CallableStatement prepareCallableStatementForUpdate(Connection connection)
        throws SQLException
    {
        CallableStatement callableStatement = null;

        callableStatement = connection.prepareCall(UPDATE_CALLABLE_STMT);

        // The id is the key of the row being updated and is bound first, matching x_component_id
        // => :1.
        callableStatement.setInt(1, getComponentId());
        callableStatement.setString(2, getComponentName());
        callableStatement.setString(3, getComponentStatus());
        callableStatement.setString(4, getComponentType());
        callableStatement.setString(5, getStartupMode());
        callableStatement.setString(6, getContainerType());
        callableStatement.setString(7, getCustomizationLevel());
        if (getApplicationId() != UNINITIALIZED_INT)
            callableStatement.setInt(8, getApplicationId());
        else
            callableStatement.setNull(8, Types.INTEGER);
        if (getConcurrentQueueId() != UNINITIALIZED_INT)
            callableStatement.setInt(9, getConcurrentQueueId());
        else
            callableStatement.setNull(9, Types.INTEGER);
        callableStatement.setString(10, getStandaloneContainerName());
        callableStatement.setString(11, getInboundAgentName());
        callableStatement.setString(12, getOutboundAgentName());
        callableStatement.setString(13, getCorrelationId());
        if (getMaxIdleTime() != UNINITIALIZED_INT)
            callableStatement.setInt(14, getMaxIdleTime());
        else
            callableStatement.setNull(14, Types.INTEGER);
        // The status info is bound at full length on this path, with no truncation.
        callableStatement.setString(15, getComponentStatusInfo());            
        // Sends the version read at retrieve so the row package can compare it with the stored
        // row.
        callableStatement.setInt(16, getObjectVersionNumber());
        callableStatement.setInt(17, getLastUpdatedBy());
        // Same login NULL mapping as the insert, shifted one position because the update has no
        // row id.
        if (getLastUpdateLogin() != UNINITIALIZED_INT)
            callableStatement.setInt(18, getLastUpdateLogin());
        else
            callableStatement.setNull(18, Types.INTEGER);

        return callableStatement;
    }


    //////////////////////////////////////////////////////////////////////
    // Protected Methods
    //////////////////////////////////////////////////////////////////////

    protected void validateInsert(Connection connection)
        throws GenericSvcComponentEOException
    {
        // call super to perform validation
        super.validateInsert(connection);

        // Collects all missing fields before failing, so one message names every gap rather than
        // the first.
        StringBuffer badParams = new StringBuffer();


        // Example: a missing name and startup mode give "The following parameters are required:
        // ComponentName | StartupMode | ".
        if (mComponentName == null) badParams.append("ComponentName").append(" | ");
        if (mComponentType == null) badParams.append("ComponentType").append(" | ");
        if (mStartupMode == null) badParams.append("StartupMode").append(" | ");
        if (mContainerType == null) badParams.append("ContainerType").append(" | ");
        if (mCustomizationLevel == null) badParams.append("CustomizationLevel").append(" | ");

        // The required-field check comes before the name lookup, so a missing name never reaches
        // the database query.
        if (badParams.length() != 0)
            throw new GenericSvcComponentEOException("The following parameters are required: " + badParams);


        // Runs a query against the view; for a new object the id is UNINITIALIZED_INT, so any row
        // with this name counts as a duplicate.
        if (doesComponentNameAlreadyExist(connection))
            throw new GenericSvcComponentEOException("There already exists a Component with the following name - " + mComponentName);
    }


    protected void validateUpdate(Connection connection)
        throws GenericSvcComponentEOException
    {
        // call super to perform validation
        super.validateUpdate(connection);

        // Collects state errors; a set MaxIdleTime with a non-ON_DEMAND startup mode fails here,
        // and mStartupMode must be non-null when MaxIdleTime is set, because equals is called on
        // it, before the database VALIDATE_OPERATION check runs for UPDATE.
        StringBuffer badStates = new StringBuffer();

        // Verify that MaxIdleTime can only be specified when Startup Mode = On-Demand
        if (mMaxIdleTime != UNINITIALIZED_INT)
            if (mStartupMode.equals(STARTUP_MODE_ON_DEMAND))
                ; // this is cool.  Ok.  No action to take.
            else
                badStates.append("MaxIdleTime is only applicable for StartupMode=ON_DEMAND").append(".  ");

        // If we collected any errors, then throw an exception out
        if (badStates.length() != 0)
            throw new GenericSvcComponentEOException(badStates.toString());


        // Make sure our state is legal for an Update
        validateOperation(connection, getComponentId(), OPERATION_UPDATE);
    }


    /**
     * Local checks run before the database check; validateOperation throws with the procedure's
     * message if DELETE is refused.
     */
    protected void validateDelete(Connection connection)
        throws GenericSvcComponentEOException
    {
        // call super to perform validation
        super.validateDelete(connection);

        // Make sure our state is legal for an Delete
        validateOperation(connection, getComponentId(), OPERATION_DELETE);
    }


    //////////////////////////////////////////////////////////////////////
    // Private Methods
    //////////////////////////////////////////////////////////////////////

    private void setComponentClassName(String componentClassName) {
        // These display and class-name setters are private because the values come only from the
        // view through populateEOUsingResultSet.
        this.mComponentClassName = componentClassName;
    }

    private void setConcurrentQueueDisplayName(String concurrentQueueDisplayName) {
        this.mConcurrentQueueDisplayName = concurrentQueueDisplayName;
    }

    private void setConcurrentQueueName(String concurrentQueueName) {
        this.mConcurrentQueueName = concurrentQueueName;
    }

    private void setComponentStatusDisplayName(String componentStatusDisplayName) {
        this.mComponentStatusDisplayName = componentStatusDisplayName;
    }

    private void setComponentTypeDisplayName(String componentTypeDisplayName) {
        this.mComponentTypeDisplayName = componentTypeDisplayName;
    }

    private void setContainerTypeDisplayName(String containerTypeDisplayName) {
        this.mContainerTypeDisplayName = containerTypeDisplayName;
    }

    private void setOutboundAgentDisplayName(String outboundAgentDisplayName) {
        this.mOutboundAgentDisplayName = outboundAgentDisplayName;
    }

    private void setStartupModeDisplayName(String startupModeDisplayName) {
        this.mStartupModeDisplayName = startupModeDisplayName;
    }

    /**
     * Loads the class named in ComponentClassName, passes it the current param vals as Properties,
     * and throws if it returns any errors; it needs retrieve and retrieveParamVals done first.
     */
    private void validateParamVals(Connection connection)
        throws GenericSvcComponentEOException
    {
        // Any class instantiated here must implement SvcComponentInterface, or the cast below
        // throws and is wrapped as an instantiation failure.
        SvcComponentInterface paramValidator = null;
        Properties params = null;
        Properties errors = null;
        WorkflowContext workflowContext = null;

        // Checked up front because a new or unretrieved object has no class name, and
        // Class.forName would fail on null.
        if (getComponentClassName() == null)
            throw new GenericSvcComponentEOException("ComponentClassName is null");

        try {
            // Needs a public no-argument constructor; every failure, including ClassCastException,
            // becomes one "Could not instantiate component" error.
            paramValidator = (SvcComponentInterface)Class.forName(getComponentClassName()).newInstance();
        }
        catch (Exception exception) {
            String message = "Could not instantiate component -> " + exception;
            throw new GenericSvcComponentEOException(message);
        }

        // collect all param vals as Properties
        params = getParamValsVO().toProperties(null);

        // the component validates the params; any validation errors are returned.
        // A Workflow context is needed for that.

        workflowContext = null;
        try {
            // The validator receives a workflow context built on the same connection; a context
            // failure becomes GenericSvcComponentEOException.
            workflowContext = new WorkflowContext(connection);
        }
        catch (ContextFactoryException cfe) {
            throw new GenericSvcComponentEOException(cfe.toString());
        }


        // The component returns its errors as Properties; null or empty both mean the values
        // passed.
        errors = paramValidator.performValidateParameterValues(workflowContext, params);
        
        // A non-empty result is passed whole to the exception constructor, so callers get every
        // reported error rather than one message.
        if (errors != null)
            if (errors.size() != 0)
                throw new GenericSvcComponentEOException(errors);
    }


    /**
     * Static so callers can check an operation by id without loading the object; validateUpdate
     * and validateDelete use it with UPDATE and DELETE.
     */
    static public void validateOperation(Connection connection,
                                         int componentId,
                                         String operation)
        throws GenericSvcComponentEOException
    {
        CallableStatement callStatement = null;
        String query = null;
        // Initial value is overwritten by the output parameter before it is tested, so it never
        // decides the outcome.
        int returnCode = 1;
        String errorDescription = null;


        try {
            // Assigned inside the try so the error message can include the statement text.
            query = VALIDATE_OPERATION_STMT;
            callStatement = connection.prepareCall(query);
            callStatement.setInt    (1, componentId);
            callStatement.setString (2, operation);
            // Return code and error text are outputs; they must be registered before execute or
            // reading them fails.
            callStatement.registerOutParameter(3, Types.INTEGER);
            callStatement.registerOutParameter(4, Types.VARCHAR);
            // Uses execute rather than executeUpdate; only the output parameters matter here.
            callStatement.execute();
            // Example: 0 means the operation is allowed; 2 means refused, with the reason read
            // from :4.
            returnCode = callStatement.getInt(3);
            // If Return Code was Error (0 = Success, anything else = failure), then throw an exception
            if (returnCode != 0) {
                // A NULL reason still throws, with the fixed text below instead of the procedure's
                // message.
                errorDescription = callStatement.getString(4);
                if (errorDescription == null)
                    throw new GenericSvcComponentEOException("Error code indicated failure, but no error description was provided");
                else
                    throw new GenericSvcComponentEOException(errorDescription);
            }
        }
        catch (SQLException sqlException) {
            // Only SQL failures are wrapped here; the refusal exceptions above are not
            // SQLExceptions and pass through unchanged.
            String message = "Failure to execute().  Statement was: " + query + " -> " + sqlException;
            throw new GenericSvcComponentEOException(message);
        }
        finally {
            try {
                // Close errors are swallowed so they cannot mask the validation result or the SQL
                // error.
                if (callStatement != null) callStatement.close();
            }
            catch (SQLException exception) { }
        }

    }


    /**
     * Checks whether another Component already uses this Component's name.
     * @return A value of true indicates that a different Component with the same
     *         Component Name already exists.
     */
    private boolean doesComponentNameAlreadyExist(Connection connection)
        throws GenericSvcComponentEOException
    {
        // Statement and result set are both closed in finally, result set first.
        PreparedStatement statement = null;
        ResultSet resultSet = null;
        String query = null;


        try {
            // SELECT_STMT ends in a space, so the name filter can be appended directly.
            query = SELECT_STMT + WHERE_CLAUSE_COMPONENT_NAME_EXISTS;

            statement = connection.prepareStatement(query);

            // The current name, already known non-null when called from validateInsert, which
            // checks it first.
            statement.setString(1, mComponentName);

            // At most one row comes back; a row whose id equals getComponentId() is this component
            // itself and is not a conflict.
            resultSet = statement.executeQuery();
           
            // If Result set is empty, then no row exists in table
            if (resultSet.next()) {
                // Well, if the IDs are equal, then it is there, but it is ours.
                // In which case, it is ok.
                if (resultSet.getInt("component_id") == getComponentId())
                    return false;
                else
                    return true; 
            }
            else
                // not in table?  fine.
                return false;
        }
        catch (SQLException sqlException) {
            // The query text is in the message, so the failure can be traced to the name lookup.
            String message = "Failure to executeQuery() or read ResultSet.  Query was: " + query + " -> " + sqlException;
            throw new GenericSvcComponentEOException(message);
        }
        finally {
            try {
                // Closing the result set before its statement releases resources in reverse order
                // of opening.
                if (resultSet != null) resultSet.close();
                if (statement != null) statement.close();
            }
            catch (SQLException subException) { }
        }

    }

}
