package oracle.apps.fnd.cp.opp;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.cp.util.CPLog;

/**
 *	OPPQueryRequestCommand.java
 *
 *	<p>
 *	This is an implementation of the query request command. The command
 *	parameters hold the id of the request to query.
 *
 *	The response to this command is a return message to the sending queue, with
 *	the message set to one of the following:
 *		ALIVE -	 indicates that the request was found, and it is
 *					still being processed by the OPP.
 *		DEAD -	indicates that the request was found, but it is
 *					no longer being processed by the OPP
 *		NOTFOUND - 	no processing thread for the given request id could
 *						be found
 *		ERROR - a bad request id was specified
 */
public class OPPQueryRequestCommand extends OPPCommand
{
	public static final String RCS_ID =
		"$Header: OPPQueryRequestCommand.java 120.0 2005/05/07 07:04:03 builder noship $";
	public static final boolean RCS_ID_RECORDED =
		VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.opp");

	/*============================================================================================*
	 |                                         Methods 		      				    			  |
	 *============================================================================================*/

	/**
	 *	Performs query request processing.
	 *
	 *	@see oracle.apps.fnd.cp.opp.OPPCommand#execute()
	 */
	public void execute()
	{
		// Stays -1 when the id does not parse, so the ERROR reply carries "-1" as its parameter.
		long request_id = -1;

		try
		{
			request_id = java.lang.Long.parseLong(this.params);

			// Get the request thread from the manager
			OPPRequestThreadManager temp =
					OPPRequestThreadManager.getInstance();
			OPPRequestThread rt = temp.getRequestThread(request_id);

			if (rt != null)
			{
				CPLog.log(1, "Querying request " + request_id);
				// A registered thread that is no longer alive has finished; it is reported DEAD
				// and then unregistered, so a later query for the same id gets NOTFOUND.
				if (rt.isAlive())
				{
					CPLog.log(1, "Request "
														+ request_id
														+ " is still running");

					// Send an alive status to the sender
					OPPAQMonitor tmpOPPQ	= OPPAQMonitor.getInstance();
					// Every reply carries the queried request id as its parameter so the sender
					// can match the answer.
					tmpOPPQ.sendReturnMessage(sender,"ALIVE",java.lang.Long.toString(request_id));
				}
				else
				{
					CPLog.log(1, "Request "
														+ request_id
														+ " has finished postprocessing");

					// The thread has finished postprocessing but is still registered
					OPPAQMonitor tmpOPPQ	= OPPAQMonitor.getInstance();
					tmpOPPQ.sendReturnMessage(sender,"DEAD",java.lang.Long.toString(request_id));

					// Clean out the request thread now
					temp.notifyComplete(request_id);
				}
			}
			else
			{
				CPLog.log(5, "Unable to find processing thread for request " + request_id);

				// Send a not found status to the sender
				OPPAQMonitor tmpOPPQ	= OPPAQMonitor.getInstance();
				tmpOPPQ.sendReturnMessage(sender,"NOTFOUND",java.lang.Long.toString(request_id));
			}
		}
		catch (NumberFormatException npe)
		{
			CPLog.log(5, "Unable to query request, bad request id");
			OPPAQMonitor tmpOPPQ = OPPAQMonitor.getInstance();
			tmpOPPQ.sendReturnMessage(sender,"ERROR",java.lang.Long.toString(request_id));
		}
		catch (Exception e)
		{
			// Failures other than a bad id are only logged; the sender receives no reply in that
			// case.
			CPLog.logException(e);
		}

	}	// End of method execute()

}	// End of class
