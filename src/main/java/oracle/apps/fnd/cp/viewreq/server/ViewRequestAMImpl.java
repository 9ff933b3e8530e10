/*
 * Serves a page for viewing concurrent requests and resubmitting their output. It looks up output,
 * XML and log URLs, holds or cancels requests, restarts request sets, and submits an FNDREPRINT
 * request that can carry print, layout and delivery options. Page state lives as Boolean render
 * flags in the single row of two transient view objects, ViewRequestPVO and DeliveryPVO. init_ppr
 * and initializeDeliveryPPR create those rows, and every handle...RenderEvent method calls first()
 * on them, so the rows must exist before any handler runs. submitProgram gathers PrintOptionsVO,
 * LayoutVO and the seven delivery view objects into a ConcurrentRequest. The transaction value
 * tBURSTOUTPUT is read by addBurst, checkDeliveryOptions and handleReqSubSumRendering and is
 * removed by resetDeliveryRenderEvent.
 */
package oracle.apps.fnd.cp.viewreq.server;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.cp.oaf.common.server.FndLookupVOImpl;
import oracle.apps.fnd.cp.oaf.common.server.FtpDeliveryVOImpl;
import oracle.apps.fnd.cp.oaf.common.server.IPPDeliveryVOImpl;
import oracle.apps.fnd.cp.oaf.common.server.IPPPrinterLOVVOImpl;
import oracle.apps.fnd.cp.oaf.common.server.LayoutFormatLOVVOImpl;
import oracle.apps.fnd.cp.oaf.common.server.LayoutLanguageLOVVOImpl;
import oracle.apps.fnd.cp.oaf.common.server.LayoutTemplateLOVVOImpl;
import oracle.apps.fnd.cp.oaf.common.server.LayoutVOImpl;
import oracle.apps.fnd.cp.oaf.common.server.LayoutVORowImpl;
import oracle.apps.fnd.cp.request.ConcurrentRequest;
import oracle.apps.fnd.cp.request.ReqDetails;
import oracle.apps.fnd.cp.request.ReqSessInfo;
import oracle.apps.fnd.cp.srs.server.ScheduleLookupVOImpl;
import oracle.apps.fnd.cp.srs.server.ScheduleWeekDayVOImpl;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.OARow;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.server.OAApplicationModuleImpl;
import oracle.apps.fnd.framework.server.OADBTransactionImpl;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.server.ApplicationModuleImpl;
import oracle.jdbc.OracleTypes;

public class ViewRequestAMImpl extends OAApplicationModuleImpl
{
  public static final String RCS_ID="$Header: ViewRequestAMImpl.java 120.21.12020000.12 2016/01/19 20:06:16 devuser ship $";
  /**
   * Evaluated during class initialization, so RCS_ID is registered with VersionInfo under this
   * package name as soon as the class loads.
   */
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.viewreq.server");

  public ViewRequestAMImpl()
  {
  }

  /**
   * Starts the framework's application module tester for this package with the ViewRequestAMLocal
   * configuration.
   */
  public static void main(String[] args) {
    launchTester("oracle.apps.fnd.cp.viewreq.server", "ViewRequestAMLocal");
  }

    /**
     * The get...VO accessors in this class look up a view object instance by its name in this
     * module and cast it to the expected class. A differently typed instance fails with
     * ClassCastException, while an absent one yields null.
     */
    public SearchTypeVOImpl getSearchTypeVO(){
        return(SearchTypeVOImpl) findViewObject("SearchTypeVO");
    }

    /**
     * Calls fnd_webfile.get_url with the request_xml_output type to build the XML output URL. It
     * passes the gateway user ID and TWO_TASK from the apps environment store, then stores the URL
     * as transaction value XMLOutputURL, where the caller reads it; nothing is returned. A null or
     * empty URL is turned into an OAException carrying the message taken from the FND_MESSAGE
     * stack by retrivePLSQLError.
     */
    public void getOutputURLXML(String requestid) {
      String XMLUrl = null;

      OADBTransactionImpl txn=(OADBTransactionImpl)getDBTransaction();
      String TWO_TASK    = txn.getAppsContext().getEnvStore().getEnv("TWO_TASK");
      String GWYUSERID   = txn.getAppsContext().getEnvStore().getEnv("GWYUID");

      CallableStatement s = null;
      String sqlStmt = "BEGIN :1 := fnd_webfile.get_url(fnd_webfile.request_xml_output, :2, :3, :4, 1); end;";
      s =  getOADBTransaction().createCallableStatement(sqlStmt,1);

      // This parse runs before the try, so a non-numeric requestid escapes as a plain
      // NumberFormatException rather than an OAException.
      int iRequestId = (new Integer(requestid)).intValue();

      try {
        s.registerOutParameter(1, OracleTypes.VARCHAR);
        s.setInt(2, iRequestId);
        s.setString(3, GWYUSERID);
        s.setString(4, TWO_TASK);
        s.execute();

        XMLUrl = s.getString(1);

        // The catch below wraps every exception again, this OAException included, with
        // OAException.wrapperException.
        if(XMLUrl == null || XMLUrl.equals(""))
          throw new OAException(retrivePLSQLError());

        txn.putValue("XMLOutputURL",XMLUrl);
      } catch (Exception e) {
        throw OAException.wrapperException(e);
      } finally {
        // Closing in finally runs on success and on failure. If close itself throws, Java discards
        // the exception already in flight and the close failure is what reaches the caller.
        try{s.close();}
        catch(Exception closeE){ throw OAException.wrapperException(closeE); }
      }
    }

    /**
     * Same lookup as getOutputURLXML, but for the request_out file type; the result is stored as
     * transaction value OutputURL. A null requestid skips the call entirely, leaving any earlier
     * OutputURL value in place. Here the ID is parsed inside the try, so a bad format arrives
     * wrapped in an OAException.
     */
    public void getOutputURL(String requestid) {
      String outputURL = null;

      OADBTransactionImpl txn=(OADBTransactionImpl)getDBTransaction();
      String TWO_TASK    = txn.getAppsContext().getEnvStore().getEnv("TWO_TASK");
      String GWYUSERID   = txn.getAppsContext().getEnvStore().getEnv("GWYUID");

      CallableStatement s = null;
      String sqlStmt = "BEGIN :1 := fnd_webfile.get_url(fnd_webfile.request_out, :2, :3, :4, 1); end;";
      s =  getOADBTransaction().createCallableStatement(sqlStmt,1);

      if(requestid != null){

        try {
          oracle.jbo.domain.Number myReqId = new oracle.jbo.domain.Number(requestid);
          s.registerOutParameter(1, OracleTypes.VARCHAR);
          s.setInt(2, myReqId.intValue());
          s.setString(3, GWYUSERID);
          s.setString(4, TWO_TASK);
          s.execute();

          outputURL = s.getString(1);

          if(outputURL == null || outputURL.equals(""))
            throw new OAException(retrivePLSQLError());

          txn.putValue("OutputURL",outputURL);

        } catch (Exception e) {
         throw OAException.wrapperException(e);
        } finally {
         try{s.close();}
         catch(Exception closeE){ throw OAException.wrapperException(closeE); }
        }
      }
    }

    /**
     * Pops the current message from the FND_MESSAGE stack through FND_MESSAGE.GET. This explains
     * an empty get_url result. The return may be null when the stack is empty, since getString
     * maps SQL NULL to null. Any failure is rethrown as a plain Exception that keeps only the
     * original message text.
     */
    private String retrivePLSQLError() throws Exception {
    String sql = "BEGIN :1 := FND_MESSAGE.GET; END;";
    String errstring = "";
    CallableStatement s = null;
    try{
      s = getOADBTransaction().createCallableStatement(sql, 1);
      s.registerOutParameter(1, OracleTypes.VARCHAR);
      s.execute();
      errstring = s.getString(1);
      s.close();
    }catch(Exception ex){
      String errMsg = ex.getMessage();
      throw new Exception(errMsg);
    } finally {
      // This second close covers the path where execute or getString throws before the close in
      // the try. Errors raised while closing are swallowed here.
      try{ if(s!=null){s.close();}
       } catch(Exception e){}
    }
      return (errstring);
    }


    /**
     * Calls FND_SET.restart_request_set for the numeric request ID. The anonymous block turns the
     * PL/SQL boolean result into "S" or "F" so it can return as a VARCHAR out parameter; that
     * letter is returned. No commit is issued, so the caller owns the transaction. A non-numeric
     * reqId throws an uncaught NumberFormatException, while an SQLException becomes an OAException
     * with the driver message.
     */
    public String restartRequestSet(String reqId){

      CallableStatement stmt = null;
      String sqlStmt = "DECLARE result boolean; retval varchar2(1); "+
                       "  BEGIN result:= FND_SET.restart_request_set(:1);"+
                       "  if(result) then retval := 'S'; else retval := 'F'; end if;"+
                       " :2 := retval; "+
                       " END;";
      try {
        stmt =  getOADBTransaction().createCallableStatement(sqlStmt,1);
        stmt.setInt(1, Integer.parseInt(reqId));
        stmt.registerOutParameter(2, OracleTypes.VARCHAR);
        stmt.execute();
        String retVal = stmt.getString(2);
        stmt.close();
        return retVal;
      } catch(SQLException sqlE) {
        throw new OAException(sqlE.getMessage());
      }
    }

    /**
     * Runs FND_AMP_PRIVATE.toggle_request_hold, which returns a numeric result and fills parameter
     * 2 with a message. Results 3 and 4 are treated as success and lead to the commit. A result of
     * 0, or any value not listed, raises the returned message. Results 1 and 2 raise fixed FND
     * messages. Every failure throws before the commit line, so a failed toggle commits nothing
     * from here.
     */
    public void toggleHold(String reqId){

      CallableStatement stmt = null;
      int retVal = -1;
      String message = new String();
      String sqlStmt = "DECLARE result NUMBER; "+
                       " BEGIN result:= FND_AMP_PRIVATE.toggle_request_hold(:1, :2);"+
                       " :3 := result; "+
                       "END;";
      try {
        stmt =  getOADBTransaction().createCallableStatement(sqlStmt,1);
        stmt.setInt(1, Integer.parseInt(reqId));
        // Parameter 2 is set to an empty string and also registered as an out parameter, so it
        // travels in and out. Its returned text replaces message and is used for the 0 and default
        // cases.
        stmt.setString(2, message);
        stmt.registerOutParameter(2, OracleTypes.VARCHAR);
        stmt.registerOutParameter(3, OracleTypes.INTEGER);
        stmt.execute();
        message = stmt.getString(2);
        retVal = stmt.getInt(3);
        stmt.close();
        if ((retVal != 3) && (retVal != 4)){
          switch(retVal) {
            case 0: // Other error
              throw new OAException(message);
            case 1: // Could not lock request
              throw new OAException("FND", "CONC-Could not lock Request");
            case 2: // Request was not pending
              throw new OAException("FND", "COnc-Request was not pending");
            default:
              throw new OAException(message);
          }
        }
        // This commits the whole database transaction of the module, including any other pending
        // changes, not just the hold toggle.
        getTransaction().commit();
      } catch(SQLException sqlE) {
        throw new OAException(sqlE.getMessage());
      }
    }

    /**
     * Follows the toggleHold pattern with FND_AMP_PRIVATE.cancel_request. Results 4 and 5 pass to
     * the commit, 0 raises the message returned in parameter 2, and 1, 2 and 3 raise fixed FND
     * messages.
     */
    public void cancelRequest(String reqId){

      CallableStatement stmt = null;
      int retVal = -1;
      String message = new String();
      String sqlStmt = "DECLARE result NUMBER; "+
                       "BEGIN  result:= FND_AMP_PRIVATE.cancel_request(:1, :2);"+
                       " :3 := result; "+
                       "END;";
      try {
        stmt =  getOADBTransaction().createCallableStatement(sqlStmt,1);
        stmt.setInt(1, Integer.parseInt(reqId));
        stmt.setString(2, message);
        stmt.registerOutParameter(2, OracleTypes.VARCHAR);
        stmt.registerOutParameter(3, OracleTypes.INTEGER);
        stmt.execute();
        message = stmt.getString(2);
        retVal = stmt.getInt(3);
        stmt.close();
        if ((retVal != 4) && (retVal != 5)){
          switch(retVal) {
            case 0: // Other error
              throw new OAException(message);
            case 1: // Could not lock request
              throw new OAException("FND", "CONC-Could not lock Request");
            case 2: // Request was completed
              throw new OAException("FND", "CONC-request completed");
            case 3: // Manager died
              throw new OAException("FND", "CONC-cannot cancel mgr dead");
          }
        }
        getTransaction().commit();
      } catch(SQLException sqlE) {
        throw new OAException(sqlE.getMessage());
      }
    }

    /**
     * Same lookup as getOutputURL for the request_log file type; the URL is stored as transaction
     * value logFileURL. Integer.parseInt runs inside the try, so a non-numeric ID surfaces wrapped
     * in an OAException.
     */
    public void getLogURL(String requestid) {
      String logURL = null;

      OADBTransactionImpl txn=(OADBTransactionImpl)getDBTransaction();
      String TWO_TASK    = txn.getAppsContext().getEnvStore().getEnv("TWO_TASK");
      String GWYUSERID   = txn.getAppsContext().getEnvStore().getEnv("GWYUID");

      CallableStatement s = null;
      String sqlStmt = "BEGIN :1 := fnd_webfile.get_url(fnd_webfile.request_log, :2, :3, :4, 1); end;";
      s =  getOADBTransaction().createCallableStatement(sqlStmt,1);

      try {
        s.registerOutParameter(1, OracleTypes.VARCHAR);
        s.setInt(2, Integer.parseInt(requestid));
        s.setString(3, GWYUSERID);
        s.setString(4, TWO_TASK);
        s.execute();

        logURL = s.getString(1);

        if(logURL == null || logURL.equals(""))
          throw new OAException(retrivePLSQLError());

        txn.putValue("logFileURL",logURL);
      } catch (Exception e) {
        throw OAException.wrapperException(e);
      } finally {
        try{s.close();}
        catch(Exception closeE){ throw OAException.wrapperException(closeE); }
      }
    }


    public RequestDetailPrintVOImpl getRequestDetailPrintVO()
    {
        return (RequestDetailPrintVOImpl)findViewObject("RequestDetailPrintVO");
    }

    public RequestDetailsVOImpl getRequestDetailsVO()
    {
      return(RequestDetailsVOImpl) findViewObject("RequestDetailsVO");

    }


    public RepubSelectTypeVOImpl getRepubSelectTypeVO()
    {
      return( RepubSelectTypeVOImpl)findViewObject("RepubSelectTypeVO");
    }

    public OAViewObjectImpl  getViewRequestPVO(){
      return(OAViewObjectImpl) findViewObject("ViewRequestPVO");

    }

    /**
     * Reads a Boolean flag from the first ViewRequestPVO row, upper-casing the name first, so
     * "preview_render" reads PREVIEW_RENDER. It returns FALSE when the row has not been created
     * yet, but returns null when the row exists and the attribute was never set. Callers compare
     * the result with == Boolean.TRUE; this module only ever stores the Boolean.TRUE and
     * Boolean.FALSE constants in these flags.
     */
    public Boolean  getViewRequestPVOAttrValue(String AttrName) {
      OAViewObject vo = (OAViewObject)getViewRequestPVO();
      OARow row = (OARow)vo.first();

      Boolean value = Boolean.FALSE;

      if (row != null) {
            value = (Boolean)row.getAttribute(AttrName.toUpperCase());
      }

      return(value);
    }


    /**
     * init_ppr must run first so that the single PVO row exists before first() is used. Afterwards
     * the reprint region is shown and all other selection regions and the preview are hidden.
     */
    public void init(){

      init_ppr();
      OAViewObject vo = (OAViewObject)findViewObject("ViewRequestPVO");
      OARow row = (OARow)vo.first();

      row.setAttribute("REPRINT_REG_RENDER",Boolean.TRUE);
      row.setAttribute("REPRINT_SELECTION_RENDER",Boolean.FALSE);
      row.setAttribute("REPUBLISH_REG_RENDER",Boolean.FALSE);
      row.setAttribute("REPUBLISH_SELECTION_RENDER",Boolean.FALSE);
      row.setAttribute("PREVIEW_RENDER",Boolean.FALSE);
    }

    /**
     * Builds an FND FNDREPRINT request whose single argument is the request ID from the first
     * RequestDetailsVO row, then submits it. Print options are added only when the reprint
     * selection region is rendered, and a layout only when the republish selection region is. The
     * delivery channels are added only when SUBMIT_DELIVERY_RENDER is TRUE. A nonzero returned ID
     * triggers handleReqSubSumRendering, and the ID is returned either way. Every exception
     * becomes an OAException holding just its message. No commit is issued here.
     */
    public Integer submitProgram() {
     Integer retnNum = new Integer(0);
      try{
        OARow vor;

        ConcurrentRequest creq;

        OADBTransactionImpl txn=(OADBTransactionImpl)getOADBTransaction();
        Connection conn = txn.getJdbcConnection();
        txn.getOANLSServices();


        creq = new ConcurrentRequest(conn);
        vor = (OARow)((OAViewObject)findViewObject("PrintOptionsVO")).first();

        Boolean regReprintSelectionRender=this.getViewRequestPVOAttrValue("REPRINT_SELECTION_RENDER");
        // The & operator is non-short-circuit, so vor != null is evaluated even when the flag is
        // not TRUE. Copies is stored as a String and parsed, so a null or non-numeric copy count
        // aborts the submit through the catch below.
        if (regReprintSelectionRender == Boolean.TRUE & vor != null) {
          String    t_copies = (String)vor.getAttribute("Copies");
          int l_intCopies = (new Integer(t_copies)).intValue();

           creq.setPrintOptions((String)vor.getAttribute("Printer") ,
                            (String)vor.getAttribute("Style"),
                            l_intCopies,
                            true,
                            "N");
        }

        //Add Requests
        Vector requests = new Vector();
        // RequestDetailsVO must already hold the viewed request. Its Number ID is sent as its
        // string form, so 1234 becomes "1234" in the argument Vector.
        OARow roww               = (OARow)((OAViewObject)findViewObject("RequestDetailsVO")).first();
        oracle.jbo.domain.Number output_reqidNum = (oracle.jbo.domain.Number)roww.getAttribute("RequestId");

        requests.addElement(output_reqidNum.toString());

        //Add Layout
         Boolean regRepublishSelectionRender=this.getViewRequestPVOAttrValue("REPUBLISH_SELECTION_RENDER");
        if (regRepublishSelectionRender == Boolean.TRUE)
          this.addLayout(creq);

        //Add delivery

        int output_reqidInt = output_reqidNum.intValue();
        // Reads the original request's session details from the database. The reprint then runs
        // with that request's NLS language and territory, and the same language is handed to every
        // delivery channel.
        ReqDetails oRequest = new ReqDetails(output_reqidInt);
        oRequest.getDetails(conn);
        ReqSessInfo oSessInfo = oRequest.getSessInfo();

        String app_lang = oSessInfo.getNlsLanguage();
        creq.setRequestOptions("", "", app_lang, oSessInfo.getNlsTerritory());

        Boolean submitDeliveryRender=this.getDeliveryPVOAttrValue("SUBMIT_DELIVERY_RENDER");
        if(submitDeliveryRender == Boolean.TRUE) {
          this.addEmail(creq, app_lang);
          this.addIPPPrinter(creq, app_lang);
          this.addFax(creq, app_lang);
          this.addFtp(creq, app_lang);
          this.addWebDAV(creq, app_lang);
          this.addHttp(creq, app_lang);
          this.addCustom(creq, app_lang);
          this.addBurst(creq);
        }
        int reqid = creq.submitRequest("FND", "FNDREPRINT","","",false,requests);

        if (reqid != 0){

          handleReqSubSumRendering();
        }

        retnNum= new Integer(reqid);
      } catch(Exception e) {
          throw new OAException(e.getMessage());
      }
     return retnNum;
    }


    /**
     * Sets the summary flags from what was actually chosen. The reprint region shows only when a
     * printer was entered, and the republish region only when a template was picked. Delivery
     * regions are checked only when DELIVERY_RENDER is TRUE. Email counts only when both To and
     * From are non-empty, and each other channel counts when its view object has fetched rows.
     * DELIVERY_RENDER ends as "Y" only if some channel or burst matched, and
     * SUBMIT_DELIVERY_RENDER is always switched off.
     */
    public void handleReqSubSumRendering(){
       String printer = null;

      String templName = null;

      String deliveryRender = "N";

      Boolean attrValue = null;

      OARow vor = null;

      // When the reprint selection was not rendered, printer stays null and the reprint region is
      // hidden below. The template check after it follows the same pattern.
      attrValue = this.getViewRequestPVOAttrValue("REPRINT_SELECTION_RENDER");
      if (attrValue == Boolean.TRUE) {

        vor = (OARow)this.getPrintOptionsVO().first();
        if (vor != null) {
          printer =(String)vor.getAttribute("Printer");
        }
      }

      if (printer != null)
        this.handlePrinterRenderEvent("Y");
      else
        this.handlePrinterRenderEvent("N");

      attrValue = this.getViewRequestPVOAttrValue("REPUBLISH_SELECTION_RENDER");
      if (attrValue == Boolean.TRUE) {
        vor = (OARow)this.getLayoutVO().first();
        if (vor != null)
          templName =(String)vor.getAttribute("TemplateName");
      }

      if (templName != null)
        this.handleRepublishRenderEvent("Y");
      else
        this.handleRepublishRenderEvent("N");

      attrValue = this.getDeliveryPVOAttrValue("DELIVERY_RENDER");
      if (attrValue == Boolean.TRUE){

        String fromEmail = null;
        String toEmail = null;
        CPEmailDeliveryVOImpl EmailVO = this.getCPEmailDeliveryVO();

        if (EmailVO.getFetchedRowCount()>0) {
          CPEmailDeliveryVORowImpl vor1 = (CPEmailDeliveryVORowImpl)EmailVO.first();
          toEmail = vor1.getToRecipients();
          fromEmail = vor1.getFromRecipients();

          if (!(toEmail == null || "".equals(toEmail)) && (!(fromEmail == null || "".equals(fromEmail)))){
            this.handleEmailRenderEvent("Y");
            deliveryRender = "Y";
          }
        }

        if (this.getCPFaxDeliveryVO().getFetchedRowCount()>0) {
          this.handleFaxRenderEvent("Y");
        deliveryRender = "Y";
        }

        if (this.getIPPDeliveryVO().getFetchedRowCount()>0) {
          this.handleIPPRenderEvent("Y");
      deliveryRender = "Y";
        }

        if (this.getFtpDeliveryVO().getFetchedRowCount()>0) {
          this.handleFtpRenderEvent("Y");
          deliveryRender = "Y";
        }

        if (this.getCPWebDAVVO().getFetchedRowCount()>0) {
          this.handleWebDAVRenderEvent("Y");
      deliveryRender = "Y";
        }

        if (this.getCPCustomVO().getFetchedRowCount()>0) {
          this.handleCustomRenderEvent("Y");
      deliveryRender = "Y";
        }

      // Compared case-sensitively here, while addBurst and checkDeliveryOptions use
      // equalsIgnoreCase on the same value.
      String burstOutput = (String)((OADBTransactionImpl)getTransaction()).getValue("tBURSTOUTPUT");
       if("T".equals(burstOutput)){
        this.handleReviewBurstRenderEvent("Y");
         deliveryRender = "Y";
       }


      }

      this.handleDeliveryRenderEvent(deliveryRender);
      this.handleSubmitDeliveryRenderEvent("N");
    }

    /**
     * REPRINT_REG_RENDER becomes TRUE only for exactly "Y"; null or any other value, "y" included,
     * gives FALSE. The handlers below follow this pattern for their own attribute. The burst and
     * PPRESULTS handlers are the exceptions: they also accept lower-case "y".
     */
    public void handlePrinterRenderEvent(String printSelected){

      OARow row = (OARow)((OAViewObject)findViewObject("ViewRequestPVO")).first();
      if (printSelected != null && "Y".equals(printSelected))
        row.setAttribute("REPRINT_REG_RENDER",Boolean.TRUE);
      else
       row.setAttribute("REPRINT_REG_RENDER",Boolean.FALSE);
    }

    public void handleRepublishRenderEvent(String repubSelected){
      OARow row = (OARow)((OAViewObject)findViewObject("ViewRequestPVO")).first();

      if (repubSelected != null && "Y".equals(repubSelected))
        row.setAttribute("REPUBLISH_REG_RENDER",Boolean.TRUE);
      else
        row.setAttribute("REPUBLISH_REG_RENDER",Boolean.FALSE);
    }

 public void handlePreviewRenderEvent(String previewClicked){
      OARow row = (OARow)((OAViewObject)findViewObject("ViewRequestPVO")).first();

      if (previewClicked != null && "Y".equals(previewClicked))
        row.setAttribute("PREVIEW_RENDER",Boolean.TRUE);
      else
        row.setAttribute("PREVIEW_RENDER",Boolean.FALSE);
    }

  public void handleRepublishSelectionRenderEvent(String repubSelRender){
    OARow row = (OARow)((OAViewObject)findViewObject("ViewRequestPVO")).first();
    if (repubSelRender != null && "Y".equals(repubSelRender))
      row.setAttribute("REPUBLISH_SELECTION_RENDER",Boolean.TRUE);
    else
      row.setAttribute("REPUBLISH_SELECTION_RENDER",Boolean.FALSE);
  }

    public void handleReprintSelectionRenderEvent(String repubSelRender){
      OARow row = (OARow)((OAViewObject)findViewObject("ViewRequestPVO")).first();
      if (repubSelRender != null && "Y".equals(repubSelRender))
        row.setAttribute("REPRINT_SELECTION_RENDER",Boolean.TRUE);
      else
        row.setAttribute("REPRINT_SELECTION_RENDER",Boolean.FALSE);
    }



    /**
     * Takes the template application, template code, ISO language, ISO territory and format from
     * the first LayoutVO row and adds them to the request. With no row, the request gets no layout
     * and nothing is thrown. Failures from ConcurrentRequest.addLayout are rethrown as an
     * OAException carrying only their message.
     */
    public void addLayout(ConcurrentRequest creq) {
        LayoutVOImpl lvo;
        lvo = (LayoutVOImpl)findViewObject("LayoutVO");
        LayoutVORowImpl row = (LayoutVORowImpl)lvo.first();
        if(row == null)
          return;

        String templateCode      = row.getTemplateCode();
        String templateAppName   = row.getTemplateAppName();
        String outputLanguage    = row.getIsoLanguage();
        String outputTerritory   = row.getIsoTerritory();
        String outputFormat      = row.getFormat();

        try {

          // Add the Layout
          creq.addLayout(templateAppName, templateCode, outputLanguage, outputTerritory, outputFormat);
        } catch (Exception e) {
          throw new OAException (e.getMessage());
        }
    }

    /**
     * Adds at most one email delivery, taken from the first CPEmailDeliveryVO row; later rows are
     * ignored. It is added only when From and To are both non-blank after trimming. Subject and Cc
     * may be empty or null. For example, a From value with a To made only of spaces adds nothing
     * and raises no error.
     */
    public void addEmail(ConcurrentRequest creq, String language) {

        CPEmailDeliveryVOImpl CPEmailDeliveryVO = this.getCPEmailDeliveryVO();

        if (CPEmailDeliveryVO.first() != null)
        {
          String fromRecipients = (String)CPEmailDeliveryVO.first().getAttribute("FromRecipients");
          String subject = (String)CPEmailDeliveryVO.first().getAttribute("Subject");
          String toRecipients = (String)CPEmailDeliveryVO.first().getAttribute("ToRecipients");
          String ccRecipients = (String)CPEmailDeliveryVO.first().getAttribute("CcRecipients");
          // Add the Email delivery type to the ConcurrentRequest

          try {
           if (!((fromRecipients == null)
            || ("".equals(fromRecipients))
            || ("".equals(fromRecipients.trim()))
            || (toRecipients == null)
            || ("".equals(toRecipients))
           || ("".equals(toRecipients.trim())))) {

            creq.addEmail(subject,fromRecipients,toRecipients, ccRecipients, language);

           }
          }
          catch (Exception e) {
           throw new OAException (e.getMessage());
          }

        } //end if

    }

    /**
     * Adds one IPP printer delivery for each fetched IPPDeliveryVO row, reading rows by range
     * index after reset. Copies arrives as a jbo Number and OrientationCode and Password are
     * passed as read. The first failing row aborts with an OAException, and deliveries from
     * earlier rows remain added to creq.
     */
    public void addIPPPrinter(ConcurrentRequest creq, String language) {

      int delID = -1;
      int copies;
      String orientationCode = null;
      String username = null;
      String password = null;

        IPPDeliveryVOImpl CPIPPDeliveryVO = this.getIPPDeliveryVO();

    CPIPPDeliveryVO.reset();

    for(int i=0; i<CPIPPDeliveryVO.getFetchedRowCount(); i++)
    {
      OAViewRowImpl CPIPPDeliveryVORow= (OAViewRowImpl)CPIPPDeliveryVO.getRowAtRangeIndex(i);

       // DeliveryId is held as a String. A null or non-numeric value throws NumberFormatException
       // outside the try below; submitProgram then turns it into an OAException.
       delID    = Integer.parseInt((String)CPIPPDeliveryVORow.getAttribute ("DeliveryId"));
       copies   = (((oracle.jbo.domain.Number)CPIPPDeliveryVORow.getAttribute("Copies")).intValue());
       orientationCode  = (String)CPIPPDeliveryVORow.getAttribute("OrientationCode");

       username = (String)CPIPPDeliveryVORow.getAttribute("Username");

       // A blank Username falls back to the row's IPPUsername attribute. addFax applies the same
       // fallback.
       if((username == null || "".equals(username.trim()))) {
        username = (String)CPIPPDeliveryVORow.getAttribute("IPPUsername");
       }

       password = (String)CPIPPDeliveryVORow.getAttribute("Password");

          try {
            creq.addIPPPrinter(delID, copies, orientationCode, username, password, language);
      }
          catch (Exception e) {
            throw new OAException (e.getMessage());
          }

     } // end for loop


    }

       // Add the Fax delivery type to the ConcurrentRequest
        public void addFax(ConcurrentRequest creq, String language) {

    // Adds one fax delivery for each fetched CPFaxDeliveryVO row. FaxNumber is a jbo Number sent
    // in its string form, and DeliveryId is parsed the same way as in addIPPPrinter.
    int delID = -1;
    String faxNumber = null;
    String username = null;
    String password = null;

        CPFaxDeliveryVOImpl CPFaxDeliveryVO = this.getCPFaxDeliveryVO();

    CPFaxDeliveryVO.reset();
    for(int i=0; i<CPFaxDeliveryVO.getFetchedRowCount(); i++)
    {
      OAViewRowImpl CPFaxDeliveryVORow= (OAViewRowImpl)CPFaxDeliveryVO.getRowAtRangeIndex(i);

       delID        = Integer.parseInt((String)CPFaxDeliveryVORow.getAttribute("DeliveryId"));
       faxNumber      = ((oracle.jbo.domain.Number)CPFaxDeliveryVORow.getAttribute("FaxNumber")).toString();
       username     = (String)CPFaxDeliveryVORow.getAttribute("Username");

       if(username == null || "".equals(username.trim())) {
        username = (String)CPFaxDeliveryVORow.getAttribute("IPPUsername");
       }
       password     = (String)CPFaxDeliveryVORow.getAttribute("Password");

          try {
            creq.addFax(delID, faxNumber, username, password, language);
      }
          catch (Exception e) {
            throw new OAException (e.getMessage());
          }

     } // end for loop

    }


    /**
     * Adds one FTP delivery for each fetched FtpDeliveryVO row. SecureFTP is passed unchanged as
     * the secure flag. Port is optional and goes over as a string or null.
     */
    public void addFtp(ConcurrentRequest creq, String language) {

    String hostname = null;
    String remoteDir = null;
    String username = null;
     String password = null;

      oracle.jbo.domain.Number port =null;
    String sport = null;
    String isSecure = null;

      FtpDeliveryVOImpl CPFtpDeliveryVO = this.getFtpDeliveryVO();

    CPFtpDeliveryVO.reset();
    for(int i=0; i<CPFtpDeliveryVO.getFetchedRowCount(); i++)
    {
      OAViewRowImpl CPFtpDeliveryVORow= (OAViewRowImpl)CPFtpDeliveryVO.getRowAtRangeIndex(i);

       hostname = (String)CPFtpDeliveryVORow.getAttribute("Hostname");
       username   = (String)CPFtpDeliveryVORow.getAttribute("Username");
       password   = (String)CPFtpDeliveryVORow.getAttribute("Password");
       remoteDir  = (String)CPFtpDeliveryVORow.getAttribute("RemoteDirectory");
       port       = (oracle.jbo.domain.Number)CPFtpDeliveryVORow.getAttribute("Port");
       isSecure   = (String)CPFtpDeliveryVORow.getAttribute("SecureFTP");

       // sport is cleared on every pass, so a row without a port cannot inherit the port string of
       // the previous row.
       sport = null;
       if (port != null) sport = port.toString();

          try {
           creq.addFtp(hostname, username, password, remoteDir, sport, isSecure, language);
      }
          catch (Exception e) {
            throw new OAException (e.getMessage());
          }

     } // end for loop

    }

    /**
     * Adds one HTTP delivery for each fetched CPHttpVO row. The argument order differs from
     * addFtp: remote directory comes before port, and username and password follow them.
     */
    public void addHttp(ConcurrentRequest creq, String language) {

        String hostname = null;
        String remoteDir = null;
        String username = null;
        String password = null;
        oracle.jbo.domain.Number port =null;
        String authType = null;
        String encoding = null;
        String method =null;

      CPHttpVOImpl CPHttpDeliveryVO = this.getCPHttpVO();

        CPHttpDeliveryVO.reset();
        for(int i=0; i<CPHttpDeliveryVO.getFetchedRowCount(); i++)
        {
         OAViewRowImpl CPHttpDeliveryVORow= (OAViewRowImpl)CPHttpDeliveryVO.getRowAtRangeIndex(i);

         hostname   = (String)CPHttpDeliveryVORow.getAttribute("Hostname");
         username   = (String)CPHttpDeliveryVORow.getAttribute("Username");
         password   = (String)CPHttpDeliveryVORow.getAttribute("Password");
         remoteDir  = (String)CPHttpDeliveryVORow.getAttribute("RemoteDirectory");
         port       = (oracle.jbo.domain.Number)CPHttpDeliveryVORow.getAttribute("Port");
         if(port == null){
            // if port is null , default it to 80, because the HTTP protocol
            // automatically defaults to port 80 if not specified.
            port = new oracle.jbo.domain.Number(80);
         }

         authType   = (String)CPHttpDeliveryVORow.getAttribute("AuthType");
         encoding   = (String)CPHttpDeliveryVORow.getAttribute("Encoding");
         method     = (String)CPHttpDeliveryVORow.getAttribute("Method");

             try {
                creq.addHttp(hostname, remoteDir, port.toString(), username,
                      password, authType, encoding, method, language);

              } catch (Exception e) {
                  throw new OAException (e.getMessage());
              }

        } // end for loop

    }

    /**
     * Adds one custom delivery for each fetched CPCustomVO row, identified only by its
     * CustomDeliveryName and the language.
     */
    public void addCustom(ConcurrentRequest creq, String language) {

    String customDelName = null;

    CPCustomVOImpl CPCustomDeliveryVO = this.getCPCustomVO();

    CPCustomDeliveryVO.reset();
    for(int i=0; i<CPCustomDeliveryVO.getFetchedRowCount(); i++)
    {
      OAViewRowImpl CPCustomDeliveryVORow= (OAViewRowImpl)CPCustomDeliveryVO.getRowAtRangeIndex(i);

       customDelName = (String)CPCustomDeliveryVORow.getAttribute("CustomDeliveryName");

          try {
           creq.addCustom(customDelName, language);
      }
          catch (Exception e) {
            throw new OAException (e.getMessage());
          }

     } // end for loop

    }

    /**
     * Adds one WebDAV delivery for each fetched CPWebDAVVO row. Unlike addHttp, a missing port is
     * passed as null instead of being defaulted.
     */
    public void addWebDAV(ConcurrentRequest creq, String language) {

        String hostname = null;
        String remoteDir = null;
        String username = null;
        String password = null;
        oracle.jbo.domain.Number port =null;
        String sport = null;
        String authType = null;
        String encoding = null;

      CPWebDAVVOImpl CPWebDAVDeliveryVO = this.getCPWebDAVVO();

        CPWebDAVDeliveryVO.reset();
        for(int i=0; i<CPWebDAVDeliveryVO.getFetchedRowCount(); i++)
        {
         OAViewRowImpl CPWebDAVDeliveryVORow= (OAViewRowImpl)CPWebDAVDeliveryVO.getRowAtRangeIndex(i);

         hostname   = (String)CPWebDAVDeliveryVORow.getAttribute("Hostname");
         username   = (String)CPWebDAVDeliveryVORow.getAttribute("Username");
         password   = (String)CPWebDAVDeliveryVORow.getAttribute("Password");
         remoteDir  = (String)CPWebDAVDeliveryVORow.getAttribute("RemoteDirectory");
         port       = (oracle.jbo.domain.Number)CPWebDAVDeliveryVORow.getAttribute("Port");
         authType   = (String)CPWebDAVDeliveryVORow.getAttribute("AuthType");
         encoding   = (String)CPWebDAVDeliveryVORow.getAttribute("Encoding");

             sport = null;
             if (port != null) sport = port.toString();
          try {
           creq.addWebDAV(hostname, remoteDir, sport, username, password,
                                authType, encoding, language);
         } catch (Exception e) {
            throw new OAException (e.getMessage());
          }

     } // end for loop

    }

    /**
     * Requests bursting only when transaction value tBURSTOUTPUT equals "T" in any case.
     * resetDeliveryRenderEvent removes that value, after which nothing is added here.
     */
    public void addBurst(ConcurrentRequest creq){
      String burstOutput = (String)((OADBTransactionImpl)getTransaction()).getValue("tBURSTOUTPUT");
      if("T".equalsIgnoreCase(burstOutput)){
        try {
         creq.addBurst();
        }
        catch (Exception e) {
          throw new OAException (e.getMessage());
        }
      }
    }

    /**
     * Keeps the first PrintOptionsVO row but blanks Printer, Style and Userstyle and sets Copies
     * to 0. Every later row is removed. The row count is taken before reset, so removals do not
     * shorten the loop. Finally the LayoutVO cache is cleared, so first() finds no template until
     * the view object is filled again.
     */
    public void clearLayoutPrintOptions(){
        PrintOptionsVOImpl pvo   = this.getPrintOptionsVO();
        OAViewRowImpl row        = null;
        int numRows;

        numRows = pvo.getRowCount();
        pvo.reset();
        for(int i=0; i< numRows; i++){
           row = (OAViewRowImpl)pvo.next();
           if(i==0 && row != null){
              row.setAttribute("Printer",null);
              row.setAttribute("Style",null);
              row.setAttribute("Userstyle",null);
              row.setAttribute("Copies",new Integer(0));

           } else
              row.remove();
        }

           // clean the LayoutVO cache
           this.getLayoutVO().clearCache();
    }

    /**
     * Removes every row of an executed view object. Null or never-executed objects are left alone,
     * so clearing does not first query them. The count is captured before the loop, as in the
     * delete methods.
     */
    public void clearVORows(OAViewObjectImpl vo){

        int numRows = 0;
        if(vo!=null && vo.isExecuted()){
          numRows = vo.getRowCount();
          vo.reset();

          for(int i=0; i< numRows; i++){
           ((OAViewRowImpl)vo.next()).remove();
          }
        }
    }

    /**
     * Empties all seven delivery view objects. The DeliveryPVO render flags and tBURSTOUTPUT are
     * left as they are; resetDeliveryRenderEvent resets those.
     */
    public void clearDeliveryOptions(){

      this.clearVORows(this.getIPPDeliveryVO());
      this.clearVORows(this.getCPEmailDeliveryVO());
      this.clearVORows(this.getCPFaxDeliveryVO());
      this.clearVORows(this.getFtpDeliveryVO());
      this.clearVORows(this.getCPWebDAVVO());
      this.clearVORows(this.getCPHttpVO());
      this.clearVORows(this.getCPCustomVO());
    }

    public void deleteWebDAVServer(){

      CPWebDAVVOImpl CPWebDAVDeliveryVO = this.getCPWebDAVVO();
      OAViewRowImpl webdavVORow= null;


        // The fetched count is fixed before the loop, so removing rows does not change how many
        // times next() is called. Only rows with SelectFlag "Y" are removed. The other delete
        // methods follow the same pattern.
        int rowNumber = CPWebDAVDeliveryVO.getFetchedRowCount();
        CPWebDAVDeliveryVO.reset();

        for(int i=0; i<rowNumber; i++)
        {
      webdavVORow= (OAViewRowImpl)CPWebDAVDeliveryVO.next();
        if("Y".equals((String)webdavVORow.getAttribute("SelectFlag")))
           webdavVORow.remove();
        }
    }

    public void deleteHttpServer(){

      CPHttpVOImpl CPHttpDeliveryVO = this.getCPHttpVO();
      OAViewRowImpl httpVORow= null;

        int rowNumber = CPHttpDeliveryVO.getFetchedRowCount();
        CPHttpDeliveryVO.reset();

        for(int i=0; i<rowNumber; i++)
        {
      httpVORow= (OAViewRowImpl)CPHttpDeliveryVO.next();
        if("Y".equals((String)httpVORow.getAttribute("SelectFlag")))
           httpVORow.remove();
        }

    }
    public void deleteCustomServer(){

      CPCustomVOImpl CPCustomDeliveryVO = this.getCPCustomVO();
      OAViewRowImpl customVORow= null;

        int rowNumber = CPCustomDeliveryVO.getFetchedRowCount();
        CPCustomDeliveryVO.reset();

        for(int i=0; i<rowNumber; i++)
        {
      customVORow= (OAViewRowImpl)CPCustomDeliveryVO.next();
        if("Y".equals((String)customVORow.getAttribute("SelectFlag")))
           customVORow.remove();
        }

   }


/*
 * Delete the rows of IPP records of printers that are selected by user.
 */
    public void deleteIPPPrinter(){
        IPPDeliveryVOImpl IPPDeliveryVO = this.getIPPDeliveryVO();
    OAViewRowImpl IPPDeliveryVORow = null;


    int rowNumber = IPPDeliveryVO.getFetchedRowCount();
    IPPDeliveryVO.reset();

    for(int i=0; i<rowNumber; i++)
    {
      IPPDeliveryVORow= (OAViewRowImpl)IPPDeliveryVO.next();
       if("Y".equals((String)IPPDeliveryVORow.getAttribute("SelectFlag")))
           IPPDeliveryVORow.remove();
    }

    }

/*
 * Delete the rows of Fax Record on fax server click.
 */

     public void deleteFaxServer(){

      CPFaxDeliveryVOImpl CPFaxDeliveryVO = this.getCPFaxDeliveryVO();
    OAViewRowImpl faxVORow= null;


        int rowNumber = CPFaxDeliveryVO.getFetchedRowCount();
        CPFaxDeliveryVO.reset();

        for(int i=0; i<rowNumber; i++)
        {
      faxVORow= (OAViewRowImpl)CPFaxDeliveryVO.next();
        if("Y".equals((String)faxVORow.getAttribute("SelectFlag")))
           faxVORow.remove();
        }

   }

/*
 * Delete the rows of FTP Record on ftp server click.
 */

     public void deleteFTPServer(){

      FtpDeliveryVOImpl FtpDeliveryVO = this.getFtpDeliveryVO();
    OAViewRowImpl ftpVORow= null;


        int rowNumber = FtpDeliveryVO.getFetchedRowCount();
        FtpDeliveryVO.reset();

        for(int i=0; i<rowNumber; i++)
        {
      ftpVORow= (OAViewRowImpl)FtpDeliveryVO.next();
        if("Y".equals((String)ftpVORow.getAttribute("SelectFlag")))
           ftpVORow.remove();
        }

   }



    /*
     * Email address validation
     * returns: Boolean Object
     * TRUE if email address is valid
     * else FALSE
     */
    public Boolean validateEmail(String email)
    {
   // The part before @ is one or more dot-separated runs of letters, digits, underscore or hyphen.
   // The domain is a label followed by optional dot parts and must end in a dot and at least two
   // letters. So "name@host" fails for lacking a final dotted part, and a one-letter ending such
   // as ".c" also fails. A null argument throws NullPointerException from matcher.
   Pattern p = Pattern.compile("^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$");
   Matcher m = p.matcher(email);
        return(m.matches());

    }

    /*
     * Checks for comma separated list of email addresses
     * returns: String bufErrorBuf of the invalid emails
     */
    public String validateCommaSepEmails(String emailList)
    {
      // Splits on commas, trims each piece and collects the invalid pieces, each followed by a
      // comma. Input " bad ,worse" returns "bad,worse,". StringTokenizer skips empty pieces, so
      // "p,,q" checks only p and q. A piece of only spaces trims to "" and is reported as an empty
      // entry. Null or empty input, or a list where every piece passes, returns "".
      StringTokenizer token;
      String tmp = null;
      StringBuffer bufErrorBuf = new StringBuffer("");

      if(emailList != null && !"".equals(emailList)) {
       token= new StringTokenizer(emailList,",");
       while(token.hasMoreTokens()){
        tmp = token.nextToken();
        if(tmp!=null && !this.validateEmail(tmp.trim())) {
         bufErrorBuf.append(tmp.trim());
         bufErrorBuf.append(",");

        }

       }
       return bufErrorBuf.toString();
      } else {
    return "";
      }
    }

    /*
     * Validates all the email addresses in the Email View object
     * returns: String bufErrorBuf contains any invalid email or
     * an empty string if there are no invalid email addresses
     */
    public String validateEmailDeliveryVO()
    {
      // Checks To and Cc on every fetched row, and their errors are collected even for rows that
      // are then skipped. Rows whose To and Cc are both blank skip the From check. A row with
      // recipients but a blank From stops the method at once and returns a fixed marker string in
      // place of the error list. The final trailing comma is cut, so "bad,worse," becomes
      // "bad,worse".
      CPEmailDeliveryVOImpl EmailVO = this.getCPEmailDeliveryVO();
   int rowNumber = EmailVO.getFetchedRowCount();
   EmailVO.reset();
   StringBuffer bufErrorBuf = new StringBuffer("");

   for( int i = 0; i < rowNumber; i++)
   {

    OAViewRowImpl EmailDeliveryVORow= (OAViewRowImpl)EmailVO.next();
    String fromEmail = (String)EmailDeliveryVORow.getAttribute("FromRecipients");
    String toEmail = (String)EmailDeliveryVORow.getAttribute("ToRecipients");

    bufErrorBuf.append(this.validateCommaSepEmails(toEmail));
    String ccEmail = (String)EmailDeliveryVORow.getAttribute("CcRecipients");
    bufErrorBuf.append(this.validateCommaSepEmails(ccEmail));
    if(("".equals(toEmail) || toEmail==null || "".equals(toEmail.trim()))&&
    ("".equals(ccEmail) || ccEmail==null || "".equals(ccEmail.trim())))
    {
       continue;
    }
    else if("".equals(fromEmail) || fromEmail==null || "".equals(fromEmail.trim()))
    {
       return "NFA@mail.com";
    }
    bufErrorBuf.append(this.validateCommaSepEmails(fromEmail));
    }
    if(!"".equals(bufErrorBuf.toString())) {
    return bufErrorBuf.substring(0, bufErrorBuf.length()-1);
    } else {
    return bufErrorBuf.toString();
    }
   }

    /*
     * Validates webdav authentication attributes in the VO
     * returns: False if an auth type is set and username or password is blank
     */
    public Boolean validateWebDAV()
    {
      String authType;
      String username;
      String password;
      CPWebDAVVOImpl CPWebDAVVO  = this.getCPWebDAVVO();
      int num = 0;
      CPWebDAVVORowImpl v = null;
      CPWebDAVVO.reset();

      for (num=0; num<CPWebDAVVO.getFetchedRowCount(); num++) {
        v  = (CPWebDAVVORowImpl)CPWebDAVVO.getRowAtRangeIndex(num);

        authType = v.getAuthType();
        username = v.getUsername();
        password = v.getPassword();

        // Any non-null auth type, even an empty string, makes both username and password
        // mandatory. The first row that fails returns FALSE, and validateHttp below applies the
        // same rule to CPHttpVO rows.
        if(authType != null) {
    //check for mandatory fields
          if (((username == null) ||
           ("".equals(username)) ||
           ("".equals(username.trim()))) ||
           ((password == null) ||
           ("".equals(password)) ||
           ("".equals(password.trim())))){
                return false;
          }
        }
      }
      return true;
    }


    /*
     * Validates http authentication attributes in the VO
     * returns: False if an auth type is set and username or password is blank
     */
    public Boolean validateHttp()
    {
      String authType;
      String username;
      String password;
      CPHttpVOImpl CPhttpVO  = this.getCPHttpVO();
      int num = 0;
      CPHttpVORowImpl v = null;
      CPhttpVO.reset();

      for (num=0; num<CPhttpVO.getFetchedRowCount(); num++) {
        v  = (CPHttpVORowImpl)CPhttpVO.getRowAtRangeIndex(num);

        authType = v.getAuthType();
        username = v.getUsername();
        password = v.getPassword();

        if(authType != null) {
        //check for mandatory fields
          if (((username == null) ||
           ("".equals(username)) ||
           ("".equals(username.trim()))) ||
             ((password == null) ||
           ("".equals(password)) ||
           ("".equals(password.trim())))) {
                return false;
        }
      }
   }

   return true;

  }

    /*
     * Checks if any delivery VO has rows or burst output is requested
     * returns: Boolean
     */

    public Boolean checkDeliveryOptions(){

      CPEmailDeliveryVOImpl EmailVO = this.getCPEmailDeliveryVO();
   // Email counts only for its first row and only when both From and To are non-blank after
   // trimming. An incomplete email row does not end the check: the remaining channels and burst
   // are still tried in turn, and the first match returns TRUE.
   if (EmailVO.getFetchedRowCount()>0){

    //send an email only if we have a sender
    CPEmailDeliveryVORowImpl vor = (CPEmailDeliveryVORowImpl)EmailVO.first();
    String toEmail = vor.getToRecipients();
    String fromEmail = vor.getFromRecipients();
    if (!(fromEmail == null || "".equals(fromEmail.trim())) && !(toEmail == null || "".equals(toEmail.trim()))) {
    return Boolean.TRUE;

    }
   }
   if (this.getCPFaxDeliveryVO().getFetchedRowCount()>0)
    return Boolean.TRUE;

   if (this.getIPPDeliveryVO().getFetchedRowCount()>0)
    return Boolean.TRUE;

   if (this.getFtpDeliveryVO().getFetchedRowCount()>0)
    return Boolean.TRUE;

   if (this.getCPWebDAVVO().getFetchedRowCount()>0)
    return Boolean.TRUE;

   if (this.getCPHttpVO().getFetchedRowCount()>0)
    return Boolean.TRUE;

   if (this.getCPCustomVO().getFetchedRowCount()>0)
    return Boolean.TRUE;

   String burstOutput = (String)((OADBTransactionImpl)getTransaction()).getValue("tBURSTOUTPUT");
    if("T".equalsIgnoreCase(burstOutput))
        return Boolean.TRUE;

   return Boolean.FALSE;
    }

    public PrintStyleLOVVOImpl getPrintStyleLOVVO(){
        return(PrintStyleLOVVOImpl)findViewObject("PrintStyleLOVVO");
    }


    public PrintOptionsVOImpl getPrintOptionsVO()
    {
        return (PrintOptionsVOImpl)findViewObject("PrintOptionsVO");
    }


    public PrinterReqVOImpl getPrinterReqVO()
    {
      return (PrinterReqVOImpl)findViewObject("PrinterReqVO");
    }

    public PrinterLOVVOImpl getPrinterLOVVO()
    {
        return (PrinterLOVVOImpl)findViewObject("PrinterLOVVO");
    }

  public RequestLayoutSummaryVOImpl getRequestLayoutSummaryVO()
  {
    return (RequestLayoutSummaryVOImpl)findViewObject("RequestLayoutSummaryVO");
  }

  public RequestSummarySearchVOImpl getRequestSummarySearchVO()
  {
    return (RequestSummarySearchVOImpl)findViewObject("RequestSummarySearchVO");
  }

  public RequestPhaseVOImpl getRequestPhaseVO()
  {
    return (RequestPhaseVOImpl)findViewObject("RequestPhaseVO");
  }

  public RequestStatusVOImpl getRequestStatusVO()
  {
    return (RequestStatusVOImpl)findViewObject("RequestStatusVO");
  }

  public OAViewObjectImpl getRequestorLOVVO()
  {
    return (OAViewObjectImpl)findViewObject("RequestorLOVVO");
  }

  public RequestSearchOrderByVOImpl getRequestSearchOrderByVO()
  {
    return (RequestSearchOrderByVOImpl)findViewObject("RequestSearchOrderByVO");
  }

  /**
   * Only "S" enables the search fields; null or any other value disables them.
   */
  public void handleSearchSelection(String selectId) {
    OARow row = (OARow)((OAViewObject)findViewObject("ViewRequestPVO")).first();
    if("S".equals(selectId)) {
      row.setAttribute("SEARCH_FIELDS_DISABLED",Boolean.FALSE);
    } else {
      row.setAttribute("SEARCH_FIELDS_DISABLED",Boolean.TRUE);
    }
  }

 /**
  * Creates the single ViewRequestPVO row with RowKey 1 the first time it runs. setMaxFetchSize(0)
  * keeps the view object from fetching database rows, so the inserted row stays the only one. Once
  * a row exists the call changes nothing, so repeated calls keep earlier flag values.
  */
 public void init_ppr() {
      OAViewObject vo = (OAViewObject)findViewObject("ViewRequestPVO");
      if (vo != null) {

        if (vo.getFetchedRowCount() == 0)
        {
          vo.setMaxFetchSize(0);
          vo.insertRow(vo.createRow());
          (vo.first()).setAttribute("RowKey", new oracle.jbo.domain.Number(1));
        }
      }
    }

//for request scheduling
  public RequestSchDetailVOImpl getRequestSchDetailVO(){
    return(RequestSchDetailVOImpl) findViewObject("RequestSchDetailVO");
    }

  public ScheduleWeekDayVOImpl getScheduleWeekDayVO(){
    return(ScheduleWeekDayVOImpl) findViewObject("ScheduleWeekDayVO");
  }

  public ScheduleLookupVOImpl getScheduleLookupVO(){
    return(ScheduleLookupVOImpl) findViewObject("ScheduleLookupVO");
    }

  /**
   * ViewDeliveryVO1 to ViewDeliveryVO8 are separate instances of one class.
   * initRequestOppOptionVOs gives numbers 1 to 6 and 8 the type letters P, E, F, T, S, W and C
   * respectively.
   */
  public ViewDeliveryVOImpl getViewDeliveryVO1(){
    return(ViewDeliveryVOImpl) findViewObject("ViewDeliveryVO1");
  }

  public ViewDeliveryVOImpl getViewDeliveryVO2(){
    return(ViewDeliveryVOImpl) findViewObject("ViewDeliveryVO2");
  }

  public ViewDeliveryVOImpl getViewDeliveryVO3(){
    return(ViewDeliveryVOImpl) findViewObject("ViewDeliveryVO3");
  }

  public ViewDeliveryVOImpl getViewDeliveryVO4(){
    return(ViewDeliveryVOImpl) findViewObject("ViewDeliveryVO4");
  }

  public ViewDeliveryVOImpl getViewDeliveryVO5(){
    return(ViewDeliveryVOImpl) findViewObject("ViewDeliveryVO5");
  }

    /**
     * Does for DeliveryPVO what init_ppr does for ViewRequestPVO, adding an executeQuery before
     * the insert. It starts every channel and burst flag at FALSE, with DELIVERY_RENDER TRUE and
     * SUBMIT_DELIVERY_RENDER FALSE. PPRESULTS_RENDER is not set here and stays unset until
     * handlePPResultsRenderEvent runs.
     */
    public void initializeDeliveryPPR() {
      OAViewObject vo = (OAViewObject)findViewObject("DeliveryPVO");
       if (vo != null) {
         if (vo.getFetchedRowCount() == 0)
         {
           vo.setMaxFetchSize(0);
           vo.executeQuery();
           vo.insertRow(vo.createRow());
           OARow vor = (OARow)vo.first();
           vor.setAttribute("RowKey", new oracle.jbo.domain.Number(1));

          // set show/render flags
          vor.setAttribute("IPP_RENDER", Boolean.FALSE);
          vor.setAttribute("EMAIL_RENDER", Boolean.FALSE);
          vor.setAttribute("FAX_RENDER", Boolean.FALSE);
          vor.setAttribute("FTP_RENDER", Boolean.FALSE);
           vor.setAttribute("SFTP_RENDER", Boolean.FALSE);
          vor.setAttribute("WEBDAV_RENDER", Boolean.FALSE);
          vor.setAttribute("HTTP_RENDER", Boolean.FALSE);
          vor.setAttribute("CUSTOM_RENDER", Boolean.FALSE);

          vor.setAttribute("SUBMIT_BURST_RENDER", Boolean.FALSE);
          vor.setAttribute("REVIEW_BURST_RENDER", Boolean.FALSE);

           vor.setAttribute("DELIVERY_RENDER", Boolean.TRUE);
          vor.setAttribute("SUBMIT_DELIVERY_RENDER", Boolean.FALSE);
         }

        }

     }

    /**
     * Puts DeliveryPVO back to the same flag values initializeDeliveryPPR sets and removes
     * tBURSTOUTPUT from the transaction, so addBurst and checkDeliveryOptions no longer see
     * bursting requested. PPRESULTS_RENDER is left unchanged. The DeliveryPVO row must already
     * exist.
     */
    public void resetDeliveryRenderEvent() {
     OARow vor = (OARow)((OAViewObject)findViewObject("DeliveryPVO")).first();
          vor.setAttribute("IPP_RENDER", Boolean.FALSE);
          vor.setAttribute("EMAIL_RENDER", Boolean.FALSE);
          vor.setAttribute("FAX_RENDER", Boolean.FALSE);
          vor.setAttribute("FTP_RENDER", Boolean.FALSE);
          vor.setAttribute("SFTP_RENDER", Boolean.FALSE);
          vor.setAttribute("DELIVERY_RENDER", Boolean.TRUE);
          vor.setAttribute("SUBMIT_DELIVERY_RENDER", Boolean.FALSE);
          vor.setAttribute("WEBDAV_RENDER", Boolean.FALSE);
          vor.setAttribute("HTTP_RENDER", Boolean.FALSE);
          vor.setAttribute("CUSTOM_RENDER", Boolean.FALSE);

          vor.setAttribute("SUBMIT_BURST_RENDER", Boolean.FALSE);
          vor.setAttribute("REVIEW_BURST_RENDER", Boolean.FALSE);

          ((OADBTransactionImpl)getTransaction()).removeValue("tBURSTOUTPUT");
  }

      public void handleWebDAVRenderEvent(String renderFlag){
         OARow vor = (OARow)((OAViewObject)findViewObject("DeliveryPVO")).first();

         if (renderFlag != null && renderFlag.equals("Y")) {
           vor.setAttribute("WEBDAV_RENDER", Boolean.TRUE);
         }else {
           vor.setAttribute("WEBDAV_RENDER", Boolean.FALSE);
         }
      }

      public void handleHttpRenderEvent(String renderFlag){
         OARow vor = (OARow)((OAViewObject)findViewObject("DeliveryPVO")).first();

         if (renderFlag != null && renderFlag.equals("Y")) {
           vor.setAttribute("HTTP_RENDER", Boolean.TRUE);
         }else {
           vor.setAttribute("HTTP_RENDER", Boolean.FALSE);
         }
      }

      public void handleCustomRenderEvent(String renderFlag){
         OARow vor = (OARow)((OAViewObject)findViewObject("DeliveryPVO")).first();
         if (renderFlag != null && renderFlag.equals("Y"))
           vor.setAttribute("CUSTOM_RENDER", Boolean.TRUE);
         else
           vor.setAttribute("CUSTOM_RENDER", Boolean.FALSE);
      }


     public void handleDeliveryRenderEvent(String renderFlag){
      OARow vor = (OARow)((OAViewObject)findViewObject("DeliveryPVO")).first();
      if (renderFlag != null && renderFlag.equals("Y"))
        vor.setAttribute("DELIVERY_RENDER", Boolean.TRUE);
      else
      vor.setAttribute("DELIVERY_RENDER", Boolean.FALSE);
    }
  public void handleSubmitDeliveryRenderEvent(String renderFlag){
    OARow vor = (OARow)((OAViewObject)findViewObject("DeliveryPVO")).first();
    if (renderFlag != null && renderFlag.equals("Y"))
      vor.setAttribute("SUBMIT_DELIVERY_RENDER", Boolean.TRUE);
    else
      vor.setAttribute("SUBMIT_DELIVERY_RENDER", Boolean.FALSE);
  }

      public void handleIPPRenderEvent(String renderFlag){
         OARow vor = (OARow)((OAViewObject)findViewObject("DeliveryPVO")).first();

         if (renderFlag != null && renderFlag.equals("Y")) {
           vor.setAttribute("IPP_RENDER", Boolean.TRUE);
         }else {
           vor.setAttribute("IPP_RENDER", Boolean.FALSE);
         }
      }

      public void handleEmailRenderEvent(String renderFlag){
        OARow vor = (OARow)((OAViewObject)findViewObject("DeliveryPVO")).first();
        if (renderFlag != null && renderFlag.equals("Y"))
          vor.setAttribute("EMAIL_RENDER", Boolean.TRUE);
        else
          vor.setAttribute("EMAIL_RENDER", Boolean.FALSE);
      }

      public void handleFaxRenderEvent(String renderFlag){
        OARow vor = (OARow)((OAViewObject)findViewObject("DeliveryPVO")).first();
        if (renderFlag != null && renderFlag.equals("Y"))
          vor.setAttribute("FAX_RENDER", Boolean.TRUE);
        else
          vor.setAttribute("FAX_RENDER", Boolean.FALSE);
      }

      public void handleFtpRenderEvent(String renderFlag){
        OARow vor = (OARow)((OAViewObject)findViewObject("DeliveryPVO")).first();
        if (renderFlag != null && renderFlag.equals("Y"))
          vor.setAttribute("FTP_RENDER", Boolean.TRUE);
        else
          vor.setAttribute("FTP_RENDER", Boolean.FALSE);
      }

     public void handleSFtpRenderEvent(String renderFlag){
        OARow vor = (OARow)((OAViewObject)findViewObject("DeliveryPVO")).first();
        if (renderFlag != null && renderFlag.equals("Y"))
          vor.setAttribute("SFTP_RENDER", Boolean.TRUE);
        else
          vor.setAttribute("SFTP_RENDER", Boolean.FALSE);
      }

      /**
       * Returns whether FND_DELIVERY.has_lob_of_type reports true for the request ID and fldName.
       * The block maps the PL/SQL boolean to "T" or "F"; "T" in either case gives true and
       * anything else gives false. This method prepares the call on the raw JDBC connection
       * instead of using createCallableStatement. requestId is parsed before the try, so a
       * non-numeric value is not converted to an OAException.
       */
      public Boolean checkLobOfType(String requestId, String fldName)
      {
        Boolean rtn=null;
        int reqid  = new Integer(requestId).intValue();
        String sqlStmnt = "DECLARE result boolean; retval varchar2(1);BEGIN result:= FND_DELIVERY.has_lob_of_type(:1, :2); " +
                          "if ( result ) then  retval := 'T'; else retval := 'F';  end if; :3 := retval; " +
                          "end; ";
        CallableStatement stmntHdd = null;
        String retVal=null;

        OADBTransactionImpl oaDBTxn = (OADBTransactionImpl)getOADBTransaction();
        Connection conn = oaDBTxn.getJdbcConnection();

        try {
            stmntHdd = conn.prepareCall (sqlStmnt);
            stmntHdd.setInt(1, reqid);
            stmntHdd.setString(2, fldName);
            stmntHdd.registerOutParameter(3, OracleTypes.VARCHAR);
            stmntHdd.execute();
            retVal = stmntHdd.getString(3);

        } catch(SQLException sqle) {
           throw new OAException(sqle.getMessage());
        } finally {
            try{ stmntHdd.close(); }
            catch(Exception closeE){ throw OAException.wrapperException(closeE); }
        }

        if ("T".equalsIgnoreCase(retVal)) {
         rtn=true;
        } else {
         rtn=false;
        }
        return rtn;
      }


      public void handleSubmitBurstRenderEvent(String reviewBurstFlag){
        OARow vor = (OARow)((OAViewObject)findViewObject("DeliveryPVO")).first();
        if (reviewBurstFlag != null && reviewBurstFlag.equalsIgnoreCase("Y"))
          vor.setAttribute("SUBMIT_BURST_RENDER", Boolean.TRUE);
        else
          vor.setAttribute("SUBMIT_BURST_RENDER", Boolean.FALSE);
      }

      public void handleReviewBurstRenderEvent(String reviewBurstFlag){
        OARow vor = (OARow)((OAViewObject)findViewObject("DeliveryPVO")).first();
        if (reviewBurstFlag != null && reviewBurstFlag.equalsIgnoreCase("Y"))
          vor.setAttribute("REVIEW_BURST_RENDER", Boolean.TRUE);
        else
          vor.setAttribute("REVIEW_BURST_RENDER", Boolean.FALSE);
      }

  /**
   * Same call pattern with FND_DELIVERY.has_delivery_of_type, except that only an upper-case "T"
   * counts as true. initRequestOppOptionVOs calls it with type "B".
   */
  public Boolean checkPPDeliveryOption(String requestId, String deliveryType){
    String yn = "F"; //default false
    Boolean rtn=null;
    int reqid  = new Integer(requestId).intValue();
    String sqlStmnt = "DECLARE result boolean; retval varchar2(1);BEGIN result:= FND_DELIVERY.has_delivery_of_type(:1, :2); " +
                      "if ( result ) then  retval := 'T'; else retval := 'F';  end if; :3 := retval; " +
                      "end; ";
    CallableStatement stmntHdd = null;
    String retVal=null;

    OADBTransactionImpl oaDBTxn = (OADBTransactionImpl)getOADBTransaction();
    Connection conn = oaDBTxn.getJdbcConnection();

    try {
        stmntHdd = conn.prepareCall (sqlStmnt);
        stmntHdd.setInt(1, reqid);
        stmntHdd.setString(2, deliveryType);
        stmntHdd.registerOutParameter(3, OracleTypes.VARCHAR);
        stmntHdd.execute();
        retVal = stmntHdd.getString(3);

    } catch(SQLException sqle) {
       throw new OAException(sqle.getMessage());
    } finally {
        try{ stmntHdd.close(); }
        catch(Exception closeE){ throw OAException.wrapperException(closeE); }
    }

    if("T".equals(retVal)){
     rtn=true;
    } else {
     rtn=false;
    }

  return rtn;
  }

  /**
   * Resets the delivery flags, then runs each ViewDeliveryVO query for the request with its own
   * type letter. Post-processing results are loaded and PPRESULTS_RENDER is set when any one
   * condition holds: the layout summary has more than one row, any delivery query has a row, or
   * has_delivery_of_type reports "B". A single layout row alone is not enough. If none holds,
   * PPRESULTS_RENDER keeps whatever value it had.
   */
  public void initRequestOppOptionVOs(String requestId){

    Boolean viewDelStatusDependencyFlag=false;

    OAViewObjectImpl reqLayoutSummaryVo = this.getRequestLayoutSummaryVO();

    ViewDeliveryVOImpl deliveryPrinterVO = this.getViewDeliveryVO1();
    ViewDeliveryVOImpl deliveryEmailVO   = this.getViewDeliveryVO2();
    ViewDeliveryVOImpl deliveryFaxVO     = this.getViewDeliveryVO3();
    ViewDeliveryVOImpl deliveryFtpVO     = this.getViewDeliveryVO4();
    ViewDeliveryVOImpl deliveryWebFtpVO  = this.getViewDeliveryVO5();
    ViewDeliveryVOImpl deliveryWebDavVO  = this.getViewDeliveryVO6();
    ViewDeliveryVOImpl deliveryCustomVO  = this.getViewDeliveryVO8();

    this.resetDeliveryRenderEvent();

    deliveryPrinterVO.initQuery(requestId, "P");
    deliveryEmailVO.initQuery(requestId, "E");
    deliveryFaxVO.initQuery(requestId, "F");
    deliveryFtpVO.initQuery(requestId, "T");
    deliveryWebFtpVO.initQuery(requestId, "S");
    deliveryWebDavVO.initQuery(requestId, "W");
    deliveryCustomVO.initQuery(requestId, "C");

    viewDelStatusDependencyFlag = (reqLayoutSummaryVo.getRowCount() > 1 ||
                                   deliveryPrinterVO.getRowCount() >= 1 ||
                                   deliveryEmailVO.getRowCount()   >= 1 ||
                                   deliveryFaxVO.getRowCount()     >= 1 ||
                                   deliveryFtpVO.getRowCount()     >= 1 ||
                                   deliveryWebFtpVO.getRowCount()  >= 1 ||
                                   deliveryWebDavVO.getRowCount()  >= 1 ||
                                   deliveryCustomVO.getRowCount()  >= 1);

    if(!viewDelStatusDependencyFlag){
      viewDelStatusDependencyFlag = this.checkPPDeliveryOption(requestId, "B");
    }

    if(viewDelStatusDependencyFlag){
     //handle displaying of post processing results
     this.initRequestPPResultsVO(requestId);
     this.handlePPResultsRenderEvent("Y");
    }

  }

  /**
   * Switches on the flag of each channel whose ViewDeliveryVO has fetched rows: printer maps to
   * IPP_RENDER and the "S" instance to SFTP_RENDER. It only ever sets flags to "Y", so stale TRUE
   * flags survive unless resetDeliveryRenderEvent ran first, as it does in
   * initRequestOppOptionVOs.
   */
  public void handleRequestOppDeliveryRenderEvents(String requestId){

    ViewDeliveryVOImpl deliveryPrinterVO = this.getViewDeliveryVO1();
    ViewDeliveryVOImpl deliveryEmailVO   = this.getViewDeliveryVO2();
    ViewDeliveryVOImpl deliveryFaxVO     = this.getViewDeliveryVO3();
    ViewDeliveryVOImpl deliveryFtpVO     = this.getViewDeliveryVO4();
    ViewDeliveryVOImpl deliveryWebFtpVO  = this.getViewDeliveryVO5();
    ViewDeliveryVOImpl deliveryWebDavVO  = this.getViewDeliveryVO6();
    ViewDeliveryVOImpl deliveryCustomVO  = this.getViewDeliveryVO8();

    if(deliveryPrinterVO.getFetchedRowCount() > 0)
      this.handleIPPRenderEvent("Y");

    if(deliveryEmailVO.getFetchedRowCount() > 0)
      this.handleEmailRenderEvent("Y");

    if(deliveryFaxVO.getFetchedRowCount() > 0)
      this.handleFaxRenderEvent("Y");

    if(deliveryFtpVO.getFetchedRowCount() > 0)
      this.handleFtpRenderEvent("Y");

    if(deliveryWebFtpVO.getFetchedRowCount() > 0)
      this.handleSFtpRenderEvent("Y");

    if(deliveryWebDavVO.getFetchedRowCount() > 0)
      this.handleWebDAVRenderEvent("Y");

    if(deliveryCustomVO.getFetchedRowCount() > 0)
      this.handleCustomRenderEvent("Y");

  }

  public void handlePPResultsRenderEvent(String renderFlag){
   OARow vor = (OARow)((OAViewObject)findViewObject("DeliveryPVO")).first();
    if (renderFlag != null && renderFlag.equalsIgnoreCase("Y"))
      vor.setAttribute("PPRESULTS_RENDER", Boolean.TRUE);
    else
      vor.setAttribute("PPRESULTS_RENDER", Boolean.FALSE);
  }

  /**
   * Fetches the text from FND_DELIVERY.post_processing_results for the request and clears
   * RequestPPResultsVO. It then hands the text to that view object's insertData method through
   * invokeMethod. A missing RequestPPResultsVO makes it return without calling the database.
   */
  public void initRequestPPResultsVO(String requestId){
    // call fnd_delivery.post_processing_results(:1)
    int reqId  = new Integer(requestId).intValue();
    String resultsStr = null;
    OAViewObject resultVO = (OAViewObject)findViewObject("RequestPPResultsVO");
    if(resultVO == null)
      return;

    String sql = "DECLARE results varchar2(32767); BEGIN results := FND_DELIVERY.post_processing_results(:1); " +
              ":2 := results; end; ";
    CallableStatement st = null;

    OADBTransactionImpl oaDBTxn = (OADBTransactionImpl)getOADBTransaction();
    Connection conn = oaDBTxn.getJdbcConnection();

    try {
        st = conn.prepareCall (sql);
        st.setInt(1, reqId);
        st.registerOutParameter(2, OracleTypes.VARCHAR);
        st.execute();
        resultsStr = st.getString(2);

        } catch(SQLException sqlE) {
          throw new OAException(sqlE.getMessage());
        } finally {
          try{ st.close(); }
          catch(Exception closeE){ throw OAException.wrapperException(closeE); }
        }

        // Wrapping in PRE tags keeps the text's line breaks and spacing when it is shown as HTML.
        String targResStr = "<PRE>"+resultsStr+"</PRE>";
        resultVO.clearCache();
        resultVO.invokeMethod("insertData",new String[]{targResStr});
  }


  public OAViewObjectImpl  getDeliveryPVO(){
    return(OAViewObjectImpl) findViewObject("DeliveryPVO");

  }

  /**
   * Unlike getViewRequestPVOAttrValue, this has no row check. first() must return the row created
   * by initializeDeliveryPPR, or a NullPointerException follows. An unset attribute returns null,
   * which the callers' == Boolean.TRUE tests treat as off.
   */
  public Boolean  getDeliveryPVOAttrValue(String AttrName){
    OAViewObject vo = (OAViewObject)getDeliveryPVO();
    OARow row       = (OARow)vo.first();

    Boolean value   = (Boolean)row.getAttribute(AttrName.toUpperCase());
    return(value);
  }

  public CPEmailDeliveryVOImpl getCPEmailDeliveryVO()
    {
        return (CPEmailDeliveryVOImpl)findViewObject("CPEmailDeliveryVO");
    }

 public CPFaxDeliveryVOImpl getCPFaxDeliveryVO()
    {
        return (CPFaxDeliveryVOImpl)findViewObject("CPFaxDeliveryVO");
    }

  public OAViewObjectImpl getCPCustomLOVVO()
  {
      return (OAViewObjectImpl)findViewObject("CPCustomLOVVO");
  }

  public CPCustomVOImpl getCPCustomVO()
  {
      return (CPCustomVOImpl)findViewObject("CPCustomVO");
  }

  public CPHttpVOImpl getCPHttpVO()
  {
      return (CPHttpVOImpl)findViewObject("CPHttpVO");
  }

  public CPWebDAVVOImpl getCPWebDAVVO()
  {
      return (CPWebDAVVOImpl)findViewObject("CPWebDAVVO");
  }

  public OAViewObjectImpl getAuthTypeLookupVO()
  {
      return (OAViewObjectImpl)findViewObject("AuthTypeLookupVO");
  }

  public OAViewObjectImpl getMethodLookupVO()
  {
      return (OAViewObjectImpl)findViewObject("MethodLookupVO");
  }

  public OAViewObjectImpl getEncodingLookupVO()
  {
      return (OAViewObjectImpl)findViewObject("EncodingLookupVO");
  }

  public ViewDeliveryVOImpl getViewDeliveryVO6(){
    return(ViewDeliveryVOImpl) findViewObject("ViewDeliveryVO6");
  } 

  public ViewDeliveryVOImpl getViewDeliveryVO7(){
    return(ViewDeliveryVOImpl) findViewObject("ViewDeliveryVO7");
  }

  public ViewDeliveryVOImpl getViewDeliveryVO8(){
    return(ViewDeliveryVOImpl) findViewObject("ViewDeliveryVO8");
  }

  public RequestPPResultsVOImpl getRequestPPResultsVO(){
    return(RequestPPResultsVOImpl) findViewObject("RequestPPResultsVO");
  }

  public SearchTypeVOImpl getRequestAdvSearchTypeVO()
    {
        return(SearchTypeVOImpl) findViewObject("RequestAdvSearchTypeVO");
    }

  public ApplicationModuleImpl getCommonAM() {
    return (ApplicationModuleImpl)findApplicationModule( "CommonAM" );
  }

  public LayoutVOImpl getLayoutVO()
    {
        return (LayoutVOImpl)findViewObject("LayoutVO");
    }

    public LayoutFormatLOVVOImpl getLayoutFormatLOVVO()
    {
        return (LayoutFormatLOVVOImpl)findViewObject("LayoutFormatLOVVO");
    }

    public LayoutLanguageLOVVOImpl getLayoutLanguageLOVVO()
    {
        return (LayoutLanguageLOVVOImpl)findViewObject("LayoutLanguageLOVVO");
    }

    public LayoutTemplateLOVVOImpl getLayoutTemplateLOVVO()
    {
        return (LayoutTemplateLOVVOImpl)findViewObject("LayoutTemplateLOVVO");
    }

  public FtpDeliveryVOImpl getFtpDeliveryVO()
    {
        return (FtpDeliveryVOImpl)findViewObject("FtpDeliveryVO");
    }

  public IPPDeliveryVOImpl getIPPDeliveryVO()
      {
          return(IPPDeliveryVOImpl)findViewObject("IPPDeliveryVO");
      }

  public IPPPrinterLOVVOImpl getIPPPrinterLOVVO()
  {
    return(IPPPrinterLOVVOImpl)findViewObject("IPPPrinterLOVVO");
  }

    public FndLookupVOImpl getIPPOrientationLookupVO(){
        return (FndLookupVOImpl)findViewObject("IPPOrientationLookupVO");
  }

   }
