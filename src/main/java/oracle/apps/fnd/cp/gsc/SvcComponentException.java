package oracle.apps.fnd.cp.gsc;

import oracle.apps.fnd.common.VersionInfo;

/**
 * <p>Class to hold Generic component exceptions.
 */
public class SvcComponentException extends Exception
{
// Constants:

  public static final String RCS_ID =
    "$Header: SvcComponentException.java 120.0 2005/05/07 06:52:51 builder ship $";

  /**
   * Runs when the exception class is first loaded and records its version.
   */
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.gsc");
  
// Constructors:
  
  /**
   * Constructor
   * @param pMessage message for Exception to use.
   */
  public SvcComponentException(String pMessage)
  {
    // Only a message is kept; callers fold any cause into the text, as the monitor does with " ->
    // " + e.
    super(pMessage);
  }
}
