package oracle.apps.fnd.cp.srs.webui;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;

/**
 * Controller for the burst delivery region; page setup is left entirely to the inherited framework
 * behaviour.
 */
public class BurstDeliveryCO extends OAControllerImpl
{
  public static final String RCS_ID="$Header: BurstDeliveryCO.java 120.1.12020000.2 2013/10/09 20:41:24 builduser ship $";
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
      // Only the default setup runs; any bean changes for burst delivery would belong after this
      // call.
      super.processRequest(pageContext, webBean);
  }
   
}
