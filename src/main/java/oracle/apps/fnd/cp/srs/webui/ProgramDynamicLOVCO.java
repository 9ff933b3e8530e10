package oracle.apps.fnd.cp.srs.webui;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;

/**
 * LOV controller that runs the program LOV query without any criteria from the base page.
 */
public class ProgramDynamicLOVCO extends OAControllerImpl
{
  public static final String RCS_ID = "$Header: ProgramDynamicLOVCO.java 120.1.12020000.2 2013/10/10 23:16:36 builduser ship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.srs.webui.ProgramDynamicLOVCO");


  /**
   * Layout and page setup logic for a region.
   * @param pageContext the current OA page context
   * @param webBean the web bean corresponding to the region
   */
  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {
     super.processRequest(pageContext, webBean);

     OAApplicationModule am = pageContext.getApplicationModule(webBean);
     OAViewObject lovVO = (OAViewObject)am.findViewObject("ProgramLOVVO");
     // initQuery takes no arguments here, unlike the printer LOVs, so results do not depend on
     // entered values.
     lovVO.invokeMethod("initQuery");
  }
}
