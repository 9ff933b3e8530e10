package oracle.apps.fnd.cp.viewreq.webui;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;

/** ***************************************************
 * Controller For ViewLog. Forwards the request to Concurrent processing
 * Log Viewer System.
 * 
******************************************************/ 

public class ViewLogCO extends OAControllerImpl
{

  public static final String  RCS_ID         = "$Header: ViewLogCO.java 120.0 2006/04/28 06:02 rsmith noship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "%packagename%");


/** ********************************
 *  Method is called from processRequest() method of OAController with same arguments
 * @param pageContext 
 * @param webBean 
*********************************/

  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processRequest(pageContext, webBean);


    try {

	   String requestIdLine = pageContext.getParameter("REQUESTID");  
   	  

  	     String[] parameters = {requestIdLine};
  	     Class[] parmsTypes        = {String.class};
  	     // getLogURL leaves the log file URL in the transaction under "logFileURL", and the
  	     // forward reads it from there. That means the forward must follow this call.
  	     pageContext.getApplicationModule(webBean).invokeMethod("getLogURL", 
                                              parameters, parmsTypes);


    	String redirectUrl = (String)pageContext.getTransactionValue("logFileURL");

    // The forward keeps the menu context and the application module, and adds no breadcrumb.
    pageContext.forwardImmediately(redirectUrl,
                                   null,
                                   (byte) 0, // keep menu context
                                   null,
                                   null,
                                   true, // retain AM
                                   "N"); // no bread crumb
          
      
    }
    catch (OAException ex) {
         // The forward ends the request by throwing; it passes on as it is, as do the framework's errors.
         throw ex;
    }
    catch (Exception ex) {
         // Every other failure, including a missing URL, is rethrown as an OAException carrying only
         // the original message.
         throw new OAException(ex.getMessage());        
     }
    
  }

	/**
	Procedure to handle form submissions for form elements in
	a region.
	**/  
	public void processFormRequest(OAPageContext pageContext, OAWebBean webBean)
	{
		super.processFormRequest(pageContext, webBean);
	}    

}
