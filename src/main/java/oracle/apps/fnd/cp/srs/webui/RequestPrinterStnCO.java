package oracle.apps.fnd.cp.srs.webui;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;

/**
 * Controller that only runs the inherited region setup; nothing on this region is shown, hidden or
 * filled here.
 */
public class RequestPrinterStnCO extends OAControllerImpl
{
  public static final String RCS_ID="$Header: RequestPrinterStnCO.java 120.11.12020000.5 2013/10/09 21:45:42 devuser1 ship $";
  /**
   * Records the version under the package name, not the class name, unlike the sibling
   * controllers.
   */
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.srs.webui");


  public RequestPrinterStnCO()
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
