package oracle.apps.fnd.cp.gsc;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Date;
import java.util.Enumeration;
import java.util.Properties;

import oracle.apps.fnd.common.ResourceStore;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.cp.gsc.server.GenericSvcComponentEO;
import oracle.apps.fnd.cp.gsc.server.GenericSvcComponentEOException;
import oracle.apps.fnd.cp.gsc.server.SvcComponentEO;
import oracle.apps.fnd.cp.gsc.server.SvcComponentParamValsVO;
import oracle.apps.fnd.wf.common.WorkflowContext;
import oracle.jdbc.OracleCallableStatement;

/**
 * This class is the base class used for implementing a Generic Service Component.  It performs the framework's lifecycle
 * operations such as stop, suspend, resume, refresh and custom events, and manages the component's threads and processors.
 * 
 * Component developers who wish to use this framework will derive a new class from this base class and extend the
 * overridable methods documented in this class.
 * 
 * It is helpful to view the SvcComponent as a "dataholder" which contains the following
 *  - a SvcComponentEO (object representing database meta-data)
 *  - a SvcComponentContainerInterface
 *  - the logger
 *  - the component's parameters
 *  - the DB connection for performing control operations on the component
 */
public class SvcComponent implements SvcComponentInterface {
  public static final String    RCS_ID = "$Header: SvcComponent.java 120.3 2007/01/31 12:29:45 devuser ship $";
  public static final boolean RCS_ID_RECORDED =  VersionInfo.recordClassVersion
                                                 (RCS_ID, "oracle.apps.fnd.cp.gsc");
    
  private final static String CLASS_PREFIX = SvcComponent.class.getName() + ".";  
  private SvcComponentEO mEO;   
  private SvcComponentContainerInterface mContainer;
  private SvcComponentStateMachine mStateMachine;
  private Properties mParameters;  
  private SvcComponentThreadManager  mThreadManager;
  private Connection mControlConnection; 
  private Logger mLogger;
  private Date mLastProcessedDate;   
      
  public final String toString() {
    return new StringBuffer()
    .append("SvcComponent")
    .append("{")
    .append("mEO=" + mEO)
    .append(",")
    .append("mStateMachine=" + mStateMachine)
    .append(",")
    .append("mParameters=" + mParameters)
    .append(",")
    .append("mThreadManager=" + mThreadManager)
    .append(",")
    .append("mControlConnection=" + mControlConnection)
    .append("mLogger=" + mLogger)
    .append(",")
    .append("}").toString();
  }
  
  /**
   * Retrieves the Component's DB Connection used for internal Component control operations.
   * @return The Component's control connection
   */
  public final Connection getControlConnection() {
    return mControlConnection;   
  }
  
    /**
     * Retrieves the Component's Logger for Component Operation Events that need to be logged.
     * @return The Component's Logger.
     */
  public final Logger getLogger() {
    return mLogger;       
  }   
  
  /**
   * Retrieves this Component's parameters, layered on top of the container's parameters.
   * @return - the Properties containing parameters that are to be used for various operations on this Component's Processors
   * and operations of the Component itself.
   */
  public final Properties getParameters() {
    return mParameters;
  }
    
  public final Properties performValidateParameterValues(WorkflowContext context, Properties props) {
    return performValidateParameterValues(context, props, false);
  }

  /**
   * 
   * @param context
   * @param props
   * @param required - if true, then parameter fields will be required (i.e. not null)
   * @return the parameters that failed validation, or null if all parameters are valid
   */
  private Properties performValidateParameterValues(WorkflowContext context, Properties props, boolean required) {   
    ResourceStore rb  = context.getResourceStore();    
    Properties errors = new Properties();
    String clientParamValue = null;
    
    clientParamValue = (String)props.getProperty("COMPONENT_LOG_LEVEL");         
    if ((clientParamValue==null&&required)||(clientParamValue!=null&&!ValidationUtils.isValidInt(clientParamValue))) 
      errors.put("COMPONENT_LOG_LEVEL", rb.getResourceText("WF",
          "SVC_INVALID_INT"));
    
    clientParamValue = (String)props.getProperty("PROCESSOR_MAX_ERROR_COUNT");      
    if ((clientParamValue==null&&required)||(clientParamValue!=null&&!ValidationUtils.isValidInt(clientParamValue))) 
      errors.put("PROCESSOR_MAX_ERROR_COUNT", rb.getResourceText("WF",
          "SVC_INVALID_INT"));
    
    clientParamValue = (String)props.getProperty("PROCESSOR_IN_THREAD_COUNT");      
    if ((clientParamValue==null&&required)||(clientParamValue!=null&&!ValidationUtils.isValidInt(clientParamValue))) 
      errors.put("PROCESSOR_IN_THREAD_COUNT", rb.getResourceText("WF",
          "SVC_INVALID_INT"));
    
    clientParamValue = (String)props.getProperty("PROCESSOR_OUT_THREAD_COUNT");      
    if ((clientParamValue==null&&required)||(clientParamValue!=null&&!ValidationUtils.isValidInt(clientParamValue))) 
      errors.put("PROCESSOR_OUT_THREAD_COUNT", rb.getResourceText("WF",
          "SVC_INVALID_INT"));
    
    clientParamValue = (String)props.getProperty("PROCESSOR_LOOP_SLEEP");      
    if ((clientParamValue==null&&required)||(clientParamValue!=null&&!ValidationUtils.isValidInt(clientParamValue))) 
      errors.put("PROCESSOR_LOOP_SLEEP", rb.getResourceText("WF",
          "SVC_INVALID_INT"));      
        
    clientParamValue = (String)props.getProperty("PROCESSOR_MAX_LOOP_SLEEP");      
    if ((clientParamValue==null&&required)||(clientParamValue!=null&&!ValidationUtils.isValidInt(clientParamValue))) 
      errors.put("PROCESSOR_MAX_LOOP_SLEEP", rb.getResourceText("WF",
          "SVC_INVALID_INT"));
    
    clientParamValue = (String)props.getProperty("PROCESSOR_READ_TIMEOUT");      
    if ((clientParamValue==null&&required)||(clientParamValue!=null&&!ValidationUtils.isValidInt(clientParamValue))) 
      errors.put("PROCESSOR_READ_TIMEOUT", rb.getResourceText("WF",
          "SVC_INVALID_INT"));
    
    clientParamValue = (String)props.getProperty("PROCESSOR_ERROR_LOOP_SLEEP");      
    if ((clientParamValue==null&&required)||(clientParamValue!=null&&!ValidationUtils.isValidInt(clientParamValue))) 
      errors.put("PROCESSOR_ERROR_LOOP_SLEEP", rb.getResourceText("WF",
          "SVC_INVALID_INT"));
    
    clientParamValue = (String)props.getProperty("PROCESSOR_READ_TIMEOUT_CLOSE");      
    if ((clientParamValue==null&&required)||(clientParamValue!=null&&!ValidationUtils.isValidFlag(clientParamValue))) 
      errors.put("PROCESSOR_READ_TIMEOUT_CLOSE", rb.getResourceText("WF",
          "SVC_INVALID_FLAG"));
        
    // return errors if we found them
    if (errors.size()>0)
      return errors;
    
    // call user overridable validation
    Properties userValidationErrors = validateParameterValues(context, props);    
    if ((userValidationErrors!=null)&&(userValidationErrors.size()!=0))
      return userValidationErrors;
    
    // if all parameters are valid
    return null;
  }

  /**
   * Performs several start-up operations including: initializing the logger, initializing the Component control connection,
   * loading the parameters.
   * 
   * Implementors of components should consider extending startProcessing()
   * @param eo the meta-data of this component
   * @param container the instance of the container which is starting this component
   * @throws SvcComponentException - if a Component specific Exception occurs.
   * 
   */
  public final synchronized void start(SvcComponentEO eo, SvcComponentContainerInterface container) throws SvcComponentException
  {        
    String SOURCE = CLASS_PREFIX + "start(int, SvcComponentContainerInterface)";
     
    // need to initialize the logger first thing since it will be used
    // to trace everything we're doing
    mLogger = new Logger("SVC-" + 
                         container.getType() + "-" +
                         container.getName() + "-" +
                         container.getProcessId() + "-" + 
                         eo.getComponentId(), 1);
          
    mEO = eo;
    mContainer = container;    
    WorkflowContext context = null;    
    try {            
          context = container.getNewWorkflowContext();    
          if (context==null)
            throw new SvcComponentException("Unable to create Temp Workflow Context");            
          mLogger.start(context);
    } catch (SvcComponentContainerException scce) {
      String msg = "Could not instantiate the component\'s Logger -> " + scce;
      throw new SvcComponentException(msg);
    } finally {
      if (context!=null)
        context.releaseJDBCConnection();
    }
    
    // grab the database connection for the component's workflow context
    WorkflowContext wfContext = mContainer.getComponentControlWorkflowContext();
    // This control connection is kept for the component's lifetime and is used for parameter
    // loading, refresh and status updates.
    mControlConnection      = wfContext.getJDBCConnection();        
    // 1. retrieve the parameters
    loadParameters();
    
    // validate the parameters
    Properties validationErrors = performValidateParameterValues(wfContext, mParameters, true);
    if (validationErrors!=null) {
      String msg = "Validation failed for the following parameters -> " + validationErrors + ".  Parameters were -> " + mParameters;
      
      getLogger().write(SOURCE, msg, 5);
      
      throw new SvcComponentException(msg);
    }
     
    // the log level has been validated as numeric above
    int logLevel = Integer.parseInt(mParameters.getProperty("COMPONENT_LOG_LEVEL"));
    getLogger().setLevel(logLevel);
      
    // 2. call user overridable start-up code       
    startProcessing();
    
    // iProcessed is called here in order to make Processors properly bootstrap
    iProcessed();
    
    // instantiate state machine
    try {
      // The state machine is created last, after processing has started, so getStateMachine
      // returns null during init and startProcessing.
      mStateMachine = new SvcComponentStateMachine(this);
    } catch (StateMachineException sme) {
      String msg = "Could not initialize state machine -> " + sme;
      getLogger().write(SOURCE, msg, 5);
        
      throw new SvcComponentException(msg);
    }
                                 
    getLogger().write(SOURCE, "END", 2);
    
  }
  
  public final SvcComponentProcessor createProcessor(int direction) throws SvcComponentException   
  {        
    String SOURCE = CLASS_PREFIX + "createProcessor(String)";
    getLogger().write(SOURCE, "BEGIN (" + direction + ")", 2);
    SvcComponentProcessor newProcessor = null;
    // Any direction other than 0 yields an outbound processor.
    if (direction==0)
      // instantiate an Inbound Processor 
      newProcessor = createInboundProcessor();
    else
      // instantiate an Outbound Processor
      newProcessor = createOutboundProcessor();
    
    // create a connection for the Processor
    WorkflowContext context = null;
    try
    {
     // Each processor gets its own new workflow context and connection, distinct from the control
     // connection, and shares the component's log.
     context    = mContainer.getNewWorkflowContext();
     if (context==null)
       throw new SvcComponentContainerException("Null WorkflowContext");
     context.getContext().setLog(getLogger().getLog());       
    } catch (SvcComponentContainerException cecle) {
      String msg = "Could not retrieve a new database connection.";
      getLogger().write(SOURCE, msg, 5);
      throw new SvcComponentException(msg);                    
    }                
    newProcessor.setWorkflowContext(context);
        
    newProcessor.setLogger(getLogger());    
            
    // specify the processor's component
    newProcessor.setComponent(this);
    
    // specify the processor's direction    
    newProcessor.setDirection(direction);      
    
    // specify the thread manager
    newProcessor.setThreadManager(mThreadManager);    
    
    // load the processor's parameters from what are loaded for the component
    if ((mParameters.getProperty("PROCESSOR_READ_TIMEOUT_CLOSE")).equals("Y"))
      newProcessor.setCloseOnReadTimeoutFlag(true);
    else
      newProcessor.setCloseOnReadTimeoutFlag(false);      
    
    // These parses assume mParameters passed required validation in start or handleRefresh; called
    // before start, mParameters is null.
    newProcessor.setMaxErrorCount     (Integer.parseInt(mParameters.getProperty("PROCESSOR_MAX_ERROR_COUNT")));
    newProcessor.setErrorLoopSleep    (Integer.parseInt(mParameters.getProperty("PROCESSOR_ERROR_LOOP_SLEEP")));
    newProcessor.setMinLoopSleep      (Integer.parseInt(mParameters.getProperty("PROCESSOR_LOOP_SLEEP")));
    newProcessor.setMaxLoopSleep      (Integer.parseInt(mParameters.getProperty("PROCESSOR_MAX_LOOP_SLEEP")));
    
    return newProcessor;  
   }
     
  public final void performStopError(Connection dbConnection, Exception e)
  {        
    String SOURCE = CLASS_PREFIX + "performStopError(Connection, Exception)";
    if (getLogger().isEnabled(2))
      getLogger().write(SOURCE, "BEGIN (" + dbConnection + ", " + e + ")", 2);
    
    // Threads are stopped before the overridable stopError, matching its documented contract that
    // all threads have already been told to stop.
    if(mThreadManager != null)
    	mThreadManager.stopAll();
    
    // call the user overridable stopError    
    stopError();
            
    // permanently deactivate the Component if it has stopped in error too many times
    boolean reachedMaxError = mContainer.informStopError(mEO.getComponentId());
    try { 
      if(reachedMaxError) {                                       
        String msg = "This Automatic Service Component has been restarted the maximum of " + 
                     mContainer.getParameters().getProperty("SVC_COMP_MAX_ERROR_COUNT") + " times after stopping with error." +
                     "  Thus, it has been system deactivated -> " + e;
        // mStateMachine is null if start failed before creating it, which would throw here.
        mStateMachine.updateComponentStatus(getLogger(), dbConnection, mEO.getComponentId(), "DEACTIVATED_SYSTEM", msg);                
      } else { 
        String msg = "Maximum number of errors (" + mParameters.get("PROCESSOR_MAX_ERROR_COUNT") + ") have been reached for this Service Component -> " + e;
        mStateMachine.updateComponentStatus(getLogger(), dbConnection, mEO.getComponentId(), "STOPPED_ERROR", msg);
      }
    } catch (StateMachineException sme) {
      // A failed status update is only logged; the method never throws, so callers in error paths
      // are not interrupted.
      getLogger().write(SOURCE, 
                        "Couldn\'t update Component Status ->" + e, 
                        6);
    }    
  }
  
  /**
   * This method is used for accessing the component's state machine.
   * @return - the component's state machine
   */
  public final SvcComponentStateMachine getStateMachine() {
    return mStateMachine;
  }
  
  /**
   * Retrieves this component's meta-data
   * @return the EO containing the Component's meta-data
   * 
   */
  public final SvcComponentEO getEO() {
    return mEO;    
  }
    
  public final void handleStop() throws SvcComponentException
  {
    String SOURCE = CLASS_PREFIX + "handleStop()";
    getLogger().write(SOURCE, "BEGIN", 2);        
            
    // 1. call user overridable method
    stop();
        
    // 2. dispatch to threads
    if (mThreadManager!=null)
      mThreadManager.stopAll();
              
    getLogger().write(SOURCE, "END", 2);
  }
  
  public final void handleSuspend() throws SvcComponentException
  { 
    String SOURCE = CLASS_PREFIX + "handleSuspend()";
    getLogger().write(SOURCE, "BEGIN", 2);
    
    // 1. call user overridable method
    suspend();
    
    // 2. dispatch to threads
    if (mThreadManager!=null)
      mThreadManager.suspendAll();
    
    getLogger().write(SOURCE, "END", 2);
  }
  
  public final void handleResume() throws SvcComponentException
  { 
    String SOURCE = CLASS_PREFIX + "handleResume()";
    getLogger().write(SOURCE, "BEGIN", 2);
    
    // 1. call user overridable method
    resume();
    
    // 2. dispatch to threads that are resuming
    if (mThreadManager!=null)
      mThreadManager.resumeAll();
    
    getLogger().write(SOURCE, "END", 2);
  }
  
  /**
   * Implements handleRefresh() which is called by the framework when it has received a request to refresh a component's parameters
   * 
   * @param clientProperties
   *          1. If the Properties object is null then the refreshable parameters are retrieved from the database
   *          2. If the Properties object is not null, then it is interpreted as a set of name\value pairs that
   *           override the current parameters.
   */
  public final void handleRefresh(Properties clientProperties) throws SvcComponentException
  {       
    String SOURCE = CLASS_PREFIX + "handleRefresh(Properties)";    
    if (getLogger().isEnabled(2))
      getLogger().write(SOURCE, "BEGIN (" + clientProperties + ")", 2);            
    
    Properties newParams = null;
    if (clientProperties==null) {
      newParams = retrieveRefreshableParameters(mControlConnection, getEO().getComponentId());
      if (getLogger().isEnabled(1))                  
        getLogger().write(SOURCE, "Retrieved refreshable parameters from database because none were specified", 1);
    } else
      newParams = clientProperties;    
    
    // Current parameters become defaults, not copied entries: keys not overridden are still found
    // through getProperty, while keys()/size() see only the overrides.
    Properties allParams = new Properties(mParameters);
      
    // overlay the new values on the current parameters
    Enumeration newParamNames = newParams.keys();    
    while (newParamNames.hasMoreElements())
    {         
      String paramNameToOverride = (String)newParamNames.nextElement();
      // A null value from newParams here would make Properties.put throw NullPointerException.
      allParams.put(paramNameToOverride, newParams.getProperty(paramNameToOverride));            
    }       
    
    // validate the parameters
    Properties validationErrors = performValidateParameterValues(mContainer.getComponentControlWorkflowContext(), allParams, true);
    if (validationErrors!=null) {
      String msg = "Validation failed for the following parameters -> " + validationErrors;
      getLogger().write(SOURCE, msg, 5);
      
      throw new SvcComponentException(msg);
    }
    
    // allParams has proven to be valid - continue    
    mParameters = allParams;           
    // the log level has been validated as numeric above
    int logLevel = Integer.parseInt(mParameters.getProperty("COMPONENT_LOG_LEVEL"));
    getLogger().setLevel(logLevel);
              
    // 2. Dispatch refresh to threads    
    if (mThreadManager!=null) {                      
      try {
        mThreadManager.refreshAll();                
      } catch (ProcessorException pe) {
        throw new SvcComponentException (pe.toString());
      }
    }            
            
    if (getLogger().isEnabled(4)) {
      String msg = "Sucessfully refreshed parameters -> " + mParameters;
      getLogger().write(SOURCE, msg, 4);
    }
  }
  
 
  /**
   * Handles a custom event for this service component.  This basically calls the
   * overridable method custom.
   *
   * Implementers should consider extending custom()
   * 
   * @param eventName The name of the custom event
   * @param parameters The parameters for the custom event
   */
  public final void handleCustom(String eventName, Properties parameters) throws SvcComponentException 
  {
    String SOURCE = CLASS_PREFIX + "handleCustom(String, Properties)";
    getLogger().write(SOURCE, "BEGIN", 2);
    
    if (getLogger().isEnabled(1))
      getLogger().write(SOURCE, "(" + eventName + ", " + parameters + ")", 1);
    
    // 1. call user overridable method
    custom(eventName, parameters);
    
    // 2. dispatch to threads
    if (mThreadManager!=null)
      mThreadManager.customProcessAll(eventName, parameters);
    
    getLogger().write(CLASS_PREFIX + "handleCustom(String, Properties)", "END", 2);
  }      
  
  /**
   * This method is called by the Component's processors to signal that the Processor has 
   * received a message and has processed it.  For ON_DEMAND Components the time of the
   * last processing is recorded.
   */
  public final void iProcessed()
  {
    // see if the startup mode is ON_DEMAND
    if (mEO.getStartupMode().equals("ON_DEMAND"))          
      setLastProcessedDate(new java.util.Date());
  }
   
   /**
    * The method returns the container to which this component is registered.
    *
    * @return SvcComponentContainer containing this ServiceComponent.
    */
   protected final SvcComponentContainerInterface getContainer()
   {  
       return mContainer;
   }
   
  /**
   * Starts the processing of this service component: calls init() and then
   * instantiates and initializes the thread manager.
   * 
   * @exception SvcComponentException Thrown if an error occurred while starting the service component.
   */
  protected void startProcessing() throws SvcComponentException
  {        
    String SOURCE = CLASS_PREFIX + "startProcessing()";
    getLogger().write(SOURCE, "BEGIN [default implementation]", 4);
    // 1. perform component-specific initialization
    init();  
    // 2. instantiate thread manager    
    mThreadManager  = new SvcComponentThreadManager();            
    try
    {           
      mThreadManager.init(this);
    } catch (ProcessorException stme)
    {
      String msg = "Could not initialize and start the thread manager -> " + stme;
      throw new SvcComponentException(msg);         
    }
    
    getLogger().write(SOURCE, "END", 2);
  } 
 
  /**
   * Specifies implementation specific initialization for this service component.  Default impl. is empty.
   *
   * This method is called before the thread manager is instantiated by the component.  
   * In this call, the implementor should handle any work that is unique to this service component that needs
   * to be handled prior to the processors being launched.
   *  
   * @exception SvcComponentException - if an Service Component-specific Exception occurs.
   */
  protected void init() throws SvcComponentException
  {
    String SOURCE = CLASS_PREFIX + "init()";        
    getLogger().write(SOURCE, "BEGIN [empty default implementation]", 4);    
  }
  
  /**
   * Specifies implementation specific stopError behavior for this Component.  Default impl. is empty.
   * 
   * This method is called after all threads of this component have been notified to stop.
   */
  protected void stopError()
  {
    String SOURCE = CLASS_PREFIX + "stopError()";            
    getLogger().write(SOURCE, "BEGIN [empty default implementation]", 4);    
  }

  /**
   * This method performs any component-specific code for handling a STOP event.
   * The default implementation for this method is an empty implementation.
   * 
   * @exception SvcComponentException Thrown if an error occurred while stopping the service component.
   */
  protected void stop() throws SvcComponentException
  {       
    String SOURCE = CLASS_PREFIX + "stop()";
    getLogger().write(SOURCE, "BEGIN [empty default implementation]", 4);        
  }
     
  /**
   * This method performs a suspension of the component.
   * The default implementation for this method is an empty implementation.
   * 
   * @exception SvcComponentException - If suspension of the component was unsuccessful.
   * 
   */
  protected void suspend() throws SvcComponentException
  {
    String SOURCE = CLASS_PREFIX + "suspend()";
    getLogger().write(SOURCE, "BEGIN [empty default implementation]", 4);       
  }
        
  /**
   * This method performs a resume of the component.
   * The default implementation for this method is an empty implementation.
   * 
   * @exception SvcComponentException - If resumption of the Component was unsuccessful.
   */
  protected void resume() throws SvcComponentException
  {       
    String SOURCE = CLASS_PREFIX + "resume()";
    getLogger().write(SOURCE, "BEGIN [empty default implementation]", 4);    
  }
  
  /**
   * This method performs any Component-specific processing of a "Custom" event.
   * The default implementation for this method is an empty impementation.
   *
   * Notes: 
   *  - This method is an intended framework hook for performing implementation-specific events
   * 
   * @exception SvcComponentException - If processing of the custom event was unsuccessful.
   */
  protected void custom(String eventName, Properties parameters) throws SvcComponentException
  {       
    String SOURCE = CLASS_PREFIX + "custom(String, Properties)";
    getLogger().write(SOURCE, "BEGIN (" + eventName + ", " + parameters + ") [empty default implementation]", 4);    
  }
  
  
  /**
   * Creates a new Inbound Processor for this Component.  It is called by createProcessor, which then
   * initializes the returned processor based on this Component.
   * 
   * @return - A new instance of a SvcComponentProcessor
   * @exception SvcComponentException - If an error occurs in its creation.
   */
  protected SvcComponentProcessor createInboundProcessor() throws SvcComponentException
  {    
      String SOURCE = CLASS_PREFIX + "createInboundProcessor()";
      getLogger().write(SOURCE, "BEGIN [default implementation]", 4);    
      return new SvcComponentProcessor();
  }
  
  /**
   * Creates a new Outbound Processor for this Component.  It is called by createProcessor, which then
   * initializes the returned processor based on this Component.
   * 
   * @return - A new instance of a SvcComponentProcessor
   * @exception SvcComponentException - If an error occurs in its creation.
   */
  protected SvcComponentProcessor createOutboundProcessor() throws SvcComponentException
  {  
      String SOURCE = CLASS_PREFIX + "createOutboundProcessor()";
      getLogger().write(SOURCE, "BEGIN [default implementation]", 4);    
      return new SvcComponentProcessor();
  }
      
  /**
   * To be overridden by implementing sub-classes.  This method should validate the component-specific
   * parameter values specified for an instance of this component.  It is invoked after the framework
   * parameters have been validated.
   * 
   * @param context - the workflow context
   * @param props - the list of name\value pairs specific to this Component.
   * @return Properties - A Properties of param_name=message for the parameters that don't validate,
   * or null if all parameters are valid.
   */
  protected Properties validateParameterValues(WorkflowContext context, Properties props) 
  {    
    // framework doesn't perform any validation
    return null;
  }
  
  
  /**
   * This method peeks the inbound agent for messages for an Inbound Processor.
   * 
   * Implementors are encouraged to override.
   * 
   * @param context 
   * @param eo - the SvcComponentEO for this component
   * @return - true if there are inbound messages to be dequeued for this component;  otherwise false.
   * @exception SvcComponentException - Thrown if an error occurs in the peeking at the inbound messages or if there is no inbound agent.
   */
  protected boolean peekForInboundMessages(WorkflowContext context, SvcComponentEO eo) throws SvcComponentException
  {    
    // Without an inbound agent the default peek cannot work, so subclasses must override it.
    if (eo.getInboundAgentName()==null) {
      throw new SvcComponentException("This method must be overridden if the inbound_agent_name has not been specified for this Component");
    }
    
    boolean returnValue = false;
    try {
      // Uses the caller's context connection, not the control connection.
      returnValue = listenToAgent(context.getJDBCConnection(), eo.getInboundAgentName());
    } catch (SQLException sql) {
      throw new SvcComponentException("Could not listen on inbound queue -> " + sql);
    }
        
    // indicates whether the message might be available
    return returnValue;
  }
  
  /**
   * This method peeks the outbound agent for messages for an Outbound Processor.
   * 
   * Implementors are encouraged to override.
   * 
   * @param context
   * @param eo - the SvcComponentEO for this component
   * @return - true if there are outbound messages to be dequeued; otherwise false.
   * @exception SvcComponentException - Thrown if an error occurs in the peeking at the outbound messages or if there is no outbound agent.
   */
  protected boolean peekForOutboundMessages(WorkflowContext context, SvcComponentEO eo) throws SvcComponentException
  {    
    // Without an outbound agent the default peek cannot work, so subclasses must override it.
    if (eo.getOutboundAgentName()==null) {
      throw new SvcComponentException("This method must be overridden if the outbound_agent_name has not been specified for this Component");
    }
    
    boolean returnValue = false;
    try {
      returnValue = listenToAgent(context.getJDBCConnection(), eo.getOutboundAgentName());
    } catch (SQLException sql) {
      throw new SvcComponentException("Could not listen on outbound queue -> " + sql);
    }
    
    // indicates whether the message might be available
    return returnValue;
  }
  
  /**
   * Determines whether the component's maximum idle time (in minutes) has passed since the
   * component last processed some work.
   * 
   * @return true if the maximum idle time is set and has elapsed; otherwise false.
   */
  final boolean hasMaxIdleTimeElapsed()
  {       
    String SOURCE = CLASS_PREFIX + "hasMaxIdleTimeElapsed()";
    getLogger().write(SOURCE, "BEGIN", 2);
    
    Date lastProcessedDate = getLastProcessedDate();
    java.util.Date currentDate      = new java.util.Date();
    int idleTimeToWaitBeforeStopping = mEO.getMaxIdleTime();
    
    boolean returnValue = false;
    // An unset maximum idle time disables idle stopping and the method returns false.
    if (idleTimeToWaitBeforeStopping!=SvcComponentEO.UNINITIALIZED_INT) {            
      // minutes to milliseconds
      idleTimeToWaitBeforeStopping = (idleTimeToWaitBeforeStopping * 60) * 1000;
      
      // With no processing recorded yet the component is never considered idle.
      if (lastProcessedDate!=null) {
        if (getLogger().isEnabled(1))
        {
          getLogger().write(SOURCE, 
            "lastProcessedDate=" + lastProcessedDate + " and " + 
            "lastProcessedDate.getTime()=" + lastProcessedDate.getTime() + " and " + 
            "maxIdleTime=" + idleTimeToWaitBeforeStopping + " and " +
            "currentDate.getTime()=" + currentDate.getTime() + " and " +
            "currentDate=" + currentDate, 
            1);          
        }
        
        // True only when strictly more than the idle time has passed: last processed at 1000 ms
        // with a 300000 ms limit becomes idle after 301000 ms.
        if (new java.util.Date((lastProcessedDate.getTime() + 
                                idleTimeToWaitBeforeStopping)).getTime() < currentDate.getTime()) {        
          returnValue = true;
        }
      }
    }
    getLogger().write(SOURCE, "END (" + returnValue + ")", 2);                        
          
    return returnValue;
  }
    
  /**
   * @param dbConnection 
   * @param cmpId
   * @return the refreshable parameters associated with a SvcComponent.
   * @throws SvcComponentException
   */  
  final static Properties retrieveRefreshableParameters(Connection dbConnection, int cmpId) throws SvcComponentException
  {   
      SvcComponentParamValsVO paramValuesVO = new SvcComponentParamValsVO();        
      try { 
        // Only parameters flagged refreshable are loaded here, so refresh from the database
        // overrides just those values.
        paramValuesVO.retrieveList(dbConnection, cmpId, 101, GenericSvcComponentEO.FLAG_YES);
      } catch (GenericSvcComponentEOException gscmpeoe) {
        throw new SvcComponentException (gscmpeoe.toString());
      }        
      return paramValuesVO.toProperties();
  }   
  /**
   * This method must be used by subclasses to ensure that parameters are retrieved
   * in an identical way
   * @param dbConnection 
   * @param cmpId
   * @param parentParams the parameters used as defaults
   * @return all of the parameters associated with a SvcComponent.
   * @throws SvcComponentException
   */
  public final static Properties retrieveParameters(Connection dbConnection, int cmpId, Properties parentParams) throws SvcComponentException
  {    
      SvcComponentParamValsVO paramValuesVO = new SvcComponentParamValsVO();        
      try {
        paramValuesVO.retrieveList(dbConnection, cmpId);
      } catch (GenericSvcComponentEOException gscmpeoe) {
        throw new SvcComponentException (gscmpeoe.toString());
      }        
      // The parent parameters act as defaults beneath the component's own values.
      return paramValuesVO.toProperties(parentParams);
  }  
  
  
  /**
   * This method is used for determining whether threads of the component (currently) remain alive.
   * 
   * Implementors may override this method.
   * 
   * @return - true, if there are active inbound or outbound threads of this component;
   *         - false, otherwise.
   *
   */
  protected boolean areThreadsAlive()
  {
    String SOURCE = CLASS_PREFIX + "areThreadsAlive()";
    getLogger().write(SOURCE, "BEGIN [default implementation]", 2);
    boolean threadsAlive = false;
    
    if (mThreadManager!=null)
    {        
        // Outbound threads are counted only when no inbound thread is active.
        int activeInThreads = mThreadManager.getActiveInThreadCount();
        if (activeInThreads>0) {
            threadsAlive = true;
        } else {
            int activeOutThreads = mThreadManager.getActiveOutThreadCount();    
            if (activeOutThreads>0) 
                threadsAlive = true;
        }
    }
    return threadsAlive;
  }
  
   protected static boolean listenToAgent(Connection dbConnection, String agentName) throws SQLException {
     OracleCallableStatement callableStatementProcedureCaller = null;
     String status = null;
     try {
       // Asks the database whether the agent has a waiting message; only the result "Y" counts as
       // true.
       callableStatementProcedureCaller = (OracleCallableStatement)dbConnection.prepareCall("BEGIN :1 :=  WF_EVENT.Peek_Agent  ( " +
                                                                                             " p_agent_name => :2  ); END;");
      // register the output parameters
      callableStatementProcedureCaller.registerOutParameter(1, java.sql.Types.VARCHAR, 0, 1);
      callableStatementProcedureCaller.setString(2, agentName);
      callableStatementProcedureCaller.execute(); 
      // grab the output variable values if all went okay
      status =  callableStatementProcedureCaller.getString(1);        
    } catch (SQLException sql) {
      throw new SQLException ("Could not execute() or retrieve OUT " + 
                                " parameter on the following statement -> BEGIN :1 :=  WF_EVENT.Peek_Agent " +
                                " (  p_agent_name => :2  ); END;" + 
                                " -> " + 
                                sql);
    } finally {
      try {
        if (callableStatementProcedureCaller!=null)      
          callableStatementProcedureCaller.close();
      } catch (SQLException sql) {}
    }
    // A null status from the call would throw NullPointerException here.
    if (status.equals("Y"))
      return true;
    return false;
 }

  /**
   * This method loads up the Component's Properties, using the container's parameters
   * as defaults for the Component's own parameters.
   *       
   * @throws SvcComponentException - if a Component-specific error occurs.
   */
  private void loadParameters() throws SvcComponentException         
  {
    String SOURCE = CLASS_PREFIX + "loadParameters()";
    getLogger().write(SOURCE, "BEGIN", 2);
            
    Properties parentParameters = mContainer.getParameters();
      
    // Requires mControlConnection, so start must set the control connection before calling this.
    mParameters = retrieveParameters(mControlConnection, mEO.getComponentId(), parentParameters);                    
  }
  
 /**
  * private mutator
  * @param date
  */  
  private synchronized void setLastProcessedDate(Date date)
  {
      
      mLastProcessedDate = date;
  }
  
  /**
  * private accessor
  * @return the date of the last processing
  */  
  private synchronized Date getLastProcessedDate()
  {
      return mLastProcessedDate;
  }  
}
