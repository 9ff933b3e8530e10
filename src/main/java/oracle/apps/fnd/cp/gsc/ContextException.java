/*
 * Checked exception with an optional detail message, built through the two Exception constructors.
 */
package oracle.apps.fnd.cp.gsc;

import oracle.apps.fnd.common.VersionInfo;

public class ContextException extends Exception
{
   public static final String RCS_ID =
      "$Header: ContextException.java 120.0 2005/05/07 06:52:32 builduser ship $";
   /**
    * Evaluated once at class initialization, so loading the class records RCS_ID with VersionInfo.
    */
   public static final boolean RCS_ID_RECORDED =
      VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.gsc");

   public ContextException()
   {
      super();
   }

   public ContextException(String s)
   {
      super(s);
   }
}
