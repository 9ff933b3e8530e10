package oracle.apps.fnd.cp.program.webui;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;

public class OnsitePrinterLOVCO extends OAControllerImpl
{
  /**
   * The version string is registered once, when the class is loaded.
   */
  public static final String RCS_ID="$Header: OnsitePrinterLOVCO.java 120.0.12020000.2 2012/07/16 15:50:30 rlee ship $";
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
      // get the printer style name from transaction object
     String printerStyleName = (String)
                pageContext.getTransactionValue("tPrinterStyleName");
     oracle.jbo.domain.Number columns = (oracle.jbo.domain.Number)pageContext.getTransactionValue("tColumns");
     oracle.jbo.domain.Number rows = (oracle.jbo.domain.Number)pageContext.getTransactionValue("tRows");
                
     // We don't want the constraints defined in the vo.Reset it
        OAViewObject printerLOVvO = 
     (OAViewObject)pageContext.getApplicationModule(webBean).findViewObject("OnsitePrinterLOVVO");
     // Any where clause and parameters left in the VO are cleared before the custom filter is
     // applied.
     printerLOVvO.setWhereClause(null);
       
     printerLOVvO.setWhereClauseParams(null);

    // With a style name, printers are limited to types that support that style. Without one, they
    // are limited to styles at least the minimum width and length, where a null minimum matches
    // any size.
    printerLOVvO.setWhereClause(" ((:1 is not null " + 
         " and printer_type in " + " (select i.printer_type " + 
         " from fnd_printer_information i, " + " fnd_printer_styles s " + 
         " where i.printer_style = :2 " + 
         " and s.printer_style_name = i.printer_style)) " + 
         " or (:3 is null " + " and printer_type in " + " (select i.printer_type " + 
         " from fnd_printer_information i, " + " fnd_printer_styles s " + 
         " where i.printer_style = s.printer_style_name " + 
         " and s.width >= nvl(:4, s.width) " + 
         " and s.length >= nvl(:5, s.length)))) ");

    // The style name is bound three times because :1, :2 and :3 are separate positional binds that
    // each need the same value.
    Object[] data = new Object[5];
    data[0] = printerStyleName;
    data[1] = printerStyleName;
    data[2] = printerStyleName;
    data[3] = columns;
    data[4] = rows;
    printerLOVvO.setWhereClauseParams(data);
     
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
      
     
  }
}
