package oracle.apps.fnd.cp.rset.webui;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.table.OATableBean;

/**
 * This is an Controller For The  Request Set Sequence Programs Page.
 */

public class RSProgramsCO extends OAControllerImpl
{
  public static final String  RCS_ID = "$Header: RSProgramsCO.java 120.1 2005/09/01 12:10:02 devtwo noship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID,"oracle.apps.fnd.cp.rset.webui");


  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processRequest(pageContext, webBean);
    // Detail rows are enabled for every program row in the sequence table.
    OATableBean table = (OATableBean)webBean.findChildRecursive("RSProgTableRN");
    table.setAllDetailsEnabled(true);
    String event = pageContext.getParameter("event");
    // Show and hide only toggle detail rows, so the review view object is repopulated on every
    // other request but not on those two.
    if (!"show".equals(event) && !"hide".equals(event))
    {
      OAApplicationModule am = pageContext.getApplicationModule(webBean);
      am.invokeMethod("populateReviewVO");
    }
  }

  
  /**
   * Procedure to handle form submissions for form elements in
   * a region.
   * @param pageContext The current OA page context
   * @param webBean The web bean corresponding to the region
   */
  public void processFormRequest(OAPageContext pageContext, OAWebBean webBean)
  {

     super.processFormRequest(pageContext, webBean);
     // Every form submit redirects back to the current page, so processRequest runs again and
     // refreshes the review data.
     pageContext.setRedirectURL(pageContext.getCurrentUrlForRedirect(), true, "Y");

  }
}
