package oracle.apps.fnd.cp.gsf;

import java.util.Properties;

import oracle.apps.fnd.common.VersionInfo;

/**
 * The common methods and constants that a manager must implement in order to control
 * ServiceComponentCollection(s). It is imperative that all manager's implement this
 * interface
 */
public interface ServiceThreadManager
{
  // Header and Version information
  /**
   * Revision String
   */
  public static final String RCS_ID = "$Header: ServiceThreadManager.java 120.1 2010/04/30 17:24:35 jdoe ship $";
  /**
   * Interface fields are implicitly static and final. This one is set by a method call, so
   * VersionInfo.recordClassVersion runs when the interface is initialized and records RCS_ID under
   * "oracle.apps.fnd.cp.gsf". The boolean result is kept only so the call has a field to set;
   * nothing in this interface reads it.
   */
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.gsf");

  /**
   * Summary: This is a Factory method for creating groups of threads all of the same
   * type and with the same initialization parameters.
   * @param aBaseId The base unique Id for the threads
   * @param aThreadCount The number of threads to create
   * @param ap_parameters The parameters to be passed to the individual
   * threads when creating new instances
   * @return The number of threads created
   */
  public int createThreads(String aBaseId, int aThreadCount, Properties ap_parameters);

  /**
   * Summary: This is a management method which can be used to check the status of
   * the threads being managed. If any are found to be no longer alive then they
   * will be cleaned up and removed from the list of threads. 
   * @return true is any threads were cleaned up 
   */
  public boolean monitorThreads();

  /**
   * Summary: This method is used to gracefully shutdown threads.
   * @param ap_timeoutMS The time in milliseconds to allow before forcing a shutdown of any
   * remaining threads
   * @return The number of threads that were still alive at the end
   */
  public int stopAllThreads(long ap_timeoutMS) throws InterruptedException;
  
  /**
   * Summary: This method is used to gracefully suspend all threads When it is done, it returns
   * the number of threads that were able to be suspended
   * @return The number of threads that were successfully suspended
   */
  public int suspendAllThreads();


  /**
   * Summary: This method is used to gracefully resume all threads that have been suspended. 
   * When it is done, it returns it returns the number of threads that were able to be resumed
   * @return The number of threads that were successfully resumed
   */
  public int resumeAllThreads();

  /**
   * Summary: Used to pass in a refreshed set of initialization properties from the
   * ServiceComponentContainer. The manager is responsible for determining how to handle
   * these changes and incorporation them into its operation
   */
  public void refreshAllThreads(Properties ap_parameters);

  /**
   * Summary: This method is used to set the number of threads being managed. It will 
   * create or destroy threads to bring the number to the new number. 
   * @param aNumThreads The new number of threads to be operated on by the thread manager
   * @return The previous number of running threads
   */
  public int setThreadCount(int aNumThreads);

  /**
   * Summary: Are there any threads still alive?
   */
  public boolean anyThreadsAlive();

  /**
   * Count the number of threads still alive
   */
  public int countLiveThreads();

  /**
   * Allows a thread to notify the manager that it has just started shutting down
   * @param aServiceThread The thread that is shutting down
   * @param aRestartFlag A flag indicating whether or not the thread will be restarted
   */
  public void notifyShutdown(ServiceThread aServiceThread, boolean aRestartFlag);
}
