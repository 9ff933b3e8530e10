package oracle.apps.fnd.cp.opp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.cp.util.CPLog;

/*
 * The OPPRequestThreadManager class manages the "worker bees" of the
 * Output Post Processor. This class is responsible for starting the worker
 * threads that perform the actual post processing work, queueing requests
 * when no thread is available, and cleaning up finished threads.
 * <p><b>Private Methods:</b><br>
 * startThread() - Start a new thread to handle the work of post processing. The
 *                 request object is used as a parameter.
 * checkThreads() - Removes finished threads from the running threads and
 *                  releases pending requests when capacity becomes available.
 *
 * @see		OPPRequestThread
 * @see		RequestThreadManager
 * @see		AQMonitor
 * @see		OPPServiceThread
 *
 */
public class OPPRequestThreadManager implements RequestThreadManager, Runnable
{
	/** A singleton instance of this class. */
	private static OPPRequestThreadManager _mgr;
	/** An internal thread for managing the worker threads. */
	private static Thread _internalThread;
	/** The ID of the OPP process. */
	private static String _processID;
	/** The maximum number of threads to use for post processing. */
	private int _max_threads;
	/** A list of the currently running worker threads. */
	private Map _runningThreads;
	/** A queue of pending threads waiting to be executed. */
	private List _pendingThreads;
	/** The current number of running threads. (could use _runningThreads.size) */
	private int _threadCount;
	/** Used to indicate whether a shutdown has been requested. */
	private boolean _shutdown_requested = false;
	/** A constant representing the number of seconds to sleep in-between thread checks. */
	private final int SLEEP_TIME = 30;

	/**
	 * Constructs a new OPPRequestThreadManager instance with a specified
	 * maximum number of threads allowed to be running at any given time. Should
	 * only be called privately, to preserve the singleton pattern of this class.
	 * @param	maxThreads - The maximum number of threads to allow to run
	 * 			concurrently.
	 */
	private OPPRequestThreadManager(int maxThreads)
	{
		this._max_threads = maxThreads;
		this._runningThreads = new HashMap();
		this._pendingThreads = new ArrayList();
		this._threadCount = 0;
	}

	/**
	 * Returns an instance of this class. If an instance of this class already
	 * exists, then it is used instead of instantiating a new one. If one needs
	 * to be instantiated, the maximum number of threads are specified as a
	 * parameter.
	 * @param	maxThreads - The maximum number of threads to allow to run
	 * 			             concurrently.
	 * @param	processId - The ID of the OPP process.
	 * @return	An instance of OPPRequestThreadManager.
	 */
	public static synchronized OPPRequestThreadManager initialize(int maxThreads, String processId)
	{
		// Only the first call builds the manager. Later calls return the existing instance and
		// ignore their maxThreads and processId arguments.
		if (_mgr == null)
		{
			_processID = processId;
			_mgr = new OPPRequestThreadManager(maxThreads);
			_internalThread = new Thread(_mgr);
			// The manager thread is a daemon, so it never keeps the JVM alive by itself.
			_internalThread.setDaemon(true);
			_internalThread.setName("REQTMGR:" + processId);
			_internalThread.start();
		}

		return _mgr;
	}

	/**
	 * Returns the instantiated instance of this class, or null if one has
	 * not been instantiated.
	 */
	public static OPPRequestThreadManager getInstance()
	{
		return _mgr;
	}

	/**
	 * The main loop that waits for shutdown and then waits for the threads
	 * to complete their work. This method should never be called manually.
	 */
	@Override
	public void run()
	{
		while (!_shutdown_requested)
		{
			checkThreads();
			try
			{
				// Checks run every 30 seconds (30 * 1000 ms). shutdown() interrupts this sleep, so
				// the loop re-reads the flag at once instead of waiting out the interval.
				Thread.sleep(SLEEP_TIME * 1000);
			}
			catch (InterruptedException e){}
		}

		// We don't support an abort() (yet), so we'll let everything finish
		while (_runningThreads.size() > 0 || _pendingThreads.size() > 0)
		{
			// We really should be waiting here on a call to notify() from
			// the worker threads, but polling should be acceptable for now.
			checkThreads();
			try
			{
				Thread.sleep(3000);
			}
			catch (InterruptedException e) {}
		}

		synchronized (this)
		{
			// This wakes any caller blocked in waitUntilThreadsComplete() on this monitor once the
			// manager thread is about to exit.
			notifyAll();
		}
		// Once this is cleared, getInstance() returns null and a later initialize() builds a new
		// manager.
		_mgr = null;
	}

	/**
	 * Takes a new request and works to start it if there are threads available
	 * to process it. If not, the request is queued.
	 * @param	request - The request that needs to be processed for post
	 * 					  processing.
	 */
	@Override
	public synchronized void startRequestThread(OPPRequest request)
	{
		if (_threadCount >= _max_threads)
		{
			// At capacity, finished threads are reaped first so freed slots go to requests already
			// queued. This request is then queued behind them and starts at the next
			// notifyComplete() or check.
			checkThreads();
			queueRequest(request);
		}
		else
		{
			startThread(request);
		}
	}

	/**
	 * Initiates a shutdown of the OPPRequestThreadManager. Once a shutdown
	 * is requested, no new threads will be created, but existing threads are
	 * given the chance to finish.
	 */
	@Override
	public void shutdown()
	{
		_shutdown_requested = true;
		// Get the internal thread to wake up and run to exit
		_internalThread.interrupt();
	}

	/**
	 * @return	The number of threads that are currently running.
	 */
	@Override
	public synchronized int threadCount()
	{
		return _threadCount;
	}

	/*
	 * @see	RequestThreadManager#getMaxThreads()
	 */
	@Override
	public int getMaxThreads()
	{
		return _max_threads;
	}

	/*
	 * @see	RequestThreadManager#setMaxThreads(int)
	 */
	@Override
	public synchronized void setMaxThreads(int maxThreads)
	{
		_max_threads = maxThreads;
	}

	/**
	 * Returns true if the manager is at capacity. If the manager is at
	 * capacity then the maximum number of threads is currently running
	 * and we cannot process any new requests.
	 * This method is synchronized to make it more difficult for two
	 * threads to find themselves in a race condition.
	 * @return	true if the manager is at capacity, false if not.
	 */
	@Override
	public synchronized boolean atCapacity()
	{
		return _threadCount >= _max_threads;
	}

	/**
	 * Waits for the worker threads to complete for a specified amount of time
	 * or until they each finish on their own. If time expires before the worker
	 * threads finish, then false is returned. Otherwise, true is returned.
	 * @param	timeout - The number of milliseconds to wait before timing out.
	 * @return	Indicates whether all of the threads have completed before
	 * 			reaching the maximum time to wait.
	 */
	@Override
	public synchronized boolean waitUntilThreadsComplete(long timeout) throws InterruptedException
	{
		// A timeout of zero means wait with no time limit.
		if (timeout == 0L)
		{
			waitUntilThreadsComplete();
			return true;
		}

		long endTime = System.currentTimeMillis() + timeout;
		long remainingTime = timeout;

		while (((_runningThreads.size() > 0) || (_pendingThreads.size() > 0)) && (remainingTime > 0L))
		{
			// Each wait is capped at 10 seconds so the remaining time is recomputed. For example,
			// a 25000 ms timeout waits at most about 10000, 10000 and 5000 ms.
			this.wait(10000L);
			remainingTime = endTime - System.currentTimeMillis();
		}

		// This returns true only when no thread is running and no request is pending.
		return ((_runningThreads.size() + _pendingThreads.size()) <= 0);
	}

	/**
	 * Causes the current thread to wait until the worker threads are finished
	 * processing. The current thread is awoken when the internal thread of
	 * this manager exits after a shutdown.
	 */
	@Override
	public synchronized void waitUntilThreadsComplete() throws InterruptedException
	{
		while (_runningThreads.size() > 0 || _pendingThreads.size() > 0)
		{
			this.wait();
		}
	}

	/**
	 * Stops a processing worker thread or removes a pending request.
	 * Once the thread is stopped, it cannot be recovered. The thread terminated
	 * is the thread that belongs to the supplied request id.
	 */
	@Override
	public synchronized void terminateThread(long requestId)
	{
		// Map keys are Long request ids, the same keys that startThread() puts.
		OPPRequestThread thread = (OPPRequestThread) _runningThreads.get(new Long(requestId));
		if (thread != null)
		{
			CPLog.log(1, "Terminating request " + requestId);
			if (thread.isAlive())
			{
				thread.stop();
			}

			_runningThreads.remove(new Long(requestId));
			// The count is decremented here so it stays equal to the map size.
			_threadCount --;
		}
		// Now look for it in the pending pool
		else if (!_pendingThreads.isEmpty())
		{
			Iterator i = _pendingThreads.iterator();
			while (i.hasNext())
			{
				OPPRequest req = (OPPRequest) i.next();
				if (req.req_id == requestId)
				{
					CPLog.log(1, "Removing pending request " + requestId);
					i.remove();
					return;
				}
			}
			CPLog.log(5, "Unable to find processing thread for request " + requestId);
		}
		else
		{
			CPLog.log(5, "Unable to find processing thread for request " + requestId);
		}
	}

	/**
	 * Returns the OPPRequestThread for the specified concurrent request or null
	 * if the request is not currently being processed.
	 * @return	OPPRequestThread or null if the request is not running
	 */
	@Override
	public synchronized OPPRequestThread getRequestThread(long requestId)
	{
		return (OPPRequestThread)_runningThreads.get(new Long(requestId));
	}

	/**
	 * Called by an individual worker thread to notify the manager that the
	 * thread has finished. The manager removes the completed worker thread
	 * and then works to start new, pending threads if applicable.
	 */
	@Override
	public synchronized void notifyComplete(long requestId)
	{
		// remove() returns null if checkThreads() or terminateThread() already dropped the entry,
		// so the count is never decremented twice for one request.
		OPPRequestThread thread = (OPPRequestThread) _runningThreads.remove(new Long(requestId));
		if (thread != null)
		{
			CPLog.log(1, "Thread " + thread.getName() + " finished.");
			_threadCount--;
			releasePending();
		}
	}

	/**
	 * Queues a request for post processing in situations where there
	 * have been too many requests coming to be processed.
	 * @param	request - A request which needs to be processed for post
	 * 					  processing but cannot because there are no threads
	 * 					  available.
	 */
	private void queueRequest(OPPRequest request)
	{
		CPLog.log(1, "Queueing pending request: " + request.req_id);
		_pendingThreads.add(request);
	}

	/**
	 * Starts a new OPPRequestThread with the specified request as its
	 * parameter.
	 * @param	request - A request that needs to be processed for post processing.
	 * @see OPPRequestThread
	 */
	private void startThread(OPPRequest request)
	{
		OPPRequestThread thread = new OPPRequestThread(request, _processID);
		// The name joins process and request ids. For example, process "123" and request 456 give
		// "123:RT456".
		thread.setName(_processID + ":RT" + request.req_id);
		thread.setDaemon(true);
		// The entry is stored before start() so that a thread finishing at once still finds itself
		// when it calls notifyComplete().
		_runningThreads.put(new Long(request.req_id), thread);

		_threadCount++;
		thread.start();
	}

	/**
	 * Logs the thread counts and performs thread management tasks.
	 * Threads which have completed their work, or which have died while
	 * still marked as running, are removed from the running threads.
	 * Pending requests are then released if capacity allows.
	 */
	private synchronized void checkThreads()
	{
		// The count is resynchronised to the map size before reaping, so any drift is corrected on
		// every check.
		_threadCount = _runningThreads.size();

		CPLog.log(1, "Thread count: " + _threadCount + "R, " + _pendingThreads.size() + "P");

		Iterator i = _runningThreads.values().iterator();
		while(i.hasNext())
		{
			OPPRequestThread thread = (OPPRequestThread) i.next();
			// status 2: complete
			if (thread.getStatus() == 2)
			{
				// Removing through the iterator allows removal while iterating without a
				// ConcurrentModificationException.
				i.remove();
				_threadCount--;
				CPLog.log(1, "Thread " + thread.getName() + " finished.");
			}
			// status 1: running
			else if (thread.getStatus() == 1)
			{
				if (!thread.isAlive())
				{
					i.remove();
					_threadCount--;
					CPLog.log(5, "Thread " + thread.getName() + " completed abnormally.");
					//Send an error message so the request is terminated appropriately.
					thread.sendReturnMessage(OPPReturnMessage.ERROR, Long.toString(thread.getRequestID()));
				}
			}
		}

		releasePending();
	}

	/**
	 * Releases pending requests while there are less threads currently
	 * running than are allowed for the current OPP process.
	 */
	private void releasePending()
	{
		if (!_pendingThreads.isEmpty())
		{
			Iterator i = _pendingThreads.iterator();
			// Pending requests are started in arrival order and stop when the count reaches the
			// maximum. The rest stay queued.
			while (_threadCount < _max_threads && i.hasNext())
			{
				OPPRequest rec = (OPPRequest) i.next();
				// Each request is removed from the queue before its thread starts, so it can never
				// be started twice.
				i.remove();
				startThread(rec);
			}
		}
	}

	/**
	 * Version identifier for use in identifying files for release.
	 */
	public final static String RCS_ID = "$Header: OPPRequestThreadManager.java 120.0 2005/05/07 07:04:07 appldev noship $";

	/**
	 * Included for easy version recording and compatibility checking.
	 */
	public final static boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.opp");

}
