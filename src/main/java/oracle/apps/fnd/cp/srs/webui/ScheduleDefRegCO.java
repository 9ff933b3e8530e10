/*
 * Controller whose only override, processFormRequest, hands the request straight to
 * OAControllerImpl, so both form submissions and page rendering follow the inherited framework
 * behaviour.
 */
package oracle.apps.fnd.cp.srs.webui;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;

public class ScheduleDefRegCO extends OAControllerImpl
{
  public static final String RCS_ID = 
    "$Header: ScheduleDefRegCO.java 120.1.12020000.2 2013/10/09 21:59:41 jdoe ship $";
  /**
   * Evaluated once when the class is initialized, passing the header text and the package name to
   * VersionInfo.
   */
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, 
      "oracle.apps.fnd.cp.srs.webui");
  private int popval = 0 ;
  public ScheduleDefRegCO()
  {
  }


  public void processFormRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processFormRequest(pageContext, webBean);
    
  }
}
