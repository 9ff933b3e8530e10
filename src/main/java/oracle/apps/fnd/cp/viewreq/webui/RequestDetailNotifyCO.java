/*
 * Puts the Fndcpreqnotifystring item inside a collapsible hide/show section that keeps its open
 * state in the transaction value tnotifyHideShow. processRequest stores the event when the submit
 * came from notifyHideShow, points the toggle at viewReqPageURL and adds the stack layout to the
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

public class RequestDetailNotifyCO extends OAControllerImpl
{
public static final String RCS_ID="$Header: RequestDetailNotifyCO.java 120.2 2011/04/29 12:10:20 devuser2 ship $";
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
  OAHideShowBean notifyhideshow = (OAHideShowBean) createWebBean(pageContext,
                                          "HIDE_SHOW_BEAN",
                                          null, null ) ;
  String source = pageContext.getParameter("source");
  // Only this section's own submits change tnotifyHideShow; others keep the last stored state.
  if("notifyHideShow".equals(source))
  {
    String event = pageContext.getParameter("event");
    pageContext.putTransactionValue("tnotifyHideShow",event);

  }
  notifyhideshow.setID("notifyHideShow");
  String pageurl = (String)pageContext.getTransactionValue("viewReqPageURL");
  OAUrl url = new OAUrl(pageurl);

  // viewReqPageURL has to be in the transaction already, since the toggle's destination is built
  // from it.
  notifyhideshow.setDestination(url.createURL(pageContext.getRenderingContext()));

  // The section is open only for a stored value of show; null leaves it closed.
  notifyhideshow.setDisclosed("show".equals(pageContext.getTransactionValue("tnotifyHideShow")));
   notifyhideshow.setFormSubmitted(true);
   // Built from the named child of this region, so that child must be declared under webBean.
   notifyhideshow.addIndexedChild(createWebBean(pageContext,webBean,"Fndcpreqnotifystring"));
  notifyhideshow.setShortDesc("Show/Hide Notifications");
  stacklayoutbean.addIndexedChild(notifyhideshow);
  webBean.addIndexedChild(stacklayoutbean);

 }

  public void processFormRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processFormRequest(pageContext, webBean);
    String url = pageContext.getCurrentUrlForRedirect();
    // Every submit of this region redirects to the current URL, so processRequest builds the
    // section again.
    pageContext.setRedirectURL(url,true,"Y");
  }
}
