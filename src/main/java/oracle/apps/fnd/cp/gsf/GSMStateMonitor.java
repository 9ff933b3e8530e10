/*
 * Adapts a GenCartComm queue channel, opened on a database connection for the controller's cpid,
 * to the calls the controller uses: waiting for the next event with a timeout, writing status
 * text, and reading parameters and debug level. Exceptions from the queue channel are wrapped in
 * CPException. A null parameter string or debug level is replaced with "" or "N", so callers do
 * not need to check for null.
 */
package oracle.apps.fnd.cp.gsf;

import oracle.apps.fnd.cp.gsm.GenCartComm;
import oracle.apps.fnd.cp.gsm.GenCartGetMessageException;
import oracle.apps.fnd.cp.gsm.GenCartSetStatusException;
import oracle.apps.fnd.cp.util.CPContextFactory;
import oracle.apps.fnd.cp.util.CPDatabaseContext;
import oracle.apps.fnd.cp.util.CPException;

/**
 * This class implements the StateMonitor interface,
 * the IO layer connecting the service controller
 * with the concurrent manager's service handling
 * framework.
 */
public class GSMStateMonitor implements StateMonitor {

	private ServiceController _controller;
	private CPDatabaseContext _ctx;
	private GenCartComm _gencomm;
	
	public static final String RCS_ID = "$Header: GSMStateMonitor.java 120.0 2005/05/07 07:03:42 appldev noship $";
	public static final boolean RCS_ID_RECORDED = oracle.apps.fnd.common.VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.gsf");

	public GSMStateMonitor(ServiceController controller) 
						throws CPException {
		_controller = controller;
		// init reads _controller.getCpid(), so the controller must set its cpid before it builds
		// this monitor.
		init();
	}

	/**
	 * Initializes the state monitor consuming appropriate
	 * resources.
	 */
	private void init() throws CPException {
		_ctx = CPContextFactory.makeContext();
		try {
			// The long cpid is narrowed to an int for the channel.
			_gencomm = new GenCartComm((int)_controller.getCpid(),
					_ctx.getJDBCConnection());
			_gencomm.setBlockingFlag("N");
		}
		catch (Exception e) {
			throw new CPException(e);
		}
	}

	public CPEvent waitForNextEvent(int timeout) 
							throws CPException {
        String msg;
		// The timeout is set again on each call, so every wait uses the caller's value.
		_gencomm.setWaitTimeout(timeout);
        try {
			msg = _gencomm.getQueueMessage();
		} catch (GenCartGetMessageException e) {
            throw new CPException(e);
        }
        return(CPEvent.getEvent(msg));
    }

	public void setNewStatus(CPState state) 
						throws CPException {
		try	{
			_gencomm.setQueueStatus(state.statemsg);
		}
		catch (GenCartSetStatusException e) {
			throw new CPException(e);
		}
	}

	public void setNewStatus(CPState state, String info)
						throws CPException {
		try	{
			_gencomm.setQueueStatus(state.statemsg, info);
		}
		catch (GenCartSetStatusException e) {
			throw new CPException(e);
		}
	}

	public String getInitializationParams() {
		String params = _gencomm.getParams();
		// An empty string makes the controller's parseParameters return false, because there is no
		// first token.
		if (params == null)
			return("");
		return(params);
	}

	public String getDebugLevel() {
		String debugLevel = _gencomm.getDebugLevel();
		// The controller maps "N" to log level 5.
		if (debugLevel == null)
			return("N");
		return(debugLevel);
	}
}
