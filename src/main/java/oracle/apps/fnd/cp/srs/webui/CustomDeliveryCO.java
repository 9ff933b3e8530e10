/*
 * Adds no logic of its own: processRequest defers entirely to the OAControllerImpl base, and form
 * submissions fall back to the inherited behavior.
 */
package oracle.apps.fnd.cp.srs.webui;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;

public class CustomDeliveryCO extends OAControllerImpl
{
  public static final String RCS_ID="$Header: CustomDeliveryCO.java 120.0.12020000.2 2013/10/09 20:52:03 builduser ship $";
  /**
   * The static initializer calls recordClassVersion with the header string and the literal
   * %packagename% text as written.
   */
  public static final boolean RCS_ID_RECORDED = 
    VersionInfo.recordClassVersion(RCS_ID, "%packagename%");
 
  public void processRequest(OAPageContext pageContext, 
                             OAWebBean webBean) 
  {
    super.processRequest(pageContext, webBean);
 
  }
   
}
