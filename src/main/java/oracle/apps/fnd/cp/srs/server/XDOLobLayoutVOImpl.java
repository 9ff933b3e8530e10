/*
 * Adds only a default constructor and a version header recorded through VersionInfo, leaving all
 * querying to OAViewObjectImpl.
 */
package oracle.apps.fnd.cp.srs.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

/** This View object holds XDO Templates. */
public class XDOLobLayoutVOImpl extends OAViewObjectImpl {
  public XDOLobLayoutVOImpl() {
  }


  public static final String RCS_ID="$Header: XDOLobLayoutVOImpl.java 120.2 2012/02/22 22:00:07 devfour ship $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "%packagename%");
}
