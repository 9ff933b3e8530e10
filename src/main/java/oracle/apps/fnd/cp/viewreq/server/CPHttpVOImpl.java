package oracle.apps.fnd.cp.viewreq.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.domain.Number;

/**
 ** This implementation is used to provide http printer specific information
 ** This public VewObject implementation file provides method to insert data
 ** http printer.
 **/


public class CPHttpVOImpl extends OAViewObjectImpl
{
  public static final String RCS_ID = "$Header: CPHttpVOImpl.java 120.0 2011/04/04 07:20:46 devuser2 noship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

  public CPHttpVOImpl()
  {
  }


  /**
   * New rows get port 80 by default and are appended after the last row.
   */
  public void handleInsertRow()
  {
    CPHttpVORowImpl currentRow = ((CPHttpVORowImpl) createRow());
    // The port goes in as a Number, the type the row's setter casts it to.
    currentRow.setAttribute("Port",  new Number(80));
    last();
    next();
    insertRow(currentRow);
  }

}
