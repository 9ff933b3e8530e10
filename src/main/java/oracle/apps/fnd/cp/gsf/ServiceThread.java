package oracle.apps.fnd.cp.gsf;

import java.util.Properties;

import oracle.apps.fnd.common.VersionInfo;

/**
 * The common methods and constants that a thread must implement in order to be part of
 * a ServiceComponentContainer 
 */
public interface ServiceThread extends Runnable
{
  // Header and Version information
  /**
   * Revision String
   */
  public static final String RCS_ID = "$Header: ServiceThread.java 120.0 2005/05/07 07:03:45 builder noship $";
  /**
   * Because this interface field is set by a method call rather than a constant, the call runs
   * when the interface is initialized. It registers RCS_ID under the package name
   * "oracle.apps.fnd.cp.gsf". Nothing in this interface reads the boolean; it exists only so that
   * the registration runs.
   */
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.gsf");

  /**
   * Summary: This method allows container to create the threads by calling this method.
   */
  public void start ();

  /**
   * Summary: This method allows container to kill the threads by calling this method
   */
  public void stop ();

  /**
   * Summary: This method is called in order to ask the service thread to shutdown
   * at its leisure. As opposed to stop(), the thread should only process requestStop()
   * at a point where it is not processing any data. Returns true if the thread was
   * successfully signaled to stop
   */
  public boolean requestStop ();

  /**
   * Summary: This method is called in order to ask the service thread to suspend
   * processing at its leisure. The thread should only suspend at a point where it is
   * not processing any data. Returns true if the thread was successfully signaled
   * to suspend
   */
  public boolean requestSuspend ();

  /**
   * Summary: This method is called in order to ask the service thread to resume
   * processing if it had been previously suspended. Returns true if the thread was
   * successfully signaled to resume
   */
  public boolean requestResume();

  /**
   * Summary: Used to pass in a refreshed set of initialization properties from the
   * ServiceThreadManager. The thread is responsible for determining how to handle
   * these changes and incorporation them into its operation
   */
  public void refresh(Properties ap_parameters);

  /**
   * Summary: Is the thread alive
   */
  public boolean isAlive();

  /**
   * Summary: Set the manager of the thread
   */
  public void setThreadManager(ServiceThreadManager aManager);
}
