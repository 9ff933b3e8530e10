package oracle.apps.fnd.cp.srs.server;

// ---------------------------------------------------------------------
// ---    File version info
// ---------------------------------------------------------------------
public class NotifyListVOImpl
extends oracle.apps.fnd.framework.server.OAPlsqlViewObjectImpl
{
  /**
   * The header string is recorded through RCS_ID_RECORDED below, once when the class loads.
   */
  public static final String RCS_ID="$Header: NotifyListVOImpl.java 120.0 2005/05/07 06:54:54 appldev ship $";
  public static final boolean RCS_ID_RECORDED =
        oracle.apps.fnd.common.VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.srs.server");

  /**
   * Create rows and insert into NotifyListVO for multiple rows.
   *
   * PARAMETERS:
   * 	String[] - array of strings
   */

  public void insertData(String[] userList)
  {
    // Reused for every row; each loop pass assigns it a fresh row from createRow.
    oracle.apps.fnd.framework.server.OAViewRowImpl maxUserRow;

    // Since we are creating rows, set max fetch size = 0
    if (getMaxFetchSize() != 0)
        setMaxFetchSize(0);

    // A null array throws NullPointerException; an empty array inserts no rows, though the max
    // fetch size is still set to 0.
    for (int i=0; i< userList.length; i++)
    {
       // Every entry becomes its own row, so duplicate names give duplicate rows.
       maxUserRow = (oracle.apps.fnd.framework.server.OAViewRowImpl) createRow();
       maxUserRow.setAttribute("UserName", userList[i]);
       insertRow(maxUserRow);
    }

  }

 /**
   * Create rows and insert into NotifyListVO for a single row.
   *
   * PARAMETERS:
   * 	String - User Name
   */

  public void insertData( String userName )
  {
    oracle.apps.fnd.framework.server.OAViewRowImpl notifyListRow;

    // Since we are creating a row, set max fetched size = 0
    if (getMaxFetchSize() != 0)
        setMaxFetchSize(0);

    // A null userName is stored as it stands; nothing here checks it.
    notifyListRow = (oracle.apps.fnd.framework.server.OAViewRowImpl) createRow();
    notifyListRow.setAttribute("UserName", userName);

    // Moving to the last row and then one step past it makes insertRow place the new row after
    // every existing row.
    last(); next(); 	// last() does not position after last row,so need next
    insertRow(notifyListRow);
  }

}
