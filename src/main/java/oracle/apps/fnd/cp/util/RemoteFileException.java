/*
 * Signals failures of the RemoteFile transfer routines, carrying either a message or an underlying
 * cause. Loading the class records its version string with VersionInfo.
 */
package oracle.apps.fnd.cp.util;

import oracle.apps.fnd.common.VersionInfo;

public class RemoteFileException extends CPException
{
  public static final String RCS_ID="$Header: RemoteFileException.java 120.0 2005/05/07 06:58:27 appldev noship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.util");

  public RemoteFileException()
  {
    super();
  }

  public RemoteFileException(String msg)
  {
    super(msg);
  }

  public RemoteFileException(Throwable cause)
  {
    super(cause);
  }
}
