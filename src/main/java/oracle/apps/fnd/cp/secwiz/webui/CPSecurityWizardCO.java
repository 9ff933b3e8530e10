package oracle.apps.fnd.cp.secwiz.webui;

import com.sun.java.util.collections.HashMap;

import java.io.Serializable;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.form.OAFormValueBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageChoiceBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageLovInputBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageStyledTextBean;

/**
 * Security Wizard Controller, handles the Conc. Program security grant for a role
 *
 */
public class CPSecurityWizardCO extends OAControllerImpl
{
  public static final String RCS_ID="$Header: CPSecurityWizardCO.java 120.0.12020000.10 2014/05/27 07:53:08 devuser noship $";
  public static final boolean RCS_ID_RECORDED =
  VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

  /**
   * Used as the prefix of the method name written to the diagnostics log.
   */
  private final String gClassName = "fnd.cp.CPSecurityWizardCO";

  // function the page returns to when no target page is given
  private static final String TARGET_FUNCTION_NAME = "UMX_CREATE_ROLE";


/**
 * Do initialization stuff for the page
 *
 */
public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    //get call super class
    super.processRequest(pageContext, webBean);

    //get role code
    String roleCode = (String) pageContext.getTransactionTransientValue("_UMXRoleName");

    // put role code and name in session if they are not there already
    String roleName = (String) pageContext.getTransactionTransientValue("_UMXRoleDisplayName");
    // Values cached in the transaction take priority. The request parameters are read only on the
    // first entry, and storing them lets later requests in the same transaction find the role
    // without those parameters. roleCode may still be null here, and it is used as is below.
    if (null == roleCode)
    {
      roleCode =  pageContext.getParameter("GRANTEE_KEY");
      if (null != roleCode)
        pageContext.putTransactionTransientValue("_UMXRoleName", roleCode);

    }
    if (null == roleName)
    {
      roleName = pageContext.getParameter("GRANTEE_NAME");
      if (null != roleName)
        pageContext.putTransactionTransientValue("_UMXRoleDisplayName", roleName);
    }

    // Display the role name
    ((OAMessageStyledTextBean)webBean.findChildRecursive("RoleName")).
                                                 setText(roleName);
    ((OAMessageStyledTextBean)webBean.findChildRecursive("RoleCode")).
                                                 setText(roleCode);

    // hide the lovs initially, we'll display the ones we need later on in
    // the page
    ((OAMessageLovInputBean)webBean.findChildRecursive("RequestGroupLOV")).
                                                setRendered(Boolean.FALSE);
    ((OAMessageLovInputBean)webBean.findChildRecursive("RequestSetLOV")).
                                               setRendered(Boolean.FALSE);
    ((OAMessageLovInputBean)webBean.findChildRecursive("ProgramLOV")).
                                               setRendered(Boolean.FALSE);
    ((OAMessageLovInputBean)webBean.findChildRecursive("ApplicationLOV")).
                                               setRendered(Boolean.FALSE);
    ((OAMessageLovInputBean)webBean.findChildRecursive("ApplicationViewReqLOV")).
                                               setRendered(Boolean.FALSE);
    ((OAMessageLovInputBean)webBean.findChildRecursive("ResponsibilityLOV")).
                                               setRendered(Boolean.FALSE);
    ((OAMessageLovInputBean)webBean.findChildRecursive("UserLOV")).
                                               setRendered(Boolean.FALSE);

    // choices need to be set so the appropriate LOV and item values get
    // displayed
    setSubmitParameters(pageContext, webBean);
    // These calls must follow the hiding step above, because each one re-renders only the LOV that
    // matches the current choice.
    setViewParameters(pageContext, webBean);

    // Get the AM for this page
    OAApplicationModule am = pageContext.getApplicationModule(webBean);
    // Both queries are scoped to the role, so a null roleCode is passed straight to the
    // application module methods.
    Serializable[] parms = {roleCode};

    // execute to get all the rows in the VO
    am.invokeMethod("querySubmitRow",parms);
    am.invokeMethod("queryViewRow",parms);

  } // processRequest

/**
 * Process form requests in page
 *
 */
public void processFormRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    // Built only when level-2 logging is enabled.
    String methodName = null;
    if (pageContext.isLoggingEnabled(2))
    {
      methodName = gClassName + ".processFormRequest";
      pageContext.writeDiagnostics(methodName + ".begin",
        "Entering Method " + methodName, 2);

    }

    // process for super class
    super.processFormRequest(pageContext, webBean);

    // check the params if they're set a certain way
    String event = pageContext.getParameter("event");

    // we save the grant and continue editing
    if (pageContext.getParameter("SaveButton") != null)
    {
      if (pageContext.isLoggingEnabled(1))
        pageContext.writeDiagnostics(methodName, "save button pressed ",
              1);

      // call the commit
      pageContext.getApplicationModule(webBean).getTransaction().commit();
      // Reloads the page after the commit, so processRequest runs again and re-queries the saved
      // rows.
      pageContext.setForwardURLToCurrentPage(null, false, "N",
        (byte) 99);
    }
    // changed the Submit Parameter Values
    else if ("changeSubmitParamType".equals(event))
    {
      // The choice is stored in the transaction so that the processRequest triggered by the reload
      // can read it in setSubmitParameters, which then clears it again.
      pageContext.putTransactionValue(
         "SubmitParametersChoice",
         pageContext.getParameter("SubmitParametersChoice"));
      // Passing true keeps the application module across the reload, so rows added but not yet
      // committed are still shown. The save path passes false because it has already committed.
      pageContext.setForwardURLToCurrentPage(null, true, "N",
       (byte) 99);

      // The forward only takes effect once this request finishes, so the LOV values are still
      // cleared here first.
      clearSubmitGrantLOV(pageContext, webBean);
    }
    // changed the View Report Parameter Values
    else if ("changeViewParamType".equals(event))
    {
      // This works the same way as the submit choice, and setViewParameters clears the value after
      // reading it.
      pageContext.putTransactionValue(
        "ViewParametersChoice",
        pageContext.getParameter("ViewParametersChoice"));
      pageContext.setForwardURLToCurrentPage(null, true, "N",
       (byte) 99);

      clearViewGrantLOV(pageContext, webBean);
    }
    // add a new Submit Grant row
    else if ("AddSubmitGrant".equals(event))
    {
      // This can throw an OAException when no LOV value was picked. In that case no row is added
      // and the page shows the message.
      addSubmitGrant(pageContext, webBean);
    }
    // add a new View Report Grant row
    else if ("AddViewGrant".equals(event))
    {
      addViewGrant(pageContext, webBean);
    }
    // delete a Submit Grant row
    else if ("deleteSubmitRow".equals(event))
    {
      // get the AM for this page
      OAApplicationModule am = pageContext.getApplicationModule(webBean);

      // A submit grant row is identified by both its value and its application.
      String key = pageContext.getParameter("Value");
      String app = pageContext.getParameter("Application");
      // call AM function
      am.invokeMethod("removeSubmitRow",
                      new Serializable[]{key,app});

    }
    // delete a View Report Grant row
    else if ("deleteViewRow".equals(event))
    {
      // get the AM for this page
      OAApplicationModule am = pageContext.getApplicationModule(webBean);

      // A view grant row is identified by its value alone.
      String key = pageContext.getParameter("Value");
      // call AM function
      am.invokeMethod("removeViewRow",
                      new Serializable[]{key});

    }


    // check the cancel button
    if (pageContext.getParameter("CancelButton") != null)
    {
      // This check is a separate if rather than another else-if, so it is evaluated even after one
      // of the event branches above has run.
      if (pageContext.isLoggingEnabled(1))
        pageContext.writeDiagnostics(methodName, "cancel button pressed ",
              1);

      // rollback the transaction
      pageContext.getRootApplicationModule().getTransaction().rollback();

      // Redirect to the target page, or to the role creation function
      // when no target page was given
      String targetPage = pageContext.getParameter("UmxTargetPage");
      // A missing or blank target page both fall back to TARGET_FUNCTION_NAME.
      if (null != targetPage)
      {
        if ("".equals(targetPage.trim()))
        {
          targetPage = TARGET_FUNCTION_NAME;
        }
      }
      else
      {
        targetPage = TARGET_FUNCTION_NAME;
      }
      // Create parms
      HashMap parms = new HashMap();
      // The role is read from the transaction after the rollback and passed to the target page as
      // AccessRoleName.
      parms.put("AccessRoleName", pageContext.getTransactionTransientValue("_UMXRoleName"));
      parms.put("UmxPageMode", "EDIT"); // Always redirect in EDIT mode
      // Now open page
      pageContext.forwardImmediately(targetPage,
      (byte) 0, null,
      parms, false, "RP");
      }

    // check the apply button
    if (pageContext.getParameter("ApplyButton") != null)
    {
      if (pageContext.isLoggingEnabled(1))
        pageContext.writeDiagnostics(methodName, "apply button pressed ",
              1);

      if (pageContext.isLoggingEnabled(1))
      {
      }
      // The role code is read before the commit and then passed to the target page as
      // AccessRoleName.
      String roleCode = (String) pageContext.getTransactionTransientValue("_UMXRoleName");

      // call the commit
      pageContext.getRootApplicationModule().getTransaction().commit();

      // Redirect to the target page, or to the role creation function
      // when no target page was given
      String targetPage = pageContext.getParameter("UmxTargetPage");
      if (null != targetPage)
      {
        if ("".equals(targetPage.trim()))
        {
          targetPage = TARGET_FUNCTION_NAME;
        }
      }
      else
      {
        targetPage = TARGET_FUNCTION_NAME;
      }
      // Create parms
      HashMap parms = new HashMap();
      parms.put("AccessRoleName", roleCode);
      parms.put("UmxPageMode", "EDIT"); // Always redirect in EDIT mode
      // Now open page
      pageContext.forwardImmediately(targetPage,
      (byte) 0, null,
      parms, false, "RP");
    }
  }

 /**
 * Clear the Submit LOV fields
 *
 */
 private void clearSubmitGrantLOV(OAPageContext pageContext, OAWebBean webBean)
 {

  ((OAMessageLovInputBean)webBean.findChildRecursive("RequestGroupLOV")).
                                     setValue(pageContext, "");
  ((OAMessageLovInputBean)webBean.findChildRecursive("ApplicationLOV")).
                                     setValue(pageContext, "");
  ((OAMessageLovInputBean)webBean.findChildRecursive("ProgramLOV")).
                                     setValue(pageContext, "");
  ((OAMessageLovInputBean)webBean.findChildRecursive("RequestSetLOV")).
                                     setValue(pageContext, "");

  ((OAFormValueBean)webBean.findChildRecursive("SubmitQueryParam1")).
                                     setValue(pageContext, "");

  ((OAFormValueBean)webBean.findChildRecursive("SubmitQueryParam2")).
                                     setValue(pageContext, "");

 }


 /**
 * Clear the View Report LOV fields
 *
 */
 private void clearViewGrantLOV(OAPageContext pageContext, OAWebBean webBean)
 {

  ((OAMessageLovInputBean)webBean.findChildRecursive("ResponsibilityLOV")).
                                     setValue(pageContext, "");
  ((OAMessageLovInputBean)webBean.findChildRecursive("ApplicationViewReqLOV")).
                                     setValue(pageContext, "");
  ((OAMessageLovInputBean)webBean.findChildRecursive("UserLOV")).
                                     setValue(pageContext, "");

  ((OAFormValueBean)webBean.findChildRecursive("ViewQueryParam1")).
                                     setValue(pageContext, "");

  ((OAFormValueBean)webBean.findChildRecursive("ViewQueryParam2")).
                                     setValue(pageContext, "");
 }

/**
 * Add a new Submit Grant - there are six variants of the parameters
 *
 */
private void addSubmitGrant(OAPageContext pageContext, OAWebBean webBean)
{
  // choice of submit parameter
  String param = pageContext.getParameter("SubmitParametersChoice");

  // grant function, id of the function and security source
  String function = "";
  // These stay empty strings if the choice is not between 1 and 6.
  String functionId = "";
  String securitySource = "";

  // When no choice was posted, nothing is added. Any other value must parse as an integer, or
  // Integer.parseInt throws NumberFormatException.
  if ((param == null) || (param.length() < 0))
  {
    return;
  }

  // Populate the grant attributes based upon the function choice
  switch (Integer.parseInt(param))
  {

      // All Programs in Request Group
      case 1:
        // Odd choices (1, 3, 5) grant concurrent programs and use FND_CONCURRENT_PROGRAMS. Even
        // choices (2, 4, 6) grant request sets and use FND_REQUEST_SETS. Choices 1–2 are scoped by
        // request group, 3–4 by application, and 5–6 name a single item.
        function = "All Programs in Request Group";
        securitySource = "FND_CONCURRENT_PROGRAMS";
        functionId = "FND_CONCURRENT_PROGRAMS_IS1";
        break;

      // All Request Sets in Request Group
      case 2:
        function = "All Request Sets in Request Group";
        securitySource = "FND_REQUEST_SETS";
        functionId = "FND_REQUEST_SETS_IS1";
        break;

      // All Programs in Application
      case 3:
        function = "All Programs in Application";
        securitySource = "FND_CONCURRENT_PROGRAMS";
        functionId = "FND_CONCURRENT_PROGRAMS_IS3";
        break;

      // All Request Sets in Application
      case 4:
        function = "All Request Sets in Application";
        functionId = "FND_REQUEST_SETS_IS3";
        securitySource = "FND_REQUEST_SETS";
        break;

      // Specific Program
      case 5:
        function = "Specific Program";
        functionId = "FND_CONCURRENT_PROGRAMS_IS4";
        securitySource = "FND_CONCURRENT_PROGRAMS";
        break;

      // Specific Request Set
      case 6:
        function = "Specific Request Set";
        functionId = "FND_REQUEST_SETS_IS4";
        securitySource = "FND_REQUEST_SETS";
        break;

  } // case : add report grant

  // get the values selected in the LOVs
  String param1 = pageContext.getParameter("SubmitQueryParam1");
  // Every submit choice needs both hidden query parameters, including the specific program and
  // request set choices.
  String param2 = pageContext.getParameter("SubmitQueryParam2");

  // did we select an application and then if so, did we select a
  // specific item in that application?
  if ((param1 == null) || (param1.length() <= 0) ||
      (param2 == null) || (param2.length() <= 0))
  {
    // user is missing a value they should provide
    throw new OAException("FND", "FND_LOV_SELECT_VALUE", null, (byte) 0, null);
  }

  // Add the new row
  String roleCode = (String) pageContext.getTransactionTransientValue("_UMXRoleName");
  // The argument order is what addSubmitRow expects: function, param1, param2, role, function id,
  // security source. This is not the order used by addViewRow.
  Serializable[] parms = {function, param1, param2, roleCode,
                    functionId, securitySource};
  // Only the matching LOV and query fields are cleared afterwards, so a failed add above leaves
  // the user's input in place.
  pageContext.getApplicationModule(webBean).invokeMethod("addSubmitRow", parms);

  // clear the values in the LOVs and query parameters
  // after adding the row.
  clearSubmitGrantLOV(pageContext, webBean);
}


/**
 * Add a new View Report Grant - there are four variants of the parameters
 *
 */
private void addViewGrant(OAPageContext pageContext, OAWebBean webBean)
{

  // This is the same choice value that setViewParameters reads from the transaction. Here it is
  // taken from the posted form.
  String param = pageContext.getParameter("ViewParametersChoice");

  // grant function, id of the function and security source
  String function = "";
  String functionId = "";
  String securitySource = "";

  // Get application module
  OAApplicationModule am = pageContext.getApplicationModule(webBean);

  if ((param == null) || (param.length() < 0))
  {
    return;
  }

  // A non-numeric choice throws NumberFormatException before any row is added.
  int choice = Integer.parseInt(param);
  String roleCode = (String) pageContext.getTransactionTransientValue("_UMXRoleName");

  // get attribute selected
  String name = pageContext.getParameter("ViewQueryDisplayParam");

  // All view choices use FND_CONCURRENT_REQUESTS and differ only in function id and in which
  // parameters they need.
  switch (choice)
  {
    case 1:
      function = "Responsibility";
      securitySource = "FND_CONCURRENT_REQUESTS";
      functionId = "FND_CONCURRENT_REQUESTS_IS5";
      // A Responsibility was selected
      String param1 = (String) pageContext.getParameter("ViewQueryParam1");
      // A responsibility needs both query parameters, so both are checked.
      String param2 = (String) pageContext.getParameter("ViewQueryParam2");

      // check if the user selected a value
      if ((param1 == null) || (param1.length() <= 0) ||
          (param2 == null) || (param2.length() <= 0))
      {
        throw new OAException("FND", "FND_LOV_SELECT_VALUE", null, (byte) 0, null);
      }

      // add grant row
      String param3 = roleCode;
      // The argument order is what addViewRow expects: function, security source, function id,
      // role, param1, param2, display name.
      Serializable[] changeparms = {function, securitySource, functionId, param3, param1, param2, name};
      am.invokeMethod("addViewRow",
                      changeparms);

      // clear LOV value for next value added
      ((OAMessageLovInputBean)webBean.findChildRecursive("ResponsibilityLOV")).
                                         setValue(pageContext, "");

      ((OAFormValueBean)webBean.findChildRecursive("ViewQueryParam1")).
                                         setValue(pageContext, "");
      ((OAFormValueBean)webBean.findChildRecursive("ViewQueryParam2")).
                                         setValue(pageContext, "");

      break;

    case 2:
      function = "User";
      securitySource = "FND_CONCURRENT_REQUESTS";
      functionId = "FND_CONCURRENT_REQUESTS_IS1";
      // A User was selected
      param1 = (String) pageContext.getParameter("ViewQueryParam1");
      // A user is identified by one parameter, so param2 is sent as null.
      param2 = null;

      // check if the user selected a value
      if ((param1 == null) || (param1.length() <= 0))
      {
        throw new OAException("FND", "FND_LOV_SELECT_VALUE", null, (byte) 0, null);
      }

      // add grant row
      param3 = roleCode;
      Serializable[] parms = {function, securitySource, functionId, param3, param1, param2, name};
      am.invokeMethod("addViewRow",
                      parms);

      // clear LOV value for next value added
      ((OAMessageLovInputBean)webBean.findChildRecursive("UserLOV")).
                                         setValue(pageContext, "");

      ((OAFormValueBean)webBean.findChildRecursive("ViewQueryParam1")).
                                         setValue(pageContext, "");
      break;

    case 3:
      function = "Application" ;
      securitySource = "FND_CONCURRENT_REQUESTS" ;
      functionId = "FND_CONCURRENT_REQUESTS_IS7" ;
      // An Application was selected by the user

      param1 = (String)pageContext.getParameter("ViewQueryParam1");
      // An application needs only one parameter. The null second value is passed to addViewRow
      // directly.
      param2 = null;

      // check if a value was selected in the LOV
      if ((param1 == null) || (param1.length() <= 0)) 
      {
        throw new OAException("FND", "FND_LOV_SELECT_VALUE", null, (byte) 0, null);
      }
      // add grant row
      param3 = roleCode;
      Serializable[] applParms = {function, securitySource, functionId, param3, param1, null, name};
      am.invokeMethod("addViewRow", applParms );


      // clear LOV value for next value added
      ((OAMessageLovInputBean)webBean.findChildRecursive
                                         ("ApplicationViewReqLOV")).
                                         setValue(pageContext, "");

      ((OAFormValueBean)webBean.findChildRecursive("ViewQueryParam1")).
                                         setValue(pageContext, ""); 
      break;

    case 4:
      function = "Current Responsibility";
      securitySource = "FND_CONCURRENT_REQUESTS";
      functionId = "FND_CONCURRENT_REQUESTS_IS6";

      // add grant row
      param3 = roleCode;
      // The current responsibility needs no LOV selection. Both parameters are null and the
      // display name is an empty string, so there is no LOV to clear afterwards.
      Serializable[] parms3 = {function, securitySource, functionId, param3, null, null, ""};
      am.invokeMethod("addViewRow",
                         parms3);


      break;

    // A choice outside 1–4 adds no row.
    default:
      break;
  } // case : add to view grant

} // add view report



/**
 * Display the correct Submit Grant Parameter item based upon the
 * choice of parameters, for both Concurrent programs and request sets.
 *
 */
 private void setSubmitParameters(OAPageContext pageContext, OAWebBean webBean)
 {

   // This holds a value only on the reload that follows a change of choice, because it is cleared
   // at the end of the else branch.
   String param = (String)pageContext.getTransactionValue("SubmitParametersChoice");

   // if there was no choice then
   if ((param == null) || (param.length() == 0))
   {
     // set the choice to the first option and make the LOV visible
     ((OAMessageChoiceBean)webBean.findChildRecursive("SubmitParametersChoice")).
                                   setSelectedValue("1");
     ((OAMessageLovInputBean)webBean.findChildRecursive("RequestGroupLOV")).
                                   setRendered(Boolean.TRUE);
   }
   else
   {
     // the choice set one of the correct LOVs to have visible item
     switch (Integer.parseInt(param))
     {

       // Concurrent Program-Request Group
       case 1:
         ((OAMessageChoiceBean)webBean.findChildRecursive("SubmitParametersChoice")).
                                       setSelectedValue("1");
         ((OAMessageLovInputBean)webBean.findChildRecursive("RequestGroupLOV")).
                                       setRendered(Boolean.TRUE);
       // Choices 1 and 2 both use RequestGroupLOV, 3 and 4 use ApplicationLOV, and 5 and 6 each
       // have their own LOV.
       break;

       // Request Set-Request Group
       case 2:
         ((OAMessageChoiceBean)webBean.findChildRecursive("SubmitParametersChoice")).
                                       setSelectedValue("2");
         ((OAMessageLovInputBean)webBean.findChildRecursive("RequestGroupLOV")).
                                       setRendered(Boolean.TRUE);
       break;

       // Concurrent Program - Application
       case 3:
         ((OAMessageChoiceBean)webBean.findChildRecursive("SubmitParametersChoice")).
                                       setSelectedValue("3");
         ((OAMessageLovInputBean)webBean.findChildRecursive("ApplicationLOV")).
                                       setRendered(Boolean.TRUE);
       break;

       // Request Set - Application
       case 4:
         ((OAMessageChoiceBean)webBean.findChildRecursive("SubmitParametersChoice")).
                                       setSelectedValue("4");
         ((OAMessageLovInputBean)webBean.findChildRecursive("ApplicationLOV")).
                                       setRendered(Boolean.TRUE);
       break;

       // Concurrent Program
       case 5:
         ((OAMessageChoiceBean)webBean.findChildRecursive("SubmitParametersChoice")).
                                       setSelectedValue("5");
         ((OAMessageLovInputBean)webBean.findChildRecursive("ProgramLOV")).
                                       setRendered(Boolean.TRUE);
       break;

       // Request Set
       case 6:
         ((OAMessageChoiceBean)webBean.findChildRecursive("SubmitParametersChoice")).
                                       setSelectedValue("6");
         ((OAMessageLovInputBean)webBean.findChildRecursive("RequestSetLOV")).
                                       setRendered(Boolean.TRUE);
       break;

     } // switch param

     // null out the parameter value so refreshes of this page
     // show the default setting of the first option
     pageContext.putTransactionValue("SubmitParametersChoice", (String)null);

   } // else

}


/**
 * Display the correct View Report Grant Parameter item based upon the
 * choice of parameters.
 *
 */
private void setViewParameters(OAPageContext pageContext, OAWebBean webBean)
{

  // This mirrors setSubmitParameters, but when nothing is set it defaults to the User option ("2")
  // rather than the first option.
  String param = (String) pageContext.getTransactionValue("ViewParametersChoice");

  if ((param == null) || (param.length() == 0))
  {
    // Default to selecting the User option
    ((OAMessageChoiceBean)webBean.findChildRecursive("ViewParametersChoice")).
                                  setSelectedValue("2");
    ((OAMessageLovInputBean)webBean.findChildRecursive("UserLOV")).
                                  setRendered(Boolean.TRUE);
  }
  else
  {
    // The choice set one of the correct LOVs to have visible item
    switch (Integer.parseInt(param))
    {

      // Responsibility
      case 1:
        ((OAMessageChoiceBean)webBean.findChildRecursive("ViewParametersChoice")).
                                      setSelectedValue("1");
        ((OAMessageLovInputBean)webBean.findChildRecursive("ResponsibilityLOV")).
                                      setRendered(Boolean.TRUE);
      break;

      // User
      case 2:
        ((OAMessageChoiceBean)webBean.findChildRecursive("ViewParametersChoice")).
                                      setSelectedValue("2");
        ((OAMessageLovInputBean)webBean.findChildRecursive("UserLOV")).
                                      setRendered(Boolean.TRUE);
      break;

       // Application
       case 3:
       ((OAMessageChoiceBean)webBean.findChildRecursive("ViewParametersChoice")).
                                     setSelectedValue("3");
       ((OAMessageLovInputBean)webBean.findChildRecursive(
                                    "ApplicationViewReqLOV")).
                                    setRendered(Boolean.TRUE);
       break;


      // Current Responsibility
      case 4:
        ((OAMessageChoiceBean)webBean.findChildRecursive("ViewParametersChoice")).
                                      setSelectedValue("4");
      // The current responsibility has no LOV, so every LOV stays hidden from processRequest.
      break;

      default:
      break;

    } // switch param

    // null out the parameter value so refreshes of this page
    // show the default setting
    pageContext.putTransactionValue("ViewParametersChoice", (String)null);
  }


}

} // class
