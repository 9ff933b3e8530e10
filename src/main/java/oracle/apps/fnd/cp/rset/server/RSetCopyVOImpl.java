/*
 * Declares only version constants and a constructor that calls super(), so all query behaviour
 * comes from OAViewObjectImpl.
 */
package oracle.apps.fnd.cp.rset.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class RSetCopyVOImpl extends OAViewObjectImpl {
  public static final String RCS_ID = "$Header: RSetCopyVOImpl.java 120.0 2008/01/15 08:04:54 pmorgan noship $";
  /**
   * Set at class initialization, which runs recordClassVersion once.
   */
  public static final boolean RCS_ID_RECORDED =  
        VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

  /**This is the default constructor
   */
  public RSetCopyVOImpl() {
    super();
  }
}
