/*
 * Rendering controller with no custom steps. processRequest delegates to OAControllerImpl and does
 * nothing else, and form handling is inherited, so the class holds no state and changes nothing on
 * the page.
 */
package oracle.apps.fnd.cp.srs.webui;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;

public class ScheduleNameCO extends OAControllerImpl
{
  public static final String RCS_ID = "$Header: ScheduleNameCO.java 120.3.12020000.3 2013/10/11 21:24:28 jdoe ship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

  public ScheduleNameCO()
  {
  }

  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processRequest(pageContext, webBean);

  }
}
