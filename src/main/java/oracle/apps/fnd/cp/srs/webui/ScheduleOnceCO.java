/*
 * Render-time handling goes straight to OAControllerImpl.processRequest with no extra steps, and
 * form posts use the inherited processFormRequest. The class keeps no fields besides its version
 * constants, so it changes nothing on the page.
 */
package oracle.apps.fnd.cp.srs.webui;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;

/**
 * Controller for Schedule Once Page
 */
public class ScheduleOnceCO extends OAControllerImpl
{
  public static final String RCS_ID = "$Header: ScheduleOnceCO.java 120.1.12020000.2 2013/10/11 21:25:41 jdoe ship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.srs.webui");
  public ScheduleOnceCO()
  {
  }

  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processRequest(pageContext, webBean);

  }
}
