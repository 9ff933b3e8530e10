/*
 * Base class for an event-driven in-memory state machine. handleEvent asks the subclass's
 * validateEvent for a code that is either the target memory state or one of two sentinels. Unless
 * the event is invalid, it then runs processEvent, records and persists any state change through
 * updateDBState, and calls stop when the new state is stopped. The default hooks only log, and
 * validateEvent reports no change, so transitions happen only in subclasses that override it. Each
 * instance holds its own state, starting as running.
 */
package oracle.apps.fnd.cp.gsc;

import java.util.Properties;

import oracle.apps.fnd.common.VersionInfo;

public abstract class StateMachine
{
    public static final String RCS_ID="$Header: StateMachine.java 120.0 2005/05/07 06:52:42 appldev ship $";
    public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.gsc");

    public static final String CLASS_PREFIX = StateMachine.class.getName() + ".";

    /**
     * Memory-state codes; the sentinels at Integer.MIN_VALUE and Integer.MAX_VALUE lie far outside
     * them, so a real state never matches a sentinel.
     */
    protected static final int MEMORY_STATE_STOPPED = 101;
    protected static final int MEMORY_STATE_RUNNING = 102;
    protected static final int MEMORY_STATE_SUSPENDED = 103;

    public static String EVENT_NAME_STOP="stop";
    public static String EVENT_NAME_SUSPEND="suspend";
    public static String EVENT_NAME_RESUME="resume";
    public static String EVENT_NAME_REFRESH="refresh";

    //when memory state is set to one of following 
    //stateMachine has not to update db,the value is used in validateEvent() in subClass
    protected static final int MEMORY_STATE_INVALID_EVENT=Integer.MIN_VALUE;
    protected static final int MEMORY_STATE_UNCHANGED = Integer.MAX_VALUE;

    private int   mCurrentMemoryState;

    private Logger       mLogger;


    public StateMachine(Logger logger)
    {
        mLogger = logger;
        // The initial running state is set directly and never passed to updateDBState, so nothing
        // is persisted at construction.
        mCurrentMemoryState = MEMORY_STATE_RUNNING;
    }

    public void start()
      throws StateMachineException
    {
        getLogger().write(CLASS_PREFIX + "start()", "BEGIN [empty default implementation]", 2);
    }

    protected void stop()
      throws StateMachineException
    {
        getLogger().write(CLASS_PREFIX + "stop()", "BEGIN [empty default implementation]", 2);
    }


    public final Logger getLogger()
    {
        return mLogger;
    }

    final public int getCurrentMemoryState()
    {
        return mCurrentMemoryState;
    }

    final public void handleEvent (String inputEvent, Properties props)
      throws StateMachineException
    {
        String logMethod = CLASS_PREFIX + "handleEvent(String, Properties)";
        Object logInfo = null;

        if (getLogger().isEnabled(4))
        {
            getLogger().write(logMethod, "BEGIN (" + inputEvent + ", " + props + ")", 4);
        }

        // The returned code doubles as the new state: a stop event validated to 101 is processed,
        // becomes the current state, is persisted, and then triggers stop().
        int eventCode = validateEvent(inputEvent);
        if (eventCode != MEMORY_STATE_INVALID_EVENT)
        {
            // processEvent runs before the transition, so getCurrentMemoryState still returns the
            // previous state inside it.
            processEvent(inputEvent, props);

            if (eventCode != MEMORY_STATE_UNCHANGED)
            {
                performStateTransition(eventCode);
            }

            // stop runs last, only after the stopped state has been recorded and persisted.
            if (eventCode == MEMORY_STATE_STOPPED)
            {
                stop();
            }
        }
        else
        {
            String msg = "Event was invalid given a current state of " + mCurrentMemoryState;
            getLogger().write(logMethod, msg, 4);
        }
    }

    final void updateDBState(int state) throws StateMachineException
    {
        Object logInfo = null;

        getLogger().write(CLASS_PREFIX + "updateDBState(int)", "BEGIN (" + state + ")", 2);

        // A null reason is passed, so subclasses need only override the two-argument form.
        updateDBState(state, null);
    }

    protected void updateDBState(int state, String reason) throws StateMachineException
    {
        Object logInfo = null;

        getLogger().write(CLASS_PREFIX + "updateDBState(int, String)", "BEGIN (" + state + ", " + reason + ") [empty default implementation]", 2);
    }

    protected void processEvent(String inputEvent, Properties props)
      throws StateMachineException
    {
        Object logInfo = null;

        if (getLogger().isEnabled(2))
        {
            getLogger().write(CLASS_PREFIX + "processEvent(String, Properties)", "BEGIN (" + inputEvent + ", " + props + ") [empty default implementation]", 2);
        }
    }

    protected int validateEvent(String eventName)
      throws StateMachineException
    {
        Object logInfo = null;

        getLogger().write(CLASS_PREFIX + "validateEvent(String)", "BEGIN (" + eventName + ") [empty default implementation]", 2);
        // With this default, handleEvent still calls processEvent but never transitions or stops.
        return MEMORY_STATE_UNCHANGED;
        
    }

    private void performStateTransition(int refreshEventCode)
      throws StateMachineException
    {
        // The field is assigned before persisting, so overrides reading getCurrentMemoryState see
        // the new value; if updateDBState throws, memory has already changed.
        mCurrentMemoryState = refreshEventCode;
        updateDBState(mCurrentMemoryState);
    }
}
