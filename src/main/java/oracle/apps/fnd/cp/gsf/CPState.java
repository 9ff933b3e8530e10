/*
 * Pairs a numeric state code with the status text written to the service queue; the controller
 * compares states with ==, so only these three shared instances match its checks.
 */
package oracle.apps.fnd.cp.gsf;

public class CPState {
	public static final int STOPPED	=	0;
    public static final int RUNNING	=	1;
	public static final int SUSPENDED=	2;

	public static final CPState StoppedState = new CPState(STOPPED, "Stopped");
	public static final CPState RunningState = new CPState(RUNNING, "Running");
	public static final CPState SuspendedState = new CPState(SUSPENDED, "Suspended");

	public static final String RCS_ID = "$Header: CPState.java 120.0 2005/05/07 07:03:38 appldev noship $";
	public static final boolean RCS_ID_RECORDED = oracle.apps.fnd.common.VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.gsf");

	public int statecode;
	/**
	 * Text that GSMStateMonitor hands to setQueueStatus.
	 */
	public String statemsg;

	public CPState(int statecode, String statemsg ) {
		this.statecode = statecode;
		this.statemsg = statemsg;
	}
}
