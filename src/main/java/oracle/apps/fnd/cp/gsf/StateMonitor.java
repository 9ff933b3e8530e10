package oracle.apps.fnd.cp.gsf;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.cp.util.CPException;

/**
 * Contract between a service thread and whatever tracks its state. The thread polls for control
 * events with a bounded wait and reports each state change back, optionally with a log message.
 */
public interface StateMonitor
{
  /**
   * Revision String  
   */
  public static final String RCS_ID = "$Header: StateMonitor.java 120.0 2005/05/07 07:03:47 builder noship $";
  /**
   * Set by a call, not a constant, so registering RCS_ID happens when the interface is
   * initialized.
   */
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.gsf");
  
  /**
   * Summary: This method waits up to apl_sleepMS milliseconds for a control event
   * to notify the THREAD that it needs to do something to make its state change
   * @param apl_sleepMS The number of milliseconds to wait
   * @return A valid message if there was one waiting
   */
  public CPEvent waitForNextEvent(int apl_sleepMS) throws CPException;

  /**
   * Summary: This method is used to notify the CPManager that the state
   * of the Thread has changed.
   * @param stateName The state of the thread
   */
  public void setNewStatus(CPState stateName) throws CPException;

  /**
   * Summary: This method is used to notify the CPManager that the state
   * of the Thread has changed.
   * @param stateName The state of the thread
   * @param logMessage A log message describing the state of the thread
   */
  public void setNewStatus(CPState stateName, String logMessage) throws CPException;

  /**
   * Summary: A Thread can call this method in order to obtain any additional
   * parameters to use in its initialization.
   */
  public String getInitializationParams();

  /**
   * Summary: Return the currently active debug level
   */
  public String getDebugLevel();
}
