package oracle.apps.fnd.cp.gsc;

import java.sql.Connection;
import java.util.Properties;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.cp.gsc.server.GenericSvcComponentEOException;
import oracle.apps.fnd.cp.gsc.server.SvcComponentEO;

/**
 * State machine for a service component. It mirrors the in-memory state (101 STOPPED, 102 RUNNING,
 * 103 SUSPENDED) into the component status row and turns lifecycle events into component handler
 * calls.
 */
public final class SvcComponentStateMachine extends StateMachine
{
	
	public static final String RCS_ID = "$Header: SvcComponentStateMachine.java 120.0 2005/05/07 06:52:57 builduser ship $";
	
	public static final boolean RCS_ID_RECORDED =
		VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.gsc");
	
	public static final String CLASS_PREFIX = SvcComponentStateMachine.class.getName() + '.';

	private SvcComponentInterface mComponent;

	protected SvcComponentStateMachine(SvcComponentInterface comp) throws StateMachineException
	{
		super(comp.getLogger());

		final String METHOD_NAME = CLASS_PREFIX + "SvcComponentStateMachine(SvcComponentInterface)";
		getLogger().write(METHOD_NAME, "BEGIN", 1);

		// Log the parameters if logging at level 1 is turned on.
		if (getLogger().isEnabled(1))
			{ getLogger().write(METHOD_NAME, "("+comp+")", 1); }

		mComponent = comp;

		// Update the state in the database to RUNNING.
		updateDBState(102);

		getLogger().write(METHOD_NAME, "Successfully updated database status to RUNNING", 1);
	}

	/** Updates the component status in the database from a state code.
	*/
	protected void updateDBState(int stateCode, String possibleMessages) throws StateMachineException
	{
		final String METHOD_NAME = CLASS_PREFIX + "updateDBState(int, String)";

		String status = null;

		// Log the parameters if logging at level 2 is turned on.
		if (getLogger().isEnabled(2))
			{ getLogger().write(METHOD_NAME, "BEGIN ("+stateCode+", "+possibleMessages+")", 2); }

		// Only 101, 102 and 103 map to a status. Any other code is rejected before the database is
		// touched.
		switch (stateCode)
			{
			     case 101:			status	= "STOPPED";		break;
			     case 102:			status	= "RUNNING";		break;
			     case 103:			status	= "SUSPENDED";	break;
			     default:		{
						     String msg = stateCode + " is an unrecognized memory state"; 
						     getLogger().write(METHOD_NAME, msg, 6);
						     throw new StateMachineException(msg);
			     		}
			}
		//update params
		Connection conn = mComponent.getControlConnection();
		int componentId = mComponent.getEO().getComponentId();

		//update the database
		updateComponentStatus(getLogger(), conn, componentId, status, possibleMessages);

	}

	/**
	 * Static so it can be called without an instance, using the supplied connection. A status row
	 * update failure is rethrown as StateMachineException.
	 */
	static void updateComponentStatus(Logger mp, Connection controlConnection, int componentId, String status, String possibleMessages) throws StateMachineException
	{
		final String METHOD_NAME = CLASS_PREFIX + "updateComponentStatus(Logger, Connection, int, String, String)";

		// Log the parameters if logging at level 4 is turned on.
		if (mp.isEnabled(4))
			{ mp.write(METHOD_NAME, "BEGIN ("+mp+", "+controlConnection+", "+componentId+", "+status+", "+possibleMessages+")", 4); }

		// Update the status in the database.
		try
		{
	 		// The trailing 0 and null are passed through unchanged to SvcComponentEO.
	 		SvcComponentEO.updateComponentStatus(controlConnection, componentId, status, possibleMessages, 0, null);

		} catch(GenericSvcComponentEOException gsce)
		{
			mp.write(METHOD_NAME, "Could not update the component status -> " + gsce, 5);
			throw new StateMachineException("Could not update the component status ->" + gsce.getMessage());
		}
		mp.write(METHOD_NAME, "END", 2);
	}

	/** 
	 * Helper method to validate a state change.
	 * <p>
	 * Returns the target state code (101 stopped, 102 running, 103 suspended),
	 * Integer.MAX_VALUE when there is nothing to change, or Integer.MIN_VALUE
	 * when the event is not valid in the current state.
	 */
	protected int validateEvent(String eventName) throws StateMachineException
	{
		final String METHOD_NAME = CLASS_PREFIX + "validateEvent(String)";

		getLogger().write(METHOD_NAME, "BEGIN ("+eventName+")", 2);

		// Check the state transition if the name is either
		// stop, suspend, or resume. (note that refresh is NOT a state transition.)
		if (eventName.equals(EVENT_NAME_STOP))
			// Valid when the current state is anything other than STOPPED
		{
			// Check if the current state is STOPPED.
			if (getCurrentMemoryState() == 101) 
				{ return Integer.MAX_VALUE; }
			else 
				{ return 101; }
		}

		if (eventName.equals(EVENT_NAME_SUSPEND))
		{
			// Valid if and only if the current state is RUNNING.
			if (getCurrentMemoryState() == 103) 
				{ return Integer.MAX_VALUE; }

			if (getCurrentMemoryState() == 102)
				{ return 103; }

			// Suspend from STOPPED is invalid.
			return Integer.MIN_VALUE;
		}
		
		if (eventName.equals(EVENT_NAME_RESUME))
		{
			// Valid if and only if the current state is SUSPENDED.
			if (getCurrentMemoryState() == 102) 
				{ return Integer.MAX_VALUE; }

			if (getCurrentMemoryState() == 103) 
				{ return 102; }

			// Resume from STOPPED is invalid.
			return Integer.MIN_VALUE;
		}
		
		// Refresh never changes state. It returns MAX_VALUE when allowed and MIN_VALUE when
		// STOPPED.
		if (eventName.equals(EVENT_NAME_REFRESH))
		{
			// Refresh is only valid while the component is in the RUNNING or SUSPENDED state.
			if (getCurrentMemoryState() == 102) return Integer.MAX_VALUE;
			if (getCurrentMemoryState() == 103) return Integer.MAX_VALUE;
			return Integer.MIN_VALUE;
		}
		
		//
		// If we reach this far, the event is custom event.
		//   Therefore, the component must be RUNNING to receive the event.
		//

		if (getCurrentMemoryState() == 102) return Integer.MAX_VALUE;

		return Integer.MIN_VALUE;
	}

	/** 
	 * Helper method to handle a state change.
	 */
	protected void processEvent(String eventName, Properties parameters) throws StateMachineException
	{
		final String METHOD_NAME = CLASS_PREFIX + "processEvent(String, Properties)";

		// Log the parameters if logging at level 2 is turned on.
		if (getLogger().isEnabled(2))
			{ getLogger().write(METHOD_NAME, "BEGIN ("+eventName+", "+parameters+")", 2); }

		try
		{
		   // Any name that is not stop, suspend, resume or refresh goes to handleCustom, matching
		   // the fall-through in validateEvent.
		   if (eventName.equals(EVENT_NAME_STOP)) 	  	mComponent.handleStop();
		   else if (eventName.equals(EVENT_NAME_SUSPEND)) 	mComponent.handleSuspend();
		   else if (eventName.equals(EVENT_NAME_RESUME)) 	mComponent.handleResume();
		   else if (eventName.equals(EVENT_NAME_REFRESH)) 	mComponent.handleRefresh(parameters);
		   else 						mComponent.handleCustom(eventName, parameters);

		} catch(SvcComponentException sce)
		{
			String msg = "Could not handle the event -> " + sce;
			getLogger().write(METHOD_NAME, msg, 5);
			throw new StateMachineException(msg);
		}

	}

}
