/*
 * Fills the printer style list of values from three criteria items: program id, program
 * application id and printer. They are passed to PrinterStyleLOVVO's initQuery, which limits the
 * styles the list shows.
 */
package oracle.apps.fnd.cp.rset.webui;

import java.io.Serializable;
import java.util.Dictionary;

import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;

/**
 * This is the Controller Class For The Printer Style Dynamic LOV page.
 */

public class PrinterStyleDynamicLOVCO extends OAControllerImpl
{
  public static final String  RCS_ID = "$Header: PrinterStyleDynamicLOVCO.java 120.0 2006/05/25 10:24:54 devtwo noship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID,"oracle.apps.fnd.cp.rset.webui.PrinterStyleDynamicLOVCO");


  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processRequest(pageContext, webBean);
    Dictionary dLovCriterias = pageContext.getLovCriteriaItems();
    // Items that are absent from the criteria come back as null and are passed on as null.
    String prgId = (String)dLovCriterias.get("Fndcpprogramid");
    String prgApplID =  (String)dLovCriterias.get("Fndcpprogramapplid");
    String output =  (String)dLovCriterias.get("Fndcpprinter");

    // The order differs from the read order above: the application id goes first, then the program
    // id, then the printer, because initQuery reads them by position.
    Serializable[] params =  new Serializable[3];
    params[0] =  prgApplID;
    params[1] =  prgId;
    params[2] =  output;

    OAApplicationModule am = pageContext.getApplicationModule(webBean);
    OAViewObject vo =
      (OAViewObject)am.findViewObject("PrinterStyleLOVVO");

    // When the view object is missing, rendering stops with FND_VIEWOBJECT_NOT_FOUND before
    // initQuery is tried.
    if(vo == null){
       MessageToken tokens[] = { new MessageToken("VONAME", "PrinterStyleLOVVO") };
       throw new OAException("FND", "FND_VIEWOBJECT_NOT_FOUND", tokens);
    }
    vo.invokeMethod("initQuery",params);
  }

}
