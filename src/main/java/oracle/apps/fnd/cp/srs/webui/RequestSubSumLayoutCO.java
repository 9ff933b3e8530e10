package oracle.apps.fnd.cp.srs.webui;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;

public class RequestSubSumLayoutCO extends OAControllerImpl
{
  /**
   * Version string recorded at class load through RCS_ID_RECORDED.
   */
  public static final String RCS_ID=
   "$Header: RequestSubSumLayoutCO.java 120.1.12020000.3 2013/10/09 21:47:20 mjones ship $";
  public static final boolean RCS_ID_RECORDED =
         VersionInfo.recordClassVersion(RCS_ID, "%packagename%");


/**
 * Oracle Applications Framework Controller's processRequest() method, the framework will automatically
 * call this method when the page loads.
 *
 **/


  public void processRequest(OAPageContext pageContext,
                             OAWebBean webBean)
  {
    // Layout summary shows the region as defined, with only the default processing.
    super.processRequest(pageContext, webBean);
  }
}
