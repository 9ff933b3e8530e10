package oracle.apps.fnd.cp.srs.webui;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;

/**
 * Page-level controller for request submission; it adds nothing to the base processRequest.
 */
public class RequestSubmitPageCO extends OAControllerImpl
{
  public static final String RCS_ID="$Header: RequestSubmitPageCO.java 120.3.12020000.3 2013/10/09 21:46:23 devuser ship $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.srs.webui.RequestSubmitPageCO");

  /**
   * Explicit no-argument constructor with no setup of its own.
   */
  public RequestSubmitPageCO()
  {
  }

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
