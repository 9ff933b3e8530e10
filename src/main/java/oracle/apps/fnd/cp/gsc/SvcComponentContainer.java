package oracle.apps.fnd.cp.gsc;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.StringTokenizer;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.cp.gsc.server.GenericSvcComponentEO;
import oracle.apps.fnd.cp.gsc.server.GenericSvcComponentEOException;
import oracle.apps.fnd.cp.gsc.server.SvcComponentEO;
import oracle.apps.fnd.wf.bes.BusinessEvent;
import oracle.apps.fnd.wf.bes.BusinessEventException;
import oracle.apps.fnd.wf.bes.BusinessEventListener;
import oracle.apps.fnd.wf.bes.BusinessEventSystem;
import oracle.apps.fnd.wf.bes.ConnectionManager;
import oracle.apps.fnd.wf.bes.Subscription;
import oracle.apps.fnd.wf.bes.SubscriptionManager;
import oracle.apps.fnd.wf.common.ContextFactoryException;
import oracle.apps.fnd.wf.common.PLSQLLogger;
import oracle.apps.fnd.wf.common.WorkflowContext;
import oracle.apps.fnd.wf.common.WorkflowResourceStore;
import oracle.jdbc.OracleCallableStatement;

public class SvcComponentContainer implements SvcComponentContainerInterface,
        BusinessEventListener {
    // the container thread is basically the main thread (i.e. started 
    // directly from main()) both the external monitor event thread and all
    // svc components will be children of this component
    
    // this is how we get notified by BES of events we're interested in
    // we can get notified about any of the following:
    //   1. component wide event (comp start, stop, etc)
    //   2. container wide event (refresh)
    public static final String RCS_ID = "$Header: SvcComponentContainer.java 120.4.12020000.2 2012/08/20 14:58:47 devuser ship $";
    public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.gsc");

    public static final String CLASS_PREFIX = SvcComponentContainer.class.getName() + ".";

    private WorkflowContext mComponentControlWorkflowContext;
    private SvcComponentMonitor mComponentMonitor;
    private SvcComponentContainerStateMachine mStateMachine;
    private Logger mLogger;

    private Properties mParameters;
    private int mProcessId;
    private String mType;
    private String mName;

    private Hashtable mComponents;
    private HashMap mAutomaticComponentErrorCounts;
    
    private ArrayList  mEventSubscriptions;

    private static final int BES_CONTROL_CONNECTION_SLEEP     = 2; // in seconds
    private static final int MAX_BES_CONTROL_CONNECTION_SLEEP = 180; // in seconds

    /** this is meant for debugging purposes only */
    public final String toString() {
        StringBuffer s = new StringBuffer();

        s.append("SvcComponentContainer").append("{");
        s.append("mComponentControlWorkflowContext=" + mComponentControlWorkflowContext);
        s.append(",");
        s.append("mComponentMonitor=" + mComponentMonitor);
        s.append(",");
        s.append("mStateMachine=" + mStateMachine);
        s.append(",");
        s.append("mLogger=" + mLogger);
        s.append(",");
        s.append("mParameters=" + mParameters);
        s.append(",");
        s.append("mProcessId=" + mProcessId);
        s.append(",");
        s.append("mType=" + mType);
        s.append(",");
        s.append("mName=" + mName);
        s.append(",");
        s.append("mComponents=" + mComponents);
        s.append(",");
        s.append("mAutomaticComponentErrorCounts=" + mAutomaticComponentErrorCounts);
        s.append(",");
        s.append("mEventSubscriptions=" + mEventSubscriptions);
        s.append("}");

        return s.toString();
    } // end toString()


    /**
     * Synchronized with informStopError and stopFatal, so component map changes from events and
     * from stopping components do not interleave. Returns 0 when handled or ignored and 2 to
     * report an error to BES.
     */
    public final synchronized int onBusinessEvent(BusinessEvent event) {
        // this is ONLY called when the container recieves one of the events
        // we've registered to receive, this even can be a component event
        // or a container event (e.g. refresh) and isn't simply a "callback"
        // for events that occur

        final String methodName = CLASS_PREFIX + "onBusinessEvent(BusinessEvent)";

        // get a connection ready for whatever we may do from the database
        WorkflowContext wfc = null;
        Connection conn = null;

        getLogger().write(methodName, "BEGIN", 2);
        if (getLogger().isEnabled(4)) {
            getLogger().write(methodName, "(" + event + ")", 4);
        }

        // the component control context is committed once the event
        // has been handled
        wfc = mComponentControlWorkflowContext;

        // get the connection
        conn = wfc.getJDBCConnection();

        // Events that arrive after stop() cleared the subscriptions are acknowledged and dropped.
        if (mEventSubscriptions == null) {
            getLogger().write(methodName,
                "Received an event even though there were no event subscriptions",
                6
            );

            return 0;
        }

        String type = event.getStringProperty("CONTAINER_TYPE");
        String processId = event.getStringProperty("CONTAINER_PROCESS_ID");
        String eventName = event.getName();
        String componentIdString = event.getStringProperty("COMPONENT_ID");
        String eventParams = event.getStringProperty("OPERATION_PARAMETERS");

        int componentId = -1;

        // check the data above to make sure it was valid
        if (type == null || processId == null
                || !ValidationUtils.isValidInt(processId)) {
            String message = "Container parameters were invalid -> " +
                                 "containerType=" + type + "," +
                                 "containerProcessId=" + processId;

            getLogger().write(methodName, message, 5);

            return 2;
        }

        // check if the event is meant for this container, if not, ignore it
        if (type.equals(mType) == false
                || Integer.parseInt(processId) != mProcessId) {

            if (getLogger().isEnabled(1)) {
                String message = "Received an event that wasn't meant for " +
                    "this container -> containerType=" + type + "," +
                    "containerProcessId=" + processId;

                getLogger().write(methodName, message, 1);
            }

            return 0;
        }

        // handle the event
        if (eventName == null) {
            getLogger().write(methodName, "Event name was null",
                5);

            // we are unable to handle the event right now, but we may want
            // to do so later, maybe we can even fix the problem (i.e. maybe
            // a db outage is causing a problem that we could block until fixed)

            // hence, we'll ask bes to re-send the event by stating an error has
            // occurred, of course it may be a problem if this event was meant
            // to be a control event sent to all sessions connected with the
            // container, but there isn't really a way to handle this
            // since the container may receive it multiple times, however from
            // my logic that will mostly be okay
            return 2;
        }

        // check if we need to handle a component or container event
        if (componentIdString != null
                && !ValidationUtils.isValidInt(componentIdString)) {
            String message = "Component Id was invalid -> " + componentIdString;

            getLogger().write(methodName, message, 5);

            // we can't get a valid component id out of this event
            return 2;
        }

        // EVENT HANDLING

        if (componentIdString == null) {
            try {
                // container event handling
                if (eventName.equals(
                        "oracle.apps.fnd.cp.gsc.SvcComponent.refresh")) {
                    Properties parameters;

                    parameters = convertEventParamsToProperties(eventParams);

                    // A refresh with no parameters passes an empty set, so the current values stay.
                    if (parameters == null) {
                        parameters = new Properties();
                    }
                    handleEvent(StateMachine.EVENT_NAME_REFRESH, parameters);

                    // the container may have done something that needs to be
                    // rolled back if the statement below fails
                    try
                    {
                        ContextUtils.commit(getLogger(),
                            mComponentControlWorkflowContext);
                    }
                    catch (SQLException e2)
                    {
                        getLogger().write(methodName,
                            "Commit Failed when handling container event ->" + e2,
                            5);
                        // A commit or rollback failure leaves the control transaction in an
                        // unknown state, so the whole container is stopped instead of retrying.
                        stopFatal();
                        return 2;
                    }
                }
            } catch (SvcComponentContainerException e) {
                getLogger().write(methodName,
                    "Error in handling container event " + eventName, 5);

                try {
                    ContextUtils.rollback(getLogger(),
                        mComponentControlWorkflowContext);

                    // okay, after you rollback, the event shouldn't have
                    // happened, so it may just be a one-time transient error
                    // after a retry, we may then succeed, hence return
                    // an error status and let it get retried
                    return 2;
                } catch (SQLException e2) {
                    // The message logs the handling error e, not the rollback failure e2.
                    getLogger().write(methodName,
                        "Rollback Failed when handling container event ->" + e,
                        5);

                    stopFatal();

                    return 2;
                }
            }

            getLogger().write(methodName,
                "Successfully handled container event " + eventName,
                4);

            return 0;
        }

        // COMPONENT EVENT HANDLING
        componentId = Integer.parseInt(componentIdString);

        try {
            handleComponentEvent(componentId, eventName, eventParams);

            // the component may have done something that needs to be
            // rolled back if the statement below fails
            try
            {
                ContextUtils.commit(getLogger(),
                    mComponentControlWorkflowContext);
            }
            catch (SQLException e2)
            {
                getLogger().write(methodName,
                    "Commit Failed when handling component event ->" + e2,
                    5);
                stopFatal();
                return 2;
            }
        }
        catch (StateMachineException sme)
        {
            getLogger().write(methodName,
                "Update Component Status Failed when handling component event -> "
                    + sme, 5);
            stopFatal();
            return 2;
        }
        catch (Throwable t)
        {
            getLogger().write(methodName,
                "Error in handling component event, " + eventName + ", for component " +
                componentId, 5);
            getLogger().write(methodName, t, 5);

            if (!(t instanceof SvcComponentContainerException)) {
                String message = "An unexpected RuntimeException or " +
                    "other Throwable occurred -> " + t;

                // we explicitly checked that it wasn't an
                // svcComponentContainerException, so that means someone else
                // threw it
                getLogger().write(methodName, message, 6);
            }

            // we may have done something we need to rollback if the call
            // below fails
            try {
                ContextUtils.rollback(getLogger(),
                    mComponentControlWorkflowContext);
            } catch (SQLException e2) {
                getLogger().write(methodName,
                    "Could not rollback when handling component event -> " + t,
                    5);

                stopFatal();

                return 2;
            }

            // here we handle stopping the component in error

            // about to perform some things which we do not to roll back
            // even though an error with the component's handling of a
            // control event occurred
            if (eventName.equals(
                "oracle.apps.fnd.cp.gsc.SvcComponent.start")) {
                // the component failed upon trying to start, so
                // there's no component in memory to stop, hence
                // let's just deactivate it or update it to a state
                // of STOP Error otherwise

                mComponents.remove(new Integer(componentId));

                boolean shouldDeactivate =
                    shouldDeactivateComponent(componentId);

                try
                {
                    if (shouldDeactivate)
                    {
                        SvcComponentStateMachine.updateComponentStatus(
                            getLogger(), conn, componentId, "DEACTIVATED_SYSTEM",
                            "This automatic Service Component has been restarted the " +
                            "maximum of " +
                            (getParameters().
                            getProperty("SVC_COMP_MAX_ERROR_COUNT")) +
                            " times after stopping with error.  Thus, " +
                            "it has been system deactivated" + " -> " + t
                        );
                    }
                    else
                    {
                        SvcComponentStateMachine.updateComponentStatus(
                            getLogger(),
                            conn,
                            componentId,
                            "STOPPED_ERROR",
                            "Could not handle the control event -> " + t
                        );
                    }
                }
                catch (StateMachineException sme)
                {
                    getLogger().write(methodName,
                        "Could not update Component Status to STOP Error / " +
                        "Deactivate Component if start of component failed"
                         + "->" + t, 5);
                    stopFatal();
                    return 2;
                }
            }
            else
            {
                Integer comp = new Integer(componentId);
                SvcComponent svcComponent = (SvcComponent)mComponents.get(comp);
                // Components not in memory are skipped, since there is nothing to stop.
                if (svcComponent != null)
                    svcComponent.performStopError(conn, (Exception)t);
            }

            // The stop error status is committed but 2 is still returned so BES records the
            // failure.
            try
            {
                ContextUtils.commit(getLogger(),
                    mComponentControlWorkflowContext);

                // commit OK, still report the error
                return 2;
            }
            catch (SQLException e2)
            {
                getLogger().write(methodName,
                    "Commit Failed when performStopError on Component -> " + t,
                    5);

                stopFatal();

                return 2;
            }
        }

        if (getLogger().isEnabled(4))
        {
            getLogger().write(methodName,
                "Successfully handled component event, " + eventName +
                 ", for component " + componentId, 4);
        }

        return 0;
    }

    public final String getType() { return mType; }

    public final String getName() { return mName; }

    /**
     * The returned Properties is the live container object, not a copy.
     */
    public final Properties getParameters() { return mParameters; }

    public final WorkflowContext getComponentControlWorkflowContext()
    {
        return mComponentControlWorkflowContext;
    }

    public final Logger getLogger() { return mLogger; }

    public final int getProcessId() { return mProcessId; }

    protected final SvcComponentContainerStateMachine getStateMachine()
    {
        return mStateMachine;
    }

    protected final void setProcessId(int pid) { mProcessId = pid; }

    protected final void setStateMachine (SvcComponentContainerStateMachine sm)
    {
        mStateMachine = sm;
    }

    protected final void setName(String name) { mName = name; }

    protected final void setType(String type) { mType = type; }

    protected void initializeStateMachine()
            throws SvcComponentContainerException {
        final String methodName = CLASS_PREFIX + "initializeStateMachine()";

        getLogger().write(methodName, "BEGIN [default implementation]", 2);

        // set the statemachine to be the default one
        mStateMachine = new SvcComponentContainerStateMachine(this);
    }

    /**
     * Implementations of SvcComponentContainer can load specific
     * parameters here.  start() will call this method after it has
     * loaded the global parameters.
     *
     * @see #start
     **/
    protected void loadContainerParameters()
            throws SvcComponentContainerException {
        final String methodName = CLASS_PREFIX + "loadContainerParameters()";

        getLogger().write(methodName, "BEGIN [empty default implementation]",
            2);
    }

    protected void startLogger(WorkflowContext wfc)
            throws SvcComponentContainerException {
        final String methodName = CLASS_PREFIX + "startLogger()";

        getLogger().write(methodName, "BEGIN [default implementation]", 2);

        // Runs after validation, so the log level already parsed as an int.
        int logLevel = Integer.parseInt(
            mParameters.getProperty("SVC_CONTAINER_LOG_LEVEL")
        );

        // The session label joins type, name and process id, so loadDetails must run first.
        mLogger.start(wfc, "SVC-" + mType + "-" + mName + "-" + mProcessId);
        mLogger.setLevel(logLevel);
    }

    /**
     * Each value is read as US text; a null value throws on trim(), which is not caught here.
     */
    private void loadGlobalParameters(WorkflowContext wfc)
            throws SvcComponentContainerException {
        final String methodName = CLASS_PREFIX + "loadGlobalParameters()";

        getLogger().write(methodName, "BEGIN", 2);

        Connection conn = wfc.getJDBCConnection();

        if (conn == null)
        {
            throw new SvcComponentContainerException(
                "Couldn't get JDBC Connection from Workflow Context "
            );
        }

        String value;
        String promptKey = null;

        // SVC_WRITE_DIAG_TO_GSM_LOG
        promptKey = "SVC_WRITE_DIAG_TO_GSM_LOG";

        try
        {
            // get resource
            value =
               WorkflowResourceStore.getResourceTextLang(conn,
                    "WF", "US", promptKey);
        }
        catch (SQLException e2)
        {
            throw new SvcComponentContainerException(
                "Failed to retrieve value for parameter " + promptKey
            );
        }

        mParameters.put(promptKey, value.trim());

        // SVC_CONTAINER_LOOP_SLEEP
        promptKey = "SVC_CONTAINER_LOOP_SLEEP";

        try
        {
            // get resource
            value =
               WorkflowResourceStore.getResourceTextLang(conn,
                   "WF", "US", promptKey);
        }
        catch (SQLException e2)
        {
            throw new SvcComponentContainerException(
                "Failed to retrieve value for parameter " + promptKey
            );
        }

        mParameters.put(promptKey, value.trim());

        // SVC_CONTAINER_READ_TIMEOUT
        promptKey = "SVC_CONTAINER_READ_TIMEOUT";

        try
        {
            // get resource
            value =
               WorkflowResourceStore.getResourceTextLang(conn,
                   "WF", "US", promptKey);
        }
        catch (SQLException e2)
        {
            throw new SvcComponentContainerException(
                "Failed to retrieve value for parameter " + promptKey
            );
        }

        mParameters.put(promptKey, value.trim());

        // SVC_CONTAINER_LOG_LEVEL
        promptKey = "SVC_CONTAINER_LOG_LEVEL";

        try
        {
            // get resource
            value =
               WorkflowResourceStore.getResourceTextLang(conn,
                   "WF", "US", promptKey);
        }
        catch (SQLException e2)
        {
            throw new SvcComponentContainerException(
                "Failed to retrieve value for parameter " + promptKey
            );
        }

        mParameters.put(promptKey, value.trim());

        // SVC_COMP_MONITOR_LOOP_SLEEP
        promptKey = "SVC_COMP_MONITOR_LOOP_SLEEP";

        try
        {
            // get resource
            value =
               WorkflowResourceStore.getResourceTextLang(conn, "WF", "US", promptKey);
        }
        catch (SQLException e2)
        {
            throw new SvcComponentContainerException(
                "Failed to retrieve value for parameter " + promptKey
            );
        }

        mParameters.put(promptKey, value.trim());

        // SVC_COMP_MONITOR_ONDEMAND_FREQ
        promptKey = "SVC_COMP_MONITOR_ONDEMAND_FREQ";

        try
        {
            // get resource
            value =
               WorkflowResourceStore.getResourceTextLang(conn, "WF", "US", promptKey);
        }
        catch (SQLException e2)
        {
            throw new SvcComponentContainerException(
                "Failed to retrieve value for parameter " + promptKey
            );
        }

        mParameters.put(promptKey, value.trim());

        // SVC_COMP_MAX_ERROR_COUNT
        promptKey = "SVC_COMP_MAX_ERROR_COUNT";

        try
        {
            // get resource
            value =
               WorkflowResourceStore.getResourceTextLang(conn, "WF", "US", promptKey);
        }
        catch (SQLException e2)
        {
            throw new SvcComponentContainerException(
                "Failed to retrieve value for parameter " + promptKey
            );
        }

        mParameters.put(promptKey, value.trim());
    }

    /**
     * This will start the SvcComponentContainer, the implementations should
     * NOT override this method, nor call it, this is only called from main()
     **/
    public final void start() throws SvcComponentContainerException {
        final String methodName = CLASS_PREFIX + "start()";

        // this constructor doesn't take in a wfc since we don't have one yet
        // so this mLogger won't write to the database (not yet anyway)
        mLogger = new Logger(null, 1);

        initializeStateMachine();

        // get the global wfc
        WorkflowContext wfc = getNewWorkflowContext();

        // load global parameters and container specific parameters
        mParameters = new Properties();

        // Global values load first so container parameters can override them.
        loadGlobalParameters(wfc);

        loadContainerParameters();

        getLogger().write(methodName,
            "Successfully retrieved global and container parameters",
            4);

        // validate the parameters
        Properties fails = validateParameterValues(mParameters);

        if (fails != null) {
            throw new SvcComponentContainerException(fails.toString());
        }

        getLogger().write(methodName,
            "Successfully validated container parameters", 4);

        // load details, i.e., get the process id
        Connection conn = wfc.getJDBCConnection();

        // The process id must exist before the logger starts and before the session is named.
        loadDetails(conn);

        getLogger().write(methodName,
            "Successfully retrieved container details", 4);

        // start the main mLogger
        startLogger(wfc);

        // create the new wfc and pass it on where it needs to go
        try
        {
            // The control context is separate from the start-up one and is used for all event and
            // component work.
            mComponentControlWorkflowContext = getNewWorkflowContext();
        }
        catch (SvcComponentContainerException sce)
        {
            String message =
                "Could not create component control workflow context -> " + sce;

            getLogger().write(methodName, message, 5);

            throw new SvcComponentContainerException(message);
        }

        // it is okay to not rollback this context if we error here
        // because no changes have been made to the database

        getLogger().write(methodName,
            "Successfully created new component control context",
                4);

        // create the various data containers we need here first
        mComponents = new Hashtable();

        // listen to bes, registering subscriptions, etc
        // note that once a subscription is added, it is enabled, so
        // it is possible to start getting events which need to be
        // promptly handled
        startBusinessEventListener();

        getLogger().write(methodName,
            "Successfully started BES listener", 4);

        // reset component statuses
        try
        {
            // Statuses are reset and committed before the container shows as running.
            resetComponentStatuses(
                mComponentControlWorkflowContext.getJDBCConnection(),
                mType,
                mName
            );

            // commit the reset
            ContextUtils.commit(getLogger(), mComponentControlWorkflowContext);
        }
        catch (SQLException e)
        {
            // if things fail here, raise an exception so this
            // container does not start

            try
            {
                ContextUtils.rollback(getLogger(), mComponentControlWorkflowContext);
            }
            catch (SQLException e2)
            {
                String message = "Rollback Failed ->" + e; 

                getLogger().write(methodName, message, 5);

                throw new SvcComponentContainerException(message);
            }

            String message =
                "Could not reset component statuses for this container -> " + e;

            getLogger().write(methodName, message, 5);

            throw new SvcComponentContainerException(message);
        }

        getLogger().write(methodName,
            "Successfully reset component statuses for this container",
            4);

        try
        {
            // need to update the database to set the status to RUNNING
            mStateMachine.updateDBState(102);
        }
        catch (StateMachineException sme)
        {
            String message = "Could not update the GSM database status -> " + sme;

            getLogger().write(methodName, message, 5);

            throw new SvcComponentContainerException(message);
        }

        getLogger().write(methodName,
            "Successfully updated the container's database status, if any",
            4);

        // name the component control connection
        try
        {
            // Naming the control session ACTIVE acts as the logical lock for this container;
            // stop() clears it with null.
            nameContainerSession(
                mComponentControlWorkflowContext.getJDBCConnection(),
                mType,
                mName,
                mProcessId,
                "ACTIVE"
            );

            ContextUtils.commit(getLogger(), mComponentControlWorkflowContext);
        }
        catch (SQLException e)
        {
            try
            {
                ContextUtils.rollback(getLogger(), mComponentControlWorkflowContext);
            }
            catch (SQLException eRoll)
            {
                String message = "Rollback Failed -> " + e;

                getLogger().write(methodName, message, 5);

                throw new SvcComponentContainerException(message);
            }

            String message =
                "Could not take logical lock by naming the component control connection -> " + e;

            getLogger().write(methodName, message, 5);

            throw new SvcComponentContainerException(message);
        }

        getLogger().write(methodName,
            "Successfully named container session (took logical lock)",
            4);

        // start monitoring
        mComponentMonitor =
            new SvcComponentMonitor(this, getNewWorkflowContext());

        Thread monitorThread = new Thread(mComponentMonitor);
        monitorThread.setName("ComponentMonitor");
        mComponentMonitor.setThread(monitorThread);

        mComponentMonitor.getWorkflowContext().tagDBSession(
            "gsm", getName() + ":ComponentMonitor");

        // Validated as an int earlier, so parseInt does not throw here.
        int minSleep = Integer.parseInt(mParameters.getProperty(
            "SVC_COMP_MONITOR_LOOP_SLEEP"));

        mComponentMonitor.setMinLoopSleep(minSleep);

        mComponentMonitor.setErrorLoopSleep(minSleep);

        // The monitor has no maximum error count.
        mComponentMonitor.setMaxErrorCount(Processor.MAX_ERROR_COUNT_NONE);

        monitorThread.start();

        getLogger().write(methodName,
            "Successfully started the Component Monitor thread",
            4);
        
        try
        {
            mStateMachine.start();
        }
        catch (StateMachineException sme)
        {
            String message = "Could not start state machine -> " + sme;

            getLogger().write(methodName, message, 5);

            throw new SvcComponentContainerException(message);
        }

        getLogger().write(methodName,
            "Successfully started the state machine", 4);

        // our work is done
        wfc.releaseJDBCConnection();

        if (getLogger().isEnabled(4))
        {
            getLogger().write(methodName,
                "Successfully started the container -> " + this,
                    4);
        }
    }

    /**
     * This will stop the SvcComponentContainer, it will return, it is
     * up to the client to take exit action
     **/
    public final void stop() throws SvcComponentContainerException {
        final String methodName = CLASS_PREFIX + "stop()";
        // Set to 0 only when clearing the session name fails; other failures below are logged and
        // do not make stop() throw.
        int allSuccess = 1;
        StringBuffer errors = new StringBuffer();

        getLogger().write(methodName, "BEGIN", 4);

        getLogger().write(methodName,
            "Marking gv$session's ACTION to NULL", 4);

        try
        {
            nameContainerSession(
                mComponentControlWorkflowContext.getJDBCConnection(),
                mType,
                mName,
                mProcessId,
                null
            );
        }
        catch (SQLException e)
        {
            String message =
                "Could not mark container as inactive " +
                "by naming the component control connection -> " + e;

            getLogger().write(methodName, message, 5);

            errors.append(message);

            // we want to continue even if this fails
            allSuccess = 0;
        }

        getLogger().write(methodName,
            "Stopping the BES listener by de-registering all subscriptions",
            4);

        // Listeners go first so no new events change mComponents while it is walked.
        stopBusinessEventListener();

        getLogger().write(methodName,
            "Stopping the component monitor", 4);

        // flip the flag and interrupt if necessary
        if (mComponentMonitor != null)
            mComponentMonitor.setControlEventAndNotify("stopEvent");

        getLogger().write(methodName,
            "Stopping all components in memory", 4);

        SvcComponent component = null;

        // we can iterate without synchronizing since bes is stopped and
        // the monitor is halted, so no components are being changed
        Iterator comps = null;

        if (!(mComponents.size() == 0))
        {
            comps = mComponents.values().iterator();

            while (comps.hasNext() != false) {
                component = (SvcComponent)(comps.next());

                if (getLogger().isEnabled(4)) {
                    getLogger().write(methodName,
                        "Stopping the following component -> " + component, 4);
                }

                try
                {
                    component.getStateMachine().handleEvent(
                        SvcComponentStateMachine.EVENT_NAME_STOP, null);

                    // Each stop commits on its own, so one failed component does not undo the
                    // others.
                    ContextUtils.commit(getLogger(), mComponentControlWorkflowContext);
                }
                catch (SQLException sqle)
                {
                    String message = "Commit Failed ->" + sqle; 

                    getLogger().write(methodName, message, 5);
                }
                catch (StateMachineException sme)
                {
                    String message =
                        "Could not stop the following component -> " +
                            component + " -> " + sme;

                    getLogger().write(methodName, message, 5);
                }
            }  // end while
        }  // end if

        getLogger().write(methodName, "Releasing the component control connection",
            1);

        // Released even when errors occurred, so stop() never keeps the connection.
        mComponentControlWorkflowContext.releaseJDBCConnection();

        // report a failure to mark the container session as inactive
        if (allSuccess == 0)
        {
            throw new SvcComponentContainerException(errors.toString());
        }
    }

    protected void refresh(Properties events)
            throws SvcComponentContainerException {
        final String methodName = CLASS_PREFIX + "refresh()";

        getLogger().write(methodName, "BEGIN", 4);

        // merge the new values over the current parameters for checking
        Properties merged = new Properties(mParameters);

        Enumeration keys = events.keys();
        String curKey;

        while (keys.hasMoreElements() != false) {
            curKey = (String)(keys.nextElement());

            // Each refresh wraps another defaults layer around the previous parameters, so lookups
            // walk a chain that grows with the number of refreshes.
            merged.put(curKey, events.getProperty(curKey));
        }

        // Validation runs on the merged set, so nothing is applied when any refreshed value is bad
        // and the old parameters stay in force.
        Properties fails = validateParameterValues(merged);

        if (fails != null) {
            throw new SvcComponentContainerException(fails.toString());
        }

        // we need to actually save the merged one
        mParameters = merged;

        getLogger().setLevel(Integer.parseInt(
            mParameters.getProperty("SVC_CONTAINER_LOG_LEVEL")));

        if (mComponentMonitor != null)
            mComponentMonitor.performRefresh();

        // refresh PL/SQL logger's configuration
        try {
            PLSQLLogger.setLevel(mComponentControlWorkflowContext,
                Integer.parseInt(
                    mParameters.getProperty("SVC_CONTAINER_LOG_LEVEL")));
        } catch (SQLException e) {
            String message = "Unable to refresh PL/SQL Logger log level-> " + e;
            getLogger().write(methodName, message, 5);
        }
    } // end refresh()

    public final boolean areThreadsAlive() {
        final String methodName = CLASS_PREFIX + "areThreadsAlive()";

        getLogger().write(methodName, "BEGIN", 2);

        // no need to synchronize (similar to what we do in stop() ), because
        // we will only have to iterate over it while the monitor is running,
        // and that doesn't start until started, which is prob called from
        // who ever spawned the thread (e.g. main)

        if (mComponentMonitor != null) {
            if (mComponentMonitor.isThreadAlive() == true) {
                return true;
            }
        }

        SvcComponent component = null;

        if (!(mComponents.size() == 0))
        {
            Iterator comps = mComponents.values().iterator();

            while (comps.hasNext() != false) {
                component = (SvcComponent)(comps.next());

                if (component.areThreadsAlive() == true) {
                    return true;
                }
            }
        }

        return false;
    }

    public final synchronized boolean informStopError(
            int componentId) {
        String methodName = CLASS_PREFIX + "informStopError(int)";

        getLogger().write(methodName, "BEGIN(" + componentId + ")", 2);

        // The fetched component is not used; only the removal and the count change matter.
        SvcComponent c = (SvcComponent)(mComponents.get(
            new Integer(componentId)));

        // we don't want to call c.stop() b/c that will ask the thread that
        // just stopped to join()

        mComponents.remove(new Integer(componentId));

        return shouldDeactivateComponent(componentId);
    }

    /**
     * Call this method to get a new WorkflowContext, this is used for
     * the monitor thread and all of the service components.
     **/
    public final WorkflowContext getNewWorkflowContext()
            throws SvcComponentContainerException {
        final String methodName = CLASS_PREFIX + "getNewWorkflowContext()";

        getLogger().write(methodName, "BEGIN", 2);

        WorkflowContext wfc = null;

        try
        {
            wfc = new WorkflowContext();
        }
        catch (ContextFactoryException e)
        {
            throw new SvcComponentContainerException(e.toString());
        }

        return wfc;
    }

    /**
     * Used after commit or rollback failures; stop errors are swallowed so the caller can still
     * return its status.
     */
    protected synchronized void stopFatal() {
        final String methodName = CLASS_PREFIX + "stopFatal()";

        getLogger().write(methodName, "BEGIN", 2);

        try
        {
            this.stop();
        }
        catch (SvcComponentContainerException e)
        {
            // do nothing (already logged in stop())
        }

        getLogger().write(methodName, "END", 2);
    }

    protected void loadDetails(
            Connection conn) throws SvcComponentContainerException {
        final String methodName =
            CLASS_PREFIX + "loadDetails(Connection)";

        getLogger().write(methodName, "BEGIN", 2);

        if (getLogger().isEnabled(1)) {
            getLogger().write(methodName, "(" + conn + ")", 1);
        }

        try {
            // On failure the error is only logged and the process id keeps its earlier value.
            mProcessId = GenericSvcComponentEO.retrieveNextSequenceValue(
                conn, "FND_SVC_CONTAINERS_S");
        } catch (GenericSvcComponentEOException e) {
           String message = "Could not retrieve next container sequence value -> " + e;
           getLogger().write(methodName, message, 5);
        }
    }

    /**
     * Lists components in ON_DEMAND mode whose maximum idle time has passed; it reads the map
     * without locking.
     */
    public final ArrayList getOnDemandComponentsToStop() {
        Iterator components = mComponents.values().iterator();
        ArrayList eosToStop = new ArrayList();

        Object component = null;

        while (components.hasNext() != false) {
            component = components.next();

            if (((SvcComponent)component).getEO().getStartupMode().equals(
                       "ON_DEMAND") &&
                    ((SvcComponent)component).hasMaxIdleTimeElapsed() ==
                    true) {
                eosToStop.add(((SvcComponent)component).getEO());
            }
        } // end while

        return eosToStop;
    }

    private void startBusinessEventListener()
            throws SvcComponentContainerException {
        final String methodName =
            CLASS_PREFIX + "startBusinessEventListener()";

        getLogger().write(methodName, "BEGIN", 2);

        // get the built in singleton
        ConnectionManager conMan = BusinessEventSystem.getConnectionManager();

        try
        {
            // The control connection is set up asynchronously and is polled below.
            conMan.establishControlConnection(
                mComponentControlWorkflowContext.getContext(), mParameters);
        }
        catch (BusinessEventException bee)
        {
            String message = "Could not establish BES control connection -> ";

            if (bee.getLinkedException() != null)
            {
                message += bee.getLinkedException();
            }
            else
                message += bee;

            getLogger().write(methodName, message, 5);

            throw new SvcComponentContainerException(message);
        }

        // the control connection is established asynchronously, we wait
        // for it further below
        getLogger().write(methodName,
            "Successfully asked for BES control connection " +
            "to be established (asynchronous)", 4);

        // get the built in singleton
        SubscriptionManager subMan = BusinessEventSystem.getSubscriptionManager();

        Connection conn =
            mComponentControlWorkflowContext.getJDBCConnection();

        ArrayList names = null;

        try
        {
            names = retrieveContainerEventNames(conn, mType, mName);
        }
        catch (SQLException e)
        {
            String message = e.toString();

            getLogger().write(methodName, message, 5);

            throw new SvcComponentContainerException(message);
        }

        String name = null;
        Subscription sub = null;

        mEventSubscriptions = new ArrayList();

        // register a subscription for every event name we got back
        Iterator iter = names.iterator();

        // Subscriptions are added one by one, so events may arrive while later ones are still
        // being registered.
        while (iter.hasNext() != false) {
            name = (String)(iter.next());

            sub = new Subscription(name, this);
            mEventSubscriptions.add(sub);

            subMan.addSubscription(sub);

            getLogger().write(methodName, "Registered a subscription for " + name,
                4);
        }

        int maxConnectionSleep = MAX_BES_CONTROL_CONNECTION_SLEEP;  // seconds
        int connectionSleep = BES_CONTROL_CONNECTION_SLEEP;  // seconds
        int total = 0;
        boolean ready = false;

        // wait until BES reports the control connection as established
        while (total < maxConnectionSleep) {
            if (conMan.isControlConnectionEstablished(mComponentControlWorkflowContext.getContext())
                        != true) {
                try {
                    if (getLogger().isEnabled(4)) {
                        getLogger().write(methodName,
                            "Have waited " + total + " seconds for BES system" +
                            " to establish connection to the control queue." +
                            "  Waiting another " + connectionSleep +
                            " seconds", 4);
                    }

                    Thread.currentThread().sleep(connectionSleep * 1000);
                    total += connectionSleep;
                } catch (InterruptedException e) {
                    getLogger().write(methodName,
                        "Interrupted while waiting for BES system to " +
                        "establish control connection", 6);
                }
            } else {
                ready = true;
                break;
            }
        }

        // Subscriptions stay registered when this throws.
        if (ready == false) {
            String message = "BES system could not establish connection " +
                "to the control queue after " + maxConnectionSleep +
                " seconds";

            getLogger().write(methodName, message, 5);

            throw new SvcComponentContainerException(message);
        }

        if (getLogger().isEnabled(4)) {
            getLogger().write(methodName,
                "Waited " + total + " seconds for BES system" +
                " to establish connection to the control queue",
                4);
        }

        // initialize the pl/sql logger
        int logLevel = Integer.parseInt(
            mParameters.getProperty("SVC_CONTAINER_LOG_LEVEL"));

        try {
            // A PL/SQL logger failure is logged only and does not stop start-up.
            PLSQLLogger.initLogger(mComponentControlWorkflowContext,
                                   logLevel, true, "%");
        } catch (SQLException e) {
            String message = "Unable to initialize PL/SQL Logger -> " +
                e;

            getLogger().write(methodName, message, 5);
            getLogger().write(methodName, e, 5);
        }
    }

    private void stopBusinessEventListener() {
        final String methodName =
            CLASS_PREFIX + "stopBusinessEventListener()";

        getLogger().write(methodName, "BEGIN", 2);

        // get the built in singleton
        SubscriptionManager subMan = BusinessEventSystem.getSubscriptionManager();

        // this is pretty much the opposite of startBusinessEventListener()
        if (mEventSubscriptions == null) {
            return;
        }

        Iterator iter = mEventSubscriptions.iterator();

        Subscription sub = null;

        if (iter == null) {
            return;
        }

        while (iter.hasNext() != false) {
            sub = (Subscription)(iter.next());

            // Null entries are skipped so the rest are still removed.
            if (sub == null) {
                continue;
            }

            subMan.removeSubscription(sub);
        }

        // Null tells onBusinessEvent to drop late events and makes a second call do nothing.
        mEventSubscriptions = null;
    } // end stopBusinessEventListener()

    private static void nameContainerSession(Connection conn,
                                    String type,
                                    String name,
                                    int processId,
                                    String actionName) throws SQLException {
        OracleCallableStatement statement = null;

        try
        {
            statement = (OracleCallableStatement)(conn.prepareCall(
"{ CALL " +
"  FND_SVC_COMPONENT.NAME_CONTAINER_SESSION " +
" (" +
"  p_container_type => :1, " +
"p_container_name => :2, " +
"p_process_id => :3, " +
"p_action_name => :4 " +
" )" +
"}"));

            statement.setString(1, type);
            statement.setString(2, name);
            statement.setInt(3, processId);
            statement.setString(4, actionName);

            // Statement close failures are ignored so the call's own exception is not hidden.
            statement.executeUpdate();
        }
        finally
        {
            // try to close the statement
            try
            {
                if (statement != null)
                    statement.close();
            }
            catch (SQLException e)
            {
                // ignore
            }
        }
    } // end nameContainerSession()

    private static void resetComponentStatuses(Connection conn,
                                      String type, String name)
            throws SQLException {
        OracleCallableStatement statement = null;

        try
        {
            statement = (OracleCallableStatement)(conn.prepareCall(
"{ CALL   FND_SVC_COMPONENT.RESET_CONTAINER_COMPONENTS " +
" (  p_container_type => :1, " +
"p_container_name => :2 " +
" )" +
"}"));

            statement.setString(1, type);
            statement.setString(2, name);

            statement.executeUpdate();
        }
        finally
        {
            try
            {
                if (statement != null)
                    statement.close();
            }
            catch (SQLException e)
            {
                // ignore
            }
        }
    }

    private static ArrayList retrieveContainerEventNames(Connection conn,
                                      String type, String name)
            throws SQLException {
        PreparedStatement ps = null;
        ResultSet rs = null;
        String query = null;

        // GSM containers match components by queue name through the view; other types match by
        // standalone container name.
        if (type.equals("GSM")) {
            query = "SELECT " +
            " name FROM " +
            " fnd_svc_comp_type_events_v " +
            "WHERE " +
            "   component_type = :1 " +
            "  OR " +
            "   component_type IN " +
            "   ( " +
            "     SELECT DISTINCT component_type " +
            "     FROM fnd_svc_components_v " +
            "     WHERE container_type = :2 " +
            "       AND concurrent_queue_name = :3 " +
            "   ) ";
        } else {
            query = "SELECT " +
            " name FROM " +
            " fnd_svc_comp_type_events_v " +
            "WHERE " +
            "   component_type = :1 " +
            "  OR " +
            "   component_type IN " +
            "   ( " +
            "     SELECT DISTINCT component_type " +
            "     FROM fnd_svc_components " +
            "     WHERE container_type = :2 " +
            "       AND standalone_container_name = :3 " +
            "   ) ";
        }

        try
        {
            ps = conn.prepareStatement(query);

            // BASE event types are always included, plus those of the types this container hosts.
            ps.setString(1, "BASE");
            ps.setString(2, type);
            ps.setString(3, name);

            rs = ps.executeQuery();

            ArrayList list = new ArrayList();

            while (rs.next() == true)
            {
                list.add(rs.getString("name"));
            }

            return list;
        }
        catch (SQLException sqle)
        {
            String message =
                "Failure to executeQuery() or read ResultSet.  " +
                    "Query was: " + query + " -> " + sqle;

            // A new exception carries the query text, but the original SQL state and cause are not
            // kept.
            throw new SQLException(message);
        }
        finally
        {
            try
            {
                if (rs != null)
                    rs.close();

                if (ps != null)
                    ps.close();
            }
            catch (SQLException e2)
            {
                // ignore this cleanup exception too
            }
        }
    }

    private Properties convertEventParamsToProperties(String eventParams)
            throws SvcComponentContainerException {
        final String methodName = CLASS_PREFIX +
                "convertEventParamsToProperties(String)";

        getLogger().write(methodName, "BEGIN", 2);

        if (getLogger().isEnabled(1)) {
            getLogger().write(methodName, "(" + eventParams + ")", 1);
        }

        if (eventParams == null) {
            // A null string yields null rather than an empty Properties, so callers must accept
            // null parameters.
            return null;
        }

        Properties props = new Properties();

        // replace "\:" with something else, then put them back again
        eventParams = eventParams.replace("\\:", "^");

        StringTokenizer st = new StringTokenizer(eventParams, ":");

        String name = null;
        String value = null;
        StringTokenizer st2;

        while (st.hasMoreTokens() != false) {
            name = null;
            value = null;
            // Only the first two "=" tokens are kept, so "K=a=b" gives value "a", and "K=" or "=v"
            // has a null part and fails the whole call.
            st2 = new StringTokenizer(st.nextToken(), "=");

            if (st2.hasMoreTokens() != false) {
                name = st2.nextToken();
            }
            if (st2.hasMoreTokens() != false) {
                value = st2.nextToken();
            }

            if (name == null || value == null) {
                String message = "Improper event parameters format";

                getLogger().write(methodName, message, 5);

                throw new SvcComponentContainerException(message);
            }

            if (value.contains("^") != false) {
                value = value.replace("^", ":");
            }

            props.put(name, value);
        }

        getLogger().write(methodName, "END", 2);

        if (getLogger().isEnabled(1)) {
            getLogger().write(methodName, "(" + props + ")", 1);
        }

        return props;
    } // end convertEventParamsToProperties

    private Properties validateParameterValues(Properties params) {
        final String methodName = CLASS_PREFIX +
                "validateParameterValues(Properties)";
        Properties errors;
        int monitorLoopSleep = -1;
        int monitorOnDemandFreq = -1;

        getLogger().write(methodName, "BEGIN", 2);

        if (getLogger().isEnabled(1)) {
            getLogger().write(methodName, "(" + params + ")", 1);
        }

        errors = new Properties();

        // these are the required container parameters
        if (ValidationUtils.isValidFlag(
                    params.getProperty("SVC_WRITE_DIAG_TO_GSM_LOG")) ==
                false) {
            errors.put("SVC_WRITE_DIAG_TO_GSM_LOG",
                "Parameter is required and must be 'Y' or 'N'");
        }

        if (ValidationUtils.isValidInt(
                    params.getProperty("SVC_CONTAINER_LOOP_SLEEP")) == false) {
            errors.put("SVC_CONTAINER_LOOP_SLEEP",
                "Parameter is required and must be an int");
        }

        if (ValidationUtils.isValidInt(
                    params.getProperty("SVC_CONTAINER_READ_TIMEOUT")) ==
                false) {
            errors.put("SVC_CONTAINER_READ_TIMEOUT",
                "Parameter is required and must be an int");
        }

        if (ValidationUtils.isValidInt(
                    params.getProperty("SVC_CONTAINER_LOG_LEVEL")) == false) {
            errors.put("SVC_CONTAINER_LOG_LEVEL",
                "Parameter is required and must be an int");
        }

        if (ValidationUtils.isValidInt(
                    params.getProperty("SVC_COMP_MONITOR_LOOP_SLEEP")) ==
                false) {
            errors.put("SVC_COMP_MONITOR_LOOP_SLEEP",
                "Parameter is required and must be an int");
        }
        else
        {
            monitorLoopSleep = Integer.parseInt(
                params.getProperty("SVC_COMP_MONITOR_LOOP_SLEEP"));
        }

        if (ValidationUtils.isValidInt(
                    params.getProperty("SVC_COMP_MONITOR_ONDEMAND_FREQ")) ==
                false) {
            errors.put("SVC_COMP_MONITOR_ONDEMAND_FREQ",
                "Parameter is required and must be an int");
        }
        else
        {
            monitorOnDemandFreq = Integer.parseInt(
                params.getProperty("SVC_COMP_MONITOR_ONDEMAND_FREQ"));
        }

        // A failed parse leaves a field at -1; with only the loop sleep bad the check becomes freq
        // < -1 and passes, and with only the freq bad it reports this error over the int error, as
        // the same key is written twice.
        if (monitorOnDemandFreq < monitorLoopSleep)
        {
            errors.put("SVC_COMP_MONITOR_ONDEMAND_FREQ",
                "Parameter value cannot be less than the " +
                "SVC_COMP_MONITOR_LOOP_SLEEP parameter value");
        }

        // Null means every check passed; callers treat any non-null result as a failure.
        if (errors.size() == 0) {
            return null;
        }

        getLogger().write(methodName,
            "Validation of container parameters has failed -> " + errors,
             5);

        getLogger().write(methodName, "Parameter values -> " +
            getParameters(), 5);

        return errors;
    } // end validateParameterValues

    public final void handleEvent(
            String eventName, Properties params)
            throws SvcComponentContainerException {
        final String methodName =
            CLASS_PREFIX + "handleEvent(String, Properties)";

        getLogger().write(methodName, "BEGIN", 2);

        if (getLogger().isEnabled(1)) {
            getLogger().write(methodName,
                "(" + eventName + ", " + params + ")", 1);
        }

        // Only refresh is handled; other names are ignored.
        if (eventName.equals(StateMachine.EVENT_NAME_REFRESH)) {
            refresh(params);
        }
    } // end handleEvent()

    private void handleComponentEvent(
            int componentId, String eventName, String params)
            throws SvcComponentContainerException, StateMachineException {
        final String methodName =
            CLASS_PREFIX + "handleComponentEvent(int, String, String)";
        SvcComponentStateMachine stateMachine = null;

        getLogger().write(methodName, "BEGIN", 2);

        if (getLogger().isEnabled(1)) {
            getLogger().write(methodName,
                "(" + componentId + ", " + eventName + ", " + params + ")",
                1);
        }

        // the component control connection, so everything done here is
        // part of its transaction
        Connection conn = mComponentControlWorkflowContext.getJDBCConnection();

        Integer key = new Integer(componentId);

        if (eventName.equals(
                "oracle.apps.fnd.cp.gsc.SvcComponent.start")) {
            // for start() we handle it differently, since the component
            // has to be created first
            if (mComponents.get(key) != null) {
                getLogger().write(methodName,
                    "Component already exists in memory, " +
                    "resetting status", 6);

                stateMachine = ((SvcComponent)(mComponents.get(key)))
                               .getStateMachine();

                // and handle the event
                try {
                    stateMachine.updateDBState(102);
                } catch (StateMachineException e2) {
                    String message =
                        "Could not update DB State for Component :"
                        + key
                        + "->"
                        + e2;

                    getLogger().write(methodName, message, 5);

                    throw e2;
                }

                getLogger().write(methodName,
                    "Successfully updated database status to RUNNING",
                    4);
            } else {
                // here we handle several things
                //   - get the details for the component from the database
                //   - instantiate the component and call component.start
                //   - add the instantiated object to the Hashtable of MComps
                // NOTE!!  we don't commit or rollback

                SvcComponentEO eo = new SvcComponentEO();
                eo.setComponentId(componentId);

                try {
                    eo.retrieve(conn);

                    if (getLogger().isEnabled(1)) {
                        getLogger().write(methodName,
                            "Retrieved component -> " + eo, 1);
                    }
                } catch (GenericSvcComponentEOException e) {
                    String message = "Could not retrieve details about component -> " +
                        e;

                    getLogger().write(methodName, message, 5);

                    throw new SvcComponentContainerException(message);
                }

                getLogger().write(methodName,
                    "Successfully retrieved component details from the " +
                    "database", 4);

                String startupMode = eo.getStartupMode();

                if (startupMode.equals("AUTOMATIC") == true ||
                        startupMode.equals("ON_DEMAND") == true) {
                    // The count map is built lazily, and an existing count is kept so errors add
                    // up across restarts of the same component.
                    if (mAutomaticComponentErrorCounts == null) {
                        mAutomaticComponentErrorCounts = new HashMap();
                    }

                    Integer count =
                        (Integer)(mAutomaticComponentErrorCounts.get(key));

                    if (count == null) {
                        mAutomaticComponentErrorCounts.put(key, new Integer(0));
                    }
                } else
                // perhaps the component has been deactivated, thus
                // make sure we remove any automatic statistics we were
                // keeping
                {
                    // Any other startup mode drops a stored count, so it no longer counts toward
                    // deactivation.
                    if (mAutomaticComponentErrorCounts != null) {
                        mAutomaticComponentErrorCounts.remove(key);
                    }
                }

                // now on to instantiating the instance of the component

                SvcComponent svccomp = null;

                try {
                    Class svccompClass =
                        Class.forName(eo.getComponentClassName());

                    svccomp = (SvcComponent)svccompClass.newInstance();
                } catch (Exception e) {
                    String message =
                        "Could not instantiate component -> " + e;

                    getLogger().write(methodName, message, 5);

                    throw new SvcComponentContainerException(message);
                }

                // here we (try and) start the component, note that it is
                // up to the component implementation to throw a
                // SvcComponentException if it fails during his initial
                // start phase
                try {
                    svccomp.start(eo, this);
                } catch (SvcComponentException e) {
                    String message = "Could not start component" +
                        "; performing rollback -> " + e;

                    getLogger().write(methodName, message, 5);

                    throw new SvcComponentContainerException(message);
                }

                // finally, add the component to memory
                mComponents.put(key, svccomp);
            }
        } else {
            // Every event other than start needs the component already in memory, or it fails.
            SvcComponent comp = (SvcComponent)mComponents.get(key);

            if (comp == null) {
                String message = "Component " + componentId +
                    " does not exist in memory list";
                getLogger().write(methodName, message, 5);
                throw new SvcComponentContainerException(message);
            }

            if (eventName.equals(
                        "oracle.apps.fnd.cp.gsc.SvcComponent.stop")) {
                // call the statemachine directly, we need to handle it,
                // and THEN remove the component from memory, otherwise
                // we get a dangeling entry in mComponents
                try {
                    comp.getStateMachine().handleEvent(
                        SvcComponentStateMachine.EVENT_NAME_STOP, null);
                } catch (StateMachineException e) {
                    throw new SvcComponentContainerException(e.toString());
                }

                // The stop event is handled before removal, so a failing stop throws and leaves
                // the entry in memory.
                mComponents.remove(key);

                // automatic and on-demand components are marked as
                // deactivated by the user
                String startupMode = comp.getEO().getStartupMode();

                if (startupMode.equals("AUTOMATIC") == true ||
                        startupMode.equals("ON_DEMAND") == true) {
                    SvcComponentStateMachine.updateComponentStatus(
                        getLogger(),
                        conn,
                        componentId,
                        "DEACTIVATED_USER",
                        null
                    );
                }
            } else if (eventName.equals(
                               "oracle.apps.fnd.cp.gsc.SvcComponent.suspend")) {
                try {
                    comp.getStateMachine().handleEvent(
                        SvcComponentStateMachine.EVENT_NAME_SUSPEND, null);
                } catch (StateMachineException e) {
                    throw new SvcComponentContainerException(e.toString());
                }
            } else if (eventName.equals(
                               "oracle.apps.fnd.cp.gsc.SvcComponent.resume")) {
                try {
                    comp.getStateMachine().handleEvent(
                        SvcComponentStateMachine.EVENT_NAME_RESUME, null);
                } catch (StateMachineException e) {
                    throw new SvcComponentContainerException(e.toString());
                }
            } else {
                // the remaining events take parameters
                Properties sparams = convertEventParamsToProperties(params);

                if (eventName.equals(
                            "oracle.apps.fnd.cp.gsc.SvcComponent.refresh")) {
                    try {
                        comp.getStateMachine().handleEvent(
                            SvcComponentStateMachine.EVENT_NAME_REFRESH,
                            sparams);
                    } catch (StateMachineException e) {
                        throw new SvcComponentContainerException(e.toString());
                    }
                } else {
                    // any other event is passed on to the component's
                    // state machine as it is
                    try {
                        comp.getStateMachine().handleEvent(eventName, sparams);
                    } catch (StateMachineException e) {
                        throw new SvcComponentContainerException(e.toString());
                    }
                }
            }
        }
    } // end handleComponentEvent()

    private boolean shouldDeactivateComponent(int componentId) {
        final String methodName = CLASS_PREFIX +
                "shouldDeactivateComponent(int)";

        getLogger().write(methodName, "BEGIN (" + componentId + ")",
            2);

        Integer compId = new Integer(componentId);
        Integer value = null;

        if (mAutomaticComponentErrorCounts != null) {
            value = (Integer)(mAutomaticComponentErrorCounts.get(compId));
        }

        boolean rtnVal = false;

        // Only components whose start recorded them as AUTOMATIC or ON_DEMAND have a count; all
        // others are never deactivated here.
        if (value == null) {
            getLogger().write(methodName, "Is not an automatic component",
                1);

            rtnVal = false;
        } else {
            // The error count is raised on every call, so this method is not a pure query and must
            // run once per error.
            Integer newValue = new Integer(value.intValue() + 1);
            Integer maxcount =  null;

            try
            {
                maxcount = new Integer(
                    getParameters().getProperty("SVC_COMP_MAX_ERROR_COUNT"));
            }
            catch (NumberFormatException nfe)
            {
                // we are unable to parse the property
                getLogger().write(methodName,
                    "SVC_COMP_MAX_ERROR_COUNT is invalid. " +
                    "Defaulting it to -1 ", 5);

                maxcount = null;
            }

            if (maxcount == null)
                maxcount = new Integer(-1);

            // deactivate once the error count exceeds a positive maximum
            if (maxcount.intValue() > 0 &&
                   (newValue.intValue() > (maxcount.intValue()))) {
                rtnVal = true;

                // remove from the map...
                mAutomaticComponentErrorCounts.remove(compId);
            } else {
                if (getLogger().isEnabled(1)) {
                    getLogger().write(methodName, "Component " +
                        componentId + " will not be deactivated.  " +
			            "The error count is only at " + newValue, 1);
                }

                mAutomaticComponentErrorCounts.put(compId, newValue);

                rtnVal = false;
            }
        }

        getLogger().write(methodName, "END (" + rtnVal + ")", 2);

        return rtnVal;
    }

    /**
     * Starts a container of type SERV, named by the first argument or
     * "servletContainer1" if there is none.
     **/
    public static void main(String args[]) {
        // set the name and type
        final SvcComponentContainer container = new SvcComponentContainer();

        // With no arguments the name defaults to servletContainer1, and the type is always SERV.
        if (args == null || args.length == 0) {
            container.setName("servletContainer1");
        } else {
            container.setName(args[0]);
        }

        container.setType("SERV");

        try {
            container.start();
        } catch (SvcComponentContainerException e) {
            e.printStackTrace();

            // Exits with 1 only on a start failure; otherwise main returns and the started threads
            // keep running.
            System.exit(1);
        }
    }

    /**
     * Nothing to do here as of now.
     */
    public SvcComponentContainer() {
        super();
    }
}
