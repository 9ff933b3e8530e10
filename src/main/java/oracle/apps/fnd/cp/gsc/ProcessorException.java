/*
 * Checked exception whose only constructor requires a detail message.
 */
package oracle.apps.fnd.cp.gsc;

import oracle.apps.fnd.common.VersionInfo;

public class ProcessorException extends Exception
{
   public static final String RCS_ID =
      "$Header: ProcessorException.java 120.0 2005/05/07 06:52:38 builduser ship $";

   /**
    * Set once at class initialization, recording RCS_ID with VersionInfo.
    */
   public static final boolean RCS_ID_RECORDED =
      VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.gsc");

   public ProcessorException(String s)
   {
      super(s);
   }
}
