package oracle.apps.fnd.cp.program.webui;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageTextInputBean;

/**
 * Controller of the main program region; the only thing it does is add a tip to the short name
 * field.
 */
public class CreateMainRNCO extends OAControllerImpl
{
  public static final String RCS_ID=
    "$Header: CreateMainRNCO.java 120.1 2005/08/16 12:48:25 devuser2 noship $";

  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

  /**
   * Layout and page setup logic for a region.
   * @param pageContext the current OA page context
   * @param webBean the web bean corresponding to the region
   */
  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processRequest(pageContext, webBean);

    String state  = (String)pageContext.getTransactionValue("tProgramState");
    // The capitals tip on the short name appears only while a program is being created; update and
    // view modes get no tip.
    if ("NewCreation".equals(state)){
    ((OAMessageTextInputBean)webBean.
        findIndexedChildRecursive("CPShortName")).setTip(pageContext.getMessage("FND", "FND_CP_SHORT_NAME_CAPS", null));
    }

  }

  /**
   * Procedure to handle form submissions for form elements in
   * a region.
   * @param pageContext the current OA page context
   * @param webBean the web bean corresponding to the region
   */
  public void processFormRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processFormRequest(pageContext, webBean);
  }
}
