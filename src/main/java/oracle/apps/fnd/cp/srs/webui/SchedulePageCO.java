/*
 * Pass-through controller. processRequest calls the superclass implementation and returns, and
 * form submissions reach the inherited handler unchanged, so the bean tree it receives is rendered
 * exactly as the framework builds it.
 */
package oracle.apps.fnd.cp.srs.webui;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;

public class SchedulePageCO extends OAControllerImpl
{
  public static final String RCS_ID = "$Header: SchedulePageCO.java 120.1.12020000.2 2013/10/11 21:29:34 jdoe ship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.srs.webui");
  public SchedulePageCO()
  {
  }

  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processRequest(pageContext, webBean);

  }

}
