package oracle.apps.fnd.cp.gsc;

import java.util.Properties;

import oracle.apps.fnd.wf.common.WorkflowContext;

// Base class for a polling worker thread: it repeatedly handles control
// events (stop, suspend, resume), calls process() and sleeps between loops,
// counting errors until a configured maximum is reached.
public abstract class Processor implements Runnable
{
   /**
    * This class has no RCS_ID_RECORDED field, unlike its siblings.
    */
   public static final String RCS_ID =
     "$Header: Processor.java 120.3 2007/05/04 16:13:34 devuser2 ship $";

   private final static String CLASS_PREFIX =
      Processor.class.getName() + ".";

   public final static String CONTROL_EVENT_NONE = "noEvent";
   public final static String CONTROL_EVENT_STOP = "stopEvent";
   public final static String CONTROL_EVENT_SUSPEND = "suspendEvent";
   public final static String CONTROL_EVENT_RESUME = "resumeEvent";

   // generic name for available event that has specific parameters
   // in the parameters properties - nothing is checked about the event
   // so anything can be passed
   public final static String CONTROL_EVENT_NAME = "controlEventName";

   private Properties mControlEventParameters;

   /**
    * Sentinel meaning unlimited errors; the stop path checks it explicitly because any count
    * compares greater than it.
    */
   public final static int MAX_ERROR_COUNT_NONE = Integer.MIN_VALUE;

   // every polling loop in the manager should sleep a short while to
   // yield but we need a way to wake up immediately if necessary
   public final static int ACTIVE_LOOP_SLEEP = 10;

   // return values from process():
   public final static int PROCESS_NOOP = 1;
   public final static int PROCESS_SUCCESS = 2;

   // synchronization methods lock on this instance of Processor entity
   // (not on the Class object for Processor entity)

   private WorkflowContext mWorkflowContext;

   private Logger mLogger;

   private Thread mThread;

   private int mCurrentLoopSleep;
   private int mMinLoopSleep;
   private int mMaxLoopSleep;

   // when set, the next sleep grows towards the maximum loop sleep
   private boolean mReadTimedOutFlag;

   // keep track of how many errors have occurred and if we should stop
   private int mCurrentErrorCount;
   private int mMaxErrorCount; // maximum number of errors that occur before putting Manager into an error state

   private int mErrorLoopSleep;            // number of seconds to sleep after an error
   private boolean mErrorFlag;

   // since this flag can be set at anytime to indicate processing should
   // stop, this methods that use/reset this must always be synchronized
   // on some object.
   private String mControlEvent = CONTROL_EVENT_NONE; // no event received

   private boolean mStopFlag = false;

   private boolean mSuspendFlag = false;
   private boolean mLastSuspendFlag = false;

   public String toString()
   {
      return
      "Processor" + "{" +
         "mThread=" + mThread + "," +
         "mCurrentLoopSleep=" + mCurrentLoopSleep + "," +
         "mMinLoopSleep=" + mMinLoopSleep + "," +
         "mMaxLoopSleep=" + mMaxLoopSleep + "," +
         "mReadTimedOutFlag=" + mReadTimedOutFlag + "," +
         "mCurrentErrorCount=" + mCurrentErrorCount + "," +
         "mMaxErrorCount=" + mMaxErrorCount + "," +
         "mErrorLoopSleep=" + mErrorLoopSleep + "," +
         "mErrorFlag=" + mErrorFlag + "," +
         "mControlEvent=" + mControlEvent + "," +
         "mStopFlag=" + mStopFlag + "," +
         "mSuspendFlag=" + mSuspendFlag + "," +
         "mLastSuspendFlag=" + mLastSuspendFlag +
      "}";
   }

   public final void setLogger(Logger logger)
   {
      mLogger = logger;
   }

   protected final Properties getControlEventParameters()
   {
      return mControlEventParameters;
   }

   protected final void setControlEventParameters(Properties controlEventParameters)
   {
      mControlEventParameters = controlEventParameters;
   }

   public final void run()
   {
      final String CLASS_NAME = CLASS_PREFIX + "run()";

      Throwable notUsed = null;
      int processWorkResult = Processor.PROCESS_NOOP;
      WorkflowContext notUsedToo = null;

      String controlEvent;

      getLogger().write(CLASS_NAME, "BEGIN", Logger.PROCEDURE);

      try
      {
         try
         {
            performInit();
         }
         catch(ProcessorException pe)
         {
            // Zero makes the first performError reach the maximum, so a failed init asks to stop.
            mMaxErrorCount = 0; // skip retry logic

            getLogger().write(CLASS_NAME, "performInit() failed", Logger.ERROR);

            performError(pe);
         }

         getLogger().write(CLASS_NAME,
            "Processor has successfully been initialized.  Loop will now start.",
            Logger.EXCEPTION);

         // Each pass takes and clears the control event, applies it, checks stop, then runs or
         // skips process() and sleeps.
         for(;;)
         {
            processWorkResult = Processor.PROCESS_NOOP;

            getLogger().write(CLASS_NAME, "Running loop from the top.", Logger.STATEMENT);

            // by synchronizing and doing a check / return of control event immediately here,
            // that ensures that there is absolutely no way that we can skip processing
            // one of the control events.  However, the implication of doing this is that we
            // can miss processing the control event if we are sleeping and the only way
            // to access any of the control events is by the synchronized methods
            synchronized(this)
            {
               // we first get the control event in case we still need to process
               // it or to raise an exception if a message was received but not processed
               controlEvent = getControlEvent();

               // we then reset the event to CONTROL_EVENT_NONE so that we can remove
               // all code that protects write and thus cause so much overhead in
               // maintaining the control events
               if (!controlEvent.equals(Processor.CONTROL_EVENT_NONE))
               {
                  setControlEvent(Processor.CONTROL_EVENT_NONE);
               }
            }

            processControlEvent(controlEvent);

            // even if neither event was received, we need to check the stop
            // flag before calling process(), so check it here regardless
            if (getStopFlag())
            {
               // create this log message so that we can easily find where
               // a loop has exited
               getLogger().write(CLASS_NAME, "Loop stopped", Logger.EXCEPTION);

               // With an unlimited maximum, or with errors still below the maximum, the stop
               // counts as normal.
               if (mMaxErrorCount == MAX_ERROR_COUNT_NONE
                  || mCurrentErrorCount < mMaxErrorCount)
               {
                  // if we don't have an error then call cleanup
                  performStop();
               }
               else
               {
                  // if we have an error then call error cleanup
                  performStopError();
               }

               if (mWorkflowContext != null)
               {
                  // The connection is released only on the stop path; the Throwable path leaves it
                  // held.
                  mWorkflowContext.releaseJDBCConnection();
               }

               break;
            }

            // every time going through a loop the error flag is reset and the
            // timeout flag is asserted; a processor that got work clears the
            // timeout flag, so only then the short active-loop wait is used
            mReadTimedOutFlag = true;
            mErrorFlag = false;

            try
            {
               if (!getSuspendFlag())
               {
                  // Resume work runs once, on the first loop after suspension ends, and before
                  // process().
                  if (mLastSuspendFlag)
                  {
                     // only log a message if we had received the suspend command
                     // in the past
                     getLogger().write(CLASS_NAME, "Resume command received", Logger.EXCEPTION);

                     performResume();

                     mLastSuspendFlag = false; // since we just resumed
                  }

                  processWorkResult = process();
               }
               else
               {
                  // While suspended, performSuspend runs only on the first suspended loop.
                  if (mLastSuspendFlag)
                  {
                     // if the flag was already set
                     // we don't need to do anything here
                  }
                  else
                  {
                     getLogger().write(CLASS_NAME, "Suspend command received", Logger.EXCEPTION);

                     // the call to process() was skipped so we have done
                     // this loop's work
                     performSuspend();

                     mLastSuspendFlag = true; // since we just suspended
                  }
               }

               // Only a success resets the error count; PROCESS_NOOP leaves earlier errors
               // counted.
               if (processWorkResult == Processor.PROCESS_SUCCESS)
               {
                  getLogger().write(CLASS_NAME, "Resetting Error Count", Logger.STATEMENT);

                  mCurrentErrorCount = 0;
               }
            }
            catch(ProcessorException pe)
            {
               performError(pe);
            }

            sleep();

         } // end for-loop

      } // end try
      catch(Throwable t)
      {
         // log the Throwable and tell the Manager that we have a problem
         mLogger.write(CLASS_NAME, t, Logger.UNEXPECTED);

         final String exceptionMessage =
            "An unexpected RuntimeException or Throwable occurred -> " + t;

         getLogger().write(CLASS_NAME, exceptionMessage, Logger.UNEXPECTED);

         ProcessorException pe = new ProcessorException(exceptionMessage);

         // do not retry here - this is a programming error and should be
         // corrected
         mMaxErrorCount = 0;

         performError(pe);
      }

      // we only get here if the error count is exceeded or a stop was requested
      getLogger().write(CLASS_NAME, "Processor thread has now exited properly.", Logger.EXCEPTION);
   }

   final public Logger getLogger()
   {
      return mLogger;
   }

   // if specified, then mErrorLoopSleep should be specified as well
   final public void setMaxErrorCount(int maxErrorCount)
   {
      mMaxErrorCount = maxErrorCount;
   }

   final public void setThread(Thread thread)
   {
      mThread = thread;
   }

   public final Thread getThread()
   {
      return mThread;
   }

   final public void setErrorLoopSleep(int errorLoopSleepTime)
   {
      mErrorLoopSleep = errorLoopSleepTime;
   }

   final public void setMinLoopSleep(int passedMinLoopSleepTime)
   {
      mMinLoopSleep = passedMinLoopSleepTime;
   }

   final public int getMinLoopSleep()
   {
      return mMinLoopSleep;
   }

   final public void setMaxLoopSleep(int passedMaxLoopSleepTime)
   {
      mMaxLoopSleep = passedMaxLoopSleepTime;
   }

   final public int getMaxLoopSleep()
   {
      return mMaxLoopSleep;
   }

   final public void setWorkflowContext(WorkflowContext wfCtx)
   {
      mWorkflowContext = wfCtx;
   }

   final public WorkflowContext getWorkflowContext()
   {
      return mWorkflowContext;
   }

   /**
    * Synchronized with the read-and-clear in run(), so an event is never half-seen.
    */
   public final synchronized void setControlEvent(String controlEvent)
   {
      getLogger().write(CLASS_PREFIX + "setControlEvent(String)", "BEGIN (" + controlEvent + ")", Logger.EXCEPTION);

      mControlEvent = controlEvent;
   }

   /**
    * Event and notify are separate lock holds; the notify wakes a wait in sleep() early so the
    * event is handled without waiting out the full sleep.
    */
   public final void setControlEventAndNotify(String controlEvent)
   {
      getLogger().write(CLASS_PREFIX + "setControlEventAndNotify(String)", "BEGIN (" + controlEvent + ")", Logger.PROCEDURE);

      setControlEvent(controlEvent);

      // wake up the processing thread if it is waiting in sleep()
      synchronized(this)
      {
         notify();
      }
   }

   /**
    * A null thread counts as not alive.
    */
   public final boolean isThreadAlive()
   {
      final String CLASS_NAME = CLASS_PREFIX + "isThreadAlive()";

      boolean isAlive = false;

      getLogger().write(CLASS_NAME, "BEGIN", Logger.PROCEDURE);

      // in some cases where we may fail, it is possible that the thread
      // field may be null
      if (mThread == null)
      {
         isAlive = false;
      }
      else
      {
         isAlive = mThread.isAlive();
      }

      getLogger().write(CLASS_NAME, "END (" + isAlive + ")", Logger.PROCEDURE);

      return isAlive;
   }

   final protected void setStopFlag(boolean stopFlag)
   {
      mStopFlag = stopFlag;
   }

   final protected void setSuspendFlag(boolean suspendFlag)
   {
      mSuspendFlag = suspendFlag;
   }

   //
   // protected methods
   //

   protected final synchronized String getControlEvent()
   {
      return mControlEvent;
   }

   protected final void setReadTimedOutFlag(boolean readTimedOutFlag)
   {
      mReadTimedOutFlag = readTimedOutFlag;
   }

   protected void performInit() throws ProcessorException
   {
      getLogger().write(CLASS_PREFIX + "performInit()", "BEGIN [empty default implementation]", Logger.PROCEDURE);
   }

   /**
    * Returns false for unknown events so subclasses can override this, handle their own events and
    * call up for the standard ones.
    */
   protected boolean processControlEvent(String controlEvent)
   {
       final String CLASS_NAME = CLASS_PREFIX + "processControlEvent(String)";

       getLogger().write(CLASS_NAME, "BEGIN (" + controlEvent + ")", Logger.PROCEDURE);

       if (controlEvent.equals(Processor.CONTROL_EVENT_NONE))
       {
          getLogger().write(CLASS_NAME, "Did not receive any control events.", Logger.STATEMENT);
       }
       else if (controlEvent.equals(Processor.CONTROL_EVENT_STOP))
       {
          setStopFlag(true);
          getLogger().write(CLASS_NAME, "Received command to stop.", Logger.EXCEPTION);
       }
       else if (controlEvent.equals(Processor.CONTROL_EVENT_SUSPEND))
       {
          setSuspendFlag(true);
          getLogger().write(CLASS_NAME, "Received command to suspend.", Logger.EXCEPTION);
       }
       else if (controlEvent.equals(Processor.CONTROL_EVENT_RESUME))
       {
          setSuspendFlag(false);
          getLogger().write(CLASS_NAME, "Received command to resume.", Logger.EXCEPTION);
       }
       else
       {
          // if it is not a known event, we just fall through and return false
          return false;
       }

       // true return value indicates we know how to process this event
       return true;
   }

   protected void performStop()
   {
      getLogger().write(CLASS_PREFIX + "performStop()", "BEGIN [empty default implementation]", Logger.PROCEDURE);
   }

   protected void performStopError()
   {
      getLogger().write(CLASS_PREFIX + "performStopError()", "BEGIN [empty default implementation]", Logger.PROCEDURE);
   }

   protected void performSuspend() throws ProcessorException
   {
      getLogger().write(CLASS_PREFIX + "performSuspend()", "BEGIN [empty default implementation]", Logger.PROCEDURE);
   }

   protected void performResume() throws ProcessorException
   {
      getLogger().write(CLASS_PREFIX + "performResume()", "BEGIN [empty default implementation]", Logger.PROCEDURE);
   }

   /**
    * Subclasses overriding this must still stop the loop, or errors past the maximum keep looping.
    */
   protected void informManagerShouldStop(ProcessorException pe)
   {
      getLogger().write(
         CLASS_PREFIX + "informManagerShouldStop(ProcessorException)",
         "BEGIN (" + pe + ") [default implementation]",
         Logger.PROCEDURE);

      // setting the stop flag makes the loop exit on its next iteration
      setStopFlag(true);
   }

   ////
   //// abstract methods
   ////

   // this should always throw a Processor exception because a non-ProcessorException
   // that occurs should be allowed to stop the thread by escaping the run() method
   // otherwise the Manager will ignore it and think that the thread is still
   // running; it is invoked through the run() method
   protected abstract int process() throws ProcessorException;

   //
   // private methods
   //

   private void performError(ProcessorException pe)
   {
      final String CLASS_NAME = CLASS_PREFIX + "performError(ProcessorException)";

      Number exceptionCode = null;

      getLogger().write(CLASS_NAME, "BEGIN (" + pe + ")", Logger.PROCEDURE);

      // The count grows on every error and only a PROCESS_SUCCESS resets it.
      mCurrentErrorCount++;

      getLogger().write(
         CLASS_NAME,
         "Number of errors that have " +
         "occurred for this processing thread - " + mCurrentErrorCount + " out of" +
         " a max of " + mMaxErrorCount, Logger.EXCEPTION);

      // An unlimited maximum (Integer.MIN_VALUE) is checked explicitly, because any count is at
      // least that value.
      if (mMaxErrorCount != MAX_ERROR_COUNT_NONE && mCurrentErrorCount >= mMaxErrorCount)
      {
         getLogger().write(
            CLASS_NAME,
            "Maximum number of errors have " +
            "occurred for this processing thread.",
            Logger.ERROR);

         informManagerShouldStop(pe);

         // must reset both so that the sleep is based on neither the error
         // nor the timed out logic
         mErrorFlag = false;
         mReadTimedOutFlag = false;
      }
      else
      {
         mErrorFlag = true;
      }
   }

   // this is generic so that we can easily alter it, but the
   // following algorithm is applied for sleep:
   // 1.  if an error occurred - sleep for number of seconds configured
   //     specified by the Manager
   // 2.  if we are actively receiving messages - do not sleep
   // 3.  if we are not actively receiving messages - sleep for a short
   //     amount of time
   // we use wait to honor stop requests
   private void sleep()
   {
      final String CLASS_NAME = CLASS_PREFIX + "sleep()";

      int millisecondsToSleep;

      getLogger().write(CLASS_NAME, "BEGIN", Logger.PROCEDURE);

      // Error sleep is in seconds, for example 30 gives 30000 ms, and it restarts the backoff at
      // the minimum.
      if (mErrorFlag)
      {
         // reset to minimum sleep after an exception has occurred
         mCurrentLoopSleep = mMinLoopSleep;

         // note: 0 return value from configuration entry should always
         // be avoided so that we do not get into a tight loop
         millisecondsToSleep = mErrorLoopSleep * 1000;
      }
      else if (mReadTimedOutFlag)
      {
         // we just had a timeout - increment current sleep by minimum time
         mCurrentLoopSleep += mMinLoopSleep;

         // if the increased sleep has gone above
         // the maximum then reset to minimum sleep value
         if (mCurrentLoopSleep > mMaxLoopSleep)
         {
            mCurrentLoopSleep = mMinLoopSleep;
         }

         // convert seconds to milliseconds
         millisecondsToSleep = mCurrentLoopSleep * 1000;
      }
      else
      {
         // no errors or timeouts occurred - reset to minimum sleep
         mCurrentLoopSleep = mMinLoopSleep;

         millisecondsToSleep = ACTIVE_LOOP_SLEEP; // 10 ms
      }

      // note: 0 return value from configuration entry should always
      // be avoided so that we do not get into a tight loop and
      // we can still use wait() and not sleep()
      if (millisecondsToSleep == 0)
      {
         millisecondsToSleep = ACTIVE_LOOP_SLEEP; // 10 ms
      }

      try
      {
         synchronized(this)
         {
            if (getLogger().isEnabled(Logger.STATEMENT))
            {
               // save an object creation when statement logging is turned off
               getLogger().write(CLASS_NAME,
                  "Waiting " + millisecondsToSleep/1000 + " seconds "
                  + "(" + millisecondsToSleep + " ms)",
                  Logger.STATEMENT);
            }
            // wait() releases the lock, so setControlEventAndNotify can wake this thread early.
            wait(millisecondsToSleep);
         }
      }
      // InterruptedException is only thrown if the thread is interrupted
      catch(InterruptedException ie)
      {
         ProcessorException pe = new ProcessorException(
            "Development error occurred because thread was interrupted -> " + ie);

         // do not retry here - this is a programming error and should be
         // corrected
         mMaxErrorCount = 0;

         performError(pe);
      }
   }

   private boolean getStopFlag()
   {
      return mStopFlag;
   }

   private boolean getSuspendFlag()
   {
      return mSuspendFlag;
   }

} // end class Processor
