/*
 * Controls the page for creating, updating or viewing one delivery option, which is either a
 * printer ("P") or a custom ("C") delivery. processRequest loads lookup lists and sets the two
 * checkbox values. It then either starts a new empty record or loads the existing record named by
 * DeliveryId, and hides the detail region that does not match the chosen type. processFormRequest
 * handles three submits in order: the "update" event, which reposts the page with pprSelected so
 * processRequest can swap regions; Save, which validates, commits and returns to the search page;
 * and Cancel. The transaction value "isUpdate", set by processRequest, tells processFormRequest
 * whether Save inserts or updates.
 */
package oracle.apps.fnd.cp.delivery.webui;

import com.sun.java.util.collections.HashMap;

import java.io.Serializable;

import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.layout.OADefaultSingleColumnBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageCheckBoxBean;
import oracle.jbo.Row;

// ---------------------------------------------------------------------
// ---    File:  CPDeliveryRegCO.java
// ---
// ---    This is for delivery registration in java
// ---
// ---------------------------------------------------------------------
public class CPDeliveryRegCO extends OAControllerImpl
{
  public static final String RCS_ID=
  "$Header: CPDeliveryRegCO.java 120.4.12020000.2 2013/07/19 21:24:52 devuser ship $";
  /**
   * The static initializer registers RCS_ID with VersionInfo once, when the class loads; the
   * boolean keeps the call's result.
   */
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "%packagename%");




  /**
   * Layout and page setup logic for a region.
   * @param pageContext the current OA page context
   * @param webBean the web bean corresponding to the region
   */
  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processRequest(pageContext, webBean);
    OAApplicationModule am = pageContext.getRootApplicationModule();
    // Each lookup view object is queried only if it has not run yet, so later requests on the same
    // application module reuse its rows; a missing view object is skipped by the null check.
    OAViewObjectImpl yesNoVO = (OAViewObjectImpl)am.findViewObject("DeliveryYesNoVO");
    OAViewObjectImpl deliveryTypeVO =
      (OAViewObjectImpl)am.findViewObject("DeliveryTypeVO");
    OAViewObjectImpl ippPrinterSidesVO =
      (OAViewObjectImpl)am.findViewObject("IPPPrinterSidesVO");
    // One array is reused for all three lookup queries, and element 0 is overwritten with the
    // lookup type before each call.
    String[] argT = {""};
    if (yesNoVO != null && !yesNoVO.isExecuted())
    {
      argT[0] ="AHL_YES_NO_TYPE";
      yesNoVO.invokeMethod("initQuery", argT);
    }
    if (deliveryTypeVO != null && !deliveryTypeVO.isExecuted())
    {
      argT[0] ="DELIVERY_OPTION_TYPE";
      deliveryTypeVO.invokeMethod("initQuery", argT);
    }

    if (ippPrinterSidesVO != null && !ippPrinterSidesVO.isExecuted())
    {
      argT[0] ="IPP_PRINTER_SIDES_TYPE";
      ippPrinterSidesVO.invokeMethod("initQuery", argT);
    }

    // get the constants from IPPPropertyDefinitions, falling back to
    // default values if the class can't be read
    final String IPP_PROPERTY_CLASS =
      "oracle.apps.xdo.delivery.ipp.IPPPropertyDefinitions";

    String IPP_AUTHTYPE_NONE;
    String IPP_AUTHTYPE_BASIC;
    String IPP_ENCTYPE_NONE;
    String IPP_ENCTYPE_SSL;

    try
    {
      // The constants are read by reflection, so the page still works when that class cannot be
      // loaded; the catch resets all four values, so a failure partway through never leaves a mix
      // of read and default values.
      Class propertyClass = Class.forName(IPP_PROPERTY_CLASS);
      IPP_AUTHTYPE_NONE = (String)propertyClass.getField("IPP_AUTHTYPE_NONE").get(null);
      IPP_AUTHTYPE_BASIC =(String)propertyClass.getField("IPP_AUTHTYPE_BASIC").get(null);
      IPP_ENCTYPE_NONE =(String)propertyClass.getField("IPP_ENCTYPE_NONE").get(null);
      IPP_ENCTYPE_SSL = (String)propertyClass.getField("IPP_ENCTYPE_SSL").get(null);
    }
    catch(Exception e)
    {
      IPP_AUTHTYPE_NONE = "none";
      IPP_AUTHTYPE_BASIC = "basic";
      IPP_ENCTYPE_NONE = "none";
      IPP_ENCTYPE_SSL = "ssl";
    }

    // When checked, the authType box submits the basic value; when unchecked, or by default, it
    // submits the none value. encType works the same way with ssl and none.
    OAMessageCheckBoxBean checkBean =
      (OAMessageCheckBoxBean)webBean.findIndexedChildRecursive("authType");
    checkBean.setDefaultValue(IPP_AUTHTYPE_NONE);
    checkBean.setTrueValueObject(IPP_AUTHTYPE_BASIC);
    checkBean.setFalseValueObject(IPP_AUTHTYPE_NONE);

    checkBean =
      (OAMessageCheckBoxBean)webBean.findIndexedChildRecursive("encType");
    checkBean.setDefaultValue(IPP_ENCTYPE_NONE);
    checkBean.setTrueValueObject(IPP_ENCTYPE_SSL);
    checkBean.setFalseValueObject(IPP_ENCTYPE_NONE);

    // pprSelected is null on first entry; it is set only when processFormRequest forwards back for
    // the "update" event.
    String pprSelected = pageContext.getParameter("pprSelected");

    OADefaultSingleColumnBean ippRegion =
      (OADefaultSingleColumnBean)webBean.findChildRecursive("CPIPPDeliveryRN");
    OADefaultSingleColumnBean customRegion =
      (OADefaultSingleColumnBean)webBean.findChildRecursive("CPCustomDeliveryRN");

    /*** PPR ***/
    if (pprSelected == null)
    {
      // The page is initialized only on first entry, so a type switch that reposts the page does
      // not reset it.
      am.invokeMethod("initializePPRPage");
    }

    // set a tranx var to indicate update
    if (pageContext.getParameter("update") != null)
      pageContext.putTransactionValue("isUpdate", "Y");

    // Create a new delivery...
    if (!(pageContext.getParameter("viewOnly") != null ||
        pageContext.getParameter("update") != null))
    {
      // forward entry not through search page and not through update
      if (pprSelected == null) {
        // On first entry the IPP region is hidden and an empty row is created; on a repost, "P"
        // hides the custom region and "C" hides the IPP region, and any other value hides neither.
        // For example, choosing a printer posts "update", comes back with pprSelected=P, and shows
        // only the IPP region.
        ippRegion.setRendered(false);
        am.invokeMethod("createEmptyDeliveryRow");
      }
      else if ("P".equals(pprSelected))
        customRegion.setRendered(false);
      else if ("C".equals(pprSelected))
        ippRegion.setRendered(false);

      // A new record has no DeliveryId, so loading an existing record is skipped.
      return;
    }

    // Update or ViewOnly

    String deliveryId = pageContext.getParameter("DeliveryId");
    // DeliveryType picks which detail view object is loaded; any value other than "P" or "C" loads
    // neither and hides neither region, while CreateOptionVO is still queried.
    String deliveryType = pageContext.getParameter("DeliveryType");

    OAViewObjectImpl createOptionVO =
      (OAViewObjectImpl)am.findViewObject("CreateOptionVO");
    OAViewObjectImpl ippPrintersVO =
      (OAViewObjectImpl)am.findViewObject("IPPPrintersVO");
    OAViewObjectImpl customVO = (OAViewObjectImpl)am.findViewObject("CustomVO");

    Serializable[] argTDID = {""};
    argTDID[0] = deliveryId;
    if ("P".equals(deliveryType))
    {
      ippPrintersVO.invokeMethod("initQuery", argTDID);
      // The other type's detail view object releases any rows it still holds, so only the chosen
      // type's detail is shown.
      if (customVO.hasDefaultRowSet())
        customVO.closeRowSet();
      customRegion.setRendered(false);
    }
    else if ("C".equals(deliveryType))
    {
      customVO.invokeMethod("initQuery", argTDID);
      if (ippPrintersVO.hasDefaultRowSet())
        ippPrintersVO.closeRowSet();
      ippRegion.setRendered(false);
    }

    createOptionVO.invokeMethod("initQuery", argTDID);

    // "V" is passed when viewOnly is present, even if update is also present; otherwise "U" is
    // passed.
    String actionForLabel = "";
    if (pageContext.getParameter("viewOnly") != null)
      actionForLabel = "V"; //view
    else
      actionForLabel = "U"; //update

    am.invokeMethod("handleDeliveryEvent", new Serializable[]{actionForLabel});
  }

  /**
   * Procedure to handle form submissions for form elements in
   * a region.
   * @param pageContext the current OA page context
   * @param webBean the web bean corresponding to the region
   */
  public void processFormRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processFormRequest(pageContext, webBean);

    OAApplicationModule am = pageContext.getRootApplicationModule();

    // Only one branch runs per submit, checked in order: the "update" event, then SaveButton, then
    // CancelButton.
    String event = pageContext.getParameter("event");
    String isValUpdateStr = (String)pageContext.getTransactionValue("isUpdate");
    String deliveryType = pageContext.getParameter("DeliveryType");

    if ("update".equals(event))
    {
      Serializable[] argTDT = {""};
      argTDT[0] = deliveryType;

      // The page is reposted with the chosen type as pprSelected, with the application module
      // kept, so entered values survive and processRequest hides the other region without creating
      // another row.
      HashMap params = new HashMap();
      params.put("pprSelected", deliveryType);
      pageContext.forwardImmediatelyToCurrentPage(params, true, "N");
    }
    else if (pageContext.getParameter("SaveButton") != null)
    {
      //check for duplicate
      OAViewObjectImpl createOptionVO =
        (OAViewObjectImpl)am.findViewObject("CreateOptionVO");
      // The name comes from the first row of CreateOptionVO, the record being edited; it feeds
      // both the duplicate check and the confirmation message.
      String deliveryName =
        (String)createOptionVO.first().getAttribute("DeliveryName");

      OAViewObject createOptionVO1 =
        (OAViewObject)am.findViewObject("CreateOptionVO1");
      Serializable[] argTDN = {""};

      argTDN[0] = deliveryName;
      createOptionVO1.invokeMethod("checkDuplicate", argTDN);
      createOptionVO1 = (OAViewObject)am.findViewObject("CreateOptionVO1");

      if (createOptionVO1 == null)
      {
        MessageToken[] tokens =
          {new MessageToken("VONAME", "CreateOptionVO1")};
        throw new OAException(
          "FND", "FND_VIEWOBJECT_NOT_FOUND", tokens);
      }

      // Only new records are rejected when checkDuplicate leaves a row in CreateOptionVO1; updates
      // skip this check.
      if (!"Y".equals(isValUpdateStr))
      {
        Row row1 = createOptionVO1.first();
        if (row1 != null) // if not a null row, throw duplicate exception
          throw new OAException("FND", "CONC-DUPLICATE DELIVERY");
      }

      // The same array is reused to pass the delivery type to handleDeliveryIdSeq.
      argTDN[0] = deliveryType;
      //validate Password and Retype Password fields only if the delivery type is a printer
      if("P".equals(deliveryType))
      {
        String passwd = pageContext.getParameter("Password");
        String retype = pageContext.getParameter("RetypePassword");

        // A blank or whitespace-only password skips validation. Otherwise the retype must be
        // non-blank and must match exactly, with no trimming: "abc" against "abc " fails with the
        // match message.
        boolean validate = (passwd == null || "".equals(passwd.trim()) ? false : true);
        if (validate) //validate both passwds
        {
          validate = (retype == null || "".equals(retype.trim()) ? false : true);
          //if passwd is specified, retype-passwd should be specified
          if (!validate)
            throw new OAException("FND", "CONC-CONFIRM DELIVERY PASSWORD");
          else
          {
            //if passwd is specified, retype-passwd should match it
            validate = (passwd.equals(retype) ? true : false);
            if (!validate)
              throw new OAException("FND", "CONC-MATCH DELIVERY PASSWORD");
          }
        }

        // Saving a printer clears the custom record and saving a custom delivery clears the IPP
        // record, so only the chosen type's detail is kept; other types clear neither.
        am.invokeMethod("clearCustomRecord");
      }
      else if("C".equals(deliveryType))
      {
        am.invokeMethod("clearIPPRecord");
      }

      // Only new records take an id from the sequence; updates keep their existing DeliveryId.
      if (!"Y".equals(isValUpdateStr)) // new record
        am.invokeMethod("handleDeliveryIdSeq", argTDN); // assign the id from the sequence

      am.invokeMethod("apply");

      // The confirmation message names the delivery and differs for update and insert. It is built
      // before the root application module is released and the user is redirected to the search
      // page.
      MessageToken[] mToken = { new MessageToken("PRINTER", deliveryName) };
      OAException eExcep;

      if ("Y".equals(isValUpdateStr))
        eExcep = new OAException("FND", "CONC-UPDATE CONFIRM DELIVERY",
          mToken);
      else // insert
        eExcep = new OAException("FND", "CONC-INSERT CONFIRM DELIVERY",
          mToken);

      pageContext.releaseRootApplicationModule();

      //after saving the delivery option, take the user back
      //to the Delivery Options Search page.
      pageContext.redirectToDialogPage((byte) 2, eExcep, null,
          "OA.jsp?page=/oracle/apps/fnd/cp/delivery/webui/CPDeliverySearchPG",
          null);
    }
    else if (pageContext.getParameter("CancelButton") != null)
    {
      //the delivery option is not going to be updated/created,
      //so clear the pending rows explicitly.
      if("Y".equalsIgnoreCase(isValUpdateStr))
        pageContext.removeTransactionValue("isUpdate");
      else
      {
        // When cancelling a new record, all three pending records are cleared; when cancelling an
        // update, only the isUpdate flag is removed. In both cases the forward keeps the
        // application module.
        am.invokeMethod("clearDeliveryRecord");
        am.invokeMethod("clearCustomRecord");
        am.invokeMethod("clearIPPRecord");
      }

      pageContext.forwardImmediately(
        "OA.jsp?page=/oracle/apps/fnd/cp/delivery/webui/CPDeliverySearchPG",
        null,
        (byte) 0,
        null,
        null,
        true, // Retain AM
        "N");
      return;
    }
  }
}
