/*
 * Prepares the onsite information region for a concurrent program and queries OnsiteInfoVO and
 * TemplateCodeVO for it. On each request it also copies the printer style and minimum width and
 * length from ConcurrentProgramVO into transaction values tPrinterStyleName, tColumns and tRows.
 * In the "NewCreation" state the queries run once per transaction, guarded by
 * tIfOnsiteVoQueryExecuted. That branch first posts pending changes and uses
 * oracle.jbo.domain.Number ids. Other states use String ids from tSelectedApplicationId and
 * tSelectedConcProgId, and both paths call executeTemplateVOQuery to requery TemplateCodeVO.
 */
package oracle.apps.fnd.cp.program.webui;

import java.io.Serializable;
import java.util.Hashtable;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageChoiceBean;

/*
 * Controller for ...webui.OnsiteInfoRN
 */
public class OnsiteInfoRNCO extends OAControllerImpl
{
  public static final String RCS_ID="$Header: OnsiteInfoRNCO.java 120.2 2005/08/16 12:51:46 asmith noship $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "%packagename%");



  /**
   * Layout and page setup logic for a region.
   * @param pageContext the current OA page context
   * @param webBean the web bean corresponding to the region
   */
  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {
      // Base setup runs before any view object is queried.
      super.processRequest(pageContext, webBean);
      // ConcurrentProgramVO is the shared source for both the printer info and the program ids
      // used below.
      OAViewObject vo = (OAViewObject)pageContext.getApplicationModule(webBean).findViewObject("ConcurrentProgramVO");
      OAMessageChoiceBean choicebean =(OAMessageChoiceBean)webBean.findChildRecursive("TemplateCode");
      // The template choices depend on the current program, so they are built fresh rather than
      // served from the pick list cache.
      choicebean.setPickListCacheEnabled(false);
      String programState = 
           (String)pageContext.getTransactionValue("tProgramState");
      
      // When getConcProgPrinterInfo returns null, the transaction values keep whatever earlier
      // requests stored.
      Hashtable concprginfo = (Hashtable)vo.invokeMethod("getConcProgPrinterInfo");
      if(concprginfo != null)
      {
        // Keep the printer style name and minimum size in the transaction
        // for the printer LOV.
        String printerStyleName = (String)concprginfo.get("OutputPrintStyle");
        // Values are cast as they come, so an absent key puts null into the transaction.
        oracle.jbo.domain.Number columns = (oracle.jbo.domain.Number) concprginfo.get("MinimumWidth"); 
        oracle.jbo.domain.Number rows = (oracle.jbo.domain.Number) concprginfo.get("MinimumLength"); 
        pageContext.putTransactionValue("tPrinterStyleName", printerStyleName);
        pageContext.putTransactionValue("tColumns", columns);
        pageContext.putTransactionValue("tRows", rows);
      }
 
      // Only the exact string "NewCreation" takes this branch; null or any other state uses the
      // String ids from the transaction.
      if ("NewCreation".equals(programState))
      { 
          // query only once per transaction
          if(!"true".equals(pageContext.getTransactionValue("tIfOnsiteVoQueryExecuted")))
          {
          
              // The flag is set before the lookup, so even if concprog is null the block is not
              // retried in this transaction.
              pageContext.putTransactionValue("tIfOnsiteVoQueryExecuted", "true");
              //get the application Id and concurrent program id from ConcurrentProgram VO
              Hashtable concprog = (Hashtable)vo.invokeMethod("getConcProgInfo");

              if(concprog != null)
              {
                // In this branch the ids come straight from the view object row as Number, not
                // from transaction Strings.
                oracle.jbo.domain.Number applicationId =(oracle.jbo.domain.Number)concprog.get("ApplicationId");
                
                oracle.jbo.domain.Number concurrentProgramId = 
                (oracle.jbo.domain.Number)concprog.get("ConcurrentProgramId");
                
                Serializable params[] = new Serializable[2];
                params[0]=applicationId;
                params[1] =concurrentProgramId;
                // Passing explicit parameter types lets invokeMethod find an initQuery overload
                // that takes Number arguments, unlike the String call in the other branch.
                Class[] ta={applicationId.getClass(),concurrentProgramId.getClass() };
                OAViewObject infovo = 
                (OAViewObject)pageContext.getApplicationModule(webBean).findViewObject("OnsiteInfoVO");
                
                // Posts pending changes to the database without committing, so the query run in
                // this transaction can see the program rows just created.
                pageContext.getApplicationModule(webBean).getOADBTransaction().postChanges();
                
                infovo.invokeMethod("initQuery", params, ta);
                String concurrentProgramName =(String)concprog.get("ConcurrentProgramName");
                // stringValue converts the Number id to the String form that
                // executeTemplateVOQuery takes.
                executeTemplateVOQuery(pageContext, 
                                                    webBean, concurrentProgramName , applicationId.stringValue());
              }
          }
      }
      else{
        // Outside "NewCreation" the selected ids are kept in the transaction as Strings.
        String selectedApplicationId =(String)
                pageContext.getTransactionValue("tSelectedApplicationId");
         String selectedConcProgId =(String)
                pageContext.getTransactionValue("tSelectedConcProgId");
         // The array order is application id, then program id, matching the "NewCreation" call.
         Serializable params[] = new Serializable[2];
         params[0]=selectedApplicationId;
         params[1]=selectedConcProgId;
         OAViewObject infvo = 
          (OAViewObject)pageContext.getApplicationModule(webBean).findViewObject("OnsiteInfoVO");  
         infvo.invokeMethod("initQuery", params);

        
           // Restrict template LOV data to the current program.
           Hashtable concprog = (Hashtable)vo.invokeMethod("getConcProgInfo");
           String concurrentProgramName =(String)concprog.get("ConcurrentProgramName");
           executeTemplateVOQuery(pageContext, 
                                              webBean, concurrentProgramName , selectedApplicationId);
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
       // No form events are handled beyond the base class.
       super.processFormRequest(pageContext, webBean);
     
  }
  /**
   * Reloads TemplateCodeVO for one program, identified by its name and application id in String
   * form.
   */
  public void executeTemplateVOQuery(OAPageContext pageContext, 
            OAWebBean webBean, String concurrentProgramName , String applicationId)throws OAException
    {
        
        // now, fire the query with arguments
        Serializable params[] = new Serializable[2];
        // The program name comes first and the application id second; initQuery receives them in
        // this order.
        params[0] =concurrentProgramName;
        params[1] = applicationId;
        // Query the Template Code VO
        OAViewObject templatevo = 
         (OAViewObject)pageContext.getApplicationModule(webBean).findViewObject("TemplateCodeVO");   
        // Clearing the cache drops rows from an earlier query, so stale templates from another
        // program do not show.
        templatevo.clearCache();
  
        // No parameter types are given, so initQuery is called with the two String values.
        templatevo.invokeMethod("initQuery", params);
    }
 
}
