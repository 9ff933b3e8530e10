/*
 * Controller that hands rendering to OAControllerImpl.processRequest and does nothing more. Form
 * handling is inherited, and no fields besides the version constants exist, so the page is left
 * exactly as the framework prepares it.
 */
package oracle.apps.fnd.cp.srs.webui;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;

public class WebDAVDeliveryCO extends OAControllerImpl
{
  public static final String RCS_ID = "$Header: WebDAVDeliveryCO.java 120.0.12020000.2 2013/10/11 21:34:02 jdoe ship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

  public WebDAVDeliveryCO()
  {
  }

  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processRequest(pageContext, webBean);
  }

  
}
