package oracle.apps.fnd.cp.rset.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

/**
 * View object with no behavior of its own; PrinterStyleLOVAMImpl returns it from
 * getNotificationLOVVO.
 */
public class NotificationLOVVOImpl extends OAViewObjectImpl 
{
  public static final String RCS_ID="$Header: NotificationLOVVOImpl.java 120.0 2006/05/25 07:06:03 dev02 noship $";
  /**
   * Recorded at class load under this package.
   */
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.rset.server");


  /**
   * This is the default constructor (do not remove).
   */
  public NotificationLOVVOImpl() {
  }
}
