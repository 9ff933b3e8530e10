/*
 * Sets up the footer of a request-set train. While the page is rendered, it shows Submit only on
 * the last rendered step and manageSchedule only on the first. When both applName and rSetName are
 * present, it then asks the application module to check the set's programs and turns a flagged
 * result into a warning or an error. On a form submit, a Cancel press redirects to the
 * view-requests page.
 */
package oracle.apps.fnd.cp.rset.webui;

import java.io.Serializable;

import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.form.OASubmitButtonBean;
import oracle.apps.fnd.framework.webui.beans.nav.OAButtonBean;
import oracle.apps.fnd.framework.webui.beans.nav.OATrainBean;

public class RSetTrainFooterCO extends OAControllerImpl
{
  public static final String RCS_ID="$Header: RSetTrainFooterCO.java 120.7.12020000.2 2012/11/08 21:26:08 builder ship $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.rset.webui");


  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processRequest(pageContext,webBean);

    OATrainBean trainBean = (OATrainBean) pageContext.getPageLayoutBean().getLocation();
    // The train is prepared before it is queried, so the rendered-step index and count read below
    // reflect this page.
    trainBean.prepareForRendering(pageContext);
    // The index is zero-based; with 3 rendered steps, Submit stays only when curIndex is 2, and
    // manageSchedule only when it is 0.
    int curIndex = trainBean.getSelectedTrainStepRenderedIndex();

    // Submit is only shown on the last train step.
    if((curIndex + 1) != trainBean.getNumberOfRenderedTrainSteps())
    {
      OASubmitButtonBean submitBean =(OASubmitButtonBean)webBean.findIndexedChildRecursive("Submit");
      submitBean.setRendered(false);
    }
    if(curIndex != 0)
    {
      OAButtonBean manageScheduleBtn = (OAButtonBean)webBean.findIndexedChildRecursive("manageSchedule");
      manageScheduleBtn.setRendered(false);
    }
    OAApplicationModule am = pageContext.getApplicationModule(webBean);
    String applName = pageContext.getParameter("applName");
    String progName = pageContext.getParameter("rSetName");
    // The check runs only when both parameters are present; if either is null, nothing is sent to
    // the application module.
    Serializable[] methodArgs = { applName,progName};
    if(applName != null)
    {
      if(progName != null)
      {
        // A null result means no message; otherwise the first character picks the severity.
        String ret = (String)am.invokeMethod("justifyPrograms",methodArgs );
        if(ret != null)
        {
          int len = ret.length();

          // The token is the result from index 2 to its end, e.g. a 7-character result gives its
          // last 5 characters. A first character other than W or E raises nothing.
          MessageToken tokens[] =  { new MessageToken("PROGRAM",ret.substring(2,len))};
          if (ret.substring(0,1).equals("W") )
          {
            throw new OAException("FND", "CONC-RS-NCRITICAL DISABLED",
                                 tokens, OAException.WARNING, null);
          }

          else if (ret.substring(0,1).equals("E") )
          {
            throw new OAException("FND", "CONC-RS-CRITICAL DISABLED",
                                 tokens, OAException.ERROR, null);
          }

         }
        }
     }
  }

  public void processFormRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processFormRequest(pageContext,webBean);
	

    String cancel = pageContext.getParameter("Cancel");
    // Only the Cancel parameter is tested; other submits get just the superclass handling.
    if(cancel!=null)
    {
      pageContext.setRedirectURL("OA.jsp?page=/oracle/apps/fnd/cp/viewreq/webui/CPViewRequestPG");
    }
  }
}
