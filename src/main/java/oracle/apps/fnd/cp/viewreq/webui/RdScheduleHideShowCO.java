/*
 * Builds a collapsible section at render time that holds the Fndcpschedule region, and appends it,
 * inside a new stack layout, to the region. The section's open or closed state is kept in the
 * transaction value "tscheduleHideShow", which changes only when this bean is the event source.
 * The section's toggle posts to the stored viewReqPageURL. Every form submit redirects to the
 * current URL and retains the application module.
 */
package oracle.apps.fnd.cp.viewreq.webui;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.OAUrl;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.layout.OAHideShowBean;
import oracle.apps.fnd.framework.webui.beans.layout.OAStackLayoutBean;

public class RdScheduleHideShowCO extends OAControllerImpl {
    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion("$Header: RdScheduleHideShowCO.java 120.0.12020000.1 2012/07/16 21:54:32 devuser3 noship $",
                                       "%packagename%");


    public static final String RCS_ID =
        "$Header: RdScheduleHideShowCO.java 120.0.12020000.1 2012/07/16 21:54:32 devuser3 noship $";

    public RdScheduleHideShowCO() {
        super();
    }

    public void processRequest(OAPageContext pageContext, OAWebBean webBean) {
        super.processRequest(pageContext, webBean);
        String event = null;
        String hideShowScheduleBeanId = "scheduleHideShow";

        OAStackLayoutBean sschedule_stack =
            (OAStackLayoutBean)createWebBean(pageContext,
                                             "STACK_LAYOUT",
                                             null, null);
        webBean.addIndexedChild(sschedule_stack);

        // Only events from this bean change the stored state; other requests reuse the earlier
        // value.
        if (hideShowScheduleBeanId.equals(pageContext.getParameter("source"))) {
            event = pageContext.getParameter("event");
            pageContext.putTransactionValue("t" +
                                            hideShowScheduleBeanId, event);
        }

        OAHideShowBean hsschedule =
            (OAHideShowBean)createWebBean(pageContext, "HIDE_SHOW_BEAN", null,
                                          null);

        hsschedule.setID(hideShowScheduleBeanId);

        // viewReqPageURL must already be in the transaction; it becomes the bean's destination
        // through OAUrl.createURL with the rendering context.
        String destURL =
            (String)pageContext.getTransactionValue("viewReqPageURL");
        OAUrl postURL = new OAUrl(destURL);
        String destnURL =
            postURL.createURL(pageContext.getRenderingContext());
        hsschedule.setDestination(destnURL);

        // The section is open only when the stored event equals "show"; null or any other value
        // leaves it closed.
        hsschedule.setDisclosed("show".equals(pageContext.getTransactionValue("t" +
                                                                              hideShowScheduleBeanId)));
        hsschedule.setShortDesc("Show/Hide Delivery Options");
        // Toggling submits the form, which reaches processFormRequest and its redirect.
        hsschedule.setFormSubmitted(true);

        // The schedule region is the section's only child.
        OAWebBean fndcpschedule = createWebBean(pageContext, webBean, "Fndcpschedule");
        hsschedule.addIndexedChild(fndcpschedule);

        sschedule_stack.addIndexedChild(hsschedule);

    }

    public void processFormRequest(OAPageContext pageContext, OAWebBean webBean) {
        super.processFormRequest(pageContext, webBean);
        // Unlike the delivery section, no reload parameter is added before the redirect.
        pageContext.setRedirectURL(pageContext.getCurrentUrlForRedirect(),
                                   true, "Y");
    }

}
