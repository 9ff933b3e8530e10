package oracle.apps.fnd.cp.srs.webui;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;

/**
 * Controller that only runs the inherited region setup; it reads no parameters and changes no
 * beans of its own.
 */
public class RequestPrinterDS2CO extends OAControllerImpl
{
  public static final String RCS_ID="$Header: RequestPrinterDS2CO.java 120.7.12020000.3 2013/10/14 18:12:20 devuser1 ship $";
  /**
   * Registers the header string once, when the class loads, under this class's full name.
   */
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.srs.webui.RequestPrinterDS2CO");


  public RequestPrinterDS2CO()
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
