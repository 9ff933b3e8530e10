/*
 * Shows a schedule's name and description as read-only text when the page is opened with update or
 * viewOnly set to Y. Both values come from the first row of ScheduleCopyVO. In update mode it also
 * stores isUpdate=Y in the session, a value the search page resets to N each time it renders.
 * processFormRequest only delegates to the superclass.
 */
package oracle.apps.fnd.cp.schedule.webui;

import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageTextInputBean;

public class ScheduleNameCO extends OAControllerImpl {
    public static final String RCS_ID = "$Header: ScheduleNameCO.java 120.0 2009/08/12 09:39:12 devuser2 noship $";

    public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID,
                                                                                 "%packagename%");


    public void processRequest(OAPageContext pageContext, OAWebBean webBean) {
        super.processRequest(pageContext, webBean);

        String paramMode = pageContext.getParameter("update");
        String paramread = pageContext.getParameter("viewOnly");

        // The check is case-sensitive and needs exactly "Y"; any other value, or a missing
        // parameter, leaves both fields as the region defines them.
        if("Y".equals(paramMode)||"Y".equals(paramread)){


        String no_request_name=null;
        String no_request_desc=null;
        OAApplicationModule am =
            (OAApplicationModule)pageContext.getApplicationModule(webBean);
        OAViewObject vo =
            (OAViewObject)am.findViewObject("ScheduleCopyVO");
        
        // A missing view object raises the FND_VIEWOBJECT_NOT_FOUND message, with the view object
        // name as its VONAME token.
        if (vo == null) {
          MessageToken[] tokens =
          { new MessageToken("VONAME", "ScheduleCopyVO") };
          OAException mesg =
             new OAException("FND", "FND_VIEWOBJECT_NOT_FOUND", tokens);
          throw mesg;
          }
        
          OAViewRowImpl currentRow =
            (OAViewRowImpl)vo.first();

          // With no rows, both values stay null, and the fields are still made read-only with null
          // text.
          if (currentRow != null) {
                 no_request_name =
                  (String)currentRow.getAttribute("ScheduleName");
                 no_request_desc =
            (String)currentRow.getAttribute("ScheduleDesc");
          }

          // Items are found by exact id, so FndCPSimpleScheduleName and FNDCPSimpleScheduleDesc
          // must match the region's ids exactly as written.
          OAMessageTextInputBean tbr =(OAMessageTextInputBean)webBean.findIndexedChildRecursive("FndCPSimpleScheduleName");

          tbr.setReadOnly(true);
          tbr.setText(no_request_name);
          tbr.setStyleClass("OraDataText");

          OAMessageTextInputBean tbr_desc =(OAMessageTextInputBean)webBean.findIndexedChildRecursive("FNDCPSimpleScheduleDesc");
        
          tbr_desc.setReadOnly(true);
          tbr_desc.setStyleClass("OraDataText");
          tbr_desc.setText(no_request_desc);
          // Only update mode writes isUpdate; view-only mode leaves whatever value the session
          // already holds.
          if("Y".equals(paramMode))
          pageContext.putSessionValue("isUpdate", "Y");
      }
    }

    public void processFormRequest(OAPageContext pageContext, OAWebBean webBean) {
        super.processFormRequest(pageContext, webBean);
    }

}
