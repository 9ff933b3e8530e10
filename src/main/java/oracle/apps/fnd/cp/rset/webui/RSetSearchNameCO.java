/*
 * Loads a request set chosen by application and set name, and keeps the copy-set mode and
 * recalculate-parameters flag in step with the page. processRequest takes one of three paths. If
 * exactly one of applName and rSetName is given, it raises an error. On a reload (loaded present)
 * in copy mode, it restores the recalculate checkbox from RSetDetailsVO1. With both names present
 * and no loaded flag, it loads the set, its sort setting and its programs through the application
 * module, then shows the user-facing set name in the LOV. Any OAException raised in processRequest
 * is shown on a dialog page instead of propagating. processFormRequest records the copy-set mode
 * on every submit and, on a recalcParamsChange event, rebuilds the parameter rows and returns to
 * this page with loaded set to Y.
 */
package oracle.apps.fnd.cp.rset.webui;

import com.sun.java.util.collections.HashMap;

import java.io.Serializable;

import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.common.WebAppsContext;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.server.OADBTransactionImpl;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageCheckBoxBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageLovInputBean;
import oracle.apps.fnd.i18n.util.NLSMapper;
import oracle.apps.fnd.profiles.Profiles;
import oracle.jbo.Row;

public class RSetSearchNameCO extends OAControllerImpl {
  public static final String RCS_ID =
      "$Header: RSetSearchNameCO.java 120.2.12020000.6 2015/05/28 18:40:17 usertwo ship $";
  public static final boolean RCS_ID_RECORDED =
      VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

  /**
   * Layout and page setup logic for a region.
   * @param pageContext the current OA page context
   * @param webBean the web bean corresponding to the region
   */
  public void processRequest(OAPageContext pageContext,
                             OAWebBean webBean) {
    super.processRequest(pageContext, webBean);
    OAApplicationModule appModule =
      (OAApplicationModule)pageContext.getApplicationModule(webBean);
    String applName =
        pageContext.getParameter("applName");
    String setName =
        pageContext.getParameter("rSetName");
    String loaded =
        pageContext.getParameter("loaded");
    // CopySetMode is stored by processFormRequest on each submit, so it reflects the last posted
    // radio choice.
    String copySetMode =
        (String)pageContext.getTransactionValue("CopySetMode");
    try {
      // This branch is taken when either name is missing or empty, or when loaded is present at
      // all; only both non-empty names without loaded fall through to the full load.
      if (applName == null || "".equals(applName) || setName == null ||
          "".equals(setName) || loaded !=null) {
          // Empty strings count as given here. For example, applName "X" with no rSetName raises
          // the error, while applName "X" with rSetName "" passes this check.
          if(((applName != null) && (setName == null)) || ((applName == null) && (setName != null))){
              //throw error
              throw new OAException("FND","SSWA_RSET BOTH ARGS REQUIRED");
          }else{
              // The checkbox is restored only when both loaded and CopySetMode are "Y".
              if ("Y".equals(loaded) && "Y".equals(copySetMode)) {
                              OAViewObject rsetDetailsVO =
                                  (OAViewObject)appModule.findViewObject("RSetDetailsVO1");
                              Row rsetDetailsRow = null;
                              if (rsetDetailsVO != null){
                                  // reset before first so the row read is the first one even if
                                  // the row set was already iterated.
                                  rsetDetailsVO.reset();
                                  rsetDetailsRow = rsetDetailsVO.first();
                              }

                              if (rsetDetailsRow != null) {
                                  String recalcParams =
                                      (String)rsetDetailsRow.getAttribute("RecalcParameters");
                                  // The flag is also kept in the transaction, so it is still
                                  // available after this request.
                                  pageContext.putTransactionValue("recalcParams", recalcParams);
                                  OAMessageCheckBoxBean fndcprecalcParams =
                                      (OAMessageCheckBoxBean)webBean.findIndexedChildRecursive("FndcprecalcParams");
                                  if (fndcprecalcParams != null) {
                                      if ("Y".equals(recalcParams)) {
                                          fndcprecalcParams.setChecked(true);
                                      } else {
                                          fndcprecalcParams.setChecked(false);
                                      }
                                  }
                              }
                          }
          }
      } else {
        // The set is loaded first, then the sort setting, then its programs, and finally the
        // program selection is refreshed.
        appModule.invokeMethod("loadRSet",
                               new Serializable[] { applName, setName });
        //load the name LOV
        //get the session info
        String lang =
          NLSMapper.getLanguage(13, 10, pageContext.getCurrentLanguage());
          WebAppsContext context = (WebAppsContext)((OADBTransactionImpl)pageContext.getApplicationModule(webBean).getOADBTransaction()).getAppsContext();
        Profiles profiles = new Profiles(context);
        String numberChar =
            profiles.getProfile("ICX_NUMERIC_CHARACTERS");
        String territory =
            profiles.getProfile("ICX_TERRITORY");
        // BINARY is always what goes to loadPrograms; the NLS sort choice is sent separately
        // through handleNlsSortEvent.
        String sortMethod = "BINARY"; //default
        String enableNLSSortProfileValue = profiles.getProfile("ENABLE_NLS_SORT_FIELD");
        String enableNLSSortFlag = "N";

        // The flag is "Y" when the profile is unset or "Y". For example, "N" keeps "N" and null
        // gives "Y".
        if (enableNLSSortProfileValue == null ||"Y".equals(enableNLSSortProfileValue)){
          enableNLSSortFlag = "Y";
        }

        appModule.invokeMethod("handleNlsSortEvent",
                               new Serializable[] { enableNLSSortFlag });
        appModule.invokeMethod("loadPrograms",
                               new Serializable[] { applName, setName, lang,
                                   territory, numberChar, sortMethod });
        // The raw set name is stored in the transaction under REQUEST_SET_NAME before the program
        // selection is refreshed.
        pageContext.putTransactionValue("REQUEST_SET_NAME", setName);
        appModule.invokeMethod("handlePrgSelectionChange");
        //Set the user name to the LOV
        OAMessageLovInputBean userRSetName =
          (OAMessageLovInputBean)webBean.findIndexedChildRecursive("userRSetName");
        OAViewObject rsetDetailsVO =
          (OAViewObject)appModule.findViewObject("RSetDetailsVO1");
        if (rsetDetailsVO == null) {
            MessageToken[] tokens =
            { new MessageToken("VONAME", "RSetDetailsVO") };
            throw new OAException("FND",
                                  "FND_VIEWOBJECT_NOT_FOUND", tokens);
        }
        Row rsetDetailsRow = rsetDetailsVO.first();

        // When no details row was loaded, the user sees a dialog naming the set that was not found
        // instead of an empty LOV.
        if (rsetDetailsRow != null) {
          String userRSetNameVal =
            (String)rsetDetailsRow.getAttribute("UserRequestSetName");
          if (userRSetName != null) {
            userRSetName.setText(pageContext, userRSetNameVal);
          }
        } else {
            MessageToken[] tokens =
            { new MessageToken("RSET_NAME", setName) };
            pageContext.redirectToDialogPage((byte) 0,
                                                         new OAException("FND","SSWA-RSET RSET NAME NOT FOUND", tokens),
                                                         null,
                                                         null, null);
        }
          }
    } catch (OAException oae) {
      // Each OAException from this method, including the missing-argument error above, ends here
      // and is shown on a dialog page.
      pageContext.redirectToDialogPage((byte) 0,
      oae, null, null, null);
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
    String event = (String)pageContext.getParameter("event");
    OAApplicationModule appModule = pageContext.getApplicationModule(webBean);
    OAViewObject rsetParamsVO = (OAViewObject)appModule.findViewObject("RSetParametersDFVO1");

    // Only an explicit "N" turns copy mode off; any other value, including an absent parameter,
    // sets it to "Y".
    if ("N".equals(pageContext.getParameter("copySetRadioGroup"))){
        appModule.invokeMethod("handleCopySetChangeEvent", new Serializable[] { "N" });
        pageContext.putTransactionValue("CopySetMode", "N");
    }else {
        appModule.invokeMethod("handleCopySetChangeEvent", new Serializable[] { "Y" });
        pageContext.putTransactionValue("CopySetMode", "Y");
    }

    if("recalcParamsChange".equals(event)){
        OAViewObject rsetDetailsVO =
            (OAViewObject)appModule.findViewObject("RSetDetailsVO1");
        Row rsetDetailsRow = null;
        if (rsetDetailsVO != null){
            rsetDetailsVO.reset();
            rsetDetailsRow = rsetDetailsVO.first();
        }

        String recalcParamsChange = "N";
        // A posted value of "on" for the checkbox means checked and gives "Y"; anything else gives
        // "N".
        if ("on".equals(pageContext.getParameter("Fndcprecalcparams"))) {
            recalcParamsChange = "Y";
        }
        rsetDetailsRow.setAttribute("RecalcParameters", recalcParamsChange);
        // The cache is cleared first so that insertDataByRSetProgramVO rebuilds the parameter rows
        // from scratch for the new recalc setting.
        rsetParamsVO.clearCache();
        //make the rsetparams vo refresh
        rsetParamsVO.invokeMethod("insertDataByRSetProgramVO");
        // loaded=Y sends processRequest down the reload path, which restores the checkbox in copy
        // mode without calling loadRSet again; Fndcpschnewradio is sent as "N".
        HashMap parameterMap = new HashMap();
        parameterMap.put("loaded", "Y");
        parameterMap.put("Fndcpschnewradio","N");
        pageContext.forwardImmediatelyToCurrentPage(parameterMap, true, "N");
    }
  }
}
