/*
 * Fills the printer list of values from two criteria items the user has entered, the printer style
 * and the printer. Both are passed to PrinterLOVVO's initQuery, which limits the rows the list
 * shows.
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
 * This is the Controller Class For The  PrinterDynamicLOV Page
 */

public class PrinterDynamicLOVCO extends OAControllerImpl
{
  public static final String  RCS_ID = "$Header: PrinterDynamicLOVCO.java 120.0 2006/05/25 10:27:41 devtwo noship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID,"oracle.apps.fnd.cp.rset.webui.PrinterDynamicLOVCO");


  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processRequest(pageContext, webBean);
    // The criteria items are keyed by item name; an item that is absent gives null, and that null
    // is passed on to initQuery unchanged.
    Dictionary dLovCriterias = pageContext.getLovCriteriaItems();
    String printerStyle = (String)dLovCriterias.get("Fndcpprintstylename");
    String printer = (String)dLovCriterias.get("Fndcpprinter");

    // initQuery reads its arguments by position: index 0 is the print style and index 1 is the
    // printer, so swapping them changes the filter.
    Serializable[] params =  new Serializable[2];
    params[0] =  printerStyle;
    params[1] =  printer;

    OAApplicationModule am = pageContext.getApplicationModule(webBean);
    OAViewObject vo =
      (OAViewObject)am.findViewObject("PrinterLOVVO");

    // When the view object is missing, rendering stops with FND_VIEWOBJECT_NOT_FOUND, and the
    // token names the view object.
    if(vo == null){
       MessageToken tokens[] = { new MessageToken("VONAME", "PrinterLOVVO") };
       throw new OAException("FND", "FND_VIEWOBJECT_NOT_FOUND", tokens);
    }
    vo.invokeMethod("initQuery",params);
  }



}
