package oracle.apps.fnd.cp.viewreq.webui;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.table.OAAdvancedTableBean;

/**
 * Controller for the custom delivery table. It handles deleting rows and adding rows from this
 * table.
 */
public class CustomDeliveryCO extends  OAControllerImpl
{
  public static final String RCS_ID="$Header: CustomDeliveryCO.java 120.0 2011/04/04 07:15:28 asmith noship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

  /**
   * Layout and page setup logic for a region.
   * @param pageContext the current OA page context
   * @param webBean the web bean corresponding to the region
   */
  @Override
  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processRequest(pageContext, webBean);

    OAViewObject vo = (OAViewObject)pageContext.getApplicationModule(webBean).findViewObject("CPCustomVO");
    //no rows fetched yet, so set the maximum fetch size to zero
    if(vo.getFetchedRowCount() == 0)
      vo.setMaxFetchSize(0);

  }

  @Override
  public void processFormRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processFormRequest(pageContext, webBean);
    OAApplicationModule am = pageContext.getApplicationModule(webBean);
    OAAdvancedTableBean customTable = (OAAdvancedTableBean)webBean.findIndexedChildRecursive("FNDCPCustomTableRG");
    String event  = pageContext.getParameter("event");

    // Delete takes precedence, so a request that carries deleteCustom never also inserts a row.
    if (pageContext.getParameter("deleteCustom") != null)
    {
      am.invokeMethod("deleteCustomServer");
    }
    else if (customTable.getName().equals(pageContext.getParameter("source")) &&
                 "addRows".equals(event)) // only handle add-row events
    {                                     // coming from this table
      OAViewObject vo = (OAViewObject)pageContext.getApplicationModule(webBean).findViewObject("CPCustomVO");
      vo.invokeMethod("handleInsertRow");

    }
  }

}
