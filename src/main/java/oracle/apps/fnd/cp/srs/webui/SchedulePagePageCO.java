/*
 * Controller that delegates rendering to OAControllerImpl.processRequest and inherits form
 * handling. It neither reads request parameters nor alters the web bean it is given; only its
 * version constants are registered when the class is initialized.
 */
package oracle.apps.fnd.cp.srs.webui;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;

public class SchedulePagePageCO extends OAControllerImpl
{
  public static final String RCS_ID = "$Header: SchedulePagePageCO.java 120.1.12020000.2 2013/10/11 21:29:15 jdoe ship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.srs.webui");

  public SchedulePagePageCO()
  {
  }


  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processRequest(pageContext, webBean);

  }

}
