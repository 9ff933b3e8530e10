/*
 * Rendering goes directly to OAControllerImpl.processRequest with nothing added before or after.
 * The class keeps no fields beyond its version constants and does not override form handling, so
 * it neither reads nor changes page state.
 */
package oracle.apps.fnd.cp.srs.webui;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;

/**
 * Controller for SRS Schedule start date page.
 */

public class ScheduleStartDateCO extends OAControllerImpl
{
  public static final String RCS_ID = 
    "$Header: ScheduleStartDateCO.java 120.7.12020000.6 2013/10/11 21:34:07 jdoe ship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, 
      "oracle.apps.fnd.cp.srs.webui");

  public ScheduleStartDateCO()
  {
  }

  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processRequest(pageContext, webBean);
    

  }
  

}
