package oracle.apps.fnd.cp.gsm;

import java.sql.SQLException;
import java.util.Properties;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.cp.gsc.StateMachineException;
import oracle.apps.fnd.cp.gsc.SvcComponentContainerException;
import oracle.apps.fnd.cp.gsc.SvcComponentContainerInterface;
import oracle.apps.fnd.cp.gsc.SvcComponentContainerStateMachine;
import oracle.apps.fnd.util.NameValueType;
import oracle.apps.fnd.util.ParameterList;
import oracle.apps.fnd.wf.common.PLSQLLogger;
import oracle.apps.fnd.wf.common.WorkflowContext;

/**
 * Implement's the GSM Component Container's state machine.
 * Essentially interfaces in and out of the state machine of the Base SvcComponentContainer
 */
public final class GSMSvcComponentContainerStateMachine extends SvcComponentContainerStateMachine
{
  // Header and Version information
  public static final String RCS_ID = "$Header: GSMSvcComponentContainerStateMachine.java 120.2 2011/05/31 07:29:02 rjones ship $";
  /**
   * Registers RCS_ID with VersionInfo when the class is initialized.
   */
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.gsm");
  
  /** Prefix put in front of all class and method names */
  private static final String CLASS_PREFIX = GSMSvcComponentContainerStateMachine.class.getName() +'.';

  /** The time in seconds to wait for all threads to shutdown before exiting the JVM */  
  private static final int SYSTEM_EXIT_SLEEP = 10; //sleep time in seconds

  /** Our Workflow context used for DB comm and error reporting */
  private WorkflowContext mWorkflowContext;

  /** Low level comm with the GSM infrastructure */
  private GenCartComm mGenCartComm;

  /** Processor that monitors the GSM queue for notifications from the GSM
   * to perform admin tasks like stop and refresh
   */
  private GSMQueueProcessor mGSMQueueProcessor;

  /** Create new GSMSvcComponentContainerStateMachine */
  GSMSvcComponentContainerStateMachine(SvcComponentContainerInterface sc, WorkflowContext wfc)
    throws StateMachineException
  {
    super(sc);
    mWorkflowContext = wfc;
    try
    {
      // GenCartComm is tied to this process id and to the workflow context's JDBC connection. Its
      // failure becomes a StateMachineException, so the container cannot be built without it.
      mGenCartComm = new GenCartComm( sc.getProcessId(),mWorkflowContext.getJDBCConnection() );
    }
    catch (GenCartCommException ex)
    {
      String message = "Could not instantiate GenCartComm with cpid="+sc.getProcessId()+" -> " + ex;
      throw new StateMachineException(message);
    }
  } //end GSMSvcComponentContainerStateMachine

  /** Do the heart of the state machine's start up sequence.
   * Notably, start one thread
   */
  @Override
  public void start() throws StateMachineException
  {
    String method = CLASS_PREFIX + "start()";
    String errorMsg = null;
    getLogger().write(method,"BEGIN",2);

    //Instantiate the queue processor
    mGSMQueueProcessor = new GSMQueueProcessor();
    mGSMQueueProcessor.setWorkflowContext(mWorkflowContext);
    mGSMQueueProcessor.setLogger( getLogger() );
    mGSMQueueProcessor.setStateMachine(this);
    //Set minimum looping to prevent this processor from hogging the db
    //**setting all to the same for now since there is only one
    String minLoop = getContainer().getParameters().getProperty("SVC_CONTAINER_LOOP_SLEEP");
    // SVC_CONTAINER_LOOP_SLEEP sets both the normal and the error loop sleep. If it is missing or
    // not numeric, NumberFormatException escapes start() before the thread is created.
    mGSMQueueProcessor.setMinLoopSleep( Integer.parseInt(minLoop) );
    mGSMQueueProcessor.setErrorLoopSleep( Integer.parseInt(minLoop) );
    mGSMQueueProcessor.setMaxErrorCount( 5 );

    // Initialize the PL/SQL logger
    String err;
    // Same parse rule as above: SVC_CONTAINER_LOG_LEVEL must be present and numeric, or start()
    // fails with NumberFormatException.
    int logLevel = Integer.parseInt(
      getContainer().getParameters().getProperty("SVC_CONTAINER_LOG_LEVEL")
    );
    try {
      // If the PL/SQL logger fails to start, the error is printed and logged only; the queue
      // processor thread is still started.
      PLSQLLogger.initLogger( mWorkflowContext, logLevel, true, "%" );
    }
    catch (SQLException e) {
      e.printStackTrace();
      err = "Unable to initialize PL/SQL Logger -> " + e;
      getLogger().write(method, err,5);
    }

    //Start up a new thread for the queue processor
    Thread qprocessorT = new Thread(mGSMQueueProcessor);
    qprocessorT.setName("GSMQueueProcessor");
    // Not a daemon: once the monitor has stopped, this thread keeps the JVM alive until stop() ends
    // it. setThread below runs before start(), so the processor already holds its Thread reference
    // on its first cycle.
    qprocessorT.setDaemon(false);

    //Put reference in the Q processor as well
    mGSMQueueProcessor.setThread(qprocessorT);
    //Starting the thread gives the processor access to perform processing
    qprocessorT.start();

  } //end start()

  /** Stop the container NOW by calling System.exit(1)
   * @throws StateMachineException if container could not be stopped
   */
  @Override
  protected void stop() throws StateMachineException
  {
    String method = CLASS_PREFIX + "stop()";
    getLogger().write(method,"BEGIN",2);

    //Tell the queue processor to stop processing and terminate
    if (mGSMQueueProcessor != null) mGSMQueueProcessor.setControlEvent( "stopEvent" );

    //Sleep here to wait for threads
    if ( getContainer().areThreadsAlive() )
    {
      // An interrupt ends the wait early; execution then falls through to System.exit.
      try
      { if (getLogger().isEnabled(4)) getLogger().write(method, "Waiting " + SYSTEM_EXIT_SLEEP + " seconds before calling System.exit(1)",4);
        // Fixed wait of SYSTEM_EXIT_SLEEP * 1000 = 10000 ms. It is taken only if threads were
        // alive at the check above, and it is not cut short when they die sooner. Thread.sleep is
        // static, so this pauses the calling thread.
        Thread.currentThread().sleep( SYSTEM_EXIT_SLEEP * 1000 );
      }
      catch (InterruptedException ex)
      { getLogger().write(method,"Interrupted while waiting for threads to die",6);
      }
    }
    // This second check only logs. The JVM exits whatever it finds.
    if ( getContainer().areThreadsAlive() ) getLogger().write(method, "At least one GSC thread was still alive, but killing the JVM anyway", 4);
    //Terminating the JVM
    System.exit(1);
  } //end stop()


  /** Can a given event be validated from the current state?
  * @param aeventName The name of a GSC event we have received
  * @return an int indicating whether the event is valid from the current state or not
  * The return is one of the follows:
  *  Integer.MAX_VALUE -> Event is valid from the current state
  *  Integer.MIN_VALUE -> Event is not valid from the current state
  *  <some number>   -> The event is redundant given the current state
  */
  @Override
  protected int validateEvent(String aeventName)
  {
    String method = CLASS_PREFIX + "validateEvent(String)";
    String errorMsg = null;
    getLogger().write(method,"BEGIN (" + aeventName +")",2);

    //State 101 is the stopped state
    if(aeventName.equals(EVENT_NAME_STOP))
    { //Are we stopped yet?
      if( getCurrentMemoryState() == 101 )
      { return Integer.MAX_VALUE;
      }
      else
      { return 101;
      }
    }
    else if(aeventName.equals(EVENT_NAME_REFRESH))
    { //Refresh is not valid once stopped
      if( getCurrentMemoryState() == 101 )
      { return Integer.MIN_VALUE;    // indicates that the event is not valid from the current state
      }
      else
      { return Integer.MAX_VALUE;
      }
    }
    else
    { return Integer.MIN_VALUE;
    }
  } //end validateEvent(String)

  /** Take actions based on the given event and query args (if any)
   * @param aeventName the event that got the state machine in its current state. Accepted values are at the discretion of the implementing state machine
   * @param aparams parameters that contain records the key value pairs
   * @throws StateMachineException on failure to appropriately handle the event sent to the state machine
   */
  @Override
  protected void processEvent(String aeventName, Properties aparams)
    throws StateMachineException
  {
    String method = CLASS_PREFIX + "processEvent(String, Properties)";
    String errorMsg = null;
    
    getLogger().write(method,"BEGIN",2);
    // The full parameter set is written only at level 1, so values appear only at the most
    // detailed setting.
    if (getLogger().isEnabled(1)) getLogger().write(method,"(" + aeventName +  ", " + aparams + ")",1);

    //
    if( aeventName.equals(EVENT_NAME_STOP) )
    { //Tell container to stop
      try
      { getContainer().stop();
      }
      catch (SvcComponentContainerException ex)
      { errorMsg = "Could not stop container -> " + ex;
        getLogger().write(method, errorMsg, 5);
        throw new StateMachineException(errorMsg);
      }
    }
    else if( aeventName.equals(EVENT_NAME_REFRESH) )
    { //Tell the container to refresh
      // Any event other than stop or refresh falls through both branches and is ignored here.
      // validateEvent already returns Integer.MIN_VALUE for such events.
      try
      {
        //Tell the container to refresh itself (either with the given params or with the defaults it has )
        getContainer().handleEvent(aeventName, aparams);
        getLogger().write(method, "Successfully processed refresh event", 4);
      }
      catch (SvcComponentContainerException ex)
      { errorMsg = "Could not handle container event -> " + ex;
        getLogger().write(method, errorMsg, 5);
        throw new StateMachineException(errorMsg);
      }
    }
  } //end processEvent(String, Properties)


  /** Update the database state according to the state of the container
   * @param astate the int identifying the state of the container which has changed to cause the state machine to be called
   * @param amessage the message associated with the state change.  For information purposes only
   * @throws StateMachineException on error to set the state of the container in the database
   */
  @Override
  protected void updateDBState(int astate, String amessage) throws StateMachineException
  {
    String method = CLASS_PREFIX + "updateDBState(int, String)";
    String errorMsg = null;
    getLogger().write(method,"BEGIN (" +astate+", "+amessage+ ")",2);

    //Set status of GSM container in the DB
    try
    {
      switch (astate)
      {
        case 101: //stopped
          mGenCartComm.setQueueStatus("Stopped",amessage);
          break;
        case 102: //running
          mGenCartComm.setQueueStatus("Running",amessage);
          break;
        default:
          //Don't set anything
          break;
      }
    }
    catch (GenCartSetStatusException ex)
    { errorMsg = "Could not set GSM database status -> " + ex;
    // The failure is logged at level 6 and rethrown with the message text only.
    getLogger().write(method, errorMsg, 6);
    throw new StateMachineException(errorMsg);
    }
  } //end updateDBState()


  /** Return the GenCartComm instance we are using.  For use by handlers (GSMQueueProcessor).
   * @return the GenCartComm instance used by this state machine
   */
  GenCartComm getGenCartComm()
  {
    return mGenCartComm;
  } //end getGenCartComm()

  /**
   * Retrieve the parameters from the result string
   * @return the Properties object that store the key value pairs retrieved from the db
   */
  Properties retrieveParameters()
  {
    // getParams may return null. The method then returns an empty Properties, so callers here
    // never receive null.
    String paramsstr = this.getGenCartComm().getParams();

    Properties props = new Properties();

    if (paramsstr != null)
    {
      // The put in the for header runs after each nextParameter, so every parsed pair is stored.
      // If a name appears twice, the later value replaces the earlier one.
      ParameterList pl = new ParameterList(paramsstr);
      //Populate the store hashtable
      for (NameValueType nvt; pl.hasMoreElements(); props.put(nvt.getName(), nvt.getValue()))
      {
        nvt = pl.nextParameter();
      }

    }
    return props;
  }
}
