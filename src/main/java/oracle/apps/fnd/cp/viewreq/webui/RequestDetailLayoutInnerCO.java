/*
 * Lays out the template, language and format fields of a request's output layout, and for some
 * completed requests adds the XML output item. processRequest reads phase and status from the
 * first row of RequestDetailsVO. processFormRequest handles the xmlOutput event: the application
 * module works out the URL into the XMLOutputURL transaction value, and the browser is redirected
 * to it.
 */
package oracle.apps.fnd.cp.viewreq.webui;

import java.io.Serializable;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.layout.OASpacerRowBean;
import oracle.apps.fnd.framework.webui.beans.layout.OATableLayoutBean;
import oracle.jbo.Row;

public class RequestDetailLayoutInnerCO extends OAControllerImpl
{
  public static final String RCS_ID="$Header: RequestDetailLayoutInnerCO.java 120.2 2006/04/18 12:26:06 devuser1 noship $";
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
    OATableLayoutBean table = (OATableLayoutBean)createWebBean(pageContext, "TABLE_LAYOUT", null, null );
    // The table is attached before it is filled; the three field items are added to it below.
    webBean.addIndexedChild(table);
    // The same spacer bean instance is added after each field instead of a new one each time.
    OASpacerRowBean spacerbean = (OASpacerRowBean)createWebBean(pageContext,"SPACER_ROW",null, null );

    OAApplicationModule am = pageContext.getApplicationModule(webBean);
    OAViewObject vo = (OAViewObject)am.findViewObject("RequestDetailsVO");
    //use the first row of the request details
    Row row = (vo.first());
    String phaseCode = (String)row.getAttribute("PhaseCode");
    String statusCode = (String)row.getAttribute("StatusCode");

    table.addIndexedChild(createWebBean(pageContext, webBean, "Fndcpreqlayouttemplname"));
    table.addIndexedChild(spacerbean);
    table.addIndexedChild(createWebBean(pageContext, webBean, "Fndcpreqlayoutlangname"));
    table.addIndexedChild(spacerbean);
    table.addIndexedChild(createWebBean(pageContext, webBean, "Fndcpreqlayoutformat"));
    table.addIndexedChild(spacerbean);

    if(phaseCode.equals("C"))
    {
      // indexOf checks whether the status letter is one of the listed codes; e.g. status C gives
      // index 3 and adds the item, status E gives -1 and does not. The item and a spacer go onto
      // webBean itself, after the table.
      if("RIZCWBPQA".indexOf(statusCode) >=0)
      {
        webBean.addIndexedChild(createWebBean(pageContext, webBean, "Fndcpreqxmloutput"));
        webBean.addIndexedChild(spacerbean);
      }
    }

  }

  public void processFormRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processFormRequest(pageContext, webBean);

    String event = pageContext.getParameter("event");
    String requestID = pageContext.getParameter("REQUESTID");
    // The event name is compared ignoring case.
    if ("xmlOutput".equalsIgnoreCase(event)) 
   {
          String s = "getOutputURLXML";
          Serializable aobj[] = {
                           requestID
            } ;
          OAApplicationModule oaappmodule = pageContext.getApplicationModule(webBean);
          oaappmodule.invokeMethod(s, aobj);
         // Read from the transaction right after the call, so getOutputURLXML has to have stored
         // the URL under XMLOutputURL.
         String outputURLXML = (String)pageContext.getTransactionValue("XMLOutputURL");
         try {
        pageContext.sendRedirect(outputURLXML);
    }
    catch(Exception e) {
    }    
  }
}
}
