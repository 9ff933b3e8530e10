/*
 * Controller that adds no behaviour of its own: both request methods only call the
 * OAControllerImpl versions, so the region renders and handles submits exactly as the base
 * framework does.
 */
package oracle.apps.fnd.cp.program.webui;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;

public class ExecnameLOVRNCO extends OAControllerImpl {
  public static final String RCS_ID=
  "$Header: ExecnameLOVRNCO.java 120.0 2005/05/07 07:00:42 builder noship $";

  public static final boolean RCS_ID_RECORDED=
    VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

  public void processRequest(OAPageContext pageContext, OAWebBean webBean) {
      super.processRequest(pageContext, webBean);
    }

  public void processFormRequest(OAPageContext pageContext, OAWebBean webBean) {
      super.processFormRequest(pageContext, webBean);
  } 

}
