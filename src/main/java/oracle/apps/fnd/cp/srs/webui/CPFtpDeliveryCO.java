/*
 * Adds no behavior of its own: processRequest only passes the page context and bean to the
 * OAControllerImpl base, and form submissions keep the inherited handling.
 */
package oracle.apps.fnd.cp.srs.webui;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;

public class CPFtpDeliveryCO extends OAControllerImpl
{
  public static final String RCS_ID="$Header: CPFtpDeliveryCO.java 120.0.12020000.3 2013/10/09 20:44:28 builduser ship $";
  /**
   * Evaluated once when the class loads, keeping recordClassVersion's result in this boolean.
   */
  public static final boolean RCS_ID_RECORDED = 
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.srs.webui");


  public void processRequest(OAPageContext pageContext, 
                             OAWebBean webBean) 
  {
    super.processRequest(pageContext, webBean);
  }

}
