/*
 * Controller for the FTP delivery tab that runs only the framework's default render handling; it
 * declares no processFormRequest, so submissions get the inherited behaviour.
 */
package oracle.apps.fnd.cp.rset.webui;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;

public class FtpDeliveryCO extends OAControllerImpl {
    public static final String RCS_ID =
        "$Header: FtpDeliveryCO.java 120.1.12020000.2 2013/04/30 21:03:46 devuser2 ship $";
    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.rset.webui");

    public FtpDeliveryCO() {
    }
    
    /**
     * Procedure to handle the FTP Delivery Tab
     * @param pageContext OAPageContext
     * @param webBean OAWebBean 
     */
    
    public void processRequest(OAPageContext pageContext, OAWebBean webBean)
    {
        super.processRequest(pageContext, webBean);
    

    }
    
}
