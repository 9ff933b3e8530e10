/*
 * Delegates rendering to the superclass without reading parameters or touching beans. Posted forms
 * go to the inherited processFormRequest, so every behaviour of this page comes from the framework
 * defaults.
 */
package oracle.apps.fnd.cp.srs.webui;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;

public class ScheduleSaveCO extends OAControllerImpl
{
  public static final String RCS_ID = "$Header: ScheduleSaveCO.java 120.0.12020000.3 2013/10/11 21:32:40 jdoe ship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

  public ScheduleSaveCO()
  {
  }

  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processRequest(pageContext, webBean);

  }
}
