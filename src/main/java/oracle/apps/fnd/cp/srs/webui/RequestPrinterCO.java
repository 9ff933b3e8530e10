/*
 * Has no region logic: processRequest only calls the base implementation, and form submissions
 * fall back to the OAControllerImpl defaults.
 */
package oracle.apps.fnd.cp.srs.webui;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;

public class RequestPrinterCO extends OAControllerImpl
{
  public static final String RCS_ID="$Header: RequestPrinterCO.java 120.2.12020000.2 2013/03/26 13:58:24 builduser ship $";
  /**
   * Evaluated once when the class loads, calling recordClassVersion with the header string and
   * this class's full name.
   */
  public static final boolean RCS_ID_RECORDED = 
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.srs.webui.RequestPrinterCO");


  public void processRequest(OAPageContext pageContext,
      OAWebBean webBean) 
  {
  
    super.processRequest(pageContext, webBean);
  }   
}
