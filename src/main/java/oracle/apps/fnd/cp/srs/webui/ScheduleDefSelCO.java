/*
 * Controller that adds no logic of its own. processRequest just calls the OAControllerImpl version
 * during rendering, and the inherited processFormRequest handles submitted forms, so the page
 * behaves as the framework default.
 */
package oracle.apps.fnd.cp.srs.webui;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;

public class ScheduleDefSelCO extends OAControllerImpl
{
  public static final String RCS_ID = 
    "$Header: ScheduleDefSelCO.java 120.0.12020000.2 2013/10/09 22:01:08 jdoe ship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, 
      "oracle.apps.fnd.cp.srs.webui");


  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processRequest(pageContext, webBean);

  }
}
