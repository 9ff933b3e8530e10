/*
 * Adds nothing of its own: processRequest calls only the OAControllerImpl implementation, and form
 * submissions keep the inherited handling.
 */
package oracle.apps.fnd.cp.srs.webui;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;

public class RequestNotifyCO extends OAControllerImpl
{
  public static final String RCS_ID="$Header: RequestNotifyCO.java 120.0.12020000.2 2013/10/09 20:54:39 builduser ship $";
  /**
   * Runs once at class load, passing recordClassVersion the header string and this class's full
   * name.
   */
  public static final boolean RCS_ID_RECORDED = 
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.srs.webui.RequestNotifyCO");

  public void processRequest(OAPageContext pageContext,
      OAWebBean webBean) 
  {
     super.processRequest(pageContext, webBean);

  }

}
