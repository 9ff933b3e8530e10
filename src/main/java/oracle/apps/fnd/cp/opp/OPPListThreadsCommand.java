package oracle.apps.fnd.cp.opp;

import java.io.StringWriter;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.cp.util.CPLog;

/**
 * Command to list threads.
 * 
 * 
 */
public class OPPListThreadsCommand extends OPPCommand {
	public static final String RCS_ID = "$Header: OPPListThreadsCommand.java 120.0 2005/05/07 07:03:57 devuser noship $";

	/**
	 * Indicates whether the RCS ID has been recorded. This is set when the
	 * class is initialized.
	 */
	public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID,
			"oracle.apps.fnd.cp.opp");

	public void execute() {
		CPLog.log(1, "Listing threads");
		// Get thread group instance
		ThreadGroup tg = Thread.currentThread().getThreadGroup();
		// Find the root thread group
		ThreadGroup root = tg;
		// Climbs parent links to the top thread group so that threads in every group are listed.
		while (tg != null) {
			root = tg;
			tg = tg.getParent();
		}
		// Enumerate all active threads
		Thread[] threads = new Thread[root.activeCount() * 2];
		int n = root.enumerate(threads);
		Thread[] th = new Thread[n];
		System.arraycopy(threads, 0, th, 0, n);
		StringWriter out = new StringWriter();
		out.write("\nListing of all threads:\n");
		for (int i = 0; i < th.length; i++) {
			out.write(i + ": " + th[i].getName() + "\n");
		}
		CPLog.log(1, out.toString());
	}
}
