/*
 * Drives the Request Set Name page, where a user picks a request set to work on or one to copy. On
 * render it initialises the module and lookups and clears the header request id unless loaded=Y
 * was passed. It also shows the set program name and returns to the first subtab when the RSP_ID
 * kept in the transaction changes. On post it first checks the chosen set's programs and settles
 * the NLS sort settings. It then branches on the event: program selection, copy radio switch,
 * copying a set, choosing a new set, or NavBar navigation with parameter and delivery validation.
 */
package oracle.apps.fnd.cp.rset.webui;

import com.sun.java.util.collections.ArrayList;
import com.sun.java.util.collections.HashMap;

import java.io.Serializable;
import java.util.Vector;

import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.common.WebAppsContext;
import oracle.apps.fnd.cp.rset.server.RSetAMImpl;
import oracle.apps.fnd.cp.util.CpUtil;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.OARow;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.server.OADBTransactionImpl;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.form.OAFormValueBean;
import oracle.apps.fnd.framework.webui.beans.layout.OADefaultSingleColumnBean;
import oracle.apps.fnd.framework.webui.beans.layout.OASubTabLayoutBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageLovInputBean;
import oracle.apps.fnd.i18n.util.NLSMapper;
import oracle.apps.fnd.profiles.Profiles;

/**
 *  Description  : Controller class for managing the Request Set Name page
 *
 **/

public class RSetNameCO extends OAControllerImpl
{
  public static final String RCS_ID =
    "$Header: RSetNameCO.java 120.20.12020000.10 2015/06/29 18:25:59 jdoe ship $";

  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.rset.webui");

    private String oldRSetId = null;


  public RSetNameCO()
  {
  }

  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processRequest(pageContext, webBean);

    try
    {
      OAApplicationModule am = (OAApplicationModule)pageContext.getApplicationModule(webBean);

      //Initialization.
      am.invokeMethod("init");
      OAViewObject rSetMainLkVO  = (OAViewObject)am.findViewObject("RSetMainLookupVO1");
      if(rSetMainLkVO == null)
      {
        MessageToken[] tokens = { new MessageToken("VONAME", "RSetMainLookupVO") };
        throw new OAException("FND","FND_VIEWOBJECT_NOT_FOUND", tokens);
      }

      rSetMainLkVO.clearCache();
      // The lookup cache is cleared and requeried on every render.
      rSetMainLkVO.invokeMethod("initQuery");

      // clear the header req id unless the loaded param is Y
      if (!"Y".equals(pageContext.getParameter("loaded")))
      {
        // The forwards below pass loaded=Y after a set is loaded, copied or reselected, so the
        // request id survives that reload. The copy radio switch passes N, so the id is cleared.
        OAFormValueBean curReqIdBean = (OAFormValueBean)webBean.findIndexedChildRecursive("reqId");
        curReqIdBean.setValue(null);
      }

      OADefaultSingleColumnBean RNBean = (OADefaultSingleColumnBean)webBean.findIndexedChildRecursive("OptionsRN");
      // Only the first RSetPVO1 row is read; when its UserConcurrentProgramName is set, that name
      // becomes the OptionsRN text and the program id is compared.
      OARow requestSetPVORow = (OARow)((OAViewObject)am.findViewObject("RSetPVO1")).first();
      Object reqNoTransient = requestSetPVORow.getAttribute("UserConcurrentProgramName");

     //Checking the transient value only
     if (reqNoTransient != null)
     {
       String name = (String) reqNoTransient;
       RNBean.setText(name);

       // If the request set program has changed then reset the subtab bean selected tab
       oracle.jbo.domain.Number oldTransactionValue_RSPID = (oracle.jbo.domain.Number) pageContext.getTransactionValue("RSP_ID");
       oracle.jbo.domain.Number currentTransactionValue_RSPID = (oracle.jbo.domain.Number) requestSetPVORow.getAttribute("RequestSetProgramId");

       // Example: stored RSP_ID 100 and current 200 stores 200 and selects subtab 0; a later
       // render with 200 again leaves the user's tab alone. A first visit with nothing stored also
       // resets the tab.
       if(oldTransactionValue_RSPID == null ||
          !(oldTransactionValue_RSPID.equals(currentTransactionValue_RSPID)))
       {
         pageContext.putTransactionValue("RSP_ID", currentTransactionValue_RSPID);

         OASubTabLayoutBean rsetSubTabBean = (OASubTabLayoutBean)webBean.findIndexedChildRecursive("SubTabsRN");
         rsetSubTabBean.setSelectedIndex(pageContext, 0);
       }
     }
   }
   catch(OAException oaex)
   {
      // An OAException from the setup above is shown on an error dialog page with its message.
      pageContext.redirectToDialogPage(OAException.ERROR, oaex, null, null, null);
   }

   // Only the first render in a session stores its URL as returnToRequest; later renders keep it.
   if (pageContext.getSessionValue("returnToRequest") == null)
     pageContext.putSessionValue("returnToRequest", pageContext.getCurrentUrlForRedirect());

   // The schedule type lookup is requeried every render. tSCHEDULETYPE defaults to N when unset or
   // empty, so branches that blank it get N again on the next render.
   OAViewObjectImpl LookupVO = (OAViewObjectImpl)((OAApplicationModule)pageContext.getApplicationModule(webBean)).findViewObject("ApplySchTypeVO");
   LookupVO.invokeMethod("initQuery");

   String ScheduleType = (String)pageContext.getTransactionValue("tSCHEDULETYPE");
   if(ScheduleType == null || "".equals(ScheduleType))
   {
     pageContext.putTransactionValue("tSCHEDULETYPE", "N");
   }

 }

  public void processFormRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    // Every post, whatever its event, runs the program check and the NLS sort handling below
    // before the event branch.
    super.processFormRequest(pageContext, webBean);
    String applID = pageContext.getParameter("applId");
    String rsetID = pageContext.getParameter("rSetId");
    String rsetName = pageContext.getParameter("rSetName");
    String applName = pageContext.getParameter("applName");
    String reqId = pageContext.getParameter("reqId");
    RSetAMImpl am = (RSetAMImpl)pageContext.getApplicationModule(webBean);
    Serializable[] params = null;
    String event = pageContext.getParameter("event");
    String eventSourceName = pageContext.getParameter("source");
    String language = NLSMapper.getLanguage(13, 10, pageContext.getCurrentLanguage());

    //check to see if RSET_NAME and APPL_SHORT_NAME have some value
    if(applName != null && !"".equals(applName) &&
       rsetName != null && !"".equals(rsetName)) {
      // justifyPrograms returns null when there is nothing to report. Otherwise the first
      // character is a severity and the text from index 2 on is the program name. For example,
      // E-PAYROLL gives severity E and program PAYROLL, and only severity E stops the post.
      String validString = (String)am.invokeMethod("justifyPrograms", new Serializable[]{applName, rsetName});
      if (validString != null){
        int len = validString.length();
        String programName = validString.substring(2, len);
        String severity = validString.substring(0, 1);

        MessageToken[] tokens = { new MessageToken("PROGRAM", programName) };

        if (severity.equals("E")){
          throw new OAException("FND", "CONC-RS-CRITICAL DISABLED", tokens, OAException.ERROR, null);
        }
      }

    }

    // Get the profile option value for "Enable NLS_SORT field" and also
    // Check whether NLS Sort is installed in the system or not
    Profiles profile = new Profiles((WebAppsContext)((OADBTransactionImpl)((OAApplicationModule)pageContext.getApplicationModule(webBean)).getOADBTransaction()).getAppsContext());
    // Starts as NLS_SORT from the apps context environment and is later passed to loadPrograms.
    String nlsSort = ((OADBTransactionImpl) am.getOADBTransaction()).getAppsContext().getEnvStore().getEnv("NLS_SORT");
    String isNlsSortInstalled = (String) pageContext.getTransactionValue("tNLSSORTINSTALLED");
    String nlsSortEnable;
    // The installed check queries PseudoNLSSortLOVVO with the current NLS_SORT at most once per
    // transaction; any returned row means Y, and the Y or N result is cached in tNLSSORTINSTALLED.
    if (CpUtil.isStringBlankOrNull(isNlsSortInstalled)) {
        OAViewObject pseudoNLSSortLovVO = (OAViewObject)am.findViewObject("PseudoNLSSortLOVVO");
        pseudoNLSSortLovVO.invokeMethod("initQuery", new Serializable[]{nlsSort});
        isNlsSortInstalled = (pseudoNLSSortLovVO.getRowCount() > 0) ? "Y" : "N";
        // Store the value in the transaction
        pageContext.putTransactionValue("tNLSSORTINSTALLED", isNlsSortInstalled);
    }
    // Pass "BINARY" as the sort value when NLS Sort is installed
    if("Y".equals(isNlsSortInstalled)) {
      // With this, loadPrograms below receives BINARY whenever the check said Y.
      nlsSort = "BINARY";
    }

    String nlsSortProfileValue = profile.getProfile("ENABLE_NLS_SORT_FIELD");
    // The field is enabled only when the check said Y and the profile is unset or Y. For example,
    // Y with profile N gives N, and a check of N gives N whatever the profile.
    if(("Y".equals(isNlsSortInstalled)) && (nlsSortProfileValue == null ||
                                            "Y".equals(nlsSortProfileValue)))
        nlsSortEnable = "Y";
    else
        nlsSortEnable = "N";
   am.invokeMethod("handleNlsSortEvent", new Serializable[]{nlsSortEnable});

    //Program selection changed.
    if ("prgSelectionChange".equals(event))
    {
      // The module handles the selection, then the page is forwarded to itself with loaded=Y.
      am.invokeMethod("handlePrgSelectionChange");

      HashMap nextFlowParameters = new HashMap();
      nextFlowParameters.put("loaded", "Y");
      pageContext.setForwardURL("OA.jsp?page=/oracle/apps/fnd/cp/rset/webui/RSetNamePG", null,
                                (byte) 0, null, nextFlowParameters,
                                true, "Y",
                                (byte) 99);
    }
    else if ("copySetRadioGroup".equals(eventSourceName))
    {
      ((OAMessageLovInputBean)webBean.findIndexedChildRecursive("userRSetName")).setText(pageContext, null);
      ((OAMessageLovInputBean)webBean.findIndexedChildRecursive("copyRSet")).setText(pageContext, null);
      // Both LOV fields are emptied and reqId is removed and read again, so updateRSetPVO gets
      // whatever value remains. The schedule type is blanked and existing programs are deleted
      // before reloading with loaded=N.
      pageContext.removeParameter("reqId");
      reqId = pageContext.getParameter("reqId");
      params = new Serializable[] {reqId };
      am.invokeMethod("updateRSetPVO", params);

      pageContext.putTransactionValue("tSCHEDULETYPE", "");

      am.invokeMethod("deletePrograms");

      HashMap nextFlowParameters = new HashMap();
      nextFlowParameters.put("loaded", "N");
      pageContext.setForwardURL("OA.jsp?page=/oracle/apps/fnd/cp/rset/webui/RSetNamePG", null,
                                (byte) 0, null, nextFlowParameters,
                                true, "Y",
                                (byte) 99);
    }

    // 1 . New Set By Cloning Another.
    else if ("copyRSet".equals(eventSourceName) && ("lovUpdate".equals(event) || "lovValidate".equals(event)))
    {
      // Copying needs the source request id; without it nothing happens. The order is: sync
      // RSetPVO, blank the schedule type, drop current programs, load the set, copy its programs,
      // record REQUEST_SET_NAME, refresh the selection, then copy delivery options.
      if(reqId != null && !"".equals(reqId)) {
        // sync RSetPVO
        params = new Serializable[] {reqId};
        am.invokeMethod("updateRSetPVO", params);

        pageContext.putTransactionValue("tSCHEDULETYPE", "");

        am.invokeMethod("deletePrograms");
        am.invokeMethod("loadRSet", new Serializable[]{applName, rsetName});
        params = new Serializable[]{reqId, applName, rsetName};
        am.invokeMethod("copyPrograms", params);  //The reqId passed here is not a null value.
        pageContext.putTransactionValue("REQUEST_SET_NAME", rsetName);
        am.invokeMethod("handlePrgSelectionChange");
        try{
          am.copyDeliveryOptions();
        } catch(OAException oaex)
          {
            pageContext.redirectToDialogPage(OAException.ERROR, oaex, null, null, null);
          }

        HashMap nextFlowParameters = new HashMap();
        nextFlowParameters.put("loaded", "Y");
        // Both loaded=Y and Fndcpschnewradio=N are passed to the reloaded page.
        nextFlowParameters.put("Fndcpschnewradio", "N");
        pageContext.setForwardURL("OA.jsp?page=/oracle/apps/fnd/cp/rset/webui/RSetNamePG", null,
                                (byte) 0, null, nextFlowParameters,
                                true, "Y",
                                (byte) 99);
      }
    }

    // 2 . Create a "new" Request Set
    else if ("userRSetName".equals(eventSourceName) && ("lovUpdate".equals(event) || "lovValidate".equals(event)))
    {
       // A new set is loaded only when both set id and application id were posted; otherwise the
       // post ends with no change.
       if(!(rsetID == null || "".equals(rsetID) || applID == null || "".equals(applID) ))
      {
        // sync RSetPVO
        params  = new Serializable[] {reqId };
        am.invokeMethod("updateRSetPVO", params);

        am.invokeMethod("deletePrograms");
        am.invokeMethod("loadRSet", new Serializable[]{applName, rsetName});
        // Programs are loaded using the session language, the ICX territory and numeric-character
        // profiles, and the sort value settled above.
        String numericChar =  profile.getProfile("ICX_NUMERIC_CHARACTERS");
        String territory = profile.getProfile("ICX_TERRITORY");
        params = new Serializable[]{applName, rsetName, language, territory, numericChar, nlsSort};
        am.invokeMethod("loadPrograms", params);  //Loading the programs for the new request set.
        pageContext.putTransactionValue("REQUEST_SET_NAME", rsetName);
        am.invokeMethod("handlePrgSelectionChange");
        HashMap nextFlowParameters = new HashMap();
        nextFlowParameters.put("loaded", "Y");
        nextFlowParameters.put("Fndcpschnewradio", "N");
        pageContext.setForwardURL("OA.jsp?page=/oracle/apps/fnd/cp/rset/webui/RSetNamePG", null,
                                (byte) 0, null, nextFlowParameters,
                                true, "Y",
                                (byte) 99);
        return;
      }
    }
    else if ("goto".equals(event) && "NavBar".equals(eventSourceName))
    {
        // Navigation reloads the set only when its name differs from REQUEST_SET_NAME, so moving
        // between steps with the same set keeps the loaded programs; unlike the branch above,
        // existing programs are not deleted first.
        RequestStnProcess.recordPreviousStepValue(pageContext);  //Records the values of the previous step.

      String rsetNameInTranVal = (String)pageContext.getTransactionValue("REQUEST_SET_NAME");

      if (rsetNameInTranVal == null || !rsetNameInTranVal.equals(rsetName))
      {
          if(rsetID == null || "".equals(rsetID) || applID == null || "".equals(applID) )
          {
        throw new OAException("FND", "SSWA_RSET BOTH ARGS REQUIRED");
          }
          else
          {
          // sync RSetPVO
          params  = new Serializable[] {reqId };
          am.invokeMethod("updateRSetPVO", params);

          am.invokeMethod("loadRSet", new Serializable[]{applName, rsetName});
          String numericChar =  profile.getProfile("ICX_NUMERIC_CHARACTERS");
          String territory = profile.getProfile("ICX_TERRITORY");
          params = new Serializable[]{applName, rsetName, language, territory, numericChar, nlsSort};
          am.invokeMethod("loadPrograms", params);
          pageContext.putTransactionValue("REQUEST_SET_NAME", rsetName);
          }
      }

      // Perform mandatory-parameter-null validation for all the programs in the Request Set
      Vector errorList = (Vector) pageContext.getApplicationModule(webBean).invokeMethod("validateMandatoryParams");
      // Each missing mandatory parameter name becomes its own message, and all are raised together
      // in one bundled exception.
      ArrayList messages = new ArrayList();
      if ((errorList !=null) && (errorList.size() > 0)){
        for (int i=0; i < errorList.size(); i++){
          messages.add(new OAException("FND", "CONC-RSET NULL REQD PARAM LIST", new MessageToken[]{new MessageToken("PARAM_NAME", (String)errorList.elementAt(i))}));
        }
        OAException.raiseBundledOAException(messages);
      }

       // Add the delivery e-mail address to EmailDeliveryVO2 and validate it
       am.invokeMethod("insertEmailDeliveryVO2");
       // An empty string means the address passed. The one literal value checked next gets the
       // enter-delivery-address message, and any other text is reported as an invalid email with
       // that text in the EMAIL token.
       String emailError = (String)am.invokeMethod("validateEmailDeliveryVO");
       MessageToken[] errTokens = { new MessageToken("EMAIL", emailError) };
      if ("NFA@mail.com".equals(emailError))
         throw new OAException("FND", "CONC-ENTER DELIVERY ADDRESS", null, OAException.ERROR, null);

      if(!"".equals(emailError))
      {
        throw new OAException("FND", "CONC-INVALID DELIVERY EMAIL", errTokens);
      }

      // Runs only after the address check passed.
      am.invokeMethod("insertEmailDeliveryVO1");

      // Validate the WebDAV delivery settings
      Boolean WebDAV = (Boolean)am.invokeMethod("validateWebDAV");
      // A false result from validateWebDAV stops navigation with the delivery authentication-type
      // message.
      if (!WebDAV.booleanValue())
        throw new OAException("FND", "CONC_DELIVERY_AUTHTYPE_MSG", null, OAException.ERROR, null);
      return;
    }
   }
}
