/*
 * Checked exception for failures while a request set is being submitted. It can be built with or
 * without a message, and it registers its version string with VersionInfo when the class loads.
 */
package oracle.apps.fnd.cp.rset;

import oracle.apps.fnd.common.VersionInfo;

/**
 * Exception raised while submitting a request set.
 */
public class SubmitSetException extends Exception
{
  public static final String RCS_ID="$Header: SubmitSetException.java 120.0 2005/08/19 11:33:22 jdoe noship $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.rset");

  public SubmitSetException() {
    super();
  }

  public SubmitSetException(String str)
  {
    super(str);
  }
}
