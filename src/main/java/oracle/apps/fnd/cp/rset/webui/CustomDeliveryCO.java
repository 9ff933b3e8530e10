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
 * Controller for the custom delivery tab; rows are tied to the request set program in the first
 * row of RSetPVO1.
 */
public class CustomDeliveryCO extends OAControllerImpl {
    public static final String RCS_ID =
        "$Header: CustomDeliveryCO.java 120.0 2011/04/01 10:21:59 devuser1 noship $";
    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

    public CustomDeliveryCO() {
    }
    
    /**
     * Procedure to handle the Custom Delivery Tab
     * @param pageContext OAPageContext
     * @param webBean OAWebBean 
     */
    
    public void processRequest(OAPageContext pageContext, OAWebBean webBean)
    {
        super.processRequest(pageContext, webBean);

        OAApplicationModule am = pageContext.getApplicationModule(webBean);
        
        // check if VO has been initialized or not
        OAViewObject CPcustomVO = (OAViewObject)am.findViewObject("CPCustomVO");
        // With no fetched rows, the fetch size is set to zero so the VO does not query before it
        // is populated.
        if( CPcustomVO.getFetchedRowCount() == 0 )
        {
            CPcustomVO.setMaxFetchSize(0);
        }
        
        OAViewObject rsetPVO = (OAViewObject)am.findViewObject("RSetPVO1");
        if( rsetPVO == null )
        {
            MessageToken[] tokens = { new MessageToken("VONAME", "RSetPVO") };
            throw new OAException("FND", "FND_VIEWOBJECT_NOT_FOUND", tokens);
        }

        // Assumes RSetPVO1 has a current first row.
        oracle.jbo.domain.Number programId = (oracle.jbo.domain.Number)rsetPVO.first().getAttribute("RequestSetProgramId");
        
        // populate the custom delivery VO for the program
               am.invokeMethod("populateCustomVO",
                               new Serializable[]{programId},
                               new Class[]{oracle.jbo.domain.Number.class});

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
        OAAdvancedTableBean tableBean   = (OAAdvancedTableBean)webBean.findIndexedChildRecursive("FNDCPCustomTableRG");
        String event    = pageContext.getParameter("event");
        
        // Delete is checked first, so a request carrying deleteCustom never adds rows in the same
        // round trip.
        if((pageContext.getParameter("deleteCustom")) != null )
        {
            am.invokeMethod("deleteCustomServer");
        }
        else if(tableBean.getName().equals(pageContext.getParameter("source")) && ("addRows").equals(event))
        {
            OAViewObject rsetPVO    = (OAViewObject)am.findViewObject("RSetPVO1");
            OARow row               = (OARow)rsetPVO.first();
            oracle.jbo.domain.Number rsetProgramId = (oracle.jbo.domain.Number)row.getAttribute("RequestSetProgramId");

            String userProgramName      = null;
            String sStageName           = null;
            OAViewObject RSProgVO       = (OAViewObject)am.findViewObject("RSetProgramVO1");
            // Only the first matching program row is used; with none, name and stage are passed as
            // null.
            Row rsetRow[]               = RSProgVO.getFilteredRows("RequestSetProgramId", rsetProgramId.toString());
            if(rsetRow != null && rsetRow.length > 0)
            {
                userProgramName = (String)rsetRow[0].getAttribute("Userprogramname");
                sStageName      = (String)rsetRow[0].getAttribute("UserStageName");
            }
  
            //Assign request set program id, program name, stage name
            //parameters
            //Assign the data types to a types Array
    
            //Assign parameters to parameters Array
            Serializable[] parameters = new Serializable[3];
            parameters[0] = rsetProgramId;
            parameters[1] = userProgramName;
            parameters[2] = sStageName;
            // The types must match handleInsertRow's parameter list by position.
            Class[] types = new Class[]{oracle.jbo.domain.Number.class, String.class, String.class};
  
            //create a new view row
            String method = "handleInsertRow";

            ((OAViewObject)am.findViewObject("CPCustomVO")).invokeMethod(method,parameters,types);
 
        }
        else if( ("goto").equals(event) || ("prgSelectionChange").equals(event) || ("update").equals(event))
        {
            // Navigation, program selection and update events all call insertCustomVO1.
            am.invokeMethod("insertCustomVO1");
        }

    }

}
