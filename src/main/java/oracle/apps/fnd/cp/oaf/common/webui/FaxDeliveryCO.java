package oracle.apps.fnd.cp.oaf.common.webui;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.table.OAAdvancedTableBean;

public class FaxDeliveryCO extends OAControllerImpl
{
  public static final String RCS_ID="$Header: FaxDeliveryCO.java 120.0.12020000.2 2013/10/08 21:13:40 devuser2 noship $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.oaf.common.webui");


  /**
   * Layout and page setup logic for a region.
   * @param pageContext the current OA page context
   * @param webBean the web bean corresponding to the region
   */
  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processRequest(pageContext, webBean);
    
    OAApplicationModule am = pageContext.getApplicationModule(webBean);
    OAViewObject faxVO = (OAViewObject)am.findViewObject("CPFaxDeliveryVO");
    // A fetch size of 0 stops the empty fax table from querying rows.
    if (faxVO.getFetchedRowCount() == 0)
        faxVO.setMaxFetchSize(0);

    OAViewObject  faxVO1=(OAViewObject)am.findViewObject("FaxPrinterLOVVO");
    // The fax printer list of values is queried again on every render.
    faxVO1.invokeMethod("initQuery");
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
    OAApplicationModule am = pageContext.getApplicationModule(webBean);

     // This is not an else-if, so a delete and an add-rows in the same request both run.
     if (pageContext.getParameter("deleteFax") != null)
    {
      am.invokeMethod("deleteFaxServer");
    }
    // The add-rows event is handled only when it comes from the fax table.
    if (((OAAdvancedTableBean)webBean.findIndexedChildRecursive("FNDCPFaxTableRG")).getName().equals(pageContext.getParameter("source")))
    {
      if ("addRows".equals(pageContext.getParameter("event")))
        
        ((OAViewObject)pageContext.getApplicationModule(webBean).findViewObject("CPFaxDeliveryVO")).invokeMethod("handleInsertRow");
    } 
  }
}
