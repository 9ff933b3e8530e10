/*
 * Render-only controller that calls OAControllerImpl.processRequest and adds nothing. Form
 * submissions fall to the inherited handler, and the class holds no state, so the page appears
 * exactly as the framework builds it.
 */
package oracle.apps.fnd.cp.srs.webui;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;

public class ScheduleSavCO extends OAControllerImpl
{
  public static final String RCS_ID = "$Header: ScheduleSavCO.java 120.1.12020000.3 2013/10/11 21:32:18 jdoe ship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.srs.webui");

  public ScheduleSavCO()
  {
  }


  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processRequest(pageContext, webBean);

  }
}
