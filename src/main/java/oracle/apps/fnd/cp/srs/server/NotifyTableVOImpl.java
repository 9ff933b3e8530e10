package oracle.apps.fnd.cp.srs.server;

// ---------------------------------------------------------------------
// ---    File version info
// ---------------------------------------------------------------------
public class NotifyTableVOImpl
extends oracle.apps.fnd.framework.server.OAViewObjectImpl
{
  /**
   * The header string is recorded once when the class loads, through RCS_ID_RECORDED.
   */
  public static final String RCS_ID="$Header: NotifyTableVOImpl.java 120.2 2008/01/15 07:21:28 rsmith ship $";
  public static final boolean RCS_ID_RECORDED =
        oracle.apps.fnd.common.VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.srs.server");

  /**
   * Create a row and insert it into NotifyTableVO.
   *
   * PARAMETERS:
   * 	String - Name
   *    String - Display Name
   *    String - Normal flag
   *    String - Warning flag
   *    String - Error flag
   */

   public void insertData(String notificationType, String displayName,
                        String normal, String warning, String error)
   {
	oracle.apps.fnd.framework.server.OAViewRowImpl notifyTableRow;

	// Since we are creating rows, set max fetch size = 0
	if (getMaxFetchSize() != 0)
		setMaxFetchSize(0);

	// Row defaults set in NotifyTableVORowImpl.create are overwritten by the explicit values
	// below, nulls included.
	notifyTableRow = (oracle.apps.fnd.framework.server.OAViewRowImpl) createRow();

	notifyTableRow.setAttribute("Name", notificationType);
   	notifyTableRow.setAttribute("Displayname", displayName);
	notifyTableRow.setAttribute("Normal", normal);
	notifyTableRow.setAttribute("Warning", warning);
	notifyTableRow.setAttribute("Error", error);
      // Each inserted row always starts out selected, whatever the caller passes.
      notifyTableRow.setAttribute("Selectflag", "Y" );

	// No cursor move happens first, so the row goes in at the current position, not always at the
	// end.
	insertRow(notifyTableRow);

  }

}
