package oracle.apps.fnd.cp.srs.webui;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;

/***
 * Controller for the Print Options Screen
 *
 *
 ***/

public class RequestSubPrintOptionsCO extends OAControllerImpl {

  /**
   * Version string recorded when the class loads; RCS_ID_RECORDED exists so the call runs at
   * static initialisation.
   */
  public static final String RCS_ID = "$Header: RequestSubPrintOptionsCO.java 120.1.12020000.2 2013/03/26 13:56:27 mjones ship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.srs.webui.RequestSubPrintOptionsCO");

  /**
   * Controller's processRequest method, the OA Framework will automatically
   * call this method when the page loads. You can use the pageContext
   * parameter to get the current context of the page,
   * and the webBean parameter to access the UI beans used for the page.
   **/
  public void processRequest(OAPageContext pageContext, OAWebBean webBean) {
    // Only the framework's default processing; the page needs no extra logic on load for print
    // options.
    super.processRequest(pageContext, webBean);
  }



}
