package oracle.apps.fnd.cp.srs.webui;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;

/**
 * Controller that only supplies the default page setup and does not override form submission
 * handling.
 */
public class XMLPublisherStnCO extends OAControllerImpl
{
    public static final String RCS_ID = "$Header: XMLPublisherStnCO.java 120.15.12020000.8 2013/10/11 21:35:34 jdoe ship $";
    /**
     * Registering in a static initialiser ties the version record to class loading rather than to
     * any request.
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
}
