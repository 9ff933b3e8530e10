/*
 * Manages a request set's notification list. On render it loads the notifications through the
 * application module and makes the RSetNotifyList table insertable, with selection text built from
 * the displayname LOV's prompt. On post, a prgSelectionChange, goto or update event copies the
 * list into the notify summary through insertDataNotifySummaryVO. A FndDeleteuser parameter runs
 * deleteUser; both can happen in one post, with the summary insert first.
 */
package oracle.apps.fnd.cp.rset.webui;

import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageLovInputBean;
import oracle.apps.fnd.framework.webui.beans.table.OATableBean;

/**
 *  Description  : Controller class for managing the notification list
 *                 in the Notify page
 *
**/

public class RSetNotifyCO extends OAControllerImpl
{
  public static final String RCS_ID =
    "$Header: RSetNotifyCO.java 120.0 2005/08/19 09:09:36 asmith noship $";

  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.rset.webui");

  public RSetNotifyCO()
  {
  }

  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processRequest(pageContext, webBean);
   OAApplicationModule am = (OAApplicationModule)pageContext.getApplicationModule(webBean);
   am.invokeMethod("loadNotification");

   OATableBean table = (OATableBean)webBean.findIndexedChildRecursive("RSetNotifyList");
   OAMessageLovInputBean mtl = (OAMessageLovInputBean)webBean.findChildRecursive("displayname");
   // The LOV's prompt fills the ENTITY_NAME token of FND_CP_TABLE_TEXT, so the selection text
   // follows the column label.
   String tableName= mtl.getPrompt();
   table.setTableSelectionText(pageContext.getMessage("FND", "FND_CP_TABLE_TEXT",
                                new MessageToken[] { new MessageToken("ENTITY_NAME", tableName)}));
   table.setInsertable(true);
  }

  public void processFormRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processFormRequest(pageContext, webBean);
    String event = pageContext.getParameter("event");
    // Any of these three events leaves the page, so the summary is refreshed before it does.
    if("prgSelectionChange".equals(event) || "goto".equals(event) || "update".equals(event))
    {
      (pageContext.getApplicationModule(webBean)).invokeMethod("insertDataNotifySummaryVO");
    }

    // Checked separately from the event, so a delete request is handled even when the summary was
    // just refreshed.
    if( pageContext.getParameter("FndDeleteuser") != null)
    {
      (pageContext.getApplicationModule(webBean)).invokeMethod("deleteUser");
    }
 }
}
