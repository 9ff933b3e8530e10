/*
 * Keeps the request options region and its hidden id fields in step with ConcurrentProgramVO and
 * the application module. Each render publishes the program's printer name, when there is one, as
 * tPrinterName, and marks the program view object dirty in NewCreation and Updation state. On the
 * first render per transaction, guarded by tRequestTabVisited, it turns the SrsFlagHidden value
 * into two option values through setSrsFlagValues; in Updation and View it also fills the MLS
 * function, request type and print style controls from hidden ids. Each submit outside View state
 * goes the other way, folding the two checkboxes back into the SRS flag and splitting the selected
 * choice values back into the hidden ids.
 */
package oracle.apps.fnd.cp.program.webui;

import java.io.Serializable;
import java.util.Hashtable;

import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.server.OADBTransactionImpl;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.form.OAFormValueBean;
import oracle.apps.fnd.framework.webui.beans.layout.OASubTabLayoutBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageChoiceBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageLovInputBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageStyledTextBean;

// ---------------------------------------------------------------------
// ---    File: RequestOptionRNCO.java
// ---    Description: This is the Controller for Request Options Region
// ---------------------------------------------------------------------
public class RequestOptionRNCO extends OAControllerImpl
{

  public static final String RCS_ID="$Header: RequestOptionRNCO.java 120.6 2006/07/05 12:35:00 anittala noship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

  /**
   * The first-visit work below happens once per transaction, because tRequestTabVisited is set to
   * "true" before it and is never cleared in this class.
   */
  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {

    super.processRequest(pageContext,webBean);

    ((OAMessageStyledTextBean)webBean.findIndexedChildRecursive("Spacer2")).setPrompt(" ");
    ((OAMessageStyledTextBean)webBean.findIndexedChildRecursive("Spacer2")).setText(pageContext,null);

    OAViewObject oaViewObject = (OAViewObject)pageContext.getApplicationModule(webBean).
                                findViewObject("ConcurrentProgramVO");


    if (oaViewObject == null)
    {
      MessageToken[] tokens = { new MessageToken("VIEW_NAME","ConcurrentProgramVO") };
      // The VIEW_NAME token fills the view name into the FND_VIEWOBJECT_NOT_FOUND message.
      throw new OAException("FND","FND_VIEWOBJECT_NOT_FOUND",tokens);
    }

    // expose the value of the printerName here
    Hashtable h = (Hashtable)oaViewObject.invokeMethod("getConcProgPrinterInfo");
    // When getConcProgPrinterInfo returns null, tPrinterName is not touched, so a value put there
    // earlier in the transaction stays visible to the print style LOV.
    if (h!=null)
      pageContext.putTransactionValue("tPrinterName",(String)h.get("PrinterName"));


    String programState = (String)pageContext.getTransactionValue("tProgramState");

    if("NewCreation".equals(programState))
    {
      ((OAViewObject) pageContext.getApplicationModule(webBean).
          findViewObject("ConcurrentProgramVO")).invokeMethod("makeVOdirty");


      // only on the first visit of this tab
      if( !"true".equals(pageContext.getTransactionValue("tRequestTabVisited")))
      {
        // Set before the mapping, so later renders of this tab in NewCreation state skip it.
        pageContext.putTransactionValue("tRequestTabVisited","true");

        String srsFlagHiddenValue =  (String)((OAFormValueBean)webBean.findChildRecursive("SrsFlagHidden")).getValue(pageContext);

        if (srsFlagHiddenValue != null)
        {
          // map the SRS flag onto the two option values
          String onsinteSetting = null;
          String incompatibleJobs = null;


          // values are 'Y' or 'N' or 'Q'
          if ("Y".equals(srsFlagHiddenValue))
          {
            // Worked mapping: SrsFlagHidden Y gives onsite setting Y and incompatible jobs N, Q
            // gives Y and Y, and N gives N and N; processFormRequest builds the flag in the
            // reverse direction.
            onsinteSetting = "Y";
            incompatibleJobs = "N";
          }

          else  if ("Q".equals(srsFlagHiddenValue))
          {
            onsinteSetting = "Y";
            incompatibleJobs = "Y";
          }

          else if ("N".equals(srsFlagHiddenValue))
          {
            onsinteSetting = "N";
            incompatibleJobs = "N";
          }

          // A flag other than Y, Q or N leaves both values null, and setSrsFlagValues is then
          // called with two nulls.
          Serializable[] param = {onsinteSetting,incompatibleJobs};
          // Called on the application module itself, not on a view object.
          pageContext.getApplicationModule(webBean)
                              .invokeMethod("setSrsFlagValues", param);
        }

      }



    }
    // ----------------------------------------
    // the case where the state is 'Updation' or 'View'
    // ----------------------------------------
    else if("Updation".equals(programState) || "View".equals(programState) )
    {
        // ------------------------------------
        // look up the displayed name of the stored printer style
        // ------------------------------------
        String pStyle = (String)((OAFormValueBean)webBean.findChildRecursive(
                                    "PrinterStyleNameHidden")).getValue(pageContext);

        // Stays null when PrinterStyleNameHidden has no value, and the PrintStyle field is then
        // set to null on the first visit.
        String pStyleDisplay = null;

        OAViewObject requestPrintStyleVO = (OAViewObject) pageContext.getApplicationModule(webBean).
                findViewObject("RequestPrintStyleVO");

        if (pStyle != null)
        {
          // initQuery binds the stored style name, then getUserPrinterStyle reads the name shown
          // to the user; this runs on every Updation or View render, though only the first-visit
          // block uses the result.
          requestPrintStyleVO.invokeMethod("initQuery",
                           new Serializable[]{pStyle});

          pStyleDisplay = (String)requestPrintStyleVO.invokeMethod("getUserPrinterStyle");
        }



      // -----------------------------------
      // Mark the program VO dirty when updating
      // -----------------------------------
      if("Updation".equals(programState))
      {
        ((OAViewObject) pageContext.getApplicationModule(webBean).
           findViewObject("ConcurrentProgramVO")).invokeMethod("makeVOdirty");
      }

      // The id-to-choice conversions below run once per transaction, so values chosen later on
      // this tab are not overwritten by the hidden ids on re-render.
      if( !"true".equals(pageContext.getTransactionValue("tRequestTabVisited")))
      {
        pageContext.putTransactionValue("tRequestTabVisited","true");


        //  Set the MLS function choice from the hidden ids
        String MLSExecutableIdHiddenValue =
          (String)((OAFormValueBean)webBean.findChildRecursive("MLSExecutableIdHidden")).getValue(pageContext);

        String MLSExecutableAppIdHiddenValue =
          (String)((OAFormValueBean)webBean.findChildRecursive("MLSExecutableAppIdHidden")).getValue(pageContext);

        // Both ids are needed; the choice value joins them with an underscore, so executable id
        // 100 and application id 0 give "100_0", the format that processFormRequest splits.
        if (MLSExecutableIdHiddenValue != null && MLSExecutableAppIdHiddenValue != null )
        {
          // construct the value in the acceptable format
          String MLSExecutableValue = MLSExecutableIdHiddenValue+"_"+MLSExecutableAppIdHiddenValue;


          ((OAMessageChoiceBean)webBean.findChildRecursive("MLSFunction")).
              setValue(pageContext, MLSExecutableValue);

        }


        // -------------------------------------------
        // Set the request type choice from the hidden ids
        // -------------------------------------------
        String ClassIdVal =
          (String)((OAFormValueBean)webBean.findChildRecursive("ClassApplicationIdHidden")).getValue(pageContext);

        String ConcClassIdVal =
          (String)((OAFormValueBean)webBean.findChildRecursive("ConcurrentClassIdHidden")).getValue(pageContext);

        // The order here is concurrent class id first, then class application id, so 5 and 0 give
        // "5_0", matching how processFormRequest splits RequestType.
        if (ClassIdVal != null && ConcClassIdVal != null )
        {
          // construct the value in the acceptable format
          String choiceVal = ConcClassIdVal+"_"+ClassIdVal;


          ((OAMessageChoiceBean)webBean.findChildRecursive("RequestType")).
              setValue(pageContext, choiceVal);

        }


        // This is the same SRS flag mapping as in the NewCreation branch, so Updation and View
        // state also send option values to setSrsFlagValues.
        String srsFlagHiddenValue =  (String)((OAFormValueBean)webBean.findChildRecursive("SrsFlagHidden")).getValue(pageContext);

        if (srsFlagHiddenValue != null)
        {
          // map the SRS flag onto the two option values
          String onsinteSetting = null;
          String incompatibleJobs = null;


          // values are 'Y' or 'N' or 'Q'
          if ("Y".equals(srsFlagHiddenValue))
          {
            onsinteSetting = "Y";
            incompatibleJobs = "N";
          }

          else  if ("Q".equals(srsFlagHiddenValue))
          {
            onsinteSetting = "Y";
            incompatibleJobs = "Y";
          }

          else if ("N".equals(srsFlagHiddenValue))
          {
            onsinteSetting = "N";
            incompatibleJobs = "N";
          }

          Serializable[] param = {onsinteSetting,incompatibleJobs};
          pageContext.getApplicationModule(webBean)
                              .invokeMethod("setSrsFlagValues", param);
        }




        // populate the displayed print style only on the first visit
        ((OAMessageLovInputBean)webBean.findChildRecursive("PrintStyle"))
                              .setValue(pageContext,pStyleDisplay);

      }

    }
    else
    {
      // Reached for any other tProgramState, including null; only the visited flag is recorded.
      if( !"true".equals(pageContext.getTransactionValue("tRequestTabVisited")))
      {
        pageContext.putTransactionValue("tRequestTabVisited","true");
      }
    }


  }


  /**
   * Does nothing beyond the superclass in View state, so there the hidden fields keep the values
   * read at render time.
   */
  public void processFormRequest(OAPageContext pageContext, OAWebBean webBean)
  {


    super.processFormRequest(pageContext, webBean);

    // nothing to capture in view mode
    if(!"View".equals(pageContext.getTransactionValue("tProgramState")) )
    {

      // validate when the user moves away from this tab
      OASubTabLayoutBean subTabBean = (OASubTabLayoutBean)pageContext.getRootWebBean().
                                        findIndexedChildRecursive("CreateConcProgSubTabRN");
      // Validation runs only when a sub-tab was clicked and the selected index is not REQUEST_TAB,
      // that is, when the user leaves this tab.
      if(subTabBean.getSelectedIndex(pageContext)!=ProgramConstants.REQUEST_TAB &&
          subTabBean.isSubTabClicked(pageContext))
      {
        ((OADBTransactionImpl)pageContext.getApplicationModule(webBean).getOADBTransaction()).
                      validate();
      }

      // ----- RequestOptionsFormRN-----
      String useInSRSValue =  pageContext.getParameter("UseInSRS");
      // Unchecked checkboxes send no parameter, so null means off; UseInSRS counts as on only for
      // the value "on".
      String disbaledValue =  pageContext.getParameter("AllowDisabledValues");

      String srsFlagSetting = null;


      // UseInSRS -- AllowDisabledValues
      // on  -- off = 'Y'
      // on  -- on  = 'Q'
      // off -- off = 'N'
      // off -- on  = error
      if ("on".equals(useInSRSValue))
      {
        if (disbaledValue == null)
        {
          srsFlagSetting = "Y";
        }
        else
        {
          // disabled values are allowed
          srsFlagSetting = "Q";
        }
      }
      else
      {
          // disabled values are not allowed when not used in SRS
          if (disbaledValue != null)
          {
              // Thrown before SrsFlagHidden is written, so the hidden flag keeps its previous
              // value when this error is raised.
              throw new OAException("FND","FND_CP_DISABLE_VAL_NOT_ALLOWED");
          }
        srsFlagSetting = "N";

      }

      ((OAFormValueBean)webBean.findChildRecursive("SrsFlagHidden"))
                              .setValue(pageContext, srsFlagSetting);


      // code to store the request class link
      String reqClassSelectIndex = ((OAMessageChoiceBean)webBean.findChildRecursive(
                                                    "RequestType")).getSelectionValue(pageContext);


      if (reqClassSelectIndex != null)
      {
        // Splits at the first underscore: "5_0" gives index 1, concurrent class id 5 and class
        // application id 0. A value without an underscore, or with non-numeric parts, makes
        // substring or the Integer constructor throw.
        int index = reqClassSelectIndex.indexOf('_');

        // value is of the format ConClassId_ClassAppId
        Integer concClassId =
            new Integer(reqClassSelectIndex.substring(0,index));
        Integer classApplicationId =
            new Integer(reqClassSelectIndex.substring(index+1,reqClassSelectIndex.length()));


        //propagate the request class ids to the hidden fields
        ((OAFormValueBean)webBean.findChildRecursive(
            "ClassApplicationIdHidden")).setValue(pageContext, classApplicationId);

        ((OAFormValueBean)webBean.findChildRecursive(
            "ConcurrentClassIdHidden")).setValue(pageContext, concClassId);

      }



      else
      {
          // nullify them, since the user has deselected the choice
          ((OAFormValueBean)webBean.findChildRecursive(
              "ClassApplicationIdHidden")).setValue(pageContext, null);

          ((OAFormValueBean)webBean.findChildRecursive(
              "ConcurrentClassIdHidden")).setValue(pageContext, null);
      }

      // ----- RequestOptionsFormRN-----
      String mlsFuncSelectIndex = ((OAMessageChoiceBean)webBean.findChildRecursive(
                                                    "MLSFunction")).getSelectionValue(pageContext);


      if (mlsFuncSelectIndex != null)
      {
        // This is the same split as for RequestType: "100_0" gives executable id 100 and
        // application id 0, each parsed by the Integer constructor.
        int index = mlsFuncSelectIndex.indexOf('_');

        // value is of the format ExecutableId_AppId
        Integer MLSExecutableId =
            new Integer(mlsFuncSelectIndex.substring(0,index));
        Integer MLSExecutableAppId =
            new Integer(mlsFuncSelectIndex.substring(index+1,mlsFuncSelectIndex.length()));


        //propagate the MLS executable ids to the hidden fields
        ((OAFormValueBean)webBean.findChildRecursive(
            "MLSExecutableIdHidden")).setValue(pageContext, MLSExecutableId);

        ((OAFormValueBean)webBean.findChildRecursive(
            "MLSExecutableAppIdHidden")).setValue(pageContext, MLSExecutableAppId);

      }



      else
      {
          // nullify them, since the user has deselected the choice
          ((OAFormValueBean)webBean.findChildRecursive(
              "MLSExecutableIdHidden")).setValue(pageContext, null);

          ((OAFormValueBean)webBean.findChildRecursive(
              "MLSExecutableAppIdHidden")).setValue(pageContext, null);

      }



    }



  }



}
