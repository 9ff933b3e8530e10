package oracle.apps.fnd.cp.program.webui;

import java.io.Serializable;
import java.util.Hashtable;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.OAUrl;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.layout.OASubTabLayoutBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageChoiceBean;
import oracle.apps.fnd.framework.webui.beans.table.OATableBean;
import oracle.cabo.ui.data.DictionaryData;

/*
 * Controller for ...webui.IncompatibilityRN
 */
public class IncompatibilityRNCO extends OAControllerImpl
{
  /**
   * The version string is registered once, when the class is loaded.
   */
  public static final String RCS_ID="$Header: IncompatibilityRNCO.java 120.4 2006/05/30 04:58:57 asmith noship $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "%packagename%");



  /**
   * Layout and page setup logic for a region.
   * @param pageContext the current OA page context
   * @param webBean the web bean corresponding to the region
   */
  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {
      super.processRequest(pageContext, webBean);
      // non-hardcoded LOV. So, disable the PickListCacheEnabled feature
      OAMessageChoiceBean domainBean = 
              (OAMessageChoiceBean)webBean.findIndexedChildRecursive("ConfDomParam");
      // Choice list caching is turned off because the values depend on the query for the current
      // program.
      domainBean.setPickListCacheEnabled(false);
      //Query the VO for ChoiceList data
    
      String programState = 
           (String)pageContext.getTransactionValue("tProgramState");
      if("NewCreation".equals(programState))
      {
        // we needn't fire the query for descriptive flexfieldss 
        // before first commit. although it returns 0 rows, it leaves
        // a cursor open and does nt allow to execute the same query;
        // after commit.
           OAViewObject paramDescFlexVO = 
           (OAViewObject)pageContext.getApplicationModule(webBean).findViewObject("ParamDescFlexColVO");
          // For a new program nothing is fetched before the first commit. An empty query here
          // would leave a cursor open and block the same query after the commit.
          paramDescFlexVO.setMaxFetchSize(0);
      }
      else
      {
        // some other state
        // query the VO with query parameters 
        String selectedApplicationId = 
                (String)pageContext.getTransactionValue("tSelectedApplicationId");
        OAViewObject programVO = (OAViewObject)pageContext.getApplicationModule(webBean).findViewObject("ConcurrentProgramVO");
        Hashtable concurrentProgramInfo = (Hashtable)programVO.invokeMethod("getConcProgInfo");
        // An empty name is used when no program row is available, so initQuery always gets a
        // non-null name.
        String selectedConcProgName ="";
        if(concurrentProgramInfo != null)
          selectedConcProgName = (String)concurrentProgramInfo.get("ConcurrentProgramName");
        Serializable params[] = new Serializable[2];
        params[0]=selectedApplicationId;
        params[1]=selectedConcProgName;
        OAViewObject paramDescFlexVO = 
           (OAViewObject)pageContext.getApplicationModule(webBean).findViewObject("ParamDescFlexColVO");
        paramDescFlexVO.invokeMethod("initQuery", params);    
      }

       
      OATableBean table=(OATableBean)webBean.findChildRecursive("ProgramTableRN");
      // The table is prepared first so that its column formats exist before the Application column
      // is changed.
      table.prepareForRendering(pageContext);
      // Application column has to be non-enabled always and should not accept any user input
      DictionaryData dict=(DictionaryData)table.getColumnFormats().getItem(pageContext.findChildIndex(table,"IncompApplication"));
      dict.put("columnDataFormat","textFormat" );
      
      if ("NewCreation".equals(pageContext.getTransactionValue("tProgramState")))
      {
      // do not execute query. Just insert a blank row.
         OAViewObject incompVO = 
         (OAViewObject)pageContext.getApplicationModule(webBean).findViewObject("IncompatibleProgramVO");
         // A new program has no saved incompatibilities, so one blank row is added for the user to
         // fill in.
         incompVO.invokeMethod("insertEmptyRow");

      }
      else{
                 String selectedApplicationId = (String)
                          pageContext.getTransactionValue("tSelectedApplicationId");
                 String selectedConcProgId = (String)
                          pageContext.getTransactionValue("tSelectedConcProgId");
                 Serializable params[] = new Serializable[2];
                 params[0] = selectedApplicationId; 
                 params[1] = selectedConcProgId;
                 OAViewObject incompVO = 
                    (OAViewObject)pageContext.getApplicationModule(webBean).findViewObject("IncompatibleProgramVO");
                 incompVO.invokeMethod("initQuery", params);
         
        
      }
    // Allow inserting rows unless the program is only viewed
    if(!"View".equals(pageContext.getTransactionValue("tProgramState")))
        ((OATableBean)webBean.findIndexedChildRecursive("ProgramTableRN")).setInsertable(true);   
  
     
  }

  /**
   * Procedure to handle form submissions for form elements in
   * a region.
   * @param pageContext the current OA page context
   * @param webBean the web bean corresponding to the region
   */
  public void processFormRequest(OAPageContext pageContext, OAWebBean webBean)
  {
       // Delete runs before the blank-row cleanup, so the row named in the request is still
       // present when it is removed.
       super.processFormRequest(pageContext, webBean);
      
       // If user clicks Delete Icon,remove the row 
       if("DELETE".equals(pageContext.getParameter("incompEvent")))
       {
             String strOriginalIncompGroupId = 
                      pageContext.getParameter("incompCurrRowId");
             
             // The row id arrives URL-encoded in the request parameter and is decoded before it is
             // passed to the application module.
             strOriginalIncompGroupId = OAUrl.decode(pageContext, strOriginalIncompGroupId);
             // Delete Row
             Serializable[] params = {strOriginalIncompGroupId};
             pageContext.getApplicationModule(webBean).invokeMethod("deleteIncompatibility", params);
       }
       OASubTabLayoutBean stlb = (OASubTabLayoutBean)
                                          pageContext.getRootWebBean().findIndexedChildRecursive("CreateConcProgSubTabRN");
      // Index 2 is treated as this region's sub tab; moving to any other sub tab drops the blank
      // incompatibility rows.
      int selectedIndex = stlb.getSelectedIndex(pageContext);
      // If  tab  is clicked , needs removing all blank rows
      if(selectedIndex !=2  && stlb.isSubTabClicked(pageContext) )
      {
            pageContext.getApplicationModule(webBean).invokeMethod("removeNullIncompatibility");
      }
       
     
  }
}
