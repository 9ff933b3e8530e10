package oracle.apps.fnd.cp.gsc;

import java.sql.Connection;
import java.util.Properties;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.cp.gsc.server.SvcComponentEO;
import oracle.apps.fnd.wf.common.WorkflowContext;

/**
 * <p>Interface for concrete classes to implement so that they can be managed by
 * the component container code.
 */
public interface SvcComponentInterface
{
// Constants:

  public static final String RCS_ID =
    "$Header: SvcComponentInterface.java 120.0 2005/05/07 06:52:53 builder ship $";

  /**
   * Records the interface version when its constants are first initialised.
   */
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.gsc");

  // Parameter keys
  /**
   * Component processor resource key to tell the the log level.
   */
  static final String KEY_COMPONENT_LOG_LEVEL = "COMPONENT_LOG_LEVEL";
  /**
   * Component processor resource key to specify the number of errors which can
   * occur before an alert is generated.
   */
  static final String KEY_PROCESSOR_MAX_ERROR_COUNT = 
    "PROCESSOR_MAX_ERROR_COUNT";
  /**
   * Component processor resource key to help write an in-bound/out-bound 
   * processor. It disates how many in-bound queue processing threads are 
   * created.
   */
  static final String KEY_PROCESSOR_IN_THREAD_COUNT = 
    "PROCESSOR_IN_THREAD_COUNT";
  /**
   * Component processor resource key to help write an in-bound/out-bound 
   * processor. It disates how many out-bound queue processing threads are 
   * created.
   */
   static final String KEY_PROCESSOR_OUT_THREAD_COUNT = 
     "PROCESSOR_OUT_THREAD_COUNT";
  /**
   * Component processor resource key to tell the processor how many seconds
   * to sleep between processing the queue.
   */
  static final String KEY_PROCESSOR_LOOP_SLEEP = "PROCESSOR_LOOP_SLEEP";
  /**
   * Component processor resource key to tell the processor the maximum number 
   * of seconds to sleep between processing the queue.
   */
  static final String KEY_PROCESSOR_MAX_LOOP_SLEEP = "PROCESSOR_MAX_LOOP_SLEEP";
  /**
   * Component processor resource key to tell the processor how many seconds
   * to wait on the queue.
   */
  static final String KEY_PROCESSOR_READ_TIMEOUT = "PROCESSOR_READ_TIMEOUT";
  /**
   * Component processor resource key to tell the processor how many seconds
   * to sleep between processing the queue when an exception has happened.
   */
  static final String KEY_PROCESSOR_ERROR_LOOP_SLEEP = 
    "PROCESSOR_ERROR_LOOP_SLEEP";
  /**
   * Component processor resource key to tell the processor how many seconds
   * to wait on the queue before closing the connection to the DB.
   */
  static final String KEY_PROCESSOR_READ_TIMEOUT_CLOSE = 
    "PROCESSOR_READ_TIMEOUT_CLOSE";
  /**
   * Component processor resource key to tell the processor to defer reading 
   * the event data until after the event has been dequeued.
   */
  static final String KEY_PROCESSOR_DEFER_EVTDATA_READ =
    "PROCESSOR_DEFER_EVTDATA_READ";
  
// Interface methods:

  /**
   * Function to get startup parameters.
   * @return startup parameters properties
   */
  public Properties getParameters();

  /**
   * Function to get the service component. This is the object representation of 
   * the persistent in-system component.
   * @return service component object.
   */
  public SvcComponentEO getEO();
  
  /**
   * Function to get the logger for this component.
   * @return logger
   */
  public Logger getLogger();

  /**
   * Function to create a processor.
   * @param pID processor id
   * @return the created processor
   * @throws SvcComponentException if it is unable to create the 
   * processor for some reason
   */
  public SvcComponentProcessor createProcessor(int pID)
    throws SvcComponentException;

  /**
   * Function to perform additional work when a stop error occurs.
   * @param pControlConn control database connection
   * @param pCause the exception which caused the stop error
   */
  public void performStopError(Connection pControlConn, Exception pCause);
  
  /**
   * Function to get the control connection of the container.
   * @return control connection
   */
  public Connection getControlConnection();
  
  /**
   * Function to handle the "stop" event.
   */
  public void handleStop()
    throws SvcComponentException;

  /**
   * Function to handle the suspension request.
   */
  public void handleSuspend()
    throws SvcComponentException;

  /**
   * Function to handle the resume request.
   */
  public void handleResume()
    throws SvcComponentException;

  /**
   * Function to handle the refresh event.
   * @param pNewParams new parameters gleaned from the event's header
   */
  public void handleRefresh(Properties pNewParams)
    throws SvcComponentException;

  /**
   * Function to handle custom events.
   * @param pEventName event name
   * @param pNewParams new parameters gleaned from the event's header
   * @throws SvcComponentException
   */
  public void handleCustom(String pEventName, Properties pNewParams)
    throws SvcComponentException;
  
  /**
   * Function to validate component parameter values.
   * @param pCompConn Component's workflow context
   * @param pNewParams New parameter values
   * @return errors. If null is returned, there were no errors.
   */
  public Properties performValidateParameterValues(
    WorkflowContext pCompConn, Properties pNewParams);
  
  /**
   * Notification that the component has processed.
   */
  public void iProcessed();

};
