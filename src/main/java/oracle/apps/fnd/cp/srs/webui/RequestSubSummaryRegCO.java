/*
 * Decides which sections of the submission summary page are shown. It uses region flags and the
 * request mode stored as transaction values, plus data in ProgramVO and LayoutVO. Each section is
 * hidden on its own by turning off rendering of its bean. When the delivery section is shown, it
 * may also start the application module's burst review handling.
 */
package oracle.apps.fnd.cp.srs.webui;

import java.io.Serializable;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.layout.OADefaultSingleColumnBean;
import oracle.apps.fnd.framework.webui.beans.layout.OAHeaderBean;

public class RequestSubSummaryRegCO extends OAControllerImpl
{

  public static final String RCS_ID = "$Header: RequestSubSummaryRegCO.java 120.3.12020000.7 2014/01/02 18:05:48 devuser ship $";
  /**
   * Registers RCS_ID with VersionInfo when the class is initialized.
   */
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.srs.webui");

  /**
   * Layout and page setup logic for a region.
   * @param pageContext the current OA page context
   * @param webBean the web bean corresponding to the region
   */
  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processRequest(pageContext, webBean);

    OAApplicationModule  am   = (OAApplicationModule)pageContext.getApplicationModule(webBean);
    String parameterRegion    = (String)pageContext.getTransactionValue("tPARAMETERREGION");
    String scheduleRegion     = (String)pageContext.getTransactionValue("tSCHEDULEREGION");
    String notificationRegion = (String)pageContext.getTransactionValue("tNOTIFICATIONREGION");
    String printRegion        = (String)pageContext.getTransactionValue("tPRINTREGION");
    String outputRegion       = (String)pageContext.getTransactionValue("tDELIVERYREGION");
    String requestMode        = (String)pageContext.getTransactionValue("tREQUESTMODE");
    OAViewObjectImpl vo = (OAViewObjectImpl)am.findViewObject("ProgramVO");
    // ProgramVO must already have a first row, since its Hasargs value is read from it directly.
    String hasArg = (String)vo.first().getAttribute("Hasargs");

    // The parameter section is hidden when the program takes no arguments, or when it is flagged
    // Hide outside DEFERRED and PARAMETERSGET modes; in those two modes a Hide flag alone does not
    // hide it.
    if (((hasArg != null) && "N".equals(hasArg)) ||
       ("Hide".equals(parameterRegion) &&
         !"DEFERRED".equals(requestMode) && !"PARAMETERSGET".equals(requestMode)))
    {
      ((OADefaultSingleColumnBean)webBean.findIndexedChildRecursive("Fndcpreqsubsumparameter")).setRendered(false);
    }
    // The schedule section is never shown in PARAMETERSGET mode, whatever tSCHEDULEREGION says.
    if (("PARAMETERSGET".equals(requestMode)) ||
        ("Hide".equals(scheduleRegion)))
    {
      ((OADefaultSingleColumnBean)webBean.findIndexedChildRecursive("Fndcpreqsubsumschedule")).setRendered(false);
    }
    // Hide the layout region when the layout VO has no rows.
    OAViewObjectImpl lvo = (OAViewObjectImpl)am.findViewObject("LayoutVO");
    if(lvo != null){
      // A range size of -1 puts all rows in the range and reset moves back before the first row.
      // As a result, first() below tests whether the view object holds any row at all, not where
      // the current range stands.
      lvo.setRangeSize(-1);
      lvo.reset();
      if(lvo.first() == null){
        ((OADefaultSingleColumnBean)webBean.findIndexedChildRecursive("Fndcpreqsubsumlayout")).setRendered(false);
      }
    }
    if ("Hide".equals(notificationRegion))
    {
      ((OADefaultSingleColumnBean)webBean.findIndexedChildRecursive("Fndcpreqsubsumnotifications")).setRendered(false);
    }
    if ("Hide".equals(printRegion))
    {
      ((OADefaultSingleColumnBean)webBean.findIndexedChildRecursive("Fndcpreqsubsumprint")).setRendered(false);
    }
    // When delivery is shown and tBURSTOUTPUT is T in any case, handleReviewBurstRenderEvent is
    // invoked with Y; other values leave the delivery section as it is.
    if ("Hide".equals(outputRegion))
    {
      ((OAHeaderBean)webBean.findIndexedChildRecursive("Fndcpreqsubsumdelivery")).setRendered(false);
    }
    else
    {
      if("T".equalsIgnoreCase ((String)pageContext.getTransactionValue("tBURSTOUTPUT"))) {
        Serializable[] parameters = {"Y"};
        Class[] paramTypes = { String.class };
        pageContext.getApplicationModule(webBean).invokeMethod("handleReviewBurstRenderEvent",parameters, paramTypes);
      }
    }
  }
}
