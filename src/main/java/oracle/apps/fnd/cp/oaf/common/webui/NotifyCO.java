/*
 * Runs the notification recipient region. On render the "NotifyTableVO" query runs once per
 * transaction, guarded by the "nvoExecuted" transaction value. The table is made insertable, and
 * its selection text is built from the display-name field's prompt. On submission the region is
 * marked "Submitted" in the transaction, and the application module's deleteUser is called when
 * the FndDeleteuser parameter is present.
 */
package oracle.apps.fnd.cp.oaf.common.webui;

import java.io.Serializable;

import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageLovInputBean;
import oracle.apps.fnd.framework.webui.beans.table.OATableBean;

/**
 * Controller for the notification region.
 */
public class NotifyCO extends OAControllerImpl
{

    public static final String RCS_ID =
        "$Header: NotifyCO.java 120.0.12020000.2 2013/10/08 21:31:44 devone noship $";
    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.oaf.common.webui.NotifyCO");

    public NotifyCO()
    {
    }


    public void processRequest(OAPageContext pageContext, OAWebBean oawebbean)
    {
        super.processRequest(pageContext, oawebbean);
        String val = (String)pageContext.getTransactionValue("nvoExecuted");
        // Any value other than "Y", null included, runs the query. Storing "Y" afterwards keeps
        // later renders in the same transaction from running it again.
        if (val == null || !"Y".equals(val))
        {
          OAApplicationModule am = pageContext.getApplicationModule(oawebbean);
          OAViewObject ntfvo = (OAViewObject) am.findViewObject("NotifyTableVO");
          ntfvo.executeQuery();
          pageContext.putTransactionValue("nvoExecuted","Y");
        }

        // Use the display name prompt in the table selection text
        OATableBean ondemandTbl = (OATableBean)
          oawebbean.findIndexedChildRecursive("Fndcpnotifylist");

        OAMessageLovInputBean dname = (OAMessageLovInputBean)
          oawebbean.findChildRecursive("Fndcpnotifydisplayname");
        // The prompt becomes the ENTITY_NAME token of FND_CP_TABLE_TEXT, so relabelling the field
        // changes the selection text as well.
        String dnameLbl = dname.getPrompt();

        ondemandTbl.setTableSelectionText(pageContext.getMessage("FND",
                                          "FND_CP_TABLE_TEXT",
                                          new MessageToken[] {new MessageToken("ENTITY_NAME", dnameLbl) }));

        ondemandTbl.setInsertable(true);

    }

    public void processFormRequest(OAPageContext pageContext, OAWebBean webBean)
    {
        super.processFormRequest(pageContext, webBean);
        String str = (String)pageContext.getTransactionValue("tNOTIFYREGION");
        // The value is written only when it is not already "Submitted"; in both cases it ends as
        // "Submitted".
        if (!"Submitted".equals(str))
        {
          pageContext.putTransactionValue("tNOTIFYREGION","Submitted");
        }

        String deleterow = pageContext.getParameter("FndDeleteuser");
        // Deletion is triggered by the presence of the parameter alone; its value is not passed
        // on, since deleteUser takes no arguments.
        if (deleterow != null)
        {
          Serializable params[] = {};
          String methname = "deleteUser";
          Class[] paramTypes = {};
          OAApplicationModule am = pageContext.getApplicationModule(webBean);
          am.invokeMethod(methname,params,paramTypes);
        }
    }
}
