package oracle.apps.fnd.cp.program.webui;

import java.io.Serializable;
import java.util.Dictionary;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.layout.OAQueryBean;
import oracle.apps.fnd.framework.webui.beans.table.OATableBean;

// ---------------------------------------------------------------------
// ---    File: SearchConcPGCO.java
// ---    Description: This is the Controller for the Main Advanced Search Page
// ---------------------------------------------------------------------
public class SearchConcPGCO extends OAControllerImpl
{
  public static final String RCS_ID="$Header: SearchConcPGCO.java 120.0 2005/05/07 07:01:01 appldev noship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "%packagename%");
  
  /**
   * Layout and page setup logic for a region.
   * @param pageContext the current OA page context
   * @param webBean the web bean corresponding to the region
   */
  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processRequest(pageContext, webBean);
    
    // Records the search page URL only once, so later visits do not overwrite the return target.
    if (pageContext.getTransactionValue("tProgramURL") == null)
    {
        String returnUrl = pageContext.getCurrentUrlForRedirect();
        pageContext.putTransactionValue("tProgramURL",returnUrl);
    }

    // show the empty-result text only after the first visit
    if (pageContext.getTransactionValue("tVisitedOnce") == null)
    {
         pageContext.putTransactionValue("tVisitedOnce", "true");
    }
    else
    {
       ((OATableBean) webBean.findIndexedChildRecursive(
                                      "ResultTableRN")).setAlternateText("No data Found");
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
    super.processFormRequest(pageContext, webBean);
    OAQueryBean queryRNURN =  (OAQueryBean) webBean.findIndexedChildRecursive("QueryRN"); 
    
    
    // Do the query re-execution for the advance search option
    if ( pageContext.getParameter(queryRNURN.getGoButtonName()) !=null &&
        "advancedSearch".equals(queryRNURN.getCurrentSearchPanel()) )
    {    
      // Criteria that have no view attribute are passed as Dictionaries; null means no such
      // criteria were entered.
      Dictionary[] paramDict = queryRNURN.getNonViewAttrCriteria(pageContext);
      
      if (paramDict != null)
      {
        Serializable [] params = {paramDict}; 
        // The argument class is given explicitly so the array type is matched when the method is
        // looked up.
        Class[] clsList = {paramDict.getClass()};
        
        ((OAViewObjectImpl)pageContext.getApplicationModule(webBean).
              findViewObject("ConcurrentProgramVO")).invokeMethod("initAdvanceQuery",params,clsList);
      }
      else
      {
        // no non-view attributes are used, so run the plain query
        ((OAViewObjectImpl)pageContext.getApplicationModule(webBean).
              findViewObject("ConcurrentProgramVO")).invokeMethod("initAndExecuteQuery");
      }
    }    
    // Same once-only capture as in processRequest, in case the form is posted before any render
    // has stored the URL.
    if (pageContext.getTransactionValue("tProgramURL") == null)
    {
         String returnUrl = pageContext.getCurrentUrlForRedirect();
         pageContext.putTransactionValue("tProgramURL",returnUrl);
    }
    if( pageContext.getParameter("CreateProgramButton")!=null)
    {
      // The application module is kept so the transaction values, including tProgramURL, are still
      // available on the create page.
      pageContext.setForwardURL("FND_CP_CREATE_CONC_PROG",
                              (byte) 0,
                              null,
                              null,
                              true, // retain AM
                              "Y",
                              (byte)99);
    }

  }
}
