/*
 * Pre-fills and saves the schedule name when a request set is being copied. Both methods read the
 * COPY_SET_RENDER flag on the first RSetPVO1 row and act only when it is true. On page load, the
 * ScheduleName of the first RSetCopyScheduleVO1 row is copied into the name LOV field. On form
 * submit, the field's text is written back to that same row, so the edited name is held in the
 * view object between requests.
 */
package oracle.apps.fnd.cp.rset.webui;

import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.cp.rset.server.RSetPVORowImpl;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageLovInputBean;

public class ScheduleNameCO extends OAControllerImpl
{
  public static final String RCS_ID="$Header: ScheduleNameCO.java 120.0 2008/01/15 10:13:15 devthree noship $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "%packagename%");



  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processRequest(pageContext, webBean);

    OAApplicationModule am = (OAApplicationModule)pageContext.getApplicationModule(webBean);

    RSetPVORowImpl rsetRow =
      (RSetPVORowImpl)am.findViewObject("RSetPVO1").first();

      // Defaults to false, so a missing RSetPVO1 row skips the copy logic.
      Boolean copyRset = false;

      if (rsetRow != null)
      {
          copyRset = (Boolean)rsetRow.getAttribute("COPY_SET_RENDER");
      }

      if (copyRset)
      {

        OAViewObject svo =
            (OAViewObject)am.findViewObject("RSetCopyScheduleVO1");
         // A missing view object is reported as FND_VIEWOBJECT_NOT_FOUND with the VONAME token.
         if (svo == null)
         {
           MessageToken[] tokens =
               { new MessageToken("VONAME", "RSetCopyScheduleVO1") };
           throw new OAException("FND", "FND_VIEWOBJECT_NOT_FOUND", tokens);
         }
        OAViewRowImpl row = (OAViewRowImpl)svo.first();
           // With no copy-schedule row, the field is left as rendered.
           if (row != null)
           {
               String name = (String)row.getAttribute("ScheduleName");
               OAMessageLovInputBean scheduleName = (OAMessageLovInputBean)
                                 webBean.findIndexedChildRecursive("Fndcpreleaseclassusername");

               scheduleName.setText(pageContext, name);

           }

      }

  }

  public void processFormRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processFormRequest(pageContext, webBean);

    OAApplicationModule am = (OAApplicationModule)pageContext.getApplicationModule(webBean);

    RSetPVORowImpl rsetRow =
      (RSetPVORowImpl)am.findViewObject("RSetPVO1").first();

      Boolean copyRset = false;

      if (rsetRow != null)
      {
          copyRset = (Boolean)rsetRow.getAttribute("COPY_SET_RENDER");
      }
      if (copyRset)
      {
        OAViewObject svo =
            (OAViewObject)am.findViewObject("RSetCopyScheduleVO1");
         if (svo == null)
         {
           MessageToken[] tokens =
               { new MessageToken("VONAME", "RSetCopyScheduleVO1") };
           throw new OAException("FND", "FND_VIEWOBJECT_NOT_FOUND", tokens);
         }
        OAViewRowImpl row = (OAViewRowImpl)svo.first();

           if (row != null)
           {
              OAMessageLovInputBean scheduleName = (OAMessageLovInputBean)
                                 webBean.findIndexedChildRecursive("Fndcpreleaseclassusername");
              // Overwrites ScheduleName with whatever the user typed, including an empty value;
              // nothing is committed here.
              row.setAttribute("ScheduleName", scheduleName.getText(pageContext));
           }


      }

  }

}
