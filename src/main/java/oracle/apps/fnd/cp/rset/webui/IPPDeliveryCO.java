/*
 * Sets up and maintains the IPP delivery rows of a request set program. On render it limits
 * DeliveryLookupVO to one lookup type and stops CPIPPDeliveryVO from fetching when it has no rows.
 * It then reads the program id from the first row of RSetPVO1 and passes it to the application
 * module's populateIppDeliveryVO. On submit it can delete a printer, add a table row filled with
 * the program's name and stage name, and, for navigation and update events, call
 * insertIppDeliveryVO1. All state lives in the application module's view objects, which both
 * phases share.
 */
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
import oracle.apps.fnd.framework.webui.beans.table.OAAdvancedTableBean;
import oracle.jbo.Row;
import oracle.jbo.domain.Number;


public class IPPDeliveryCO extends OAControllerImpl
{
  /**
   * The header string is recorded with VersionInfo when the class loads, through the initializer
   * of RCS_ID_RECORDED.
   */
  public static final String  RCS_ID = "$Header: IPPDeliveryCO.java 120.0.12020000.1 2012/06/30 05:57:29 buildacct ship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "%packagename%");


  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processRequest(pageContext, webBean);
    Serializable mType[] = new Serializable[]
      {"IPP_ORIENTATION_TYPE"};
    OAApplicationModule oaapplicationmodule =
      pageContext.getApplicationModule(webBean);
    OAViewObject print_query =
      (OAViewObject)oaapplicationmodule.findViewObject("DeliveryLookupVO");
    // The one lookup type code is copied into a one-element argument array, so initQuery receives
    // it as its single parameter.
    Serializable orientation[] = new Serializable[1];
    orientation[0] = mType[0];
    print_query.invokeMethod("initQuery", orientation);

    OAViewObject ippDeliveryVo =
      (OAViewObject)oaapplicationmodule.findViewObject("CPIPPDeliveryVO");
    // A maximum fetch size of 0 keeps the view object from fetching rows from the database, and
    // this is done only when nothing has been fetched yet.
    if (ippDeliveryVo.getFetchedRowCount () == 0)
    {
      ippDeliveryVo.setMaxFetchSize (0);
    }


    OAViewObject rsetvo =
      (OAViewObject)oaapplicationmodule.findViewObject("RSetPVO1");

    if(rsetvo == null)
    {
       MessageToken tokens[] = { new MessageToken("VONAME", "RSetPVO") };
       throw new OAException("FND", "FND_VIEWOBJECT_NOT_FOUND", tokens);
    }

    // The same first-row lookup runs again on form submit, so the render and submit phases key off
    // the same program id.
    Row rsetRow = rsetvo.first();
    Number reqSetProgId = (Number)rsetRow.getAttribute("RequestSetProgramId");

    // The explicit Class array picks the method signature even if the id is null, because a null
    // argument gives no type of its own.
    oaapplicationmodule.invokeMethod("populateIppDeliveryVO" ,new Serializable[]{reqSetProgId} ,
           new Class[] {Number.class});

  }//end of PR
   

  public void processFormRequest(OAPageContext pageContext, OAWebBean webBean)
  {
      super.processFormRequest(pageContext, webBean);
      OAApplicationModule oaapplicationmodule = pageContext.getApplicationModule(webBean);
      // Only the presence of this parameter matters, whatever its value, and the delete runs
      // before the add-row check, so one submit can do both.
      if(pageContext.getParameter("deleteIPPPrinter") != null ){          
          oaapplicationmodule.invokeMethod("deleteIPPPrinter");
      }

      String prgmName = null;
      String prgmStageName = null ;
      String event = pageContext.getParameter("event");
      OAAdvancedTableBean fnd_cp_oattb =
        (OAAdvancedTableBean)webBean.findIndexedChildRecursive("FNDCPIPPTableRG");

      // Both the event and the source must match: the source parameter is compared with the
      // advanced table's bean name, so addRows events from other regions are ignored.
      if((fnd_cp_oattb.getName()).equals(pageContext.getParameter("source")) &&
         "addRows".equals(event))
      {
          OAViewObject rsetVO =
            (OAViewObject)oaapplicationmodule.findViewObject("RSetPVO1");
     
          Row rsetRow = rsetVO.first();
          Number reqSetProgId = (Number)rsetRow.getAttribute("RequestSetProgramId");


          OAViewObject rsetProgramVO =
            (OAViewObject)oaapplicationmodule.findViewObject("RSetProgramVO1");


          // Rows are matched on the id's string form and only the first match is used; with no
          // match, both names stay null and are passed on as null.
          Row[] rows =
            rsetProgramVO.getFilteredRows("RequestSetProgramId",reqSetProgId.toString());

          if (rows != null && rows.length > 0)
          {
              prgmName =  (String)rows[0].getAttribute("Userprogramname");
              prgmStageName = (String)rows[0].getAttribute("UserStageName");
          }

          Serializable params[] = new Serializable[]
            {reqSetProgId,prgmName,prgmStageName};

          // The types fix the handleInsertRow signature to Number, String, String, so the call
          // still resolves when prgmName or prgmStageName is null.
          Class []paramsClass = new Class[]
            { Number.class, String.class, String.class};

          OAViewObject pvo = (OAViewObject)oaapplicationmodule.findViewObject("CPIPPDeliveryVO");

          pvo.invokeMethod("handleInsertRow",params,paramsClass);
      }

      // This check does not depend on the add-row branch, so for these three events
      // insertIppDeliveryVO1 runs after any row insert in the same request.
      if("goto".equals(event) || "prgSelectionChange".equals(event) ||
         "update".equals(event)){
          oaapplicationmodule.invokeMethod("insertIppDeliveryVO1");
      }

      
  }//end of PFR



  
}//end of CO
