package oracle.apps.fnd.cp.program.webui;

import com.sun.java.util.collections.HashMap;

import java.io.Serializable;
import java.util.Hashtable;

import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.server.OADBTransactionImpl;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.form.OAFormValueBean;
import oracle.apps.fnd.framework.webui.beans.form.OASubmitButtonBean;
import oracle.apps.fnd.framework.webui.beans.layout.OAHeaderBean;
import oracle.apps.fnd.framework.webui.beans.layout.OAMessageComponentLayoutBean;
import oracle.apps.fnd.framework.webui.beans.layout.OAPageLayoutBean;
import oracle.apps.fnd.framework.webui.beans.layout.OASubTabLayoutBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageChoiceBean;
import oracle.apps.fnd.framework.webui.beans.nav.OALinkBean;

/**
 * Controller for the concurrent program page in create, update and view modes. The mode is kept in
 * the transaction value tProgramState.
 */
public class CreateConcPGCO extends OAControllerImpl {
  public static final String RCS_ID =
  "$Header: CreateConcPGCO.java 120.4 2007/12/18 00:19:20 devuser1 ship $";
  public static final boolean RCS_ID_RECORDED =
                            VersionInfo.recordClassVersion(RCS_ID,
			                    "%packagename%");

  /**
   * Layout and page setup logic for a region.
   * @param pageContext the current OA page context
   * @param webBean the web bean corresponding to the region
   */
  public void processRequest(OAPageContext pageContext, OAWebBean webBean) {
    super.processRequest(pageContext, webBean);

    // Use the default orientation for the sub tab layout.
    OASubTabLayoutBean subTabBean = (OASubTabLayoutBean) webBean.findIndexedChildRecursive("CreateConcProgSubTabRN");
    subTabBean.setOrientation("default");

    // Save the return-to URL from the request parameter, unless one is
    // already stored in the transaction.
    if (pageContext.getTransactionValue("tReturnToURL") == null) {
      // Only a relative URL is kept, and only the first one stored in the transaction. Later
      // returnToURL parameters are ignored.
      String parameter = pageContext.getParameter("returnToURL");
      if (parameter != null && isRelativeUrl(parameter)) {
        pageContext.putTransactionValue("tReturnToURL", parameter);
      }
    }

    // Tab selection restoration handling.
    // Check if we have to reset the tab.
    Integer resetNeeded = (Integer) pageContext.getTransactionValue("tTabToReturn");
    if (resetNeeded != null) {
      // tTabToReturn is saved before forwarding to the annotation page. It is removed after one
      // use so later renders keep the user's own tab choice.
      subTabBean.setSelectedIndex(pageContext, resetNeeded);
      pageContext.removeTransactionValue("tTabToReturn");
    } else {
      // Only the first render in the transaction forces tab 0. After that, the bean's current
      // selection is left alone.
      if (pageContext.getTransactionValue("hasVisited") == null) {
        subTabBean.setSelectedIndex(pageContext, 0);
        pageContext.putTransactionValue("hasVisited", "TRUE");
      }
    }

    // Determine number of target database instances for the Onsite configuration
    OAViewObject onsiteInstanceVO =
      (OAViewObject)pageContext.getApplicationModule(webBean).findViewObject("OnsiteInstanceVO");
    onsiteInstanceVO.executeQuery();
    int instanceCount = onsiteInstanceVO.getRowCount();

    // If there is only one database instance in the Onsite configuration,
    // don't show the connect string field.
    if (instanceCount == 1)
      ((OAMessageChoiceBean)(webBean.findIndexedChildRecursive("Connstr1"))).setRendered(false);

    // Determine number of Onsite Managers for the current instance
    // based on the queue node name
    OAViewObject onsiteNodeNameVO =
      (OAViewObject)pageContext.getApplicationModule(webBean).findViewObject("OnsiteNodeNameVO");
    onsiteNodeNameVO.executeQuery();
    int nodeNameCount = onsiteNodeNameVO.getRowCount();

    // If only one Onsite Manager is available for the current instance,
    // don't show the queue machine field
    if (nodeNameCount == 1)
      ((OAMessageChoiceBean)(webBean.findIndexedChildRecursive("NodeName1"))).setRendered(false);

    // When neither field offers a choice, the whole target settings header and its region are
    // hidden.
    if ((instanceCount == 1) && (nodeNameCount == 1)) {
      ((OAHeaderBean)(webBean.findIndexedChildRecursive("TargetSettings"))).setRendered(false);
      ((OAMessageComponentLayoutBean)(webBean.findIndexedChildRecursive("TargetSettingsRN"))).setRendered(false);
    }

    // Store the selected program and the requested program state
    // when they are passed as URL parameters.
    String applId = pageContext.getParameter("APPLID");
    String conProgId = pageContext.getParameter("CONCPROGID");
    String programEvent = pageContext.getParameter("PROGRAM_EVENT");
    // Both IDs must be present to switch the selected program. A PROGRAM_EVENT other than the two
    // known values leaves the stored state unchanged.
    if ((applId != null) && (conProgId != null)) {
      pageContext.putTransactionValue("tSelectedApplicationId", applId);
      pageContext.putTransactionValue("tSelectedConcProgId", conProgId);

      if (programEvent != null) {
        if ("UPDATE_PROGRAM".equals(programEvent))
          pageContext.putTransactionValue("tProgramState", "Updation");
        else if ("VIEW_PROGRAM".equals(programEvent))
          pageContext.putTransactionValue("tProgramState", "View");
      }
    }

    // Determine if the program is in the middle of updation or view based on
    // the tProgramState value. If not, then we are in a new creation mode.
    String state = (String)pageContext.getTransactionValue("tProgramState");

    // Any other state, including null, is treated as a new program below and stored as
    // NewCreation.
    if ("Updation".equals(state) || "View".equals(state)) {
      String appId = (String)pageContext.getTransactionValue("tSelectedApplicationId");
      String progId = (String)pageContext.getTransactionValue("tSelectedConcProgId");

      Serializable[] parameters = {appId, progId};
      OAViewObject concProgVO =
        (OAViewObject)pageContext.getApplicationModule(webBean).findViewObject("ConcurrentProgramVO");
      concProgVO.invokeMethod("setKeyForUpdate", parameters);

      Hashtable conProgHash = (Hashtable)concProgVO.invokeMethod("getConcProgInfo");
      String conProgName = "";
      // When no program info is returned, the title is built with an empty PROGNAME.
      if (conProgHash != null)
        conProgName = (String)conProgHash.get("ConcurrentProgramName");

      // Query the onsite information for the program.
      OAViewObject onsiteInfoVO =
        (OAViewObject)pageContext.getApplicationModule(webBean).findViewObject("OnsiteInfoVO");
      onsiteInfoVO.invokeMethod("initQuery", parameters);

      if ("Updation".equals(state)) {
        String title = pageContext.getMessage("FND", "FND_CP_UPDATE_PAGE_TITLE", new MessageToken[] {new MessageToken("PROGNAME", conProgName)});
        pageContext.getPageLayoutBean().setTitle(title);
      } else {
        String title = pageContext.getMessage("FND", "FND_CP_VIEW_PAGE_TITLE", new MessageToken[] {new MessageToken("PROGNAME", conProgName)});
        pageContext.getPageLayoutBean().setTitle(title);
        //  Render the 'Annotation' Button only if an annotation row exists
        OAViewObject annotRowCountVO = (OAViewObject)pageContext.getApplicationModule(webBean).
                                        findViewObject("AnnotationRowCountVO");
        //Check if an annotation row exists
        Boolean annotationRowExists = (Boolean)annotRowCountVO.invokeMethod("ifAnnotationRowExists",parameters);
        if (!annotationRowExists.booleanValue())
          //Render the 'Annotation' button to false
          ((OASubmitButtonBean)(webBean.findIndexedChildRecursive("Annotation"))).setRendered(false);

        // Create a return link to the Concurrent Program Search page
        OALinkBean returnLink = (OALinkBean)createWebBean(pageContext, "LINK_BEAN", null, "returnLink");
        String returnURL = (String) pageContext.getTransactionValue("tReturnToURL");
        if (returnURL == null) {
          returnURL = "OA.jsp?OAFunc=FND_CP_SEARCH_CONC_PROG";
        }
        returnLink.setDestination(returnURL);
        returnLink.setText(pageContext.getMessage("FND", "FND_CP_RET_TO_SEARCH_PROGRAM", null));

        // Set the return link on the page
        ((OAPageLayoutBean) webBean).setReturnNavigation(returnLink);
      }
    } else {
      pageContext.putTransactionValue("tProgramState", "NewCreation");

      String title = pageContext.getMessage("FND", "FND_CP_CREATE_PAGE_TITLE", null);
      pageContext.getPageLayoutBean().setTitle(title);

      // Hide the program labels tab when a program is created
      ((OASubTabLayoutBean)webBean.findIndexedChildRecursive("CreateConcProgSubTabRN")).hideSubTab(5,true);

      // If we don't have a row created already so far.
      if (!"true".equals((String)pageContext.getTransactionValue("tIfRowCreated"))) {
        // Set before inserting so a later processRequest in the same transaction does not add a
        // second empty row.
        pageContext.putTransactionValue("tIfRowCreated", "true");
        ((OAViewObject)pageContext.getApplicationModule(webBean).findViewObject("ConcurrentProgramVO")).invokeMethod("insertEmptyRow");
      }
    }
  }


  /**
   * Procedure to handle form submissions for form elements in
   * a region.
   * @param pageContext the current OA page context
   * @param webBean the web bean corresponding to the region
   */
  public void processFormRequest(OAPageContext pageContext, OAWebBean webBean) {
    super.processFormRequest(pageContext, webBean);

    OASubTabLayoutBean subTabBean = (OASubTabLayoutBean) webBean.findIndexedChildRecursive("CreateConcProgSubTabRN");

    String prURL = (String)pageContext.getTransactionValue("tProgramURL");

    if (pageContext.getParameter("Annotation") != null) {
      // Save off the currently selected tab in the transaction model
      OASubTabLayoutBean subTabLayoutBean = (OASubTabLayoutBean) webBean.findIndexedChildRecursive("CreateConcProgSubTabRN");
      // Read back by processRequest when the user returns from the annotation page, so the same
      // tab reopens.
      pageContext.putTransactionValue("tTabToReturn", new Integer(subTabLayoutBean.getSelectedIndex(pageContext)));

      String state = (String) pageContext.getTransactionValue("tProgramState");
      if ("View".equals(state)) {
        HashMap paramHashMap = new HashMap(2);
        paramHashMap.put("OAFunc","FND_CP_VIEW_CONC_PROG");
        // The annotation page reads tProgramState for its own mode; OAFunc here keeps the view
        // function on the way.
        pageContext.setForwardURL("FND_CP_CREATE_ANNOTATION", (byte) 0, null,
                                     paramHashMap, true, "Y", (byte) 99);
      } else {
        pageContext.setForwardURL("FND_CP_CREATE_ANNOTATION", (byte) 0, null,
                                       null, true, "Y", (byte) 99);
      }
    }

    if (pageContext.getParameter("SaveButton") != null) {
      pageContext.putTransactionValue("tRequestTabVisited", "true");

      OAApplicationModule am = pageContext.getApplicationModule(webBean);
      OAViewObject cpRequestVO =
        (OAViewObject)am.findViewObject("ConcurrentProgramVO");

      cpRequestVO.invokeMethod("makeVOdirty");
      ((OADBTransactionImpl) pageContext.getApplicationModule(webBean).getOADBTransaction()).validate();
      // Only the fields of the currently selected tab are adjusted before submitProgram: index 2
      // is the incompatibility tab and index 3 the request tab.
      switch(subTabBean.getSelectedIndex(pageContext)) {
        case 2 : {
          // If the incompatibility section is left blank,
          // we need to set the bound values of the incompatibility view
          // objects each to null in order to avoid validation failure.
          am.invokeMethod("removeNullIncompatibility");
          break;
        }
        case 3 : {
          handleRequestPageChanges(pageContext, webBean);
          break;
        }
        case 4 : {
          break;
        }
      }

      Hashtable conProgHash = (Hashtable)cpRequestVO.invokeMethod("getConcProgInfo");

      String conProgName = (String)conProgHash.get("ConcurrentProgramName");

      String applId = (String)pageContext.getTransactionValue("tSelectedApplicationId");
      // When no application was selected, the submitted CPApplication value is stored before
      // submitProgram runs.
      if (applId == null || applId.equals("")) {
        pageContext.putTransactionValue("tSelectedApplicationId", pageContext.getParameter("CPApplication"));
      }
      am.invokeMethod("submitProgram");
      MessageToken[] tokens = { new MessageToken("PROGRAMNAME", conProgName) };

      String createOrUpdate = (String)pageContext.getTransactionValue("tProgramState");
      // Both dialogs use the program name as token and tProgramURL as the destination.
      if ("NewCreation".equals(createOrUpdate)) {
        // Show the confirmation dialog after creating a program
        pageContext.redirectToDialogPage((byte) 2,
                                         new OAException("FND", "FND_CP_PROGRAM_CREATED", tokens),
                                         null,prURL, null);
      } else {
        // Show the confirmation dialog after updating a program
        pageContext.redirectToDialogPage((byte) 2,
                                         new OAException("FND", "FND_CP_PROGRAM_UPDATED", tokens),
                                         null,prURL, null);
      }
    }

    if (pageContext.getParameter("CancelButton") != null) {
      // Rollback the transaction, whatever has changed in the current VO.
      String state = (String) pageContext.getTransactionValue("tProgramState");
      // View mode makes no changes, so only create and update roll back.
      if (!"View".equals(state)) {
        pageContext.getApplicationModule(webBean).getOADBTransaction().rollback();
      }

      // Return to the search page
      String returnURL = (String)pageContext.getTransactionValue("tReturnToURL");
      if (returnURL == null) {
        // With no saved return URL, the search function is opened without retaining the
        // application module.
        pageContext.setForwardURL("FND_CP_SEARCH_CONC_PROG",
                                 (byte)0,
                                 null,
                                 null,
                                 false,
                                 "RS",
                                 (byte) 99);
      } else {
        try {
          pageContext.sendRedirect(returnURL);
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }
  }

  /**
   * Returns true if the given URL is relative to the current server,
   * i.e. it carries no scheme and no host of its own.
   */
  private static boolean isRelativeUrl(String url) {
    // Checks the untrimmed string, so a control character anywhere rejects the URL, including
    // leading ones that trim would strip. The caller ensures url is not null.
    for (int i = 0; i < url.length(); i++) {
      if (url.charAt(i) < 0x20 || url.charAt(i) == 0x7f) {
        return false;
      }
    }
    String u = url.trim();
    // Trimmed first, so leading spaces cannot hide a "//host" form or a form that starts with a
    // backslash. Browsers may resolve these against another host.
    if (u.startsWith("//") || u.startsWith("\\") || u.startsWith("/\\")) {
      return false;
    }
    int colon = u.indexOf(':');
    if (colon < 0) {
      return true;
    }
    int slash = u.indexOf('/');
    int query = u.indexOf('?');
    int hash = u.indexOf('#');
    return (slash >= 0 && slash < colon) || (query >= 0 && query < colon)
           || (hash >= 0 && hash < colon);
  }

  /**
   * Sets the hidden form values of the request tab from the submitted
   * SRS flags, request type and MLS function choices.
   */
  private void handleRequestPageChanges(OAPageContext pageContext,
                                        OAWebBean bean) {
    String flagVal, UseInSRS, AllowDisabledValues;
    UseInSRS = pageContext.getParameter("UseInSRS");
    AllowDisabledValues = pageContext.getParameter("AllowDisabledValues");

    // Flag mapping: SRS on with disabled values off gives Y, and both on gives Q. Both off gives
    // N. Disabled values without SRS throws FND_CP_DISABLE_VAL_NOT_ALLOWED before any hidden field
    // is set.
    if ("on".equals(UseInSRS)) {
      if (AllowDisabledValues == null)
         flagVal = "Y";
      else
         flagVal = "Q";
    } else {
      if (AllowDisabledValues == null) {
         flagVal = "N";
      } else {
     throw new OAException( "FND", "FND_CP_DISABLE_VAL_NOT_ALLOWED");
      }
    }

    OAFormValueBean SRSFlagVB = (OAFormValueBean)bean.findChildRecursive("SrsFlagHidden");
    SRSFlagVB.setValue(pageContext, flagVal);
    OAMessageChoiceBean requestTypeMC = (OAMessageChoiceBean) bean.findChildRecursive("RequestType");
    Integer ClassId, ClassApplId;
    String requestType = (String) requestTypeMC.getSelectionValue(pageContext);
    if(requestType != null) {
    // The choice value has the form "classId_applId". For example, "12_0" gives ClassId 12 and
    // ClassApplId 0; everything after the first '_' is parsed as the second number.
    int iIndex = requestType.indexOf('_');
    ClassId = new Integer(requestType.substring(0, iIndex));
    ClassApplId = new Integer(requestType.substring(iIndex+1, requestType.length()));
    OAFormValueBean classApplIdHidden = (OAFormValueBean) bean.findChildRecursive("ClassApplicationIdHidden");
    classApplIdHidden.setValue(pageContext, ClassApplId);
    OAFormValueBean concurrentClassIdHidden = (OAFormValueBean) bean.findChildRecursive("ConcurrentClassIdHidden");
    concurrentClassIdHidden.setValue(pageContext, ClassId);
    } else {
    // If the Request Type is left blank, we need to set the value of the
    // hidden values to null in order to avoid validation failure on the
    // transstient attribute
    OAFormValueBean classApplIdHidden = (OAFormValueBean) bean.findChildRecursive("ClassApplicationIdHidden");
    classApplIdHidden.setValue(pageContext, null);
    OAFormValueBean concurrentClassIdHidden = (OAFormValueBean) bean.findChildRecursive("ConcurrentClassIdHidden");
    concurrentClassIdHidden.setValue(pageContext, null);
    }
    OAMessageChoiceBean mlsFunctionMC = (OAMessageChoiceBean)bean.findChildRecursive("MLSFunction");
    Integer ExecId, ExecAppId;
    String MlsFunction  = (String) mlsFunctionMC.getSelectionValue(pageContext);
    if(MlsFunction != null) {
    // Same "id_applId" layout as the request type: "30_1" gives ExecId 30 and ExecAppId 1.
    int iIndex = MlsFunction.indexOf('_');
    ExecId = new Integer(MlsFunction.substring(0, iIndex));
    ExecAppId = new Integer(MlsFunction.substring(iIndex+1,(MlsFunction.length())));
    OAFormValueBean  mlsIdHidden = (OAFormValueBean) bean.findChildRecursive("MLSExecutableIdHidden");
    mlsIdHidden.setValue(pageContext, ExecId);
    OAFormValueBean mlsExecAppIdHidden = (OAFormValueBean) bean.findChildRecursive("MLSExecutableAppIdHidden");
    mlsExecAppIdHidden.setValue(pageContext, ExecAppId);
    } else {
    // If the MLS function field is left blank, we need to set the hidden
    // values of the mls function  to null in order to avoid
    // validation failure on the transstient attribute
    OAFormValueBean  mlsIdHidden = (OAFormValueBean) bean.findChildRecursive("MLSExecutableIdHidden");
    mlsIdHidden.setValue(pageContext, null);
    OAFormValueBean mlsExecAppIdHidden = (OAFormValueBean) bean.findChildRecursive("MLSExecutableAppIdHidden");
    mlsExecAppIdHidden.setValue(pageContext, null);
    }
  }
}
