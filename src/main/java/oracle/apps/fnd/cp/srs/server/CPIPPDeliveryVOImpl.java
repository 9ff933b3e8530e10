/*
 * A view object class that adds no behaviour of its own, so querying and row handling come
 * entirely from OAViewObjectImpl.
 */
package oracle.apps.fnd.cp.srs.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class CPIPPDeliveryVOImpl extends OAViewObjectImpl 
{
  public static final String RCS_ID = "$Header: CPIPPDeliveryVOImpl.java 120.1.12020000.3 2013/07/20 00:02:49 asmith ship $";
  /**
   * Runs once during class initialization, recording the header string.
   */
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.srs.server");


  public CPIPPDeliveryVOImpl() 
  {
  }
}
