package oracle.apps.fnd.cp.gsm;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Properties;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.cp.gsc.StateMachineException;
import oracle.apps.fnd.cp.gsc.SvcComponentContainer;
import oracle.apps.fnd.cp.gsc.SvcComponentContainerException;
import oracle.apps.fnd.cp.gsc.server.GenericSvcComponentEO;
import oracle.apps.fnd.wf.common.PLSQLLogger;
import oracle.apps.fnd.wf.common.WorkflowContext;

/**
 * Container for the GSM type. It names itself after the concurrent queue of its process id, loads
 * its parameters through the GSM state machine, can send diagnostics to the GSM log file, and ends
 * the JVM on a fatal error.
 */
public final class GSMSvcComponentContainer extends SvcComponentContainer
{
  // Header and Version information 
  public static final String RCS_ID = "$Header: GSMSvcComponentContainer.java 120.1 2011/01/03 21:46:25 asmith ship $";
  /**
   * Registers RCS_ID with VersionInfo when the class is initialized.
   */
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.gsm");
  
  /** Constant holding the prefix to be prepended to all class and method names */
  public static final String CLASS_PREFIX = GSMSvcComponentContainer.class.getName() + '.';


  /** Workflow Context to be used for the statemachine processing */
    private WorkflowContext mStatemachineWorkflowContext = null;

  /** Create a new GSMSvcComponentContainer
  */
  public GSMSvcComponentContainer()
  {

  } //end GSMSvcComponentContainer() 

  /** Loads the name of the concurrent queue for this CPID and uses it as the container name
   * @param ds the database connection to use
   * @throws SvcComponentContainerException on failure to load the details. A message describing the failure is provided.
   */
  @Override
  protected void loadDetails(Connection ds) throws SvcComponentContainerException
  {
    String method = CLASS_PREFIX + "loadDetails(Connection)";
    String errorMsg = null;
    getLogger().write(method,"BEGIN (" +
ds +")",2);

    //Load details for the component container.
    PreparedStatement statement = null;
    ResultSet resultSet = null;
    try
    {
      //prepare and bind query
      statement =
        ds.prepareStatement(
          "SELECT  concurrent_queue_name "+
          "FROM   fnd_concurrent_processes cp, fnd_concurrent_queues cq "+
          "WHERE       cp.concurrent_queue_id   = cq.concurrent_queue_id "+
          " AND cp.concurrent_process_id = :1"
        );
      // Binds the process id to the single positional placeholder :1.
      statement.setInt(1,getProcessId());

      //Query it and iterate on result set
      resultSet = statement.executeQuery();
      // Each row calls setName, so with several rows the last one wins. With no rows the name is
      // left as it was and no error is raised.
      while (resultSet.next())
      {
        setName( resultSet.getString(1) );
      }
    }
    catch (SQLException ex)
    {
      // The message repeats the query text so the failing SQL can be seen in the log without the
      // source.
      errorMsg = "Failure to executeQuery() or read ResultSet.  Query was: "+
          "SELECT  concurrent_queue_name "+
          "FROM   fnd_concurrent_processes cp, fnd_concurrent_queues cq "+
          "WHERE       cp.concurrent_queue_id   = cq.concurrent_queue_id "+
          " AND cp.concurrent_process_id = :1 -> " + ex;
      throw new SvcComponentContainerException(errorMsg);
    }
    finally
    { try
      { if (resultSet != null) resultSet.close();
        // Errors from close are ignored so they cannot hide an earlier SQLException or fail a load
        // that already succeeded.
        if (statement != null) statement.close();
      }
      catch (SQLException ignore)
      {
      }
    }
  } //end loadDetails()

  /** Start a Logger for this instance, setting the AFLOG system properties first
  * @param aContext the WorkflowContext to associate with the logger that we create
  * @throws SvcComponentContainerException on failure to start the logger
  */
  @Override
  protected final void startLogger(WorkflowContext aContext) throws SvcComponentContainerException
  {
    String method = CLASS_PREFIX + "startLogger()";
    String errorMsg = null;
    getLogger().write(method,"BEGIN",2);


    // The GSM logfile path is passed to the java process in the "logfile" system property.
    Properties logProps = System.getProperties();
    // If SVC_WRITE_DIAG_TO_GSM_LOG is set, write the diagnostic log messages to the
    // GSM log file
    if (getParameters().getProperty("SVC_WRITE_DIAG_TO_GSM_LOG").equals(GenericSvcComponentEO.FLAG_YES))
    {
        logProps.put("AFLOG_FILENAME", System.getProperty("logfile"));        
    }
    // Logging is enabled whether or not the GSM-log flag is set; the flag only decides the file
    // name.
    logProps.put("AFLOG_ENABLED", "true");
    // These system properties are set before super.startLogger runs, so they are already in place
    // when the logger is created.
    System.setProperties(logProps);
    super.startLogger(aContext);
  } //end startLogger

  /** Setup the state machine for this instance.
   * Instantiates a GSMSvcComponentContainerStateMachine.
   * @throws SvcComponentContainerException on failure to initialize the state machine
   *
   */
  @Override
  protected void initializeStateMachine() throws SvcComponentContainerException
  {
    String method = CLASS_PREFIX + "initializeStateMachine()";
    String errorMsg = null;
    getLogger().write(method,"BEGIN",2);

    // The context is kept in a field because refresh later passes the same context to
    // PLSQLLogger.setLevel.
    mStatemachineWorkflowContext = getNewWorkflowContext();
    try
    {
      setStateMachine( new GSMSvcComponentContainerStateMachine(this, mStatemachineWorkflowContext) );
    }
    catch (StateMachineException ex)
    {
      // Any failure in the state machine constructor, including creating GenCartComm, arrives
      // here. The container exception carries only its message text.
      errorMsg = "Could not instantiate GSMSvcComponentContainerStateMachine -> " + ex;
      throw new SvcComponentContainerException(errorMsg);
    }
  } //end initializeStateMachine()


  /** Load the GSM service-level parameters into the container parameters.
   * Proxy parameters are applied to the JVM proxy system properties instead.
   */
  @Override
  protected void loadContainerParameters() throws SvcComponentContainerException
  {
    String method = CLASS_PREFIX + "loadContainerParameters()";
    String errorMsg = null;
    getLogger().write(method,"BEGIN",2);
    //Load params from state machine
    Properties params = ( (GSMSvcComponentContainerStateMachine)getStateMachine() ).retrieveParameters();
    if (params == null)
    { if (getLogger().isEnabled(5)) getLogger().write(method, "No GSM service-level parameters were found.  Either there really are none or they didn't come over the GSM queue for some reason", 5);
    }
    else
    {
          String propertyName=null;
          String propertyValue=null;
          // The four proxy keys set JVM-wide system properties, affecting all HTTP proxy use in
          // this process, and are removed from params. Every other key is copied into the
          // container parameters, replacing any entry with the same name.
          for (Enumeration keys = params.keys(); keys.hasMoreElements();)
          {
            propertyName = (String) keys.nextElement();
            propertyValue = params.getProperty(propertyName);


            // Handle the SVC_ parameters, that are used for thread and container
            // configuration differently:

            // Use SVC_PROXY_SET, SVC_PROXY_HOST/PORT and SVC_NONPROXY_HOSTS
            // to set JVM proxy info;
            // do not copy any of these parameters into the container parameters.
            if (propertyName.equals("SVC_PROXY_SET"))
            {
              // Allow NONE to signal null values
              if (!isNullProxyParamValue(propertyValue))
              {
                // A value of NONE, in any case, or a null value skips the put. It does not clear a
                // proxy value already set in the JVM. The same holds for the three proxy keys
                // below.
                System.getProperties().put("http.proxySet", propertyValue);
              }
              params.remove(propertyName);
            }
            else if (propertyName.equals("SVC_PROXY_HOST"))
            {
              // Allow NONE to signal null values
              if (!isNullProxyParamValue(propertyValue))
              {
                System.getProperties().put("http.proxyHost", propertyValue);
              }
              params.remove(propertyName);
            }
            else if (propertyName.equals("SVC_PROXY_PORT"))
            {
              // Allow NONE to signal null values
              if (!isNullProxyParamValue(propertyValue))
              {
                System.getProperties().put("http.proxyPort", propertyValue);
              }
              params.remove(propertyName);
            }
            else if (propertyName.equals("SVC_NONPROXY_HOSTS"))
            {
              // Allow NONE to signal null values
              if (!isNullProxyParamValue(propertyValue))
              {
                System.getProperties().put("http.nonProxyHosts", propertyValue);
              }
              params.remove(propertyName);
            }
            //For all other parameters (besides proxy), pass them to the container
            else
            {
              // Overwrites an existing container parameter of the same name, so values from the
              // GSM take precedence.
              getParameters().put(propertyName, propertyValue);
            }
          }
    }
  } //end loadContainerParameters()

  /** Method is invoked when the container hits a fatal exception
   * that it can not recover from.  Exits the JVM process. 
   */
  @Override
  protected synchronized void stopFatal()
  {
    String method = CLASS_PREFIX + "stopFatal()";
    getLogger().write(method,"Fatal Error encountered, JVM exiting.", 4);
    // Ends the JVM with status 1 rather than returning, so no caller-side recovery follows a fatal
    // error.
    System.exit(1);
  } //end stopFatal()

  /** Update containers runtime state according to the properties passed in
  * @param ap_params The parameters received from the controller 
  * @throws SvcComponentContainerException on failure to refresh the container. A message describing the failure is provided.
  */
  @Override
  protected void refresh(Properties ap_params) throws SvcComponentContainerException
  {
    String method = CLASS_PREFIX + "refresh()";
    String errorMsg = null;
    getLogger().write(method,"BEGIN",4);
    // Runs first so that SVC_CONTAINER_LOG_LEVEL below is read from the parameters as they stand
    // after the refresh.
    super.refresh(ap_params);

    //Notify PL/SQL Logger of log level changes
    try
    {
      // Only SQLException is caught, and it is only logged, so the refresh still counts as done. A
      // missing or non-numeric level makes Integer.parseInt throw NumberFormatException, which is
      // not caught here.
      PLSQLLogger.setLevel(
        mStatemachineWorkflowContext,
        Integer.parseInt(this.getParameters().getProperty("SVC_CONTAINER_LOG_LEVEL"))
      );
    }
    catch (SQLException ex)
    {
        errorMsg = "Unable to refresh PL/SQL Logger log level-> " + ex;
        getLogger().write(method, errorMsg, 5);
    }
  } //end refresh()

  /**
   * Utility to return true if the given proxy parameter specifies null value.
   * Applies to <code>SVC_PROXY_SET</code>, <code>SVC_PROXY_HOST</code>,
   * <code>SVC_PROXY_PORT</code>, and <code>SVC_NONPROXY_HOSTS</code> 
   * @param paramValue - the GSM value of the param to check to see if it's null
   * @return true - if the given parameter value signals null; otherwise false
   */
  private boolean isNullProxyParamValue(String paramValue)
  {
    //The value "NONE" (any case) or null signals null params
    return (paramValue == null) || 
           (paramValue.equalsIgnoreCase("NONE"));
  }

  /** Driver used to start the gsm container.  */
  public static void main(String[] args) 
  { 

    // Get the GSM logfile name, if present
    String lsLogFileName = (String) System.getProperties().get("logfile");

    // If the redirect fails, output stays on the original streams and the container starts anyway.
    // The PrintStream is created with autoflush set, so println output reaches the buffered file
    // without an explicit flush.
    try
    {
      if (lsLogFileName != null)
      {
        // Redirect stdout/stderr to the logfile
        PrintStream out = new PrintStream(new BufferedOutputStream(new FileOutputStream(
                    new File(lsLogFileName))), true);
        System.setOut(out);
        System.setErr(out);
      }
    }
    catch (Exception e)
    {
      //do not log this exception
    }
    //Create the GSM container instance
    GSMSvcComponentContainer gsm = new GSMSvcComponentContainer();

    //Set my id and my type
    gsm.setProcessId( Integer.parseInt( System.getProperty("cpid") ) );
    // The type string "GSM" is set before start(), so it is in place for the whole startup
    // sequence.
    gsm.setType("GSM");
    //Start the Container
    try
    { gsm.start();
    }
    catch (SvcComponentContainerException ex)
    { System.out.println("Could not start Service Component Container -> " + ex); ex.printStackTrace(); System.exit(1);
    }
    catch (Throwable t)
    { System.out.println("Could not start Service Component Container because an unexpected RuntimeException or other Throwable occurred -> " + t); t.printStackTrace(); System.exit(1);
    }

  } //end main(String[])

} //end GSMSvcComponentContainer
