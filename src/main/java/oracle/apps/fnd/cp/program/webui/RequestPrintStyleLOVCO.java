package oracle.apps.fnd.cp.program.webui;

import java.util.Dictionary;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;

// ---------------------------------------------------------------------
// ---    File: RequestPrintStyleLOVCO.java
// ---    Description: This is the Controller for the LOV table
// ---------------------------------------------------------------------
public class RequestPrintStyleLOVCO extends OAControllerImpl
{
  public static final String RCS_ID="$Header: RequestPrintStyleLOVCO.java 120.2 2006/04/25 05:07:47 anittala noship $";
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

    // The width and length criteria come from the LOV criteria items; any of them may be null.
    Dictionary lovCriteriaItems = pageContext.getLovCriteriaItems();
    String width = (String)lovCriteriaItems.get("StyleWidth");
    String length = (String)lovCriteriaItems.get("StyleLength");
    String printerName = (String)pageContext.getTransactionValue("tPrinterName");

    String bindWidth = width;

    // Reset all the VO
    OAViewObject printStyleVO = (OAViewObject)pageContext.getApplicationModule(webBean).
                    findViewObject("RequestPrintStyleLOVVO");
    // The previous clause and binds are cleared first so conditions do not build up across LOV
    // invocations.
    printStyleVO.setWhereClause(null);
    printStyleVO.setWhereClauseParams(null);

    // A null bind turns its filter off: nvl falls back to the column itself, and a null printer
    // name (:3) allows every style. The printer name is bound twice, to :3 and :4.
    String appendWhereClause =
     " (width >= nvl(:1,width) and length >= nvl(:2,length)"+
                                     "and (:3 is null or printer_style_name "+
                                        "in (select i.printer_style from fnd_printer p, fnd_printer_information i"+
                                        "\t\t where p.printer_name = :4 and p.printer_type = i.printer_type)))";

    // Positions 0 to 3 fill the binds :1 to :4 in order.
    Object[] appendedWhereClauseParam = new Object[4];

    appendedWhereClauseParam[0] = bindWidth;
    appendedWhereClauseParam[1] = length;
    appendedWhereClauseParam[2] = printerName;
    appendedWhereClauseParam[3] = printerName;

    printStyleVO.setWhereClause(appendWhereClause);
    printStyleVO.setWhereClauseParams(appendedWhereClauseParam);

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
