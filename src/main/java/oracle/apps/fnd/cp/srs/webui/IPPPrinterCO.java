/*
 * Provides no region logic of its own: processRequest calls only the base implementation, and form
 * submissions are handled entirely by OAControllerImpl.
 */
package oracle.apps.fnd.cp.srs.webui;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;

public class IPPPrinterCO extends OAControllerImpl
{
  public static final String RCS_ID="$Header: IPPPrinterCO.java 120.0.12020000.2 2013/07/19 21:40:32 builduser ship $";
  /**
   * Static initialization calls recordClassVersion once, passing the header string and the literal
   * %packagename% text.
   */
  public static final boolean RCS_ID_RECORDED = 
    VersionInfo.recordClassVersion(RCS_ID, "%packagename%");



  public void processRequest(OAPageContext pageContext, 
                             OAWebBean webBean) 
  {
    super.processRequest(pageContext, webBean);

  }
    
}
