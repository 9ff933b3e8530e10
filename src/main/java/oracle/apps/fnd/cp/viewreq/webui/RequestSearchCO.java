/*
 * Both rendering and form handling are left to OAControllerImpl: processRequest only calls the
 * superclass, so the page shows what its region definition declares.
 */
package oracle.apps.fnd.cp.viewreq.webui;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;

public class RequestSearchCO extends OAControllerImpl
{
    public static final String RCS_ID = "$Header: RequestSearchCO.java 120.4.12020000.2 2013/02/07 23:09:00 devuser2 ship $";
    /**
     * Registers RCS_ID with VersionInfo on class load, with the package argument as written.
     */
    public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "%packagename%");
    
    public RequestSearchCO() 
    {
    } //END constructor

    
    public void processRequest(OAPageContext pageContext, OAWebBean webBean) 
    {
        super.processRequest(pageContext, webBean);
    
    } 
    
}//END controller
