package oracle.apps.fnd.cp.opp;

import oracle.apps.fnd.common.Message;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.cp.util.CPLog;

/**
 * Command to initiate immediate shutdown.
 * 
 * 
 */
public class OPPImmediateShutdownCommand extends OPPCommand {
	public static final String RCS_ID = "$Header: OPPImmediateShutdownCommand.java 120.0 2005/05/07 07:03:56 devuser noship $";

	/**
	 * Indicates whether the RCS ID has been recorded. This is set when the
	 * class is initialized.
	 */
	public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID,
			"oracle.apps.fnd.cp.opp");

	public void execute() {
		Message msg = new Message("FND", "CONC-OPP-IMMEDIATE SHUTDOWN");
		CPLog.logMessage(msg);
		// Requires setMediator to have been called, or _st is null here.
		_st.immediate_shutdown();
	}
}
