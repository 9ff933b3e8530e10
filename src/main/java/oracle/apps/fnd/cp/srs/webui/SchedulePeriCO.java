/*
 * Only calls the superclass during rendering. processRequest performs no lookups or bean changes,
 * and form submissions go to the inherited handler, so this controller leaves page state and data
 * to the framework.
 */
package oracle.apps.fnd.cp.srs.webui;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;

public class SchedulePeriCO extends OAControllerImpl
{
  public static final String RCS_ID = "$Header: SchedulePeriCO.java 120.1.12020000.2 2013/10/11 21:30:54 jdoe ship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.srs.webui");

  public SchedulePeriCO()
  {
  }

  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processRequest(pageContext, webBean);

  }
}
