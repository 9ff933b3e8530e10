/*
 * Keeps the increment-dates checkbox in step with the transaction value "incrementDates", which
 * carries the choice from one request to the next. On submit the posted checkbox value is stored
 * as "Y" or "N". On render the box is checked only when that stored value is "Y".
 */
package oracle.apps.fnd.cp.rset.webui;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageCheckBoxBean;


public class IncrementParameterCO extends OAControllerImpl
{
  public static final String  RCS_ID = "$Header: IncrementParameterCO.java 120.1 2009/08/28 08:03:12 devone ship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "%packagename%");


  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processRequest(pageContext, webBean);
    String incrementDates =
      (String)pageContext.getTransactionValue("incrementDates");
    OAMessageCheckBoxBean id =
      (OAMessageCheckBoxBean)webBean.findIndexedChildRecursive("Fndcpschperidate");
    // Any value but exactly "Y" leaves the box unchecked, including null when nothing has been
    // stored yet.
    if (incrementDates != null && "Y".equals(incrementDates))
    {
      id.setChecked(true);
    }
    else
    {
      id.setChecked(false);
    }

  }

  public void processFormRequest(OAPageContext pageContext,
                                 OAWebBean webBean)
  {
    super.processFormRequest(pageContext, webBean);
    // A checked HTML checkbox posts "on"; an unchecked one posts nothing, so the value is null and
    // "N" is stored. Every submit therefore overwrites the transaction value.
    String incVal = pageContext.getParameter("Fndcpschperidate");
    if("on".equals(incVal)){
      pageContext.putTransactionValue("incrementDates","Y");
    }else{
      pageContext.putTransactionValue("incrementDates","N");
    }
  }


}
