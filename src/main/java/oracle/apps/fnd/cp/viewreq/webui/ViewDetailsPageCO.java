/*
 * Builds the details page for the concurrent request named by the REQUESTID parameter. It titles
 * the page with that id and resets the hide/show transaction values when the id differs from the
 * one in the remembered page URL. On a cancel request it may cancel the job. It then loads the
 * details, layout summary, print and schedule view objects through the application module and
 * stacks the section regions in one stack layout, leaving out layout when no layout row exists and
 * print when printRegion is Hide. Finally it reads the first schedule row and builds a localized
 * schedule text from its repeat fields.
 */
package oracle.apps.fnd.cp.viewreq.webui;

import java.io.Serializable;
import java.util.StringTokenizer;

import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.cp.srs.webui.RequestSrsUtil;
import oracle.apps.fnd.cp.viewreq.server.RequestSchDetailVOImpl;
import oracle.apps.fnd.framework.OARow;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.layout.OAPageLayoutBean;
import oracle.apps.fnd.framework.webui.beans.layout.OAStackLayoutBean;
import oracle.jbo.domain.Date;

/** ***************************************************
 * Controller For ViewDetails Region.
 * 
 * Sets the Request Id for the various region.
 * Hides or shows the optional sub regions like Notification, 
 * Layout, etc 
******************************************************/ 

public class ViewDetailsPageCO extends OAControllerImpl
{

  public static final String RCS_ID = "$Header: ViewDetailsPageCO.java 120.6.12020000.3 2015/11/03 18:07:55 jdoe ship $";
  /**
   * Evaluated once when the class is initialized, so loading the class registers this version
   * string with VersionInfo under the package name.
   */
  public static final boolean RCS_ID_RECORDED =
      VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.viewreq.webui");


/** ********************************
 *  Method is called from processRequest() method of OAController with same arguments
 * @param pageContext 
 * @param webBean 
*********************************/
  
  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processRequest(pageContext, webBean);
    String resource = null;

    // The REQUESTID parameter is passed as the token that fills the FND_CP_REQUEST_DETAILS
    // message, so the title shows the id of the request being viewed.
    MessageToken[] tokens = {new MessageToken("REQUESTID",pageContext.getParameter("REQUESTID"))};
    final String sPageTitle = pageContext.getMessage("FND",
                  "FND_CP_REQUEST_DETAILS", tokens);
    OAPageLayoutBean pageLayout = pageContext.getPageLayoutBean();
    pageLayout.setTitle(sPageTitle);
	pageLayout.prepareForRendering(pageContext) ;
	  
    // Holds the URL stored by an earlier render of this page in the same transaction; it is null
    // on the first visit.
    String viewReqPageURL = (String)pageContext.getTransactionValue("viewReqPageURL");
    String tmpRequestID = null;    
    String requestID = null;
    
    // Without a stored URL both tmpRequestID and requestID stay null, so the reset block below
    // always runs.
    if(viewReqPageURL != null && !viewReqPageURL.equals("")) {
      tmpRequestID = pageContext.getParameter("REQUESTID");
      		              
      // Extract the request id from earlier done search
      int index = viewReqPageURL.indexOf("REQUESTID");
      // Skips the 10 characters of "REQUESTID=" and reads up to the next ampersand, e.g.
      // "...REQUESTID=123&retainAM=Y" gives "123"; the URL stored below always ends with
      // "&retainAM=Y", so an ampersand follows even when REQUESTID is the last parameter.
      requestID = viewReqPageURL.substring(index+10,viewReqPageURL.indexOf("&",index));
    
    }
	
	// Runs when the id parameter is missing or names a different request; when it matches, the
	// stored URL and all five hide/show values are kept from the earlier render.
	if ((tmpRequestID == null) || (!(tmpRequestID.equals(requestID)))) {             
	 
	 // check if whether the request id is same as earlier request or not
	  // if not, put the viewReqPgeURL to transaction and initialize all the 
	  // hideShowBean values 

	  pageContext.putTransactionValue("viewReqPageURL",
	                        (pageContext.getCurrentUrl()+"&retainAM=Y"));
	  // All five optional sections start collapsed for a newly viewed request.
	  pageContext.putTransactionValue("tparameterHideShow","hide");
	  pageContext.putTransactionValue("tlayoutHideShow", "hide");
	  pageContext.putTransactionValue("tnotifyHideShow", "hide");
	  pageContext.putTransactionValue("tprintHideShow", "hide");
	  pageContext.putTransactionValue("tdiagnosticsHideShow", "hide");
	}
	
    // The request parameter wins; when it is missing or empty the session value tprintRegion is
    // used, and if that is also absent printRegion stays null, which still shows the print region.
    String printRegion = pageContext.getParameter("printRegion");
    if(printRegion == null || "".equals(printRegion)){
	   printRegion = (String) pageContext.getSessionValue("tprintRegion");
	}
	
    // One stack layout holds every section region, and the order of addIndexedChild calls below is
    // the order they appear on the page.
    OAStackLayoutBean pageStackLayout = 
      (OAStackLayoutBean)createWebBean(pageContext, "STACK_LAYOUT", null, null);
      
    webBean.addIndexedChild(pageStackLayout);
    
    // To get viewObject to set the Request id for that request
    String requestIdLine = pageContext.getParameter("REQUESTID");    
    OAViewObject detailsVO =
      (OAViewObject)pageContext.getApplicationModule(webBean).findViewObject("RequestDetailsVO");


    // When REQUESTID is missing, none of these view objects is re-initialized and they keep their
    // earlier contents.
    if (requestIdLine != null)
    {
	  Serializable[] parameters = {requestIdLine};
  	  Class[] parmsTypes        = {String.class};
  	  String keepRetries = pageContext.getParameter("CANCELREQ");
  	  String statusCode = null;
  	  // The status comes from rows fetched on an earlier render, before initDetails re-queries;
  	  // with no fetched rows statusCode stays null and the cancel check below passes.
  	  if(detailsVO.getFetchedRowCount() > 0)
  	  {
  	  	statusCode = (String)detailsVO.first().getAttribute("StatusCode");
  	  }
  	  // Cancels only when CANCELREQ is Y and the status is none of T, X or D, e.g. CANCELREQ=Y
  	  // with status R calls cancelRequest, while status X skips it.
  	  if ("Y".equals(keepRetries) && 
  	  !"T".equals(statusCode) && 
  	  !"X".equals(statusCode) &&
  	  !"D".equals(statusCode))
  	    pageContext.getApplicationModule(webBean).invokeMethod("cancelRequest", parameters, 
                                              parmsTypes);
      // Runs after any cancel, so the details query sees the state the cancel left.
      detailsVO.invokeMethod("initDetails", parameters, parmsTypes);      
      
      ((OAViewObject)pageContext.getApplicationModule(webBean).findViewObject("RequestLayoutSummaryVO")).clearCache();
      ((OAViewObject)pageContext.getApplicationModule(webBean).findViewObject("RequestLayoutSummaryVO")).invokeMethod("insertData", 
                                              parameters, parmsTypes);            

      ((OAViewObject)pageContext.getApplicationModule(webBean).findViewObject("RequestDetailPrintVO")).invokeMethod("initPrintDetails", 
                                              parameters, parmsTypes);      
    }  
    
    //load the region 
    resource = "Fndcpreqdetsummary";
    // Each region is created from its resource name and appended in turn; summary, parameters and
    // schedule are always shown.
    OAWebBean regionBean1 = createWebBean(pageContext, webBean, resource);
    pageStackLayout.addIndexedChild(regionBean1);

	//load the region 
    resource = "Fndcpreqdetparameters";
    OAWebBean regionBeanParm =
      createWebBean(pageContext, webBean, resource);
    pageStackLayout.addIndexedChild(regionBeanParm);

	//load the region 
    resource = "Fndcpreqdetschedule";
    OAWebBean regionBeanSch =
      createWebBean(pageContext, webBean, resource);
    pageStackLayout.addIndexedChild(regionBeanSch);

	//Show Layout region when request has a layout row
    OAViewObject layoutSummaryVO = (OAViewObject) pageContext.getApplicationModule(webBean).findViewObject("RequestLayoutSummaryVO");
    // The layout region is added only when the layout summary holds a row (insertData adds at most
    // one); no row leaves it out.
    if ( layoutSummaryVO.getRowCount() > 0) {
		//load the region 
		resource = "Fndcpreqdetlayout";
		OAWebBean regionBeanTrl =
		  createWebBean(pageContext, webBean, resource);
		pageStackLayout.addIndexedChild(regionBeanTrl);
	}
	
	//load the region 
    resource = "Fndcpreqdetnotifications";
    OAWebBean regionBeanNotify =
      createWebBean(pageContext, webBean, resource);
    pageStackLayout.addIndexedChild(regionBeanNotify);

	// The match is case-sensitive, so only the exact value "Hide" drops the print region.
	if(!"Hide".equals(printRegion)){ 		
	  //load the region 
	  resource = "Fndcpreqdetprint";
	  OAWebBean regionBeanPrint =
	    createWebBean(pageContext, webBean, resource);
	  pageStackLayout.addIndexedChild(regionBeanPrint);
	}  
	
	//load the region 
    resource = "Fndcpreqdetdiagnostics";
    OAWebBean regionBeanDiagnostics =
      createWebBean(pageContext, webBean, resource);
    pageStackLayout.addIndexedChild(regionBeanDiagnostics);



	// call method in view objects here to set the request id
    // View Schedule
    requestIdLine = pageContext.getParameter("REQUESTID");        
  	// The REQUESTID parameter is read again and wrapped in a new array because the earlier one
  	// exists only inside the if block; here it may be null.
  	Serializable[] parameters = {requestIdLine};
  	//Use View object instance method
  	RequestSchDetailVOImpl schdetailvoimpl = (RequestSchDetailVOImpl)
       pageContext.getApplicationModule(webBean).findViewObject("RequestSchDetailVO");
  	// Uses the form of invokeMethod without a type array.
  	schdetailvoimpl.invokeMethod("initQuery", parameters);


  String schedinfo = "";
  String schedaparams = "";
  // These defaults stand when the schedule row lacks the matching fields.
  String schedtype = "A";
  String endDateStr = null;
  String startDateStr = null;
  OARow r = null;
 	if (schdetailvoimpl!=null)
	{
 		// Only the first schedule row is read; all schedule text below comes from it.
 		r = (OARow)schdetailvoimpl.first();
      String var = (String)r.getAttribute("ScheduleType");
  	  String repeatTime = null;
  	  // Any failure while reading or formatting the start time is swallowed and leaves
  	  // startDateStr null.
  	  try{
          Date rt = (Date)r.getAttribute("RepeatTime");
      	  
      	  if (rt!=null)
		  {
			   // The stored date is moved to the user's zone and printed in the user's date format
			   // plus " HH:mm:ss", e.g. "dd-MMM-yyyy" becomes "dd-MMM-yyyy HH:mm:ss", in the
			   // user's calendar.
			   java.util.Date date = (java.util.Date)(pageContext.getOANLSServices().getUserDate(rt));
             String temp = pageContext.getOANLSServices().dateToString(
             	  date, pageContext.getOANLSServices().getUserJavaDateFormat()+ 
             	  " HH:mm:ss" , pageContext.getOANLSServices().getUserCalendar());
  	 		 startDateStr = temp;
          }
      	}catch(Exception d){};
      
      String repeatInterval = (String)r.getAttribute("RepeatInterval");
  	  String repeatUnit = (String)r.getAttribute("RepeatUnit");
  	  String repeatType = (String)r.getAttribute("RepeatType");
  	  
  	   // The end time is converted the same way; when it is absent or fails, endDateStr stays null
  	   // and the no-end-date message is chosen below.
  	   try{
          Date rt = (Date)r.getAttribute("RepeatEndTime");
      	  
      	  if (rt!=null)
		  {
			   java.util.Date date = (java.util.Date)(pageContext.getOANLSServices().getUserDate(rt));
             String temp = pageContext.getOANLSServices().dateToString(
             	  date, pageContext.getOANLSServices().getUserJavaDateFormat()+ 
             	  " HH:mm:ss" , pageContext.getOANLSServices().getUserCalendar());
  	 		 endDateStr = temp;
          }
      	}catch(Exception d){};



  	  
  	  
   // With no start time, the text falls back to no recurrence; the A, P and O branches below
   // replace it.
   if(startDateStr==null || "".equals(startDateStr)) //start time compatibility
   {
   		schedinfo = pageContext.getMessage("FND", "SCH-ASAP", null);
      	schedinfo =  pageContext.getMessage("FND", "SCH-NO RECURRENCE", null);
   }
   
   if ("A".equals(var)) //ASAP
   {
   		schedinfo = pageContext.getMessage("FND", "SCH-ASAP", null);
   	 	// For an ASAP schedule only repeat type R adds the periodic wording, using RepeatInterval
   	 	// and RepeatUnit as tokens.
   	 	if ("R".equals(repeatType)) //PERIODIC
   	 	{
   	 		if(endDateStr == null || "".equals(endDateStr)) //PERIODIC NO END DATE
		    schedinfo = pageContext.getMessage("FND", "SCH-PERIODIC NO END DATE", 
		       new MessageToken[] {
		                          new MessageToken("UNIT_INTERVAL", repeatInterval),
		                          new MessageToken("UNIT_TYPE", repeatUnit)
		                          });
     		else
       		schedinfo = pageContext.getMessage("FND", "SCH-PERIODIC WITH END DATE", 
       		new MessageToken[] {
       	             new MessageToken("UNIT_INTERVAL", repeatInterval),
       	             new MessageToken("UNIT_TYPE", repeatUnit),
       	             new MessageToken("END_DATE", endDateStr)
       	             });

		}
   		else // NO recurrence
		   	schedinfo = pageContext.getMessage("FND", "SCH-NO RECURRENCE", null);
   } 
   else if ("P".equals(var)) //Periodic 
   {
   		// For type P the repeat type holds three colon-separated fields, e.g. "2:H:C" gives
   		// interval "2", unit "Hours" and e_p "END"; fewer than three fields makes nextToken throw
   		// NoSuchElementException, which nothing here catches.
   		StringTokenizer  st = new StringTokenizer(repeatType,":");
   		String i_p = st.nextToken(); //i_p for Interval For Periodic
   		String t_p = st.nextToken(); //t_p for Type for Periodic
   		String e_p = st.nextToken(); 
   		// Unit codes D, H, N and M become English words; any other code is passed into the message
   		// as it stands.
   		if("D".equals(t_p)) t_p = new String("Days");
   		else if("H".equals(t_p)) t_p = new String("Hours");
   		else if("N".equals(t_p)) t_p = new String("Minutes");
   		else if("M".equals(t_p)) t_p = new String("Months");
   		// Only "C" maps to END; every other value maps to START.
   		if (e_p!=null && e_p.equals("C")) e_p = "END"; else e_p="START";
   		if(endDateStr == null || "".equals(endDateStr)) //PERIODIC NO END DATE
	     	schedinfo = pageContext.getMessage("FND", "SCH-PERIODIC NO END DATE", 
	           new MessageToken[] {
		                           new MessageToken("UNIT_INTERVAL", i_p),
		                           new MessageToken("UNIT_TYPE", t_p)
		                           });
	  	else
	    	schedinfo = pageContext.getMessage("FND", "SCH-PERIODIC WITH END DATE", 
	    		new MessageToken[] {
	          		                 new MessageToken("UNIT_INTERVAL", i_p),
	          		                 new MessageToken("UNIT_TYPE", t_p),
	          		                 new MessageToken("END_DATE", endDateStr)
	          		                 });
   }
   else if ("O".equals(var)) //ON Specific Days
   {
   	 	// Specific-day schedules use the same periodic messages as ASAP, built from RepeatInterval
   	 	// and RepeatUnit.
   	 	if("R".equals(repeatType)) //PERIODIC
   	 	{
   	 		if(endDateStr == null || "".equals(endDateStr)) //PERIODIC NO END DATE
		    schedinfo = pageContext.getMessage("FND", "SCH-PERIODIC NO END DATE", 
		       new MessageToken[] {
		                          new MessageToken("UNIT_INTERVAL", repeatInterval),
		                          new MessageToken("UNIT_TYPE", repeatUnit)
		                          });
     		else
       		schedinfo = pageContext.getMessage("FND", "SCH-PERIODIC WITH END DATE", 
       		new MessageToken[] {
       	             new MessageToken("UNIT_INTERVAL", repeatInterval),
       	             new MessageToken("UNIT_TYPE", repeatUnit),
       	             new MessageToken("END_DATE", endDateStr)
       	             });

		}
   		else // NO recurrence
		   	schedinfo = pageContext.getMessage("FND", "SCH-NO RECURRENCE", null);
   }
   else if ("S".equals(var) && repeatType.length()==56) //Specific Calendared Days
     RequestSrsUtil.calculateSpecSch(pageContext, webBean, startDateStr, endDateStr, repeatType);  	
 }
 else //Never happens
 {
 	   // The ASAP text is also copied into startDateStr before schedinfo is set to the no
 	   // recurrence text.
 	   schedinfo = pageContext.getMessage("FND", "SCH-ASAP", null);
 	   startDateStr = schedinfo;
   	 schedinfo =  pageContext.getMessage("FND", "SCH-NO RECURRENCE", null);
 }

  }

	/**
	Procedure to handle form submissions for form elements in
	a region.
	**/  
	public void processFormRequest(OAPageContext pageContext, OAWebBean webBean)
	{
		// Adds no handling of its own; submissions go only to the base controller.
		super.processFormRequest(pageContext, webBean);
	}    

}
