/*
 * Decides which action controls of the request detail region are shown, using the first row of
 * RequestDetailsVO, and handles the submits those controls make. processRequest reads phase,
 * status, hold flag and request type from that row, turns on restart, hold, release hold, cancel
 * and view log controls, and hides refresh for phase C. It also points the log and CPPPResultsPG
 * buttons at popup URLs and turns a restart result in Req_rst_status into a message.
 * processFormRequest handles refresh, hold and release through toggleHold, cancel through a
 * confirmation dialog, and restart through restartRequestSet, whose result it puts into
 * Req_rst_status.
 */
package oracle.apps.fnd.cp.viewreq.webui;

import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.nav.OAButtonBean;

public class RequestDetailControlsCO extends OAControllerImpl
{
  public static final String RCS_ID = "$Header: RequestDetailControlsCO.java 120.13.12020000.4 2015/11/03 18:27:07 devuser1 ship $";
  /**
   * Evaluated when the class loads, so RCS_ID is recorded under this package once per class.
   */
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.viewreq.webui");


  /**
   * Every rule below only turns one named child on, except FndRefresh, which is turned off; no
   * rule undoes another, so the checks do not depend on each other's order.
   */
  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processRequest(pageContext, webBean);
    OAApplicationModule am = pageContext.getApplicationModule(webBean);
    String contextName = pageContext.getApplicationJSP();

    // When the application module has no view object of this name, the error message gets the view
    // name through the VIEW_NAME token.
    OAViewObject vo = (OAViewObject)am.findViewObject("RequestDetailsVO");
    if(vo == null)
    {
      MessageToken[] tokens = { new MessageToken("VIEW_NAME", "RequestDetailsVO")};
      throw new OAException("FND", "FND_VIEWOBJECT_NOT_FOUND", tokens);
    }
    // With no fetched rows every control keeps its declared rendering, and no restart message is
    // raised because the method returns before that check.
    if(vo.getFetchedRowCount() == 0)
      return;
    String phaseCode = (String)vo.first().getAttribute("PhaseCode");
    String statusCode = (String)vo.first().getAttribute("StatusCode");
    String holdFlag = (String)vo.first().getAttribute("HoldFlag");
    String requestType = (String)vo.first().getAttribute("RequestType");
    // for completed request set that is in error
    if ("C".equals(phaseCode) && "E".equals(statusCode) && "M".equals(requestType) )
      webBean.findIndexedChildRecursive("Fndcprequestrestart").setRendered(true);
    if("C".equals(phaseCode))
      webBean.findIndexedChildRecursive("FndRefresh").setRendered(false);
    // for completed or running request enable the view log
    if("C".equals(phaseCode) || "R".equals(phaseCode))
    {
      // REQUESTID is concatenated as it stands into both popup URLs, so a missing parameter
      // becomes the text null in the URL.
      String requestId = pageContext.getParameter("REQUESTID");
      String retainAM = pageContext.getParameter("retainAM");

      webBean.findIndexedChildRecursive("FndViewLog").setRendered(true);
      OAButtonBean button = (OAButtonBean)webBean.findIndexedChildRecursive("FndViewLog");
      if(button != null)
      {
        // Example: with contextName OA.jsp, REQUESTID 123 and retainAM Y the destination is
        // OA.jsp?page=/oracle/apps/fnd/cp/viewreq/webui/CPReqLogPG&isReadOnlyCustomPopup=Y&REQUESTID=123&retainAM=Y.
        String url = contextName+"?page=/oracle/apps/fnd/cp/viewreq/webui/CPReqLogPG&isReadOnlyCustomPopup=Y&REQUESTID=" + requestId;
        
        // retainAM is carried over only when it is present and not empty.
        if (retainAM != null && !retainAM.equals(""))
        {
        	url += "&retainAM=" + retainAM;
        }
        
        button.setDestination(url);
      }

      // printRegion=Hide leaves the results button's destination unset; the log button is wired
      // either way.
      String printregion = pageContext.getParameter("printRegion");
      if(!"Hide".equals(printregion))
      {
        button = (OAButtonBean)webBean.findIndexedChildRecursive("FndViewPPResults");
        if(button != null)
        {
        	String url = contextName+"?page=/oracle/apps/fnd/cp/viewreq/webui/CPPPResultsPG&isReadOnlyCustomPopup=Y&REQUESTID=" + requestId;
        	if (retainAM != null && !retainAM.equals(""))
        	{
        		url += "&retainAM=" + retainAM;
        	}
          button.setDestination(url);
        }
      }
    }
    // for pending request enable the hold request
    if("N".equals(holdFlag) && "P".equals(phaseCode))
      webBean.findIndexedChildRecursive("Fndcprequesthold").setRendered(true);
  // A running request of type M gets the same hold control as a pending one; release hold below
  // follows the same two cases with HoldFlag Y.
  if("N".equals(holdFlag)  && "R".equals(phaseCode) && "M".equals(requestType))
        webBean.findIndexedChildRecursive("Fndcprequesthold").setRendered(true);
    // for pending request enable the release hold request
    if("Y".equals(holdFlag) && "P".equals(phaseCode))
      webBean.findIndexedChildRecursive("Fndcprequestrelhold").setRendered(true);
    //check to enable release hold for requestset
    if("Y".equals(holdFlag) && "R".equals(phaseCode) && "M".equals(requestType))
       webBean.findIndexedChildRecursive("Fndcprequestrelhold").setRendered(true);

    // Cancel appears for every phase except C, but not for a running request whose status is T.
    if(!"C".equals(phaseCode))
    {
      if(!("R".equals(phaseCode) && "T".equals(statusCode)))
        webBean.findIndexedChildRecursive("FndCancel").setRendered(true);
    }
    //check the restart status and throw out the status to user
    String status  = pageContext.getParameter("Req_rst_status");
    if("S".equals(status))
    {
      throw new OAException("FND", "FND_CONC_RESTARTED", null, (byte) 3, null);
    }
    else if("F".equals(status))
    {
      throw new OAException("FND", "FND_CONC_RESTART_FAILED");
    }
  }

  public void processFormRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processFormRequest(pageContext, webBean);

    // Put before any branch, so reload is T on every submit handled here.
    pageContext.putParameter("reload", "T");

    // Checked apart from the chain below, so the view object is requeried even when another button
    // parameter is also present.
    if(pageContext.getParameter("FndRefresh") != null)
    {
      OAApplicationModule am = pageContext.getApplicationModule(webBean);
      OAViewObject vo = (OAViewObject)am.findViewObject("RequestDetailsVO");
      vo.invokeMethod("executeQuery");
    }

    // Hold and release share one call: toggleHold gets the request id as its single String
    // argument, then the current page is reloaded.
    if(pageContext.getParameter("Fndcprequesthold") != null ||
       pageContext.getParameter("Fndcprequestrelhold") != null)
    {
      String requestID = pageContext.getParameter("REQUESTID");
      String s1 = "toggleHold";
      Class aclass[] = {
        String.class
      };
      String aobj[] = {
        requestID
      };
      pageContext.getApplicationModule(webBean).invokeMethod(s1,aobj,aclass);
      pageContext.forwardImmediatelyToCurrentPage(null,true,"Y");
    }
    else if(pageContext.getParameter("FndCancel") != null)
    {
      // viewReqPageURL must already hold a query string, since &CANCELREQ=Y is appended for the
      // confirm target; e.g. page.jsp?x=1 becomes page.jsp?x=1&CANCELREQ=Y, while the plain URL is
      // the decline target.
      pageContext.redirectToDialogPage((byte) 1,
                                       new OAException("FND", "CONC-CANCEL CONFIRM"),
                                       null,
                                       (String)pageContext.getTransactionValue("viewReqPageURL") + "&CANCELREQ=Y",
                                       (String)pageContext.getTransactionValue("viewReqPageURL"));
    }
    else if(pageContext.getParameter("Fndcprequestrestart") != null)
    {
      String requestId = pageContext.getParameter("REQUESTID");

      String s1 = "restartRequestSet";
      Class aclass[] = {
        String.class
      };  	 
      String aobj[] = {
        requestId
      };
      OAApplicationModule am = pageContext.getApplicationModule(webBean);

      // The returned string becomes Req_rst_status, the value processRequest turns into a message;
      // the commit follows the call whatever that value is.
      pageContext.putParameter("Req_rst_status",(String)am.invokeMethod(s1,aobj,aclass));
      am.getOADBTransaction().commit();
    }


  }
}
