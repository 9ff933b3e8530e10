/*
 * Controls the delivery option search page and the two-step delete of an option. processRequest
 * shows the update and delete columns as icon buttons and loads the delivery type lookup. When
 * deleteOnly is posted without a dialog answer, processRequest redirects to a Yes/No dialog that
 * posts back here. On Yes, processFormRequest deletes the record, stores the outcome in the
 * session value DELETE_SUCCESS and forwards to the search page; the next processRequest shows a
 * confirmation or rejection message and removes the value so it appears once. On No,
 * processFormRequest forwards without deleting or setting the value.
 */
package oracle.apps.fnd.cp.delivery.webui;

import java.io.Serializable;

import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.apps.fnd.framework.webui.AttributeSet;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OADialogPage;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.table.OATableBean;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;

// ---------------------------------------------------------------------
// ---    File:  DeliverySearchCO.java
// ---
// ---    This is for delivery option search in java
// ---
// ---------------------------------------------------------------------
public class DeliverySearchCO extends OAControllerImpl
{
  public static final String RCS_ID=
  "$Header: DeliverySearchCO.java 120.0.12020000.2 2013/07/19 21:23:05 devuser ship $";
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

    OATableBean deliveryOptionsTable =
      (OATableBean)webBean.findIndexedChildRecursive("DeliveryOptionsTblRN");

    // The table is prepared first, so its column formats list can be indexed by child position
    // below.
    deliveryOptionsTable.prepareForRendering(pageContext);

    DataObjectList columnFormats = deliveryOptionsTable.getColumnFormats();
    DictionaryData columnRendererHints;

    // findChildIndex maps each item name to its column position; the format entry at that position
    // is set to iconButtonFormat.
    columnRendererHints =
      (DictionaryData)columnFormats.getItem(pageContext.findChildIndex(
        deliveryOptionsTable, "UpdateDeliveryOptions"));
    columnRendererHints.put("columnDataFormat", "iconButtonFormat");

    columnRendererHints =
      (DictionaryData)columnFormats.getItem(pageContext.findChildIndex(
        deliveryOptionsTable, "DeleteDeliveryOptions"));
    columnRendererHints.put("columnDataFormat", "iconButtonFormat");

    OAApplicationModule am = pageContext.getRootApplicationModule();
    OAViewObjectImpl deliveryTypeVO =
      (OAViewObjectImpl)am.findViewObject("DeliveryTypeVO");

    // The type lookup is queried only once per application module, the same guard the registration
    // page uses.
    if (deliveryTypeVO != null && !deliveryTypeVO.isExecuted())
      deliveryTypeVO.invokeMethod(
        "initQuery", new Serializable[]{"DELIVERY_OPTION_TYPE"});

    // Before deleting the selected delivery, ask the user to confirm;
    // afterwards, report whether the deletion succeeded.
    String dname = pageContext.getParameter("DeliveryName");
    // The dialog is shown only for a delete request that has no dialog answer yet; once Yes or No
    // posts back to this page, this block is skipped.
    if ((pageContext.getParameter("DialogYesButton") == null)
           && (pageContext.getParameter("DialogNoButton") == null)
           && pageContext.getParameter("deleteOnly") != null)
    {
      MessageToken[] tokens = {new MessageToken("DELIVERY",dname) };
      OAException delAsk = new OAException("FND", "CONC-DELETE ASK DELIVERY",tokens);
      OADialogPage dialogPage = new OADialogPage((byte) 1, delAsk, null, "","");
      // The Yes and No labels come from the prompts of shared button attribute sets.
      String yes = (String)(new AttributeSet(pageContext,"/oracle/apps/fnd/attributesets/Buttons/Yes").getAttributeValue(pageContext, PROMPT_ATTR));
      String no = (String)(new AttributeSet(pageContext,"/oracle/apps/fnd/attributesets/Buttons/No").getAttributeValue(pageContext, PROMPT_ATTR));
      dialogPage.setOkButtonItemName("DialogYesButton");
      dialogPage.setOkButtonToPost(true);
      dialogPage.setNoButtonToPost(true);
      dialogPage.setNoButtonItemName("DialogNoButton");
      // Both buttons post back to this page under the item names set above, which is how
      // processFormRequest tells Yes from No.
      dialogPage.setPostToCallingPage(true);
      dialogPage.setOkButtonLabel(yes);
      dialogPage.setNoButtonLabel(no);
      pageContext.redirectToDialogPage(dialogPage);
      // Returning skips the result message while the question is pending.
      return;
    }

    // This session value is written only by processFormRequest after a confirmed delete; each
    // branch removes it after queuing its message, so the message shows once.
    Object str = pageContext.getSessionValue("DELETE_SUCCESS");

    if (str != null && str.equals("Y"))
    {
      MessageToken[] tokens = {new MessageToken("DELIVERY",dname) };
      OAException delConfirm = new OAException("FND","CONC-DELETE CONFIRM DELIVERY",tokens,(byte) 3, null);
      pageContext.putDialogMessage(delConfirm);
      pageContext.removeSessionValue("DELETE_SUCCESS");
    }
    else if (str != null && str.equals("N"))
    {
      MessageToken[] tokens = {new MessageToken("DELIVERY",dname) };
      OAException delReject = new OAException("FND","CONC-DELETE REJECT DELIVERY",tokens,(byte) 0, null);
      pageContext.putDialogMessage(delReject);
      pageContext.removeSessionValue("DELETE_SUCCESS");
    }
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
    Boolean success = new Boolean(false);
    OAApplicationModule oam = pageContext.getApplicationModule(webBean);

    if (pageContext.getParameter("DialogYesButton") != null)
    {
      String dosid = pageContext.getParameter("DeliveryId");
      Serializable[] parameters = { dosid };
      String ippId = pageContext.getParameter("ippDeliveryId");
      Boolean delete_ipp = new Boolean(false);
      // deleteDeliveryRecord returns a Boolean that decides whether "Y" or "N" is stored for
      // processRequest to report.
      success = (Boolean) oam.invokeMethod("deleteDeliveryRecord",parameters);
      delete_ipp = new Boolean(success.booleanValue());
      if (delete_ipp.booleanValue() == true)
      {
        pageContext.putSessionValue("DELETE_SUCCESS", "Y");
      }
      else
      {
        pageContext.putSessionValue("DELETE_SUCCESS", "N");
      }
      // Forwarding to the search page triggers processRequest, which reads DELETE_SUCCESS and
      // shows the outcome.
      pageContext.forwardImmediately("OA.jsp?page=/oracle/apps/fnd/cp/delivery/webui/CPDeliverySearchPG",
                                     null,
                                     (byte) 0,
                                     null,
                                     null,
                                     false, // Retain AM
                                     "N"
                                     );
    }
    else if (pageContext.getParameter("DialogNoButton") != null)
    {
      // On No, the page is forwarded without deleting anything or setting DELETE_SUCCESS, so no
      // message appears.
      pageContext.forwardImmediately("OA.jsp?page=/oracle/apps/fnd/cp/delivery/webui/CPDeliverySearchPG",
                                     null,
                                     (byte) 0,
                                     null,
                                     null,
                                     false, // Retain AM
                                     "N"
                                     );
    }

    String event = pageContext.getParameter("event");

  }
}
