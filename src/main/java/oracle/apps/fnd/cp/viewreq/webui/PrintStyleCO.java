/*
 * Builds the print style list of values from the current printer request. On render it reads the
 * first row of PrinterReqVO for the concurrent program id, the program application id and the
 * printer. It then passes them as strings to initQuery on PrintStyleLOVVO. processFormRequest adds
 * nothing beyond the superclass.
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

public class PrintStyleCO extends OAControllerImpl {
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion("$Header: PrintStyleCO.java 120.0.12020000.2 2013/03/22 22:19:53 devuser2 ship $",
                                   "%packagename%");

  public static final String RCS_ID =
    "$Header: PrintStyleCO.java 120.0.12020000.2 2013/03/22 22:19:53 devuser2 ship $";

  public PrintStyleCO() {
    super();
  }

  /**
   * Inits the PrintStyleLOVVO here with the program id, the program
   * application id and the printer
   **/
  public void processRequest(OAPageContext pageContext, OAWebBean webBean) {
    super.processRequest(pageContext, webBean);
    Number programId = null;
    Number appId = null;
    String printerName = null;
    OAApplicationModule am = pageContext.getApplicationModule(webBean);
    OAViewObject printerReqVo =
      (OAViewObject)am.findViewObject("PrinterReqVO");
    if (printerReqVo != null) {
      // Only the first row of PrinterReqVO is read; any other rows have no effect on the query.
      Row row = printerReqVo.first();
      programId = (Number)row.getAttribute("ConcurrentProgramId");
      appId = (Number)row.getAttribute("ProgramApplicationId");
      printerName = (String)row.getAttribute("Printer");      
    }
    // The numeric ids are converted with toString so that every parameter is a String. The array
    // order is program id, application id, then printer name, and this is the order in which
    // initQuery gets them.
    Serializable[] parameters =
      { programId.toString(), appId.toString(), printerName};
    OAViewObject tgtVO =
      (OAViewObject)am.findViewObject("PrintStyleLOVVO");
    // initQuery is reached by name through invokeMethod, with the array as its arguments.
    tgtVO.invokeMethod("initQuery", parameters);
  }

  public void processFormRequest(OAPageContext pageContext, OAWebBean webBean) {
    super.processFormRequest(pageContext, webBean);
  }
}
