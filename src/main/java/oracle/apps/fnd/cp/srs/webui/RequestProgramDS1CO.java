/*
 * Controller for the program-selection region of a request submission page. processRequest shapes
 * the region on each render: it hides or shows fields depending on whether a program, description
 * and org were passed in, rebuilds the program LOV result mappings, loads the request group into
 * hidden fields and defaults the schedule type. processFormRequest reacts to the program and
 * copy-request LOVs and to the recalcParamsChange, requestTypeChange and goto events, mostly by
 * calling application module methods and then forwarding back to this page with a RequestTypeMode
 * parameter that the next processRequest reads. The transaction values tSCHEDULETYPE, tPgmLovDone
 * and CopyRequestMode carry state between these round trips.
 */
package oracle.apps.fnd.cp.srs.webui;

import com.sun.java.util.collections.HashMap;

import java.io.Serializable;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.cp.srs.server.RequestAMImpl;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.OARow;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAStaticStyledTextBean;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.form.OAFormValueBean;
import oracle.apps.fnd.framework.webui.beans.form.OASubmitButtonBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageLovChoiceBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageLovInputBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageRadioGroupBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageStyledTextBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageTextInputBean;
import oracle.jbo.Row;

public class RequestProgramDS1CO extends OAControllerImpl
{
  /**
   * Registered with VersionInfo when the class loads, through the RCS_ID_RECORDED initializer.
   */
  public static final String RCS_ID="$Header: RequestProgramDS1CO.java 120.8.12020000.15 2015/03/11 08:11:37 devuser2 ship $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.srs.webui.RequestProgramDS1CO");


  public RequestProgramDS1CO()
  {
  }

  /**
   * Layout and page setup logic for a region.
   * @param pageContext the current OA page context
   * @param webBean the web bean corresponding to the region
   */
  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    // The base setup runs first so the bean changes below are applied on top of it.
    super.processRequest(pageContext, webBean);

    // programApplName and programName come from the page URL; either one alone hides the request
    // type radio group, but both are needed to show the program name read-only.
    String programApplName =  pageContext.getParameter("programApplName");
    String programName =  pageContext.getParameter("programName");

    String programDesc =  pageContext.getParameter("programDesc");
    // orgID only matters together with both program parameters, when it makes the operating unit
    // read-only.
    String orgId = pageContext.getParameter("orgID");
    // Row at range index 0 of ProgramVO; it is read only when both program parameters are present,
    // to get the user program name shown as static text.
    OARow  programRow = (OARow)((OAViewObject)pageContext.getApplicationModule(webBean).
                             findViewObject("ProgramVO")).getRowAtRangeIndex(0);

    // when a program is passed in, the request type radio buttons are hidden
      if((programApplName != null || programName != null))
        {
          // Hidden as soon as either program parameter is non-null, so the user cannot switch
          // between new and copy request for a fixed program.
          OAMessageRadioGroupBean msgBeanRadio =  ( OAMessageRadioGroupBean)webBean.findIndexedChildRecursive(
                                       "FndCPRequestTypeRadioGrp");
           if (msgBeanRadio != null)
                msgBeanRadio.setRendered(false);

        }

      //initialize the list of values of request name.
      OAViewObjectImpl viewObj =  (OAViewObjectImpl)
                  pageContext.getApplicationModule(webBean).findViewObject("RequestTypeVO");

      // Re-runs the request type list query on every render, not just the first one.
      viewObj.invokeMethod("initQuery");

      //clear request name and program name text fields when the request mode has changed.

      OAMessageLovInputBean copyRequestField =
                       (OAMessageLovInputBean)webBean.findIndexedChildRecursive("FndCPCopyRequest");

      // Also used further down, where the LOV is hidden in favour of static text when a program is
      // passed in.
      OAMessageLovInputBean programNamePropertyField =
            (OAMessageLovInputBean)webBean.findIndexedChildRecursive("Fndcpprogramname");

      String requestTypeModeField = pageContext.getParameter("RequestTypeMode");
      // RequestTypeMode is "Y" only after a requestTypeChange forward, so the LOV texts are
      // cleared just when the user switches request type; the LOV handlers forward with "N" to
      // keep the values they just filled in.
      if(requestTypeModeField != null && requestTypeModeField.equals("Y"))
      {
        //if there was a copy request LOV selection, clear it
        copyRequestField.setText(pageContext,"");

        //if there was a program name LOV selection, clear it
        programNamePropertyField.setText(pageContext,"");
      }

       //relations may already exist from a previous visit, so remove them before adding them again
      OAMessageLovInputBean programNamePropertyField1 =
      (OAMessageLovInputBean)webBean.findChildRecursive("Fndcpprogramname");
      // Removing each mapping before adding it keeps repeated renders from stacking duplicate
      // relations on the program name LOV.
      programNamePropertyField1.removeLovRelations(pageContext, "Fndcpprogramprinter", "Fndcpprinter","RESULT");
      programNamePropertyField1.removeLovRelations(pageContext, "Fndcpprogramprintstylename","Fndcpprintstylename","RESULT");
      programNamePropertyField1.removeLovRelations(pageContext, "Fndcpprogramapplid", "Fndcpprogramapplid","RESULT");
      programNamePropertyField1.removeLovRelations(pageContext, "Fndcpprogramreqstyle","Fndcpprogramreqstyle","RESULT");
      programNamePropertyField1.removeLovRelations(pageContext, "Fndcpprogramshortname", "Fndcpprogramshortname","RESULT");
      programNamePropertyField1.removeLovRelations(pageContext, "Fndcpprogramsaveoutput","Fndcpsaveoutput","RESULT");

      // Each RESULT relation copies the named LOV item into the page field when a program is
      // picked; processFormRequest later reads these fields, such as Fndcpprogramprinter and
      // Fndcpprogramsaveoutput, from the request.
      programNamePropertyField1.addLovRelations(pageContext, "Fndcpprogramprinter", "Fndcpprinter","RESULT",false, true);
      programNamePropertyField1.addLovRelations(pageContext, "Fndcpprogramprintstylename","Fndcpprintstylename","RESULT",false, true);
      programNamePropertyField1.addLovRelations(pageContext, "Fndcpprogramapplid", "Fndcpprogramapplid","RESULT",false, true);
      programNamePropertyField1.addLovRelations(pageContext, "Fndcpprogramreqstyle","Fndcpprogramreqstyle","RESULT",false, true);
      programNamePropertyField1.addLovRelations(pageContext, "Fndcpprogramshortname", "Fndcpprogramshortname","RESULT",false, true);
      programNamePropertyField1.addLovRelations(pageContext, "Fndcpprogramsaveoutput","Fndcpsaveoutput","RESULT",false, true);

      OAStaticStyledTextBean messageText = (OAStaticStyledTextBean)webBean.findIndexedChildRecursive("IcxMessageText");

      String reqGroupCode       = pageContext.getParameter("ReqGroupCode");
      String reqGroupApplShortName = pageContext.getParameter("ReqGroupApplShortName");

      // The responsibility's request group is used only when both parameters are absent; if at
      // least one is present, the else branch runs and binds whichever values came in.
      if (reqGroupCode== null && reqGroupApplShortName== null) {

      //take the request group from the responsibility
       OAViewObject rgFromRespVO = (OAViewObject)pageContext.getApplicationModule(webBean).findViewObject("RGFromRespVO");

          // initQuery prepares the query and next() takes its first row, whose GroupApplicationId
          // and RequestGroupId fill the two hidden group fields.
          rgFromRespVO.invokeMethod("initQuery");
          OARow row1 =  (OARow)rgFromRespVO.next();
          ((OAFormValueBean)webBean.findIndexedChildRecursive("Fndcprequestgroupapplid")).setValue(pageContext, row1.getAttribute("GroupApplicationId"));
          ((OAFormValueBean)webBean.findIndexedChildRecursive("Fndcprequestgroupid")).setValue(pageContext, row1.getAttribute("RequestGroupId"));
     }else
      {
        //take the request group from the passed group code and application
        OAViewObject rgFromGroupVO = (OAViewObject)pageContext.getApplicationModule(webBean).findViewObject("RGFromGroupVO");

        // Bind position 0 is the application short name and position 1 the group code.
        rgFromGroupVO.setWhereClauseParam(0, reqGroupApplShortName);
        rgFromGroupVO.setWhereClauseParam(1, reqGroupCode);

        rgFromGroupVO.executeQuery();

        // First matching row; here the application id attribute is named ApplicationId rather than
        // GroupApplicationId.
        OARow row =  (OARow)rgFromGroupVO.next();

        ((OAFormValueBean)webBean.findIndexedChildRecursive("Fndcprequestgroupapplid")).setValue(pageContext, row.getAttribute("ApplicationId"));
        ((OAFormValueBean)webBean.findIndexedChildRecursive("Fndcprequestgroupid")).setValue(pageContext, row.getAttribute("RequestGroupId"));

      }

      // The static program name and the Go button replace the LOV only in the read-only case
      // below.
      OAMessageStyledTextBean ui_programNameStaticText = (OAMessageStyledTextBean)webBean.findIndexedChildRecursive("Fndcpprogramnamedisplay");
      OASubmitButtonBean  ui_goButton = (OASubmitButtonBean)webBean.findIndexedChildRecursive("Icxgocontrol");

      // Both program parameters are required here, unlike the radio group check above, which needs
      // just one.
      if((programName != null && programApplName != null))
      {
          //show the user program name read-only instead of the LOV
          String userProgramName = (String)programRow.getAttribute("Userprogramname");
          // Static text takes the user program name from the first ProgramVO row and the LOV is
          // hidden in its place.
          ui_programNameStaticText.setText(pageContext, userProgramName);
          programNamePropertyField.setRendered(false);
          ui_programNameStaticText.setRendered(true);
          //hide go button
          if(ui_goButton!=null)
                ui_goButton.setRendered(false);

      } else {
           // Without a passed program only the LOV is left visible; its rendered flag is not
           // changed here.
           ui_programNameStaticText.setRendered(false);

      }

      OAMessageTextInputBean ui_programDescItem = (OAMessageTextInputBean)webBean.findIndexedChildRecursive("Fndcpprogramdesc");
      OAMessageStyledTextBean ui_programDescNotEditable = (OAMessageStyledTextBean)webBean.findIndexedChildRecursive("Fndcpprogramdescdisplay");

      // The editable description is shown when programDesc is null or empty; any non-empty value,
      // for example "Monthly run", is shown read-only instead.
      if (!( programDesc != null && !("".equals(programDesc))) ) {
                /*editable program description*/
                ui_programDescItem.setRendered(true);
                ui_programDescNotEditable.setRendered(false);

      }
      else {
        ui_programDescItem.setRendered(false);
        ui_programDescNotEditable.setText(pageContext, programDesc);
        ui_programDescNotEditable.setRendered(true);
     }

    //show the operating unit read-only when program and org are passed in
     OAMessageLovChoiceBean ui_opUnitItem = ( OAMessageLovChoiceBean  )webBean.findIndexedChildRecursive("Fndcpprogramopunit");
     OAMessageStyledTextBean ui_opUnitDisplayItem = ( OAMessageStyledTextBean)webBean.findIndexedChildRecursive("Fndcporgdisplay");
     // All three parameters are needed for the read-only operating unit; the display item's text
     // is not set here.
     if( programName != null && programApplName != null && orgId!=null)
     {
           ui_opUnitItem.setRendered(false);
           ui_opUnitDisplayItem.setRendered(true);
      }else
      {
         // Only the display item is hidden here, leaving the choice list as configured.
         ui_opUnitDisplayItem.setRendered(false);
      }

     //default request type
     String scheduleType = (String)pageContext.getTransactionValue("tSCHEDULETYPE");
       // Defaults to "N" only when missing or empty, so a schedule type set earlier in the
       // transaction survives re-renders; both LOV handlers reset it to "N" explicitly.
       if(scheduleType == null || "".equals(scheduleType))
          pageContext.putTransactionValue("tSCHEDULETYPE", "N");

  }

  /**
   * Procedure to handle form submissions for form elements in
   * a region.
   * @param pageContext the current OA page context
   * @param webBean the web bean corresponding to the region
   */
  public void processFormRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    // Base handling runs before any event is examined.
    super.processFormRequest(pageContext,webBean);
    // gather parameters


    RequestAMImpl am = (RequestAMImpl)pageContext.getApplicationModule(webBean);

    // The nested CommonAM supplies programIsMLS, used by both LOV branches.
    OAApplicationModule commonAm = (OAApplicationModule)am.findApplicationModule("CommonAM");


    // The event parameter selects the branch below, but only after LOV events, which are checked
    // first.
    String event =  pageContext.getParameter("event");

    OAViewObjectImpl programVO = (OAViewObjectImpl)pageContext.getApplicationModule(webBean).findViewObject("ProgramVO");


    // Both LOV branches forward to the current page; an LOV event from any other source falls
    // through without a forward.
    if ((pageContext.isLovEvent()))
    {
            // get the source name that has fired the lov command
            String sourceName = pageContext.getLovInputSourceId();


        if("Fndcpprogramname".equals(sourceName))
        {
              //if program name is changed, reinitialize parameters view object
              String applShortName = (String)pageContext.getParameter("Fndcpprogramapplshortname");
              // The short name and application short name come from the hidden fields filled by
              // the LOV result relations set up in processRequest.
              String progName = (String)pageContext.getParameter("Fndcpprogramshortname");
              // Argument order is program name, then application short name, with a matching
              // String class array for each value.
              Serializable aobj[] = {
                                    progName, applShortName
                                    };
              Class aclass[] = {
                                    java.lang.String.class, java.lang.String.class
                                    };
              String programType = "N";
              // Becomes "Y" when CommonAM reports the program as MLS, and is passed on to
              // handlePrgmChangeEvent.
              String programTypeValue = "N";
              if(((Boolean)commonAm.invokeMethod("programIsMLS", aobj, aclass)).booleanValue()) {
                 programTypeValue = "Y";
              }

              // A non-empty multi-org category switches the module into multi-org mode "M" and
              // fills the operating unit options before the parameters are rebuilt.
              String multiOrgCategory = (String)pageContext.getParameter("Fndcpmultiorgcategory");

              String orgId      = pageContext.getParameter("orgID");

              if(multiOrgCategory != null && !"".equals(multiOrgCategory)) {
                   am.invokeMethod("mo_init", new Serializable[]{"M"});

                   // With an orgID parameter the options are inserted for that org; otherwise
                   // insertData runs without arguments; the operating unit list is re-queried in
                   // both cases.
                   if(orgId != null && !"".equals(orgId)){
                      Serializable s[] = {orgId};
                      ((OAViewObject)pageContext.getApplicationModule(webBean).findViewObject("MultiOrgOptionsVO")).invokeMethod("insertParamData",s);
                   }
                   else
                      ((OAViewObject)pageContext.getApplicationModule(webBean).findViewObject("MultiOrgOptionsVO")).invokeMethod("insertData");
                   ((OAViewObject)pageContext.getApplicationModule(webBean).findViewObject("MultiOrgUnitVO")).executeQuery();
              }


              //call parameter & option ADFBC method to update parameters for new program
              am.invokeMethod("handlePrgmChangeEvent", new Serializable[] {multiOrgCategory, applShortName, programTypeValue});

              //mark that the program has changed
              pageContext.putParameter("PrgmChangeEvent", "Y");

              //reset schedule type to no schedule.
              pageContext.putTransactionValue("tSCHEDULETYPE", "N");

              //this flag makes the goto event keep the request type already set by the LOV.
              pageContext.putTransactionValue("tPgmLovDone", "Y");

              //clear options of the previously selected program
              am.invokeMethod("clearPrevProgramOptions");

            //program passed in as page parameters
            String  programApplName =  pageContext.getParameter("programApplName");
            // Read again here to decide whether the ProgramVO row is rebuilt from the LOV values.
            String  programName =  pageContext.getParameter("programName");
            String descParam = null;
            String  requestModeParam = null;
			   //clear the program description field
			   OAMessageTextInputBean  descField  = (OAMessageTextInputBean)webBean.findIndexedChildRecursive("Fndcpprogramdesc");
				// Clears the description field on every program change by setting it to the null
				// held in descParam.
				descField.setText(pageContext, descParam);


            //only when no program was passed in as page parameters
            if (programName == null && programApplName == null) {
            // These values are posted from the hidden fields that the LOV result relations filled.
            String applShortNameParam = (String)pageContext.getParameter("Fndcpprogramapplshortname");
            String progNameParam = (String)pageContext.getParameter("Fndcpprogramshortname");
            String descParamFromLov = (String)pageContext.getParameter("Fndcpprogramdesc");
            String applIdParam = (String)pageContext.getParameter("Fndcpprogramapplid");
            String progIdParam = (String)pageContext.getParameter("Fndcpprogramid");

            String printerParam = (String)pageContext.getParameter("Fndcpprogramprinter");
            String printStyleParam = (String)pageContext.getParameter("Fndcpprogramprintstylename");

            String reqStyleParam = (String)pageContext.getParameter("Fndcpprogramreqstyle");
            String saveOutputParam = (String)pageContext.getParameter("Fndcpprogramsaveoutput");

            String userProgNameParam = (String)pageContext.getParameter("Fndcpprogramname");

            // The request mode is carried over from the current first row so insertData keeps it;
            // it stays null when ProgramVO has no row.
            Row progRow = programVO.first();

            if(progRow != null){
               requestModeParam = (String)progRow.getAttribute("Requestmode");
            }
            // The request id is taken from the transaction, not from the request parameters.
            String requestIdParam = (String)pageContext.getTransactionValue("tREQUESTID");

            // insertData takes twelve strings in this fixed order; adding or moving one means
            // changing the view object method to match.
            programVO.invokeMethod("insertData",
                                   new java.lang.String[] {applShortNameParam, progNameParam, descParamFromLov, applIdParam,
                                   progIdParam, printerParam, printStyleParam, reqStyleParam, saveOutputParam,userProgNameParam,requestModeParam, requestIdParam});
            //initialize the argument flags of the selected program
            if(!"".equals(progNameParam) && !"".equals(applShortNameParam)) {
                // Argument flags are initialised only when neither the program short name nor the
                // application short name is an empty string.
                programVO.invokeMethod("initHasArgs");

            }

            }

            HashMap newUrlParam = new HashMap();
            // "N" keeps processRequest from clearing the LOV texts just filled, and OA_SubTabIdx 0
            // selects the first sub tab.
            newUrlParam.put("RequestTypeMode", "N");
            newUrlParam.put("OA_SubTabIdx", 0);
            // The true argument retains the application module, so the view object state built
            // above is still there when the page renders.
            pageContext.forwardImmediatelyToCurrentPage(newUrlParam, true, "N");


    } else if("FndCPCopyRequest".equals(sourceName)) {
            //get the program here
            String applShortNameParam = (String)pageContext.getParameter("Fndcpprogramapplshortname");
            String progNameParam = (String)pageContext.getParameter("Fndcpprogramshortname");

           String requestIdParam = (String)pageContext.getParameter("FndCPRequestID");

         // The program category returned here takes the place of the multi-org category in the
         // handlePrgmChangeEvent call below.
         String programCatParam = (String)am.invokeMethod("getProgramCat", new Serializable[]{  applShortNameParam, progNameParam  });

            // Options left by the previous program are cleared before the copied request's values
            // are loaded.
            am.invokeMethod("clearPrevProgramOptions");

            pageContext.putTransactionValue("tSCHEDULETYPE", "N");

           //this flag makes the goto event keep the request type already set by the LOV.
           pageContext.putTransactionValue("tPgmLovDone", "Y");

            String reqRevision = "N";

        String ProgramyTypeValue = "N";
        Serializable aobj1[] = { progNameParam,applShortNameParam};
        Class aclass1[] = { java.lang.String.class,java.lang.String.class};
        // Same MLS check as the program branch, with the arguments in the same order.
        if(((Boolean)commonAm.invokeMethod("programIsMLS", aobj1, aclass1)).booleanValue())
        {
            ProgramyTypeValue = "Y";
        }
        am.invokeMethod("handlePrgmChangeEvent", new Serializable[] {programCatParam, applShortNameParam, ProgramyTypeValue});

        try {
            // A failed copy is reported by redirecting to a dialog page that carries the
            // exception.
            am.copyRequest(requestIdParam);
        } catch (OAException copyRequestException) {
             pageContext.redirectToDialogPage((byte) 0, copyRequestException, null, null, null);
        }

        HashMap newUrlParam = new HashMap();
        newUrlParam.put("RequestTypeMode", "N");
        newUrlParam.put("OA_SubTabIdx", 0);
        // Same forward as the program branch, so the copied values are kept on the next render.
        pageContext.forwardImmediatelyToCurrentPage(newUrlParam,  true, "N");

      }

    }
    else if("recalcParamsChange".equals(event))
    {

        // The request id comes from the first ProgramVO row.
        Row row = programVO.first();
        OAViewObjectImpl programOptionsVO = (OAViewObjectImpl)pageContext.getApplicationModule(webBean).findViewObject("ParametersDFVO");

        String requestIdParam = (String)row.getAttribute("Requestid");


        String recalcParam = (String)pageContext.getParameter("Fndcprecalcparams");
        String recalcParameters = "N";
        // An HTML checkbox posts "on" when checked; that maps to "Y", and anything else, including
        // no value, maps to "N".
        if ("on".equals(recalcParam)) {
            recalcParameters = "Y";
        }

        // Storing the flag on the row keeps it for later renders; the same value is then passed to
        // populateParameters.
        row.setAttribute("RecalcParameters", recalcParameters);
        //invoke a method to populate arguments!

        Serializable[] s = {requestIdParam, recalcParameters};
        programOptionsVO.invokeMethod("populateParameters", s);


        HashMap newUrlParam = new HashMap();
        newUrlParam.put("RequestTypeMode", "");
        // An empty RequestTypeMode neither clears the LOV fields nor selects a sub tab.
        pageContext.forwardImmediatelyToCurrentPage(newUrlParam,  true, "N");

    }   else if("requestTypeChange".equals(event))   {

        String reqTypeRadioGrpParam = (String)pageContext.getParameter("FndCPRequestTypeRadioGrp");

            // Passing three nulls resets the parameter state as if no program were chosen.
            am.invokeMethod("handlePrgmChangeEvent", new Serializable[] {null, null, null});
            if(programVO != null)
            {
               // A maximum fetch size of 0 plus clearCache leaves ProgramVO with no rows, so no
               // previous program carries into the new request type.
               if (programVO.getMaxFetchSize() != 0)
                    programVO.setMaxFetchSize(0);
               programVO.clearCache();
            }

            // Only "N" leaves copy mode; any other value, including null, enters it.
            if(reqTypeRadioGrpParam != null && reqTypeRadioGrpParam.equals("N"))
            {
                //leave copy request mode
                am.invokeMethod("handleCopyRequestChangeEvent", new Serializable[] {"N"});
               // CopyRequestMode is kept in the transaction next to the application module call.
               pageContext.putTransactionValue("CopyRequestMode","N");



                HashMap newUrlParam = new HashMap();
                // "Y" makes processRequest clear the copy request and program name LOV texts on
                // the next render.
                newUrlParam.put("RequestTypeMode", "Y");
                newUrlParam.put("OA_SubTabIdx", 0);
                pageContext.forwardImmediatelyToCurrentPage(newUrlParam,  true, "N");
            } else
            {
               //set copy request entry point
               am.invokeMethod("handleCopyRequestChangeEvent", new Serializable[] {"Y"});
               pageContext.putTransactionValue("CopyRequestMode","Y");

                HashMap newUrlParam = new HashMap();
                newUrlParam.put("RequestTypeMode", "Y");
                newUrlParam.put("OA_SubTabIdx", 0);
                pageContext.forwardImmediatelyToCurrentPage(newUrlParam,  true, "N");
            }

    } else if("goto".equals(event)) {

          // Set to "Y" by both LOV branches; this branch only reads it.
          String tPgmLovDonePageFlag = (String)pageContext.getTransactionValue("tPgmLovDone");

          if(tPgmLovDonePageFlag != null && tPgmLovDonePageFlag.equals("Y")) {
            // After an LOV selection the page renders without a forward, so the request type the
            // LOV set is kept.
            pageContext.putParameter("RequestTypeMode", "");

          } else {
            HashMap newUrlParam = new HashMap();
            newUrlParam.put("RequestTypeMode", "");
            newUrlParam.put("OA_SubTabIdx", 0);
            // Without a previous LOV selection the page forwards with an empty RequestTypeMode,
            // retaining the application module.
            pageContext.forwardImmediatelyToCurrentPage(newUrlParam,  true, "N");

          }

    }   else {
           //just flow into render region!
           pageContext.putParameter("RequestTypeMode", "");

    }

  }

}
