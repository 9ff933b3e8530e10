/*
 * Switches the request search region between two states kept in the hideSearch transaction value.
 * On each render it picks which first-row cell shows, whether the second search row shows, and
 * whether FndCpSubmitReq shows, from that value and the hideSubmit parameter. FndCpSubmitRequest
 * is hidden in every case. Form submissions set hideSearch: searchQuery sets Y, while viewQuery or
 * a SimpleIcxgocontrol parameter sets N. Both search events re-render the current page, so the new
 * state takes effect in the next processRequest.
 */
package oracle.apps.fnd.cp.viewreq.webui;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.layout.OACellFormatBean;
import oracle.apps.fnd.framework.webui.beans.nav.OAButtonBean;

/** *********************************
 * Controller For SimpleSearch page.
 * 
 ***********************************/
 
public class ViewRequestSimpleSearchCO extends OAControllerImpl
{
  public static final String RCS_ID = "$Header: ViewRequestSimpleSearchCO.java 120.2.12020000.4 2013/02/19 20:35:55 jdoe ship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "%packagename%");


/** ***********************************
 * Method is called from processRequest() method of OAController with same arguments.
 * 
  * @param pageContext 
  * @param webBean 
 ************************************/



  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  { 
      String val = null;
     
      super.processRequest(pageContext, webBean);

      // Three cases follow: never set (null), Y in any letter case, or any other value such as the
      // "N" written by processFormRequest.
      val = (String)pageContext.getTransactionValue("hideSearch");
      
      // When hideSubmit is Y the submit button is hidden in every state.
      String fromSubReq = pageContext.getParameter("hideSubmit");
      
      // The null state gives the same layout as the final else: Cell2 and the second search row
      // shown, Cell1 hidden.
      if (val == null) {  
      
          // The recursive lookup searches the whole subtree; the casts assume each named bean
          // exists with this type.
          OACellFormatBean cellBean = (OACellFormatBean)
              webBean.findIndexedChildRecursive("SimpleSearchRow1Cell1");
          cellBean.setRendered(false);

	   	  cellBean = (OACellFormatBean)
              webBean.findIndexedChildRecursive("SimpleSearchRow1Cell2");
          cellBean.setRendered(true);
          
         
          OAButtonBean button = (OAButtonBean)
             webBean.findIndexedChildRecursive("FndCpSubmitReq");          
          
          OAButtonBean buttonL = (OAButtonBean)
             webBean.findIndexedChildRecursive("FndCpSubmitRequest");
             
          // Outside the Y state, FndCpSubmitReq shows unless the page was opened with
          // hideSubmit=Y.
          if (fromSubReq != null && fromSubReq.equals("Y"))
          {
              button.setRendered(false);
             
              buttonL.setRendered(false);
           
          } else {
             
             button.setRendered(true);
              
             buttonL.setRendered(false);
          }
          
          OAWebBean simpleSearchRow = webBean.
              findIndexedChildRecursive("SimpleSearchRow2");
          simpleSearchRow.setRendered(true);     
          
      } else if ("Y".equalsIgnoreCase(val)) {
          // In the Y state, reached after a searchQuery submit, Cell1 shows and Cell2 and the
          // second search row are hidden.
          OACellFormatBean cellBean = (OACellFormatBean)
              webBean.findIndexedChildRecursive("SimpleSearchRow1Cell2");
          cellBean.setRendered(false);
          
	      cellBean = (OACellFormatBean)
              webBean.findIndexedChildRecursive("SimpleSearchRow1Cell1");
          cellBean.setRendered(true);
          
          OAButtonBean button = (OAButtonBean)
             webBean.findIndexedChildRecursive("FndCpSubmitReq");          
          
          OAButtonBean buttonL = (OAButtonBean)
             webBean.findIndexedChildRecursive("FndCpSubmitRequest");
             
          if (fromSubReq != null && fromSubReq.equals("Y"))
          {
              button.setRendered(false);
             
              buttonL.setRendered(false);
           
          } else {
                 
             // Both buttons are hidden in this state even without hideSubmit, so the two arms of
             // this if give the same result.
             button.setRendered(false);
              
             buttonL.setRendered(false);
          }
          
          OAWebBean simpleSearchRow = webBean.
              findIndexedChildRecursive("SimpleSearchRow2");
          simpleSearchRow.setRendered(false);     

      } else {
          // Any non-null value other than Y, e.g. "N" after viewQuery, gives the same layout as
          // the null state.
          OACellFormatBean cellBean = (OACellFormatBean)
              webBean.findIndexedChildRecursive("SimpleSearchRow1Cell1");
          cellBean.setRendered(false);
	      
	      cellBean = (OACellFormatBean)
              webBean.findIndexedChildRecursive("SimpleSearchRow1Cell2");
          cellBean.setRendered(true);
          
         
          OAButtonBean button = (OAButtonBean)
             webBean.findIndexedChildRecursive("FndCpSubmitReq");          
          
          OAButtonBean buttonL = (OAButtonBean)
             webBean.findIndexedChildRecursive("FndCpSubmitRequest");
             
          if (fromSubReq != null && fromSubReq.equals("Y"))
          {
              button.setRendered(false);
             
              buttonL.setRendered(false);
           
          } else {
             
             button.setRendered(true);
              
             buttonL.setRendered(false);
          }
          
          OAWebBean simpleSearchRow = webBean.
              findIndexedChildRecursive("SimpleSearchRow2");
          simpleSearchRow.setRendered(true);     

      }  
          
  }



/** ***********************************
 * Procedure to handle form submissions for form elements in  a region.
  * @param pageContext 
  * @param webBean 
 ************************************/

      public void processFormRequest(OAPageContext pageContext, OAWebBean webBean)
      {
        super.processFormRequest(pageContext, webBean);
         
      String event = pageContext.getParameter("event");

      String s_fromDisclosure = pageContext.getParameter("SimpleIcxgocontrol");
      
      // Any non-null value, even an empty one, resets the state to N; this runs before the event
      // checks, so a searchQuery in the same submission still ends with Y.
      if (s_fromDisclosure != null){
          pageContext.putTransactionValue("hideSearch", "N");
      }  
      // Handle basic or advanced search page
      if ("searchQuery".equals(event))
      {
          pageContext.putTransactionValue("hideSearch", "Y");
          // showType S is put as a request parameter before the forward.
          pageContext.putParameter("showType", "S");
          // The forward ends this submission and renders the page again with the application
          // module retained, so processRequest then reads the new hideSearch value.
          pageContext.forwardImmediatelyToCurrentPage(null, true, 
                     "N");                
          
      } else if ("viewQuery".equals(event)) {
          // Returning to the full search view resets the state to N, which shows the second search
          // row again.
          pageContext.putTransactionValue("hideSearch", "N");
          pageContext.forwardImmediatelyToCurrentPage(null, true, 
                     "N");  
      }
  
    }  

}
