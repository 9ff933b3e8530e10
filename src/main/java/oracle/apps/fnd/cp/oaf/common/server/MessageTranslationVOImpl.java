package oracle.apps.fnd.cp.oaf.common.server;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.cp.util.CpUtil;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OADBTransactionImpl;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.Row;

public class MessageTranslationVOImpl extends OAViewObjectImpl
{
  public static final String RCS_ID=
    "$Header: MessageTranslationVOImpl.java 120.0.12020000.1 2013/04/30 22:05:30 devuser noship $";
  public static final boolean RCS_ID_RECORDED=
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.oaf.common.server");

  /*
   * Lookup stored messages for a match on the passed app short name
   * and message name.
   * If a match occurs, return the stored text.
   * If no match occurs, perform a database query using the passed app short name
   * and message name, and store the returned text, then return the text.
   */
  public String getMessageTranslation (String appsName, String msgName)
  {
    String msgText = null;

    // Get reference to VO and reset.
    setRangeSize(-1);
    reset();
    // A range size of -1 puts every row in range, so this array holds the whole cache rather than
    // one page.
    Row[] msgRows = this.getAllRowsInRange();

    for (int i=0; i<msgRows.length; i++)
    {
      Row currentRow = msgRows[i];
      String cachedAppsName = (String)currentRow.getAttribute("MessageApplName");
      String cachedMsgName = (String)currentRow.getAttribute("MessageName");

      // Cached names are stored upper-cased by insertData, so input matches regardless of case.
      // Once any row is cached, a null appsName or msgName throws NullPointerException here.
      if (cachedAppsName.equals(appsName.toUpperCase()) &&
          cachedMsgName.equals(msgName.toUpperCase()))
      {
        msgText = (String)currentRow.getAttribute("MessageText");
        break;
      }
    }

    // A cached row with null text counts as no match, so the database lookup and insert repeat on
    // each such call.
    if (msgText != null)
    {
      return msgText;
    }
    else
    {
      // No match occurred, performa a database lookup.
      Connection dbConn = ((OADBTransactionImpl)
        ((OAApplicationModule)getApplicationModule()).
          getOADBTransaction()).getJdbcConnection();

      try
      {
        msgText = CpUtil.getMessageTranslation (dbConn,
                                                appsName,
                                                msgName);
      }
      catch (SQLException e)
      {
        // Throw it as OAException to client.
        throw new OAException (e.getMessage());
      }

      // Insert a row in the VO to cache the values.
      insertData (appsName, msgName, msgText);
      return msgText;
    }
  }

  /*
   * Inserts a cached message translation into this VO.
   */
  public void insertData (String     p_appsName,
                          String     p_msgName,
                          String     p_msgText)
  {
    Row row;

    // A max fetch size of 0 keeps the VO from fetching database rows, so it holds only rows
    // inserted here and acts as an in-memory cache.
    if (getMaxFetchSize() != 0)
      setMaxFetchSize(0);

    row = createRow();
    row.setAttribute("MessageApplName", p_appsName.toUpperCase());
    row.setAttribute("MessageName", p_msgName.toUpperCase());
    row.setAttribute("MessageText", p_msgText);

    insertRow(row);
  }
}
