/*
 * A view object class that declares only a constructor and version fields, leaving its query and
 * rows to OAViewObjectImpl.
 */
package oracle.apps.fnd.cp.srs.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class CopyRequestVOImpl extends OAViewObjectImpl 
{
  public static final String RCS_ID = "$Header: CopyRequestVOImpl.java 120.2 2008/01/15 06:56:24 bjones noship $";
  /**
   * Evaluated once during class initialization.
   */
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.srs.server");


  /**This is the default constructor (do not remove)
   */
  public CopyRequestVOImpl() 
  {
  }
}
