/*
 * Puts the Fndcplayoutinner region inside a collapsible hide/show section that keeps its open
 * state in the transaction value tlayoutHideShow. processRequest stores the event when the submit
 * came from layoutHideShow, points the toggle at viewReqPageURL and adds the stack layout to the
 * region. processFormRequest redirects to the current URL so the section is built again with that
 * state.
 */
package oracle.apps.fnd.cp.viewreq.webui;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.OAUrl;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.layout.OAHideShowBean;
import oracle.apps.fnd.framework.webui.beans.layout.OAStackLayoutBean;

public class RequestDetailLayoutCO extends OAControllerImpl
{
  public static final String RCS_ID="$Header: RequestDetailLayoutCO.java 120.2 2011/04/29 12:09:34 devuser2 ship $";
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


    OAStackLayoutBean stacklayoutbean = (OAStackLayoutBean)createWebBean(pageContext, "STACK_LAYOUT", null, null );
    OAHideShowBean layouthidebeanobj = (OAHideShowBean)createWebBean(pageContext,"HIDE_SHOW_BEAN",null, null );
    String source = pageContext.getParameter("source");
    // Submits from other sections leave tlayoutHideShow unchanged.
    if("layoutHideShow".equals(source))
    {
      String event = pageContext.getParameter("event");
      pageContext.putTransactionValue("tlayoutHideShow",event);

    }
    layouthidebeanobj.setID("layoutHideShow");
    String pageurl = (String)pageContext.getTransactionValue("viewReqPageURL");
    OAUrl url = new OAUrl(pageurl);

    layouthidebeanobj.setDestination(url.createURL(pageContext.getRenderingContext()));

    OAWebBean webbean = null;
    // Open only when the stored event is exactly show; otherwise, including before any toggle, the
    // section renders closed.
    layouthidebeanobj.setDisclosed("show".equals(pageContext.getTransactionValue("tlayoutHideShow")));
    layouthidebeanobj.setFormSubmitted(true);
    layouthidebeanobj.setShortDesc("Show/Hide Layout");
    // Built from the named child of this region's definition, so that child has to exist under
    // webBean.
    layouthidebeanobj.addIndexedChild(createWebBean(pageContext, webBean, "Fndcplayoutinner"));
    stacklayoutbean.addIndexedChild(layouthidebeanobj);
    webBean.addIndexedChild(stacklayoutbean);
   }

  public void processFormRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processFormRequest(pageContext, webBean);
    String url = pageContext.getCurrentUrlForRedirect();
    // Sends the browser back to the current page on every submit, which runs processRequest again
    // and applies the stored state.
    pageContext.setRedirectURL(url,true,"Y");
  }
}
