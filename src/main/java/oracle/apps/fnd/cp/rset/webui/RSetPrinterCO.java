/*
 * Shows and refreshes the print style and printer for one program of a request set. On render it
 * checks that the needed view objects exist, raising FND_VIEWOBJECT_NOT_FOUND for any missing one.
 * It then takes the selected program id from RSetPVO1 and copies the program's application and
 * program ids into hidden form values. For both style and printer it chooses between read-only
 * text and an editable LOV. On submit, the Icxgocontrol action copies ids into other form values
 * and reloads style and printer from the first PrintOptionsVO row. A validate or update event from
 * the print style LOV forwards to RSetNamePG with loaded set to Y.
 */
package oracle.apps.fnd.cp.rset.webui;

import com.sun.java.util.collections.HashMap;

import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.OARow;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.form.OAFormValueBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageLovInputBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageStyledTextBean;
import oracle.jbo.Row;

public class RSetPrinterCO extends OAControllerImpl {
  public static final String RCS_ID =
      "$Header: RSetPrinterCO.java 120.4 2009/09/17 11:32:31 userone ship $";
  public static final boolean RCS_ID_RECORDED =
      VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.rset.webui");

  /**
   * Layout and page setup logic for a region.
   * @param pageContext the current OA page context
   * @param webBean the web bean corresponding to the region
   */
  public void processRequest(OAPageContext pageContext,
                             OAWebBean webBean) {
    super.processRequest(pageContext, webBean);
    OAApplicationModule appModule = pageContext.getApplicationModule(webBean);
    OAViewObject rsetProgramPVO =
      (OAViewObject)appModule.findViewObject("RSetPVO1");
    // RSetPVO1 must be checked before its first row is read below. The other two lookups also run
    // before the null program check, so a missing view object raises an error even when no program
    // is selected.
    if (rsetProgramPVO == null) {
        MessageToken[] tokens =
        { new MessageToken("VONAME", "RSetPVO") };
        throw new OAException("FND",
                              "FND_VIEWOBJECT_NOT_FOUND", tokens);
    }
    oracle.jbo.domain.Number progId =
      ((oracle.jbo.domain.Number)rsetProgramPVO.first().getAttribute("RequestSetProgramId"));
    OAViewObject rsetProgramVO =
      (OAViewObject)appModule.findViewObject("RSetProgramVO1");
    if (rsetProgramVO == null) {
        MessageToken[] tokens =
        { new MessageToken("VONAME", "RSetProgramVO") };
        throw new OAException("FND",
                              "FND_VIEWOBJECT_NOT_FOUND", tokens);
    }
    OAViewObject rsetPrintOptionsVO =
      (OAViewObject)appModule.findViewObject("RSetPrintOptionsVO1");
    if (rsetPrintOptionsVO == null) {
        MessageToken[] tokens =
        { new MessageToken("VONAME", "RSetPrintOptionsVO") };
        throw new OAException("FND",
                              "FND_VIEWOBJECT_NOT_FOUND", tokens);
    }
    if (progId == null) {
      return;
    }
    // Only the first program row whose RequestSetProgramId matches the selected id is used.
    Row currentRSetProgramPVORow =
        rsetProgramVO.getFilteredRows("RequestSetProgramId",
                                      progId.toString())[0];
    String appId = null;
    String progId2 = null;
    String oStyle = null;
    String reqStyle = null;
    String printer = null;
    // Without a program row, the hidden ids stay unset and reqStyle and printer stay null, which
    // leads to the LOV branches below.
    if (currentRSetProgramPVORow != null) {
      // The application and program ids go into hidden form values so they are posted with the
      // form on submit.
      appId =
          (String)currentRSetProgramPVORow.getAttribute("Applicationid");
      ((OAFormValueBean)webBean.findIndexedChildRecursive("FndcpprogramApplid")).setText(pageContext,
                                                                                                  appId);

      progId2 =
          (String)currentRSetProgramPVORow.getAttribute("Programid");
      ((OAFormValueBean)webBean.findIndexedChildRecursive("Fndcpprogramid")).setText(pageContext,
                                                                                              progId2);
      oStyle =
          (String)currentRSetProgramPVORow.getAttribute("Outputstyle");
      // Requiredstyle "Y" marks a fixed style, which is shown as text instead of a selectable LOV.
      reqStyle =
          (String)currentRSetProgramPVORow.getAttribute("Requiredstyle");
      // This is the program's own printer; only whether it is empty is used, and the printer shown
      // comes from the print options row.
      printer =
          (String)currentRSetProgramPVORow.getAttribute("Printer");
    }
    Row[] currentRSetPrintOptionsVORowAry =
        rsetPrintOptionsVO.getFilteredRows("RequestSetProgramId",
                                           progId.toString());
    // With no print options row for the program, neither the style nor the printer fields are
    // filled or hidden.
    if (currentRSetPrintOptionsVORowAry != null &&
        currentRSetPrintOptionsVORowAry.length > 0) {
      Row currentRSetPrintOptionsVORow =
          currentRSetPrintOptionsVORowAry[0];
      // Making the row current keeps any items bound to RSetPrintOptionsVO1 on this program's
      // options.
      rsetPrintOptionsVO.setCurrentRow(currentRSetPrintOptionsVORow);
      String userStyle =
          (String)currentRSetPrintOptionsVORow.getAttribute("Userstyle");
      OAMessageStyledTextBean styledText =
        (OAMessageStyledTextBean)webBean.findIndexedChildRecursive("Fndcpprintstyletext");
      OAMessageLovInputBean lovPrintOption =
        (OAMessageLovInputBean)webBean.findIndexedChildRecursive("Fndcpprintsyle");
      // Exactly one of the two style beans is rendered. For example, Requiredstyle "Y" with
      // Userstyle "Landscape" shows "Landscape" as text and hides the LOV; any other Requiredstyle
      // puts it in the LOV and hides the text.
      if ("Y".equals(reqStyle)) {
        //put it into the text area
        styledText.setText(pageContext, userStyle);
        lovPrintOption.setRendered(false);
      } else {
        //put it in the lov
        lovPrintOption.setText(pageContext, userStyle);
        styledText.setRendered(false);
      }
      ((OAFormValueBean)webBean.findIndexedChildRecursive("Fndcpprintstylename")).setText(pageContext,
                                                                                          (String)currentRSetPrintOptionsVORow.getAttribute("Style"));

      // The same two local variables are reused for the printer pair of beans.
      lovPrintOption =
          (OAMessageLovInputBean)webBean.findIndexedChildRecursive("Fndcpprinter");
      styledText =
          (OAMessageStyledTextBean)webBean.findIndexedChildRecursive("Fndcpprintertext");
      String userPrinter =
          (String)currentRSetPrintOptionsVORow.getAttribute("Printer");
      // A non-empty printer on the program shows the printer as fixed text. A null or "" printer
      // makes it editable in the LOV.
      if (printer != null && !"".equals(printer)) {
        //put it into the text area
        styledText.setText(pageContext, userPrinter);
        lovPrintOption.setRendered(false);
      } else {
        //put it in the lov
        lovPrintOption.setText(pageContext, userPrinter);
        styledText.setRendered(false);
        // The printer LOV is enabled only once a user style exists. A null or "" Userstyle
        // disables it, so a style must be chosen before a printer.
        if (userStyle == null || userStyle.equals("")) {
          lovPrintOption.setDisabled(true);
        } else {
          lovPrintOption.setDisabled(false);
        }
      }
      ((OAFormValueBean)webBean.findIndexedChildRecursive("Fndcpprintername")).setText(pageContext,
                                                                                       userPrinter);
    }
  }

  /**
   * Logic to run when this page's form is submitted.
   * @param pageContext the current OA page context
   * @param webBean the web bean corresponding to the region
   */
  public void processFormRequest(OAPageContext pageContext,
                                 OAWebBean webBean) {
    super.processFormRequest(pageContext, webBean);
    OAApplicationModule appModule =
      pageContext.getApplicationModule(webBean);
    // This block runs only when the Icxgocontrol parameter is posted with the request.
    if (pageContext.getParameter("Icxgocontrol") != null) {
      String prgAppSelectedObj =
        pageContext.getParameter("programApplName");

      // The hidden ids are copied over only when neither programName nor programApplName was
      // posted.
      if (!(pageContext.getParameter("programName") != null ||
            prgAppSelectedObj != null)) {
        ((OAFormValueBean)webBean.findIndexedChildRecursive("FndProgramApplicationId")).setText(pageContext,
                                                                                                pageContext.getParameter("Fndcpprogramapplid"));
        ((OAFormValueBean)webBean.findIndexedChildRecursive("FndProgramId")).setText(pageContext,
                                                                                     pageContext.getParameter("Fndcpprogramid"));
      }
      OAViewObject printOptionsVO =
        (OAViewObject)appModule.findViewObject("PrintOptionsVO");
      if (printOptionsVO == null) {
          MessageToken[] tokens =
          { new MessageToken("VONAME", "PrintOptionsVO") };
          throw new OAException("FND",
                                "FND_VIEWOBJECT_NOT_FOUND", tokens);
      }

      // reset followed by next returns the first row; with no fetched rows the style and printer
      // fields keep their current text.
      if ((printOptionsVO.getFetchedRowCount() > 0)) {
        printOptionsVO.reset();
        OARow printOptionsRow = (OARow)printOptionsVO.next();
        ((OAMessageLovInputBean)webBean.findIndexedChildRecursive("Fndcpprintsyle")).setText(pageContext,
                                                                                             (String)printOptionsRow.getAttribute("Userstyle"));
        ((OAFormValueBean)webBean.findIndexedChildRecursive("Fndcpprintstylename")).setText(pageContext,
                                                                                            (String)printOptionsRow.getAttribute("Style"));
        ((OAMessageLovInputBean)webBean.findIndexedChildRecursive("Fndcpprinter")).setText(pageContext,
                                                                                                    (String)printOptionsRow.getAttribute("Printer"));
      }
    }

    // Forwarding happens only for the lovValidate or lovUpdate events whose source is the
    // Fndcpprintsyle LOV.
    if (("Fndcpprintsyle".equals(pageContext.getParameter("source"))) &&
        (("lovValidate".equals(pageContext.getParameter("event"))) ||
        ("lovUpdate".equals(pageContext.getParameter("event"))))) {
      HashMap parameters = new HashMap();
      // RSetSearchNameCO.processRequest reads a "loaded" parameter and, when it is present, does
      // not call loadRSet again.
      parameters.put("loaded", "Y");
      // The true argument keeps the application module, so the view object state built so far
      // carries over to RSetNamePG.
      pageContext.setForwardURL("OA.jsp?page=/oracle/apps/fnd/cp/rset/webui/RSetNamePG",
                                null, (byte) 0,
                                null, parameters, true,
                                "Y",
                                (byte) 0);
    }

  }
}
