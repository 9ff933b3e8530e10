/*
 * Drives an advanced search region whose results come from the RequestSummarySearchVO view object.
 * processRequest shows the region only when the hideSearch transaction value is Y. It then primes
 * the lookup view objects, clears each search field back to its default, and seeds the summary
 * with the default type, include flag, order and day count. processFormRequest acts only on the
 * AdvanceSearch event: a search type other than S passes four criteria to initSummary. Type S
 * gathers the full field set, remaps status against phase and checks the date range before passing
 * eleven arguments to the same method name.
 */
package oracle.apps.fnd.cp.viewreq.webui;

import java.io.Serializable;
import java.util.Date;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.cp.util.CpUtil;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.form.OAFormValueBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageCheckBoxBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageChoiceBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageDateFieldBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageLovInputBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageRadioGroupBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageTextInputBean;

public class AdvancedSearchCO extends OAControllerImpl
{
  public static final String RCS_ID="$Header: AdvancedSearchCO.java 120.8.12020000.3 2013/02/19 20:34:00 jdoe ship $";
  /**
   * Registers the header string with VersionInfo under this package name when the class is loaded.
   */
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.viewreq.webui");

  @Override
  public void processRequest(OAPageContext pageContext,
                             OAWebBean webBean)
  {
    super.processRequest(pageContext, webBean);
    /*-----------------------------------------------------------------------+
    |    The Advanced Search region is rendered only when the transaction    |
    |    value hideSearch is set to Y                                        |
    +-----------------------------------------------------------------------*/
    String hideSearch = (String)pageContext.getTransactionValue("hideSearch");

    // The match ignores case, so y also works; any other value, including a missing one, hides the
    // region and returns before any view object or field is touched.
    if ((hideSearch != null) && (hideSearch.equalsIgnoreCase("Y")))
    {
      webBean.setRendered(true);
    }
    else
    {
      webBean.setRendered(false);
      return;
    }

    // This flag is set to True elsewhere when every search field was empty; it is put back to
    // False before the blind-query error is thrown, so the same value does not raise the error
    // again.
    if ("True".equals(pageContext.getParameter("AreAllFieldsNull"))) {

      pageContext.putParameter("AreAllFieldsNull", "False");
      throw new OAException("FND", "FND_BLIND_QUERY");

    }

    OAViewObjectImpl vo;
    /*-----------------------------------------------------------------------+
    | Initialize the view object
    +-----------------------------------------------------------------------*/
    OAApplicationModule am = (OAApplicationModule)pageContext.getApplicationModule(webBean);
    vo = (OAViewObjectImpl)am.findViewObject("RequestAdvSearchTypeVO");
    // The search type list is built only once, while the phase, status and order-by lists below
    // are re-initialized on every render.
    if (!vo.isExecuted()) {
      Serializable params[] = {"CONC_VIEW_REQ_QUERY_TYPE"};
      vo.invokeMethod("initQuery", params);
    }
    vo = (OAViewObjectImpl)am.findViewObject("RequestPhaseVO");
    vo.invokeMethod("initQuery");
    vo = (OAViewObjectImpl)am.findViewObject("RequestStatusVO");
    vo.invokeMethod("initQuery");
    vo = (OAViewObjectImpl)am.findViewObject("RequestSearchOrderByVO");
    vo.invokeMethod("initQuery");



    /*-----------------------------------------------------------------------+
    | Initialize the view
    +-----------------------------------------------------------------------*/
    // reset the search form
    OAMessageRadioGroupBean typ = (OAMessageRadioGroupBean)webBean.findChildRecursive("FndCPSearchTypeGrp");
    // The radio group's default becomes both the shown selection and the first initSummary
    // argument, so the form and the first results start out matching.
    String defaultType = typ.getDefaultValue();
    typ.setSelectionValue(pageContext, defaultType);

    OAMessageTextInputBean ri = (OAMessageTextInputBean)webBean.findChildRecursive("AdvSearchRequestId");
    ri.setText(pageContext, null);

    OAMessageTextInputBean rn = (OAMessageTextInputBean)webBean.findChildRecursive("Fndcpadvprogramname");
    rn.setText(pageContext, null);

    OAMessageTextInputBean rd = (OAMessageTextInputBean)webBean.findChildRecursive("Fndcpadvprogramdesc");
    rd.setText(pageContext, null);

    OAMessageLovInputBean rr = (OAMessageLovInputBean)webBean.findChildRecursive("FndCPRequestor");
    rr.setText(pageContext, null);

    // requestor user Id input field is invisible
    OAFormValueBean ruid = (OAFormValueBean)webBean.findChildRecursive("FndCPRequestorUserID");
    // Cleared together with the requestor text above, so a stale user id is not posted with an
    // empty requestor name.
    ruid.setValue(pageContext, null);

    OAMessageDateFieldBean rsd = (OAMessageDateFieldBean)webBean.findChildRecursive("Fndcpadvschsdate");
    rsd.setValue(pageContext, null);

    OAMessageDateFieldBean red = (OAMessageDateFieldBean)webBean.findChildRecursive("Fndcpadvschedate");
    red.setValue(pageContext, null);

    OAMessageChoiceBean phase = (OAMessageChoiceBean)webBean.findChildRecursive("FndCPPhase");
    phase.setText(pageContext,"");

    OAMessageChoiceBean status = (OAMessageChoiceBean)webBean.findChildRecursive("FndCPStatus");
    status.setText(pageContext,"");

    OAMessageCheckBoxBean cbox = (OAMessageCheckBoxBean)webBean.findChildRecursive("FndCPIncludeStage");
    // The box is unchecked and then given its default value, which is the same value initSummary
    // receives as the include flag.
    cbox.setChecked(false);
    String defaultInclude = cbox.getDefaultValue();
    cbox.setValue(pageContext, defaultInclude);

    OAMessageChoiceBean orderby = (OAMessageChoiceBean)webBean.findChildRecursive("FndCPOrderBy");
    String defaultOrderBy = orderby.getDefaultValue();
    orderby.setText(pageContext,defaultOrderBy);

    // A blank or missing profile value falls back to 7; the string is never parsed here and goes
    // as text to the days field and to initSummary.
    String noOfDays = pageContext.getProfile("FND_DEFAULT_REQUEST_DAYS");
    if(CpUtil.isStringBlankOrNull(noOfDays))
      noOfDays ="7";

    OAMessageTextInputBean days = (OAMessageTextInputBean)webBean.findIndexedChildRecursive("FndCPDaysToView");
    days.setText(noOfDays);

    // initialize base summary view object
    Serializable params[] = {defaultType,defaultInclude,defaultOrderBy,noOfDays};
    // Each class lines up with the argument at the same position, so invokeMethod can pick the
    // four-string initSummary.
    Class [] classes = {String.class, String.class, String.class, String.class};
    OAViewObject summaryVo = (OAViewObject)am.findViewObject("RequestSummarySearchVO");
    summaryVo.invokeMethod("initSummary",params,classes);

    // init_ppr is called on the application module after the summary has been initialized and
    // before the default selection is applied.
    am.invokeMethod("init_ppr");

    // apply the default search type selection
    Serializable initparams[] = {defaultType};
    // The same default type used for the radio group and the summary is handed to
    // handleSearchSelection, so the application module starts from the type the form shows.
    am.invokeMethod("handleSearchSelection", initparams);

    return;

  }



  @Override
  public void processFormRequest(OAPageContext pageContext,
                             OAWebBean webBean)
  {
    super.processFormRequest(pageContext, webBean);

    OAViewObject vo;
    String event = pageContext.getParameter("event");
    // Every other event passes through with no search work.
    if ("AdvanceSearch".equals(event)) {

     /*-----------------------------------------------------------------------+
     |    Re-initialize the summary VO with the search criteria               |
     +-----------------------------------------------------------------------*/
     String searchtype = pageContext.getParameter("FndCPSearchTypeGrp");
     String include = pageContext.getParameter("FndCPIncludeStage");
     String orderBy = pageContext.getParameter("FndCPOrderBy");
     String daysToView = pageContext.getParameter("FndCPDaysToView");
     // Any type except S runs the short search with the type, include flag, order and days; a null
     // type matches neither branch, and nothing is re-initialized.
     if (searchtype != null && !searchtype.equals("S")){
        Serializable params[] = {searchtype,include,orderBy,daysToView};
        Class [] classes = {String.class, String.class, String.class, String.class};
        vo = (OAViewObject)pageContext.getApplicationModule(webBean).findViewObject("RequestSummarySearchVO");
        vo.invokeMethod("initSummary",params,classes);
     }
     else if(searchtype != null && searchtype.equals("S")) {
        String requestID = pageContext.getParameter("AdvSearchRequestId");
        // Surrounding blanks are removed from the request id; the other text fields are passed
        // exactly as posted.
        if ( requestID != null )
          requestID = requestID.trim();

        String programName = pageContext.getParameter("Fndcpadvprogramname");

        String description = pageContext.getParameter("Fndcpadvprogramdesc");

        String requestorID = pageContext.getParameter("FndCPRequestorUserID");

        String phase = pageContext.getParameter("FndCPPhase");

        String status = pageContext.getParameter("FndCPStatus");
        //Translate phase and status for searching convenience
        if (status != null && ( status.equals("A") || status.equals("C")) ) {
          if (status.equals("C")) {
            if (phase != null && phase.equals("P"))
              status = "I";
            else if (phase != null && phase.equals("R"))
              status = "R";
            else if (phase != null && phase.equals("C"))
              status = "C";
          } else if (status.equals("A"))
            if (phase != null && phase.equals("P"))
              status = "A";
            else if (phase != null && phase.equals("R"))
              status = "Z";
        }
        Date startSearchDate = null;
        Date endSearchDate = null;

        // Dates are read from the beans so they arrive as Date values; if a bean is not found,
        // that date stays null and the range check below is skipped.
        OAMessageDateFieldBean dateField = (OAMessageDateFieldBean)webBean.findIndexedChildRecursive("Fndcpadvschsdate");
        if (dateField != null) {
           startSearchDate = (Date)dateField.getValue(pageContext);
        }

        dateField = (OAMessageDateFieldBean)webBean.findIndexedChildRecursive("Fndcpadvschedate");
        if (dateField != null) {
          endSearchDate = (Date)dateField.getValue(pageContext);
        }

        if ((startSearchDate != null) && (endSearchDate != null)) {

          // An end date before the start date stops the search with FND_CONC_SEARCH_DATE_ERROR;
          // equal dates pass.
          if (endSearchDate.before(startSearchDate))

            throw new OAException("FND", "FND_CONC_SEARCH_DATE_ERROR");

        }

       /*------------------------------------------------------------------------+
       | Pass the search criteria to the summary view object                     |
       +-------------------------------------------------------------------------*/
       Serializable args[] = {requestID, programName,description,
                              startSearchDate, endSearchDate, requestorID,
                              phase, status, include, orderBy, daysToView};

       // The two Date slots at positions four and five make this signature differ from the
       // four-string one, and the order must match args exactly.
       Class[] argsClasses = {String.class, String.class, String.class,
                              Date.class, Date.class, String.class,
                              String.class, String.class, String.class,
                              String.class, String.class};
       vo = (OAViewObject)pageContext.getApplicationModule(webBean).findViewObject("RequestSummarySearchVO");
       vo.invokeMethod("initSummary",args,argsClasses);
    }

    }
    return;
  }

}
