package oracle.apps.fnd.cp.gsc;

import oracle.apps.fnd.common.AppsLog;
import oracle.apps.fnd.common.Log;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.wf.common.WorkflowContext;

/**
 * Writes to System.out until start() attaches the workflow Log; after that the Log's level decides
 * what is written.
 */
public final class Logger
{
   public static final String RCS_ID =
      "$Header: Logger.java 120.1 2007/05/04 16:23:27 devuser2 ship $";
   public static final boolean RCS_ID_RECORDED =
      VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.gsc");

   public final static String CLASS_PREFIX =
      Logger.class.getName() + ".";

   // Standard debug levels
   public static final int UNEXPECTED = 6;
   /**
    * Higher numbers are more severe; a message is written when its level is at least the
    * configured level.
    */
   public static final int ERROR = 5;
   public static final int EXCEPTION = 4;
   public static final int EVENT = 3;
   public static final int PROCEDURE = 2;
   public static final int STATEMENT = 1;
   public static final int OFF = 0;

   /**
    * Used when the constructor gets a null id, so every message prefix is non-null.
    */
   public static final String LOG_ID_UNKNOWN = "LOG_ID_UNKNOWN";

   // synchronization methods lock on this instance of Logger
   // (not on the Class object for Logger)

   private int mLevel;

   private String mUniqueId;

   private Log mLog = null;

   public String toString()
   {
      return
         "Logger" + "{" +
         "mLog=" + mLog + "," +
         "mUniqueId=" + mUniqueId + "," +
         "mLevel=" + getLevel() +
         "}";
   }

   public Logger(String uniqueId, int level)
   {
      mUniqueId = uniqueId;

      if (mUniqueId == null)
      {
         mUniqueId = LOG_ID_UNKNOWN;
      }

      // setLevel itself calls write, which runs before mLevel is assigned, so that message is
      // checked against the default level 0 (OFF) and is dropped.
      setLevel(level);

      write(
         CLASS_PREFIX + "Logger(String, int)",
         "Logging to System.out until necessary parameters are retrieved for " +
         "Logger to be properly started.",
         STATEMENT);
   }

   // sub-classes or objects that use multi-threading
   // to make calls to start() should override this in one of two ways:
   // 1.  make this method synchronized
   // 2.  call this method from within a block that is synchronized
   //     on the Class object;  e.g.:  synchronized(MyClass.class)
   public void start(WorkflowContext wfCtx)
   {
      WorkflowContext notUsed = null;

      start(wfCtx, mUniqueId);
   }

   public boolean write(String message, String detail, int level)
   {
      // Every message is prefixed with the unique id, for example "42 : pkg.Class.method()".
      String finalMessage = mUniqueId + " : " + message;

      // thread-safe since since logLevel can only be accessed from within
      // synchronized methods (Log.isEnabled is NOT synchronized)
      if (!isEnabled(level))
      {
         return false;
      }

      if (mLog == null)
      {
         // Before start() the detail goes to standard output with no level filtering beyond
         // isEnabled.
         System.out.println(finalMessage + " : " + detail);
      }
      else
      {
         ((AppsLog)mLog).write(finalMessage, detail, level);
      }

      return true;
   }

   public boolean write(String message, Throwable throwable, int level)
   {
      String finalMessage = mUniqueId + " : " + message;

      // thread-safe since since logLevel can only be accessed from within
      // synchronized methods (Log.isEnabled is NOT synchronized)
      if (!isEnabled(level))
      {
         return false;
      }

      if (mLog == null)
      {
         // Only the throwable's message is printed before start(), so the stack trace is lost
         // until the Log is attached.
         System.out.println(finalMessage + " : " + throwable.getMessage());
      }
      else
      {
         ((AppsLog)mLog).write(finalMessage, throwable, level);
      }

      return true;
   }

   public final String getUniqueId()
   {
      return mUniqueId;
   }

   public final Log getLog()
   {
      return mLog;
   }

   // keep this non-synchronized so that we can avoid calling it
   // within synchronizations of the current object or we will get
   // dead-locks
   public final boolean isEnabled(int level)
   {
      // until start() has been called, the local level decides
      if (mLog == null)
      {
         // Level OFF (0) disables everything; otherwise for example level 3 lets EVENT and above
         // through and drops PROCEDURE and STATEMENT.
         if (getLevel() == OFF)
         {
            return false;
         }
         else if (getLevel() > level)
         {
            return false;
         }
         else
         {
            return true;
         }
      }
      else
      {
         // After start() the attached Log decides, and the local mLevel is no longer consulted
         // here.
         return ((AppsLog)mLog).isEnabled(level);
      }
   }

   /**
    * wfCtx must be non-null and return a Log that is an AppsLog, or this throws.
    */
   public final void start(WorkflowContext wfCtx, String uniqueId)
   {
      WorkflowContext notUsed = null;

      mUniqueId = uniqueId;

      // From here on every write goes to the workflow log instead of System.out.
      mLog = wfCtx.getLog();

      // set initial debug level to the last level set on this Logger
      mLog.setLevel(mLevel);

      ((AppsLog)mLog).reInitialize();

      // set log module to log everything
      mLog.setModule("%");

      // Logged at EXCEPTION so the start message is visible at all but the highest levels.
      write(
         CLASS_PREFIX + "start(WorkflowContext, int)",
         "Logger has been successfully started -> " + this,
         EXCEPTION);

   }

   /**
    * Stores the level locally too so that a later start() can pass it on to the new Log.
    */
   final synchronized void setLevel(int logLevel)
   {
      final String CLASS_NAME = CLASS_PREFIX + "setLevel(int)";

      // we need to set the level for this object in any case because:
      //   when mLog is getting assigned we need to set to last set value

      write(
         CLASS_NAME,
         "BEGIN(" + logLevel + ")", Logger.EXCEPTION);

      // the message above is written with the old log level
      mLevel = logLevel;

      // Before start() there is no Log yet, so only the local value changes.
      if (mLog != null)
      {
         mLog.setLevel(logLevel);
      }

   }

   private synchronized int getLevel()
   {
      return mLevel;
   }

   // a list of methods that can be used by sub-classes to determine the
   // initial state of the various debug levels

   public final boolean[] getLogEnabledState()
   {
      // Size 7 so the level constants 1 to 6 index it directly; index 0 (OFF) stays false.
      boolean[] logEnabledFlags = new boolean[7];

      logEnabledFlags[Logger.UNEXPECTED] =
         isEnabled(Logger.UNEXPECTED);
      logEnabledFlags[Logger.ERROR] =
         isEnabled(Logger.ERROR);
      logEnabledFlags[Logger.EXCEPTION] =
         isEnabled(Logger.EXCEPTION);
      logEnabledFlags[Logger.EVENT] =
         isEnabled(Logger.EVENT);
      logEnabledFlags[Logger.PROCEDURE] =
         isEnabled(Logger.PROCEDURE);
      logEnabledFlags[Logger.STATEMENT] =
         isEnabled(Logger.STATEMENT);

      return logEnabledFlags;
   }

} // end class Logger
