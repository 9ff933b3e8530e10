package oracle.apps.fnd.cp.srs.webui;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;

/**
 * Controller for this region that adds no behaviour of its own; both hooks pass straight to the
 * framework defaults.
 */
public class XMLPublisherRGCO extends OAControllerImpl
{
    public static final String RCS_ID="$Header: XMLPublisherRGCO.java 120.4.12020000.2 2012/11/10 17:16:34 jdoe ship $";
    /**
     * Evaluated once when the class is initialised, so the header string is registered as soon as
     * the class loads.
     */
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
    }

    /**
     * Procedure to handle form submissions for form elements in
     * a region.
     * @param pageContext the current OA page context
     * @param webBean the web bean corresponding to the region
     */
    public void processFormRequest(OAPageContext pageContext, OAWebBean webBean)
    {
        // Submissions are left entirely to the default handling; no form events are read here.
        super.processFormRequest(pageContext, webBean);
    }

}
