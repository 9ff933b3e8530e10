package oracle.apps.fnd.cp.viewreq.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

/**************************************************************************************************
 * View Object for CP Delivery Types Lookup 
 **************************************************************************************************
 */
public class DeliveryLookupVOImpl extends OAViewObjectImpl
{
  /**
   * Lookup view object with no code beyond the constructor.
   */
  public static final String RCS_ID="$Header: DeliveryLookupVOImpl.java 120.0.12020000.2 2013/07/20 00:41:08 asmith ship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

  /**This is the default constructor (do not remove)
   */
  public DeliveryLookupVOImpl()
  {

  }

}
