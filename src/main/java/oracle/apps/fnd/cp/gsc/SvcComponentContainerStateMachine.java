package oracle.apps.fnd.cp.gsc;

import java.util.Properties;

import oracle.apps.fnd.common.VersionInfo;

/**
 * <p>State machine which handles stop events for a component container.</p>
 * 
 */
public class SvcComponentContainerStateMachine extends StateMachine
{
  // Constants

  public static final String RCS_ID =
    "$Header: SvcComponentContainerStateMachine.java 120.0 2005/05/07 06:52:50 builder ship $";

  /**
   * Initialising this static registers the class version the first time the class is loaded.
   */
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.gsc");

  /**
   * Prefix for METHOD_TAG strings so log lines name this class and the method.
   */
  public static final String CLASS_PREFIX =
    SvcComponentContainerStateMachine.class.getName() + ".";
  
  // Variables
  
  private SvcComponentContainerInterface mContainer;

  // Constructors

  /**
   * Constructor.
   * @param pContainer Component Container
   */
  protected SvcComponentContainerStateMachine(
    SvcComponentContainerInterface pContainer)
  {
    // The container must already have a logger, since it is read here before mContainer is set.
    super(pContainer.getLogger());
    mContainer = pContainer;
  }

  // Methods

  /**
   * Function to get the container for use in StateMachine actions.
   * @return Container
   */
  public final SvcComponentContainerInterface getContainer()
  {
    // Final, so subclass actions always reach the container passed to the constructor.
    return mContainer;
  }

  /**
   * Function to validate incomming event.
   * @param pEvent incomming event value
   * @return Integer.MAX_VALUE if a stop arrives while already in state 101,
   * 101 for any other stop, Integer.MIN_VALUE for all other events.
   */
  @Override
  protected int validateEvent(String pEvent)
  {
    // Built on every call because the tag goes to the BEGIN log line even when level 2 is off.
    String METHOD_TAG = (CLASS_PREFIX + "validateEvent(String)");
    Properties appArgs = null;
    
    getLogger().write(
      METHOD_TAG, ("BEGIN (" + pEvent + ")"), 2);
    
    // stop: state 101 is the target of a stop, so being there already
    // means nothing changes
    if (pEvent.equals(EVENT_NAME_STOP))
    {
      // A repeated stop while already in state 101 maps to Integer.MAX_VALUE instead of 101, so it
      // is told apart from a first stop.
      if (getCurrentMemoryState() == 101)
      {
        return Integer.MAX_VALUE;
      }
      else
      {
        return 101;
      }
    }
    else
    {
      // Every non-stop event gets Integer.MIN_VALUE; this machine only acts on stop.
      return Integer.MIN_VALUE;
    }
  }
  
  /**
   * Function to process incomming event
   * @param pEvent incomming event value
   * @param pData incoming event data
   * @throws StateMachineException
   */
  @Override
  protected void processEvent(String pEvent, Properties pData)
    throws StateMachineException
  {
    String METHOD_TAG = (CLASS_PREFIX + "processEvent(String, Properties)");

    // Guarded because pData is stringified for the message, which costs something when level 2 is
    // off.
    if (getLogger().isEnabled(2))
    {
      getLogger().write(
        METHOD_TAG, ("BEGIN (" + pEvent + ", " + pData + ")"), 
        2);
    }

    // stop
    if (pEvent.equals(EVENT_NAME_STOP))
    {
      try
      {
        getContainer().stop();
      }
      catch (SvcComponentContainerException scce)
      {
        String msg = "Could not stop container -> " + scce;
        getLogger().write(METHOD_TAG, msg, 5);
        // Rethrown after logging so the state machine sees the failed stop; the message holds the
        // cause text only, not the exception itself.
        throw new StateMachineException(msg);
      }
    }
  }
}
