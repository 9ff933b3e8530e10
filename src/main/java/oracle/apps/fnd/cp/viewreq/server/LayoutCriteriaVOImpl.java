/*
 * A view object class with no logic of its own beyond recording its version.
 */
package oracle.apps.fnd.cp.viewreq.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class LayoutCriteriaVOImpl extends OAViewObjectImpl
{
  public static final String RCS_ID="$Header: LayoutCriteriaVOImpl.java 120.0.12020000.2 2013/03/22 21:53:38 asmith ship $";
  /**
   * This runs once at class initialization and passes the header string and this package's name to
   * VersionInfo.recordClassVersion.
   */
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.viewreq.server");

  /**This is the default constructor (do not remove)
   */
  public LayoutCriteriaVOImpl()
  {
  }
}
