package oracle.apps.fnd.cp.gsc;

import java.util.ArrayList;
import java.util.Properties;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.wf.common.WorkflowContext;

/**
 * <p>Container interface to allow the Monitor and other things access the container
 * (such as the SvcComponent) with minimal knowledge of its concrete type.
 */
public interface SvcComponentContainerInterface
{
// Variables:

// Process Constants
  public static final String RCS_ID =
    "$Header: SvcComponentContainerInterface.java 120.2 2011/01/03 21:48:58 devuser1 ship $";

  /**
   * Evaluated once when the interface is initialised, so the version is recorded as a side effect
   * of first use rather than by any caller.
   */
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.gsc");


// Constants:

  /**
   * Application short name to use for resource lookup.
   */
  static final String RESOURCE_STORE_APPLICATION_NAME = "WF";
  /**
   * Container resource key to write diagnostic to GSM log.
   */
  static final String KEY_WRITE_DIAG_TO_GSM_LOG = "SVC_WRITE_DIAG_TO_GSM_LOG";
  /**  
   * Container resource key to tell the container to sleep so long in it's 
   * main loop.
   */
  static final String KEY_CONTAINER_LOOP_SLEEP = "SVC_CONTAINER_LOOP_SLEEP";
  /**
   * Container resource key to specify the timeout in seconds.
   */
  static final String KEY_CONTAINER_READ_TIMEOUT = "SVC_CONTAINER_READ_TIMEOUT";
  /**
   * Container resource key to tell the container's log level.
   */
  static final String KEY_CONTAINER_LOG_LEVEL = "SVC_CONTAINER_LOG_LEVEL";
  /**  
   * Comp Monitor resource key to tell the comp monitor to sleep so long in it's 
   * main loop.
   */
  static final String KEY_COMP_MONITOR_LOOP_SLEEP = 
    "SVC_COMP_MONITOR_LOOP_SLEEP";
  /**  
   * Comp Monitor resource key to tell the comp monitor OnDemand frequency.
   */
  static final String KEY_COMP_MONITOR_ONDEMAND_FREQ = 
    "SVC_COMP_MONITOR_ONDEMAND_FREQ";
  /**  
   * Comp Monitor resource key to specify maximum error count a component 
   * must have before the monitor ignores it.
   */
  static final String KEY_COMP_MAX_ERROR_COUNT = "SVC_COMP_MAX_ERROR_COUNT";
  /**  
   * Container resource key to tell the proxy set true or false.
   */
  static final String KEY_PROXY_SET = "SVC_PROXY_SET";
  /**  
   * Container resource key to tell the proxy host, if present.
   */
  static final String KEY_PROXY_HOST = "SVC_PROXY_HOST";
  /**  
   * Container resource key to tell the proxy port, if present.
   */
  static final String KEY_PROXY_PORT = "SVC_PROXY_PORT";
  /**  
   * Container resource key to tell the non-proxy host(s), if present.
   */
  static final String KEY_NONPROXY_HOSTS = "SVC_NONPROXY_HOSTS";

// Interface methods:
  
  /**
   * Function to demand get a workflow context.
   * 
   * This should be destroyed by the caller when done.
   * @return New WorkflowContext
   * @throws SvcComponentContainerException
   */
  public WorkflowContext getNewWorkflowContext()
    throws SvcComponentContainerException;
  
  /**
   * Function to get an existing control workflow context.
   * 
   * This should NOT be destroyed by the caller when done.
   * @return New WorkflowContext
   */
  public WorkflowContext getComponentControlWorkflowContext();
  
  /**
   * Function to determine whether the exception is a stop-error. A stop 
   * error occurs when the error is so severe that the component must be stopped.
   * @param pErrorCode error code
   * @return true if the container must stop (i.e. Don't try to recover this 
   *    error), false otherwise.
   */
  public boolean informStopError(int pErrorCode);

  /**
   * Function to cause container to shutdown.
   * @throws SvcComponentContainerException
   */
  public void stop()
    throws SvcComponentContainerException;

  /**
   * Called when an event has been received which the container needs to act on.
   * @param pEventName name of event which occurred
   * @param pEventData data of the event
   * @throws SvcComponentContainerException
   */
  public void handleEvent(String pEventName, Properties pEventData)
    throws SvcComponentContainerException;
  
  /**
   * Function to get logger
   * @return Logger
   */
  public Logger getLogger();

  /**
   * Function to get the process id
   * @return process id
   */
  public int getProcessId();

  /**
   * Function to get the startup parameters
   * @return startup parameters
   */
  public Properties getParameters();

  /**
   * Function to determine if all threads created by the container are dead.
   * @return true if one or more threads are not dead, false otherwise.
   */
  public boolean areThreadsAlive();
  
  /**
   * Function to get the service category of the component.
   * @return the component type
   */
  public String getType();
  
  /**
   * Function to get the name of the component.
   * @return the component name
   */
  public String getName();

  /**
   * Function to get the list of the on-demand components that want to stop.
   * @return the list of the on-demand components that want to stop.
   */
  public ArrayList getOnDemandComponentsToStop();

};
