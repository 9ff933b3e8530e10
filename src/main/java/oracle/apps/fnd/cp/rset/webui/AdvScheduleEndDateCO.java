package oracle.apps.fnd.cp.rset.webui;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;

/**
 * Controller for the end date tab; both handlers only defer to the framework base class.
 */
public class AdvScheduleEndDateCO extends OAControllerImpl {
    public static final String RCS_ID =
        "$Header: AdvScheduleEndDateCO.java 120.2.12020000.2 2012/07/12 18:00:55 devuser2 ship $";
    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

    public AdvScheduleEndDateCO() {
    }
    
    /**
     * Procedure to handle the End Date Tab
     * @param pageContext OAPageContext
     * @param webBean OAWebBean 
     */
    
    public void processRequest(OAPageContext pageContext, OAWebBean webBean)
    {
      // No page-specific setup; the region's declared behaviour is used as is.
      super.processRequest(pageContext, webBean);
    }


    /**
     * Procedure to handle form submissions for form elements in
     * a region.
     * @param pageContext OAPageContext pass the reference to an OAPageContext object
     * @param webBean OAWebBean pass a reference webBean of OA bean object
     */
    
    public void processFormRequest(OAPageContext pageContext, OAWebBean webBean)
    {
      super.processFormRequest(pageContext,webBean);
    }
    
}
