/*
 * Controls a WebDAV delivery setup page. On render it re-queries the two lookup view objects and
 * sets the max fetch size of CPWebDAVVO to zero if it holds no fetched rows. On submit it checks
 * the request parameters in order: delete a server, insert a table row, or validate on a goto
 * event or an update event. A failed validation aborts the request with the
 * CONC_DELIVERY_AUTHTYPE_MSG error.
 */
package oracle.apps.fnd.cp.oaf.common.webui;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.table.OAAdvancedTableBean;

public class WebDAVDeliveryCO extends OAControllerImpl
{
  public static final String RCS_ID = 
    "$Header: WebDAVDeliveryCO.java 120.0.12020000.2 2014/05/13 21:50:31 ckclark noship $";
  public static final boolean RCS_ID_RECORDED = 
    VersionInfo.recordClassVersion(RCS_ID, 
                                   "oracle.apps.fnd.cp.oaf.common.webui");

  public WebDAVDeliveryCO()
  {
  }

  /**
   * Called at the beginning of rendering; executes the lookup queries
   * of the page's view objects.
   * @param pageContext
   * @param webBean
   */
  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    // call superclass
    super.processRequest(pageContext, webBean);
    // All three view objects come from the same application module, and both lookups are
    // re-queried on every render so their rows match the database each time the page is drawn.
    OAApplicationModule am = pageContext.getApplicationModule(webBean);
    OAViewObject vo = (OAViewObject)am.findViewObject("EncodingLookupVO");
    vo.executeQuery();
    vo = (OAViewObject)am.findViewObject("AuthTypeLookupVO");
    vo.executeQuery();
    vo = (OAViewObject)am.findViewObject("CPWebDAVVO");
    // A fetched row count of 0 means the view object holds no rows yet; a max fetch size of 0 then
    // keeps it from fetching rows from the database, while a view object that already holds rows
    // keeps its fetch size.
    if (vo.getFetchedRowCount() == 0)
    {
      vo.setMaxFetchSize(0);
    }
  }

  /**
   * The method to handle form submits of the main page.
   * @param pageContext
   * @param webBean
   */
  public void processFormRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    // call superclass
    super.processFormRequest(pageContext, webBean);
    OAApplicationModule am = pageContext.getApplicationModule(webBean);
    OAAdvancedTableBean tbl = 
      (OAAdvancedTableBean)webBean.findIndexedChildRecursive("CPWebDAVTableRG");
    String event = pageContext.getParameter("event");
    String source = pageContext.getParameter("source");
    OAWebBean tableregion = null;

    // sourceBean is null when the source parameter names no element inside this web bean's tree;
    // the update branch below relies on that to run validation only for such events.
    OAWebBean sourceBean = webBean.findIndexedChildRecursive(source);
    // The branches are exclusive and tested in order, so a deleteWebDAV parameter wins even when
    // an addRows, goto or update event is also present.
    if (pageContext.getParameter("deleteWebDAV") != null)
    {
      am.invokeMethod("deleteWebDAVServer");
    } else if (tbl.getName().equals(source) && "addRows".equals(event))
    {
      // The insert is delegated to the view object's own handleInsertRow method rather than to the
      // application module.
      OAViewObject edwavo = 
        (OAViewObject)pageContext.getApplicationModule(webBean).findViewObject("CPWebDAVVO");
      edwavo.invokeMethod("handleInsertRow");
    } else if ("goto".equals(event) || 
               ("update".equals(event) && sourceBean == null))
    {
      // validateWebDAV returns a Boolean, and false makes the OAException below abort the request.
      Boolean isproceed = 
        (Boolean)am.invokeMethod("validateWebDAV");
      if (!isproceed.booleanValue())
      {
        throw new OAException("FND", "CONC_DELIVERY_AUTHTYPE_MSG",null,
                              (byte) 0, null);
      }
    }

    return;
  }
}
