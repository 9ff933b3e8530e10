/*
 * Builds the printer list of values from the current printer request. On render it reads the first
 * row of PrinterReqVO for the concurrent program id, the program application id, UserPrintStyle
 * and PrintStyle. It then hands these four values to initQuery on PrinterLOVVO. processFormRequest
 * adds nothing beyond the superclass.
 */
package oracle.apps.fnd.cp.viewreq.webui;

import java.io.Serializable;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.jbo.Row;
import oracle.jbo.domain.Number;

public class PrinterCO extends OAControllerImpl {
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion("$Header: PrinterCO.java 120.0.12020000.2 2013/03/22 22:18:43 devuser2 ship $",
                                   "%packagename%");

  public static final String RCS_ID =
    "$Header: PrinterCO.java 120.0.12020000.2 2013/03/22 22:18:43 devuser2 ship $";

  public PrinterCO() {
    super();
  }

  /**
   * Inits the PrinterLOVVO here with the program id, the program
   * application id and the print style
   **/
  public void processRequest(OAPageContext pageContext, OAWebBean webBean) {
    super.processRequest(pageContext, webBean);
    Number programId = null;
    Number appId = null;
    String printStyleId = null;
    String XPrintStyle = null;
    OAApplicationModule am = pageContext.getApplicationModule(webBean);
    OAViewObject printerReqVo =
      (OAViewObject)am.findViewObject("PrinterReqVO");
    if (printerReqVo != null) {
      // Only the first row of PrinterReqVO feeds the query.
      Row row = printerReqVo.first();
      programId = (Number)row.getAttribute("ConcurrentProgramId");
      appId = (Number)row.getAttribute("ProgramApplicationId");
      printStyleId = (String)row.getAttribute("UserPrintStyle");
      XPrintStyle = (String)row.getAttribute("PrintStyle");
    }
    // Both style attributes are passed, UserPrintStyle before PrintStyle, after the two ids
    // converted to strings. initQuery gets them in this array order.
    Serializable[] parameters = {programId.toString(), appId.toString(), printStyleId, XPrintStyle};      
            
    OAViewObject tgtVO = (OAViewObject)am.findViewObject("PrinterLOVVO");
    // initQuery is called by name through invokeMethod with the four values.
    tgtVO.invokeMethod("initQuery", parameters);
  }

  public void processFormRequest(OAPageContext pageContext, OAWebBean webBean) {
    super.processFormRequest(pageContext, webBean);
  }
}
