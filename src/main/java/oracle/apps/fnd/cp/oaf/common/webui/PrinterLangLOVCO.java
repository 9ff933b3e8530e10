/*
 * Controller for a printer language LOV region. Each render makes the PrinterLangVO view object in
 * the region's application module run its initQuery method before the list is shown, and form
 * posts get only the default handling.
 */
package oracle.apps.fnd.cp.oaf.common.webui;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;

public class PrinterLangLOVCO extends OAControllerImpl
{
  public static final String RCS_ID="$Header: PrinterLangLOVCO.java 120.0.12020000.2 2013/10/08 21:37:53 devuser noship $";
  public static final boolean RCS_ID_RECORDED =
      VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.oaf.common.webui");
    
  @Override
  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processRequest(pageContext, webBean);
    OAApplicationModule am = (OAApplicationModule)pageContext.getApplicationModule(webBean);
    OAViewObjectImpl vo =(OAViewObjectImpl) am.findViewObject("PrinterLangVO");
            
    // Runs on every render, not only the first, so the LOV query is set up again each time the
    // region is drawn.
    vo.invokeMethod("initQuery");
    
  }
  
  @Override
  public void processFormRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processFormRequest(pageContext, webBean);    
  }
}
