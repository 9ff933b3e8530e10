/*
 * Checked exception for failures while a request set is being set up. It carries either no message
 * or the given message, and registers its version string with VersionInfo when the class loads.
 */
package oracle.apps.fnd.cp.rset;

import oracle.apps.fnd.common.VersionInfo;

/**
 * Exception raised while setting up a request set.
 */
public class SetRequestSetException extends Exception
{
  public static final String RCS_ID="$Header: SetRequestSetException.java 120.0 2005/08/19 11:32:35 jdoe noship $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.rset");

  public SetRequestSetException() {

  }

  public SetRequestSetException(String str)
  {
    super(str);

  }
}
