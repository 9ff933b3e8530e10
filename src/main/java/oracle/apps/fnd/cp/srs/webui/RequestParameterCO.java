/*
 * Contains no page logic: processRequest forwards straight to the base controller, and form
 * submission handling is inherited unchanged from OAControllerImpl.
 */
package oracle.apps.fnd.cp.srs.webui;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;

public class RequestParameterCO extends OAControllerImpl
{
  public static final String RCS_ID="$Header: RequestParameterCO.java 120.5.12020000.6 2014/01/02 18:04:51 builduser ship $";
  /**
   * Set by static initialization through recordClassVersion, called with the header string and
   * this class's full qualified name.
   */
  public static final boolean RCS_ID_RECORDED = 
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.srs.webui.RequestParameterCO");


  public void processRequest(OAPageContext pageContext,
      OAWebBean webBean) 
  {
    super.processRequest(pageContext, webBean);   
  }
    
}
