/*
 * Inherits all behavior from OAControllerImpl: processRequest just delegates to the base, and no
 * form request handling is overridden here.
 */
package oracle.apps.fnd.cp.srs.webui;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;

public class RequestParameterStnCO extends OAControllerImpl
{
  public static final String RCS_ID="$Header: RequestParameterStnCO.java 120.6.12020000.3 2013/10/09 21:35:40 builduser ship $";
  /**
   * Computed at class load; this class passes the package name, not its own class name, to
   * recordClassVersion.
   */
  public static final boolean RCS_ID_RECORDED = 
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.srs.webui");



  public void processRequest(OAPageContext pageContext,
      OAWebBean webBean) 
  {
    super.processRequest(pageContext, webBean);
  }

}
