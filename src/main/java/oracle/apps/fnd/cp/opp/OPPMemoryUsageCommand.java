package oracle.apps.fnd.cp.opp;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.cp.util.CPLog;

/**
 * Command to log memory usage and optionally run the garbage collector.
 * 
 * 
 */
public class OPPMemoryUsageCommand extends OPPCommand {

	public static final String RCS_ID = "$Header: OPPMemoryUsageCommand.java 120.0 2005/05/07 07:03:59 devuser noship $";

	/**
	 * Indicates whether the RCS ID has been recorded. This is set when the
	 * class is initialized.
	 */
	public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID,
			"oracle.apps.fnd.cp.opp");
	
	/**
	 * Method execute.
	 */
	public void execute() {
		CPLog.log("Listing memory usage:");
		Runtime run = Runtime.getRuntime();
		long total = run.totalMemory();
		long free = run.freeMemory();
		CPLog.log("Total memory: " + total + ", Free memory: " + free);
		// params must be non-null; an argument starting with "Y" also requests a garbage
		// collection, otherwise only usage is logged.
		if (params.startsWith("Y")) {
			CPLog.log("Running garbage collector...");
			run.gc();
		}
	}

}
