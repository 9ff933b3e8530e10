/*
 * Declares only version constants and an empty constructor, so query and row handling are
 * inherited from OAViewObjectImpl.
 */
package oracle.apps.fnd.cp.rset.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class RSetNotifySummaryVOImpl extends OAViewObjectImpl {
  public static final String RCS_ID =
    "$Header: RSetNotifySummaryVOImpl.java 120.0 2005/08/19 10:10:42 dweber noship $";
  /**
   * Set at class initialization, which runs recordClassVersion once.
   */
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.rset.server");

  /**This is the default constructor
   */
  public RSetNotifySummaryVOImpl() {
  }

}
