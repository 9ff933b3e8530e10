package oracle.apps.fnd.cp.opp;

import oracle.apps.fnd.common.VersionInfo;

/**
 * Represents a generic OPP command.
 * 
 * 
 */
public abstract class OPPCommand extends OPPMessage {
	/** Reference to the Service Thread instance. */
	protected OPPServiceThread _st;

	public static final String RCS_ID = "$Header: OPPCommand.java 120.0 2005/05/07 07:03:53 devuser noship $";

	/**
	 * Indicates whether the RCS ID has been recorded. This is set when the
	 * class is initialized.
	 */
	public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID,
			"oracle.apps.fnd.cp.opp");

	/** Constructor. */
	public OPPCommand() {
	}
	/**
	 * Method execute.
	 */
	public abstract void execute();

	/**
	 * Method setMediator.
	 * 
	 * @param st
	 *            OPPServiceThread
	 */
	public void setMediator(OPPServiceThread st) {
		// Gives the command the service thread it acts on; must be set before execute for commands
		// that use _st.
		_st = st;
	}
}
