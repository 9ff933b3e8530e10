/*
 * Drives a page that lets the user reprint, republish or redeliver the output of an existing
 * concurrent request identified by the REQUESTID parameter. processRequest picks one of three
 * render modes: ERROR when REQUESTID is missing, REVIEW when a reqId parameter is present, and
 * SUBMIT otherwise. On a first load it also queries the request, printer, layout and email
 * delivery view objects and resets application module state. processFormRequest handles the
 * checkbox events, which toggle render flags through application module methods, and the save
 * event, which validates the chosen options, calls submitProgram, commits and redirects with the
 * reqId and Action parameters that processRequest reads to show the confirmation. Every form post
 * puts a Reload parameter so that processRequest does not reinitialise the data the user has
 * already entered.
 */
package oracle.apps.fnd.cp.viewreq.webui;

import java.io.Serializable;

import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.cp.util.CpUtil;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.OARow;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.form.OASubmitButtonBean;
import oracle.apps.fnd.framework.webui.beans.layout.OACellFormatBean;
import oracle.apps.fnd.framework.webui.beans.layout.OAPageLayoutBean;
import oracle.apps.fnd.framework.webui.beans.layout.OARowLayoutBean;
import oracle.apps.fnd.framework.webui.beans.layout.OATableLayoutBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageCheckBoxBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageLovInputBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageStyledTextBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageTextInputBean;
import oracle.apps.fnd.framework.webui.beans.nav.OABreadCrumbsBean;
import oracle.apps.fnd.framework.webui.beans.nav.OAButtonBean;
import oracle.apps.fnd.framework.webui.beans.nav.OALinkBean;
import oracle.apps.fnd.framework.webui.beans.nav.OAPageButtonBarBean;

/**
 * Web bean controller for the republish/reprint process
 */
public class RepublishReprintPageCO extends OAControllerImpl
{
  public static final String RCS_ID = "$Header: RepublishReprintPageCO.java 120.17.12020000.10 2016/01/22 21:39:28 devuser ship $";
  /**
   * Evaluated once when the class is initialised, so the header string is registered with
   * VersionInfo as a side effect of loading the class.
   */
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

  int counter=0;

  public RepublishReprintPageCO()
  {
  }

  /**
   * Builds the page for each render: it wires the return link, removes breadcrumbs, chooses the
   * render mode from the request parameters and, only on a first load, populates the view objects
   * and application module flags the page depends on.
   */
  public void processRequest(OAPageContext pageContext,
                             OAWebBean webBean)
  {
    super.processRequest(pageContext, webBean);

    // initial load
    OARow row = null;

    // setting the link bean
    OALinkBean returnLink = (OALinkBean)webBean.findChildRecursive("ReturnToRequests");
    OAViewObject vo = null;
    String batchSeqNo = null;
    String cpNameNLS = null;
    // findChildRecursive can return null when the region lacks the link, so the destination is set
    // only when the bean exists.
    if (returnLink != null)
    {
      // The destination comes from the returnToRequestURL session value, so the link returns to
      // wherever that session entry points.
      returnLink.setDestination((String)  pageContext.getSessionValue("returnToRequestURL"));
    }

    // removing all bread crumb links to deactivate navigation
    OAPageLayoutBean layoutBean = (OAPageLayoutBean)webBean;
    // The cast on the line above assumes this controller is attached to the page layout bean;
    // getLocation may return null when no breadcrumbs exist, hence the guard.
    OABreadCrumbsBean breadcrumb = (OABreadCrumbsBean)layoutBean.getLocation();
    if (breadcrumb != null)
    {
      breadcrumb.removeAllLinks(pageContext);
    }

    OAApplicationModule am = pageContext.getApplicationModule(webBean);

    String requestId = null;
    String UserApplicationName = null;
    String UserConcurrentProgramName   =  null;
    String ProgramShortName    = null;
    String ApplicationShortName = null;
    String languageCode = null;
    String territoryCode = null;
    String copies = null;

    // REQUESTID names the source request; reqId and Action are the names processFormRequest puts
    // after a successful save, so a non-null reqId marks a return from a submission.
    requestId = pageContext.getParameter("REQUESTID");
    String newRequestId = pageContext.getParameter("reqId");
    String action = pageContext.getParameter("Action");

    // Without a source request nothing can be queried: an error dialog and an OK button are shown,
    // every render flag is set to N, and the method returns before any view object is touched.
    if (requestId == null)
    {
      OAException oaException = new OAException("FND", "CONC-REQ INFORMATION REQUIRED", null, OAException.ERROR, null);
      pageContext.putDialogMessage(oaException);
      addOKButton(pageContext);
      setRenderedUINodes(pageContext, webBean,"ERROR");
      return;
    }
    else
    {
      // Review mode makes the checkboxes read-only and shows a confirmation whose REQUEST token is
      // the new request id and whose JOB token is the action text built in processFormRequest.
      if (newRequestId != null )
      {
         // confirmation message with the new request id and the resubmitted action
         setRenderedUINodes(pageContext,webBean,"REVIEW");
         addOKButton(pageContext);
         MessageToken[] tokens = { new MessageToken("REQUEST", String.valueOf(newRequestId)), new MessageToken("JOB", action) };
         OAException oaException = new OAException("FND", "CONC-SSWA REQUEST SUBMITTED", tokens, OAException.CONFIRMATION, null);
         pageContext.putDialogMessage(oaException);

      }
      else
      {
        setRenderedUINodes(pageContext,webBean,"SUBMIT");
      }

      // vo is assigned in both review and submit modes, but it is used only inside the first-load
      // block below.
      vo = (OAViewObject)am.findViewObject("RequestDetailsVO");
    }

    // processFormRequest puts Reload on every form post, so round trips caused by checkbox events
    // or failed validation skip the first-load block and keep the user's selections in application
    // module state.
    String isRefresh = pageContext.getParameter("Reload");

    // params is reused as a one-element argument buffer; slot 0 is overwritten before each
    // invocation below. Here it carries the attribute name whose value the application module
    // returns.
    String[] params = {"PREVIEW_RENDER"};
    Boolean previewRender = (Boolean)am.invokeMethod("getViewRequestPVOAttrValue",params);

    // Reinitialisation happens only when Reload is absent and the PREVIEW_RENDER value is
    // Boolean.FALSE; any other value, including null, skips it.
    if (isRefresh == null && Boolean.FALSE == previewRender)
    {
        // query the request details view object
        params[0] = requestId;

        // query the request printer information view object
        ((OAViewObject)am.findViewObject("PrinterReqVO")).invokeMethod("initQuery", params);

        // query the request attribute view object
        vo.invokeMethod("initDetails", params);
        // The first detail row supplies the application short name, program short name and user
        // program name used by the calls that follow.
        row = (OARow)vo.first();

        // obtain the attribute values from the request attribute view object
        ApplicationShortName = (String)row.getAttribute("ApplicationShortName");
        ProgramShortName    = (String)row.getAttribute("ProgramShortName");
        UserConcurrentProgramName   =  (String)row.getAttribute("UserConcurrentProgramName");

        // Initialize all AM level state variables
        am.invokeMethod("init");
        am.invokeMethod("clearDeliveryOptions");
        am.invokeMethod("clearLayoutPrintOptions");
        am.invokeMethod("initializeDeliveryPPR");
        am.invokeMethod("resetDeliveryRenderEvent");

        // call the method on the layout view object that populates the layout attribute value from the request's copy (if available)
        vo = (OAViewObject)am.findViewObject("LayoutVO");
        // The layout view object is filled from the source request's copy using the request id
        // plus the application and program short names read above.
        vo.invokeMethod("populateCopyTemplate", new Serializable[] {requestId, ApplicationShortName,ProgramShortName } );

        // setting the default flag to N and overriding if there are layout attributes
        params[0] = "N";
        boolean isTextTemplate = false;
        row = (OARow)vo.first();
        if (row != null && !CpUtil.isStringBlankOrNull((String)row.getAttribute("TemplateName")))
        {
          params[0] = "Y";
        }
        am.invokeMethod("handleRepublishRenderEvent", params );

        // check if bursting file(used to deliver email) exists for the given request id
        Serializable[] lobParam = new Serializable[] {requestId, "BURSTING_FILE"};
        params[0] = "N";
        if ((Boolean)(am.invokeMethod("checkLobOfType", lobParam)))
        {
          params[0] = "Y";
        }
        am.invokeMethod("handleSubmitBurstRenderEvent", params );

        vo = (OAViewObject)am.findViewObject("CPEmailDeliveryVO");

        // populate the email delivery view object for the program
        params[0] = UserConcurrentProgramName;
        vo.invokeMethod("insertData", params);
     }

    String closeWindow = pageContext.getParameter("closeWindow");
    // With closeWindow=y the return link is hidden, and processFormRequest sends cancel or OK to
    // OALogout.jsp instead of the View Requests page.
    if (closeWindow != null && closeWindow.equalsIgnoreCase("y"))
    {
      // hide the returnToRequests link
      OAWebBean returnToRequests = webBean.findChildRecursive("ReturnToRequests");
      returnToRequests.setRendered(false);
    }
  }


  /**
   * Handles one form post. The event parameter selects save, cancel or OK, or one of the three
   * checkbox toggles, and any exception raised inside is rethrown as an OAException carrying only
   * the original message.
   */
  public void processFormRequest(OAPageContext pageContext,OAWebBean webBean)
  {
    super.processFormRequest(pageContext, webBean);

    try
    {
      OAApplicationModule am = pageContext.getApplicationModule(webBean);

      String event      = pageContext.getParameter("event");
      String closeWindow = pageContext.getParameter("closeWindow");
      OAViewObject vo = null;
      pageContext.putParameter("Reload","Reload"); // keeps processRequest from reinitialising the page data

      // obtain the template, language and output format
      OAMessageLovInputBean playTemp = (OAMessageLovInputBean)webBean.findIndexedChildRecursive("Fndcplaytempname");
      OAMessageLovInputBean playLang = (OAMessageLovInputBean)webBean.findIndexedChildRecursive("Fndcplaylanguagename");
      OAMessageLovInputBean playFormat = (OAMessageLovInputBean)webBean.findIndexedChildRecursive("Fndcplayformatname");

      String playTempName = (String)playTemp.getText(pageContext);
      String playLanguage = (String)playLang.getText(pageContext);
      String playFormatName = (String)playFormat.getText(pageContext);

      // Save flow: decide which options are selected, validate each, store print options, submit,
      // commit, then redirect with the review parameters.
      if ("saveButton".equalsIgnoreCase(event) )
      {
        boolean reprint = false;
        boolean republish = false;
        boolean redeliver = false;

        OAMessageLovInputBean printerBean = (OAMessageLovInputBean)webBean.findIndexedChildRecursive("Fndcpreprintprinter");
        OAMessageLovInputBean styleBean = (OAMessageLovInputBean)webBean.findIndexedChildRecursive("Fndcpreprintstyle");
        OAMessageTextInputBean copiesBean = (OAMessageTextInputBean)webBean.findIndexedChildRecursive("Fndcpreprintcopies");
        String printer = (String)printerBean.getText(pageContext);

        // an option counts as selected only if its checkbox is on and its required value is present
        if ("on".equals(pageContext.getParameter("Fndcpreprintchkbox")) && printer != null && !"".equals(printer))
        {
          reprint = true;
        }
        if ("on".equals(pageContext.getParameter("Fndcprepubchkbox")) && playTempName != null && !"".equals(playTempName))
        {
          republish = true;
        }
        if ("on".equals(pageContext.getParameter("Fndcpredeliverchkbox")) && ((Boolean)am.invokeMethod("checkDeliveryOptions")).booleanValue())
        {
          redeliver = true;
        }
        // confirm that any one of the options have been selected
        if (!reprint && !republish && !redeliver)
        {
          OAException oaException = new OAException(
              "FND", "CONC-NO OPTIONS SELECTED", null, OAException.ERROR, null);
          pageContext.putDialogMessage(oaException);
          return;
        }
        // A print style is mandatory for reprint; setReprint runs only after that check passes, so
        // PrintOptionsVO holds the printer values before submitProgram is invoked.
        if (reprint)
        {
          // if print options had been selected, confirm that a printer style has also been selected
          String printStyle = (String)styleBean.getText(pageContext);
          if(printStyle == null || "".equals(printStyle))
          {
            OAException oaException = new OAException(
                "FND", "CONC-NO PRINT STYLES", null, OAException.ERROR, null);
            pageContext.putDialogMessage(oaException);
            return;
          }
          else
          {
            setReprint(pageContext, am, printerBean, styleBean, copiesBean);
          }
       }
        // The republish checks run after setReprint, so a missing language or format returns with
        // a print options row already inserted but nothing submitted; setReprint clears that cache
        // the next time it runs.
        if (republish)
        {
          // check that the user has selected or entered the language , territory and output format
          if(playLanguage == null || "".equals(playLanguage))
          {
            OAException oaException = new OAException(
                "FND", "CONC-NO LANG TERRITORY", null, OAException.ERROR, null);
            pageContext.putDialogMessage(oaException);
            return;
          }
          if(playFormatName == null || "".equals(playFormatName))
          {
            OAException oaException = new OAException(
                "FND", "CONC-NO OUTPUT FORMAT", null, OAException.ERROR, null);
            pageContext.putDialogMessage(oaException);
            return;
          }
        }

        Integer reqId;
        int reqIdValue;
        // invoke app module method to submit the request
        try
        {
          // submitProgram returns the new request id as an Integer, and the transaction is
          // committed only after it returns. Any failure is rethrown with its message, so no
          // commit happens.
          reqId = (Integer) am.invokeMethod("submitProgram");
          reqIdValue = reqId.intValue();
          am.getOADBTransaction().commit();
        } catch (Exception ex)
        {
           throw new OAException(ex.getMessage());

        }



        // after submitting request, confirm that the returned request_id is non-zero
        boolean submitSuccess = reqIdValue != 0;
        // if submit successful, redirect back to this page in review mode
        if(submitSuccess)
        {
          // Each flag is T or F. setRenderedUINodes reads Reprint and Republish in review mode to
          // decide which summary groups to show.
          pageContext.putParameter("Reprint",reprint?"T":"F");
          pageContext.putParameter("Republish",republish?"T":"F");
          pageContext.putParameter("Redeliver",redeliver?"T":"F");

          // following code is to get the menaning for the selected atributes and mesage content.
          OAViewObject repubSelectTypeVO = (OAViewObject)
              pageContext.getApplicationModule(webBean).
              findViewObject("RepubSelectTypeVO");
          if (!repubSelectTypeVO.isExecuted())
          {
            repubSelectTypeVO.executeQuery();
          }
          repubSelectTypeVO.last();
          OARow row = null;
          String sep = "";
          String action = "";
          String msgValue = "";

          // The action text joins the meanings of the chosen options with a slash, placing one
          // only after an earlier part. For republish and redeliver, O adds its meaning with no
          // separator and D appends a slash plus its meaning, giving "O meaning/D meaning".
          if (reprint)
          {
            sep = "";
            row = (OARow)repubSelectTypeVO.getFirstFilteredRow("LookupCode"
              , "P");
            msgValue = (String)row.getAttribute("Meaning");
            action = action+sep+msgValue;
          }
          if (republish)
          {
            sep = (reprint ? "/" : "");
            row = (OARow)repubSelectTypeVO.getFirstFilteredRow("LookupCode",
              "O");
            msgValue = (String)row.getAttribute("Meaning");
             action = action+sep+msgValue;
          }
          if (redeliver)
          {
            sep = ((reprint) || (republish) ? "/" : "");
            row = (OARow)repubSelectTypeVO.getFirstFilteredRow("LookupCode",
              "D");
            msgValue = (String)row.getAttribute("Meaning");
            action = action+sep+msgValue;
          }

            // Action and reqId become the JOB and REQUEST tokens of the confirmation message that
            // processRequest shows in review mode.
            pageContext.putParameter("Action",action);
            pageContext.putParameter("reqId", reqId.toString());

            // set a redirect
            pageContext.setRedirectURL(pageContext.getCurrentUrlForRedirect(),true,"Y");

        }

     } // Save Button
     else if("cancelButton".equals(event) || "okButton".equals(event))
      {
        if(closeWindow != null && closeWindow.equalsIgnoreCase("y"))
        {
          pageContext.setRedirectURL("OALogout.jsp?closeWindow=true",false);
        }
        else
        {
          // go back to the view requests page
          pageContext.setRedirectURL("OA.jsp?page=/oracle/apps/fnd/cp/viewreq/webui/CPViewRequestPG",false,"N");
        }
       return;
      }
      else if("repubOption".equalsIgnoreCase(event))
      {
        // republish options selected
        // obtain the selected value from the checkbox
        String isSelected = pageContext.getParameter("Fndcprepubchkbox");
        Serializable[] params = {"N"};
        if ("on".equals(isSelected))
        {
          params[0] = "Y";
        }
        // invoke AM method to display republish language/terr options
        am.invokeMethod("handleRepublishSelectionRenderEvent", params);
      }
      else if("reprintOption".equalsIgnoreCase(event))
      {
        // reprint options selected
        // obtain selected value from checkbox
        String isSelected = pageContext.getParameter("Fndcpreprintchkbox");
        Serializable[] params = {"N"};
        if ("on".equals(isSelected))
        {
          params[0] = "Y";
        }
        // invoke AM method to display reprint printer/print style options
        am.invokeMethod("handleReprintSelectionRenderEvent", params);
      }
      else if("redeliverOption".equalsIgnoreCase(event))
      {
        // redeliver options selected
        // obtain the selected value from the checkbox
        String isSelected = pageContext.getParameter("Fndcpredeliverchkbox");
        Serializable[] params = {"N"};
        if ("on".equals(isSelected))
        {
          params[0] = "Y";
        }
        // invoke AM method to display redeliver options
        am.invokeMethod("handleSubmitDeliveryRenderEvent", params);
      }
   }
   catch(Exception e)
   {
      throw new OAException(e.getMessage());
   }

  }


  /**
   * After selecting the Save button, stores the values in the
   * reprint options record.
   * @param pageContext
   * @param am
   */
   private void setReprint(OAPageContext pageContext,
                          OAApplicationModule am,
                          OAMessageLovInputBean printerBean,
                          OAMessageLovInputBean styleBean,
                          OAMessageTextInputBean copiesBean)

  {

   try
   {
      String printer = (String)printerBean.getText(pageContext);
      // printerStyleName is read from the request parameters, separately from the style LOV text
      // read on the next line.
      String printerStyleName = pageContext.getParameter("printerStyleName");
      String printStyle = (String)styleBean.getText(pageContext);
      String copies = (String)copiesBean.getText(pageContext);

      // default the copies to 0 when not entered
      if(copies == null || copies.equals(""))
      {
        copies = "0";
      }

      // obtain the vo instance
      OAViewObject vo = (OAViewObject)am.findViewObject("PrintOptionsVO");
      // Clearing the cache discards rows from earlier save attempts, so insertData leaves only
      // this attempt's values in the view object.
      vo.clearCache();

      Serializable[] params =
      {printer, printerStyleName, printStyle, copies};

      //create a new row with these values
      vo.invokeMethod("insertData",params);

   }
    catch(Exception e)
    {
      throw new OAException(e.getMessage());
    }
   }


/**
     * Adds an OK button to the page button bar
     * @param pageContext
     */
    private void addOKButton(OAPageContext pageContext)
    {
       OAWebBean buttonRow;

       OAPageButtonBarBean bbb = (OAPageButtonBarBean)createWebBean(pageContext, "PAGE_BUTTON_BAR_BEAN", null, null);
       // setPageButtons installs the new bar on the page layout, so any earlier page buttons are
       // no longer shown.
       pageContext.getPageLayoutBean().setPageButtons(bbb);

       OATableLayoutBean tableLayout = (OATableLayoutBean)createWebBean(pageContext, "TABLE_LAYOUT", null, null);
       tableLayout.setWidth("100%");
       tableLayout.setHAlign("center");
       buttonRow = tableLayout;
       bbb.addIndexedChild(buttonRow);

       OARowLayoutBean rowLayout = (OARowLayoutBean)createWebBean(pageContext, "ROW_LAYOUT", null, null);
       ((OATableLayoutBean)buttonRow).addRowLayout(rowLayout);
       buttonRow = rowLayout;

       OACellFormatBean cellFormat = (OACellFormatBean)createWebBean(pageContext, "CELL_FORMAT", null, null);
       rowLayout.addIndexedChild(cellFormat);
       cellFormat.setHAlign("end");

       tableLayout = (OATableLayoutBean)createWebBean(pageContext, "TABLE_LAYOUT", null, null);
       cellFormat.addIndexedChild(tableLayout);

       rowLayout = (OARowLayoutBean)createWebBean(pageContext, "ROW_LAYOUT", null, null);
       tableLayout.addRowLayout(rowLayout);

       cellFormat = (OACellFormatBean)createWebBean(pageContext, "CELL_FORMAT", null, null);
       rowLayout.addIndexedChild(cellFormat);

       OASubmitButtonBean submitButton = (OASubmitButtonBean)createWebBean(pageContext, "BUTTON_SUBMIT", null, null);
       submitButton.setID("OKButton");
       submitButton.setName("OKButton");
       submitButton.setLabel("OK");
       submitButton.setText("OK");
       // The button fires the okButton event, which processFormRequest handles like cancel by
       // leaving the page.
       submitButton.setFireActionForSubmit("okButton", null, null, false);
       cellFormat.addIndexedChild(submitButton);
    }

    /**
     * Sets visibility by mode. ERROR sets the six render flags to N and touches no beans. All
     * other modes hide the six summary text beans. REVIEW also locks the checkboxes, hides the
     * editable inputs, the preview button and the return link, then shows the summary groups that
     * the Reprint and Republish parameters select.
     */
    private void setRenderedUINodes(OAPageContext pageContext, OAWebBean webBean, String renderMode)
    {
        OAApplicationModule am = pageContext.getApplicationModule(webBean);
        Serializable[] params = new Serializable[1];

        // ERROR returns early because processRequest calls it before any view object is queried
        // and relies only on the application module flags.
        if (renderMode.equalsIgnoreCase("ERROR"))
        {

          // set the render enventr to N for all the attribute types.
          params[0] = "N";
          am.invokeMethod("handleRepublishRenderEvent", params );
          am.invokeMethod("handleRepublishSelectionRenderEvent", params );

          am.invokeMethod("handlePrinterRenderEvent", params );
          am.invokeMethod("handleReprintSelectionRenderEvent", params );

          am.invokeMethod("handleDeliveryRenderEvent", params );
          am.invokeMethod("handleSubmitDeliveryRenderEvent", params );
          return;
        }

        // hide the read-only summary controls; review mode shows them again as needed
        OAMessageStyledTextBean printerTextSelectSummaryBean =
            (OAMessageStyledTextBean)webBean.findIndexedChildRecursive("Fndcpreprintprinter_summ");
            printerTextSelectSummaryBean.setRendered(false);

            OAMessageStyledTextBean styleTextSelectSummaryBean =
            (OAMessageStyledTextBean)webBean.findIndexedChildRecursive("Fndcpreprintstyle_summ");
            styleTextSelectSummaryBean.setRendered(false);

            OAMessageStyledTextBean copiesTextSelectSummaryBean =
            (OAMessageStyledTextBean)webBean.findIndexedChildRecursive("Fndcpreprintcopies_summ");
            copiesTextSelectSummaryBean.setRendered(false);

            OAMessageStyledTextBean langTextSelectSummaryBean =
            (OAMessageStyledTextBean)webBean.findIndexedChildRecursive("Fndcplaytempname_summ");
            langTextSelectSummaryBean.setRendered(false);

            OAMessageStyledTextBean territoryTextSelectSummaryBean =
            (OAMessageStyledTextBean)webBean.findIndexedChildRecursive("Fndcplaylanguagename_summ");
            territoryTextSelectSummaryBean.setRendered(false);

            OAMessageStyledTextBean outputTextSelectSummaryBean =
            (OAMessageStyledTextBean)webBean.findIndexedChildRecursive("Fndcplayformatname_summ");
            outputTextSelectSummaryBean.setRendered(false);

            // Review mode shows what was submitted as read-only text in place of the editable
            // fields.
            if (renderMode.equalsIgnoreCase("REVIEW"))
            {

              OAMessageCheckBoxBean reprintNode = (OAMessageCheckBoxBean)
                  webBean.findChildRecursive("Fndcpreprintchkbox");
                  reprintNode.setReadOnly(true);
                  OAMessageCheckBoxBean republishNode =
                  (OAMessageCheckBoxBean)webBean.findChildRecursive("Fndcprepubchkbox");
                  republishNode.setReadOnly(true);
                  OAMessageCheckBoxBean redeliverNode =
                  (OAMessageCheckBoxBean)webBean.findChildRecursive("Fndcpredeliverchkbox");
                  redeliverNode.setReadOnly(true);

                  // finding the editable elements and disabling those elements from display.
                  OAMessageLovInputBean langBean =
                  (OAMessageLovInputBean)webBean.findIndexedChildRecursive("Fndcplaytempname");
                  langBean.setRendered(false);
                  OAMessageLovInputBean territoryBean =
                  (OAMessageLovInputBean)webBean.findIndexedChildRecursive("Fndcplaylanguagename");
                  territoryBean.setRendered(false);
                  OAMessageLovInputBean outputBean =
                  (OAMessageLovInputBean)webBean.findIndexedChildRecursive("Fndcplayformatname");
                  outputBean.setRendered(false);

                  OAMessageLovInputBean printerStyleBean =
                  (OAMessageLovInputBean)webBean.findIndexedChildRecursive("Fndcpreprintstyle");
                  printerStyleBean.setRendered(false);
                  OAMessageLovInputBean printerBean_in =
                  (OAMessageLovInputBean)webBean.findIndexedChildRecursive("Fndcpreprintprinter");
                  printerBean_in.setRendered(false);
                  OAMessageTextInputBean copiesBean =
                  (OAMessageTextInputBean)webBean.findIndexedChildRecursive("Fndcpreprintcopies");
                  copiesBean.setRendered(false);

                  // removing the preview button
                  OAButtonBean previewButton =
                  (OAButtonBean)webBean.findIndexedChildRecursive("Fndpreview");
                  previewButton.setRendered(false);

                  // removing the return to request lin
                  OALinkBean returnButton = (OALinkBean)webBean.findChildRecursive("ReturnToRequests");
                  returnButton.setRendered(false);

                  // below is the code to hide/show the requested/resubmitted type of information

                  OARow row = null;
                  OAViewObject vo = null;

                  // These are the T or F flags put by processFormRequest after a successful save;
                  // any other value, or none, leaves that summary group hidden.
                  String pr = pageContext.getParameter("Reprint");
                  String pb = pageContext.getParameter("Republish");

                  if((pr != null) && (pr.equalsIgnoreCase("T")))
                  {
                    OAMessageStyledTextBean printerTextViewSummaryBean =
                    (OAMessageStyledTextBean)webBean.findIndexedChildRecursive("Fndcpreprintprinter_summ");
                    printerTextViewSummaryBean.setRendered(true);

                    OAMessageStyledTextBean styleTextViewSummaryBean =
                    (OAMessageStyledTextBean)webBean.findIndexedChildRecursive("Fndcpreprintstyle_summ");
                    styleTextViewSummaryBean.setRendered(true);

                    OAMessageStyledTextBean copiesTextViewSummaryBean =
                    (OAMessageStyledTextBean)webBean.findIndexedChildRecursive("Fndcpreprintcopies_summ");
                    copiesTextViewSummaryBean.setRendered(true);

                  }

                  if((pb != null) && (pb.equalsIgnoreCase("T")))
                  {
                    OAMessageStyledTextBean langTextViewSummaryBean =
                    (OAMessageStyledTextBean)webBean.findIndexedChildRecursive("Fndcplaytempname_summ");
                    langTextViewSummaryBean.setRendered(true);

                    OAMessageStyledTextBean territoryTextViewSummaryBean =
                    (OAMessageStyledTextBean)webBean.findIndexedChildRecursive("Fndcplaylanguagename_summ");
                    territoryTextViewSummaryBean.setRendered(true);

                    OAMessageStyledTextBean outputTextViewSummaryBean =
                    (OAMessageStyledTextBean)webBean.findIndexedChildRecursive("Fndcplayformatname_summ");
                    outputTextViewSummaryBean.setRendered(true);
                  }

             }

      }

}
