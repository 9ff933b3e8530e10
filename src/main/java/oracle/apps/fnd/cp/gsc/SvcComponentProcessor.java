package oracle.apps.fnd.cp.gsc;

import java.sql.SQLException;
import java.util.Observable;
import java.util.Observer;
import java.util.Properties;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.wf.bes.BusinessEvent;
import oracle.apps.fnd.wf.bes.QueueHandlerException;
import oracle.apps.fnd.wf.bes.QueueHandlerInvoker;
import oracle.apps.fnd.wf.common.PLSQLLogger;
import oracle.apps.fnd.wf.common.WorkflowContext;
import oracle.sql.CLOB;

/**
 * Processor for one direction of a service component: reads from the configured agent queue, hands
 * each message to processMessage, and commits or rolls back once per process() call. Subclasses
 * override the empty hooks; the perform* methods are final and fix the order.
 */
public class SvcComponentProcessor extends Processor implements Observer
{
  //
  //************* Attributes ****************/
  //
  public static final String RCS_ID =
    "$Header: SvcComponentProcessor.java 120.4.12020000.2 2013/08/16 07:20:49 devuser ship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.gsc");

  /**
   * A message whose toString() equals this, ignoring case, is dequeued and committed but not
   * processed, and it still makes process() return 2.
   */
  protected static final String SKIP_MESSAGE_PROCESSING = "SKIP_MESSAGE_PROCESSING";
  //Constants for Control Queue Events
  static final String CONTROL_EVENT_REFRESH                  = "refreshEvent";
  static final String CONTROL_EVENT_CHECK_STOP_OR_REFRESH    = "checkStopOrRefreshEvent";

  //Constants for direction
  static final int DIRECTION_INBOUND = 0;
  static final int DIRECTION_OUTBOUND = 1;

  //Message Processing 
  private SvcComponentInterface mComponent;
  /**
   * Supplies the stop decision for checkStopOrRefreshEvent and is told when the maximum error
   * count is reached.
   */
  private SvcComponentThreadManager mThreadManager;
  private QueueHandlerInvoker mQueueHandlerInvoker;
  /**
   * DIRECTION_INBOUND opens before the first read; DIRECTION_OUTBOUND opens only once a message is
   * about to be processed.
   */
  private int mDirection;

  /**
   * True between a successful performOpen and the next performClose. The stop paths and the
   * close-on-timeout path only close when it is set.
   */
  private boolean mOpenFlag;

  //Control event flags
  private boolean mRefreshFlag;
  private boolean mCustomFlag;

  //Close On Read Timeout Configuration Parameter
  private boolean mCloseOnReadTimeoutFlag;

  //Flag to track connection lost
  private boolean mConnectionLostFlag = false;

  //
  //***** Implementation of abstract methods declared in superclass ********//
  //

 
  protected boolean[] mIsLogEnabled;

  private static final String CLASS_PREFIX = SvcComponentProcessor.class.getName() + ".";

  /**
   * Observer callback from the thread manager. arg must be a Properties carrying
   * "controlEventName"; any other type fails the cast.
   */
  public final void update(Observable o, Object arg)
  {
    final String METHOD_NAME = CLASS_PREFIX + "update(Observable, Object)";
    getLogger().write(METHOD_NAME, "BEGIN", 2);

    // update can arrive before performInit has filled the logging state array, so it is filled
    // here on first use.
    if ( mIsLogEnabled == null )
    {
      // The following block is only run once, during first iteration update method
      // to initialize mIsLogEnabled
      getLogger().write(METHOD_NAME, "The mIsLogEnabled value is null, initializing the logging state array", 1);
      mIsLogEnabled = getLogger().getLogEnabledState();
    }

    // Log the parameters if logging at level 1 is turned on.
    if (mIsLogEnabled[1])
      { getLogger().write(METHOD_NAME, "("+o+", "+arg+")", 1); }

    //call setters
    Properties props = (Properties) arg;
    // Parameters are applied before the event is signalled so the handler sees them.
    this.setControlEventParameters(props);
    String event = props.getProperty("controlEventName");

    if (mIsLogEnabled[4])
    {
      getLogger().write(METHOD_NAME, getThread() + " received the following event -> " + event, 4);
    }

    //fire notify
    setControlEventAndNotify(event);
  }

  public final SvcComponentInterface getComponent()
  {
    return mComponent;
  }

  /**
   * Ordering: build the queue handler invoker from the agent name for this direction, start the
   * PL/SQL logger, run the subclass init(), then commit. A failure in the invoker, init() or the
   * commit aborts startup. A logger failure is only logged.
   */
  protected final void performInit() throws ProcessorException
  {
    final String METHOD_NAME = CLASS_PREFIX + "performInit()";

    String str;
    Properties qHInvokerParams = null;

    mIsLogEnabled = getLogger().getLogEnabledState();

    getLogger().write(METHOD_NAME, "BEGIN", 2);

    // Synchronize with any thread currently holding the component's lock
    synchronized (mComponent)
      {

      }

    //start the queue handler
    String qHInvokerAgentName = null;

    //check if direction needs to be outbound or inbound agent
    if(mDirection == DIRECTION_OUTBOUND)
      qHInvokerAgentName = mComponent.getEO().getOutboundAgentName();
    else
        qHInvokerAgentName = mComponent.getEO().getInboundAgentName();
    // With no agent name no invoker is created, and read(), writeToQueue and getEventData then
    // throw.
    if(qHInvokerAgentName != null)
    {
      //create the queue handler invoker
      mQueueHandlerInvoker = new QueueHandlerInvoker();
      //initialize the queue handler invoker
      qHInvokerParams = new Properties();
      qHInvokerParams.put("agentNameKey", qHInvokerAgentName);

      // Get the correlation id from the component
      String correlationId = mComponent.getEO().getCorrelationId();

      if (correlationId != null)
        qHInvokerParams.put("correlationIdKey", correlationId);

      // Set the queue read timeout for the receiving process.

      qHInvokerParams.put("readTimeoutKey",
                          mComponent.getParameters().getProperty("PROCESSOR_READ_TIMEOUT"));

      // Pass on the "Defer Event Data Read" flag, "Y" or "N".

      String tempPropValue = mComponent.getParameters().getProperty("PROCESSOR_DEFER_EVTDATA_READ");
      // Any value other than "Y" or "y", including a missing one, is passed as "N".
      if (tempPropValue != null && tempPropValue.equalsIgnoreCase("Y"))
        qHInvokerParams.put("deferEvtDataRead","Y");
      else
        qHInvokerParams.put("deferEvtDataRead","N");
    }

    try
    {
      if (mQueueHandlerInvoker != null)
      {
        mQueueHandlerInvoker.init(getLogger().getUniqueId(),
                                  getLogger().getLog(),
                                  getWorkflowContext().getJDBCConnection(),
                                  qHInvokerParams);
      }
    }
    catch (QueueHandlerException exception)
    {
      str = "Could not initialize queue handler invoker -> " + exception;
      getLogger().write(METHOD_NAME, str, 5);
      throw new ProcessorException(str);
    }

    // COMPONENT_LOG_LEVEL must be present and numeric, otherwise Integer.parseInt throws
    // NumberFormatException here.
    int logLevel = Integer.parseInt(mComponent.getParameters().getProperty(
                                      "COMPONENT_LOG_LEVEL"));
    //init PL/SQL Logger here
    try
    {
      PLSQLLogger.initLogger(getWorkflowContext(), logLevel, true, "%");
    }
    catch (SQLException exception)
    {
      str = "Unable to initialize PL/SQL Logger -> " + exception;

      // Log the exception message.
      getLogger().write(METHOD_NAME, str, 5);
    }

    //call init() method
    //if there is a problem here -> throw a ProcessorException
    try
    {
      init();
    }
    catch (ProcessorException pe)
    {
      // Rethrown unchanged, so no commit happens after a failed init().
      throw pe;
    }

    try
    {
      ContextUtils.commit(getLogger(), getWorkflowContext());
    }
    catch (SQLException exception)
    {
      str = "Commit Failed -> " + exception;
      getLogger().write(METHOD_NAME, str, 5);
      throw new ProcessorException("Commit Failed ->" + exception.getMessage());
    }
  }

  /**
   * The invoker is destroyed and this processor stops observing before close(), so no new control
   * events or reads arrive during shutdown. A close failure is only logged, so stop() always runs.
   */
  protected final void performStop()
  {
    final String METHOD_NAME = CLASS_PREFIX + "performStop()";

    getLogger().write(METHOD_NAME, "BEGIN", 2);

    // Close the queue handler invoker if previously initiated
    if (mQueueHandlerInvoker != null)
      mQueueHandlerInvoker.destroy();

    mThreadManager.deleteObserver(this);
    //once observer has been removed, 
    //call the close() method on process. 
    //if there is a problem here, log it 
    //otherwise, do nothing.
    if(mOpenFlag)
    {
      try
      {
        performClose();
      }
      catch(ProcessorException pe)
      {
        getLogger().write(METHOD_NAME, "Could not close processing connection.", 5);
      }
    }

    //
    //call method.
    //
    stop();
  }

  /**
   * Same teardown as performStop, but ends with the stopError() hook.
   */
  protected final void performStopError()
  {
    final String METHOD_NAME = CLASS_PREFIX + "performStopError()";

    getLogger().write(METHOD_NAME, "BEGIN", 2);

    // Close the queue handler invoker if previously initiated
    if (mQueueHandlerInvoker != null)
      mQueueHandlerInvoker.destroy();

    mThreadManager.deleteObserver(this);
    //once observer has been removed, 
    //call the close() method on process. 
    //if there is a problem here, log it 
    //otherwise, do nothing.
    if(mOpenFlag)
    {
      try
      {
        performClose();
      }
      catch(ProcessorException pe)
      {
        getLogger().write(METHOD_NAME, "Could not close processing connection.", 5);
      }
    }

    stopError();
  }

  protected final void performSuspend() throws ProcessorException 
  {
    final String METHOD_NAME = CLASS_PREFIX + "performSuspend()";

    getLogger().write(METHOD_NAME, "BEGIN", 2);

    //call suspend()
    suspend();
  }

  protected final void performResume() throws ProcessorException
  {
    final String METHOD_NAME = CLASS_PREFIX + "performResume()";

    getLogger().write(METHOD_NAME, "BEGIN", 2);

    //call resume()
    resume();
  }

  protected final void performCustom() throws ProcessorException
  {
    final String METHOD_NAME = CLASS_PREFIX + "performCustom()";

    getLogger().write(METHOD_NAME, "BEGIN", 2);

    //call custom
    custom();
    setCustomFlag(false);
  }

  /**
   * Events the superclass handles are never seen here. Every other name is accepted: refresh and
   * check-stop set flags, and anything else is treated as a custom event. The flags are acted on
   * at the start of the next process() call.
   */
  protected final boolean processControlEvent(String event)
  {
    if (super.processControlEvent(event))
      // Already handled by the superclass.
      {
        return true;
      }
    final String METHOD_NAME = CLASS_PREFIX + "processControlEvent(String)";
    if (mIsLogEnabled[2])
      { getLogger().write(METHOD_NAME, "BEGIN ("+event+")", 2); }

    if (event.equals(CONTROL_EVENT_REFRESH))
    { 
      // Refresh the configuration of the component.
      setRefreshFlag(true);
      getLogger().write(METHOD_NAME, "Received command to refresh.", 4);
      return true;
    }

    // This event either stops or refreshes, never both, depending on the thread manager's answer
    // for this direction.
    if (event.equals(CONTROL_EVENT_CHECK_STOP_OR_REFRESH))
    {
      // Ask the thread manager whether this direction should stop.
      if (mThreadManager.shouldIStop(mDirection))
      {
        // Set the stopFlag in the superclass.
        setStopFlag(true);

        getLogger().write(METHOD_NAME, "Received command to check whether to stop.  Will stop.", 4);
      }
      else
        // Refresh the configuration of the component.
      {
        setRefreshFlag(true);

        getLogger().write(METHOD_NAME, "Received command to check whether to stop.  Will refresh.", 4);
      }

      return true;
    }

    //else the event is custom, 
    //so set the the custom flag to true.
    {
      setCustomFlag(true);
      getLogger().write(METHOD_NAME, "Received the Custom control event :" + event + " to do custom processing.", 4);
      return true;
    }
  }

  /** 
   * Method is where the actual processing 
   * occurs.
   * <p>
   * Returns 1 when the read timed out and 2 after a message was handled.
   */
  protected final int process() throws ProcessorException
  {
    int returnValue;

    // If the refresh flag is on, refresh certain properties.
    //            
    // Once refreshed, the refresh flag is turned off.
    // Also, if the customFlag equals true, and
    // the refresh flag is turned off, do custom processing.
    //
    final String METHOD_NAME = CLASS_PREFIX + "process()";
    getLogger().write(METHOD_NAME, "BEGIN", 2);

    Object message = null;

    try
    {
      // A pending refresh runs before a pending custom event. The custom one waits for a later
      // process() call that finds no refresh pending.
      if(getRefreshFlag())
      {
        performRefresh();
      }
      else if (getCustomFlag())
      {
        performCustom();
      }

      if(mDirection == DIRECTION_INBOUND && !mOpenFlag)
      {
        performOpen();
      }

      message = read();

      // A null read is a timeout. Nothing is committed and the method returns 1 before any commit.
      if(message == null)
      {
        // Indicate that the read timed out.
        setReadTimedOutFlag(true);
      
        // If the component is configured to close the connection on read timeout...
      
        if (mOpenFlag && mCloseOnReadTimeoutFlag)
        {
          performClose();
        }
      
        return 1;
      }
      
      setReadTimedOutFlag(false);
      
      //process the message
      //if there is a problem here -> throw a ProcessorException
      if(message.toString().equalsIgnoreCase(SKIP_MESSAGE_PROCESSING))
      {
        //Do Nothing
        //Messages marked for skipping are read from the queue
        //but not processed.
      }
      else
      {
        // Record that the component processed a message.
        mComponent.iProcessed();
      
        // If this is an outbound component and we're not open yet, open the processor.
        if (mDirection == DIRECTION_OUTBOUND && !mOpenFlag)
        {
          performOpen();
        }

        //process message, if the message was NOT null  
        processMessage(message);
      }
      // One commit covers the dequeue and the processing together, so a failure anywhere above
      // rolls both back.
      try
      {
        ContextUtils.commit(getLogger(), getWorkflowContext());
        returnValue = 2;
      }
      catch (SQLException exception)
      {
        getLogger().write(METHOD_NAME, "Commit Failed ->" + exception, 5);
        throw new ProcessorException("Commit Failed ->" + exception.getMessage());
      }
    } //end of main try
    catch (ProcessorException pe)
    {
      try
      {
        ContextUtils.rollback(getLogger(), getWorkflowContext());
      }
      catch (SQLException exception)
      {
        getLogger().write(METHOD_NAME, "Rollback Failed ->" + exception, 5);
      }
      // After a lost connection the processor is closed so the next cycle reopens. The flag is
      // cleared even when close fails, and the original exception is still rethrown.
      if(mConnectionLostFlag)
        {
          getLogger().write(METHOD_NAME, "Processor Exception was thrown due to lost connection", 4);
          try
            {
              performClose();
            }
          catch(ProcessorException pexp)
            {
              getLogger().write(METHOD_NAME, "performClose() failed when hanlding lost connection due to -> " + pexp, 4);
            }
          finally
            {
              mConnectionLostFlag = false;
            }
        }
      
      throw pe;
    }//end of pe catch block

    return returnValue;
  }


  //
  //***** Protected getters and setters ****************/
  //

  /**
   * Returns the handler to publish to the queue handler
   * if one is configured. Existing instance variable is returned.
   */
  protected final QueueHandlerInvoker getQueueHandlerInvoker()
  {
    return mQueueHandlerInvoker;
  }

  protected final boolean isOpenFlag()
  {
    return mOpenFlag;
  }

  protected final void connectionLost()
  {
    mConnectionLostFlag = true;
  }

  /**
   * Overridden so that the final error is also reported to the thread manager.
   */
  protected final void informManagerShouldStop(ProcessorException finalException)
  {
    final String METHOD_NAME = CLASS_PREFIX + "informManagerShouldStop(ProcessorException)";

    getLogger().write(METHOD_NAME, "BEGIN ("+finalException+")", 2);

    WorkflowContext tempWfContext = null;

    try
      {
        tempWfContext = ((SvcComponent)getComponent()).getContainer().getNewWorkflowContext();
        if (tempWfContext == null)
          {
            getLogger().write(METHOD_NAME, "Unable to Create Temp Workflow Context",
                              5);
            return;
          }
        
        tempWfContext.getContext().setLog(getLogger().getLog());
      }
    catch(SvcComponentContainerException sccexp)
      {
        getLogger().write(METHOD_NAME, "Could not retrieve a new database connection.", 5);
        return;
      }

    //notify mThreadManager
    mThreadManager.maxErrorCountReached(tempWfContext.getJDBCConnection(), finalException);

    try
      {
        // A commit failure is only logged, and the connection is still released.
        ContextUtils.commit(getLogger(), tempWfContext);
      }
    catch (SQLException sqle)
      {
        getLogger().write(METHOD_NAME, "Commit Failed", 5);
      }

    // Release Connection
    tempWfContext.releaseJDBCConnection();
  }


  //
  //***** Protected default implementations, meant to be overridden ********//
  //

  protected void init() throws ProcessorException
  {
    final String METHOD_NAME = CLASS_PREFIX + "init()";
    getLogger().write(METHOD_NAME, "BEGIN [empty default implementation]", 4);
  }

  /** 
   * Method is where the control of receiving messages from the queue is handled.
   *
   * @throws ProcessorException An error occurred reading from the queue, or
   *         the queue handler invoker has not been initialized.
   * @return the dequeued message
   */
  protected Object read() throws ProcessorException
  {

    final String METHOD_NAME = CLASS_PREFIX + "read()";

    String str;

    getLogger().write(METHOD_NAME, "BEGIN [default implementation]", 2);

    Object msg;

    if (mQueueHandlerInvoker != null)
    {
      try
      {
        msg = mQueueHandlerInvoker.dequeue();
      }
      catch (QueueHandlerException exception)
      {
        str = "Error occurred while dequeueing -> " + exception;
        getLogger().write(METHOD_NAME, str, 5);
        throw new ProcessorException(str);
      }

      return msg;
    }
    else
      // Queue handler has not been initialized.  Any thrown exceptions need to
      // be notifed.
    {
      // Reached when no agent name was configured for this direction. The message always names the
      // outbound agent, whatever the direction.
      str = "Queue handler invoker has not been initialized.  Outbound agent name is : " + mComponent.getEO().getOutboundAgentName();

      getLogger().write(METHOD_NAME, str, 6);
      throw new ProcessorException(str);
    }
  }

  /**
   * This method is used for enqueueing the message onto the queue handler queue 
   * if one is defined for this component..
   */
  protected final void writeToQueue(Object message) throws ProcessorException
  {
    //convert the Object msg to BusinessEvent
    BusinessEvent msg = null;
    final String METHOD_NAME = CLASS_PREFIX + "writeToQueue(Object)";
    getLogger().write(METHOD_NAME, "BEGIN", 4);

    if (message instanceof BusinessEvent)
      msg = (BusinessEvent) message;
    else
    {
      String str = "Passed message must be an instance of a BusinessEvent.";
      getLogger().write(METHOD_NAME, str, 6);
      throw new ProcessorException(str);
    }

    // At this point we hope the mQueueHandlerInvoker has not been destroyed.
    if (mQueueHandlerInvoker != null)
    {
      try
      {
        mQueueHandlerInvoker.enqueue(msg);
      }
      catch (QueueHandlerException exception)
      {
        String str = "Error occurred while enqueuing -> " + exception;
        getLogger().write(METHOD_NAME, str, 5);
        throw new ProcessorException(str);
      }
    }
    else
      // Queue handler has not been initialized.  Any thrown exceptions need to
      // be notifed.
    {
      String str = "Queue handler invoker has not been initialized.  Inbound "
        + "agent name is : " + mComponent.getEO().getInboundAgentName();
      getLogger().write(METHOD_NAME, str, 6);
      throw new ProcessorException(str);
    }
  }

  /**
   * This method is used for enqueueing the message onto the queue handler queue 
   * if one is defined for this component and returns the msgId for that message.
   */
  protected final String writeToQueue(Object message, String propagationEventName)
    throws ProcessorException
  {
    final String METHOD_NAME = CLASS_PREFIX + "String writeToQueue(Object, String)";
    getLogger().write(METHOD_NAME, "BEGIN", 4);

    writeToQueue(message);

    String msgId = null;

    // Get the id of the message just enqueued.
    try
    {
      // If writeToQueue returned, it has already checked that the invoker is non-null.
      msgId = mQueueHandlerInvoker.getMsgId();
    }
    catch (QueueHandlerException exception)
    {
      String str = "Error occurred while getting msg id -> " + exception;
      getLogger().write(METHOD_NAME, str, 5);
      throw new ProcessorException(str);
    }

    return msgId;
  }

  /**
   * Empty method where implementation code goes.
   */
  protected void processMessage(Object message) throws ProcessorException
  {
    final String METHOD_NAME = CLASS_PREFIX + "processMessage(Object)";
    getLogger().write(METHOD_NAME, "BEGIN [empty default implementation]", 2);
  }

  /**
   * Empty method where implementation code goes.
   */
  protected void open() throws ProcessorException
  {
    final String METHOD_NAME = CLASS_PREFIX + "open()";
    getLogger().write(METHOD_NAME, "BEGIN [empty default implementation]", 2);
  }

  /**
   * Empty method where implementation code goes.
   */
  protected void close() throws ProcessorException
  {
    final String METHOD_NAME = CLASS_PREFIX + "close()";
    getLogger().write(METHOD_NAME, "BEGIN [empty default implementation]", 2);
  }

  /**
   * Empty method where implementation code goes.
   */
  protected void custom() throws ProcessorException
  {
    final String METHOD_NAME = CLASS_PREFIX + "custom()";
    getLogger().write(METHOD_NAME, "BEGIN [empty default implementation]", 4);
  }

  /**
   * Empty method where implementation code goes.
   */
  protected void refresh() throws ProcessorException
  {
    final String METHOD_NAME = CLASS_PREFIX + "refresh()";
    getLogger().write(METHOD_NAME, "BEGIN [empty default implementation]", 4);
  }

  /**
   * Empty method where implementation code goes.
   */
  protected void stopError()
  {
    final String METHOD_NAME = CLASS_PREFIX + "stopError()";
    getLogger().write(METHOD_NAME, "BEGIN [empty default implementation]", 4);
  }

  /**
   * Empty method where implementation code goes.
   */
  protected void stop()
  {
    final String METHOD_NAME = CLASS_PREFIX + "stop()";
    getLogger().write(METHOD_NAME, "BEGIN [empty default implementation]", 4);
  }

  /**
   * Empty method where implementation code goes.
   */
  protected void suspend() throws ProcessorException
  {
    final String METHOD_NAME = CLASS_PREFIX + "suspend()";
    getLogger().write(METHOD_NAME, "BEGIN [empty default implementation]", 4);
  }

  /**
   * Empty method where implementation code goes.
   */
  protected void resume() throws ProcessorException
  {
    final String METHOD_NAME = CLASS_PREFIX + "resume()";
    getLogger().write(METHOD_NAME, "BEGIN [empty default implementation]", 4);
  }


  /**
   * Return event data.
   */

  protected final CLOB getEventData() throws ProcessorException
  {
    if (mQueueHandlerInvoker != null)
    {
      try
      {
        return mQueueHandlerInvoker.getEventData();
      }
      catch (QueueHandlerException exception)
      {
        throw new ProcessorException(exception.getMessage());
      }
    }
    else
      throw new ProcessorException("Queue Handler Invoker not initiated");
  }

  //
  //***** Package getters and setters ****************/
  //

  final void setCloseOnReadTimeoutFlag(boolean closeOnReadTimeoutFlag)
  {
    mCloseOnReadTimeoutFlag = closeOnReadTimeoutFlag;
  }

  void setComponent(SvcComponentInterface component)
  {
    mComponent = component;
  }

  void setThreadManager(SvcComponentThreadManager threadManager)
  {
    mThreadManager = threadManager;
  }

  void setDirection(int direction)
  {
    mDirection = direction;
  }

  //
  //***** Private methods ****************/
  //


  private void performRefresh() throws ProcessorException
  {

    final String METHOD_NAME = CLASS_PREFIX + "performRefresh()";
    // Refresh reloads the logging state array, so level changes take effect on the next process()
    // call.
    mIsLogEnabled = getLogger().getLogEnabledState();

    getLogger().write(METHOD_NAME, "BEGIN", 2);

    // Same rule as in performInit: a missing or non-numeric COMPONENT_LOG_LEVEL throws. The flag
    // then stays set, so a later process() call retries the refresh.
    int logLevel = Integer.parseInt(mComponent.getParameters().getProperty(
                                      "COMPONENT_LOG_LEVEL"));
    //refresh the PL/SQL Logger level here
    try
    {
      PLSQLLogger.setLevel(getWorkflowContext(), logLevel);
    }
    catch (SQLException exception)
    {
      String str = "Unable to refresh PL/SQL Logger log Level -> " + exception;

      // Log the exception message.
      getLogger().write(METHOD_NAME, str, 5);
    }

    //call refresh();
    refresh();
    // Cleared only after refresh() succeeds, so a failing refresh is retried on the next cycle.
    setRefreshFlag(false);
  }

  /**
   * Note there's no default error handling here. This is handled by the process() 
   * method.
   */
  private void performOpen() throws ProcessorException
  {
    final String METHOD_NAME = CLASS_PREFIX + "performOpen()";
    getLogger().write(METHOD_NAME, "BEGIN", 2);

    // Call open.
    open();

    // Set the open flag to true.
    mOpenFlag = true;
  }

  /**
   * Note there's no default error handling here. This is handled by the callers.
   */
  private void performClose() throws ProcessorException
  {
    final String METHOD_NAME = CLASS_PREFIX + "performClose()";
    getLogger().write(METHOD_NAME, "BEGIN", 2);

    // Call close.
    try
    {
      close();
    }//try
    finally
    {
      // Set the open flag to false.
      mOpenFlag = false;
    }//finally
  }


  //
  //***** Getters and setters ****************/
  //

  private boolean getRefreshFlag()
  {
    return mRefreshFlag;
  }

  private void setRefreshFlag(boolean refreshFlag)
  {
    mRefreshFlag = refreshFlag;
  }

  private boolean getCustomFlag()
  {
    return mCustomFlag;
  }

  private void setCustomFlag(boolean customFlag)
  {
    mCustomFlag = customFlag;
  }
}
