/*
 * Prepares the printer list of values before it renders. processRequest reads the printer style
 * name and the printer name from the LOV criteria items. It then calls initQuery on the
 * PrinterLOVVO view object of the region's application module, passing those two values in that
 * order.
 */
package oracle.apps.fnd.cp.srs.webui;

import java.io.Serializable;
import java.util.Dictionary;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;

public class PrinterDynamicLOVCO extends OAControllerImpl
{
  public static final String RCS_ID = "$Header: PrinterDynamicLOVCO.java 120.1.12020000.3 2013/10/14 16:03:51 builduser ship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.srs.webui.PrinterDynamicLOVCO");
  
  /**
  * Layout and page setup logic for a region.
  * @param pageContext the current OA page context
  * @param webBean the web bean corresponding to the region
  */
  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {     
    super.processRequest(pageContext, webBean);
    
    // Criteria items are keyed by item name, so each lookup below returns null when that item was
    // not sent.
    Dictionary dParams = pageContext.getLovCriteriaItems();
    String printerStyleName = (String)dParams.get("Fndcpprintstylename");
    String printerName = (String)dParams.get("Fndcpprintername");
        
    // The array position fixes each argument of initQuery: the style name goes first and the
    // printer name second, and either one may be null.
    Serializable[] paramValues = {printerStyleName, printerName};

    OAApplicationModule am = pageContext.getApplicationModule(webBean);
    OAViewObject lovVO = (OAViewObject)am.findViewObject("PrinterLOVVO"); 
    lovVO.invokeMethod("initQuery", paramValues);
  }
}
