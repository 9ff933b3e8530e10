/*
 * Sets up the "ReturnToRequests" link and delivery handling when the page renders. The link points
 * at the URL stored in the session under returnToRequestURL. It is hidden when that value is
 * missing or empty. After the link is handled, the application module's initializeDeliveryPPR is
 * invoked.
 */
package oracle.apps.fnd.cp.viewreq.webui;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.nav.OALinkBean;

public class RequestDetailStopCO extends OAControllerImpl
{
    public static final String RCS_ID = "$Header: RequestDetailStopCO.java 120.4 2010/04/14 15:28:57 devuser3 ship $";
    public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.viewreq.webui");

    public RequestDetailStopCO() 
    {
    }

    public void processRequest(OAPageContext pageContext, OAWebBean webBean) 
    {
        super.processRequest(pageContext, webBean);

        
        // The link may be absent from the region, so every use below first checks for null.
        OALinkBean linkBean = (OALinkBean)webBean.findChildRecursive("ReturnToRequests");

        String temp = null;
        String destination = null;

        
        temp =  (String) pageContext.getSessionValue("returnToRequestURL");
        
        // A null or empty session value is treated the same way: the link is not rendered.
        if (temp!=null && !("".equals(temp)))
        {
            if (linkBean != null)
            {   
                linkBean.setDestination(temp);
                linkBean.setRendered(true);
            }
        }
        else
        {
            if (linkBean != null)
                linkBean.setRendered(false);
        }
        OAApplicationModule am = (OAApplicationModule) pageContext.getApplicationModule(webBean);
        // This runs on every render, whether or not the link was shown.
        am.invokeMethod("initializeDeliveryPPR");
        
    }

    public void processFormRequest(OAPageContext pageContext, OAWebBean webBean) 
    {
        // Form submissions get only the superclass behaviour.
        super.processFormRequest(pageContext, webBean);
    }

}
