/*
 * Adds initQuery, which runs the query with whatever bind values are already set. The other
 * initQuery methods in this package clear and set their binds first.
 */
package oracle.apps.fnd.cp.rset.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class RSetNotifyTableVOImpl extends OAViewObjectImpl {
  public static final String RCS_ID =
    "$Header: RSetNotifyTableVOImpl.java 120.0 2005/08/19 10:11:00 dweber noship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.rset.server");

  /**This is the default constructor
   */
  public RSetNotifyTableVOImpl() {
  }

  public void initQuery() {
    executeQuery();
  }
}
