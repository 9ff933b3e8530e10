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
 * Controller for the fax delivery tab; the printer LOV is queried on every render.
 */
public class FaxDeliveryCO extends OAControllerImpl {
    public static final String RCS_ID =
        "$Header: FaxDeliveryCO.java 120.0.12020000.3 2013/07/23 21:10:03 devuser2 ship $";
    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

    public FaxDeliveryCO() {
    }
    
    /**
     * Procedure to handle the Fax Delivery Tab
     * @param pageContext OAPageContext
     * @param webBean OAWebBean 
     */
    public void processRequest(OAPageContext pageContext, OAWebBean webBean)
    {
        super.processRequest(pageContext, webBean);
        
        OAApplicationModule am = pageContext.getApplicationModule(webBean);
        
        OAViewObject FaxDeliveryVO = (OAViewObject)am.findViewObject("CPFaxDeliveryVO");
        
        // check if VO has been initialized or not
        if( FaxDeliveryVO.getFetchedRowCount() == 0 )
        {
            // With no fetched rows, the fetch size is set to zero so the VO does not query before
            // it is populated.
            FaxDeliveryVO.setMaxFetchSize(0);
        }
        
        OAViewObject FaxPrinterLOVVO  = (OAViewObject)am.findViewObject("FaxPrinterLOVVO");
        // Runs before the RSetPVO1 check, so the LOV is queried even if that check later throws.
        FaxPrinterLOVVO.invokeMethod("initQuery"); 
        
        
        OAViewObject rsetPVO = (OAViewObject)am.findViewObject("RSetPVO1");
        if( rsetPVO == null )
        {
            MessageToken[] tokens = { new MessageToken("VONAME", "RSetPVO") };
            throw new OAException("FND", "FND_VIEWOBJECT_NOT_FOUND", tokens);
        }
        
        oracle.jbo.domain.Number programId = (oracle.jbo.domain.Number)rsetPVO.first().getAttribute("RequestSetProgramId");
        
        // populate the fax delivery VO for the program
        am.invokeMethod("populateFaxDeliveryVO",new Serializable[]{programId},new Class[]{oracle.jbo.domain.Number.class});
    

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
        
        
        String event = pageContext.getParameter("event");
        
        // Unlike the custom and HTTP tabs this is not an else-if, so a request carrying deleteFax
        // still goes on to the add and sync checks below.
        if((pageContext.getParameter("deleteFax")) != null )
        {
            am.invokeMethod("deleteFaxServer");
        }
        
        OAAdvancedTableBean childBean = (OAAdvancedTableBean)webBean.findIndexedChildRecursive("FNDCPFaxTableRG");
        // Add applies only when the fax table itself posts "addRows".
        if( childBean.getName().equals(pageContext.getParameter("source")) && ("addRows").equals(event))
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
            ((OAViewObject)am.findViewObject("CPFaxDeliveryVO")).invokeMethod(method,parameters,types);
 
        }
        else if(("goto").equals(event)|| ("prgSelectionChange").equals(event) || ("update").equals(event))
        {   
            // Navigation, program selection and update events all call insertFaxDeliveryVO1.
            am.invokeMethod("insertFaxDeliveryVO1");
        }

    }

}
