package oracle.apps.fnd.cp.opp;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.cp.util.CPLog;

/**
 *	OPPPingCommand.java
 *
 *	<p>
 *	This is an implementation of the ping command. It answers with a PING
 *	return message to the sender.
 */
public class OPPPingCommand extends OPPCommand
{
	public static final String RCS_ID =
		"$Header: OPPPingCommand.java 120.0 2005/05/07 07:04:02 builder noship $";
	public static final boolean RCS_ID_RECORDED =
		VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.opp");

	/*============================================================================================*
	 |                                         Methods 		      				    			  |
	 *============================================================================================*/

	/**
	 *	Performs ping processing.
	 *
	 *	@see oracle.apps.fnd.cp.opp.OPPCommand#execute()
	 */
	public void execute()
	{
		CPLog.log(1, "Received Ping request");

		//Send the return status immediately
		OPPAQMonitor temp = OPPAQMonitor.getInstance();
		// A null monitor is only logged; the sender then gets no reply at all.
		if (temp != null)
		{
			// The reply goes to the queue that sent the ping, with an empty parameter string.
			temp.sendReturnMessage(sender, "PING", "");
		}
		else
		{
			CPLog.log(6, "Unable to initialize OPPAQMonitor");
		}

	}	// End of method execute

}	// End of class
