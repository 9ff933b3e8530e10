package oracle.apps.fnd.cp.rset.webui;

import java.io.Serializable;

import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.OARow;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.table.OAAdvancedTableBean;
import oracle.jbo.Row;

/**
 * Controller for the HTTP delivery tab; the three lookup VOs behind its choice lists are
 * re-queried on every render.
 */
public class HttpDeliveryCO extends OAControllerImpl {
    public static final String RCS_ID =
        "$Header: HttpDeliveryCO.java 120.0 2011/04/01 10:21:45 devuser1 noship $";
    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

    public HttpDeliveryCO() {
    }

    /**
     * Procedure to handle the Http Delivery Tab
     * @param pageContext OAPageContext
     * @param webBean OAWebBean 
     */
    
   public void processRequest(OAPageContext pageContext, OAWebBean webBean)
    {
        super.processRequest(pageContext, webBean);
        OAApplicationModule am = pageContext.getApplicationModule(webBean);
       
        //Single Select Choice Bean respective options values from respective LOV Tables     
        //Connection Encoding Values
        ((OAViewObject)am.findViewObject("EncodingLookupVO")).executeQuery();
                
        //Select Choice Authorization Type Values
        ((OAViewObject)am.findViewObject("AuthTypeLookupVO")).executeQuery();
                             
        //Select Choice HTTP Format/Method Values
        ((OAViewObject)am.findViewObject("MethodLookupVO")).executeQuery();
      
        //Table Bean VO
        OAViewObject CPHttpVO = (OAViewObject)am.findViewObject("CPHttpVO");
     
        // With no fetched rows, the fetch size is set to zero so the VO does not query before it
        // is populated.
        if( CPHttpVO.getFetchedRowCount() == 0 )
        {
            CPHttpVO.setMaxFetchSize(0);
        }
                
        OAViewObject rsetPVO = (OAViewObject)am.findViewObject("RSetPVO1");
        if( rsetPVO == null )
        {
            MessageToken[] tokens = { new MessageToken("VONAME", "RSetPVO") };
            throw new OAException("FND", "FND_VIEWOBJECT_NOT_FOUND", tokens);
        }

        // Assumes RSetPVO1 has a current first row.
        oracle.jbo.domain.Number programId = (oracle.jbo.domain.Number)rsetPVO.first().getAttribute("RequestSetProgramId");
        
        // populate the HTTP delivery VO for the program
        am.invokeMethod("populateHttpVO",new Serializable[]{programId},new Class[]{oracle.jbo.domain.Number.class});
        
    }

    /**
     * Procedure to handle form submissions for form elements in
     * a region.
     * @param pageContext OAPageContext pass the reference to an OAPageContext object
     * @param webBean OAWebBean pass a reference webBean of OA bean object
     */
    
    public void processFormRequest(OAPageContext pageContext, OAWebBean webBean)
    {
        super.processFormRequest(pageContext,webBean);
        
        OAApplicationModule am = pageContext.getApplicationModule(webBean);
 
        OAAdvancedTableBean childBean = (OAAdvancedTableBean)webBean.findIndexedChildRecursive("CPHttpTableRG");
        String sEvent = pageContext.getParameter("event");
        // Delete is checked first, so a request carrying deleteHTTP never adds rows in the same
        // round trip.
        if((pageContext.getParameter("deleteHTTP")) != null )
        {
            am.invokeMethod("deleteHttpServer");
        }
        else if( childBean.getName().equals(pageContext.getParameter("source")) && ("addRows").equals(sEvent))
        {
            OAViewObject rsetPVO    = (OAViewObject)am.findViewObject("RSetPVO1");
            OARow row               = (OARow)rsetPVO.first();
            oracle.jbo.domain.Number programId      = (oracle.jbo.domain.Number)row.getAttribute("RequestSetProgramId");
        
            String userProgramName  = null;
            String sStageName       = null;
            OAViewObject RSProgVO   = (OAViewObject)am.findViewObject("RSetProgramVO1");
            // Only the first matching program row is used; with none, name and stage are passed as
            // null.
            Row rsetRow[]           = RSProgVO.getFilteredRows("RequestSetProgramId", programId.toString());
            if(rsetRow != null && rsetRow.length > 0)
            {
                userProgramName = (String)rsetRow[0].getAttribute("Userprogramname");
                sStageName      = (String)rsetRow[0].getAttribute("UserStageName");
            }
    
    
            //Assign parameters to parameters Array
            //program id, program name, stage name
            //Assign the data types to a types Array
            Serializable[] parameters = new Serializable[3];
            parameters[0] = programId;
            parameters[1] = userProgramName;
            parameters[2] = sStageName;
            Class[] types = new Class[]{oracle.jbo.domain.Number.class, String.class, String.class};
 
            //create a new view row (public String handleInsertRow (Number RequestSetProgramId, String UserProgName, String UserStageName)
            String method = "handleInsertRow";
            ((OAViewObject)am.findViewObject("CPHttpVO")).invokeMethod(method,parameters,types);

        }           
        else if(("goto").equals(sEvent)|| ("prgSelectionChange").equals(sEvent) || ("update").equals(sEvent))
        {
              // Navigation, program selection and update events all call insertHttpVO1.
              am.invokeMethod("insertHttpVO1");
        }


    }

}
