/*
 * Page controller that adds no behaviour of its own: processRequest only calls the superclass, and
 * form submits fall to the inherited handling.
 */
package oracle.apps.fnd.cp.srs.webui;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;

public class RequestScheduleStnCO extends OAControllerImpl
{
  public static final String RCS_ID = "$Header: RequestScheduleStnCO.java 120.13.12020000.6 2013/10/09 21:45:51 devuser ship $";
  /**
   * Records the header at class load under the literal package name.
   */
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID , "oracle.apps.fnd.cp.srs.webui");

  public RequestScheduleStnCO()
  {
  }

  /**
     * Procedure to handle this controller's processRequest event.
     *
     * @param pageContext
     * @param webBean
     **/
  @Override
  public void processRequest(OAPageContext pageContext, OAWebBean webBean)

  {
    super.processRequest(pageContext, webBean);
  }
}
