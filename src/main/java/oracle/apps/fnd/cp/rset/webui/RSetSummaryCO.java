/*
 * Runs the final summary step of request set submission. On the first render it stores the current
 * URL, with retainAM=Y added, as the return URL and marks the schedule region as hidden. On a
 * NavBar goto event it records the previous step through RequestStnProcess. On SubmitEvent it
 * converts the repeat start and end times to server time, stores them through ScheduleVO, and
 * submits the set through the application module. It then commits and shows a confirmation naming
 * the request id and the user-facing set name.
 */
package oracle.apps.fnd.cp.rset.webui;

import java.io.Serializable;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.OARow;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;

public class RSetSummaryCO extends OAControllerImpl {
  public static final String RCS_ID =
      "$Header: RSetSummaryCO.java 120.1.12020000.2 2012/11/08 21:23:20 userthree ship $";
  public static final boolean RCS_ID_RECORDED =
      VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.rset.webui");

  /**
   * Layout and page setup logic for a region.
   * @param pageContext the current OA page context
   * @param webBean the web bean corresponding to the region
   */
  public void processRequest(OAPageContext pageContext,
                             OAWebBean webBean) {
    super.processRequest(pageContext, webBean);
    // Set the View Request URL on the transaction
    String viewReqPageURL = (String)pageContext.getTransactionValue("viewReqPageURL");
    // Only a null or empty value is replaced, so later renders keep the URL and hide state from
    // the first visit.
    if (viewReqPageURL == null || viewReqPageURL.equals("")) {
      pageContext.putTransactionValue("viewReqPageURL", pageContext.getCurrentUrl() + "&retainAM=Y");
      // Set the schedule region to be hidden by default
      pageContext.putTransactionValue("tdetailHideShow", "hide");
    }
  }

  /**
   * Logic to run when this page's form is submitted.
   * @param pageContext the current OA page context
   * @param webBean the web bean corresponding to the region
   */
  public void processFormRequest(OAPageContext pageContext,
                                 OAWebBean webBean) {
    super.processFormRequest(pageContext, webBean);
    String parameterValue1 =
      pageContext.getParameter("event");
     //Check the source as well, to track the event.
    String parameterSource = pageContext.getParameter("source");
 
    if ("goto".equals(parameterValue1)) {
        // Only a goto that comes from the NavBar records the previous step.
        if ("NavBar".equals(parameterSource)) {
            RequestStnProcess.recordPreviousStepValue(pageContext);
        }
    } else if ("SubmitEvent".equals(parameterValue1)) {
      OAApplicationModule appModule = pageContext.getApplicationModule(webBean);
      OAViewObject scheduleVO = (OAViewObject)appModule.findViewObject("ScheduleVO");
      if (scheduleVO == null) {
          MessageToken[] tokens =
          { new MessageToken("VONAME", "ScheduleVO") };
          throw new OAException("FND",
                                "FND_VIEWOBJECT_NOT_FOUND", tokens);
      }
      // The repeat settings are read only from the first schedule row.
      OARow schRow = (OARow)scheduleVO.first();
      // Convert the repeat dates to server dates
      String repeatTime =
          convertDatesToServerDates((String)schRow.getAttribute("Repeattime"), pageContext);
      String repeatEnd =
          convertDatesToServerDates((String)schRow.getAttribute("Repeatendtime"), pageContext);
      scheduleVO.invokeMethod("insertDBDates", new Serializable[]{repeatTime, repeatEnd},
                              new Class[]{String.class, String.class});
      // The Integer result of submitSet is unboxed; the commit then runs whatever id came back.
      int requestId = (Integer)appModule.invokeMethod("submitSet");
      appModule.getOADBTransaction().commit();
      // Retrieve User Request Set Name
      OAViewObject rsetDetailsVO = (OAViewObject)appModule.findViewObject("RSetDetailsVO1");
      if (rsetDetailsVO == null) {
          MessageToken[] tokens =
          { new MessageToken("VONAME", "RSetDetailsVO") };
          throw new OAException("FND",
                                "FND_VIEWOBJECT_NOT_FOUND", tokens);
      }
      String userReqSetName = 
              (String)rsetDetailsVO.first().getAttribute("UserRequestSetName");
      // A zero request id shows no confirmation dialog.
      if (requestId != 0) {
          String viewReqPageURL = "OA.jsp?akRegionCode=FNDCPREQUESTVIEWPAGE&akRegionApplicationId=0";
          MessageToken[] tokens =
          { new MessageToken("REQUEST", String.valueOf(requestId)),
            new MessageToken("JOB", userReqSetName)
           };
          pageContext.redirectToDialogPage((byte) 2,
                                                       new OAException("FND", "CONC-SSWA REQUEST SUBMITTED", tokens),
                                                       null,
                                                       viewReqPageURL, null);
      }
      
    }
  }
  /**
   * Parses yyyy/MM/dd HH:mm:ss text, shifts it to server time and formats it with
   * dateTimeToString. Null or empty input returns null. This parse overload returns null instead
   * of throwing when the text does not match the pattern.
   */
  private String convertDatesToServerDates(String profValue, OAPageContext context){
        String value = null;
        if (profValue != null && !"".equals(profValue)) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
            Date date = 
                        sdf.parse(profValue, new ParsePosition( 0 ));
            Date serverDate = context.getOANLSServices().getServerDate(date);
            value = context.getOANLSServices().dateTimeToString(serverDate);
        }
        return value;
    }
}
