/*
 * Declares a view object class that adds nothing beyond recording its version, so all row handling
 * comes from the framework's base view object.
 */
package oracle.apps.fnd.cp.srs.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class CPFtpDeliveryVOImpl extends OAViewObjectImpl
{

  public static final String RCS_ID = "$Header: CPFtpDeliveryVOImpl.java 120.0.12020000.2 2013/04/30 17:39:17 rmiller ship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.srs.server");
  
  
  /**This is the default constructor (do not remove)
   */
  public CPFtpDeliveryVOImpl()
  {
  }
}
