package oracle.apps.fnd.cp.oaf.common.webui;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.table.OAAdvancedTableBean;

/***********************************************************************
* Description:  Controller File for Custom Delivery Option Page
***********************************************************************/
public class CustomDeliveryCO extends OAControllerImpl
{
  public static final String RCS_ID="$Header: CustomDeliveryCO.java 120.0.12020000.2 2013/10/08 21:18:54 devuser2 noship $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.oaf.common.webui");

 /***********************************************************************
* Constructor - Empty
* @param None
***********************************************************************/

  public CustomDeliveryCO()
  {
  }
 /***********************************************************************
  * Called at the beginning of processing any HTTP request. This method should always be called
  * whenever a page is submitted or any post-back is intentionally caused from within the page.
  * Usual implementation might include verifying that the user is logged in or that they have privileges to
  * the particular page. Careful consideration will need to be made to ensure that Java errors are not triggered
  * when methods are invoked during the case where a user is not logged in.
  *
  * @param pageContext the page's context
  * @param webBean handle to the currently executing OAWebBean object
  * @see oracle.jbo.ApplicationModule
  ***********************************************************************/


  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    // Controller for the custom delivery region.
    super.processRequest(pageContext, webBean);
    
    OAApplicationModule am = pageContext.getApplicationModule(webBean);
    OAViewObject vo = (OAViewObject)am.findViewObject("CPCustomVO");
    // If nothing has been fetched, the maximum fetch size is set to 0 so the table does not query
    // rows when it renders.
    if (vo.getFetchedRowCount() == 0)
        vo.setMaxFetchSize(0);
  }

 /***********************************************************************
  * Called after processRequest() was called and only during HTTP postbacks
  * resulting from within-page submittals (those form submittals that were initiated
  * from the same page). This method should be used to instruct the controller logic for the
  * page on how to behave when certain form elements cause postbacks to the application server.
  * Usual implementation includes handling what happens when a user presses a particular button.
  *
  * @param pageContext the page's context
  * @param webBean handle to the currently executing OAwebBean
  * @see oracle.jbo.ApplicationModule
  ***********************************************************************/

    public void processFormRequest(OAPageContext pageContext, OAWebBean webBean)
  {

    super.processFormRequest(pageContext,webBean);

    OAApplicationModule am = pageContext.getApplicationModule(webBean);

    OAAdvancedTableBean fTable =
      (OAAdvancedTableBean)webBean.findIndexedChildRecursive("FNDCPCustomTableRG");

    String event = pageContext.getParameter("event");
    
    // Delete is checked first, so a request that carries both a delete and an add-rows event only
    // deletes.
    if (pageContext.getParameter("deleteCustom") != null)
    {
      am.invokeMethod("deleteCustomServer");
    }
    else if ((fTable.getName().equals(pageContext.getParameter("source"))) && ("addRows".equals(event)))
    {
        OAViewObject vo = (OAViewObject)am.findViewObject("CPCustomVO");
        // The null check guards against the view object being absent from the module.
        if (vo != null)
          vo.invokeMethod("handleInsertRow");
    }
  }
}
