/*
 * Fills the read-only detail fields of an executable region (short name, application, method, file
 * name, file path) either from an executable-name LOV selection or, when a program is updated or
 * viewed, from ExecutableNameVO. processFormRequest marks an LOV event by putting "true" under the
 * transaction key "LovEventOccured" and forwarding to the current page, so processRequest runs
 * again and branches on that key. On "true" it copies LOV results into the text inputs and sets
 * the key to "false". Later requests in the same transaction rebuild the fields from hidden form
 * beans. With no key set, the fields are loaded from the view object for "Updation"/"View" states,
 * and otherwise hidden and blanked.
 */
package oracle.apps.fnd.cp.program.webui;

import java.io.Serializable;
import java.util.Hashtable;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.form.OAFormValueBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageLovInputBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageTextInputBean;

/*
 * Controller for ...webui.ExecutableRN
 */
public class ExecutableRNCO extends OAControllerImpl
{
  /**
   * Version header string that RCS_ID_RECORDED passes to VersionInfo.recordClassVersion.
   */
  public static final String RCS_ID="$Header: ExecutableRNCO.java 120.3 2006/05/01 01:07:42 jdoe noship $";
  /**
   * Evaluated once when the class loads, so the version is recorded without any call from the page
   * code.
   */
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "%packagename%");



  /**
   * Layout and page setup logic for a region.
   * @param pageContext the current OA page context
   * @param webBean the web bean corresponding to the region
   */
  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {
      // The framework's own setup runs before any child bean is looked up or changed below.
      super.processRequest(pageContext, webBean);
      // Check whether LOV event has occured by reading value from the 
      // transaction, which is set in processFormRequest()
      String lovEventOccured = 
      (String)pageContext.getTransactionValue("LovEventOccured");
      // A null value means no LOV event has happened yet in this transaction, so the page is on a
      // first visit or a postback from another page.
      if(lovEventOccured != null)
      {
        // LOV event has occured. LOV is over. Continue processing.
        if(lovEventOccured.equals("true")) 
        { 
          // Clears another page-level transaction flag once an LOV selection has been applied.
          pageContext.putTransactionValue("tRequestTabVisited","false"); 
          // The result map is keyed by LOV return item names, such as ExecShortNameHidden, for the
          // LOV whose id arrives in the "source" request parameter.
          Hashtable result = pageContext.getLovResultsFromSession(pageContext.getParameter("source"));
          
          // Each text field is overwritten only when its key is present, so a missing key leaves
          // that field's current value in place.
          if(result.containsKey("ExecShortNameHidden"))
            ((OAMessageTextInputBean)webBean.findIndexedChildRecursive("ExecShortName")).setValue(pageContext, result.get("ExecShortNameHidden"));
          if(result.containsKey("ExecApplicationHidden"))
            ((OAMessageTextInputBean)webBean.findIndexedChildRecursive("ExecApplication")).setValue(pageContext, result.get("ExecApplicationHidden"));
          if(result.containsKey("ExecMethodHidden"))
            ((OAMessageTextInputBean)webBean.findIndexedChildRecursive("ExecMethod")).setValue(pageContext, result.get("ExecMethodHidden"));
          if(result.containsKey("ExecFileNameHidden"))
            ((OAMessageTextInputBean)webBean.findIndexedChildRecursive("ExecFileName")).setValue(pageContext, result.get("ExecFileNameHidden"));
          // File path is the one field blanked to "" when its key is absent, so a path from an
          // earlier selection does not stay on screen.
          if(result.containsKey("ExecFilePathHidden"))
            ((OAMessageTextInputBean)webBean.findIndexedChildRecursive("ExecFilePath")).setValue(pageContext, result.get("ExecFilePathHidden"));
          else
            ((OAMessageTextInputBean)webBean.findIndexedChildRecursive("ExecFilePath")).setValue(pageContext, "");
          
          // reset the transaction value before sending the response
          pageContext.putTransactionValue("LovEventOccured", "false");
        }
        else if(lovEventOccured.equals("false")) 
        {
          // LOV is still open. Continue processing.
          String execShortName = (String)((OAFormValueBean)webBean.findChildRecursive("ExecShortNameHidden")).getValue(pageContext);
          // The hidden form beans carry the values across requests, so reading them here restores
          // what the visible fields showed before this round trip.
          String application = (String)((OAFormValueBean)webBean.findChildRecursive("ExecApplicationHidden")).getValue(pageContext);
          String execMethod = (String)((OAFormValueBean)webBean.findChildRecursive("ExecMethodHidden")).getValue(pageContext);
          String execFileName = (String)((OAFormValueBean)webBean.findChildRecursive("ExecFileNameHidden")).getValue(pageContext);
          String execFilePath = (String)((OAFormValueBean)webBean.findChildRecursive("ExecFilePathHidden")).getValue(pageContext);
          // If LOV is still open, keep the rows groups visible
          ((OAMessageTextInputBean)webBean.findIndexedChildRecursive("ExecShortName")).setValue(pageContext, execShortName);
          ((OAMessageTextInputBean)webBean.findIndexedChildRecursive("ExecApplication")).setValue(pageContext, application);
          ((OAMessageTextInputBean)webBean.findIndexedChildRecursive("ExecMethod")).setValue(pageContext, execMethod);
          ((OAMessageTextInputBean)webBean.findIndexedChildRecursive("ExecFileName")).setValue(pageContext, execFileName);
          ((OAMessageTextInputBean)webBean.findIndexedChildRecursive("ExecFilePath")).setValue(pageContext, execFilePath);
          // Now make the other read-Only beans Visible
          webBean.findIndexedChildRecursive("ExecShortName").setRendered(true);
          // These fields are hidden on a first visit (see the final else), so they must be
          // rendered again on every request that follows an LOV event.
          webBean.findIndexedChildRecursive("ExecApplication").setRendered(true);
          webBean.findIndexedChildRecursive("ExecMethod").setRendered(true);
          webBean.findIndexedChildRecursive("ExecFileName").setRendered(true);
          webBean.findIndexedChildRecursive("ExecFilePath").setRendered(true);

         
        }
      }
      else // event is not LOV. I.e First time request or postback from other page
      {
        // tProgramState is read from the transaction; only "Updation" and "View" load existing
        // data, and every other value, including null, falls to the blanking branch.
        String programState = (String)pageContext.getTransactionValue("tProgramState");
        if("Updation".equals(programState) || "View".equals(programState))
        {
          // For update/view,fetch the VO for the exec name
          String execApplicationId = (String)((OAFormValueBean)webBean.findChildRecursive("ExecApplicationIdHidden")).getValue(pageContext);
          // All three ids come from hidden beans as Strings and are passed to the view object
          // unchanged.
          String execId = (String)((OAFormValueBean)webBean.findChildRecursive("ExecIdHidden")).getValue(pageContext);
          String execMethodCode = (String)((OAFormValueBean)webBean.findChildRecursive("ExecMethodCodeHidden")).getValue(pageContext);
   
          // The array order must match initQuery's parameters: application id, then executable id,
          // then method code.
          Serializable []params = new Serializable[3];
          params[0] = execApplicationId;
          params[1] = execId;
          params[2] = execMethodCode;
  
          OAViewObject execVO = (OAViewObject)pageContext.getApplicationModule(webBean).findViewObject("ExecutableNameVO");
          // initQuery must run before getExecutableInfo, which reads the row this query selects.
          execVO.invokeMethod("initQuery" , params);
       
          Hashtable execInfo = 
           (Hashtable)execVO.invokeMethod("getExecutableInfo" );
          // When no info is returned, nothing below runs, and the beans keep whatever values the
          // page definition gave them.
          if(execInfo != null)
          {
            // The map keys are the attribute names used by getExecutableInfo, not the bean ids
            // they are copied into.
            String execName = (String)execInfo.get("ExecutableName");
            String execShortName = (String)execInfo.get("ExecutableShortName");
            String application = (String)execInfo.get("ApplicationName");
            String execMethod = (String)execInfo.get("ExecutionMethod");
            String execFileName = (String)execInfo.get("ExecutionFileName");
            String execFilePath = (String)execInfo.get("ExecutionFilePath");
            ((OAMessageLovInputBean)webBean.findIndexedChildRecursive("ExecName")).setValue(pageContext, execName);
            ((OAMessageTextInputBean)webBean.findIndexedChildRecursive("ExecShortName")).setValue(pageContext, execShortName);
            ((OAMessageTextInputBean)webBean.findIndexedChildRecursive("ExecApplication")).setValue(pageContext, application);
            ((OAMessageTextInputBean)webBean.findIndexedChildRecursive("ExecMethod")).setValue(pageContext, execMethod);
            ((OAMessageTextInputBean)webBean.findIndexedChildRecursive("ExecFileName")).setValue(pageContext, execFileName);
            ((OAMessageTextInputBean)webBean.findIndexedChildRecursive("ExecFilePath")).setValue(pageContext, execFilePath);
            // Unlike the first-visit branch, the detail fields are shown because an existing
            // executable is already known.
            webBean.findIndexedChildRecursive("ExecShortName").setRendered(true);
            webBean.findIndexedChildRecursive("ExecApplication").setRendered(true);
            webBean.findIndexedChildRecursive("ExecMethod").setRendered(true);
            webBean.findIndexedChildRecursive("ExecFileName").setRendered(true);
            webBean.findIndexedChildRecursive("ExecFilePath").setRendered(true);
            
            ((OAFormValueBean)webBean.findIndexedChildRecursive("ExecShortNameHidden")).setValue(pageContext, execShortName);
            ((OAFormValueBean)webBean.findIndexedChildRecursive("ExecApplicationHidden")).setValue(pageContext, application);
            ((OAFormValueBean)webBean.findIndexedChildRecursive("ExecMethodHidden")).setValue(pageContext, execMethod);
            ((OAFormValueBean)webBean.findIndexedChildRecursive("ExecFileNameHidden")).setValue(pageContext, execFileName);
            ((OAFormValueBean)webBean.findIndexedChildRecursive("ExecFilePathHidden")).setValue(pageContext, execFilePath);
            
          }
        }
        else
        { 
          // LOV is not fired yet. So disable the other beans till user selecting LOV.
          webBean.findIndexedChildRecursive("ExecShortName").setRendered(false);
          // Together with ExecName cleared below, this leaves only an empty LOV field until the
          // user picks an executable.
          webBean.findIndexedChildRecursive("ExecApplication").setRendered(false);
          webBean.findIndexedChildRecursive("ExecMethod").setRendered(false);
          webBean.findIndexedChildRecursive("ExecFileName").setRendered(false);
          webBean.findIndexedChildRecursive("ExecFilePath").setRendered(false);
          ((OAMessageLovInputBean)webBean.findIndexedChildRecursive("ExecName")).setValue(pageContext, "");
          ((OAMessageTextInputBean)webBean.findIndexedChildRecursive("ExecShortName")).setValue(pageContext, "");
          ((OAMessageTextInputBean)webBean.findIndexedChildRecursive("ExecApplication")).setValue(pageContext, "");
          ((OAMessageTextInputBean)webBean.findIndexedChildRecursive("ExecMethod")).setValue(pageContext, "");
          ((OAMessageTextInputBean)webBean.findIndexedChildRecursive("ExecFileName")).setValue(pageContext, "");
          ((OAMessageTextInputBean)webBean.findIndexedChildRecursive("ExecFilePath")).setValue(pageContext, "");
        }
      }
      
     

     
  }

  /**
   * Procedure to handle form submissions for form elements in
   * a region.
   * @param pageContext the current OA page context
   * @param webBean the web bean corresponding to the region
   */
  public void processFormRequest(OAPageContext pageContext, OAWebBean webBean)
  {
       // Base handling runs first, before the LOV check.
       super.processFormRequest(pageContext, webBean);
       // For any other form event the flag is left unchanged, so processRequest keeps taking
       // whatever branch the transaction value already selects.
       if(pageContext.isLovEvent())
       {
          // Set before forwarding, because the forward passes control to processRequest, which
          // reads this value.
          pageContext.putTransactionValue("LovEventOccured", "true"); 
          // When LOV occurs, forward immediately to the current page, so 
          // that the above processRequest is executed immediately.
          pageContext.forwardImmediatelyToCurrentPage(null, true, "Y");
       }
      
     
  }
}
