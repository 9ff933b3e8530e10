/*
 * Controls the FTP delivery table. On render it hides one column outside single submission mode,
 * stops fetching for an empty table, and lets the view object populate itself. On postback it
 * routes delete, add-row, secure-flag change and navigation events to named methods on
 * FtpDeliveryVO. The submission mode comes from the nested CommonAM, so that module must be
 * reachable from the page's application module.
 */
package oracle.apps.fnd.cp.oaf.common.webui;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.table.OAAdvancedTableBean;
import oracle.apps.fnd.framework.webui.beans.table.OAColumnBean;

public class FtpDeliveryCO extends OAControllerImpl
{
  public static final String RCS_ID="$Header: FtpDeliveryCO.java 120.0.12020000.3 2013/10/08 21:11:39 devuser2 noship $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.oaf.common.webui");


  /**
   * Layout and page setup logic for a region.
   * @param pageContext the current OA page context
   * @param webBean the web bean corresponding to the region
   */
  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processRequest(pageContext, webBean);
    
    OAApplicationModule am = pageContext.getApplicationModule(webBean);
    OAApplicationModule commonAM =
                (OAApplicationModule)am.findApplicationModule("CommonAM");
     String mode_ = (String) commonAM.invokeMethod("getSubmissionMode");
    // getSubmissionMode must return a non-null value here; every mode other than SINGLE hides
    // column6, and the null check skips hiding if the column is absent.
    if (!mode_.equals("SINGLE"))
     {
       OAAdvancedTableBean dataTable =
          (OAAdvancedTableBean)webBean.findIndexedChildRecursive("FNDCPFtpTableRG");
       OAColumnBean field =
          (OAColumnBean)dataTable.findIndexedChildRecursive("column6");
       if (field != null)
       {
         field.setRendered(false);
       }
    }

     
    OAViewObject ftpVO = (OAViewObject)am.findViewObject("FtpDeliveryVO");
     if (ftpVO.getFetchedRowCount() == 0)
         ftpVO.setMaxFetchSize(0);
    
     // Runs on every render, including re-renders after a postback, and only after the fetch size
     // has been capped.
     ftpVO.invokeMethod("populateFtpDeliveryVO");
     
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
    OAApplicationModule am = pageContext.getApplicationModule(webBean);
    OAAdvancedTableBean fTable = (OAAdvancedTableBean)webBean.findIndexedChildRecursive("FNDCPFtpTableRG");
    String srcEvent = pageContext.getParameter("event");
    String SrcControl = pageContext.getParameter("source");
    OAViewObject ftpVO = (OAViewObject)am.findViewObject("FtpDeliveryVO");
    // The branches are exclusive and checked in order, so a delete request wins over any event
    // posted with it.
    if (pageContext.getParameter("deleteFTP") != null)
    {
      ftpVO.invokeMethod("deleteServer");
    }
       
    else if ((fTable.getName().equals(SrcControl)) && ("addRows".equals(srcEvent))) 
    {    
            ftpVO.invokeMethod("handleInsertRow");
       
    }
    else if("Fndcpsecureftp".equals(SrcControl) && "update".equals(srcEvent))
    {
      // Only an update raised by the Fndcpsecureftp control reaches this branch; other update
      // events fall through to the summary refresh below.
      ftpVO.invokeMethod("handleRemoteDirectoryRequired");
     
    }
    else if("goto".equals(srcEvent) || "prgSelectionChange".equals(srcEvent) || "update".equals(srcEvent))
    {
      ftpVO.invokeMethod("insertFtpDeliverySummVO");

    }
  }
}
