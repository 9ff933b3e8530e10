package oracle.apps.fnd.cp.opp;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.cp.util.CPLog;

/*
 * Debug command for dynamically changing the debug level of the Output Post
 * Processor.
 *
 * @see		OPPCommand
 *
 */
public class OPPSetDebugCommand extends OPPCommand
{

	/**
	 * Sets the current logging level for the OPP to the level contained in
	 * the params value of the command.
	 */
	@Override
	public void execute()
	{
		try
		{
			// params must be an integer. Any other value is logged and the level stays unchanged.
			int newDebug = Integer.parseInt(this.params);
			CPLog.log("Setting debug level to: " + newDebug);
			CPLog.setLevel(newDebug);
		}
		catch (NumberFormatException nfe)
		{
			CPLog.logException(nfe);
		}
	}

	/**
	 * Version identifier for use in identifying files for release.
	 */
	public final static String RCS_ID = "$Header: OPPSetDebugCommand.java 120.0 2005/05/07 07:04:11 appldev noship $";

	/**
	 * Included for easy version recording and compatibility checking.
	 */
	public final static boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.opp");

}
