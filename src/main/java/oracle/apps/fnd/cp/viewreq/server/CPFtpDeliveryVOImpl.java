package oracle.apps.fnd.cp.viewreq.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

/**
 ** This implementation is used to provide Ftp printer specific information
 **/

public class CPFtpDeliveryVOImpl extends OAViewObjectImpl
{
  /**
   * This class adds no behaviour. It inherits all view object handling unchanged.
   */
  public static final String RCS_ID    = "$Header: CPFtpDeliveryVOImpl.java 120.0.12020000.2 2013/04/30 20:36:48 devuser3 ship $";

  /**
   * Records the class version under the package name, not the full class name.
   */
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.viewreq.server");

  //A Blank Constructor
  public CPFtpDeliveryVOImpl()
  {

  }
}
