/*
 * Runs one generic service process. Construction reads the logfile and cpid system properties,
 * sends stdout and stderr to the log file, opens a GSMStateMonitor, parses the initialization
 * parameter string and starts worker threads through a GSMServiceThreadManager, and only then
 * launches its own controller thread. On that thread, mainLoop polls the monitor for queue events,
 * dispatches stop, suspend, resume and refresh, and has the manager keep the worker count on
 * target. _currentState drives the loop until it becomes StoppedState. Any failure during init
 * returns early, and the controller thread is then never started.
 */
package oracle.apps.fnd.cp.gsf;

import java.util.Properties;

import oracle.apps.fnd.common.Message;
import oracle.apps.fnd.cp.util.CPException;
import oracle.apps.fnd.cp.util.CPLog;

public class GSMServiceController 
		extends BaseServiceController {

	public static final String RCS_ID = "$Header: GSMServiceController.java 120.2 2010/04/30 17:46:15 devuser ship $";
	public static final boolean RCS_ID_RECORDED = oracle.apps.fnd.common.VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.gsf");

	private long _cpid;
	private String _logfile;
	private StateMonitor _smon;
	private CPState _currentState;
	private ServiceThreadManager _tmgr;
	private java.util.Properties _props;
	private String _debugLevel;
	private long _shutdown_wait_time;

	/**
	 * Used both as the wait timeout for each queue poll and as the upper limit that stopQuickly
	 * puts on _shutdown_wait_time.
	 */
	private final int AQ_WAIT_TIME = 120;


	public GSMServiceController() {
		try {
			init();
		}
		catch(Exception e) {
			System.out.println("Exception during service initialization.");
			e.printStackTrace(System.out);			
		}
	}

	protected void init() {
		// Every early return in init leaves the controller thread unstarted, so main ends without
		// a running service.
		_logfile = System.getProperty("logfile");
		if(_logfile == null) {
			System.out.println("System property 'logfile' not set. Unable to initialize logfile.");
			return;
		}

		// declared here so we can use it to set output for CPLog
		java.io.PrintStream out;
		try {
			// Autoflush is on, so each println reaches the file even through the buffer.
			out = new java.io.PrintStream(
                          new java.io.BufferedOutputStream(
                              new java.io.FileOutputStream(new java.io.File(_logfile))
									), true);
			System.setOut(out);
			System.setErr(out);
		}
		catch(Exception e) {
			System.out.println("GSMServiceController Exception: " + e);
			e.printStackTrace(System.out);
			return;
		}

		String cpidString = System.getProperty("cpid");
		try {
			// Integer.parseInt(null) throws NumberFormatException, so a missing cpid property
			// takes the same branch as a non-numeric one.
			_cpid = Integer.parseInt(cpidString);
		}
		catch(NumberFormatException e) {
			System.out.println("System property 'cpid' not set to a valid number. Unable to initialize service.");
			return;
		}

		try {
			_smon = new GSMStateMonitor(this);
		}
		catch(Exception e) {
			System.out.println("Unable to initialize state monitor.");
			e.printStackTrace(System.out);
			return;
		}

		// CPLog is pointed at the log file only after the monitor exists; earlier failures are
		// reported through System.out, which already writes to that file.
		CPLog.setOutput(out);
		
		// must be before parseParameters
		_debugLevel = _smon.getDebugLevel();
		setNewDebugLevel();
		
		Message message = new Message("FND", "CONC-GSF-STARTING SERVICE");
		message.setToken("CPID", Long.toString(_cpid), false);
		CPLog.logMessage(message);

		String params = _smon.getInitializationParams();
		CPLog.log("Initialization Parameters: " + params);
	
		// With bad parameters no worker threads are started; the queue status is set to Stopped
		// and init returns.
		if (!parseParameters(params)) {
			CPLog.log(5,
				"Missing initialization parameters, unable to initialize service.");
			try {
				_smon.setNewStatus(CPState.StoppedState);			
			}
			catch(CPException e) {
				CPLog.logException(e);
			}
			return;
		}

		if (!initThreadManager()) {
			CPLog.log(6, "Unable to initialize Service Threads..exiting..");
			try {
				// Stops the workers that did start, using the wait time parseParameters already
				// stored.
				_tmgr.stopAllThreads(_shutdown_wait_time);
			}
			catch (InterruptedException e) { }
			try {
				_smon.setNewStatus(CPState.StoppedState);			
			}
			catch(CPException e) {
				CPLog.logException(e);
			}
			return;
		}

		_currentState = CPState.RunningState;
		CPLog.log(1, "starting main loop...");

		// Runs mainLoop on a new thread; BaseServiceController.run calls System.exit(0) when
		// mainLoop returns.
		startThread();
		return;
	}

	/**
	 * Example: "com.x.Worker:3:60:a=b:=c:flag" gives classname com.x.Worker, threadCount 3,
	 * shutdown wait 60 and property a=b; "=c" and "flag" are skipped. With fewer than three
	 * tokens, for instance an empty string, nextToken throws and the result is false.
	 * _shutdown_wait_time is assigned before the cType and tCount checks, but _props is replaced
	 * only when the parse succeeds.
	 */
	private boolean parseParameters(String params) {
		// Parameters format
		// cType:ThreadCount:ShutdownWaitTime:[key=value:]*
		java.util.StringTokenizer st = new java.util.StringTokenizer(params, ":");
		String cType = null;
		int tCount = -1, tokenIndex = 1;
		try {
			cType = st.nextToken();
			tCount = Integer.parseInt(st.nextToken());
			_shutdown_wait_time = Integer.parseInt(st.nextToken());
		}
		catch(Exception e) {
			CPLog.logException(4, e);
			return false;
		}
		if((cType == null) || (cType.equals(""))) {
			return false;
		}	
		if(tCount <= 0) {
			return false;
		}
		_props = new Properties();
		_props.setProperty("classname", cType);
		_props.setProperty("threadCount", Integer.toString(tCount));

		String tmp;
		int index;

		while (st.hasMoreTokens()) {
			tmp = st.nextToken();
			index = tmp.indexOf("=");
			if (index > 0) { // i.e. "=" exists, and is not the first character in this token
				// Only the first "=" splits the token, so "k=a=b" stores key k with value "a=b".
				_props.setProperty(tmp.substring(0, index), tmp.substring(index + 1));
			}
		}
		return true;
	}


	private boolean initThreadManager() {
		_tmgr = new GSMServiceThreadManager(Long.toString(_cpid));
		// parseParameters stored this value only after checking that it is a positive integer.
		int threads = Integer.parseInt(_props.getProperty("threadCount"));

		// A partial start counts as failure; the caller stops the threads that did start.
		if (_tmgr.createThreads(_props.getProperty("classname"), threads, _props) != threads) {
			CPLog.log(5, "Did not create " + threads + " threads.");
			return false;
		}
		return true;
	}


	protected void mainLoop() {
		Thread.currentThread().setName("GSMServiceController:" + _cpid);
		while(_currentState != CPState.StoppedState) {
			CPLog.log(1, "Getting next event...");
			try {
				// update controller queue info with 
				// # threads active
				updateQueueInfo(_cpid + ": " + _tmgr.countLiveThreads() +
					" service threads running");
				// A timed-out poll or an unrecognized message gives null, and processing is
				// skipped.
				CPEvent event = _smon.waitForNextEvent(AQ_WAIT_TIME);
				if (event != null) {
					CPLog.log(1, "Got event, processing... (" + event.eventid + ")");
					processEvent(event);
				}
				// This runs after every poll, with or without an event, so dead workers are
				// replaced within about one wait period.
				if (_tmgr.monitorThreads()) {
					// if monitorThreads() returns true, it is a fatal error
					// and we can not continue running the service
					stopQuickly();
				}
			}
			catch(CPException e) {
				CPLog.logException(e);
				// A failed queue read or status write ends the service: stopQuickly sets
				// StoppedState, and the loop exits.
				stopQuickly();
			}
		}
		CPLog.logMessage(new Message("FND", "CONC-GSF-SERVICE SHUTDOWN"));
	}

	private void processEvent(CPEvent event) {
		// Event codes outside the five constants fall through the switch and are ignored.
		switch(event.eventid) {
			case CPEvent.REFRESH:
				refresh();
				break;
			case CPEvent.RESUME:
				CPLog.logMessage(new Message("FND", "CONC-GSF-RECEIVED RESUME"));
				resume();
				break;
			case CPEvent.SUSPEND:
				CPLog.logMessage(new Message("FND", "CONC-GSF-RECEIVED SUSPEND"));
				suspend();
				break;
			case CPEvent.STOP:
				CPLog.logMessage(new Message("FND", "CONC-GSF-RECEIVED STOP"));
				stop();
				break;
			case CPEvent.CUSTOM:
				handleCustomEvent(event);
				break;
		}
	}

	/**
	 * Used on the failure paths of mainLoop. For example, a wait of 0 or 300 becomes 120, and 60
	 * is kept.
	 */
	private void stopQuickly() {
		// If the shutdown wait time is unset or longer than
		// the AQ wait timeout, cap it at that timeout
		if (_shutdown_wait_time == 0 || _shutdown_wait_time > AQ_WAIT_TIME)
			_shutdown_wait_time = AQ_WAIT_TIME;
		stop();
	}

	private void stop() {
		int ans = -1;
		// Written while _currentState still holds the old state, before it is switched to Stopped.
		updateQueueInfo("Deactivating");
		// Setting this first makes mainLoop exit once this event has been handled.
		_currentState = CPState.StoppedState;
		CPLog.logMessage(new Message("FND", "CONC-GSF-SERVICE EXITING"));

		try {
            CPLog.logMessage(new Message("FND", "CONC-GSF-STOPPING THREADS"));
			// If the wait is interrupted, ans stays -1 and is logged as threads not shut down.
			ans = _tmgr.stopAllThreads(_shutdown_wait_time);
        }
        catch (InterruptedException e) { }

		if (ans == 0)
            CPLog.logMessage(new Message("FND", "CONC-GSF-THREADS COMPLETED"));
		else
			CPLog.log(3, "Some threads not shut down, exiting anyway");
		try {
			_smon.setNewStatus(CPState.StoppedState);			
		}
		catch(CPException e) {
			CPLog.log(4, "Error occurred while updating service status");
			CPLog.logException(e);
		}
		// updateQueueInfo reads _currentState, so this status is written with the Stopped state.
		updateQueueInfo("Deactivated");
		return;
	}

	private void suspend() {
		// A repeated suspend does nothing. If the status write throws, the workers are not asked
		// to suspend and _currentState does not change.
		if (_currentState == CPState.SuspendedState)
			return;
		try {
			_smon.setNewStatus(CPState.SuspendedState);
			_tmgr.suspendAllThreads();			
			_currentState = CPState.SuspendedState;
		}
		catch(CPException e) {
			CPLog.logException(4, e);
		}
		return;
	}

	private void resume() {
		// Resume acts only from the suspended state. The state is changed before the status write,
		// so the threads are still resumed if that write fails.
		if (_currentState != CPState.SuspendedState) 
			return;
		_currentState = CPState.RunningState;
		try {
			_smon.setNewStatus(CPState.RunningState);
		}
		catch(CPException e) {
			CPLog.logException(e);
		}
		_tmgr.resumeAllThreads();			
		return;
	}

	private void refresh() {
		CPLog.log(1, "received refresh event");
		String params = _smon.getInitializationParams();
		CPLog.log("New Initialization Parameters: " + params);
	
		// If parsing fails, the threads keep their old properties. A new threadCount reaches the
		// threads only as a property; the manager's target count is not changed here.
		if (parseParameters(params))
			_tmgr.refreshAllThreads(_props);

		_debugLevel = _smon.getDebugLevel();
		setNewDebugLevel();
		return;
	}

	private void handleCustomEvent(CPEvent event) {
		CPLog.log(1, "received custom event");
		return;
	}

	private void updateQueueInfo(String info) {
		try {
			// The status text comes from the current state, with info attached as extra detail.
			_smon.setNewStatus(_currentState, info);
		}
		catch(CPException e) {
			CPLog.logException(e);
		}
		return;
	}

	/**
	 * "Y" in any case selects level 1, and an integer from 1 to 6 is used as it is; anything else
	 * falls back to 5. For example, "N" gives 5, "9" gives 5 and "3" gives 3. _debugLevel is never
	 * null here because the monitor replaces null with "N".
	 */
	private void setNewDebugLevel() { 
		if (_debugLevel.equalsIgnoreCase("Y"))
			CPLog.setLevel(1);
		else {
			try	{
				int LogLevel = Integer.parseInt(_debugLevel);
				if ((LogLevel < 1) || (LogLevel > 6))
					CPLog.setLevel(5);
				else
					CPLog.setLevel(LogLevel);
			}
			catch(NumberFormatException e) {
				CPLog.setLevel(5);
			}
		}
	}

	///////////////////////////////////////////////////
	// accessor methods

	public long getCpid() {
		return(_cpid);
	}

	
	/**
	 * This is the entry point for the service controller.
	 * This method takes no arguments, all information is 
	 * pulled from a set of java system properties.
	 */
	public static void main(String[] args) {
		// Returns as soon as the constructor has started the controller thread; that thread keeps
		// the process running.
		new GSMServiceController();
	}

}
