/*
 * Checked exception whose text alone describes the error; SvcComponent.createProcessor throws it
 * when no new workflow context is returned.
 */
package oracle.apps.fnd.cp.gsc;

import oracle.apps.fnd.common.VersionInfo;

// Signals a failure in the service component container
public class SvcComponentContainerException extends Exception
{
  public static final String    RCS_ID = "$Header: SvcComponentContainerException.java 120.0 2005/05/07 06:52:48 relengusr ship $";
  /**
   * Evaluated during static initialization, so the header is recorded when the class first loads.
   */
  public static final boolean RCS_ID_RECORDED =  VersionInfo.recordClassVersion
                                                 (RCS_ID, "oracle.apps.fnd.cp.gsc");

  public SvcComponentContainerException(String p_sSource)
  {
    super(p_sSource);
  }
}
