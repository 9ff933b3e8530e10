/*
 * Adds a layout to the page at render time, after the framework's own setup. It creates a stack
 * layout bean, appends it after any children the page bean already has, and nests the
 * Fndcpscheduleload item inside it.
 */
package oracle.apps.fnd.cp.srs.webui;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.layout.OASpacerBean;
import oracle.apps.fnd.framework.webui.beans.layout.OAStackLayoutBean;

public class ScheduleOnSDCO extends OAControllerImpl {

  public static final String RCS_ID =
      "$Header: ScheduleOnSDCO.java 120.1 2005/08/17 13:28:26 asmith ship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.srs.webui");

  public ScheduleOnSDCO() {
  }

  public void processRequest(OAPageContext pageContext, OAWebBean webBean) {
    super.processRequest(pageContext, webBean);
    OASpacerBean spacerbean=(OASpacerBean) createWebBean(pageContext, "SPACER", null, null);
    spacerbean.setHeight("5");
    OAStackLayoutBean stackbean=(OAStackLayoutBean) createWebBean(pageContext, "STACK_LAYOUT", null, null);
    webBean.addIndexedChild(stackbean);
    // Builds the Fndcpscheduleload bean relative to the page bean and places it inside the stack
    // rather than directly on the page.
    stackbean.addIndexedChild(createWebBean(pageContext, webBean, "Fndcpscheduleload"));
  }

}
