package oracle.apps.fnd.cp.opp;

import oracle.apps.fnd.common.VersionInfo;

/**
 * Tracks one worker thread per request ID, bounded by a maximum that atCapacity reports against
 * and setMaxThreads can change at runtime.
 */
public interface RequestThreadManager {
	/**
	 * Evaluating RCS_ID_RECORDED registers this version string under the package name when the
	 * interface is initialised.
	 */
	public static final String RCS_ID = "$Header: RequestThreadManager.java 120.0 2005/05/07 07:04:18 builduser noship $";
	public static final boolean RCS_ID_RECORDED =
         VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.opp");

/**
 * Starts a new thread for the specified request.
 *
 *
 * @param request The request we are starting a new thread for.
 *
 */
	public void startRequestThread(OPPRequest request);

/**
 * Returns the thread associated with the specified request ID.
 *
 *
 * @param req_id The request ID which we are looking for the corresponding
 * thread for
 * @return An object representing the thread running for the specified
 * request ID
 *
 */
	public OPPRequestThread getRequestThread(long req_id);

/**
 * Terminates the thread associated with the specified request ID.
 *
 *
 * @param req_id The request ID for which we are to terminate the thread.
 *
 */
	public void terminateThread(long req_id);

/**
 * Terminates each thread for each associated request.
 *
 */
	public void shutdown();

/**
 * Returns the number of running threads.
 *
 *
 * @return The number of running threads.
 *
 */
	public int threadCount();

/**
 * Returns the maximum number of threads we can create.
 *
 *
 * @return The maximum number of threads we can create.
 *
 */
	public int getMaxThreads();

/**
 * Overrides the maximum number of threads we can create.
 *
 *
 * @param i The new value.
 *
 */
	public void setMaxThreads(int i);

/**
 * Returns whether or not we're over the maximum number of threads
 * that we can create.
 *
 *
 * @return <code>true</code> if we are over the maximum number of threads
 * we can create, <code>false</code> otherwise.
 *
 */
	public boolean atCapacity();

/**
 * Waits until all threads have completed.
 *
 * @param millis The maximum length of time to wait.
 * @exception InterruptedException If the current thread is
 * interrupted while it is waiting.
 *
 * @return Whether or not all threads completed before the method timed out.
 *
 */
	public boolean waitUntilThreadsComplete(long millis) throws
	 InterruptedException;

/**
 * Waits until all threads have completed.
 *
 * @exception InterruptedException If the current thread is
 * interrupted while it is waiting.
 *
 */
	public void waitUntilThreadsComplete() throws InterruptedException;

/**
 * Notifies those waiting upon completion of the specified request.
 *
 *
 * @param req_id The request that has completed processing.
 *
 */
	public void notifyComplete(long req_id);
}
