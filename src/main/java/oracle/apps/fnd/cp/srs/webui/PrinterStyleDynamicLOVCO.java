/*
 * Prepares the printer style list of values. processRequest reads the program application id, the
 * program id and the printer name from the LOV criteria items. When no printer name was given, it
 * uses the PRINTER profile value instead. It then passes the application id, program id and
 * printer name to initQuery on PrinterStyleLOVVO.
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

public class PrinterStyleDynamicLOVCO extends OAControllerImpl
{
  public static final String RCS_ID = "$Header: PrinterStyleDynamicLOVCO.java 120.1.12020000.3 2013/10/14 16:04:54 builduser ship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.srs.webui.PrinterStyleDynamicLOVCO");
  
  /**
  * Layout and page setup logic for a region.
  * @param pageContext the current OA page context
  * @param webBean the web bean corresponding to the region
  */
  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {     
    super.processRequest(pageContext, webBean);
    
    Dictionary dParams = pageContext.getLovCriteriaItems();
    String programId = (String)dParams.get("Fndcpprogramid");
    String applId = (String)dParams.get("Fndcpprogramapplid");
    String printerName = (String)dParams.get("Fndcpprintername");
    
    // For example, an absent or empty Fndcpprintername item is replaced by the PRINTER profile
    // value, which may itself be null.
    if(null == printerName || printerName.equals(""))
       printerName = pageContext.getProfile("PRINTER") ;
        
    // The application id comes before the program id here, even though the ids are read in the
    // reverse order above.
    Serializable[] paramValues = {applId, programId, printerName};

    OAApplicationModule am = pageContext.getApplicationModule(webBean);
    OAViewObject lovVO = (OAViewObject)am.findViewObject("PrinterStyleLOVVO"); 
    lovVO.invokeMethod("initQuery", paramValues);
  }
}
