/*
 * Drives the burst delivery tab for the current request set program, whose id comes from the first
 * row of RSetPVO1. On render it fills CPBurstVO for that program and sets the Fndcpburstcheckbox
 * parameter from the BurstOutput flag of the row whose program name matches the one in
 * RSetProgramVO1. On submit, an update event from the checkbox either calls deleteBurstServer or
 * has CPBurstVO insert a burst row. Any other goto, prgSelectionChange or update event calls
 * insertBurstVO1 on the application module.
 */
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
import oracle.jbo.Row;

public class BurstDeliveryCO extends OAControllerImpl {
    public static final String RCS_ID =
        "$Header: BurstDeliveryCO.java 120.0 2011/12/28 21:32:47 devuser2 noship $";
    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

    public BurstDeliveryCO() {
    }

    /**
     * Procedure to handle the Burst Delivery Tab
     * @param pageContext OAPageContext
     * @param webBean OAWebBean 
     */
    
       public void processRequest(OAPageContext pageContext, OAWebBean webBean)
        {
        super.processRequest(pageContext, webBean);

        OAApplicationModule am = pageContext.getApplicationModule(webBean);
        OAViewObject CPBurstVO = (OAViewObject)am.findViewObject("CPBurstVO");
        if( CPBurstVO.getFetchedRowCount() == 0 )
        {
            // With nothing fetched yet, a max fetch size of 0 stops the view object from loading
            // rows on its own query, so its contents come from populateBurstVO below.
            CPBurstVO.setMaxFetchSize(0);
        }
        
        OAViewObject rsetPVO = (OAViewObject)am.findViewObject("RSetPVO1");
        if( rsetPVO == null )
        {
            MessageToken[] tokens = { new MessageToken("VONAME", "RSetPVO") };
            throw new OAException("FND", "FND_VIEWOBJECT_NOT_FOUND", tokens);
        }

        // The whole tab works on the first row of the program view object; each later lookup
        // filters by this id.
        oracle.jbo.domain.Number programId = (oracle.jbo.domain.Number)rsetPVO.first().getAttribute("RequestSetProgramId");

        //initialize the burst VO with request set program id
        am.invokeMethod("populateBurstVO",
        new Serializable[]{programId},            
        new Class[]{oracle.jbo.domain.Number.class});

        // Program name of the request set program, taken from RSetProgramVO1 as in
        // processFormRequest.
        String sUserProgName = null;
        // RSetProgramVO1 is filtered with the id as a String, while CPBurstVO below is filtered
        // with the Number itself.
        Row progRow[] = ((OAViewObject)am.findViewObject("RSetProgramVO1")).getFilteredRows("RequestSetProgramId", programId.toString());
        if(progRow != null && progRow.length > 0)
        {
            sUserProgName = (String)progRow[0].getAttribute("Userprogramname");
        }

        // Only rows whose UserProgName equals the program name found above touch the checkbox; if
        // no program row was found the name stays null, nothing matches and the parameter is left
        // unset. When several rows match, the last one decides.
        Row rsetRow[] = CPBurstVO.getFilteredRows("RequestSetProgramId", programId);
        for(int i = 0; i < rsetRow.length; i++)
        {
    
            if(((String)rsetRow[i].getAttribute("UserProgName")).equals(sUserProgName))
            {
               
                //checkbox follows the burst output flag
                Boolean bBurstChecked = (Boolean)rsetRow[i].getAttribute("BurstOutput");
                if(bBurstChecked.booleanValue())
                {
                    // Putting the value as a request parameter lets the checkbox render as if the
                    // user had submitted it.
                    pageContext.putParameter("Fndcpburstcheckbox", "on");
                }
                else
                {
                    pageContext.putParameter("Fndcpburstcheckbox", "off");
                }
               
            }
          }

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
 
            String sEvent = pageContext.getParameter("event");
            String sSource = pageContext.getParameter("source");
            
            String source = pageContext.getParameter("Fndcpburstcheckbox");
            // Only an update fired by the checkbox itself toggles burst delivery; for example,
            // event "update" with source "Fndcpburstcheckbox" lands here, while "update" from
            // another source falls through to insertBurstVO1.
            if( ("Fndcpburstcheckbox").equals(sSource) && ("update").equals(sEvent) )
            {
                OAViewObject CPBurstVO = (OAViewObject)am.findViewObject("CPBurstVO");
                OAViewObject rsetPVO   = (OAViewObject)am.findViewObject("RSetPVO1");
                OARow pvoRow           = (OARow)rsetPVO.first();
                oracle.jbo.domain.Number programId      = (oracle.jbo.domain.Number)pvoRow.getAttribute("RequestSetProgramId");
                // A missing value or "off" counts as unchecked; any other value, such as "on",
                // adds a burst row.
                if( (source == null) || ((source).equals("off")))
                {
                    //unselect (delete) the configured burst delivery for program
                    am.invokeMethod("deleteBurstServer");
                    
                }
                else
                {
                    //select
                    String userProgramName  = null;
                    String sStageName       = null;
                    OAViewObject RSProgVO   = (OAViewObject)am.findViewObject("RSetProgramVO1");
                    Row rsetRow[]           = RSProgVO.getFilteredRows("RequestSetProgramId", programId.toString());
                    // If the program has no row in RSetProgramVO1, name and stage stay null and
                    // are passed to handleInsertRow as nulls.
                    if(rsetRow != null && rsetRow.length > 0)
                    {
                        userProgramName = (String)rsetRow[0].getAttribute("Userprogramname");
                        sStageName      = (String)rsetRow[0].getAttribute("UserStageName");
                    }                
        
                    //Assign parameters to parameters Array
                    //program id, program name, stage name, burst flag
                    //Assign the data types to a types Array
                    Serializable[] parameters = new Serializable[4];
                    parameters[0] = programId;
                    parameters[1] = userProgramName;
                    parameters[2] = sStageName;
                    // The new row always carries a burst flag of TRUE, since it is only created
                    // when the checkbox is on.
                    parameters[3] = Boolean.TRUE;
                    // These types must match the parameters position by position so invokeMethod
                    // can pick the handleInsertRow signature of (Number, String, String, Boolean).
                    Class[] types = new Class[]{oracle.jbo.domain.Number.class, String.class, String.class, Boolean.class};
            
                    //create a new view row
                    String method           = "handleInsertRow";
                    ((OAViewObject)am.findViewObject("CPBurstVO")).invokeMethod(method, parameters, types);
            
                }

            }
    
            else if ( ("goto").equals(sEvent) || ("prgSelectionChange").equals(sEvent) || ("update").equals(sEvent) )
            {
                    am.invokeMethod("insertBurstVO1");
            }
        }

}
