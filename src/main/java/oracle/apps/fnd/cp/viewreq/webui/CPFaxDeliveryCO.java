/*
 * Manages a fax delivery table backed by CPFaxDeliveryVO, next to an IPP printer list.
 * processRequest sets the fax view object's maximum fetch size to zero while no rows have been
 * fetched, and re-initializes IPPPrinterLOVVO on every render. processFormRequest calls
 * deleteFaxServer on the application module when deleteFax is posted. It then separately adds a
 * row when this table raises addRows, so both can happen in one post.
 */
package oracle.apps.fnd.cp.viewreq.webui;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.table.OAAdvancedTableBean;

public class CPFaxDeliveryCO extends OAControllerImpl
{
  public static final String RCS_ID="$Header: CPFaxDeliveryCO.java 120.0.12020000.2 2013/07/20 00:45:34 jdoe ship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "%packagename%");



  @Override
  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processRequest(pageContext, webBean);
    OAApplicationModule am = pageContext.getApplicationModule(webBean);
    OAViewObject vo = (OAViewObject)am.findViewObject("CPFaxDeliveryVO");
    //no rows fetched yet, so set the maximum fetch size to zero
     if(vo.getFetchedRowCount() == 0)
        vo.setMaxFetchSize(0);
    vo = (OAViewObject)am.findViewObject("IPPPrinterLOVVO");
    // Runs on every render, whatever the fetch state of the fax rows.
    vo.invokeMethod("initQuery");

  }

  @Override
  public void processFormRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processFormRequest(pageContext, webBean);
    OAApplicationModule am = pageContext.getApplicationModule(webBean);
    if (pageContext.getParameter("deleteFax") != null)
    {
      am.invokeMethod("deleteFaxServer");
    }
   // The table's own bean name is compared with source, so the check follows whatever name the
   // region gives the table.
   OAAdvancedTableBean faxTable = (OAAdvancedTableBean)webBean.findIndexedChildRecursive("FNDCPFaxTableRG");
   if (faxTable.getName().equals(pageContext.getParameter("source")) &&
       "addRows".equals(pageContext.getParameter("event"))) // only handle add-row events
                                                            // coming from this table
    {
       OAViewObject vo = (OAViewObject)pageContext.getApplicationModule(webBean).findViewObject("CPFaxDeliveryVO");
       // The new row is created by the view object's handleInsertRow, not by this controller.
       vo.invokeMethod("handleInsertRow");
    }

  }


}
