package oracle.apps.fnd.cp.viewreq.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

/**
 ** This implementation is used to provide FAX printer specific information
 **/

public class CPFaxDeliveryVOImpl extends OAViewObjectImpl
{
  public static final String RCS_ID = "$Header: CPFaxDeliveryVOImpl.java 120.0 2011/03/06 06:40:15 devuser2 noship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

  public CPFaxDeliveryVOImpl()
  {
  }

  /** This function is used to perform insert specific tasks
  */
  public void handleInsertRow()
  {
    // Appends a new row after the last row. Moving past the last row places the insert at the end.
    CPFaxDeliveryVORowImpl currentRow = ((CPFaxDeliveryVORowImpl) createRow());
    last();
    next();
    insertRow(currentRow);
  }
}
