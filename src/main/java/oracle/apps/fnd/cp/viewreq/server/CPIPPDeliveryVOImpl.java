/*
 * A view object class that adds nothing to OAViewObjectImpl except recording its version, so its
 * query and rows come entirely from the framework base class.
 */
package oracle.apps.fnd.cp.viewreq.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class CPIPPDeliveryVOImpl extends OAViewObjectImpl
{
  public static final String RCS_ID="$Header: CPIPPDeliveryVOImpl.java 120.0.12020000.2 2013/07/20 00:35:27 asmith ship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

  /**This is the default constructor (do not remove)
   */
  public CPIPPDeliveryVOImpl()
  {
  }

}
