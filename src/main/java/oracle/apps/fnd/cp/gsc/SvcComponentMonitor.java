package oracle.apps.fnd.cp.gsc;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.ListIterator;
import java.util.Properties;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.cp.gsc.server.GenericSvcComponentEOException;
import oracle.apps.fnd.cp.gsc.server.SvcComponentEO;
import oracle.apps.fnd.cp.gsc.server.SvcComponentsVO;
import oracle.apps.fnd.wf.common.PLSQLLogger;
import oracle.apps.fnd.wf.common.WorkflowContext;

/**
 * <p>The SvcComponentMonitor starts/stops Service Components of its container.</p>
 *
 * <p>Each loop it starts the container's Automatic components. At the 
 * On-Demand frequency it starts the On-Demand components which have messages
 * waiting and stops the On-Demand components the container reports as 
 * wanting to stop.</p>
 */
public final class SvcComponentMonitor extends Processor
{
// Constants:
  
  public static final String RCS_ID =
    "$Header: SvcComponentMonitor.java 120.2 2007/05/04 16:18:16 devuser2 ship $";

  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.gsc");

  private static final String CLASS_PREFIX = 
    SvcComponentMonitor.class.getName() + ".";

  // Variables:
  
  /** 
   * Container.
   */
  private SvcComponentContainerInterface mContainer;

  /**
   * How many times the loop has been executed. This is used to determine work
   * that should happen less frequently.
   */
  private int mCurrentLoopCount;

  /**
   * Indicates how often the On-Demand processing should occur. This is used in 
   * conjuction with mCurrentLoopCount to determine whether to process on-demand
   * components this round.
   */
  private int mOnDemandLoopCount;
  
  
// Methods:
  
  /**
   * Function to get string representation of object.
   * @return string representation
   */
  @Override
  public final String toString()
  {
    return ("SvcComponentMonitor" +
      "{" + super.toString() +
      "," + "mCurrentLoopCount=" + mCurrentLoopCount +
      "," + "mOnDemandLoopCount=" + mOnDemandLoopCount +
      "}"
    );
  }
  
  /**
   * Constructor.
   * <p>Initialize references to execution context.</p>
   * @param pContainer Component Container
   * @param pWC Workflow context to be used by this processor to perform work
   */
  SvcComponentMonitor(
    SvcComponentContainerInterface pContainer,
    WorkflowContext pWC)
  {
    mContainer = pContainer;
    setWorkflowContext(pWC);
    setLogger(mContainer.getLogger());
  }


  /**
   * Function to initialize the new processor.
   * @throws ProcessorException
   */
  @Override
  protected void performInit()
    throws ProcessorException
  {
    String METHOD_TAG = CLASS_PREFIX + "performInit()";

    SvcComponentContainerInterface container = null;
    int logLevel = 0;
    Properties mParams;

    getLogger().write(METHOD_TAG, "BEGIN", 2);

    // set the On Demand processing frequency
    mParams = mContainer.getParameters();
    container = mContainer;
    // Turns the frequency into a number of loops by integer division by the minimum sleep; e.g.
    // frequency 60 with min sleep 10 gives 6. A missing key or a non-numeric value throws
    // NumberFormatException here, and a min sleep of 0 throws ArithmeticException. A result of 0
    // stops on-demand work, since the count, starting at -1, only goes up from there.
    mOnDemandLoopCount = (Integer.parseInt(mParams
                          .getProperty(container.KEY_COMP_MONITOR_ONDEMAND_FREQ))/
                          getMinLoopSleep());
                        
    // Set the current loop count to one less than the on-demand loop count so
    // the first iteration does on-demand processing.
    mCurrentLoopCount = mOnDemandLoopCount - 1;
    
    // initialize the PL/SQL Logger using the generic container's settings
    mParams = mContainer.getParameters();
    container = mContainer;
    // Parses the same way, so KEY_CONTAINER_LOG_LEVEL must be present and numeric or init fails.
    logLevel = Integer.parseInt(mParams
                          .getProperty(container.KEY_CONTAINER_LOG_LEVEL));
    
    try
    {
      // A failure here is only logged and init still succeeds; the monitor runs without the PL/SQL
      // logger.
      PLSQLLogger.initLogger(
        getWorkflowContext(), logLevel, true,"%");
    }
    catch (SQLException sqle)
    {
      String msg = "Unable to initialize PL/SQL Logger -> " + sqle;
      getLogger().write(METHOD_TAG, msg, 5);
      getLogger().write(METHOD_TAG, sqle, 5);
    }

    if (getLogger().isEnabled(4))
    {
      getLogger().write(
        METHOD_TAG, ("Successfully initialized -> " + this),
        4);
    }
  }

  /**
   * Function to refresh Processor. Applies the container's log level to the
   * PL/SQL Logger.
   */
  protected void performRefresh()
  {
    String METHOD_TAG = CLASS_PREFIX + "performRefresh()";
    Properties mParams = mContainer.getParameters();
    SvcComponentContainerInterface container = mContainer;
    // Throws NumberFormatException if the log-level parameter is missing or not numeric; only the
    // SQLException below is caught.
    int logLevel = Integer.parseInt(mParams
                          .getProperty(container.KEY_CONTAINER_LOG_LEVEL));

    // This is a PL/SQL Logger configuration change, so try to apply it.
    try
    {
      PLSQLLogger.setLevel(getWorkflowContext(), logLevel);
    }
    catch (SQLException sqle)
    {
      // This is non-essential, just log it.
      String msg = "Unable to refresh PL/SQL Logger log level-> " + sqle;
      getLogger().write(METHOD_TAG, msg, 5);      
    }
  }

  /**  
   * Function to start and stop the container's components.
   *
   * @return always 2
   */
  @Override
  protected int process()
  {
    String METHOD_TAG = (CLASS_PREFIX + "process()");
    WorkflowContext wc = null;

    // startup the automatic component and on-demand component
    
    getLogger().write(METHOD_TAG, "BEGIN", 2);
    /**
     * Increment the loop count and determine whether On-Demand processing
     * should occur this loop.
     */
    mCurrentLoopCount++;
    boolean onDemandDue = (mCurrentLoopCount == mOnDemandLoopCount);
    if (onDemandDue)
    {
      // reset the counter so on-demand processing won't happen until the
      // count is exceeded again
      mCurrentLoopCount = 0;
    }
    
    try
    {
      // start the automatic components
      startAutomaticComponents();
      
      // If this loop count is equal to the on-demand loop count, 
      // process the on demand components
      if (onDemandDue)
      {
        startOnDemandComponents();

        // Runs only if every start succeeded; a failed start throws past it.
        stopOnDemandComponents();
      }
      else
      {
        if (getLogger().isEnabled(1))
        {
          getLogger().write(
            METHOD_TAG,
            "On-Demand monitoring will not occur this round; the count is "+
            mCurrentLoopCount+" out of "+mOnDemandLoopCount,
            1);
        }
      }
    }
    catch (SQLException sqle)
    {
      // a catastrophic failure has occurred
      ((SvcComponentContainer)mContainer).stopFatal();
      
      // log about the rollback
      String msg = "Commit/Rollback Failed -> " + sqle;
      getLogger().write(METHOD_TAG, msg, 5);
    }
    catch (ProcessorException pe)
    {
      String msg = "Monitoring failed this iteration -> " + pe;
      getLogger().write(METHOD_TAG, msg, 5);
    }

    // Always 2, whatever happened this pass.
    return 2;
  }

  /**
   * Function that starts all the automatic components associated with the
   * container.  It takes care of committing and rolling back if need be.
   *
   * @throws ProcessorException
   * @throws SQLException
   */
  private void startAutomaticComponents()
    throws ProcessorException, SQLException
  {
    String METHOD_TAG = (CLASS_PREFIX + "startAutomaticComponents()");

    Connection controlConn = null;
    SvcComponentEO comp = null;

    getLogger().write(METHOD_TAG, "BEGIN", 2);

    // get a list of the Automatic components associated with our container
    WorkflowContext ctxt = getWorkflowContext();
    controlConn = ctxt.getJDBCConnection();

    SvcComponentsVO eos = new SvcComponentsVO();
    try
    {
      // Up to 200 Automatic components belonging to this container's type and name are fetched.
      eos.retrieveListForContainer(
        controlConn, mContainer.getType(), mContainer.getName(), 
        200, 
        "AUTOMATIC");
    }
    catch (GenericSvcComponentEOException eosce)
    {
      String msg = "Could not retrieve list of Automatic components " +
        "for this container -> " + eosce;
      throw new ProcessorException(msg);
    }
    
    // start the components in the list
    for (ListIterator iter = eos.getEOs().listIterator(); 
      iter.hasNext(); /* NOP */)
    {
      comp = (SvcComponentEO)iter.next();
      
      if (getLogger().isEnabled(4))
      {
        getLogger().write(
          METHOD_TAG, "Starting automatic component " + 
          comp.getComponentId(), 4);        
      }
      
      try
      {
        // Each start is committed on its own, so components already started stay started if a
        // later one fails. The first failure is rolled back and ends the loop.
        SvcComponentEO.handleEvent(
          controlConn, comp.getComponentId(), 
          "oracle.apps.fnd.cp.gsc.SvcComponent.start");
        ContextUtils.commit(getLogger(), getWorkflowContext());
      }
      catch (GenericSvcComponentEOException eosce)
      {
        ContextUtils.rollback(getLogger(), getWorkflowContext());
        String msg = "Could not start automatic component -> " +  eosce;
        throw new ProcessorException(msg);
      }
    }
  }

  /**
   * Function that starts all of the on-demand components associated with the 
   * container.  It takes care of committing or rolling back if need be.
   *
   * @throws ProcessorException
   * @throws SQLException
   */
  private void startOnDemandComponents()
    throws ProcessorException, SQLException
  {
    String METHOD_TAG = (CLASS_PREFIX + "startOnDemandComponents()");
    
    Connection controlConn = null;
    WorkflowContext ctxt = null;
    SvcComponentEO comp = null;

    getLogger().write(METHOD_TAG, "BEGIN", 2);

    // get a list of the On-Demand components associated with our container
    ctxt = getWorkflowContext();
    controlConn = ctxt.getJDBCConnection();
    
    SvcComponentsVO eos = new SvcComponentsVO();
    
    try
    {
      eos.retrieveListForContainer(
        controlConn, mContainer.getType(), mContainer.getName(), 
        200, "ON_DEMAND");
    }
    catch (GenericSvcComponentEOException eosce)
    {
      String msg = "Could not retrieve list of On-Demand components " +
        "for this container -> " + eosce;
      throw new ProcessorException(msg);
    }
    
    // start the appropriate components in the list
    for (ListIterator iter = eos.getEOs().listIterator(); 
      iter.hasNext(); /* NOP */)
    {   
      comp = (SvcComponentEO)iter.next();
        
      // before doing anything, make sure we have all the parameters
      // necessary to determine if there are any messages to process
      try
      {
        // Parameters must be loaded before shouldStartOnDemandComponent reads getParamValsVO().
        comp.retrieveParamVals(controlConn);
      }
      catch (GenericSvcComponentEOException eosce)
      {
        String msg = eosce.toString();
        throw new ProcessorException(msg);
      }
        
      // this will return true if the component should be started
      if (shouldStartOnDemandComponent(ctxt, comp))
      {
        if (getLogger().isEnabled(4))
        {
          getLogger().write(
            METHOD_TAG, "Starting on-demand component " + 
            comp.getComponentId(), 4);        
        }

        try
        {
          SvcComponentEO.handleEvent(
            controlConn, comp.getComponentId(), 
            "oracle.apps.fnd.cp.gsc.SvcComponent.start");
            ContextUtils.commit(getLogger(), getWorkflowContext());
          }
          catch (GenericSvcComponentEOException e)
          {
            ContextUtils.rollback(getLogger(), getWorkflowContext());
            throw new ProcessorException("Could not start On-Demand component -> " + e);
          }
        }
    }
  }


  /**
   * Function that utilizes reflection to instantiate the Java class of the
   * on-demand component passed to it.  It then calls the class's
   * peekForOutboundMessages() and peekForInboundMessages() to determine 
   * whether or not the component should be started.
   *
   * @param pWC workflow context
   * @param pComp on-demand component
   * @return boolean true if the component should be started to process messages,
   *   false otherwise
   * @throws ProcessorException
   */
  private boolean shouldStartOnDemandComponent(
    WorkflowContext pWC, SvcComponentEO pComp)
    throws ProcessorException
  {
    String METHOD_TAG = CLASS_PREFIX + "shouldStartOnDemandComponent()";
    boolean result = false;

    // Without a component there is nothing to start.
    if (pComp == null)
    {
      return false;
    }

    // reflect the java class on the name of the component
    String className = pComp.getComponentClassName();
    
    Class compClass = null;
    Object compObj = null;
    SvcComponent comp = null;
    
    try
    {
      // A new instance is made on every check through the public no-arg constructor, only to peek;
      // it is never run as the component. The class must be a SvcComponent.
      comp = 
        (SvcComponent)Class.forName(pComp.getComponentClassName()).newInstance();
    }
    catch (Exception e)
    {
      String msg = "Could not instantiate On-Demand component -> " + e;
      throw new ProcessorException(msg);
    }

    // convert the parameter value VO into a properties object
    Properties params = pComp.getParamValsVO().toProperties();
    
    // Retrieve threaded processor values from the parameters
    int inThreadCount = -1;
    int outThreadCount = -1;

    try
    {
      
      // Get thread count for inbound and outbound message processing
      inThreadCount = Integer.parseInt(
        params.getProperty(SvcComponentInterface.KEY_PROCESSOR_IN_THREAD_COUNT));
      outThreadCount = Integer.parseInt(
        params.getProperty(SvcComponentInterface.KEY_PROCESSOR_OUT_THREAD_COUNT));
    }
    catch (Exception e)
    {
      String msg = "Could not get thread counts -> " + e;
      throw new ProcessorException(msg);            
    }
    
    // check to see if outbound messages exist, if so process the indicator
    if (outThreadCount > 0)
    {
      try
      {
        result = comp.peekForOutboundMessages(pWC, pComp);
      }
      catch (SvcComponentException gce)
      {
        String msg = "Could not peekForOutboundMessages -> " + gce;
        throw new ProcessorException(msg);
      }
      catch (Throwable rte)
      {
        String msg = "An unexpected RuntimeException or other Throwable " +
          "occurred while calling peekForOutboundMessages -> " + rte;
        getLogger().write(METHOD_TAG, rte, 5);
        throw new ProcessorException(msg);
      }
    }

    // just return if this component is a candidate for start up
    if (result)
    {
      return result;
    }
  
    // check to see if inbound messages exist, if so process the indicator
    if (inThreadCount > 0)
    {
      try
      {
        result = comp.peekForInboundMessages(pWC, pComp);
      }
      catch (SvcComponentException gce)
      {
        String msg = "Could not peekForInboundMessages -> " + gce;
        throw new ProcessorException(msg);
      }
      catch (Throwable rte)
      {
        String msg = "An unexpected RuntimeException or other Throwable " +
          "occurred while calling peekForInboundMessages -> " + rte;
        getLogger().write(METHOD_TAG, rte, 5);
        throw new ProcessorException(msg);
      }
    }
    
    return result;
  }
  
  /**
   * Function that stops all of the on-demand components which the container 
   * reports as wanting to stop.  It takes care of committing or rolling back 
   * if need be.
   *
   * @throws ProcessorException
   * @throws SQLException
   */
  private void stopOnDemandComponents()
    throws ProcessorException, SQLException
  {
    String METHOD_TAG = (CLASS_PREFIX + "stopOnDemandComponents()");
    
    Connection controlConn = null;
    ArrayList components = null;
    SvcComponentEO comp = null;

    getLogger().write(METHOD_TAG, "BEGIN", 2);

    // get the container's control connection
    WorkflowContext ctxt = getWorkflowContext();
    controlConn = ctxt.getJDBCConnection();
    
    // get a list of on-demand components to stop from our container
    components = 
      mContainer.getOnDemandComponentsToStop();
    
    // now stop all the components in this list
    for (ListIterator iter = components.listIterator(); 
      iter.hasNext(); /* NOP */)
    {
      comp = (SvcComponentEO)iter.next();

      if (getLogger().isEnabled(4))
      {
        getLogger().write(
          METHOD_TAG, "Stopping on-demand component " + 
          comp.getComponentId(), 4);
      }

      try
      {
        // Each stop is committed separately, and the first failure rolls back and ends the loop,
        // leaving later entries running.
        SvcComponentEO.handleEvent(
          controlConn, comp.getComponentId(), 
          "oracle.apps.fnd.cp.gsc.SvcComponent.stop");
        ContextUtils.commit(getLogger(), getWorkflowContext());
      }
      catch (GenericSvcComponentEOException e)
      {
        ContextUtils.rollback(getLogger(), getWorkflowContext());
        throw new ProcessorException("Could not stop On-Demand component -> " + e);
      }
    }
  }
}
