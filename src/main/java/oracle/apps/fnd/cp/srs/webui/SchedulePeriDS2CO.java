/*
 * Rendering passes through to OAControllerImpl with no added steps, and form posts use the
 * inherited handler, so this class leaves the page unchanged.
 */
package oracle.apps.fnd.cp.srs.webui;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;

public class SchedulePeriDS2CO extends OAControllerImpl
{
  public static final String RCS_ID = "$Header: SchedulePeriDS2CO.java 120.0.12020000.2 2013/10/11 21:31:16 jdoe ship $";
  /**
   * The name passed to VersionInfo here ends with the source file name rather than being the bare
   * package name.
   */
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.srs.webui.SchedulePeriDS2CO.java");

  public SchedulePeriDS2CO()
  {
  }

  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processRequest(pageContext, webBean);

  }
}
