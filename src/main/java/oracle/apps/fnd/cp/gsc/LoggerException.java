/*
 * Checked exception that takes either no message or a detail string, both passed straight to
 * Exception.
 */
package oracle.apps.fnd.cp.gsc;

import oracle.apps.fnd.common.VersionInfo;

public class LoggerException extends Exception
{
   public static final String RCS_ID =
      "$Header: LoggerException.java 120.0 2005/05/07 06:52:36 builduser ship $";
   /**
    * Initialized when the class loads, registering RCS_ID under this package name.
    */
   public static final boolean RCS_ID_RECORDED =
      VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.gsc");

   public LoggerException()
   {
      super();
   }

   public LoggerException(String s)
   {
      super(s);
   }
}
