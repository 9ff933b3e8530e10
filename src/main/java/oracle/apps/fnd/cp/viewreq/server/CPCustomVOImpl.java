/*
 * A view object for custom delivery address rows. handleInsertRow creates a row and moves the
 * cursor past the last row before inserting, so the new row goes at the end.
 */
package oracle.apps.fnd.cp.viewreq.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

/**
 ** This implementation is used to provide custom user delivery address.
 **/

public class CPCustomVOImpl extends OAViewObjectImpl
{
  public static final String RCS_ID = "$Header: CPCustomVOImpl.java 120.1 2011/04/04 08:56:38 devuser2 noship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

  public CPCustomVOImpl()
  {
  }

  public void handleInsertRow()
  {
    CPCustomVORowImpl row = ((CPCustomVORowImpl) createRow());
    // last() then next() leaves the cursor after the final row, where insertRow places the new
    // row.
    last();
    next();
    insertRow(row);
  }
}
