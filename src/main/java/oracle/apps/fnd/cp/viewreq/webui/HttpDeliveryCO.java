/*
 * Lets users edit the HTTP delivery servers of a request in a table. On render it runs three
 * lookup view objects that feed lists of values, and when CPHttpVO has no fetched rows it sets
 * that VO's maximum fetch size to zero. On form submit it first gets a Boolean from the
 * application module's validateHttp method and stops with the CONC_DELIVERY_AUTHTYPE_MSG error
 * when it is false. After that, a deleteHTTP parameter triggers deleteHttpServer; otherwise an
 * addRows event from the CPHttpTableRG table calls handleInsertRow on CPHttpVO.
 */
package oracle.apps.fnd.cp.viewreq.webui;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.table.OAAdvancedTableBean;

public class HttpDeliveryCO extends OAControllerImpl {
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion("$Header: HttpDeliveryCO.java 120.0 2011/04/04 07:16:08 devuser1 noship $",
                                   "%packagename%");

  public static final String RCS_ID =
    "$Header: HttpDeliveryCO.java 120.0 2011/04/04 07:16:08 devuser1 noship $";

  public HttpDeliveryCO() {
    super();
  }

  public void processRequest(OAPageContext pageContext, OAWebBean webBean) {
    super.processRequest(pageContext, webBean);
    OAApplicationModule am = pageContext.getApplicationModule(webBean);
    //execute all LOV View Objects here.
    OAViewObject method = (OAViewObject)am.findViewObject("EncodingLookupVO");
    // Each lookup is re-executed on every render, whatever rows it already holds.
    method.executeQuery();

    method = (OAViewObject)am.findViewObject("AuthTypeLookupVO");
    method.executeQuery();

    method = (OAViewObject)am.findViewObject("MethodLookupVO");
    method.executeQuery();

    OAViewObject theObject = (OAViewObject)am.findViewObject("CPHttpVO");
    // An empty CPHttpVO gets a maximum fetch size of zero, so the VO fetches no rows for the
    // table.
    if (theObject.getFetchedRowCount() == 0)
      theObject.setMaxFetchSize(0);

  }

  public void processFormRequest(OAPageContext pageContext, OAWebBean webBean) {
    super.processFormRequest(pageContext, webBean);
    OAApplicationModule am = pageContext.getApplicationModule(webBean);
    OAAdvancedTableBean tableBean =
      (OAAdvancedTableBean)webBean.findIndexedChildRecursive("CPHttpTableRG");
    String event = pageContext.getParameter("event");
    // Validation runs before either branch below, so a false result blocks delete and add alike.
    Boolean containsSensitiveArg = (Boolean)am.invokeMethod("validateHttp");

    if (!containsSensitiveArg.booleanValue()) {
      throw new OAException("FND", "CONC_DELIVERY_AUTHTYPE_MSG", null, (byte)0, null);
    }

    String deleteHTTP = pageContext.getParameter("deleteHTTP");

    // Delete takes precedence: when deleteHTTP is present, the table's source and event are not
    // examined.
    if (deleteHTTP != null) {
      am.invokeMethod("deleteHttpServer");
    }

    else if (tableBean.getName().equals(pageContext.getParameter("source"))) {
      //then go check if anybody did any thing to me..

      if ("addRows".equals(event)) {

    OAViewObject theArgs =
      (OAViewObject)pageContext.getApplicationModule(webBean).findViewObject("CPHttpVO");
         
        // The VO's own handleInsertRow method creates the new row.
        theArgs.invokeMethod("handleInsertRow");
      }
    }

  }
}
