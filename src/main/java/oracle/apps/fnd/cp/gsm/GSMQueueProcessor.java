package oracle.apps.fnd.cp.gsm;

import java.util.Properties;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.cp.gsc.Processor;
import oracle.apps.fnd.cp.gsc.ProcessorException;
import oracle.apps.fnd.cp.gsc.StateMachine;
import oracle.apps.fnd.cp.gsc.StateMachineException;

/**
 * Implements all processing to be done by the GSMQueueProcessor thread.
 * Reads from the GSM queue and handles messages indicating either a
 * "Stop" or "Verify" message.
 */
public final class GSMQueueProcessor extends Processor
{
  // Header and Version information
  public static final String RCS_ID = "$Header: GSMQueueProcessor.java 120.0 2005/05/07 06:53:14 builder ship $";
  /**
   * Registers RCS_ID with VersionInfo when the class is initialized.
   */
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.gsm");

  /** Constant holding the prefix to be prepended to all class and method names */
  public static final String CLASS_PREFIX = GSMQueueProcessor.class.getName() + '.';

  /** The state machine in which this processor is running */
  private GSMSvcComponentContainerStateMachine mStateMachine;

  /** Our connection to the GSM queue */
  private GenCartComm mGenCartComm;

  /** Create new GSMQueueProcessor */
  public GSMQueueProcessor()
  {
  } //end GSMQueueProcessor()

  /** Initialize this instance.
   * Perform the following:
   * <ul>
   *   <li>Get the GenCartComm instance of the state machine.</li>
   *   <li>Set the queue's consume flag.</li>
   *   <li>Set GenCartComm's timeout appropriately</li>
   *   <li>Set GenCartComm's blocking flag </li>
   * </ul>
   *
   * @throws ProcessorException if initialization failed.  Message with relevant information is provided. 
   */
  @Override
  protected void performInit() throws ProcessorException
  {
    String method = CLASS_PREFIX + "performInit()";
    String errorMsg = null;
    getLogger().write(method,"BEGIN",2);
    //
    mGenCartComm = mStateMachine.getGenCartComm();

    //**Must set the consume flag
    mGenCartComm.setConsumeFlag("Y");
    //Set the GenCartComm timeout
    String readTimeout =
      //Get the "SVC Container Read Timeout" (timeout for reads from the GSM queue)
      mStateMachine.getContainer().getParameters().getProperty("SVC_CONTAINER_READ_TIMEOUT");
    // Integer.parseInt throws the unchecked NumberFormatException if SVC_CONTAINER_READ_TIMEOUT is
    // missing or not numeric. That exception escapes performInit instead of becoming a
    // ProcessorException.
    mGenCartComm.setWaitTimeout( Integer.parseInt(readTimeout) );
    //Specify that GenCartComm should not block
    mGenCartComm.setBlockingFlag("N");
  } //end performInit()

  /** Handle all processing for one cycle of the processor's main loop.
   * This implementation does the following:
   * <ul>
   *   <li>Read the next message from the GSM queue</li>
   *   <li>If the message indicates a "Verify" message</li>
   *     <ul><li>Parse the parameters from the database</li></ul>
   *   <li>Map the message to the appropriate event of the state machine</li>
   *   <li>Call StateMachine's handleEvent(String, Properties) method</li>
   * </ul>
   *
   * @return 2 if a message was read from the queue and handled, 1 if no message was read
   * @throws ProcessorException if an unrecoverable error occurred while trying process.  The message in the exception should indicate what went wrong
   */
  @Override
  protected int process() throws ProcessorException
  {
    String method = CLASS_PREFIX + "process()";
    String errorMsg = null;
    getLogger().write(method,"BEGIN",2);


    //Read the next event from the GSM queue
    String message = read();

    // A null from read() means no message was waiting within the read timeout. It counts as an
    // idle cycle.
    if (message != null)
    {
      //Log a diagnostic message
      if (getLogger().isEnabled(4)) getLogger().write(method, "Read " + message + " from the GSM queue", 4);

      //Grab parameters if this is a "verify" message (these come over the GSM queue)
      Properties params = null;
      //Grab params
      if (message.equals( "Verify" ) )
      { //Grab the params from the database
        // Parameters are fetched only for Verify; for Stop, params stays null when passed to
        // handleEvent.
        params = mStateMachine.retrieveParameters();
      }

      //Convert message to event
      String event = null;
      if (message.equals("Stop"))
      { event = StateMachine.EVENT_NAME_STOP;
      }
      else if (message.equals("Verify"))
      { event = StateMachine.EVENT_NAME_REFRESH;
      }
      else
      { getLogger().write(method,"Only stop and verify are allowed from GSM",5);
      }

      //Calls StateMachine's handleEvent( String, Properties )
      if (event != null) try
      { mStateMachine.handleEvent(event, params);
      }
      catch (StateMachineException ex)
      {
        // Only the text of the StateMachineException is carried into the ProcessorException, so
        // its stack trace is not kept.
        errorMsg = "Could not handle message that was read from the GSM -> " + ex;
        getLogger().write(method, errorMsg, 5);
        throw new ProcessorException(errorMsg);
      }

      //Don't go to sleep
      return(2);
    }
    else
    { 
      // The comment above return(2) says 2 means "don't go to sleep". Returning 1 on an empty read
      // is what separates an idle cycle from one that handled a message, so a backlog is read
      // cycle after cycle.
      return(1);
    }

  } //end process()

  /**
   * Handle an error that occurred during shutdown.
   * To ensure that the JVM shuts down, terminates the process.
   */
  @Override
  protected final void performStopError()
  {
    String method = CLASS_PREFIX + "performStopError()";
    String errorMsg = null;
    getLogger().write(method,"BEGIN",2);
    getLogger().write(method,"Forcefully terminating the JVM", 5);
    // Exits the whole JVM with status 1, ending every thread in the process, not just this
    // processor's.
    System.exit(1);
  } //end performStopError()


  /*****************
   ***** Data access *****
   ***************/

  /** Reads the next message to be processed.
   * @return The message that must be processed
   * @throws ProcessorException if it could not read from the queue
   */
  private String read() throws ProcessorException
  {
    String method = CLASS_PREFIX + "read()";
    String errorMsg = null;
    getLogger().write(method,"BEGIN",2);
    //
    String messageRead = null;
    // Whatever getQueueMessage returns is passed through unchanged, including null. Only
    // GenCartGetMessageException is turned into a ProcessorException.
    try
    { messageRead = mGenCartComm.getQueueMessage();
      return messageRead;
    }
    catch (GenCartGetMessageException ex)
    { errorMsg = "Could not read from the GSM queue -> " + ex;
      getLogger().write(method, errorMsg, 5);
      throw new ProcessorException(errorMsg);
    }
  } //end read()

  /** Set the GSMSvcComponentContainerStateMachine instance where we are running
   * @param asm the GSMSvcComponentContainerStateMachine instance where we are running
   */
  void setStateMachine(GSMSvcComponentContainerStateMachine asm)
  { mStateMachine = asm;
  } //end setStateMachine(GSMSvcComponentContainerStateMachine)

} //end GSMQueueProcessor
