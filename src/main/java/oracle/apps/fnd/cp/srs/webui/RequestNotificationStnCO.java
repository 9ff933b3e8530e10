package oracle.apps.fnd.cp.srs.webui;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;

/**
 * Controller for the notification station of the request train; only framework default setup runs.
 */
public class RequestNotificationStnCO extends OAControllerImpl
{
  public static final String RCS_ID="$Header: RequestNotificationStnCO.java 120.5.12020000.3 2013/10/14 18:22:56 builduser ship $";
  public static final boolean RCS_ID_RECORDED = 
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.srs.webui");


  /**
   * Layout and page setup logic for a region.
   * @param pageContext the current OA page context
   * @param webBean the web bean corresponding to the region
   */
  public void processRequest(OAPageContext pageContext, OAWebBean webBean) 
  {
      // No station-specific setup is done after the default processing.
      super.processRequest(pageContext, webBean);
  }
}
