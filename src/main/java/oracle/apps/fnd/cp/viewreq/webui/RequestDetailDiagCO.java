/*
 * Wraps the Fndcpreqdiagnostics item of the request detail region in a collapsible hide/show
 * section that keeps its open state in the transaction value tdiagnosticsHideShow. processRequest
 * stores the event when this section caused the submit, then builds a stack layout that holds the
 * hide/show bean, an 80% wide table and a wrapping cell with the diagnostics item.
 * processFormRequest redirects to the current URL, so the region is built again with the stored
 * state.
 */
package oracle.apps.fnd.cp.viewreq.webui;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.OAUrl;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.layout.OACellFormatBean;
import oracle.apps.fnd.framework.webui.beans.layout.OAHideShowBean;
import oracle.apps.fnd.framework.webui.beans.layout.OAStackLayoutBean;
import oracle.apps.fnd.framework.webui.beans.layout.OATableLayoutBean;

public class RequestDetailDiagCO extends OAControllerImpl
{
  public static final String RCS_ID="$Header: RequestDetailDiagCO.java 120.2 2011/04/29 12:11:44 devuser2 ship $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.viewreq.webui");


  /**
   * Layout and page setup logic for a region.
   * @param pageContext the current OA page context
   * @param webBean the web bean corresponding to the region
   */
  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processRequest(pageContext, webBean);


    OAStackLayoutBean stacklayoutbean = (OAStackLayoutBean)createWebBean(pageContext, "STACK_LAYOUT", null, null );
    OAHideShowBean diaghidebeanobj = (OAHideShowBean)createWebBean(pageContext,"HIDE_SHOW_BEAN", null, null ) ;
    String source = pageContext.getParameter("source");
    // Only a submit whose source is diagHideShow updates the stored state; submits from other
    // sections leave it as it was.
    if("diagHideShow".equals(source))
    {
      String event = pageContext.getParameter("event");
      pageContext.putTransactionValue("tdiagnosticsHideShow",event);

    }
    diaghidebeanobj.setID("diagHideShow");
    // The toggle submits to viewReqPageURL from the transaction, so that value must be stored
    // before this region renders.
    String pageurl = (String)pageContext.getTransactionValue("viewReqPageURL");
    OAUrl url = new OAUrl(pageurl);
    diaghidebeanobj.setDestination(url.createURL(pageContext.getRenderingContext()));
    // Open only when the stored event is exactly show; null or any other value renders the section
    // closed.
    diaghidebeanobj.setDisclosed("show".equals(pageContext.getTransactionValue("tdiagnosticsHideShow")));
    OATableLayoutBean table = (OATableLayoutBean)createWebBean(pageContext, "TABLE_LAYOUT", null, null );
    table.setWidth("80%");
    OACellFormatBean cellformat=(OACellFormatBean)createWebBean(pageContext, "CELL_FORMAT",null, null );
    // Wrapping is turned on so long diagnostic text breaks inside the table width.
    cellformat.setWrappingDisabled(false);
    OAWebBean statictextbean = createWebBean(pageContext, webBean, "Fndcpreqdiagnostics");
    cellformat.addIndexedChild(statictextbean);
    table.addIndexedChild(cellformat);
    diaghidebeanobj.setShortDesc("Show/Hide Diagnostics");
    diaghidebeanobj.setFormSubmitted(true);
    diaghidebeanobj.addIndexedChild(table);
    stacklayoutbean.addIndexedChild(diaghidebeanobj);
    webBean.addIndexedChild(stacklayoutbean);
   }

  public void processFormRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processFormRequest(pageContext, webBean);
    String url = pageContext.getCurrentUrlForRedirect();
    // The redirect runs on every submit of this region, not only on hide/show events.
    pageContext.setRedirectURL(url,true,"Y");
  }

}
