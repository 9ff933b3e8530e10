/*
 * Turns the inputs of a launch form into a forward to OA.jsp that renders the FNDCPPROGRAMPAGE
 * region. Ticked boxes hide the matching regions, and non-empty text fields prefill the program
 * application, name, description, org and return URL. Up to five argument values are passed along.
 * In deferred mode the controller instead submits a request itself through fnd_request over the
 * application module's JDBC connection, commits, and forwards the resulting request id.
 * processRequest only defers to the framework.
 */
package oracle.apps.fnd.cp.srs.webui;

import com.sun.java.util.collections.HashMap;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.cp.srs.server.RequestAMImpl;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;

public class TestPageCO extends OAControllerImpl {

	  public static final String RCS_ID = "$Header: TestPageCO.java 120.1.12020000.7 2014/05/08 15:30:00 jdoe ship $";
	  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

	 

  

  public void processRequest(
    OAPageContext pageContext,
    OAWebBean     webBean)    
  {
    super.processRequest(pageContext, webBean);        
  }

  public void processFormRequest(
    OAPageContext pageContext,
    OAWebBean     webBean)    
  {
    super.processFormRequest(pageContext, webBean);
    
    // All the work below runs only when the submit button's parameter is present; any other form
    // event gets just the superclass handling.
    if (pageContext.getParameter("btnSubmit")!= null) {
      // A box counts as ticked only when its submitted value is exactly "on"; a missing parameter
      // gives false.
      boolean chkName = "on".equals(pageContext.getParameter("chkName")); 
    
      boolean chkParam = "on".equals(pageContext.getParameter("chkParam"));
    
      boolean chkSchedule = "on".equals(pageContext.getParameter("chkSchedule"));
    
      boolean chkLayout = "on".equals(pageContext.getParameter("chkLayout"));
      
      boolean chkNotify = "on".equals(pageContext.getParameter("chkNotify"));
    
      boolean chkPrint = "on".equals(pageContext.getParameter("chkPrint"));
    
      boolean chkDelivery = "on".equals(pageContext.getParameter("chkDelivery"));
    
      boolean chkDefMode = "on".equals(pageContext.getParameter("chkDefMode"));
             
      boolean chkParamMode = "on".equals(pageContext.getParameter("chkParamMode"));
    
      String  txtApplName = pageContext.getParameter("txtApplName");
    
      String  txtProgName = pageContext.getParameter("txtProgName");
    
      String  txtDescription = pageContext.getParameter("txtDescription");
    
      String  txtOrgID = pageContext.getParameter("orgID");
      
      String  txtRequestURL = pageContext.getParameter("requestURL");

      // Its keys become URL parameters of the forward at the end. A key is added only when its
      // input is set, so absent keys are simply not sent.
      HashMap hParams = new HashMap();                           
      String  targetPageJSP = "OA.jsp";

      // Together these two entries name the region that OA.jsp is asked to render.
      hParams.put("akRegionApplicationId", "0");    
      hParams.put("akRegionCode", "FNDCPPROGRAMPAGE");
         
      if (chkName)
        hParams.put("programRegion", "Hide");
      
      if (chkParam)
        hParams.put("parameterRegion", "Hide");
        
      if (chkSchedule) 
        hParams.put("scheduleRegion", "Hide");      
                  
      if (chkLayout)
        hParams.put("layoutRegion", "Hide");
      
      if (chkNotify) 
        hParams.put("notifyRegion", "Hide");      
              
      if (chkPrint)
        hParams.put("printRegion", "Hide");   
                   
      if (chkDelivery)         
        hParams.put("deliveryRegion", "Hide");
      
      // Null and empty text are both skipped, so a blank field never sends an empty value.
      if (txtApplName != null && !"".equals(txtApplName))
        hParams.put("programApplName", txtApplName);
        
      if (txtProgName != null && !"".equals(txtProgName))
        hParams.put("programName", txtProgName);
        
      if (txtDescription != null && !"".equals(txtDescription))
        hParams.put("programDesc", txtDescription);
      
      if (txtOrgID   != null && !"".equals(txtOrgID))        
        hParams.put("orgID", txtOrgID);
        
      // In deferred mode this requestMode entry is overwritten with DEFERRED further down.
      if(chkParamMode)
        hParams.put("requestMode","PARAMETERS");
   
      if (txtRequestURL != null && !"".equals(txtRequestURL))
         hParams.put("requestURL", txtRequestURL);

      String strArgument1 = null;                                      //   set Up the arguments to be passed into fnd_request
      String strArgument2 = null;
      String strArgument3 = null;
      String strArgument4 = null;
      String strArgument5 = null;
      
      strArgument1 =pageContext.getParameter("param1");                //  argument1
      
      // Blank arguments become null, so the SQL binds below send NULL and the non-deferred check
      // treats them as unset.
      if ("".equals(strArgument1))
         strArgument1 = null;                                          
      
      strArgument2 =pageContext.getParameter("param2");                //  argument2
      
      if ("".equals(strArgument2))
         strArgument2 = null;
      
      strArgument3 =pageContext.getParameter("param3");                //  argument3
      
      if ("".equals(strArgument3))
         strArgument3 = null;
      
      strArgument4 =pageContext.getParameter("param4");                //  argument4
      
      if ("".equals(strArgument4))
         strArgument4 = null;
      
      strArgument5 =pageContext.getParameter("param5");                //  argument5
      
      if ("".equals(strArgument5))
         strArgument5 = null;  
         
      if (chkDefMode)                                                  //  Deferred Mode is checked 
      {
        
        Connection conn = 
                    ((RequestAMImpl)pageContext.getApplicationModule(webBean)).getDBConnection(); 
        
        // Anonymous PL/SQL block that turns the boolean from fnd_request.set_deferred into T or F,
        // because a PL/SQL boolean cannot be bound through JDBC. The result returns through bind
        // 1.
        String plsqlCheckDeferred =
              "declare b boolean; retval varchar2(1); begin b := fnd_request.set_deferred; "+
                "if ( b ) then  retval := 'T'; else retval := 'F'; end if; "+
                ":1 := retval; end; ";

        CallableStatement  cstmt = null;
        int requestId=-1;
        try {
           cstmt = conn.prepareCall(plsqlCheckDeferred);
           cstmt.registerOutParameter(1, Types.VARCHAR);           
           cstmt.execute();                                                                  // check for deferred mode to succeed
           // An F result aborts before any submission is attempted.
           if (cstmt.getString(1).equals("F")) {
             throw new OAException("Call to set_deferred failed");     
           }  
           cstmt.close();           
   
      //  Constructing Submit Request based on the the arguments supplied by User
      
      String plsqlSubmit = "declare reqId number; begin reqId := "+
                          "fnd_request.submit_request(:1,:2,:3,SYSDATE,FALSE,:4,:5,:6,:7,:8";
      
      // After the five bound arguments, 95 NULLs are appended, so the call carries 100 argument
      // positions. SYSDATE is the start time and FALSE is inline. For example, with only param1
      // and param3 filled, the binds are value, NULL, value, NULL, NULL.
      for (int cnt=0; cnt<95; cnt++)
      {
        plsqlSubmit+=",NULL";     
      }
      
      // reqId is returned through the out parameter when submit_request is successful.
      String plsqlSubmit1 = "); "+
                            " :9 := reqId; end; ";
   
      // The closing text assigns the returned id to out bind 9, which gives nine binds in total.
      plsqlSubmit = plsqlSubmit + plsqlSubmit1;  
   
      
      // The set_deferred statement is already closed. Reusing the variable lets the finally block
      // close whichever statement is current.
      cstmt=null;
      cstmt = conn.prepareCall (plsqlSubmit);
      cstmt.setString (1, txtApplName);             //  param1
      cstmt.setString (2, txtProgName  );           //  param2
      // The description bind is fixed text; the form's description only reaches the URL, as
      // programDesc.
      cstmt.setString (3, "Some Description");      //  param3
      cstmt.setString (4, strArgument1);            //  param4
      cstmt.setString (5, strArgument2);            //  param5
      cstmt.setString (6, strArgument3);            //  param6
      cstmt.setString (7, strArgument4);            //  param7
      cstmt.setString (8, strArgument5);            //  param8
      cstmt.registerOutParameter(9, Types.INTEGER); //  RequestId
      cstmt.execute();
      requestId = cstmt.getInt(9);
      
      // A non-positive id counts as failure, and throwing here skips the commit below.
      if (requestId<=0) {
        throw new OAException("Submit Request Failed with request id : " + requestId);
      }
      cstmt.close();      
      // The commit makes the submitted request visible outside this session before its id is
      // forwarded.
      conn.commit();
        }   
       catch (SQLException e)
         {
            // SQL errors are rethrown as OAException carrying the driver's message, so the forward
            // below is never reached.
            throw new OAException(e.getMessage());
         }

      finally 
         {
         // This also runs on success, where the statement is already closed. Close failures are
         // ignored so they cannot replace the exception in flight.
         if (cstmt != null)
          try { cstmt.close(); } 
          catch (SQLException ignore) {}
         }
      
      // For example, request id 12345 becomes the string "12345" for the URL.
      String s_requestId = ""+requestId+"";
      
      hParams.put("requestMode","DEFERRED");
      hParams.put("requestId", s_requestId);        
    }    
    else                                                // not a deferred mode.
    {
      
    // The argument keys are added only if at least one argument is non-blank. In that case all
    // five are put, with blanks as null values.
    if (strArgument1 != null || strArgument2 != null ||
        strArgument3 != null || strArgument4 != null ||
        strArgument5 != null)
    
    {

      hParams.put("argument1", strArgument1);  
      hParams.put("argument2", strArgument2);  
      hParams.put("argument3", strArgument3);      
      hParams.put("argument4", strArgument4);  
      hParams.put("argument5", strArgument5);                        
    }    
    }
    
    // Reached on both branches. Any OAException thrown above skips the forward.
    pageContext.setForwardURL(targetPageJSP, 
      null,
      (byte) 0,
      null,
      hParams,
      true,
      "N",
      (byte) 99);

    }
  }
  
   
}
