package oracle.apps.fnd.cp.srs.webui;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;

/**
 * Controller for the advanced schedule start date region; it adds no behaviour beyond the
 * framework's default setup.
 */
public class AdvScheduleStartDateCO extends OAControllerImpl
{
  public static final String RCS_ID="$Header: AdvScheduleStartDateCO.java 120.4.12020000.4 2013/10/09 20:40:50 builduser ship $";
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
      // All rendering comes from the declared region, as nothing is changed after the default
      // setup.
      super.processRequest(pageContext, webBean);
  
  }
    
}
