package oracle.apps.fnd.cp.gsf;

import oracle.apps.fnd.cp.util.CPLog;

/**
 * The generic parent class for all service threads. All subclasses must
 * implement the following method(s):
 *		mainLoop() - the service thread's main loop.
 * Subclasses should override the following methods only if required:
 *		init() - called by the thread before it enters the main loop.
 *		handleShutdown() - called when the service thread is told to stop
 *		handleSuspend() - called when the service thread is suspended
 *		handleResume() - called before the service thread resumes
 */
public abstract class BaseServiceThread extends Thread 
					implements ServiceThread {
	protected ServiceThreadManager _manager;
	protected boolean _shutdown = false;
	protected boolean _immediate_shutdown = false;
	protected boolean _suspend = false;
	protected String _id;
	protected java.util.Properties _props;

	public static final String RCS_ID = "$Header: BaseServiceThread.java 120.2 2010/04/30 17:17:34 devuser ship $";
	public static final boolean RCS_ID_RECORDED = oracle.apps.fnd.common.VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.gsf");

	// interface methods

	/**
	 * Signals the service thread to shutdown. If a service thread
	 * successfully shuts down it should call 
	 * _manager.notifyShutdown().
	 */
	public final synchronized boolean requestStop() {
		// The flag is set before handleShutdown and interrupt so a woken main loop already sees
		// the stop request.
		_shutdown = true;
		handleShutdown();
		// Interrupting wakes the thread from sleepFor or any blocking wait; sleepFor swallows the
		// interrupt, so loops must check _shutdown rather than the interrupt status.
		interrupt();
		return(true);
	}

	/**
	 * Suspends the service thread. The service thread is responsible 
	 * for determining how and when it will be suspended - it is not
	 * required to suspend right away.
	 * @return true if the service thread is able to suspend, false if
	 * not.
	 */
	public final synchronized boolean requestSuspend() {
		// Only a flag is set here; the main loop decides when to honour it, so the thread may keep
		// working for a while.
		_suspend = true;
		handleSuspend();
		return(true);
	}

	/**
	 * Resumes the service thread. 
	 * @return true if the service thread is able to resume, false if
	 * not.
	 */
	public final synchronized boolean requestResume() {
		_suspend = false;
		handleResume();
		return(true);
	}

	/**
	 * This is the entry point for all service threads. Subclasses should
	 * NOT override this method.
	 */
	public void run() {
		try {
			// Threads built with the default constructor have no properties, so an empty set is
			// supplied before init runs.
			if(_props == null)
				_props = new java.util.Properties();
			init();
			mainLoop();
		}
		catch(Throwable e) {
			CPLog.logException(e);
		}
		finally {
			// The manager is told in every case, including after an exception, so its live count
			// and wait loop in stopAllThreads are never left waiting on a dead thread.
			if (_manager != null)
				_manager.notifyShutdown(this, _immediate_shutdown);
		}
		return;
	}


	/**
	 * Refreshes the properties for the service thread.
	 */
	public void refresh(java.util.Properties props) {
		_props = props;
		return;
	}

	protected void init() {
		// do nothing
		return;
	}

	protected void sleepFor(int seconds) {
		try {
			// Seconds become milliseconds in int arithmetic, so values above about 2,147,483
			// seconds overflow.
			Thread.sleep(seconds * 1000);
		}
		catch(InterruptedException e) {
			// ignore
		}
	}

	/**
	 * This method is called after a shutdown request is made
	 */
	protected void handleShutdown() {
		return;
	}

	/**
	 * This method is called after a suspend request is made
	 */
	protected void handleSuspend() {
		return;
	}

	/**
	 * This method is called after a resume request is made
	 */
	protected void handleResume() {
		return;
	}

	/**
	 * This is the default method used for initializing the 
	 * Service Thread Manager being used.
	 */
	public void setThreadManager(ServiceThreadManager manager) {
		_manager = manager;
		return;
	}

	/**
	 * This method is used by subclasses to establish the 
	 * main loop for the service thread. The main loop must
	 * halt as soon as the thread is stopped or suspended. 
	 */
	protected void mainLoop() {
		// do nothing
		return;	
	}

}
