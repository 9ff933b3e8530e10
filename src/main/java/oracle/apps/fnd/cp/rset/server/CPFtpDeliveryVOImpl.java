/*
 * View object for FTP delivery rows that adds nothing to OAViewObjectImpl beyond recording its
 * version header with VersionInfo when the class loads.
 */
package oracle.apps.fnd.cp.rset.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class CPFtpDeliveryVOImpl extends OAViewObjectImpl
{
  public static final String  RCS_ID="$Header: CPFtpDeliveryVOImpl.java 120.0.12020000.2 2013/04/30 20:52:31 rsmith ship $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.rset.server");

  /**This is the default constructor (do not remove)
   */
  public CPFtpDeliveryVOImpl()
  {
  }
}
