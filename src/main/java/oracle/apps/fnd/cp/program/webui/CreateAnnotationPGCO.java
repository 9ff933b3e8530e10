package oracle.apps.fnd.cp.program.webui;

import com.sun.java.util.collections.HashMap;

import java.io.Serializable;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.layout.OAPageLayoutBean;
import oracle.apps.fnd.framework.webui.beans.nav.OAButtonBean;
import oracle.apps.fnd.framework.webui.beans.nav.OALinkBean;

/**
 * Controller for the annotation page. Its mode comes from tProgramState as set by CreateConcPGCO:
 * NewCreation, Updation or View.
 */
public class CreateAnnotationPGCO extends OAControllerImpl
{
  public static final String RCS_ID="$Header: CreateAnnotationPGCO.java 120.0 2005/05/07 07:00:30 builduser noship $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "%packagename%");


  /**
   * Layout and page setup logic for a region.
   * @param pageContext the current OA page context
   * @param webBean the web bean corresponding to the region
   */
  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processRequest(pageContext, webBean);
    String state  = (String)pageContext.getTransactionValue("tProgramState");
    String bottomUrl = null;

    if ("NewCreation".equals(state))
    {
      // If the row has not been already inserted, insert a new row into the view object
      if (!"true".equals((String)pageContext.getTransactionValue("tIfAnnotRowInserted")))
      {
         // Set before inserting, so a later processRequest in the same transaction shows the
         // update title instead of adding a second row.
         pageContext.putTransactionValue("tIfAnnotRowInserted","true");
         OAViewObject cpAnnotationVO = (OAViewObject)pageContext.getApplicationModule(webBean).
                 findViewObject("CPAnnotationVO");
         cpAnnotationVO.invokeMethod("insertNewRow");
         String title = pageContext.getMessage("FND", "FND_CP_CREATE_ANNOTATION", null);
         pageContext.getPageLayoutBean().setTitle(title);
      }
      else
      {
         // If the row already exists,
         String title = pageContext.getMessage("FND", "FND_CP_UPDATE_ANNOTATION", null);
         pageContext.getPageLayoutBean().setTitle(title);
      }
    }
    else
    {
       String appId = (String) pageContext.getTransactionValue("tSelectedApplicationId");
       String progId = (String) pageContext.getTransactionValue("tSelectedConcProgId");

       Serializable[] parameters = {appId, progId};
       OAViewObject cpAnnotationVO = (OAViewObject)pageContext.getApplicationModule(webBean).
                 findViewObject("CPAnnotationVO");
       // Queries by the selected application and program IDs. NewCreation skips this because the
       // program may not exist yet.
       cpAnnotationVO.invokeMethod("initQuery",parameters);

       if ("Updation".equals(state))
       {
         // In update mode, Cancel returns to the program page with the update function; View uses
         // the view function instead.
         bottomUrl = "OA.jsp?page=/oracle/apps/fnd/cp/program/webui/CreateConcProgPG&retainAM=Y&addBreadCrumb=Y&OAFunc=FND_CP_UPDATE_CONC_PROG";

         // Query through the view object to fetch annotation vaules

         if (cpAnnotationVO.getRowCount() == 0)
         // If there is no annotation row created for a program
         // directly inserting a row into the AnnotationVO
         {
            // If the row has not been already inserted, insert a new row into the view object
            if (!"true".equals((String)pageContext.getTransactionValue("tIfAnnotRowInserted")))
            {
              // Same single-insert guard as for NewCreation; the row is added only when the query
              // found none.
              pageContext.putTransactionValue("tIfAnnotRowInserted","true");
              cpAnnotationVO.invokeMethod("insertNewRow");
              String title = pageContext.getMessage("FND", "FND_CP_CREATE_ANNOTATION", null);
              pageContext.getPageLayoutBean().setTitle(title);
            }
         }
         else
         {
            // If the row already exists,
            String title = pageContext.getMessage("FND", "FND_CP_UPDATE_ANNOTATION", null);
            pageContext.getPageLayoutBean().setTitle(title);
         }
       }
       else
       {
          String title = pageContext.getMessage("FND", "FND_CP_VIEW_ANNOTATION", null);
          pageContext.getPageLayoutBean().setTitle(title);

          bottomUrl="OA.jsp?page=/oracle/apps/fnd/cp/program/webui/CreateConcProgPG&retainAM=Y&addBreadCrumb=Y&OAFunc=FND_CP_VIEW_CONC_PROG";

          // Create a return link
          OALinkBean returnLink =
            (OALinkBean)createWebBean(pageContext, "LINK_BEAN", null, "returnLink");
          returnLink.setDestination(bottomUrl);
          returnLink.setText(pageContext.getMessage("FND", "FND_CP_RET_TO_PROGRAM", null));
          // Set the return link on the page
          ((OAPageLayoutBean) webBean).setReturnNavigation(returnLink);
        }
        ((OAButtonBean)webBean.findChildRecursive("CancelButton")).setDestination(bottomUrl);

    }
  }


  /**
   * Procedure to handle form submissions for form elements in
   * a region.
   * @param pageContext the current OA page context
   * @param webBean the web bean corresponding to the region
   */
  public void processFormRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processFormRequest(pageContext, webBean);
    String state = null;
    if (pageContext.getParameter("ApplyButton") != null)
    {
       state = (String)pageContext.getTransactionValue("tProgramState");
       HashMap paramHashMap = new HashMap(2);

       if ("Updation".equals(state))
       {
         paramHashMap.put("OAFunc","FND_CP_UPDATE_CONC_PROG");
         // Returning with retainAM true keeps the application module, so the annotation changes
         // stay pending in the program transaction.
         pageContext.setForwardURL ("FND_CP_CREATE_CONC_PROG",
                         (byte) 0,
                         null,
                         paramHashMap,
                         true,
                         "Y",
                         (byte) 99);
       }
       else if ("View".equals(state))
       {
         paramHashMap.put("OAFunc","FND_CP_VIEW_CONC_PROG");
         pageContext.setForwardURL ("FND_CP_CREATE_CONC_PROG",
                         (byte) 0,
                         null,
                         paramHashMap,
                         true,
                         "Y",
                         (byte) 99);
       }
       else
       {
         // NewCreation passes no OAFunc; the program page takes its mode from tProgramState.
         pageContext.setForwardURL ("FND_CP_CREATE_CONC_PROG",
                         (byte) 0,
                         null,
                         null,
                         true,
                         "Y",
                         (byte) 99);
       }
    }
  }
}
