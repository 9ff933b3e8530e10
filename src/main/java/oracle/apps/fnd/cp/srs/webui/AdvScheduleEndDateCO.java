package oracle.apps.fnd.cp.srs.webui;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;

/**
 * Controller for the advanced schedule end date region; it only runs the framework's default
 * setup.
 */
public class AdvScheduleEndDateCO extends OAControllerImpl
{
  public static final String RCS_ID="$Header: AdvScheduleEndDateCO.java 120.5.12020000.2 2013/10/09 20:40:20 builduser ship $";
  public static final boolean RCS_ID_RECORDED = 
   VersionInfo.recordClassVersion(RCS_ID, "%packagename%");


  /**
   * Layout and page setup logic for a region.
   * @param pageContext the current OA page context
   * @param webBean the web bean corresponding to the region
   */
       
  public void processRequest(OAPageContext pageContext, 
                             OAWebBean webBean) 
  {
      // No region-specific setup is done here, so the layout relies entirely on the declared page
      // definition.
      super.processRequest(pageContext, webBean);
  }
    
}
