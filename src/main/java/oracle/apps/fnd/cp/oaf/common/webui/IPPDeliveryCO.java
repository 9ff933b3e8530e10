/*
 * Drives the IPP delivery region through the view objects of its application module. On render it
 * loads the orientation lookup list and asks "IPPDeliveryVO" to populate itself. It hides one
 * table column unless a nested module reports the "SINGLE" submission mode. On submission it
 * passes request parameters on to methods of "IPPDeliveryVO" through invokeMethod. The controller
 * keeps no state of its own between the two phases.
 */
package oracle.apps.fnd.cp.oaf.common.webui;

import java.io.Serializable;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.table.OAAdvancedTableBean;
import oracle.apps.fnd.framework.webui.beans.table.OAColumnBean;

/**
 * Controller for the IPP delivery region.
 */
public class IPPDeliveryCO extends OAControllerImpl
{
    public static final String RCS_ID="$Header: IPPDeliveryCO.java 120.0.12020000.1 2013/07/19 20:43:18 devone noship $";
    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.oaf.common.webui");


    public IPPDeliveryCO()
    {
    }

    public void processRequest(OAPageContext pageContext, OAWebBean oawebbean)
    {
        super.processRequest(pageContext, oawebbean);

        // The lookup type code is the only argument passed to the lookup view object's initQuery.
        Serializable[] parameters = {"IPP_ORIENTATION_TYPE"};
        OAApplicationModule am = pageContext.getApplicationModule(oawebbean);
        OAViewObject lookupVO = (OAViewObject)am.findViewObject("IPPOrientationLookupVO");
        lookupVO.invokeMethod("initQuery", parameters);

        //Based on module enter in the correct one
        OAApplicationModule submReqAM = (OAApplicationModule) am.findApplicationModule("CommonAM");
        // The mode comes from the nested "CommonAM" module, not from the region's own module;
        // equals is called on the result, so getSubmissionMode must return a non-null string.
        String submissionMode = (String)submReqAM.invokeMethod("getSubmissionMode");

        if (!(submissionMode.equals("SINGLE")))
        {
          //Hide the printer type column
          OAAdvancedTableBean printer_table = (OAAdvancedTableBean) oawebbean.findIndexedChildRecursive("FNDCPIPPTableRG");
          OAColumnBean printer_type = (OAColumnBean )printer_table.findIndexedChildRecursive("column6");
          // If "column6" is not found, the table is left as it is.
          if (printer_type != null)
          {
            printer_type.setRendered(false);
          }
        }


        //Retrieve IPPDeliveryVO
        OAViewObject v = (OAViewObject)am.findViewObject("IPPDeliveryVO");
        // A fetched row count of 0 marks the first render; the maximum fetch size is set to 0
        // before populateIPPDeliveryVO runs.
        if(v.getFetchedRowCount() == 0)
        {
          v.setMaxFetchSize(0);
        }
        v.invokeMethod("populateIPPDeliveryVO");

    }

    public void processFormRequest(OAPageContext pageContext, OAWebBean webBean)
    {
        super.processFormRequest(pageContext, webBean);
        OAApplicationModule am = pageContext.getApplicationModule(webBean);
        OAViewObject IPPVO = (OAViewObject)am.findViewObject("IPPDeliveryVO");


        // Only the presence of the parameter matters; its value is never read.
        String renderMode = pageContext.getParameter("deleteIPPPrinter");

        //Handle post-processing if delete button click
        if(renderMode != null)
        {
          IPPVO.invokeMethod("deleteServer");
        }

        //Handle on click events
        String event =  pageContext.getParameter("event");
        String eventSourceID = pageContext.getParameter("source");

        // The branches are tried in order and only one runs. An "update" event from the
        // orientation field goes to handleOrientationUpdate and never reaches the summary refresh
        // in the last branch.
        if(  ((OAAdvancedTableBean)webBean.findIndexedChildRecursive("FNDCPIPPTableRG")).getName().equals(pageContext.getParameter("source"))
             && "addRows".equals(event)
       )
        {
          IPPVO.invokeMethod("handleInsertRow");
        }else if(("Fndcpipporientation".equals(eventSourceID))
                 &&  ("update".equals(event))
                )
        {
          // evtSrcRowRef names the row whose orientation changed; it is passed on as the only
          // argument.
          String rowId = pageContext.getParameter("evtSrcRowRef");
          IPPVO.invokeMethod("handleOrientationUpdate", new Serializable[] {rowId});
        }else if ("goto".equals(event)
                  || "prgSelectionChange".equals(event)
                  || "update".equals(event))
        {
          //Update the DeliverySummVO
          IPPVO.invokeMethod("insertIPPDeliverySummVO");
        }

    }
}
