package oracle.apps.fnd.cp.gsf;

import oracle.apps.fnd.cp.util.CPLog;

/**
 * The ServiceThreadManager implementation used with the 
 * generic service framework. 
 */
public class GSMServiceThreadManager 
						implements ServiceThreadManager {

	private java.util.Vector _services;
	private String _id;
	private int _max_threads;
	private int _threadCount = 0;
	private int _curThreadID = 0;
	private boolean _shutdown_requested;
	private String _threadClass;
	private java.util.Properties _threadProps;
	private boolean _fatal = false;

	public static final String RCS_ID = "$Header: GSMServiceThreadManager.java 120.1 2010/04/30 17:36:00 devuser ship $";
	public static final boolean RCS_ID_RECORDED = oracle.apps.fnd.common.VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.gsf");

	public GSMServiceThreadManager(String id) {
		_services = new java.util.Vector();
		_id = id;
		_shutdown_requested = false;
	}

	/**
	 * Starts all the service threads specified by threadCount.
	 * Returns the actual number of threads started - even if this
	 * is less than threadCount.
	 */ 
	public int createThreads(String threadClass, int threadCount,
							 java.util.Properties props) {
		_max_threads = threadCount;
		_threadClass = threadClass;
		_threadProps = props;

		int i;
		// A class that fails to load or construct is only logged, so the returned count can be
		// less than threadCount.
		for(i=0; i<threadCount; i++) {
			startThread(threadClass, props);
		}

		_threadCount = countLiveThreads(); 
		return(_threadCount);
	}

	/**
	 * This method is called periodically by the service controller
	 * and is used to check the number of running threads. If any
	 * threads have died unexpectedly, the manager starts more
	 * threads or signals threads to stop. This method should return
	 * quickly and not busy wait.
	 */
	public boolean monitorThreads() {
		// Once any thread reports a fatal shutdown, the controller is told to stop on every later
		// call.
		if (_fatal) {
			// a fatal error has occurred - no more threads
			// can be started
			return true;
		}
		if (_shutdown_requested)
			return(false);

		_threadCount = countLiveThreads();
		CPLog.log(1, _threadCount + " service threads running");
		if (_threadCount == _max_threads)
			return(false);	

		int i;
		ServiceThread st;
		if (_threadCount < _max_threads) {	
			// Each restart gets a fresh id from getNextID, so replacement threads never reuse a
			// dead thread's name.
			for(i=0; i<_max_threads - _threadCount; i++)
				startThread(_threadClass, _threadProps);
		} else { // _threadCount > _max_threads
			Object[] ar = _services.toArray();
			// try to shutdown extra threads
			for(i=0; i<_threadCount - _max_threads; i++) {
				st = (ServiceThread)ar[i];
				if (st != null)	
					st.requestStop();
			}	
		}
		return(false);
	}

	/**
	 * Issues a stop request to all running threads
	 * and returns the number of threads that did not stop
	 * successfully. If waittime is positive, waits for up
	 * to waittime milliseconds to receive the shutdown messages
	 * and then forcibly stops any threads still alive.
	 * Otherwise, waits until all threads have stopped.
	 */
	public synchronized int stopAllThreads(long waittime) 
			throws InterruptedException {

		// Setting this first stops monitorThreads from restarting threads while they are being
		// shut down.
		_shutdown_requested = true;
		CPLog.log(1, "ServiceThreadManager: stopping all threads");
		// This drops dead entries and resets _threadCount, so the waits below count only live
		// threads.
		countLiveThreads();
		Object[] ar = _services.toArray();
		for(int i=0; i<ar.length; i++) {
			ServiceThread st = (ServiceThread)ar[i];
			if (st != null)
				st.requestStop();
		}	

		if (waittime <= 0) {
			while (_threadCount > 0)
				wait();
			return 0;
		}
		long end = System.currentTimeMillis() + waittime;
		long timeLeft = waittime;
		while(_threadCount > 0 && timeLeft > 0) {
			// Polls every 10 seconds at most, in case a thread ended without a matching
			// notifyShutdown.
			wait(10000);
			timeLeft = end - System.currentTimeMillis();
		}
		// Returns 0 whenever time remains, which happens only when _threadCount has reached zero.
		if(timeLeft > 0)
			return(0);

		// stop any threads still running
		int alive = countLiveThreads();
		CPLog.log(1, "ServiceThreadManager: waiting complete, "
						+ alive + " threads still alive.");
		if (alive > 0) {
			ServiceThread st;
			java.util.Enumeration enumi = _services.elements();	
			while (enumi.hasMoreElements()) {
				st = (ServiceThread)enumi.nextElement();
				if (st.isAlive())
					st.stop();
			}
		}
				
		return(countLiveThreads());
	}

	/**
	 * Issues a suspend request to all running threads
	 * and returns the number of active threads that did
	 * not suspend successfully. 
	 */
	public int suspendAllThreads() {
		ServiceThread st;
		java.util.Enumeration ourenum = _services.elements();	
		while (ourenum.hasMoreElements()) {
			st = (ServiceThread)ourenum.nextElement();
			st.requestSuspend();
		}
		return(0);
	}

	/**
	 * Issues a resume request to all suspended threads
	 * and returns the number of threads that failed to
	 * resume.
	 */
	public int resumeAllThreads() {
		ServiceThread st;
		java.util.Enumeration ourenum = _services.elements();	
		while (ourenum.hasMoreElements()) {
			st = (ServiceThread)ourenum.nextElement();
			st.requestResume();
		}
		return(0);
	}

	/**
	 * Issues a refresh request to all running threads
	 */
	public void refreshAllThreads(java.util.Properties props) {
		ServiceThread st;
		java.util.Enumeration ourenum = _services.elements();	
		while (ourenum.hasMoreElements()) {
			st = (ServiceThread)ourenum.nextElement();
			st.refresh(props);
		}
		return;
	}

	/**
	 * Sets the desired number of threads. The running threads are
	 * adjusted to this count by monitorThreads().
	 * @returns the number of extra threads to run immediately,
	 * always 0.
	 */
	public int setThreadCount(int count) {
		_max_threads = count;
		return(0);
	}

	/**
	 * Is this method called prior to stopAllThreads as a double
	 * check to make sure there are no threads active before
	 * shutting down.
	 */
	public boolean anyThreadsAlive() {
		if (countLiveThreads() > 0)
			return(true);
		return(false);
	}

	/**
	 * Returns the number of real threads that are currently up
	 * and running.
 	*/
	public synchronized int countLiveThreads() {
		int count = 0;
		java.util.Iterator iterator = _services.iterator();
		ServiceThread st;
		while (iterator.hasNext()) {
			st = (ServiceThread)iterator.next();
			if (st.isAlive())
				count++;
			else 
				iterator.remove();
		}
		_threadCount = count;
		return(_threadCount);
	}
	
	// synchronized since it can be called by multiple threads
	public synchronized void notifyShutdown(ServiceThread st,
											boolean fatal) { 
		CPLog.log(1, "ServiceThreadManager: notifying shutdown: " + st);
		// The count is decremented directly; a later countLiveThreads resets it from the list.
		_threadCount--;
		_services.remove(st);
		// The last thread to report sets the flag, so a later non-fatal shutdown clears an earlier
		// fatal one.
		_fatal = fatal;
		this.notifyAll();
	}

	/**
	 * This method constructs then starts a service thread.
	 * The threadClass is a full package name. 
	 * The class is loaded with Class.forName; a constructor that
	 * takes a string and a properties object is used if present,
	 * otherwise the default constructor.
	 */
	private void startThread(String threadClass, java.util.Properties props) {
		try {
			// Ids keep increasing for the life of the manager and become the "<id>_<n>" name
			// passed to the thread.
			int i = getNextID();
			CPLog.log(1, "Starting thread " + i);
			Class clazz = null;
			clazz = Class.forName(threadClass);
			Class[] args = new Class[2];
			args[0] = Class.forName("java.lang.String");
			args[1] = Class.forName("java.util.Properties");
			ServiceThread object = null;
			java.lang.reflect.Constructor no_args_const;
			try {
				no_args_const = clazz.getConstructor(args);
				object = (ServiceThread)no_args_const.newInstance(new Object[] { _id
						+ "_" + i,
						(java.util.Properties)props.clone() });
			} catch (NoSuchMethodException e) {
				// call default constructor
				object = (ServiceThread)clazz.newInstance();
			}
			object.setThreadManager(this);
			// The thread is started before it is added to _services, so a thread that dies at once
			// may still be removed by notifyShutdown.
			object.start();
			_services.add(object);
		} catch (Exception e) {
            CPLog.logException(e);
        }
		return;
	}


	private int getNextID() {
		return(_curThreadID++);	
	}

}
