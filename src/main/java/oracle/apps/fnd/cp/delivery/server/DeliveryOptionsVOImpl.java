package oracle.apps.fnd.cp.delivery.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.apps.fnd.framework.server.OAViewRowImpl;

// ---------------------------------------------------------------------------
// ---    View Object Implementation for DeliveryOptionsVO
// ----------------------------------------------------------------------------
public class DeliveryOptionsVOImpl extends OAViewObjectImpl
{
  public static final String RCS_ID =
    "$Header: DeliveryOptionsVOImpl.java 120.0 2010/04/13 06:40:52 devuser2 noship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

  /**
   * This is the default constructor (do not remove)
   */
  public DeliveryOptionsVOImpl()
  {

  }

  public void insertEmptyRow()
  {
    // The fetch limit is turned off first, as the existing note says, before the blank row is
    // inserted; the limit stays at 0 afterwards.
    if (getMaxFetchSize() != 0)
    {
      setMaxFetchSize(0); // Must disable max fetch size before creating empty row!!
    }

    insertRow((OAViewRowImpl)createRow());
  }
}
