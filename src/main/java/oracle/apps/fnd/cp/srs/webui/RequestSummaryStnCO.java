/*
 * Drives the summary step of the request submission train. On render it marks station 2 as
 * current, moves deferred arguments into the current request, and applies the page title and
 * global-button settings. It also hides stations and prepares the NLS, printer and e-mail summary
 * data. On submit it either returns to the previous station or stores the schedule dates, submits
 * the program and commits. It then redirects or forwards to a caller-supplied URL in PARAMETERSGET
 * mode, or shows a confirmation dialog with the new request number.
 */
package oracle.apps.fnd.cp.srs.webui;

import com.sun.java.util.collections.HashMap;

import java.io.Serializable;

import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.cp.util.CpUtil;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OABodyBean;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.nav.OATrainBean;
import oracle.cabo.ui.UINode;
import oracle.jbo.Row;
import oracle.jbo.domain.Timestamp;

public class RequestSummaryStnCO extends OAControllerImpl
{

  public static final String RCS_ID="$Header: RequestSummaryStnCO.java 120.12.12020000.8 2014/01/02 18:07:03 devuser ship $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.srs.webui");

  /**
   * Layout and page setup logic for a region.
   * @param pageContext the current OA page context
   * @param webBean the web bean corresponding to the region
   */
  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processRequest(pageContext, webBean);
    // Station index 2 is the same number passed to RequestStnProcess.hideStations and
    // moveToPreviousPage, so the train and this value agree on the current step.
    pageContext.putTransactionValue("currentStation", Integer.valueOf(2));

    OAApplicationModule am = (OAApplicationModule)pageContext.getApplicationModule(webBean);

    String pageTitle = (String)pageContext.getTransactionValue("tpageTitle");
    String showGlobalButton = (String)pageContext.getTransactionValue("tGBUTTONS");
    Row vo = am.findViewObject("ProgramVO").first();
    String requestMode= (String)pageContext.getTransactionValue("tREQUESTMODE");
    // In DEFERRED mode the stored tREQUESTID is passed to moveArgumentsFromDeferredToCurrent, so
    // the summary works on that request's arguments.
    if((requestMode!=null) &&(("DEFERRED").equalsIgnoreCase(requestMode)))
    {
      String requestId = (String)pageContext.getTransactionValue("tREQUESTID");
      Serializable[] params = new Serializable[1];
      params[0]=requestId;
      pageContext.getApplicationModule(webBean).invokeMethod("moveArgumentsFromDeferredToCurrent",params);
    }

    if(showGlobalButton != null){
      // Only the exact value Hide removes the global buttons; the page layout is prepared for
      // rendering before they are cleared.
      if("Hide".equals(showGlobalButton)){
        pageContext.getPageLayoutBean().prepareForRendering(pageContext);
        pageContext.getPageLayoutBean().setGlobalButtons((UINode)null);
      }
    }

    if(pageTitle != null && !"".equals(pageTitle)){
      pageContext.getPageLayoutBean().setWindowTitle(pageTitle);
    }

    OATrainBean trainStationBean = (OATrainBean)
                                     pageContext.getPageLayoutBean().getLocation();

    RequestStnProcess.hideStations(trainStationBean,pageContext,webBean,2);
    // compute view data model representing current print methods.
    am.invokeMethod("populateNLSSummaryVO");
    am.invokeMethod("populatePrinterSummaryVO");
    // remove any empty rows from EmailVO
    OAViewObject cpEmailDeliveryVO = (OAViewObject)am.findViewObject("CPEmailDeliveryVO");
    // When CPEmailDeliveryVO has fetched no rows, deleteEmailFromSubject is invoked on the
    // application module.
    if( cpEmailDeliveryVO.getFetchedRowCount() == 0)
    {
      am.invokeMethod("deleteEmailFromSubject");
    }

    // for supporting multiple submissions
    OAWebBean bean = pageContext.getRootWebBean();
    // Blocking on every submit is set only when the root bean is a body bean; other root beans are
    // left unchanged.
    if (bean instanceof OABodyBean)
        ((OABodyBean) bean).setBlockOnEverySubmit(true);
  }

  /**
   * Procedure to handle form submissions for form elements in
   * a region.
   * @param pageContext the current OA page context
   * @param webBean the web bean corresponding to the region
   */

  public void processFormRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processFormRequest(pageContext, webBean) ;

    String showPrint=(String)pageContext.getTransactionValue("tPRINTREGION");
    boolean printFlag = false;

    if(("Hide").equals(showPrint))
      printFlag = true;

    // A goto event sends the user back from station 2 to the previous station.
    if ("goto".equals(pageContext.getParameter("event")))
    {
      RequestStnProcess.moveToPreviousPage(pageContext,webBean,2,true);
    }

    if(pageContext.getParameter("FndReqSubmit") != null)
    {

      int success = 0;

      OAApplicationModule am = (OAApplicationModule)pageContext.getApplicationModule(webBean);

      Row vo = am.findViewObject("ProgramVO").first();
      String userCpName = (String)vo.getAttribute("Userprogramname");

       OAViewObject scheduleVO = (OAViewObject)pageContext.getApplicationModule(webBean).findViewObject("ScheduleVO");
       OAViewRowImpl scheduleRow = (OAViewRowImpl)scheduleVO.first();
       Timestamp oldStartTimestamp = null;
       Timestamp oldEndTimestamp = null;

       // Without a schedule row both timestamps stay null and are still passed to insertDBDates.
       if (scheduleRow!= null)
       {
        oldStartTimestamp = (Timestamp)scheduleRow.getAttribute("Repeattime");
        oldEndTimestamp   = (Timestamp)scheduleRow.getAttribute("Repeatendtime");
       }

       try
       {
         Serializable[] paraElements={oldStartTimestamp ,oldEndTimestamp};
         scheduleVO.invokeMethod("insertDBDates",paraElements ,new Class[] {oracle.jbo.domain.Timestamp.class,oracle.jbo.domain.Timestamp.class});
       }
       catch(Exception ex){}

      String umReqModeStr = (String)vo.getAttribute("Requestmode");
      // submitProgram returns the request ID as a string. Outside PARAMETERSGET mode it is parsed
      // as an integer that drives the confirmation dialog. In PARAMETERSGET mode it is used as URL
      // parameters, and success stays 0.
      String requestID = (String)am.invokeMethod("submitProgram");
      if (!("PARAMETERSGET").equalsIgnoreCase(umReqModeStr))
      {
        success = Integer.parseInt(requestID);
      }
      // The commit comes before any redirect or forward, so the submitted request is saved before
      // the page is left.
      am.getOADBTransaction().commit();

      String outUrlString = (String)pageContext.getTransactionValue("trequestURL");
      // For the parameter page, commit first and then redirect to the requested URL.
      if( (("PARAMETERSGET").equalsIgnoreCase(umReqModeStr))&& !(CpUtil.isStringBlankOrNull(outUrlString)) )
      {
        String httpPrefix = "http";
        String oaPrefix = "OA";

        if((!outUrlString.regionMatches(0,httpPrefix,0,4)) && (!outUrlString.regionMatches(0,oaPrefix,0,2)))
        {
          outUrlString = "http://"+outUrlString;
        }
        // now add the requestID to the transfer URL.
        if(outUrlString.contains("?"))
        {
          if(!outUrlString.regionMatches(0,oaPrefix,0,2))
          {
            requestID = "&"+requestID;
          }
        }
        else
        {
          outUrlString += "?";
        }
        if(!outUrlString.regionMatches(0,oaPrefix,0,2))
        {
            outUrlString += requestID;
            pageContext.setRedirectURL(outUrlString, false);
        }
        else
        {
          //in case of framework mode, we have to use forward url.
          HashMap applicationParams = new HashMap();
          // For OA URLs the request string is split into name=value pairs, so A=1&B=2 gives {A=1,
          // B=2}, and these become forward parameters. Every piece must contain =, or indexing
          // subelements[1] throws ArrayIndexOutOfBoundsException.
          String[] elements = (requestID).split("&");
          for(int idx = 0 ; idx<elements.length ; idx++)
          {
            String[] subelements = ((String)(elements[idx])).split("=");
            applicationParams.put(subelements[0],subelements[1]);
          }
          // keep the menu context, ignore messages
          pageContext.setForwardURL(outUrlString, null,(byte)0,null,applicationParams,true,"N",(byte)99);
        }
      }
      // Only a non-zero parsed request number shows the confirmation; its target URL is
      // outUrlString, which is null when no trequestURL was set.
      if(success != 0)
      {
        MessageToken[] tokens = { new MessageToken("REQUEST", String.valueOf(success)),new MessageToken("JOB", userCpName) };
        OAException mainMessage = new OAException("FND", "CONC-SSWA REQUEST SUBMITTED", tokens);
        // confirmation dialog
        pageContext.redirectToDialogPage((byte)2, mainMessage, null, outUrlString, null);
      }
    }
  }
}
