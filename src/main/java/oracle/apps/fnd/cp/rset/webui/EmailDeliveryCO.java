package oracle.apps.fnd.cp.rset.webui;

import java.io.Serializable;

import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;

/**
 * Controller for the email delivery tab; it has no add or delete actions, only the sync on
 * navigation events.
 */
public class EmailDeliveryCO extends OAControllerImpl {
    public static final String RCS_ID =
        "$Header: EmailDeliveryCO.java 120.1 2011/02/11 07:37:49 devuser1 noship $";
    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

    public EmailDeliveryCO() {
    }

    /**
     * Procedure to handle the Email Delivery Tab
     * @param pageContext OAPageContext
     * @param webBean OAWebBean 
     */
        
    public void processRequest(OAPageContext pageContext, OAWebBean webBean)
    {
        super.processRequest(pageContext, webBean);
        OAApplicationModule am = pageContext.getApplicationModule(webBean);
 

        // check if VO has been initialized or not
        OAViewObject CPEmailDeliveryVO = (OAViewObject)am.findViewObject("CPEmailDeliveryVO");
        // With no fetched rows, the fetch size is set to zero so the VO does not query before it
        // is populated.
        if( CPEmailDeliveryVO.getFetchedRowCount() == 0 )
        {
            CPEmailDeliveryVO.setMaxFetchSize(0);
        }
        
        OAViewObject rsetPVO = (OAViewObject)am.findViewObject("RSetPVO1");
        if( rsetPVO == null )
        {
            MessageToken[] tokens = { new MessageToken("VONAME", "RSetPVO") };
            throw new OAException("FND", "FND_VIEWOBJECT_NOT_FOUND", tokens);
        }
        
        // Assumes RSetPVO1 has a current first row.
        oracle.jbo.domain.Number programId = (oracle.jbo.domain.Number)rsetPVO.first().getAttribute("RequestSetProgramId");
            
        // populate the Email Delivery VO for the program

          am.invokeMethod("populateEmailDeliveryVO",new Serializable[]{programId},new Class[]{oracle.jbo.domain.Number.class});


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

        String event = pageContext.getParameter("event");
        // The result is discarded and has no effect here.
        pageContext.getParameter("source");
        
        OAApplicationModule am = pageContext.getApplicationModule(webBean);
        if( ("goto").equals(event) || ("prgSelectionChange").equals(event)|| ("update").equals(event))
        {
            // Called on "goto", "prgSelectionChange" or "update" events; other events do nothing.
            am.invokeMethod("insertEmailDeliveryVO2");
        }


    }

}
