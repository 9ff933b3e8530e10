package oracle.apps.fnd.cp.srs.webui;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;

/***
 * Controller for the request save options.
 *
 **/

public class RequestSubSaveOptionsCO extends OAControllerImpl {

  /**
   * Version string recorded at class load under the name passed to recordClassVersion, which
   * differs from this class's package.
   */
  public static final String RCS_ID = "$Header: RequestSubSaveOptionsCO.java 120.1.12020000.2 2013/10/09 21:46:48 mjones ship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.request.RequestSubSaveOptionsCO");

  /**
   * Controller's processRequest method, the OA Framework will automatically
   * call this method when the page loads. You can use the pageContext
   * parameter to get the current context of the page,
   * and the webBean parameter to access the UI beans used for the page.
   **/
  public void processRequest(OAPageContext pageContext, OAWebBean webBean) {
    // Only the framework's default processing; no extra logic on load for save options.
    super.processRequest(pageContext, webBean);
  }



}
