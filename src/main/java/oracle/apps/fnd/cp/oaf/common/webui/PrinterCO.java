/*
 * Drives the printer section of a concurrent program page. On render it copies IDs from the first
 * ProgramVO row into hidden fields and fills the print style and printer fields from the first
 * PrintOptionsVO row. It makes the style and printer LOVs required only when the application
 * module's getExecMethodCode returns "P". It then asks the application module for a program-level
 * printer; when one is returned, the printer LOV is filled and disabled and the printer table
 * stops allowing inserts. On submit it records a transaction flag, re-copies the first print
 * option after an LOV Go, runs deletePrinter when asked, and reloads the page after a print style
 * LOV event.
 */
package oracle.apps.fnd.cp.oaf.common.webui;

import com.sun.java.util.collections.HashMap;

import java.io.Serializable;

import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OARow;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.form.OAFormValueBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageLovInputBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageStyledTextBean;
import oracle.apps.fnd.framework.webui.beans.table.OATableBean;

public class PrinterCO extends OAControllerImpl
{
  public static final String RCS_ID="$Header: PrinterCO.java 120.0.12020000.2 2013/10/09 00:37:52 devuser noship $";
  public static final boolean RCS_ID_RECORDED =
      VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.oaf.common.webui.Printer");

  @Override
  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processRequest(pageContext, webBean);

    OAApplicationModule am = (OAApplicationModule)pageContext.getApplicationModule(webBean);
    OAViewObject programVO = (OAViewObject) am.findViewObject("ProgramVO");
    OAViewObject printOptionsVO = (OAViewObject)am.findViewObject("PrintOptionsVO");

    // Only the first row of the current range is read; with no ProgramVO row, the hidden IDs and
    // required flags keep their page defaults and the three names below stay null.
    OARow row = (OARow)programVO.getRowAtRangeIndex(0);

    // Declared outside the row check because they are used later: Requiredstyle picks text or LOV
    // display, and the two names are passed to getProgramPrinter.
    String Requiredstyle = null;
    String ProgramName = null;
    String ApplicationName = null;

    if (row != null)
    {
      ((OAFormValueBean)webBean.findIndexedChildRecursive("FndcpprogramApplid")).
       setText(pageContext,(String)row.getAttribute("Applicationid"));

      ((OAFormValueBean)webBean.findIndexedChildRecursive("Fndcpprogramid")).
       setText(pageContext, (String)row.getAttribute("Programid"));    

      String Outputstyle  = (String)row.getAttribute("Outputstyle");
      Requiredstyle  = (String)row.getAttribute("Requiredstyle");
      String Printer     = (String)row.getAttribute("Printer");
      ProgramName = (String)row.getAttribute("Programname");   
      ApplicationName = (String)row.getAttribute("Applicationname");   
      
    
      // The exec method code comes from the view object's own method; "P" makes both print style
      // and printer mandatory, and any other value, null included, makes them optional.
      if("P".equals(((OAViewObjectImpl)am.findViewObject("ProgramVO")).invokeMethod("getExecMethodCode")))
      {
          ((OAMessageLovInputBean)webBean.findIndexedChildRecursive("Fndcpprintsyle")).
                                  setRequired("yes");            
          ((OAMessageLovInputBean)webBean.findIndexedChildRecursive("Fndcpprinter")).
                                  setRequired("yes");
      }
      else
      {
          ((OAMessageLovInputBean)webBean.findIndexedChildRecursive("Fndcpprintsyle")).
                                  setRequired("no");            
          ((OAMessageLovInputBean)webBean.findIndexedChildRecursive("Fndcpprinter")).
                                  setRequired("no");
      }
      
    }

    // Looked up here because it is reused at the end to show or lock the program-level printer.
    OAMessageLovInputBean prnName = 
      (OAMessageLovInputBean)webBean.findIndexedChildRecursive("Fndcpprinter");

    // Counts only rows already fetched; reset puts the cursor before the first row so next()
    // returns row one whatever iteration happened earlier.
    if (printOptionsVO.getFetchedRowCount() > 0)
    {
      printOptionsVO.reset();

      row = (OARow)printOptionsVO.next();

      String userStyle  = (String)row.getAttribute("Userstyle");
      OAMessageStyledTextBean prnStyleText = 
        (OAMessageStyledTextBean)webBean.findIndexedChildRecursive("Fndcpprintstyletext");
      OAMessageLovInputBean prnStyle = 
        (OAMessageLovInputBean)webBean.findIndexedChildRecursive("Fndcpprintsyle");

      // Show the print style as text when it is required, otherwise as LOV
      if("Y".equals(Requiredstyle))
      {
          prnStyleText.setText(pageContext,userStyle );
          prnStyle.setRendered(false);            
      }
      else
      {
          prnStyle.setText(pageContext,userStyle);  
          prnStyleText.setRendered(false);          
      }

      ((OAFormValueBean)webBean.findIndexedChildRecursive("Fndcpprintstylename")).
       setText(pageContext, (String)row.getAttribute("Style"));   
      ((OAFormValueBean)webBean.findIndexedChildRecursive("Fndcpprintername")).
       setText(pageContext,(String)row.getAttribute("Printer"));
    }

    //Set the Print table selection text as that from the lov selection text.
    OATableBean prnTable = 
      (OATableBean)webBean.findIndexedChildRecursive("FNDCPPrinterTableRG");

    // The printer LOV's prompt becomes the ENTITY_NAME token of FND_CP_TABLE_TEXT, so the table
    // selection text follows whatever label the LOV shows.
    String prnTitle = 
      ((OAMessageLovInputBean)webBean.findChildRecursive("Fndcpprinter")).getPrompt();

    prnTable.setTableSelectionText(pageContext.getMessage("FND", "FND_CP_TABLE_TEXT",
        new MessageToken[] { new MessageToken("ENTITY_NAME", prnTitle) }));

    // Program and application names from ProgramVO select the printer fixed for this program; both
    // are null when ProgramVO had no row.
    String prnValue  = (String)am.invokeMethod("getProgramPrinter", 
        new Serializable[] {ProgramName, ApplicationName},
     	new Class[] {String.class, String.class});
  
    // A null or empty result leaves the printer editable and table inserts allowed; any other
    // value overwrites the printer set from PrintOptionsVO above and locks both the field and
    // table inserts.
    if (prnValue == null || prnValue.equals("")) 
    {
      prnName.setDisabled(false);
      prnTable.setInsertable(true);
    }
    else
    {
      prnName.setText(pageContext, prnValue);
      prnName.setDisabled(true);
      prnTable.setInsertable(false);
    }   
  }

  @Override
  public void processFormRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processFormRequest(pageContext, webBean); 
    
    // Stores Submitted under tPRINTREGION in the transaction, so it outlives this request.
    if (!"Submitted".equals((String)pageContext.getTransactionValue("tPRINTREGSION")))
     pageContext.putTransactionValue("tPRINTREGION", "Submitted");
 
    // Icxgocontrol is present on an LOV Go post; only then are the print fields refreshed from the
    // first PrintOptionsVO row.
    String lovcontrol=pageContext.getParameter("Icxgocontrol");
    if(lovcontrol!=null)
    {
      if("FNDCPRT_JAVA" == null && "FND" == null)
      {
       ((OAFormValueBean)webBean.findIndexedChildRecursive("FndProgramApplicationId")).
       setText(pageContext,pageContext.getParameter("Fndcpprogramapplid"));
       ((OAFormValueBean)webBean.findIndexedChildRecursive("FndProgramId")).
       setText(pageContext, pageContext.getParameter("Fndcpprogramid"));      
      }
      // Copy the first print option into the print fields.
      OAViewObject printOptionsVO = 
       (OAViewObject)pageContext.getApplicationModule(webBean).findViewObject("PrintOptionsVO"); 
      
      if (printOptionsVO.getFetchedRowCount() > 0)
      {
         printOptionsVO.reset();

         OARow row = (OARow)printOptionsVO.next();
         ((OAMessageLovInputBean)webBean.findIndexedChildRecursive("Fndcpprintsyle" )).
        setText(pageContext, (String)row.getAttribute("Userstyle"));
         ((OAFormValueBean)webBean.findIndexedChildRecursive("Fndcpprintstylename")).
        setText(pageContext, (String)row.getAttribute("Style"));   
         ((OAMessageLovInputBean)webBean.findIndexedChildRecursive("Fndcpprinter")).
        setText(pageContext,(String)row.getAttribute("Printer"));
      }
    }      
    
    OAApplicationModule am = (OAApplicationModule)
        pageContext.getApplicationModule(webBean);
       
    // Any value in DeletePrinter makes the application module delete the printer; processing then
    // carries on to the reload check below.
    if (pageContext.getParameter("DeletePrinter") != null)
    {
      am.invokeMethod("deletePrinter");
    } 
    
    // Reload the page when the print style LOV changes
    String source = pageContext.getParameter("source");
    String event = pageContext.getParameter("event");
    // A validate or update event from the print style LOV forwards to this page with
    // printerReload=Y, keeping the application module (true) and adding no breadcrumb ("N"), so
    // processRequest recomputes the fields.
    if ("Fndcpprintsyle".equals(source) &&
        ("lovValidate".equals(event) ||
       "lovUpdate".equals(event))) {

      HashMap parameters = new HashMap();
      parameters.put("printerReload", "Y");
      pageContext.forwardImmediatelyToCurrentPage(parameters, true, "N");
    }    
  }
}
