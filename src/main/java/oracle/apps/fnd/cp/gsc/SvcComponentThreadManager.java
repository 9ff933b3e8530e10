/*
 * Starts and tracks the in-bound and out-bound processor threads of one service component and
 * relays control events to them. init stores the component and its logger, reads each group's
 * target thread count from the component's parameters and grows both groups to their targets,
 * registering every processor it creates as an observer of this manager. refreshAll, stopAll,
 * suspendAll, resumeAll and customProcessAll mark the manager changed and broadcast a Properties
 * object whose controlEventName names the event. Shrinking is cooperative: shouldIStop answers
 * true, lowering the current count, only while that count exceeds the target. Counts are guarded
 * by this object's monitor, and init must run first because it sets the logger and component that
 * every other method uses.
 */
package oracle.apps.fnd.cp.gsc;

import java.sql.Connection;
import java.util.Observable;
import java.util.Properties;

import oracle.apps.fnd.common.VersionInfo;

// ---------------------------------------------------------------------------------------------------------------------
//  Manages the in-bound and out-bound processor threads of a service component.
// ---------------------------------------------------------------------------------------------------------------------
public final class SvcComponentThreadManager extends Observable
{
   public static final String RCS_ID = "$Header: SvcComponentThreadManager.java 120.2 2010/04/22 01:52:26 jdoe ship $";
   /**
    * Evaluated once during class initialisation, so the header string is recorded with VersionInfo
    * under this package as soon as the class loads.
    */
   public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.gsc");
   /**
    * Prefix for the METHOD labels passed to every log write in this class.
    */
   private static final String CLASS_PREFIX = SvcComponentThreadManager.class.getName()+".";

   // ---------------------------------------------------------------------------------------------------------------
   //  Public Members
   // ---------------------------------------------------------------------------------------------------------------
   @Override
   public final String toString()
   {
      // Target counts are read through the synchronized getters; the other fields are read
      // directly.
      return (
         "SvcComponentThreadManager " +
            "{" +
               "mInThreadGroup=" + mInThreadGroup + "," +
               "mInCurrentThreadCount=" + mInCurrentThreadCount + "," +
               "mInTargetThreadCount=" + getInTargetThreadCount() + "," +
               "mInThreadSeq=" + mInThreadSeq + "," +
               "mOutThreadGroup=" + mOutThreadGroup + "," +
               "mOutCurrentThreadCount=" + mOutCurrentThreadCount + "," +
               "mOutTargetThreadCount=" + getOutTargetThreadCount() + "," +
               "mOutThreadSeq=" + mOutThreadSeq +
            "}"
        );
   }

   /**
    * Must be called once before any other method, since mComponent and mLogger are null until
    * here.
    */
   final void init(SvcComponentInterface pComponent) throws ProcessorException
   {
      String METHOD = CLASS_PREFIX+"init(SvcComponentInterface)";
      Logger TEMP_LOGGER = null;

      mComponent = pComponent;
      mLogger = pComponent.getLogger();

      getLogger().write(METHOD, "BEGIN", 2);

      if(getLogger().isEnabled(1)) {
         getLogger().write(METHOD, "Component Info ->"+pComponent, 1);
      }

      //
      // Allocate thread groups and get thread counts
      //
      mInThreadGroup = new ThreadGroup(THREAD_GROUP_NAME_INBOUND);
      // Integer.parseInt throws NumberFormatException when PROCESSOR_IN_THREAD_COUNT is missing or
      // not a number, so init fails before any thread is started.
      setInTargetThreadCount(Integer.parseInt(mComponent.getParameters().
                                              getProperty("PROCESSOR_IN_THREAD_COUNT")));

      mOutThreadGroup = new ThreadGroup(THREAD_GROUP_NAME_OUTBOUND);
      setOutTargetThreadCount(Integer.parseInt(mComponent.getParameters().
                                               getProperty("PROCESSOR_OUT_THREAD_COUNT")));

      if(getLogger().isEnabled(4)) {
         getLogger().write(METHOD, toString(), 4);
      }

      // This is for the normal, non-refresh cycle.
      increaseThreadGroupSize(THREAD_GROUP_NAME_INBOUND);
      // Current counts are still zero here, so each group is grown by its whole target; a target
      // of 3 starts three in-bound threads.
      increaseThreadGroupSize(THREAD_GROUP_NAME_OUTBOUND);
   }

   /**
    * Hands the connection and the error to the component's performStopError while holding this
    * manager's monitor.
    */
   final synchronized void maxErrorCountReached(Connection pConnection, ProcessorException e)
   {
      String METHOD = CLASS_PREFIX+"maxErrorCountReached(Connection, ProcessorException)";
      Connection connRecov = null;

      if(getLogger().isEnabled(4)) {
         getLogger().write(METHOD, "BEGIN ("+pConnection+", "+e+")", 4);
      }

      mComponent.performStopError(pConnection, e);
   }

   /**
    * Returns true at most once per surplus thread: if the target drops from 5 to 3 while 5 run,
    * the first two calls return true and lower the current count to 4 and then 3, and later calls
    * return false.
    */
   final synchronized boolean shouldIStop(int pGroupIx)
   {
      String METHOD = CLASS_PREFIX+"shouldIStop()";
      Connection connRecov = null;
      boolean result = false;

      getLogger().write(METHOD, "BEGIN ("+pGroupIx+")", 4);

      //
      // pGroupIx determines the thread group to check: 0=in-bound, 1=out-bound
      //
      if(pGroupIx == 0) {
         int currCount = getInCurrentThreadCount(), targetCount = getInTargetThreadCount();

         if(currCount > targetCount) {
            setInCurrentThreadCount(--currCount);
            result = true;
         }
      } else {
         int currCount = getOutCurrentThreadCount(), targetCount = getOutTargetThreadCount();

         if(currCount > targetCount) {
            setOutCurrentThreadCount(--currCount);
            result = true;
         }
      }

      return (result);
   }

   /**
    * Re-reads both thread counts from the component's parameters, stores any changed target,
    * starts threads for groups that grew, then broadcasts one refresh event to every observer.
    */
   final void refreshAll() throws ProcessorException
   {
      Connection conn = null;
      String METHOD = CLASS_PREFIX+"refreshAll()";

      getLogger().write(METHOD, "BEGIN", 2);

      Properties params = mComponent.getParameters();
      int newInThreadCount = Integer.parseInt(params.getProperty("PROCESSOR_IN_THREAD_COUNT"));
      int newOutThreadCount = Integer.parseInt(mComponent.getParameters().getProperty("PROCESSOR_OUT_THREAD_COUNT"));

      int oldInThreadCount = getInTargetThreadCount();
      int oldOutThreadCount = getOutTargetThreadCount();

      //
      // Attempt to grow the thread groups if the thread counts have increased
      //
      if(newInThreadCount != oldInThreadCount) {
         setInTargetThreadCount(newInThreadCount);
      }
      if(newOutThreadCount != oldOutThreadCount) {
         setOutTargetThreadCount(newOutThreadCount);
      }

      // Targets are already updated, so increaseThreadGroupSize sees the new target; shrinking is
      // left to shouldIStop.
      if(newInThreadCount > oldInThreadCount) {
         increaseThreadGroupSize(THREAD_GROUP_NAME_INBOUND);
      }
      if(newOutThreadCount > oldOutThreadCount) {
         increaseThreadGroupSize(THREAD_GROUP_NAME_OUTBOUND);
      }

      // Without setChanged, Observable.notifyObservers does nothing.
      setChanged();
      Properties observerParams = new Properties();
      // If either count fell, for example in-bound 4 to 2 with out-bound unchanged, the event is
      // checkStopOrRefreshEvent; otherwise it is refreshEvent.
      if((newInThreadCount < oldInThreadCount) || (newOutThreadCount < oldOutThreadCount)) {
         observerParams.setProperty("controlEventName", "checkStopOrRefreshEvent");
      } else {
         observerParams.setProperty("controlEventName", "refreshEvent");
      }
      notifyObservers(observerParams);
   }

   /**
    * Broadcasts stopEvent to every registered processor; it does not change any counts.
    */
   final void stopAll()
   {
      Connection conn = null;
      String METHOD = CLASS_PREFIX+"stopAll()";

      getLogger().write(METHOD, "BEGIN", 2);

      setChanged();
      Properties observerParams = new Properties();
      observerParams.setProperty("controlEventName", "stopEvent");
      notifyObservers(observerParams);
   }

   final void suspendAll()
   {
      Connection conn = null;
      String METHOD = CLASS_PREFIX+"suspendAll()";

      getLogger().write(METHOD, "BEGIN", 2);

      setChanged();
      Properties observerParams = new Properties();
      observerParams.setProperty("controlEventName", "suspendEvent");
      notifyObservers(observerParams);
   }

   final void resumeAll()
   {
      Connection conn = null;
      String METHOD = CLASS_PREFIX+"resumeAll()";

      getLogger().write(METHOD, "BEGIN", 2);

      setChanged();
      Properties observerParams = new Properties();
      observerParams.setProperty("controlEventName", "resumeEvent");
      notifyObservers(observerParams);
   }

   /**
    * Broadcasts an event with a caller-chosen name and extra properties to every observer.
    */
   final void customProcessAll(String pEventName, Properties pEventProperties)
   {
      Connection conn = null;
      String METHOD = CLASS_PREFIX+"customProcessAll()";

      getLogger().write(METHOD, "BEGIN", 2);

      setChanged();
      // The caller's properties become defaults of a new object, so observers can read them
      // through getProperty while setting controlEventName leaves the caller's object unchanged.
      Properties observerParams = new Properties(pEventProperties);
      observerParams.setProperty("controlEventName", pEventName);
      notifyObservers(observerParams);
   }

   // ---------------------------------------------------------------------------------------------------------------
   //  Private Members
   // ---------------------------------------------------------------------------------------------------------------
   private SvcComponentInterface mComponent = null;
   /**
    * Taken from the component in init; null before then.
    */
   private Logger mLogger = null;

   /**
    * Used both as ThreadGroup names and as selector keys in increaseThreadGroupSize and
    * incrementThreadSeq, where any other string counts as out-bound.
    */
   static final String THREAD_GROUP_NAME_INBOUND = "inboundThreadGroup";
   static final String THREAD_GROUP_NAME_OUTBOUND = "outboundThreadGroup";

   // JUST TO KEEP TRACK
   private ThreadGroup mInThreadGroup = null;
   /**
    * Number of in-bound threads this manager counts as running: set to the target after growth,
    * lowered by one in shouldIStop.
    */
   private int mInCurrentThreadCount = 0;
   /**
    * Desired in-bound thread count from PROCESSOR_IN_THREAD_COUNT.
    */
   private int mInTargetThreadCount = 0;
   /**
    * Last sequence number given to an in-bound thread; only grows, so numbers are never reused.
    */
   private int mInThreadSeq = 0;

   private ThreadGroup mOutThreadGroup = null;
   /**
    * Out-bound counterpart of mInCurrentThreadCount.
    */
   private int mOutCurrentThreadCount = 0;
   private int mOutTargetThreadCount = 0;
   private int mOutThreadSeq = 0;

   // ---------------------------------------------------------------------------------------------------------------
   //  Private Methods
   // ---------------------------------------------------------------------------------------------------------------
   final synchronized int getInCurrentThreadCount()
   {
      return (mInCurrentThreadCount);
   }

   /**
    * Setters are private; outside code changes counts only through shouldIStop, init and
    * refreshAll.
    */
   private final synchronized void setInCurrentThreadCount(int pCount)
   {
      mInCurrentThreadCount = pCount;
   }

   final synchronized int getOutCurrentThreadCount()
   {
      return (mOutCurrentThreadCount);
   }

   private final synchronized void setOutCurrentThreadCount(int pCount)
   {
      mOutCurrentThreadCount = pCount;
   }

   private final synchronized int getInTargetThreadCount()
   {
      return (mInTargetThreadCount);
   }

   private final synchronized void setInTargetThreadCount(int pCount)
   {
      mInTargetThreadCount = pCount;
   }

   private final synchronized int getOutTargetThreadCount()
   {
      return (mOutTargetThreadCount);
   }

   private final synchronized void setOutTargetThreadCount(int pCount)
   {
      mOutTargetThreadCount = pCount;
   }

   private Logger getLogger()
   {
      return (mLogger);
   }

   /**
    * Starts one processor thread per missing thread, the difference between target and current,
    * then records the target as the current count.
    */
   private synchronized void increaseThreadGroupSize(String pGroupName) throws ProcessorException
   {
      String METHOD = CLASS_PREFIX+"increaseThreadGroupSize(String)";
      Logger CS_LOGGER = null;
      ThreadGroup threadGroup = null;
      int threadCount = 0, targetThreadCount = 0, threadCtr = 0;
      String threadPrefix = null;
      int threadDirection = 0;
      Thread thread = null;

      getLogger().write(METHOD, "BEGIN ("+pGroupName+")", 2);

      //
      // Determine which thread group name we're dealing with
      //
      if(pGroupName.equals(THREAD_GROUP_NAME_INBOUND)) {
         threadCount = getInCurrentThreadCount();
         targetThreadCount = getInTargetThreadCount();
         threadGroup = mInThreadGroup;
         threadDirection = 0; // in-bound
         threadPrefix = "InboundThread";
      } else {
         threadCount = getOutCurrentThreadCount();
         targetThreadCount = getOutTargetThreadCount();
         threadGroup = mOutThreadGroup;
         threadDirection = 1; // out-bound
         threadPrefix = "OutboundThread";
      }

      // No-op when the group already has at least its target, which is the case after a decrease.
      if(threadCount < targetThreadCount) {
         //
         // We have some threads to create to meet our target count
         //
         for(int i=0;i<(targetThreadCount-threadCount);i++) {
            SvcComponentProcessor newProc = null;
            // Create the new threads and stick them into the thread group
            try {
               // Direction 0 asks the component for an in-bound processor and 1 for an out-bound
               // one; a failure ends the loop and is rethrown as ProcessorException.
               newProc = mComponent.createProcessor(threadDirection);
            } catch(SvcComponentException sce) {
               String errMsg = "Could not construct SvcComponentProcessor for "+pGroupName+" -> "+sce;
               getLogger().write(METHOD, errMsg, 5);
               throw new ProcessorException(errMsg);
            }

            // ADDING THE PROCESSOR TO THE SUBJECT'S LIST OF OBSERVERS
            addObserver(newProc);

            thread = new Thread(threadGroup, newProc);

            // Name the thread after its group and sequence number.
            threadCtr = incrementThreadSeq(pGroupName);
            // The sequence continues across refreshes: two initial in-bound threads are named
            // inboundThreadGroup1 and inboundThreadGroup2, and growing the target to 4 later adds
            // inboundThreadGroup3 and inboundThreadGroup4.
            thread.setName(pGroupName+threadCtr);

            //Tag the dbsession that the thread will use with the
            //component info, so that later we can associate this session
            //to the component that created it.
            newProc.getWorkflowContext().tagDBSession("gsm",
                  ((SvcComponent)mComponent).getContainer().getName()+":"+mComponent.getEO().getComponentId()+":"
                  + threadPrefix + threadCtr);

            // Daemon threads do not keep the JVM alive on their own.
            thread.setDaemon(true);
            // The processor gets its thread before start, so the thread can use it from its first
            // instruction.
            newProc.setThread(thread);

            thread.start();
         }

         //
         // Update our counts.
         //
         if(pGroupName.equals(THREAD_GROUP_NAME_INBOUND)) {
            setInCurrentThreadCount(targetThreadCount);
         } else {
            setOutCurrentThreadCount(targetThreadCount);
         }
      }
   }

   /**
    * Pre-increments, so the first number is 1; not synchronized itself, but its only caller holds
    * the monitor.
    */
   private int incrementThreadSeq(String pGroupName)
   {
      int seq = 0;

      if(pGroupName.equals(THREAD_GROUP_NAME_INBOUND)) {
         seq = ++mInThreadSeq;
      } else {
         seq = ++mOutThreadSeq;
      }

      return (seq);
   }

   /**
    * Returns 0 before init creates the group; ThreadGroup.activeCount is an estimate.
    */
   final synchronized int getActiveInThreadCount()
   {
      return ((mInThreadGroup != null)?mInThreadGroup.activeCount():0);
   }

   final synchronized int getActiveOutThreadCount()
   {
      return ((mOutThreadGroup != null)?mOutThreadGroup.activeCount():0);
   }
}
