/*
 * A view object class with no logic of its own beyond recording its version.
 */
package oracle.apps.fnd.cp.viewreq.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class RequestDetailNotifyVOImpl extends OAViewObjectImpl
{
  public static final String RCS_ID="$Header: RequestDetailNotifyVOImpl.java 120.0 2005/05/07 06:59:07 relmgr ship $";
  /**
   * This runs once at class initialization and passes the header string and this package's name to
   * VersionInfo.recordClassVersion.
   */
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.viewreq.server");

  /**This is the default constructor (do not remove)
   */
  public RequestDetailNotifyVOImpl()
  {
  }
}
