/*
 * Adds nothing to its framework base class; the application module casts the "DeliveryPVO"
 * instance to this type, and `initializePPRPage` gives it one row holding page rendering flags.
 */
package oracle.apps.fnd.cp.delivery.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

// ---------------------------------------------------------------------------
// ---    View Object Implementation for DeliveryPVO
// ----------------------------------------------------------------------------
public class DeliveryPVOImpl extends OAViewObjectImpl
{
  public static final String RCS_ID =
    "$Header: DeliveryPVOImpl.java 120.0 2010/04/13 06:41:08 devuser2 noship $";
  /**
   * Computed when the class is initialized, so the header string above is recorded once per class
   * load.
   */
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

  /**This is the default constructor (do not remove)
   */
  public DeliveryPVOImpl()
  {
  }
}
