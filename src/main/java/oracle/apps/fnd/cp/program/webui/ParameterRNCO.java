/*
 * Drives the parameter region of a concurrent program page, keeping ParamDescFlexColVO in step
 * with the pages it hands off to. On each render it either resets that view object or, right after
 * a delete, keeps it and consumes the tCreateParamVisited flag. Unless tProgramState is
 * NewCreation, it then queries the parameters by application id and program short name, and
 * removes a row still marked by tADDPARAM. On submit, Add, UPDATE_PARAM and DELETE_PARAM each
 * prepare a row through a view object method, record a transaction flag and tTabToReturn, then
 * redirect to CreateParamPG or reload this page with the application module kept.
 */
package oracle.apps.fnd.cp.program.webui;

import java.io.Serializable;
import java.util.Hashtable;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.OAUrl;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.jbo.Row;

// ---------------------------------------------------------------------
// ---    File: ParameterRNCO.java
// ---    Description: This is the Controller for Parameter Region.
// ---------------------------------------------------------------------
public class ParameterRNCO extends OAControllerImpl
{
   /**
    * Header string handed to VersionInfo.recordClassVersion; assigning RCS_ID_RECORDED runs that
    * call once, when the class is initialized.
    */
   public static final String RCS_ID="$Header: ParameterRNCO.java 120.0 2005/05/07 07:00:52 appldev noship $";
   public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

  /**
   * Runs on every render, doing the reset, the query and the add/update cleanup in that order;
   * some of the transaction values it reads are set by processFormRequest below.
   */
  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processRequest(pageContext, webBean);

    // ----------------------------------------
    // Remove the flag to track the first visit.
    // Otherwise reset the flexfield VO so that
    // we get a fresh instance
    // ----------------------------------------
    if("true".equals((String)pageContext.getTransactionValue("tCreateParamVisited")))
       pageContext.removeTransactionValue("tCreateParamVisited");
    else
    {
       // Reached on every render except the one right after a delete, where processFormRequest set
       // tCreateParamVisited to "true"; that flag is removed as it is read, so only one render
       // skips the reset.
       OAViewObject vo = (OAViewObject)pageContext.getApplicationModule(webBean).
                                         findViewObject("ParamDescFlexColVO");
       vo.reset();

    }


    // ------------------------------------------
    // execute the view object if state is not a new creation
    // ------------------------------------------
    if (!"NewCreation".equals(pageContext.getTransactionValue("tProgramState")))
    {
      // A null tProgramState also reaches this query, since only the exact value NewCreation skips
      // it.
      String applId  = (String)pageContext.getTransactionValue("tSelectedApplicationId");


      // getConcProgInfo runs on ConcurrentProgramVO; when it returns null, the short name sent to
      // initQuery stays the empty string instead of null.
      Hashtable h = (Hashtable)((OAViewObject) pageContext.getApplicationModule(webBean).
                 findViewObject("ConcurrentProgramVO")).invokeMethod("getConcProgInfo");

      String progShName = "";
      if( h != null )
        progShName =  (String)h.get("ConcurrentProgramName");

      // The argument order, application id then program short name, is the order in which
      // initQuery receives them.
      Serializable []params = {applId,progShName};
      ((OAViewObject) pageContext.getApplicationModule(webBean).
          findViewObject("ParamDescFlexColVO")).invokeMethod("initQuery", params);
    }


    // ------------------------------------------
    // read the add / update / cancel flags
    // ------------------------------------------
    String updateClicked = pageContext.getParameter("UpdateClicked");
    String addClicked = pageContext.getParameter("AddClicked");
    pageContext.getParameter("CancelClicked");


    if ( (!"true".equals(updateClicked) && !"true".equals(addClicked)) || "true".equals(updateClicked) )
    {
    }


      // ------------------------------------------
      // discard a row that was added but not saved
      // ------------------------------------------
      if (pageContext.getTransactionValue("tADDPARAM") != null)
      {
        ((OAViewObject)pageContext.getApplicationModule(webBean).findViewObject("ParamDescFlexColVO")).invokeMethod("removeCurrentRow",null);
        // Clearing the flag makes the removal happen on one render only; if it stayed set, every
        // later render would drop another current row.
        pageContext.removeTransactionValue("tADDPARAM");
      }
      else if(pageContext.getTransactionValue("tUPDATEPARAM")!=null )
      {
        // for update, let the framework handle the rollback
        pageContext.removeTransactionValue("tUPDATEPARAM");
      }


  }




  /**
   * Handles submits; the AddParameter button is checked first, so when it is present the
   * FndCpParamEvent value is ignored.
   */
  public void processFormRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processFormRequest(pageContext, webBean);

    // --------------------------------------------------------
    // if user clicks on Add Parameter, goto CreateParamPG
    // --------------------------------------------------------
    if (pageContext.getParameter("AddParameter")!=null)
    {
      //pass the application_id and program name on to the new row

      Row r = pageContext.getApplicationModule(webBean).
                    findViewObject("ConcurrentProgramVO").getCurrentRow();



      // Needs a current row in ConcurrentProgramVO with non-null ApplicationId and
      // ConcurrentProgramName, since both are turned into Strings with toString for addNewRow.
      Serializable []params ={ r.getAttribute("ApplicationId").toString(),
                               r.getAttribute("ConcurrentProgramName").toString() };

      ((OAViewObject) pageContext.getApplicationModule(webBean).
                        findViewObject("ParamDescFlexColVO")).
                          invokeMethod("addNewRow", params);


      // Marks the row created by addNewRow, so processRequest removes it if this flag is still set
      // when the region renders again.
      pageContext.putTransactionValue("tADDPARAM",(String)"Y");
      // --------------------------------------------------------
      // To ensure that user returns to this tab after performing add,
      // set the transactionValue "tTabToReturn" to 1
      // --------------------------------------------------------
      pageContext.putTransactionValue("tTabToReturn",new Integer(ProgramConstants.PARAMATER_TAB));

      // The true argument keeps the application module, so the row added above is still in
      // ParamDescFlexColVO on CreateParamPG.
      pageContext.setRedirectURL("OA.jsp?page=/oracle/apps/fnd/cp/program/webui/CreateParamPG", true,"Y");
    }
    else
    {
      // --------------------------------------------------------
      // if user clicks on update, goto CreateParamPG
      // --------------------------------------------------------

      if ("UPDATE_PARAM".equals(pageContext.getParameter("FndCpParamEvent")))
      {

        // The four request parameters arrive URL-encoded and together identify one parameter row:
        // application id, flexfield name, context code and column name, in the order
        // setVOCurrentRow takes them.
        String tempParam1 = OAUrl.decode(pageContext,pageContext.getParameter("FndCpAppId"));
        String tempParam2 = OAUrl.decode(pageContext,pageContext.getParameter("FndCpDescFlexFieldName"));
        String tempParam3 = OAUrl.decode(pageContext,pageContext.getParameter("FndCpFlexContextCode"));
        String tempParam4 = OAUrl.decode(pageContext,pageContext.getParameter("FndCpApplColName"));


        Serializable [] params = {tempParam1 ,tempParam2 ,tempParam3,tempParam4} ;
        ((OAViewObject) pageContext.getApplicationModule(webBean).
           findViewObject("ParamDescFlexColVO")).invokeMethod("setVOCurrentRow", params);

           // Unlike tADDPARAM, this flag is only cleared by processRequest, which removes no row
           // for it.
           pageContext.putTransactionValue("tUPDATEPARAM",(String)"Y");

        // --------------------------------------------------------
        // To ensure that user returns to this tab after performing update,
        // set the transactionValue "tTabToReturn" to 1
        // --------------------------------------------------------
        pageContext.putTransactionValue("tTabToReturn",new Integer(ProgramConstants.PARAMATER_TAB));

        pageContext.setRedirectURL("OA.jsp?page=/oracle/apps/fnd/cp/program/webui/CreateParamPG",true,"Y");
      }
      else if ("DELETE_PARAM".equals(pageContext.getParameter("FndCpParamEvent")))
      {

        // --------------------------------------------------------
        // To ensure that user returns to this tab after performing delete,
        // set the transactionValue "tTabToReturn" to 1
        // --------------------------------------------------------
        pageContext.putTransactionValue("tTabToReturn",new Integer(ProgramConstants.PARAMATER_TAB));


        // These are the same four decoded keys, in the same order, as in the update branch, here
        // passed to deleteVORow.
        String tempParam1 = OAUrl.decode(pageContext,pageContext.getParameter("FndCpAppId"));
        String tempParam2 = OAUrl.decode(pageContext,pageContext.getParameter("FndCpDescFlexFieldName"));
        String tempParam3 = OAUrl.decode(pageContext,pageContext.getParameter("FndCpFlexContextCode"));
        String tempParam4 = OAUrl.decode(pageContext,pageContext.getParameter("FndCpApplColName"));

        Serializable [] params = {tempParam1 ,tempParam2 ,tempParam3,tempParam4} ;
        ((OAViewObject) pageContext.getApplicationModule(webBean).
           findViewObject("ParamDescFlexColVO")).invokeMethod("deleteVORow",params);


        // Makes the forwarded render of this page skip vo.reset(), so the view object keeps its
        // state after deleteVORow.
        pageContext.putTransactionValue("tCreateParamVisited", "true");
        // Reloads this page with the application module kept, so the state left by deleteVORow is
        // still held by it.
        pageContext.setForwardURLToCurrentPage(null,
                                               true, /* retain AM */
                                               "S",
                                               (byte) 0);

      }
    }
  }

}
