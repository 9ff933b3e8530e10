/*
 * Process-wide log to a file. initialize opens it once; after that, log writes formatted text
 * through a shared Formatter, and logException writes a header with the StackTrace.getCaller value
 * plus the full stack trace. All state is static, so callers never need the INSTANCE constant.
 */
package oracle.apps.fnd.cp.cpadmin;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Formatter;

import oracle.apps.fnd.common.StackTrace;
import oracle.apps.fnd.common.VersionInfo;

public enum Logger {
   INSTANCE;

   public static final String RCS_ID="$Header: Logger.java 120.0.12020000.2 2015/04/15 21:00:31 devuser noship $";

   public static final boolean RCS_ID_RECORDED =
      VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.cpadmin");




   private static boolean _init = false;

   private static Formatter _formatter;


   /**
    * After success, System.out and System.err are redirected to the log file, both through one
    * shared auto-flushing buffered stream to the file.
    */
   public static boolean initialize(String logfile) {
      // Later calls return true without opening their file, so only the first successfully opened
      // logfile is used.
      if (_init) {
	 return true;
      }
      else {
	 try {
	    PrintStream logwriter = new PrintStream(new BufferedOutputStream(new FileOutputStream(logfile)), true);
	    _formatter = new Formatter(logwriter);
	    System.setOut(logwriter);
	    System.setErr(logwriter);
	 } catch (Exception e) {
	    System.err.println(e);
	    return false;
	 }
      }
      _init = true;
      return true;
   }

   public static void log(String format, Object... args) {
      // Until initialize succeeds, messages are dropped without any output.
      if (!_init) {
	 return;
      }
      _formatter.format(format,args).flush();
   }

   public static void logException(Throwable e) {
      String caller = StackTrace.getCaller();
      log("Exception occurred in %s",caller);
      StringWriter sw = new StringWriter();
      e.printStackTrace(new PrintWriter(sw));
      log("%s", sw.toString());
   }
   

}
