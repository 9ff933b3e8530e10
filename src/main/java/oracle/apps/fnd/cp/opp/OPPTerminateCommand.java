package oracle.apps.fnd.cp.opp;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.cp.util.CPLog;

/*
 * OPPTerminateCommand is a command which sends an OPP process a specific request
 * ID to kill if it is currently running or pending on that particular OPP process.
 * <p>
 * The params parameter of this class carries the request to be aborted.
 */
public class OPPTerminateCommand extends OPPCommand
{

	/**
	 * Requests the OPPRequestThreadManager to terminate the thread of the
	 * request found in the params parameter of this object.
	 */
	@Override
	public void execute()
	{
		try
		{
			// A non-numeric id is logged and nothing is terminated.
			long reqID = Long.parseLong(this.params);
			// This only reaches threads and pending requests held by this process's manager.
			OPPRequestThreadManager.getInstance().terminateThread(reqID);
		}
		catch (NumberFormatException nfe)
		{
			CPLog.log(5, "Unable to terminate request, bad request id");
		}
	}

	/**
	 * Version identifier for use in identifying files for release.
	 */
	public final static String RCS_ID = "$Header: OPPTerminateCommand.java 120.0 2005/05/07 07:04:12 appldev noship $";

	/**
	 * Included for easy version recording and compatibility checking.
	 */
	public final static boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.opp");

}
