/*
 * Keeps a checkbox and the transaction value incrementDates in step across a round trip.
 * processRequest checks the box only when the stored value is Y. processFormRequest stores Y when
 * the submitted field is on and N otherwise, so the next render shows the user's last choice.
 */
package oracle.apps.fnd.cp.srs.webui;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageCheckBoxBean;

public class IncDateParameterCO extends OAControllerImpl
{
  public static final String RCS_ID="$Header: IncDateParameterCO.java 120.1 2009/08/17 11:00:56 devuser ship $";
  public static final boolean RCS_ID_RECORDED = 
   VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

  public void processRequest(OAPageContext pageContext, OAWebBean webBean) 
  {
     super.processRequest(pageContext, webBean);

     String incrementDates = (String)pageContext.getTransactionValue("incrementDates");
     
     OAMessageCheckBoxBean checkbox=(OAMessageCheckBoxBean)webBean.findIndexedChildRecursive("Fndcpschperidate");

     // A null value or any value other than Y, such as N, leaves the box unchecked.
     if (incrementDates!=null && "Y".equals(incrementDates))
         checkbox.setChecked(true);
     else
          checkbox.setChecked(false);
   }

  public void processFormRequest(OAPageContext pageContext, OAWebBean webBean) 
  {
      super.processFormRequest(pageContext, webBean);

       String val = pageContext.getParameter("Fndcpschperidate");

       // Browsers leave an unchecked HTML checkbox out of the submission, so the null parameter
       // falls to the else branch and stores N.
       if("on".equals(val))
           pageContext.putTransactionValue("incrementDates", "Y");
       else
           pageContext.putTransactionValue("incrementDates", "N");
  }
    
}
