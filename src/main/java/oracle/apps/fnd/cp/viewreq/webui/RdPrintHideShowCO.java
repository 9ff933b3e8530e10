/*
 * Builds a collapsible "Show/Hide Delivery Options" section at render time and appends it, inside
 * a new stack layout, to the region. Its open or closed state is kept in the transaction value
 * "tprintHideShow", which changes only when this hide/show bean is the event source. When a
 * REQUESTID parameter is present and there is no reload parameter, the request's delivery option
 * VOs are initialized and checkPPDeliveryOption is asked about option "B". While the section is
 * open, handleRequestOppDeliveryRenderEvents is also invoked on every render. On submit, reload is
 * set to "T" and the page redirects to its current URL.
 */
package oracle.apps.fnd.cp.viewreq.webui;

import java.io.Serializable;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.OAUrl;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.layout.OAHideShowBean;
import oracle.apps.fnd.framework.webui.beans.layout.OAStackLayoutBean;

public class RdPrintHideShowCO extends OAControllerImpl {
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion("$Header: RdPrintHideShowCO.java 120.12.12020000.2 2013/04/04 19:52:37 devuser2 ship $",
                                   "oracle.apps.fnd.cp.viewreq.webui");


  public static final String RCS_ID =
    "$Header: RdPrintHideShowCO.java 120.12.12020000.2 2013/04/04 19:52:37 devuser2 ship $";

  public RdPrintHideShowCO() {
    super();
  }

  public void processRequest(OAPageContext pageContext, OAWebBean webBean) {
    super.processRequest(pageContext, webBean);
    String event = null;
    String hideShowScheduleBeanId = "printHideShow";

    OAStackLayoutBean stackBean =
      (OAStackLayoutBean)createWebBean(pageContext, "STACK_LAYOUT",
                                       null, null);
    webBean.addIndexedChild(stackBean);

    // Only an event whose source is this bean's id updates the stored state. On all other requests
    // the earlier value is reused, so the section stays open or closed across unrelated posts.
    if (hideShowScheduleBeanId.equals(pageContext.getParameter("source"))) {
      event = pageContext.getParameter("event");
      pageContext.putTransactionValue("t" + hideShowScheduleBeanId, event);
    }

    OAHideShowBean hideShowSubmitBean =
      (OAHideShowBean)createWebBean(pageContext, "HIDE_SHOW_BEAN", null, null);
    hideShowSubmitBean.setID(hideShowScheduleBeanId);
    // viewReqPageURL must already be in the transaction. OAUrl.createURL turns it into the
    // destination the hide/show bean posts to, using the current rendering context.
    String destURL = (String)pageContext.getTransactionValue("viewReqPageURL");
    OAUrl postURL = new OAUrl(destURL);
    String destnURL = postURL.createURL(pageContext.getRenderingContext());
    hideShowSubmitBean.setDestination(destnURL);
    // The section is open only when the stored value equals "show". A null value or any other
    // event value leaves it closed.
    hideShowSubmitBean.setDisclosed("show".equals(pageContext.getTransactionValue("t" +
                                                                                  hideShowScheduleBeanId)));
    hideShowSubmitBean.setShortDesc("Show/Hide Delivery Options");
    // Toggling the section submits the form, so processFormRequest runs and performs the redirect.
    hideShowSubmitBean.setFormSubmitted(true);

    // The nine regions, Fndcpprint through Fndcpburstregion, are created in turn with webBean as
    // parent and added in this order. The one variable is reused for each region.
    OAWebBean childWebBean = createWebBean(pageContext, webBean, 
                                           "Fndcpprint");
    hideShowSubmitBean.addIndexedChild(childWebBean);
    childWebBean = createWebBean(pageContext, webBean, "Fndcpippregion");
    hideShowSubmitBean.addIndexedChild(childWebBean);
    childWebBean = createWebBean(pageContext, webBean, "Fndcpemailregion");
    hideShowSubmitBean.addIndexedChild(childWebBean);
    childWebBean = createWebBean(pageContext, webBean, "Fndcpfaxregion");
    hideShowSubmitBean.addIndexedChild(childWebBean);
    childWebBean = createWebBean(pageContext, webBean, "Fndcpftpregion");
    hideShowSubmitBean.addIndexedChild(childWebBean);
    childWebBean = createWebBean(pageContext, webBean, "Fndcpsftpregion");
    hideShowSubmitBean.addIndexedChild(childWebBean);
    childWebBean = createWebBean(pageContext, webBean, "Fndcpwebdavregion");
    hideShowSubmitBean.addIndexedChild(childWebBean);
    childWebBean = createWebBean(pageContext, webBean, "Fndcpcustomregion");
    hideShowSubmitBean.addIndexedChild(childWebBean);
    childWebBean = createWebBean(pageContext, webBean, "Fndcpburstregion");
    hideShowSubmitBean.addIndexedChild(childWebBean);

    stackBean.addIndexedChild(hideShowSubmitBean);
    /*
    * Populate bursting data
    */
    String requestId = pageContext.getParameter("REQUESTID");
    if(requestId != null) {
      String reload = pageContext.getParameter("reload");
      OAApplicationModule mAM = pageContext.getApplicationModule(webBean);  
      String[] strParam = new String[1] ;  
      // The setup below runs only when there is no reload parameter. processFormRequest puts
      // reload = T before it redirects.
      if(reload == null) {
        strParam[0] = requestId;
        mAM.invokeMethod("initRequestOppOptionVOs", strParam);
        /*
        * Check to see if the request has uniprint bursting delivery
        * option 
        */
        
        Class partypes[] = new Class[2] ;
        partypes[0] = String.class ;
        partypes[1] = String.class ;
        // The two String parameter types are passed together with the arguments, so
        // checkPPDeliveryOption is invoked with a (String, String) signature: the request id and
        // "B".
        Serializable argArr[] = new Serializable[2];
        argArr[0] = requestId;
        argArr[1] = "B";
        Boolean ppOptionFlag = (Boolean)mAM.invokeMethod("checkPPDeliveryOption", argArr, partypes);
        
        // strParam is reused. "Y" is the argument for handleReviewBurstRenderEvent, which is
        // called only when the flag is true; further down the array is set back to requestId.
        strParam[0] = "Y";
        if(ppOptionFlag) {
          mAM.invokeMethod("handleReviewBurstRenderEvent", strParam);
        }
      }
      // This runs on first load and on reload alike, but only while the section is open.
      if(hideShowSubmitBean.isDisclosed()) {
        strParam[0] = requestId;
        mAM.invokeMethod("handleRequestOppDeliveryRenderEvents", strParam);
      }
    }

  }

  public void processFormRequest(OAPageContext pageContext, OAWebBean webBean) {
    super.processFormRequest(pageContext, webBean);
    // reload = T is put into the page parameters before the redirect back to the current URL, with
    // the application module retained.
    pageContext.putParameter("reload", "T");
    pageContext.setRedirectURL(pageContext.getCurrentUrlForRedirect(), true,
                               "Y");
  }

}
