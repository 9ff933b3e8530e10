package oracle.apps.fnd.cp.srs.webui;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageCheckBoxBean;

/**
 * Controller for the advanced schedule region that mirrors the "incrementDates" transaction value
 * into the Fndcpspecperidate checkbox and writes it back on submit.
 */
public class AdvIncDateParametersCO extends OAControllerImpl
{
  public static final String RCS_ID="$Header: AdvIncDateParametersCO.java 120.1 2009/08/17 11:04:42 devuser ship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion
    (RCS_ID, "%packagename%");

  /**
   * Layout and page setup logic for a region.
   * @param pageContext the current OA page context
   * @param webBean the web bean corresponding to the region
   */

  public void processRequest(OAPageContext pageContext,
      OAWebBean webBean) {
      super.processRequest(pageContext,webBean);
      // A missing value leaves the checkbox unchecked; only the exact string "Y" checks it.
      String incrementDates = (String) pageContext.getTransactionValue("incrementDates");
      OAMessageCheckBoxBean checkbox=(OAMessageCheckBoxBean)webBean.findIndexedChildRecursive("Fndcpspecperidate");
      if (incrementDates!=null && "Y".equals(incrementDates))
          checkbox.setChecked(true);
       else
          checkbox.setChecked(false);
  }

  /**
   * Procedure to handle form submissions for form elements in
   * a region.
   * @param pageContext the current OA page context
   * @param webBean the web bean corresponding to the region
   */
  public void processFormRequest(OAPageContext pageContext,
      OAWebBean webBean) {
    super.processFormRequest(pageContext,webBean);
      String val=pageContext.getParameter("Fndcpspecperidate");
       // An unchecked box posts no parameter, so null also stores "N"; the value is therefore
       // always "Y" or "N" after any submit.
       if("on".equals(val))
       {
           // Checkbox has been checked by user
           pageContext.putTransactionValue("incrementDates","Y");
       }
       else
       {
            pageContext.putTransactionValue("incrementDates", "N");
       }
  }
}
