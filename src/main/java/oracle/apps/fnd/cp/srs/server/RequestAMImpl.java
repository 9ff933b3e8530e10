/*
 * Builds and submits a concurrent request from settings held in this module's view objects, and
 * refills those view objects from a stored request so it can be copied. submitProgram reads the
 * program, print, printer, notification, schedule, layout, flexfield-parameter and NLS rows into
 * one ConcurrentRequest, calls each add* delivery method, then submits. copyRequest runs the other
 * way: it queries the stored request and fills the same views through insertData and the private
 * copy helpers. setScheduleOptions leaves scType, startDate, endDate, scheduleMap and
 * savedSchedule in fields that submitProgram reads afterwards. Transaction values such as
 * tBURSTOUTPUT, incrementDates and recalcParams carry flags between page events and these methods.
 */
package oracle.apps.fnd.cp.srs.server;

import java.io.Serializable;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.text.ParseException;
import java.util.Date;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.regex.Pattern;

import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.common.WebAppsContext;
import oracle.apps.fnd.cp.oaf.common.server.CommonAMImpl;
import oracle.apps.fnd.cp.oaf.common.server.FndLookupVOImpl;
import oracle.apps.fnd.cp.oaf.common.server.FtpDeliveryVOImpl;
import oracle.apps.fnd.cp.oaf.common.server.IPPDeliveryVOImpl;
import oracle.apps.fnd.cp.oaf.common.server.IPPPrinterLOVVOImpl;
import oracle.apps.fnd.cp.oaf.common.server.LayoutFormatLOVVOImpl;
import oracle.apps.fnd.cp.oaf.common.server.LayoutLanguageLOVVOImpl;
import oracle.apps.fnd.cp.oaf.common.server.LayoutTemplateLOVVOImpl;
import oracle.apps.fnd.cp.oaf.common.server.LayoutVORowImpl;
import oracle.apps.fnd.cp.oaf.common.server.MessageTranslationVOImpl;
import oracle.apps.fnd.cp.oaf.common.server.NLSSettingsVORowImpl;
import oracle.apps.fnd.cp.oaf.common.server.NLSSortLOVVOImpl;
import oracle.apps.fnd.cp.oaf.common.server.NLSTerritoryLOVVOImpl;
import oracle.apps.fnd.cp.request.AddNotifyException;
import oracle.apps.fnd.cp.request.AddPrinterException;
import oracle.apps.fnd.cp.request.ConcurrentRequest;
import oracle.apps.fnd.cp.request.RequestSubmissionException;
import oracle.apps.fnd.cp.request.SetDeferredRequestException;
import oracle.apps.fnd.cp.request.SetPrintOptionsException;
import oracle.apps.fnd.cp.request.SetReleaseClassException;
import oracle.apps.fnd.cp.request.SetRepeatOptionException;
import oracle.apps.fnd.cp.request.SetRequestOptionException;
import oracle.apps.fnd.cp.request.SetSpecificScheduleException;
import oracle.apps.fnd.cp.rset.server.MultiOrgUnitVOImpl;
import oracle.apps.fnd.cp.rset.server.NLSLanguageVOImpl;
import oracle.apps.fnd.cp.schedule.server.HoursPickVOImpl;
import oracle.apps.fnd.cp.schedule.server.MinutePickVOImpl;
import oracle.apps.fnd.cp.util.CpUtil;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.OANLSServices;
import oracle.apps.fnd.framework.OARow;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.server.OAApplicationModuleImpl;
import oracle.apps.fnd.framework.server.OADBTransactionImpl;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.apps.fnd.i18n.common.util.Calendar;
import oracle.apps.fnd.i18n.util.NLSMapper;
import oracle.apps.fnd.profiles.Profiles;
import oracle.jbo.Row;
import oracle.jbo.RowSet;
import oracle.jbo.domain.Timestamp;
import oracle.jbo.server.ApplicationModuleImpl;

/*
**  Class:        RequestAMImpl
**  Description:  Submission of a concurrent request
*/
public class RequestAMImpl extends OAApplicationModuleImpl
{

  public static final String RCS_ID = "$Header: RequestAMImpl.java 120.64.12020000.30 2015/09/15 19:32:40 builder ship $";
  public static final boolean RCS_ID_RECORDED =
      VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.srs.server");


  /**
   * Cached view object references. Only the getters for ProgramVO, PrintOptionsVO, NotifyListVO,
   * ScheduleVO, NotifyTableVO, RGFromRespVO and RGFromGroupVO fill and reuse their field. The
   * getters for the pick lists, SchStartTypeVO and DefParamVO look their view up by name on every
   * call and never store it here.
   */
  protected ProgramVOImpl ProgramVO;
  protected PrintOptionsVOImpl PrintOptionsVO;
  protected NotifyListVOImpl NotifyListVO;
  protected ScheduleVOImpl ScheduleVO;
  protected NotifyTableVOImpl NotifyTableVO;
  protected RGFromRespVOImpl RGFromRespVO;
  protected RGFromGroupVOImpl RGFromGroupVO;
  protected HoursPickVOImpl HoursPickVO;
  protected MinutePickVOImpl MinutePickVO;
  protected SchStartTypeVOImpl SchStartTypeVO;
  protected DefParamVOImpl DefParamVO;

  protected OAViewObjectImpl SchRecurrenceVO;
  /**
   * Schedule type of the last ScheduleVO row that setScheduleOptions read. It starts as "A", so
   * when no schedule row is read, submitProgram's specific-times step after submission does not
   * run.
   */
  private String scType = "A";
  /**
   * Requested start as text, in the user's Java date format followed by a 24-hour HH:mm:ss time.
   * setScheduleOptions fills it, submitRequest receives it, and it is null when no start timestamp
   * is set.
   */
  private String startDate = null;
  /**
   * Schedule end as text, in the same format as startDate. It is handed to setRepeatOptions and to
   * setSpecificSchedule, and it is null when the schedule row has no end timestamp.
   */
  private String endDate = null;
  /**
   * Set only for schedule type "S", from the row's Repeattype attribute. After the request id is
   * known, submitProgram passes it to setSpecificSchedule.
   */
  private String scheduleMap = null;
  /**
   * True when the schedule row names both a release class application and a release class, so the
   * request uses a saved schedule through setReleaseClass. submitProgram then skips the
   * specific-times step.
   */
  private boolean savedSchedule = false;
  // scType = "A" (As soon as possible), "P" (periodic), "S" (specific times), or "X" (Use My Schedule)


  // ------------------------------------------------------
  // mainline methods.
  // ------------------------------------------------------


  public String submitProgram()
  {
    // Returns the new request id as text. In PARAMETERSGET mode it returns an argument query
    // string and submits nothing. The connection from the transaction serves both the
    // ConcurrentRequest and the flexfield column query below, so both work through that one
    // connection object.
    OADBTransactionImpl trx = (OADBTransactionImpl)this.getOADBTransaction ();
    Connection appsConn = trx.getJdbcConnection ();
    OANLSServices nlsServices = trx.getOANLSServices();

    // Every option below is gathered on req. Nothing is sent until submitRequest near the end of
    // the method, so the order of the setter calls before it only matters where they overwrite
    // each other.
    ConcurrentRequest req = new ConcurrentRequest (appsConn);
    ProgramVOImpl programVO = (ProgramVOImpl)findViewObject ("ProgramVO");
    // Only the first ProgramVO row is read, after a reset so the iterator starts before it.
    // Application and program name are needed here to ask CommonAM whether the program is
    // multi-language.
    programVO.reset ();
    OAViewRowImpl programRow = (OAViewRowImpl)programVO.next ();
    String applicationName = (String)programRow.getAttribute("Applicationname");
    String programName = (String)programRow.getAttribute("Programname");
    String description = null;
    // programIsMLS takes the program name first, then the application name. The unboxed result
    // decides which NLS rows get a layout, and it goes to every add* delivery method to control
    // how language-less rows are expanded.
    Serializable[] parameters = { programName, applicationName };
    OAApplicationModule am = (OAApplicationModule)getCommonAM();
    boolean progIsMLS = (Boolean)am.invokeMethod("programIsMLS", parameters);
    OAViewObject nlsSettingsVO = (OAViewObject)findViewObject("NLSSettingsVO");
    // Only NLS rows whose Selection is "Y" count as chosen languages. Their count, numRows, later
    // picks plain request options for one language or a base setting plus one addLanguage call per
    // language for several.
    Row[] filteredRows = nlsSettingsVO.getFilteredRows("Selection", "Y");
    int numRows = filteredRows.length;
    PrintOptionsVOImpl printView = (PrintOptionsVOImpl)findViewObject ("PrintOptionsVO");
    printView.reset ();
    // Style, save-output and print-together come from the first PrintOptionsVO row. Both
    // setPrintOptions calls below use them, but extra printers added through addPrinter receive
    // only name, copies and language.
    OAViewRowImpl rowImpl = (OAViewRowImpl)printView.next ();
    String printerStyle = (String)rowImpl.getAttribute("Style");
    String saveOutputAct = (String)rowImpl.getAttribute("Saveoutput");
    // The flag is true only for exactly "Y". Null, "N" or any other text leaves it false.
    boolean saveOutputFlag = false;
    if (saveOutputAct != null)
    {
      if (saveOutputAct.equals("Y"))
      {
        saveOutputFlag = true;
      }
    }
    String printTogether = (String)rowImpl.getAttribute("Printtogether");
    // When the summary printer view is missing, no print options are set at all, not even style or
    // save-output.
    OAViewObjectImpl psVO = (OAViewObjectImpl)findViewObject ("PrinterOptionsTableSummaryVO");
    if (psVO != null)
    {
      // The count is read before reset. With zero printer rows, setPrintOptions still records
      // style, save-output and print-together, with a null printer and -1 copies.
      int fetchedRows = psVO.getFetchedRowCount();
      psVO.reset ();
      if (fetchedRows == 0)
      {
        try
        {
          req.setPrintOptions(null, printerStyle, -1, saveOutputFlag, printTogether);
        }
        catch(SetPrintOptionsException e)
        {
          throw new OAException(e.getMessage());
        }
      }
      for(int i = 0; i < fetchedRows; i++)
      {
        // The first printer carries the print options, the others are added as extra printers
        OAViewRowImpl psRow = (OAViewRowImpl)psVO.next();
        if(psRow != null)
        {
          String pName = (String)psRow.getAttribute("Printer");
          // Copies arrives as a framework Number and intValue drops any fraction. For example, 3
          // copies stays 3.
          int pCopies = ((oracle.jbo.domain.Number)psRow.getAttribute("Copies")).intValue();
          String pLanguage = (String)psRow.getAttribute("NlsLanguage");
          if (i == 0)
          {
            try
            {
              req.setPrintOptions(pName, printerStyle, pCopies, saveOutputFlag, printTogether);
            }
            catch(SetPrintOptionsException e)
            {
              throw new OAException(e.getMessage());
            }
          }
          else
          {
            try
            {
              // Extra printers without a name are skipped, so a blank row after the first adds
              // nothing.
              if(pName != null)
              {
                req.addPrinter(pName, pCopies, pLanguage);
              }
            }
            catch(AddPrinterException e)
            {
              throw new OAException(e.getMessage());
            }
          }
        }
      }
    }

    // A range size of -1 puts every row into one range, so getRowAtRangeIndex can reach all
    // fetched rows and not only the first page of them.
    NotifyTableVOImpl notifyTable = (NotifyTableVOImpl)findViewObject("NotifyTableVO");
    notifyTable.setRangeSize(-1);
    if (notifyTable != null)
    {
      int notifyNum = notifyTable.getFetchedRowCount();
      notifyTable.reset();
      // The actual rows in the RowSet may be different from the default
      // rows (range) so to get the actual rows that were modified we need to use
      // the getRowAtRange functionality here

      for(int j = 0; j < notifyNum; j++)
      {
        OAViewRowImpl ntRow = (OAViewRowImpl)notifyTable.getRowAtRangeIndex(j);
        try
        {
          if(ntRow != null)
          {
            String notifyName = (String)ntRow.getAttribute("Name");
            String notifyNormal = (String)ntRow.getAttribute("Normal");
            String notifyWarning = (String)ntRow.getAttribute("Warning");
            String notifyError = (String)ntRow.getAttribute("Error");
            boolean stypeNormal = false;
            boolean stypeWarning = false;
            boolean stypeError = false;
            // Rows without a name add nothing. Each status flag is true only for exactly "Y". For
            // example, Normal "Y", Warning null and Error "N" give true, false, false.
            if(notifyName != null)
            {
              if("Y".equals(notifyNormal))stypeNormal = true;
              if("Y".equals(notifyWarning))stypeWarning = true;
              if("Y".equals(notifyError))stypeError = true;
              req.addNotification((String)ntRow.getAttribute("Name"), stypeNormal, stypeWarning, stypeError);
            }
          }
        }
        catch(AddNotifyException e)
        {
          throw new OAException(e.getMessage());
        }
      }
    }

    // It has to run here, before the second ProgramVO read and the submission. It fills the
    // scType, startDate, endDate, scheduleMap and savedSchedule fields that submitRequest and the
    // specific-schedule step depend on.
    setScheduleOptions(req);

    // ProgramVO is read again from its first row. This time description, application id, request
    // mode, the request id to defer or copy, organization and output file type are taken as well.
    programVO.reset ();
    programRow = (OAViewRowImpl)programVO.next ();
    applicationName = (String)programRow.getAttribute("Applicationname");
    programName = (String)programRow.getAttribute("Programname");
    description = (String)programRow.getAttribute("Description");
    String programId = (String)programRow.getAttribute("Applicationid");
    String requestMode = (String)programRow.getAttribute("Requestmode");
    String copyReqId = (String)programRow.getAttribute("Requestid");
    String orgId = (String)programRow.getAttribute("Organizationid");
    String outputFileType = (String)programRow.getAttribute("Outputfiletype");

    try
    {
        // The operating unit is set only for a non-null, non-empty org id. Any failure from
        // setOrgID turns into an OAException carrying the original message.
        if ((orgId != null) && !("".equals(orgId)))
        {
            req.setOrgID(orgId);
        }
    }
    catch(Exception e)
    {
        throw new OAException(e.getMessage());
    }

    oracle.apps.fnd.cp.oaf.common.server.LayoutVOImpl layoutVO = getLayoutVO();
    // Layouts are added only when the layout view returns "Y", in any case, for this application,
    // program and output file type. A null or other answer skips the whole layout block.
    String layoutEnabled = layoutVO.layoutEnabled (applicationName, programName, outputFileType);

    if ((layoutEnabled != null) && ("Y".equalsIgnoreCase(layoutEnabled)))
    {
        Row[] nlsRows = null;

        String templateAppName = null;
        String templateCode = null;

        String language = null;
        String territory = null;
        String format = null;
        String forLang = null;

        try
        {
          // For a multi-language program every NLS row in range is tried for a layout. Otherwise
          // only the rows selected by the user are tried.
          if (progIsMLS)
          {
              nlsRows = nlsSettingsVO.getAllRowsInRange();
          }
          else
          {
            nlsRows = filteredRows;
          }
          int nlsRowCount = nlsRows.length;

          for (int i = 0; i < nlsRowCount; i++)
          {
            NLSSettingsVORowImpl nlsSettings = (NLSSettingsVORowImpl)nlsRows[i];
            String nlsLanguage = nlsSettings.getNlsLanguage();
            // The NLS row's description is matched against the layout rows' ForLanguage attribute.
            // The layout view is reset before each search, and a language without a matching
            // layout row adds no layout.
            forLang = nlsSettings.getDescription();

            layoutVO.reset();
            LayoutVORowImpl layoutRow = (LayoutVORowImpl)layoutVO.getFirstFilteredRow("ForLanguage", forLang);
            if (layoutRow != null)
            {
              language = layoutRow.getIsoLanguage();
              territory = layoutRow.getIsoTerritory();
              format = layoutRow.getFormat();
              templateAppName = layoutRow.getTemplateAppName();
              templateCode = layoutRow.getTemplateCode();

              // Each matched language adds one layout: template application and code, ISO language
              // and territory, output format, and the NLS language the layout is for.
              req.addLayout (templateAppName, templateCode, language, territory, format, nlsLanguage);
            }
          }
        }
        catch (Exception e)
        {
          throw new OAException(e.getMessage());
        }
    }

    // Vector to be passed into addRequest
    Vector args = new Vector();

    // Argument values come from the first ParametersDFVO row, in attributes named Attribute
    // followed by a column number.
    OAViewRowImpl row = (OAViewRowImpl)findViewObject("ParametersDFVO").first();

    // Get applicable flexfield for current application
    // Create argument list with values for each attribute
    // associated with passed argument attribute

    String flexfieldSQL = null;
    int columnNum = 0;
    int index = 0;
    String column = "";
    String var = "";

    // Lists the enabled columns of the program's descriptive flexfield, named "$SRS$." plus the
    // program name, in column sequence order. This ordering makes args follow the parameter order
    // that submitRequest receives.
    flexfieldSQL =
        "select application_column_name, column_seq_num " +
        " from fnd_descr_flex_column_usages " +
        " where application_id = :1 " +
        "   and descriptive_flexfield_name = :2 " +
        "   and enabled_flag = :3 " +
        " order by column_seq_num ";

    PreparedStatement cstatement = null;
    ResultSet rset = null;

    try
    {

      cstatement = appsConn.prepareStatement(flexfieldSQL);
      // Integer.parseInt needs the Applicationid attribute to hold a numeric application id. The
      // three binds are application id, flexfield name and the enabled flag "Y".
      cstatement.setInt (1, Integer.parseInt(programId));
      cstatement.setString (2, "$SRS$." + programName);
      cstatement.setString (3, "Y");
      rset = cstatement.executeQuery();
      while (rset.next())
      {
        column = rset.getString (1);
        columnNum = rset.getInt (2);
        index = column.toUpperCase().indexOf("ATTRIBUTE");
        // The text after "ATTRIBUTE" picks the row attribute, so column ATTRIBUTE7 reads
        // Attribute7. A null value is still added, which keeps each position aligned with its
        // column sequence.
        String colNum = column.toUpperCase().substring("ATTRIBUTE".length());
        var = (String)row.getAttribute ("Attribute"+colNum);
        args.addElement (var);
      }

      rset.close();
      cstatement.close();

      // Processing for first argument
      int argNum = 1;

      for (int i = 1; i <= args.size(); i++)
      {
        argNum = i;
        String commons = null;
        if (i == 1)
        {
          commons = "argument"+argNum+"="+(String)args.elementAt (i-1);
        }
        else
        {
          commons = commons+"&argument"+argNum+"="+(String)args.elementAt (i-1);
        }
      }


    }
    catch (SQLException e)
    {
      // Database errors surface as the FND message SQL_PLSQL_ERROR. Its tokens are the error
      // number, the driver message and the routine name submitProgram.
      MessageToken[] tokens = { new MessageToken("ERRNO", String.valueOf (e.getErrorCode ())),
                                new MessageToken("REASON", e.getMessage ()),
                                new MessageToken("ROUTINE", "submitProgram") };
      throw new OAException ("FND", "SQL_PLSQL_ERROR", tokens);
    }
    finally
    {
      // These closes run on every exit from the try. Closing an already closed JDBC statement or
      // result set has no effect, and a failure while closing is ignored.
      if (cstatement != null)
      {
        try { cstatement.close (); } catch (SQLException e) {}
      }
      if (rset != null)
      {
        try { rset.close (); } catch (SQLException e) {}
      }
    }

    // Stays 0 when PARAMETERSGET mode skips submission. In that case the value is never read.
    int request_id = 0;

    WebAppsContext waContext = (WebAppsContext)trx.getAppsContext();
    // Profiles reads the user's profile values for the multi-language defaults below.
    Profiles profiles = new Profiles(waContext);
    String language = null;
    String territory = null;
    String numericChars = null;
    try
    {
      // With exactly one selected language, its territory, numeric characters and sort become the
      // request options. With no selected language, setRequestOptions is not called at all.
      if (numRows == 1)
      {
        NLSSettingsVORowImpl nlsSettings = (NLSSettingsVORowImpl)filteredRows[0];
        language = nlsSettings.getNlsLanguage();
        territory = nlsSettings.getNlsTerritory();
        numericChars = nlsSettings.getNumChar();
        String nlsSort = nlsSettings.getNlsSort();
        req.setRequestOptions(null, null , language, territory, null, numericChars, nlsSort);
      }
      else if (numRows > 1)
      {
        // With several languages, the base options use the session language, the
        // ICX_NUMERIC_CHARACTERS and ICX_TERRITORY profiles and BINARY sort. Each selected
        // language is then added on its own with its stored territory, numeric characters and
        // sort.
        language = NLSMapper.getLanguage(13, 10, trx.getCurrentLanguage());
        numericChars = profiles.getProfile("ICX_NUMERIC_CHARACTERS");
        territory = profiles.getProfile("ICX_TERRITORY");
        String nlsSort = "BINARY";
        req.setRequestOptions(null, null , language, territory, null, numericChars, nlsSort);

        for (int i = 0; i < numRows; i++)
        {
          NLSSettingsVORowImpl nlsSettings = (NLSSettingsVORowImpl)filteredRows[i];
          language = nlsSettings.getNlsLanguage();
          territory = nlsSettings.getNlsTerritory();
          numericChars = nlsSettings.getNumChar();
          nlsSort = nlsSettings.getNlsSort();
          req.addLanguage(language, territory, numericChars, nlsSort);
        }
      }
    }
    catch(SetRequestOptionException e)
    {
      throw new OAException (e.getMessage());
    }
    catch(Exception e)
    {
      throw new OAException(e.getMessage());
    }

    // Destinations are appended in a fixed order: e-mail, IPP printer, fax, FTP, WebDAV, HTTP,
    // custom, then bursting. Each method reads its own view object and turns failures into
    // OAException.
    addEmail(req, progIsMLS);
    addIPPPrinter(req, progIsMLS);
    addFax(req, progIsMLS);
    addFtp(req, progIsMLS);
    addWebDAV(req, progIsMLS);
    addHttp(req, progIsMLS);
    addCustom(req, progIsMLS);
    addBurst(req);

    // Submit the request
    String reqId;
    int newReqId_INT=0;

    // DEFERRED mode takes the request id stored on the program row and hands it to
    // setDeferredRequest. A non-numeric id surfaces as an OAException with the parse message.
    if (requestMode != null && requestMode.equals("DEFERRED"))
    {
      try
      {
        int newReqId_INT2 = Integer.parseInt(copyReqId);
        newReqId_INT = newReqId_INT2;
      }
      catch(NumberFormatException e)
      {
        throw new OAException (e.getMessage());
      }
      try
      {
        req.setDeferredRequest(newReqId_INT);
      }
      catch(SetDeferredRequestException e)
      {
        throw new OAException (e.getMessage());
      }
    }

    String commons = null;
    // PARAMETERSGET builds a query string and submits nothing. For example, values "A" and "B"
    // give argument1=A&argument2=B, a null value appears as the text null, and with no arguments
    // the method returns null.
    if (requestMode != null && requestMode.equals("PARAMETERSGET"))
    {
      for (int i = 1; i <= args.size(); i++)
      {
        int argNum = i;

        if (i == 1)
        {
          commons = "argument"+argNum+"="+(String)args.elementAt (i-1);
        }
        else
        {
          commons = commons+"&argument"+argNum+"="+(String)args.elementAt (i-1);
        }
      }
    }
    else
    {
      try
      {
        // startDate, filled by setScheduleOptions, is the requested start. args holds one value
        // per enabled flexfield column in sequence order.
        request_id = req.submitRequest(applicationName, programName, description, startDate, false, args);
      }
      catch(RequestSubmissionException e)
      {
        throw new OAException (e.getMessage());
      }
      reqId = String.valueOf (request_id);
      commons = reqId;
      // Specific times are attached only after submission because setSpecificSchedule needs the
      // new request id. A saved schedule already applied through setReleaseClass skips this step.
      if ("S".equals(scType) && !savedSchedule)
      {
        try
        {
          req.setSpecificSchedule(startDate, endDate, scheduleMap, request_id, nlsServices);
        }
        catch(SetSpecificScheduleException e)
        {
          throw new OAException(e.getMessage());
        }
        catch(ParseException pe)
        {
          throw new OAException(pe.getMessage());
        }
      }
    }

    // remove burst XML output flag
    trx.removeValue("tBURSTOUTPUT");

    // The burst flag above is removed whatever the mode, so the next submission from this
    // transaction does not inherit it. Returns the request id text, or the argument string, or
    // null.
    return commons;

  }

  /*****************************************************
  * validate the webdav auth type with username and password
  ******************************************************/
  public Boolean validateWebDAV()
  {
    // Returns false as soon as any WebDAV row names an authentication type but has a missing or
    // whitespace-only username or password. Rows without an auth type are not checked, so an empty
    // view returns true. For example, an auth type with username "  " gives false.
    Boolean valid = true;
    CPWebDAVVOImpl view = (CPWebDAVVOImpl)getCPWebDAVVO();
    view.reset();
    int websiteNum = view.getFetchedRowCount();

    for (int i=0; i < websiteNum; i++)
    {
      CPWebDAVVORowImpl webDavRow =
      (CPWebDAVVORowImpl)view.getRowAtRangeIndex(i);
      String authType = webDavRow.getAuthType();
      String username = webDavRow.getUsername();
      String password = webDavRow.getPassword();
      if(authType != null)
      {
        if(username == null || "".equals(username.trim()) || password == null || "".equals(password.trim()))
        {
          valid = false;
          break;
        }
      }
    }
    return valid;
  }

  /*****************************************************
  * validate http auth type with username and password
  *****************************************************/
  public Boolean validateHttp()
  {
    // Applies validateWebDAV's rule to the HTTP delivery rows. Any row that has an auth type must
    // carry a non-blank username and password, otherwise the result is false.
    Boolean valid = true;
    CPHttpVOImpl view = (CPHttpVOImpl)getCPHttpVO();
    view.reset();
    int websiteNum = view.getFetchedRowCount();

    for (int i=0; i < websiteNum; i++)
    {
      CPHttpVORowImpl httpRow =
      (CPHttpVORowImpl)view.getRowAtRangeIndex(i);
      String authType = httpRow.getAuthType();
      String username = httpRow.getUsername();
      String password = httpRow.getPassword();
      if(authType != null)
      {
        if(username == null || "".equals(username.trim()) || password == null || "".equals(password.trim()))
        {
          valid = false;
          break;
        }
      }
    }
    return valid;
  }

  /*****************************************************
  * add email destination to request
  ******************************************************/
  public void addEmail(ConcurrentRequest req, Boolean isMLS)
  {
    // Adds one or more e-mail destinations per CPEmailDeliveryVO row. Every destination shares the
    // sender and subject from the first EmailFromSubjectVO row, and both stay null when that view
    // is empty, for example after deleteEmailFromSubject.
    String fromAddr = null;
    String subject = null;
    EmailFromSubjectVOImpl fsView = (EmailFromSubjectVOImpl)getEmailFromSubjectVO();

    if(fsView.first() != null)
    {
      fromAddr = (String)fsView.first().getAttribute("FromRecipients");
      subject = (String)fsView.first().getAttribute("Subject");
    }

    // Holds the selected languages, filled by populateNLSSummaryVO. It is used below to repeat a
    // language-less row once per language.
    oracle.apps.fnd.cp.oaf.common.server.NLSSettingsVOImpl langView = getNLSSettingsSummaryVO();
    CPEmailDeliveryVOImpl view = (CPEmailDeliveryVOImpl)getCPEmailDeliveryVO();
    view.reset();

    OAViewRowImpl row;

    String toAddr = null;
    String ccAddr = null;
    String nlsLang = null;
    int rowCount = view.getFetchedRowCount();

    for (int i=0; i<rowCount; i++)
    {
      row = (OAViewRowImpl) view.getRowAtRangeIndex(i);
      toAddr = (String)row.getAttribute("ToRecipients");
      ccAddr = (String)row.getAttribute("CcRecipients");
      nlsLang = (String)row.getAttribute("NlsLanguage");

      try
      {
        // For a multi-language program, the row's own language is passed through even when null.
        // Otherwise a row without a language is repeated for each summary row: two selected
        // languages give two addEmail calls for that recipient row.
        if(isMLS)
        {
          req.addEmail(subject, fromAddr, toAddr, ccAddr, nlsLang);
        }
        else
        {
          if(nlsLang != null)
          {
            req.addEmail(subject, fromAddr, toAddr, ccAddr, nlsLang);
          }
          else
          {
            // need to write row for every language
            langView.reset();
            int lView = langView.getRowCount();
            for(int t = 0; t < lView; t++)
            {
              Row lRow = langView.getRowAtRangeIndex(t);
              String nLang = (String)lRow.getAttribute("NlsLanguage");
              req.addEmail(subject, fromAddr, toAddr, ccAddr, nLang);
            }
          }
        }
      }
      catch(Exception e)
      {
        // Any failure, including one from addEmail or a row cast, becomes an OAException that
        // carries only the message text.
        throw new OAException (e.getMessage());
      }
    }
  }

  /*****************************************************
  * add IPP printer destination to request
  ******************************************************/
  public void addIPPPrinter(ConcurrentRequest req, Boolean isMLS)
  {
    // Adds one IPP printer destination per IPPDeliveryVO row. Its language expansion follows the
    // same rule as addEmail.
    IPPDeliveryVOImpl view = (IPPDeliveryVOImpl)getIPPDeliveryVO();
    view.reset();

    oracle.apps.fnd.cp.oaf.common.server.NLSSettingsVOImpl langView = getNLSSettingsSummaryVO();
    int intDeliveryId = 0;
    int intCopies = 0;
    String strOrientation = null;
    String strUsername = null;
    String strPassword = null;
    String strNlsLang = null;
    int rowCount = view.getFetchedRowCount();
    for (int i=0; i<rowCount; i++)
    {
      OAViewRowImpl row = (OAViewRowImpl) view.getRowAtRangeIndex(i);
      // DeliveryId is stored as text and parsed as an int. Copies is a framework Number whose
      // fraction is dropped by intValue.
      intDeliveryId = Integer.parseInt((String)row.getAttribute("DeliveryId"));
      intCopies = ((oracle.jbo.domain.Number)row.getAttribute ("Copies")).intValue ();
      strOrientation = (String)row.getAttribute("OrientationCode");
      strUsername = (String)row.getAttribute("Username");
      strPassword = (String)row.getAttribute("Password");
      // When the user entered no username, the IPPUsername attribute is used and the password is
      // set to null. A password is therefore sent only alongside a username the user typed.
      if((strUsername == null) || ("".equals(strUsername.trim())))
      {
        strUsername = (String)row.getAttribute("IPPUsername");
        strPassword = null;
      }
      strNlsLang = (String)row.getAttribute("NlsLanguage");

      try
      {
        if(isMLS)
        {
          req.addIPPPrinter(intDeliveryId, intCopies, strOrientation, strUsername, strPassword, strNlsLang);
        }
        else
        {
          if(strNlsLang != null)
          {
            req.addIPPPrinter(intDeliveryId, intCopies, strOrientation, strUsername, strPassword, strNlsLang);
          }
          else
          {
            // need to write row for every language
            langView.reset();
            int lView = langView.getRowCount();
            for(int t = 0; t < lView; t++)
            {
              Row lRow = langView.getRowAtRangeIndex(t);
              String nLang = (String)lRow.getAttribute("NlsLanguage");
              req.addIPPPrinter(intDeliveryId, intCopies, strOrientation, strUsername, strPassword, nLang);
            }
          }
        }
      }
      catch(Exception e)
      {
        throw new OAException (e.getMessage());
      }
    }
  }

  /*****************************************************
  * add fax destination to request
  ******************************************************/
  public void addFax(ConcurrentRequest req, Boolean isMLS)
  {
    // Adds one fax destination per CPFaxDeliveryVO row, turning the numeric FaxNumber attribute
    // into text. Credential and language handling match addIPPPrinter.
    CPFaxDeliveryVOImpl view = (CPFaxDeliveryVOImpl)getCPFaxDeliveryVO();
    view.reset();

    oracle.apps.fnd.cp.oaf.common.server.NLSSettingsVOImpl langView = getNLSSettingsSummaryVO();
    int intDeliveryId = 0;
    String strFaxNumber = null;
    String strUsername = null;
    String strPassword = null;
    String strNlsLang = null;
    int rowCount = view.getFetchedRowCount();

    for (int i=0; i<rowCount; i++)
    {
      OAViewRowImpl row = (OAViewRowImpl) view.getRowAtRangeIndex(i);
      intDeliveryId = Integer.parseInt((String)row.getAttribute("DeliveryId"));
      strFaxNumber = ((oracle.jbo.domain.Number) row.getAttribute ("FaxNumber")).toString ();
      strUsername = (String)row.getAttribute("Username");
      strPassword = (String)row.getAttribute("Password");
      // A blank username falls back to the IPPUsername attribute with no password, as in
      // addIPPPrinter.
      if((strUsername == null) || ("".equals(strUsername.trim())))
      {
        strUsername = (String)row.getAttribute("IPPUsername");
        strPassword = null;
      }
      strNlsLang = (String)row.getAttribute("NlsLanguage");
      try
      {
        if(isMLS)
        {
          req.addFax(intDeliveryId, strFaxNumber, strUsername, strPassword, strNlsLang);
        }
        else
        {
          if(strNlsLang != null)
          {
            req.addFax(intDeliveryId, strFaxNumber, strUsername, strPassword, strNlsLang);
          }
          else
          {
            // need to write row for every language
            langView.reset();
            int lView = langView.getRowCount();
            for(int t = 0; t < lView; t++)
            {
              Row lRow = langView.getRowAtRangeIndex(t);
              String nLang = (String)lRow.getAttribute("NlsLanguage");
              req.addFax(intDeliveryId, strFaxNumber, strUsername, strPassword, nLang);
            }
          }
        }
      }
      catch(Exception e)
      {
        throw new OAException (e.getMessage());
      }
    }
  }

  /*****************************************************
  * add ftp delivery to request
  ******************************************************/
  public void addFtp(ConcurrentRequest req, Boolean isMLS)
  {
    // Adds one FTP destination per FtpDeliveryVO row, passing host, credentials, remote directory,
    // port text and the SecureFTP value. Language expansion follows addEmail.
    FtpDeliveryVOImpl view = (FtpDeliveryVOImpl)getFtpDeliveryVO();
    view.reset();

    oracle.apps.fnd.cp.oaf.common.server.NLSSettingsVOImpl langView = getNLSSettingsSummaryVO();

    String strHostname = null;
    String strUsername = null;
    String strPassword = null;
    String strDirectory = null;
    oracle.jbo.domain.Number intPort = null;
    String strPort = null;
    String strSecure = null;
    String strLang = null;
    int rowCount = view.getFetchedRowCount();

    for (int i=0; i<rowCount; i++)
    {
      OAViewRowImpl row = (OAViewRowImpl) view.getRowAtRangeIndex(i);
      strHostname = (String)row.getAttribute("Hostname");
      strUsername = (String)row.getAttribute("Username");
      strPassword = (String)row.getAttribute("Password");
      strDirectory = (String)row.getAttribute("RemoteDirectory");
      intPort = (oracle.jbo.domain.Number)row.getAttribute("Port");
      strSecure = (String) row.getAttribute("SecureFTP");
      strLang = (String)row.getAttribute("NlsLanguage");
      // Cleared for each row so a port from an earlier row is not carried into a row without one.
      // A present port becomes its text, for example 21 becomes "21".
      strPort=null;
      if(intPort != null)
      {
        strPort = intPort.toString();
      }
      try
      {
        if(isMLS)
        {
          req.addFtp(strHostname, strUsername, strPassword, strDirectory, strPort, strSecure, strLang);
        }
        else
        {
          if(strLang != null)
          {
            req.addFtp(strHostname, strUsername, strPassword, strDirectory, strPort, strSecure, strLang);
          }
          else
          {
            // need to write row for every language
            langView.reset();
            int lView = langView.getRowCount();
            for(int t = 0; t < lView; t++)
            {
              Row lRow = langView.getRowAtRangeIndex(t);
              String nLang = (String)lRow.getAttribute("NlsLanguage");
              req.addFtp(strHostname, strUsername, strPassword, strDirectory, strPort, strSecure, nLang);
            }
          }
        }
      }
      catch(Exception e)
      {
        throw new OAException (e.getMessage());
      }
    }
  }

  /*****************************************************
  * add custom delivery to request
  ******************************************************/
  public void addCustom(ConcurrentRequest req, Boolean isMLS)
  {
    // Adds one custom delivery per CPCustomVO row, identified only by its name and language. It
    // uses the same language expansion as the other delivery methods.
    CPCustomVOImpl view = (CPCustomVOImpl)getCPCustomVO();
    view.reset();

    oracle.apps.fnd.cp.oaf.common.server.NLSSettingsVOImpl langView = getNLSSettingsSummaryVO();
    String strName = null;
    String strNlsLang = null;
    int rowCount = view.getFetchedRowCount();

    for (int i=0; i<rowCount; i++)
    {
      OAViewRowImpl row = (OAViewRowImpl) view.getRowAtRangeIndex(i);
      strName = (String)row.getAttribute("CustomDeliveryName");
      strNlsLang = (String)row.getAttribute("NlsLanguage");
      try
      {
        if(isMLS)
        {
          req.addCustom(strName, strNlsLang);
        }
        else
        {
          if(strNlsLang != null)
          {
            req.addCustom(strName, strNlsLang);
          }
          else
          {
            // need to write row for every language
            langView.reset();
            int lView = langView.getRowCount();
            for(int t = 0; t < lView; t++)
            {
              Row lRow = langView.getRowAtRangeIndex(t);
              String nLang = (String)lRow.getAttribute("NlsLanguage");
              req.addCustom(strName, nLang);
            }
          }
        }
      }
      catch(Exception e)
      {
        throw new OAException(e.getMessage());
      }
    }
  }

  /*****************************************************
  * add WebDAV delivery to request
  ******************************************************/
  public void addWebDAV(ConcurrentRequest req, Boolean isMLS)
  {
    // Adds one WebDAV destination per CPWebDAVVO row with host, directory, optional port,
    // credentials, auth type and encoding. validateWebDAV is the separate check on credentials for
    // rows with an auth type.
    CPWebDAVVOImpl view = (CPWebDAVVOImpl)getCPWebDAVVO();

    view.reset();
    oracle.apps.fnd.cp.oaf.common.server.NLSSettingsVOImpl langView = getNLSSettingsSummaryVO();

    String strHostname = null;
    String strUsername = null;
    String strPassword = null;
    String strDirectory = null;
    oracle.jbo.domain.Number intPort = null;
    String strPort = null;
    String strAuthType = null;
    String strEncoding = null;
    String strLang = null;

    int rowCount = view.getFetchedRowCount();
    for (int i=0; i<rowCount; i++)
    {
      OAViewRowImpl row = (OAViewRowImpl) view.getRowAtRangeIndex(i);
      strHostname = (String)row.getAttribute("Hostname");
      strUsername = (String)row.getAttribute("Username");
      strPassword = (String)row.getAttribute("Password");
      strDirectory = (String)row.getAttribute("RemoteDirectory");
      intPort = (oracle.jbo.domain.Number)row.getAttribute("Port");
      strAuthType = (String)row.getAttribute("AuthType");
      strEncoding = (String)row.getAttribute("Encoding");
      strLang = (String)row.getAttribute("NlsLanguage");
      // Cleared for each row so a row with no port does not reuse the port of the row before it.
      strPort = null;
      if(intPort != null)
      {
        strPort = intPort.toString();
      }

      try
      {
        if(isMLS)
        {
          req.addWebDAV(strHostname, strDirectory, strPort, strUsername, strPassword, strAuthType, strEncoding, strLang);
        }
        else
        {
          if(strLang != null)
          {
            req.addWebDAV(strHostname, strDirectory, strPort, strUsername, strPassword, strAuthType, strEncoding, strLang);
          }
          else
          {
            // need to write row for every language
            langView.reset();
            int lView = langView.getRowCount();
            for(int t = 0; t < lView; t++)
            {
              Row lRow = langView.getRowAtRangeIndex(t);
              String nLang = (String)lRow.getAttribute("NlsLanguage");
              req.addWebDAV(strHostname, strDirectory, strPort, strUsername, strPassword, strAuthType, strEncoding, nLang);
            }
          }
        }
      }
      catch(Exception e)
      {
        throw new OAException(e.getMessage());
      }
    }
  }

  /*****************************************************
  * add http delivery to request
  ******************************************************/
  public void addHttp(ConcurrentRequest req, Boolean isMLS)
  {
    // Adds one HTTP destination per CPHttpVO row. It works like addWebDAV, also passes the Method
    // attribute, and turns the port into text inline at each call.
    CPHttpVOImpl view = (CPHttpVOImpl)getCPHttpVO();
    view.reset();
    oracle.apps.fnd.cp.oaf.common.server.NLSSettingsVOImpl langView = getNLSSettingsSummaryVO();

    String strHostname = null;
    String strUsername = null;
    String strPassword = null;
    String strDirectory = null;
    oracle.jbo.domain.Number intPort = null;
    String strAuthType = null;
    String strEncoding = null;
    String strMethod = null;
    String strLang = null;
    int rowCount = view.getFetchedRowCount();

    for (int i=0; i<rowCount; i++)
    {
      OAViewRowImpl row = (OAViewRowImpl) view.getRowAtRangeIndex(i);
      strHostname = (String)row.getAttribute("Hostname");
      strUsername = (String)row.getAttribute("Username");
      strPassword = (String)row.getAttribute("Password");
      strDirectory = (String)row.getAttribute("RemoteDirectory");
      intPort = (oracle.jbo.domain.Number)row.getAttribute("Port");
      strAuthType = (String)row.getAttribute("AuthType");
      strEncoding = (String)row.getAttribute("Encoding");
      strMethod = (String)row.getAttribute("Method");
      strLang = (String)row.getAttribute("NlsLanguage");

      try
      {
        if(isMLS)
        {
          req.addHttp(strHostname, strDirectory, (intPort != null) ? intPort.toString() : null, strUsername, strPassword, strAuthType, strEncoding, strMethod, strLang);
        }
        else
        {
          if(strLang != null)
          {
            req.addHttp(strHostname, strDirectory, (intPort != null) ? intPort.toString() : null, strUsername, strPassword, strAuthType, strEncoding, strMethod, strLang);
          }
          else
          {
            // A row without a language is sent once per NLS summary row, as in the other delivery
            // methods.
            langView.reset();
            int lView = langView.getRowCount();
            for(int t = 0; t < lView; t++)
            {
              Row lRow = langView.getRowAtRangeIndex(t);
              String nLang = (String)lRow.getAttribute("NlsLanguage");
              req.addHttp(strHostname, strDirectory, (intPort != null) ? intPort.toString() : null, strUsername, strPassword, strAuthType, strEncoding, strMethod, nLang);
            }
          }
        }
      }
      catch(Exception e)
      {
        throw new OAException(e.getMessage());
      }
    }
  }

  /*****************************************************
  * add XML burst to request
  ******************************************************/
  public void addBurst (ConcurrentRequest req)
  {
    // Adds bursting only when the transaction value tBURSTOUTPUT is "T", in any case. Null or any
    // other value adds nothing, and submitProgram removes the value after submission.
    OADBTransactionImpl trx = (OADBTransactionImpl)this.getTransaction();
    String xmlOutput = (String)trx.getValue("tBURSTOUTPUT");

    if("T".equalsIgnoreCase(xmlOutput))
    {
      try
      {
        req.addBurst();
      }
      catch(Exception e)
      {
        throw new OAException(e.getMessage());
      }
    }
  }

  /*****************************************************
  * take the schedule information and set up the
  * repeating and scheduling information.
  *****************************************************/
  private void setScheduleOptions(ConcurrentRequest req)
  {
    // Applies the ScheduleVO rows to the request and leaves scType, startDate, endDate,
    // scheduleMap and savedSchedule for submitProgram. When the view is not found it returns at
    // once and every field keeps its earlier value.
    String repType = null;
    String repUnit = null;
    double repInterval = 0;

    ScheduleVOImpl view = (ScheduleVOImpl)findViewObject ("ScheduleVO");

    if (view == null)
    {
      return;
    }

    int schNum = view.getFetchedRowCount();
    OAViewRowImpl row = null;
    // Each row overwrites the fields, so with several rows the values of the last row with a
    // schedule type are the ones submitProgram sees.
    view.reset ();
    for (int j = 0;  j < schNum;  j++)
    {
      row = (OAViewRowImpl) view.next ();
      if (row != null)
      {
        // A null Scheduletype skips the rest of the row but still stores null in scType, so
        // submitProgram's specific-times step does not run for it.
        scType = (String)row.getAttribute ("Scheduletype");
        if (scType != null)
        {
          repType = (String)row.getAttribute ("Repeattype");
          try
          {
            // Both timestamps go through getServerDate and are formatted in the user's date
            // pattern with a 24-hour time. An exception here is ignored, and the fields keep
            // whatever was assigned before it.
            Timestamp startTimestamp = (Timestamp)row.getAttribute ("Repeatdbtime");
            Timestamp endTimestamp = (Timestamp)row.getAttribute ("Repeatdbendtime");
            if (startTimestamp != null)
            {
              Date startTime = getOADBTransaction().getOANLSServices().getServerDate(startTimestamp.dateValue());
              startDate = getOADBTransaction().getOANLSServices().dateTimeToString(startTime, (getOADBTransaction().getOANLSServices().getUserJavaDateFormat()+" HH:mm:ss"));
            }
            else
            {
              startDate = null;
            }
            if (endTimestamp != null)
            {
              Date endTime = getOADBTransaction().getOANLSServices().getServerDate(endTimestamp.dateValue());
              endDate = getOADBTransaction().getOANLSServices().dateTimeToString(endTime, (getOADBTransaction().getOANLSServices().getUserJavaDateFormat()+" HH:mm:ss"));
            }
            else
            {
              endDate = null;
            }
          }

          catch(Exception e)
          {
          }
          String rcName = (String)row.getAttribute("Releaseclassapp");
          String rcApps = (String)row.getAttribute("Releaseclassname");
          // rcName holds Releaseclassapp and rcApps holds Releaseclassname, and setReleaseClass
          // receives them in that order. A saved schedule needs both values non-null and
          // non-empty.
          savedSchedule = (rcApps != null && !"".equals(rcApps) && rcName != null && !"".equals(rcName)) ? true : false;
          // Check for Use My Schedule
          if(savedSchedule)
          {
            try
            {
              req.setReleaseClass(rcName, rcApps, null, null);
            }
            catch(SetReleaseClassException ce)
            {
              throw new OAException(ce.getMessage());
            }
          }
          else if(("A".equals(scType) && !"N".equals(repType)) || "P".equals(scType))
          {
            // Repeat options apply to periodic schedules and to as-soon-as-possible ones whose
            // Repeattype is not "N". Repeatinterval is stored as text and parsed as a double, so
            // "1.5" gives 1.5.
            String strRepInt = (String)row.getAttribute("Repeatinterval");
            Double drRepInt = new Double(strRepInt);
            repInterval = drRepInt.doubleValue();
            repUnit = (String)row.getAttribute ("Repeatunit");
            try
            {
              req.setRepeatOptions(null, repInterval, repUnit, repType, endDate);
            }
            catch(SetRepeatOptionException e)
            {
              throw new OAException(e.getMessage());
            }
          }
          else if(scType.equals("S"))
          {
            // For specific times the Repeattype attribute holds the schedule map. It is kept until
            // submitProgram can call setSpecificSchedule with the new request id.
            scheduleMap = (String)row.getAttribute ("Repeattype");
          }
          // Check if copy schedule - handle date shifting of original Schedule
          if(repType != null && !"".equals(repType))
          {
            // Whenever a repeat type is present, the increment-dates and recalculate-parameters
            // choices stored in the transaction are passed on. copyRequest puts incrementDates,
            // and either value may be null.
            OADBTransactionImpl trx = (OADBTransactionImpl)this.getOADBTransaction();
            req.setIncrementDatesOption((String)trx.getValue("incrementDates"));
            req.setRecalcParametersOption((String)trx.getValue("recalcParams"));
          }
        }
     }
    }

    // With no schedule rows, both dates are cleared so a start or end from an earlier call is not
    // reused. scType, scheduleMap and savedSchedule keep their earlier values.
    if(schNum == 0)
    {
      startDate = null;
      endDate = null;
    }
  }

  /**
   * Removes every notification row whose Selectflag is "Y". The row count is taken before any
   * removal, and the loop walks that many rows with next.
   */
  public void deleteUser()
  {
    // Remove the selected notification recipients
    NotifyTableVOImpl view = (NotifyTableVOImpl)getNotifyTableVO();
    int selUserNum = view.getFetchedRowCount();

    view.reset();
    OAViewRowImpl row;

    for (int j = 0;  j < selUserNum;  j++)
    {
      row = (OAViewRowImpl) view.next ();

      if ("Y".equals((String)row.getAttribute ("Selectflag")))
      {
        row.remove();
      }
    }
  }

  /**
   * Removes e-mail recipient rows whose SelectFlag is "Y". This view spells the attribute
   * SelectFlag, while the notify table uses Selectflag.
   */
  public void deleteEmailRecipients()
  {
    // Remove the selected e-mail recipients
    CPEmailDeliveryVOImpl view = (CPEmailDeliveryVOImpl)getCPEmailDeliveryVO();
    int numRows = view.getFetchedRowCount();

    view.reset();
    OAViewRowImpl row;

    for (int j = 0;  j < numRows;  j++)
    {
      row = (OAViewRowImpl) view.next ();

      if ("Y".equals((String)row.getAttribute ("SelectFlag")))
      {
        row.remove();
      }
    }
  }

  /**
   * Removes every sender and subject row whether selected or not. addEmail then sends with a null
   * sender and subject until a new row is entered.
   */
  public void deleteEmailFromSubject()
  {
    // Remove all from/subject rows
    EmailFromSubjectVOImpl view = (EmailFromSubjectVOImpl)getEmailFromSubjectVO();
    int numRows = view.getFetchedRowCount();

    view.reset();
    OAViewRowImpl row;

    for (int j = 0; j < numRows; j++)
    {
      row = (OAViewRowImpl) view.next();
      row.remove();
    }
  }

  /**
   * Removes fax rows whose SelectFlag is "Y", counting the rows before any removal.
   */
  public void deleteFaxServer()
  {
    // Remove the selected fax destinations
    CPFaxDeliveryVOImpl view = (CPFaxDeliveryVOImpl)getCPFaxDeliveryVO();
    int selFaxNum = view.getFetchedRowCount();
    OAViewRowImpl row;

    view.reset();

    for (int j = 0;  j < selFaxNum;  j++)
    {
      row = (OAViewRowImpl) view.next ();

      if ("Y".equals((String)row.getAttribute ("SelectFlag")))
      {
        row.remove();
      }
    }
  }

  /**
   * Removes printer rows whose Selection is "Y". This table marks chosen rows with Selection
   * rather than SelectFlag.
   */
  public void deletePrinter()
  {
    PrinterOptionsTableVOImpl view = (PrinterOptionsTableVOImpl)getPrinterOptionsTableVO();
    int selPrintNum = view.getFetchedRowCount();

    view.reset();
    OAViewRowImpl row;

    for (int j = 0;  j < selPrintNum;  j++)
    {
      row = (OAViewRowImpl) view.next ();

      if ("Y".equals((String)row.getAttribute ("Selection")))
      {
        row.remove();
      }
    }
  }

  /**
   * Removes WebDAV rows whose SelectFlag is "Y", using the same count-then-walk loop as the other
   * delete methods.
   */
  public void deleteWebDAVServer()
  {
    CPWebDAVVOImpl view = (CPWebDAVVOImpl)getCPWebDAVVO();
    int selFaxNum = view.getFetchedRowCount();
    OAViewRowImpl row;

    view.reset();

    for (int j = 0;  j < selFaxNum;  j++)
    {
      row = (OAViewRowImpl) view.next ();

      if ("Y".equals((String)row.getAttribute ("SelectFlag")))
      {
        row.remove();
      }
    }
  }

  /**
   * Removes HTTP rows whose SelectFlag is "Y".
   */
  public void deleteHttpServer()
  {
    CPHttpVOImpl view = (CPHttpVOImpl)getCPHttpVO();
    int selFaxNum = view.getFetchedRowCount();
    OAViewRowImpl row;

    view.reset();

    for (int j = 0;  j < selFaxNum;  j++)
    {
      row = (OAViewRowImpl) view.next ();

      if ("Y".equals((String)row.getAttribute ("SelectFlag")))
      {
        row.remove();
      }
    }
  }

  /**
   * Removes custom delivery rows whose SelectFlag is "Y".
   */
  public void deleteCustomServer()
  {
    CPCustomVOImpl view = (CPCustomVOImpl)getCPCustomVO();
    int selFaxNum = view.getFetchedRowCount();
    OAViewRowImpl row;

    view.reset();

    for (int j = 0;  j < selFaxNum;  j++)
    {
      row = (OAViewRowImpl) view.next ();

      if ("Y".equals((String)row.getAttribute ("SelectFlag")))
      {
        row.remove();
      }
    }
  }

  public Boolean validateEmail(String inputAddress)
  {

    // checks the address against a simple local-part@domain pattern

    String regExp = "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
    // matches requires the whole string to fit the pattern, and the pattern is compiled again on
    // each call. A final label needs two or more letters, so "x@y" fails, and a plus sign in the
    // local part fails because it is not an allowed character.
    Boolean b = Pattern.compile(regExp).matcher(inputAddress).matches();

    return b;
  }

  public String validateCommaSepEmails(String sepEmails)
  {
    // Returns the failing entries, each trimmed and followed by a comma, or "" when all pass or
    // the input is null or empty. For example, "ok, bad" where only bad fails gives "bad,".
    if (sepEmails == null || "".equals(sepEmails))
      return "";
    // StringTokenizer skips empty tokens, so "a,,b" checks only a and b. A token of spaces trims
    // to "" and fails, adding a lone comma.
    StringTokenizer tkn = new StringTokenizer(sepEmails, ",");
    StringBuffer wrongAddresses = new StringBuffer("");
    while(tkn.hasMoreTokens())
    {
      String curToken = tkn.nextToken();
      if (curToken != null && !validateEmail(curToken.trim()))
      {
        wrongAddresses.append(curToken.trim());
        wrongAddresses.append(",");
      }
    }
    return wrongAddresses.toString();
  }

  /**
   * A sender address is required only when at least one e-mail row has been fetched. It must then
   * be non-blank and pass validateEmail after trimming. With no e-mail rows any value, including
   * null, returns true.
   */
  public Boolean validateFromAddress(String fromAddr)
  {
    CPEmailDeliveryVOImpl emailView = (CPEmailDeliveryVOImpl)getCPEmailDeliveryVO();

    int count = emailView.getFetchedRowCount();

    if (count > 0)
    {
        if (fromAddr == null || "".equals(fromAddr.trim()))
          return false;
        else
          return validateEmail (fromAddr.trim());
    }
    return true;
  }

  public String validateEmailDeliveryVO()
  {
    // Gathers failing To and Cc entries from every e-mail row into one string and drops the last
    // comma. For example, a failing "p" in To and "q" in Cc give "p,q," and the method returns
    // "p,q".
    CPEmailDeliveryVOImpl  view = (CPEmailDeliveryVOImpl)getCPEmailDeliveryVO();
    int numRows = view.getFetchedRowCount ();
    int i = 0;
    view.reset ();

    StringBuffer wrongEmails = new StringBuffer("");
    while (i < numRows)
    {
      OAViewRowImpl row = (OAViewRowImpl)view.next ();
      String ToRecipients = (String)row.getAttribute ("ToRecipients");
      wrongEmails.append(validateCommaSepEmails(ToRecipients));
      String CCRecipients = (String)row.getAttribute ("CcRecipients");
      wrongEmails.append(validateCommaSepEmails(CCRecipients));
      i++;
    }
    if (!"".equals(wrongEmails.toString()))
      return wrongEmails.substring(0, (wrongEmails.length() - 1));
    else
      return wrongEmails.toString();
  }


  /**
   * Returns the multi-org category of the program named by program name and application short
   * name. It is null when no program matches or the column is null, and a non-empty category also
   * runs mo_init("M") before returning.
   */
  public String getProgramCat ( String appsShortName, String ProgramName)
  {
    String prgmSQL = null;
    PreparedStatement p = null;
    ResultSet rs = null;
    String retval = null;

    prgmSQL=
         "select p.multi_org_category from fnd_concurrent_programs_vl p,fnd_application_vl a " +
      "where p.application_id = a.application_id " +
      "and p.CONCURRENT_PROGRAM_NAME = :1 " +
      "and a.APPLICATION_SHORT_NAME = :2 ";

    OADBTransactionImpl trx = (OADBTransactionImpl)this.getOADBTransaction ();
    Connection appsConn = trx.getJdbcConnection ();

    try
    {
      p = appsConn.prepareStatement (prgmSQL);
      p.setString(1,ProgramName); 
      p.setString(2,appsShortName); 
      rs = p.executeQuery ();

        // Only the first matching row is read, and mo_init is called at most once per lookup.
        if(rs.next())
        {
            retval = rs.getString("multi_org_category");
            if ((retval != null) && !("".equals(retval)))
                mo_init("M");
        }

      rs.close ();
      p.close ();
      return retval;

    }
    catch (Exception e)
    {
      // Any failure, including one raised inside mo_init, is rethrown as an OAException with the
      // original message.
      throw new OAException (e.getMessage());
    }
    finally
    {
        if(p != null)
        {
            try { p.close(); } catch(SQLException e) {}
        }
        if(rs != null)
        {
            try { rs.close(); } catch(SQLException e) {}
        }
    }
  }

    /**
     * Runs mo_global.init with the given mode in an anonymous PL/SQL block on the transaction's
     * connection. A failure becomes an OAException.
     */
    public void mo_init(String mode)
    {
        String DOp = "DECLARE BEGIN mo_global.init(:1); end;";
        OADBTransactionImpl trx = (OADBTransactionImpl)this.getOADBTransaction ();
        Connection appsConn = trx.getJdbcConnection ();
        CallableStatement cstmt;

        try
        {
           
            cstmt = appsConn.prepareCall(DOp);
            cstmt.setString(1, mode);
            cstmt.execute();
            cstmt.close();

        }
        catch (Exception e)
        {
            throw new OAException (e.getMessage());
        }
    }

    /**
     * Calls mo_global.set_policy_context with the mode and the organization id. orgId must parse
     * as an int, and a parse error is also turned into an OAException by the same catch.
     */
    public void setMOContext(String mode, String orgId)
    {
        String DOp = "DECLARE BEGIN mo_global.set_policy_context(:1,:2); end;";
        OADBTransactionImpl trx = (OADBTransactionImpl)this.getOADBTransaction ();
        Connection appsConn = trx.getJdbcConnection ();
        CallableStatement cstmt;

        try
        {
           
            cstmt = appsConn.prepareCall(DOp);
            cstmt.setString(1, mode);
            cstmt.setInt(2, Integer.parseInt(orgId));
            cstmt.execute();
            cstmt.close();

        }
        catch (Exception e)
        {
            throw new OAException (e.getMessage());
        }
    }


  /**
   * Sets DEFAULT_PARAM_RENDER on the first RequestPVO row, the row initializePPRPage inserts when
   * the view is empty. It is true only for exactly "Y", and false for null or any other value.
   */
  public void handleDefaultParamEvent(String eventValue)
  {
    OAApplicationModule am = (OAApplicationModule)this;
    OAViewObject view = (OAViewObject)am.findViewObject ("RequestPVO");
    OARow row = (OARow)view.first();

    if (eventValue != null && eventValue.equals("Y"))
    {
      row.setAttribute ("DEFAULT_PARAM_RENDER", Boolean.TRUE);
    }
    else
    {
      row.setAttribute ("DEFAULT_PARAM_RENDER", Boolean.FALSE);
    }
  }

  /**
   * Shows one of the two regions: "Y" shows the copy-request region and hides the new-request one,
   * and any other value does the reverse.
   */
  public void handleCopyRequestChangeEvent(String eventValue)
  {
    OAApplicationModule am = (OAApplicationModule)this;
    OAViewObject view = (OAViewObject)am.findViewObject ("RequestPVO");
    OARow row = (OARow)view.first();

    if (eventValue != null && eventValue.equals("Y"))
    {
      row.setAttribute ("COPY_REQUEST_RENDER", Boolean.TRUE);
      row.setAttribute ("NEW_REQUEST_RENDER", Boolean.FALSE);
    }
    else
    {
      row.setAttribute ("COPY_REQUEST_RENDER", Boolean.FALSE);
      row.setAttribute ("NEW_REQUEST_RENDER", Boolean.TRUE);
    }
  }


  /**
   * Shows the recalculate-parameters choice for a copy only on "Y". copyRequest calls this with
   * the copied program's Hasargs value.
   */
  public void handleCopyRequestPopulatedEvent(String eventValue)
  {
    OAApplicationModule am = (OAApplicationModule)this;
    OAViewObject view = (OAViewObject)am.findViewObject ("RequestPVO");
    OARow row = (OARow)view.first();

    if (eventValue != null && eventValue.equals("Y"))
    {
      row.setAttribute ("RECALC_PARAMS_COPY_RENDER", Boolean.TRUE);
    }
    else
    {
      row.setAttribute ("RECALC_PARAMS_COPY_RENDER", Boolean.FALSE);
    }
  }


  /**
   * Resets render flags after the program changes. The multi-org region shows only for category
   * "S", and the related transaction values recalcParams and tPreviousStn are cleared.
   */
  public void handlePrgmChangeEvent(String mlsProgram, String nlsProgramKey, String nlsRecalcFlag)
  {
    OARow row = null;
    OADBTransactionImpl trx = (OADBTransactionImpl)this.getOADBTransaction();
    OAViewObject view = (OAViewObject)findViewObject ("RequestPVO");

    row = (OARow)view.first();

    if (mlsProgram != null && "S".equals(mlsProgram))
    {
      row.setAttribute ("MULTI_ORG_RENDER", Boolean.TRUE);
    }
    else
    {
      row.setAttribute ("MULTI_ORG_RENDER", Boolean.FALSE);
    }

    // NLS settings show only for a non-empty program key when the recalc flag is present and not
    // "Y". For example, key "K" with flag "N" shows them, while flag null or "Y" hides them.
    if (nlsProgramKey != null && !(nlsProgramKey.equals("")) && nlsRecalcFlag != null && !(nlsRecalcFlag.equals("Y")))
    {
      row.setAttribute ("NLS_SETTINGS_RENDER", Boolean.TRUE);
    }
    else
    {
      row.setAttribute ("NLS_SETTINGS_RENDER", Boolean.FALSE);
    }

    // Both recalculate-parameter choices are hidden again. A new program starts without the copy
    // or schedule recalc options until their own events set them.
    row.setAttribute ("RECALC_PARAMS_COPY_RENDER", Boolean.FALSE);
    row.setAttribute ("RECALC_PARAMS_SCH_RENDER", Boolean.FALSE);
    trx.removeValue("recalcParams");

    trx.removeValue("tPreviousStn");
  }


  /**
   * Makes sure RequestPVO holds one row for the page's render flags, and resets
   * DEFAULT_PARAM_RENDER to false on every call.
   */
  public void initializePPRPage()
  {
    OAViewObject view = (OAViewObject)findViewObject ("RequestPVO");

    if (view != null)
    {
        int fetchedRows = view.getFetchedRowCount ();
        if (fetchedRows == 0)
        {
            // With max fetch size 0, executeQuery reads no rows from the database. The single row
            // is then created in memory with RowKey 1 and an editable schedule.
            view.setMaxFetchSize(0);
            view.executeQuery ();
            view.insertRow(view.createRow ());
            OARow row = (OARow)view.first();
            row.setAttribute ("RowKey", new oracle.jbo.domain.Number (1));
            row.setAttribute ("SCH_READ_ONLY", Boolean.FALSE);
        }
        OARow row = (OARow)view.first();
        row.setAttribute ("DEFAULT_PARAM_RENDER", Boolean.FALSE);
    }
  }


  /**
   * Loads the first ScheduleCopyVO row into ScheduleVO through copySchedule under the given
   * release class name. It throws FND_VIEWOBJECT_NOT_FOUND when the view is missing and does
   * nothing when the view has no rows.
   */
  public void populateSchedule(String releaseClassName)
  {
    OAViewObject scheduleCopyVO = (OAViewObject)findViewObject("ScheduleCopyVO");
    if (scheduleCopyVO == null)
    {
      MessageToken[] tokens =
        { new MessageToken ("VONAME", "ScheduleCopyVO") };
      throw new OAException ("FND", "FND_VIEWOBJECT_NOT_FOUND", tokens);
    }
    scheduleCopyVO.reset();
    OAViewRowImpl row = (OAViewRowImpl)scheduleCopyVO.next();

    if (row != null)
    {
      String releaseClassType = (String)row.getAttribute ("ScheduleType");

      Timestamp startTime = null;
      Timestamp endTime = null;

      // Framework Date values become Timestamps. A missing one stays null, which copySchedule
      // treats as no start adjustment and populateHoursMinsVO as zero hour and minute.
      oracle.jbo.domain.Date dtStart = (oracle.jbo.domain.Date)row.getAttribute("RepeatTime");
      oracle.jbo.domain.Date dtEnd = (oracle.jbo.domain.Date)row.getAttribute("RepeatEndTime");

      if (dtStart != null )
        startTime = new Timestamp(dtStart.timestampValue());
      if (dtEnd != null )
        endTime = new Timestamp(dtEnd.timestampValue());

      // Schedule id and name are passed as null. RepeatType goes in the class info position, which
      // copySchedule splits on colons for periodic types.
      copySchedule(releaseClassType, startTime, null, null, (String)row.getAttribute("RepeatType"), endTime,  (String)row.getAttribute("ReleaseClassApplName"), releaseClassName, (String)row.getAttribute("ReleaseClassUserName"), (String)row.getAttribute("ReleaseClassDesc"));
    }
  }


// ------------------------------------------------------
// Standard view object getters
// ------------------------------------------------------

public ProgramVOImpl getProgramVO()
{
  // Looks ProgramVO up the first time and keeps it in the field. The other caching getters below
  // follow the same pattern.
  if (ProgramVO == null)
    ProgramVO = (ProgramVOImpl)findViewObject ("ProgramVO");

  return ProgramVO;
}

public PrintOptionsVOImpl getPrintOptionsVO()
{
  if (PrintOptionsVO == null)
    PrintOptionsVO = (PrintOptionsVOImpl)findViewObject ("PrintOptionsVO");

  return PrintOptionsVO;
}

public NotifyListVOImpl getNotifyListVO()
{
  if (NotifyListVO == null)
    NotifyListVO = (NotifyListVOImpl)findViewObject ("NotifyListVO");

  return NotifyListVO;
}

public ScheduleVOImpl getScheduleVO()
{
  if (ScheduleVO == null)
    ScheduleVO = (ScheduleVOImpl)findViewObject ("ScheduleVO");

  return ScheduleVO;
}

public static void main(String[] args)
{
  // Starts the framework's tester for the RequestAMLocal configuration of this package.
  launchTester("oracle.apps.fnd.cp.srs.server", "RequestAMLocal" );
}

public NotifyTableVOImpl getNotifyTableVO()
{
  if (NotifyTableVO == null)
    NotifyTableVO = (NotifyTableVOImpl)findViewObject ("NotifyTableVO");

  return NotifyTableVO;
}

public RGFromRespVOImpl getRGFromRespVO()
{
  if (RGFromRespVO == null)
    RGFromRespVO = (RGFromRespVOImpl)findViewObject ("RGFromRespVO");

  return RGFromRespVO;
}

public RGFromGroupVOImpl getRGFromGroupVO()
{
  if (RGFromGroupVO == null)
    RGFromGroupVO = (RGFromGroupVOImpl)findViewObject ("RGFromGroupVO");

  return RGFromGroupVO;
}

/**
 * This getter and the plain getters that follow look their view up by name on every call instead
 * of caching it.
 */
public ParametersDFVOImpl getParametersDFVO()
{
  return (ParametersDFVOImpl)findViewObject ("ParametersDFVO");
}

public SchStartTypeVOImpl getSchStartTypeVO()
{
  return (SchStartTypeVOImpl)findViewObject ("SchStartTypeVO");
}

public SchRecurrenceVOImpl getSchRecurrenceVO()
{
  return (SchRecurrenceVOImpl)findViewObject ("SchRecurrenceVO");
}

public OAViewObjectImpl getSchAMPMVO()
{
  return (OAViewObjectImpl)findViewObject ("SchAMPMVO");
}

public HoursPickVOImpl getHoursPickVO()
{
  return (HoursPickVOImpl)findViewObject ("HoursPickVO");
}

public MinutePickVOImpl getMinutePickVO()
{
  return (MinutePickVOImpl)findViewObject ("MinutePickVO");
}

public DefParamVOImpl getDefParamVO()
{
  return (DefParamVOImpl)findViewObject ("DefParamVO");
}

// for transferring default parameters to current
public void moveArgumentsFromDeferredToCurrent(String srsKey)
{
  // Moves stored default arguments for srsKey into a new ParametersDFVO row. DefParamVO is queried
  // through initQuery, and only when exactly one row matches are Argument1 to Argument100 copied
  // and that source row removed. Zero or several matches change nothing.
  OAViewObjectImpl view = (OAViewObjectImpl)findViewObject ("ParametersDFVO");

  // for same view manipulation - filter for view rows associated with key attribute.
  OAViewObjectImpl defView = (OAViewObjectImpl)findViewObject ("DefParamVO");
  defView.invokeMethod ("initQuery", new Serializable[]{srsKey} );
  Row[] existingRows = defView.getAllRowsInRange();

  if (existingRows.length == 1)
  {
    Row defRow = existingRows[0];

    // Max fetch size 0 keeps the parameters view from fetching stored rows before the new row is
    // inserted.
    view.setMaxFetchSize(0);
    Row newRow =  view.createRow();
    view.insertRow(newRow);
    try
    {
      if (defRow != null)
      {
        String[] param = new String[100];
        // Argument n maps to Attribute n, for example Argument3 to Attribute3. A null argument is
        // skipped and leaves that attribute as created.
        for (int x = 1; x <= 100; x++)
        {
          param[x-1] = (String)defRow.getAttribute("Argument"+x);

          if (param[x-1] != null)
          {
            newRow.setAttribute ("Attribute"+x, param[x-1]);
          }
        }
      }
      defRow.remove();
    }
    catch(Exception e)
    {
      throw new OAException(e.getMessage());
    }
  } // close of 'if row exists'
}


/**
 * insertUserSchedule and callers outside this module get the same connection object the other
 * methods of this module use.
 */
public Connection getDBConnection()
{
  OADBTransactionImpl trx = (OADBTransactionImpl)this.getOADBTransaction ();
  Connection appsConn = trx.getJdbcConnection ();
  return appsConn;
}

public ScheduleWeekDayVOImpl getScheduleWeekDayVO()
{
    return (ScheduleWeekDayVOImpl)findViewObject("ScheduleWeekDayVO");
}

public ScheduleLookupVOImpl getScheduleLookupVO()
{
    return (ScheduleLookupVOImpl)findViewObject("ScheduleLookupVO");
}

public MultiOrgUnitVOImpl getMultiOrgUnitVO()
{
  return (MultiOrgUnitVOImpl)findViewObject("MultiOrgUnitVO");
}

public RequestPVOImpl getRequestPVO()
{
    return (RequestPVOImpl)findViewObject("RequestPVO");
}

/**
 * Reads a render flag from the first RequestPVO row after upper-casing the key, so
 * "preview_render" reads PREVIEW_RENDER. The value is cast to Boolean.
 */
public Boolean getRequestPVOAttrValue(String key)
{
    OAViewObject view = (OAViewObject)getRequestPVO();
    OARow row = (OARow)view.first();
    Boolean theValue = (Boolean)row.getAttribute (key.toUpperCase());
    return theValue;
}

public MultiOrgOptionsVOImpl getMultiOrgOptionsVO()
{
  return (MultiOrgOptionsVOImpl)findViewObject("MultiOrgOptionsVO");
}

public NLSLanguageVOImpl getNLSLanguageVO()
{
  return (NLSLanguageVOImpl)findViewObject("NLSLanguageVO");
}

public NLSTerritoryLOVVOImpl getNLSTerritoryVO()
{
  return (NLSTerritoryLOVVOImpl)findViewObject("NLSTerritoryVO");
}

public CopyRequestVOImpl getCopyRequestVO()
{
  return (CopyRequestVOImpl)findViewObject("CopyRequestVO");
}

public SchRepeatIntervalVOImpl getSchRepeatIntervalVO()
{
  return (SchRepeatIntervalVOImpl)findViewObject("SchRepeatIntervalVO");
}

public PrinterOptionsTableVOImpl getPrinterOptionsTableVO()
{
  return (PrinterOptionsTableVOImpl)findViewObject("PrinterOptionsTableVO");
}

// make reference to ViewUsage name
public void populateNLSSummaryVO()
{
    // Rebuilds NLSSettingsSummaryVO from the languages selected in NLSSettingsVO, and every add*
    // delivery method reads that summary. An unfetched view gets max fetch size 0 so no stored
    // rows are queried, and its cache is cleared before inserting.
    OAViewObject view = (OAViewObject)findViewObject ("NLSSettingsSummaryVO");
    if (view.getFetchedRowCount () == 0)
    {
    view.setMaxFetchSize(0);
    }
    view.getRowCount();
    view.clearCache();
    view.reset();
    OAViewObject outView = (OAViewObject)findViewObject("NLSSettingsVO");

    Row[] filteredRows = outView.getFilteredRows("Selection", "Y");
    int rows = filteredRows.length;
    if (rows > 0)
    {
        // Selected rows are inserted from the highest index down. For example, selections at
        // indexes 0 and 2 insert row 2 first and then row 0.
        for(int i = rows - 1; i >= 0; i--)
        {
          view.insertRow(filteredRows[i]);
        }
    }
}

public OAViewObjectImpl getNLSNumCharVO()
{
  return (OAViewObjectImpl)findViewObject("NLSNumCharVO");
}

/**
 * Creates a named user schedule through FND_REQUEST.INSERT_USER_SCHEDULE. It returns true only
 * when the PL/SQL result was true, and the nine inputs bind in declaration order from application
 * short name to description.
 */
public boolean insertUserSchedule(String applShortName, String programName, String scheduleName, double interval, String intervalType, String startDate, String endDate, String flag, String desc)
{
  Connection appsConn = this.getDBConnection();
  CallableStatement _stmt;
  String result = "";
  boolean IUSRes = false;

  // FND_REQUEST.INSERT_USER_SCHEDULE's boolean result is returned as 'E' (true) or 'F' (false)
  String sResult = "DECLARE result boolean; retval varchar2(1);"
  + "BEGIN result:= FND_REQUEST.INSERT_USER_SCHEDULE(:1, :2, :3, :4, :5, :6, :7, :8, :9); "
  + "if ( result ) then  retval := 'E'; else retval := 'F';  end if; :10 := retval; end; ";

  try
  {

    _stmt = appsConn.prepareCall(sResult);

    _stmt.setString(1, applShortName);
    _stmt.setString(2, programName);
    _stmt.setString(3, scheduleName);
    _stmt.setDouble(4, interval);
    _stmt.setString(5, intervalType);
    _stmt.setString(6, startDate);
    _stmt.setString(7, endDate);
    _stmt.setString(8, flag);
    _stmt.setString(9, desc);
    // The boolean comes back as one character because the block turns it into 'E' or 'F' for the
    // VARCHAR out parameter.
    _stmt.registerOutParameter(10, Types.VARCHAR);
    _stmt.execute();

    result = _stmt.getString(10);

    _stmt.close();
  }
  catch (SQLException e)
  {
    throw new OAException (e.getMessage ());
  }
  // The block sets the out value to "E" or "F", so this comparison yields true or false. A
  // SQLException before this point becomes an OAException instead.
  if(result.equals("E"))
    IUSRes = true;
  else
    IUSRes = false;

  return IUSRes;
}

public PrinterOptionsTableVOImpl getPrinterOptionsTableSummaryVO()
{
  return (PrinterOptionsTableVOImpl)findViewObject("PrinterOptionsTableSummaryVO");
}

// reference to ViewUsage name
public void populatePrinterSummaryVO()
{
  // Rebuilds PrinterOptionsTableSummaryVO from the rows of PrinterOptionsTableVO. submitProgram
  // takes the first summary row as the main printer and adds the rest as extra printers.
  OAViewObject view = (OAViewObject)findViewObject ("PrinterOptionsTableSummaryVO");
  if (view.getFetchedRowCount () == 0)
  view.setMaxFetchSize(0);
  view.clearCache();
  view.reset();
  OAViewObject outView = (OAViewObject)findViewObject("PrinterOptionsTableVO");
  outView.reset();
  // The row objects of the editing table are inserted into the summary view directly, in iteration
  // order.
  RowSet rs = (RowSet)outView.getRowSet();
  while (rs.hasNext())
  {
    view.insertRow(rs.next());
  }
}

public RequestTypeVOImpl getRequestTypeVO()
{
  return (RequestTypeVOImpl)findViewObject("RequestTypeVO");
}

/**
 * Loads an earlier request's delivery settings into this module's eight delivery views through
 * CommonAM's copyDeliveryOptions. Each view is set to max fetch size 0 first so it holds no
 * fetched database rows. An OAException passes through unchanged, and other failures are wrapped
 * with their message.
 */
public void copyDeliveryOptions(oracle.jbo.domain.Number requestId) throws OAException
{
  CommonAMImpl am = (CommonAMImpl)getCommonAM();
  IPPDeliveryVOImpl ippView = getIPPDeliveryVO();
  if(ippView.getMaxFetchSize() != 0)
  {
  ippView.setMaxFetchSize(0);
  }
  CPEmailDeliveryVOImpl emailView = getCPEmailDeliveryVO();
  if(emailView.getMaxFetchSize() != 0)
  {
  emailView.setMaxFetchSize(0);
  }
  EmailFromSubjectVOImpl fsView = getEmailFromSubjectVO();
  if(fsView.getMaxFetchSize() != 0)
  {
  fsView.setMaxFetchSize(0);
  }
  CPFaxDeliveryVOImpl faxView = getCPFaxDeliveryVO();
  if(faxView.getMaxFetchSize() != 0)
  {
  faxView.setMaxFetchSize(0);
  }
  FtpDeliveryVOImpl ftpView = getFtpDeliveryVO();
  if(ftpView.getMaxFetchSize() != 0)
  {
  ftpView.setMaxFetchSize(0);
  }
  CPWebDAVVOImpl webdavView = getCPWebDAVVO();
  if(webdavView.getMaxFetchSize() != 0)
  {
  webdavView.setMaxFetchSize(0);
  }
  CPHttpVOImpl httpView = getCPHttpVO();
  if(httpView.getMaxFetchSize() != 0)
  {
  httpView.setMaxFetchSize(0);
  }
  CPCustomVOImpl customView = getCPCustomVO();
  if(customView.getMaxFetchSize() != 0)
  {
  customView.setMaxFetchSize(0);
  }
  try
  {
    am.copyDeliveryOptions(requestId, ippView, emailView, fsView, faxView,
    ftpView, webdavView, httpView, customView);
  }
  catch(OAException oae)
  {
    throw oae;
  }
  catch(Exception e)
  {
    throw new OAException(e.getMessage());
  }
}

/**
 * Fills this module's views from a stored request so it can be edited and resubmitted. A blank id
 * inserts an empty program row instead. Each result row drives the program, parameter, layout,
 * language, printer, notification, delivery and schedule copies in turn.
 */
public void copyRequest(String requestId) throws OAException
{
  // Nineteen empty strings match the nineteen String parameters of the program view's insertData.
  // The positions are overwritten from each result row below.
  Serializable[] paramName = new Serializable[] {"","","","","","","","","","",
  "","","","","","","","","" };
  Class[] paramTypes = new Class[] {String.class, String.class, String.class, String.class,
  String.class, String.class, String.class, String.class, String.class, String.class, String.class,
  String.class, String.class, String.class, String.class, String.class, String.class, String.class,
  String.class};

  OAViewObject oView = (OAViewObject)findViewObject ("ProgramVO");
  if (oView == null)
  {
    MessageToken[] tokens = { new MessageToken("VONAME", "ProgramVO") };
    throw new OAException("FND", "FND_VIEWOBJECT_NOT_FOUND", tokens);
  }
  if(CpUtil.isStringBlankOrNull(requestId))
  {
    // No request to copy: fill the program VO with empty values
    oView.invokeMethod("insertData", paramName, paramTypes);
    return;
  }

  // A non-numeric id throws NumberFormatException here, before any query runs.
  int theRequestId = Integer.parseInt(requestId);

  String rsql = "";
  // NVL prefers the child run row (rdtl) over the master request when one exists. The schedule
  // columns are nulled by DECODE when the release class has an owner request, and mls_request is 1
  // only for request type 'B'.
  rsql = "select pt.user_concurrent_program_name, rmst.description, " +
  "DECODE (rdtl.parent_request_id, null, rmst.save_output_flag, " +
  "rdtl.save_output_flag) save_output_flag, " +
  "p.srs_flag, a.application_short_name, " +
  "p.concurrent_program_name, p.concurrent_program_id, " +
  "p.application_id program_application_id, " +
  "'$SRS$.'||p.concurrent_program_name descriptive_flexfield_name, " +
  "p.required_style, NVL(rdtl.printer, rmst.printer) fcp_printer, " +
  "NVL(rdtl.print_style, rmst.print_style) fcp_print_style, " +
  "NVL(rdtl.save_output_flag, rmst.save_output_flag) fcp_save_output_flag, " +
  "nvl(rdtl.nls_language, rmst.nls_language) nls_language, " +
  "NVL (rdtl.nls_territory, rmst.nls_territory) nls_territory, " +
  "NVL (rdtl.numeric_characters, rmst.nls_numeric_characters) " +
  "nls_numeric_characters, " +
  "p.nls_compliant, p.output_print_style, " +
  "DECODE(c.owner_req_id, NULL, c.release_class_id, NULL) schedule_id, " +
  "DECODE(c.owner_req_id, NULL, c.release_class_name, NULL) schedule_name, " +
  "DECODE(c.owner_req_id, NULL, ct.description, NULL) schedule_desc, " +
  "c.class_type, rmst.requested_start_date start_date, c.date2 schedule_date2, " +
  "DECODE(c.owner_req_id, NULL, ct.user_release_class_name, NULL) " +
  "user_schedule_name, " +
  "DECODE(c.owner_req_id, NULL, " +
  "(select application_short_name from " +
  "fnd_application where application_id=c.application_id), null) " +
  "schedule_app_name, c.class_info, " +
  "rmst.increment_dates, " +
  "DECODE(c.owner_req_id, NULL, c.application_id, NULL), " +
  "p.mls_executable_app_id, p.mls_executable_id, " +
  "DECODE(rmst.request_type, 'B', 1, 0) mls_request, " +
  "DECODE(c.owner_req_id, NULL, 1, 0), p.multi_org_category, " +
  "rmst.org_id, moa.organization_name, p.output_file_type, " +
  "nvl(rmst.recalc_parameters, 'N') recalc_parameters, " +
  "NVL (rdtl.nls_sort, rmst.nls_sort) nls_sort " +
  "from fnd_concurrent_requests rmst, fnd_run_requests rdtl, " +
  "fnd_concurrent_programs p, fnd_concurrent_programs_tl pt, " +
  "fnd_application a, fnd_languages l, fnd_languages_tl lt, " +
  "fnd_conc_release_classes c, fnd_conc_release_classes_tl ct, " +
  "mo_glob_org_access_tmp moa " +
  "where rmst.request_id = rdtl.parent_request_id(+) " +
  "and p.concurrent_program_id = NVL(rdtl.concurrent_program_id, " +
  "rmst.concurrent_program_id) " +
  "and p.application_id = NVL(rdtl.application_id, " +
  "rmst.program_application_id) " +
  "and pt.concurrent_program_id = p.concurrent_program_id " +
  "and pt.application_id = p.application_id and pt.language = userenv('LANG') " +
  "and a.application_id = p.application_id " +
  "and l.nls_language(+) = rmst.nls_language "+
  "and l.language_code = lt.language_code(+) and lt.language(+) = userenv('LANG') " +
  "and c.release_class_id(+) = rmst.release_class_id " +
  "and c.application_id(+) = rmst.release_class_app_id " +
  "and c.release_class_id = ct.release_class_id(+) " +
  "and c.application_id = ct.application_id(+) " +
  "and ct.language(+) = userenv('LANG') " +
  "and moa.organization_id(+) = rmst.org_id " +
  "and rmst.request_id = :1"  ;

  PreparedStatement pstatement = null;
  ResultSet rset = null;

  OADBTransactionImpl trx = (OADBTransactionImpl)this.getOADBTransaction();
  Connection appsConn = trx.getJdbcConnection();

  try
  {
    pstatement = appsConn.prepareStatement(rsql);
    pstatement.setInt(1,theRequestId);
    rset = pstatement.executeQuery();

// begin loop through all data returned from query

    while (rset.next())
    {
      String appName = rset.getString("APPLICATION_SHORT_NAME");
      String prgmName = rset.getString("CONCURRENT_PROGRAM_NAME");
      String desc = rset.getString("DESCRIPTION");
      int pId = rset.getInt("PROGRAM_APPLICATION_ID");
      int paId = rset.getInt("CONCURRENT_PROGRAM_ID");
      String userName = rset.getString("USER_CONCURRENT_PROGRAM_NAME");
      String defPrint = rset.getString("FCP_PRINTER");
      String print_style = rset.getString("FCP_PRINT_STYLE");
      String req_style = rset.getString("REQUIRED_STYLE");
      String saveoutput = rset.getString("FCP_SAVE_OUTPUT_FLAG");
      String nls_language = rset.getString("NLS_LANGUAGE");
      String nls_territory = rset.getString("NLS_TERRITORY");
      String nls_nchar = rset.getString("NLS_NUMERIC_CHARACTERS");
      String nls_sort = rset.getString("NLS_SORT");
      String mlsCat = rset.getString("MULTI_ORG_CATEGORY");
      String orgName = rset.getString("ORGANIZATION_NAME");
      int orgID = rset.getInt("ORG_ID");
      String outType = rset.getString("OUTPUT_FILE_TYPE");
      String recalcFlag = rset.getString("RECALC_PARAMETERS");
      int exeId = rset.getInt("MLS_EXECUTABLE_ID");
      int exeApp = rset.getInt("MLS_EXECUTABLE_APP_ID");
      int mlsReq = rset.getInt("MLS_REQUEST");

      // An operating unit is copied only for programs of category "S" with a non-empty
      // organization name. The options view is cleared and given this single id and name.
      if(mlsCat != null && (mlsCat.equals("S")) && orgName != null && !(orgName.equals("")))
      {
        OAViewObject oVo = (OAViewObject)findViewObject ("MultiOrgOptionsVO");
        if (oVo != null)
        {
          if (oVo.getMaxFetchSize() != 0)
          {
            oVo.setMaxFetchSize(0);
          }
          oVo.clearCache();

          oVo.invokeMethod("insertData", new Serializable[]{String.valueOf(orgID), orgName },
          new Class[]{String.class, String.class});
        }
      }

      paramName[0] = appName;  //ApplicationShortName
      paramName[1] = prgmName; //ProgramName
      paramName[2] = desc;     //Description
      paramName[3] = String.valueOf(pId);  //Program Application Id
      paramName[4] = String.valueOf(paId); //Concurrent Program Id
      paramName[5] = userName; //User Program Name
      paramName[6] = defPrint; //Printer
      paramName[7] = print_style;//Printer Style
      paramName[8] = req_style;//Required Printer Style
      paramName[9] = saveoutput;//Save Output
      paramName[10] = requestId;//RequestId
      paramName[11] = appName;
      paramName[12] = outType;  //Output File Type
      paramName[13] = recalcFlag; //Recalc Parameters
      paramName[14] = mlsCat;
      paramName[15] = String.valueOf(orgID);
      paramName[16] = orgName;
      paramName[17] = String.valueOf(exeId);
      paramName[18] = String.valueOf(exeApp);

      oView.invokeMethod("insertData", paramName, paramTypes);
      // initHasArgs sets Hasargs on the program row, and the next call turns that value into the
      // recalculate-parameters render flag.
      oView.invokeMethod("initHasArgs");

      // set default parameter switcher value according to "hasArgs"
      handleCopyRequestPopulatedEvent((String)oView.first().getAttribute("Hasargs"));

      OAViewObjectImpl dfView = (OAViewObjectImpl)findViewObject ("ParametersDFVO");
      // Parameter values are loaded for the copied request. recalcFlag is "N" when the stored
      // column is null, because of the NVL in the query.
      dfView.invokeMethod("populateParameters",
        new Serializable[]{requestId,recalcFlag});

      // Only programs whose output type is XML get their template copied into the layout view.
      if(outType != null && outType.equals("XML"))
      {
        oracle.apps.fnd.cp.oaf.common.server.LayoutVOImpl lovView = getLayoutVO();
        Serializable[] params = { requestId, appName, prgmName };
        if(lovView != null)
          lovView.invokeMethod("populateCopyTemplate",
            params);
      }

      // mlsReq 1 marks a multi-language request. Its languages, printers and notifications come
      // from the child run tables, while others use the request's own settings.
      boolean multiLang = (mlsReq == 1) ? true : false;

      if(multiLang)
        copyLanguages(theRequestId);
      else
        setNLSSettings(nls_language, nls_territory, nls_nchar, nls_sort);

      copyPrinters(Integer.parseInt(requestId), multiLang);

      copyNotifications(Integer.parseInt(requestId), multiLang);

      String rId = requestId;
      // The id is turned into a framework Number for copyDeliveryOptions. requestId is known to be
      // non-blank here, so the null check always passes.
      oracle.jbo.domain.Number caName = null;
      if(rId != null)
      {
        try
        {
          caName = new oracle.jbo.domain.Number(rId);
        }
        catch(Exception e)
        {
          throw new OAException(e.getMessage());
        }
      }

      if(caName != null)
        copyDeliveryOptions(caName);

      // The class type comes from the release class. It is replaced below when the request used a
      // named user schedule.
      String relClass = rset.getString("CLASS_TYPE");

      Timestamp startDate = null;

      if(rset.getTimestamp("START_DATE") != null)
        startDate = new Timestamp(rset.getTimestamp("START_DATE"));

      String scheduleId = null;
      String scheduleName = rset.getString("SCHEDULE_NAME");
      String classInfo = rset.getString("CLASS_INFO");

      Timestamp endDate= null;
      if(rset.getTimestamp("SCHEDULE_DATE2") != null)
        endDate = new Timestamp(rset.getTimestamp("SCHEDULE_DATE2"));

      String releaseClassName = rset.getString("SCHEDULE_NAME");
      String releaseClassDesc = rset.getString("SCHEDULE_DESC");
      String userReleaseClassName = rset.getString("USER_SCHEDULE_NAME");
      String releaseClassApplName = rset.getString("SCHEDULE_APP_NAME");

      // When schedule name, application and user name are all present, the type becomes "X", the
      // use-my-schedule type that setScheduleOptions later handles through savedSchedule.
      if(releaseClassName != null && releaseClassApplName != null && userReleaseClassName != null)
        relClass = "X";

      String incrementDates = rset.getString("INCREMENT_DATES");

      // incrementDates is stored as "Y" or "N". setScheduleOptions passes it to
      // setIncrementDatesOption at submission when a repeat type is set.
      if(incrementDates != null && "Y".equals(incrementDates))
        trx.putValue("incrementDates","Y");
      else
        trx.putValue("incrementDates","N");

      // scheduleId stays null. The start is the request's requested start date and the end is the
      // release class's second date.
      copySchedule(relClass, startDate, scheduleId, scheduleName, classInfo, endDate, releaseClassApplName, releaseClassName, userReleaseClassName, releaseClassDesc);
    }

    rset.close();
    pstatement.close();

  }
  catch (SQLException e)
  {
    // SQL failures are reported with the FND message SQL_PLSQL_ERROR, tokenised with error number,
    // reason and the routine name copyRequest.
    MessageToken[] tokens =
      { new MessageToken ("ERRNO", String.valueOf (e.getErrorCode ())),
        new MessageToken ("REASON", e.getMessage ()),
        new MessageToken ("ROUTINE", "copyRequest") };
      throw new OAException ("FND", "SQL_PLSQL_ERROR", tokens);
  }
  catch (Exception e)
  {
    // Other failures, including OAExceptions from the helper methods, go through wrapperException.
    throw OAException.wrapperException(e);
  }
  finally
  {
    try
    {
      if (pstatement != null) pstatement.close ();
      if (rset != null) rset.close();
    }
    catch (SQLException e)
    {
      throw new OAException(e.getMessage());
    }
  }
}

/**
 * Reads the first layout template recorded on a request and inserts it as the only LayoutVO row.
 * For a multi-language request the template is looked up by the parent request id, and when no row
 * matches, insertData still runs with null template values.
 */
private void copyTemplateInformation(int theRequestId, String appName, String prgmName, boolean mlsRequest)
{
  String pstatement1 = "";
  PreparedStatement statement = null;
  ResultSet rset2 = null;
  String temp_app_name = null;
  String temp_name = null;
  String template_code = null;
  String template_type_code = null;
  String tLang = null;
  String isoLang = null;
  String isoTerr = null;
  String temp_format = null;
  String forLang = null;

  String runTable = "";
  if(mlsRequest)
    runTable = "r.parent_request_id ";
  else
    runTable = "r.request_id ";

    // The display language joins the language and territory names with ": " and drops the
    // territory when its code is "00". rownum=1 keeps the query to a single row.
    pstatement1 = "select xtvl.application_short_name template_app_name, " +
    "xtvl.template_name,  " +
    "fcpa.argument2 template_code, " +
    "filvl.name template_language_name, " +
    "DECODE (fcpa.argument4, '00', null, ftvl.territory_short_name) template_territory_name, " +
    "filvl.name || DECODE (fcpa.argument4, '00', '', ': ' || ftvl.territory_short_name) as template_disp_language, " +
    "fcpa.argument3 iso_language, "+
    "fcpa.argument4 iso_territory, "+
    "fcpa.argument5 format, "+
    "flvl.description for_lang, "+
    "xtvl.template_type_code "+
    "from fnd_concurrent_requests r, " +
    "fnd_conc_pp_actions fcpa, " +
    "xdo_templates_vl xtvl, " +
    "fnd_iso_languages_vl filvl, " +
    "fnd_languages_vl flvl, " +
    "fnd_territories_vl ftvl " +
    "where xtvl.application_short_name = fcpa.argument1 "+
    "and xtvl.template_code = fcpa.argument2 " +
    "and lower(fcpa.argument3) = lower(filvl.iso_language_2) " +
    "and r.nls_language = flvl.nls_language "+
    "and upper(fcpa.argument4) = ftvl.territory_code(+) "+
    "and fcpa.action_type = 6 "+
    "and fcpa.concurrent_request_id = "+ runTable +
    "and r.request_id = :1 and rownum=1";

  OADBTransactionImpl trx = (OADBTransactionImpl)this.getDBTransaction();
  Connection appsConn = trx.getJdbcConnection();

  try
  {
    statement = appsConn.prepareStatement(pstatement1);
    statement.setInt(1,theRequestId);
    rset2 = statement.executeQuery();
    while (rset2.next())
    {
      temp_app_name = rset2.getString("TEMPLATE_APP_NAME");
      temp_name = rset2.getString("TEMPLATE_NAME");
      template_code = rset2.getString("TEMPLATE_CODE");
      tLang = rset2.getString("TEMPLATE_DISP_LANGUAGE");
      isoLang = rset2.getString("ISO_LANGUAGE");
      isoTerr = rset2.getString("ISO_TERRITORY");
      temp_format = rset2.getString("FORMAT");
      forLang = rset2.getString("FOR_LANG");
      template_type_code = rset2.getString("TEMPLATE_TYPE_CODE");
    }

    rset2.close();
    statement.close();
  }
  catch (SQLException e)
  {
    throw new OAException(e.getMessage());
  }
  oracle.apps.fnd.cp.oaf.common.server.LayoutVOImpl lView = getLayoutVO();
    if(lView.getMaxFetchSize() != 0)
    {
      lView.setMaxFetchSize(0);
    }
    lView.clearCache();
  // The fourteen values follow LayoutVO's insertData String parameters. The first and fourth are
  // fixed "Y", and the last is null.
  lView.invokeMethod("insertData", new Serializable[]
  {"Y", appName, prgmName, "Y",temp_name, tLang,
  temp_format, forLang, isoLang, isoTerr, temp_app_name, template_code,
  template_type_code, null},
  new Class[]{String.class,String.class,String.class,String.class,
  String.class,String.class,String.class,String.class,String.class,
  String.class,String.class,String.class,String.class,String.class});

}

/**
 * Marks the languages stored for a multi-language request as selected in NLSSettingsVO. Each
 * stored language overwrites the next existing row in order, and once existing rows run out new
 * rows are created. For example, three view rows and two stored languages overwrite rows one and
 * two and leave row three's Selection unchanged.
 */
private void copyLanguages(int requestId)
{
  String pstatement = "Select nls_language, nls_territory, " +
  "numeric_characters, nls_sort from fnd_run_req_languages "+
  " where parent_request_id=:1";
  PreparedStatement statement = null;
  ResultSet rset = null;
  String nls_language = null;
  String nls_territory = null;
  String nls_char = null;
  String nls_sort = null;
  String n_territory = null;
  String n_sort = null;

  OADBTransactionImpl trx = (OADBTransactionImpl)this.getDBTransaction();
  Connection appsConn = trx.getJdbcConnection();

  try
  {
  statement = appsConn.prepareStatement(pstatement);
  statement.setInt(1,requestId);
  OAViewObject view = (OAViewObject)findViewObject("NLSSettingsVO");
  view.clearCache();
  view.executeQuery();
  RowSet rs = (RowSet)view.getRowSet();
  rset = (ResultSet)statement.executeQuery();

    while (rset.next())
    {
      nls_language = rset.getString("nls_language");
      nls_territory = rset.getString("nls_territory");
      nls_char = rset.getString("numeric_characters");
      nls_sort = rset.getString("nls_sort");

      n_territory = getPseudoTerritory(nls_territory);
      n_sort = getPseudoNlsSort(nls_sort);

      // rs walks the freshly queried view in parallel with the result set, so the nth stored
      // language lands on the nth view row.
      if(rs.hasNext())
      {
        Row row = (Row)rs.next();
        row.setAttribute("Selection", "Y");
        row.setAttribute("NlsLanguage",nls_language);
        row.setAttribute("NlsTerritory", nls_territory);
        row.setAttribute("DisplayNlsTerritory", n_territory);
        row.setAttribute("NumChar", nls_char);
        row.setAttribute("NlsSort",nls_sort);
        row.setAttribute("DisplayNlsSort",n_sort);
      }
      else
      {
        Row row = view.createRow();
        row.setAttribute("Selection", "Y");
        row.setAttribute("NlsLanguage",nls_language);
        row.setAttribute("NlsTerritory", nls_territory);
        row.setAttribute("DisplayNlsTerritory", n_territory);
        row.setAttribute("NumChar", nls_char);
        row.setAttribute("NlsSort",nls_sort);
        row.setAttribute("DisplayNlsSort",n_sort);

        view.insertRow(row);
      } // else close
    } // while close
    rset.close();
    statement.close();
  }
  catch(SQLException e)
  {
    throw new OAException(e.getMessage());
  }
}

/**
 * Returns the display name of a territory code from the first NLSTerritoryVO1 row after initQuery.
 * It falls back to the code itself only when that view is not found.
 */
public String getPseudoTerritory(String nTerritory)
{
  NLSTerritoryLOVVOImpl tView = getNLSTerritoryVO1();
  if(tView != null)
  {
    tView.initQuery(nTerritory);
    return (String)tView.first().getAttribute("DisplayNlsTerritory");
  }
  return nTerritory;
}

/**
 * Asks NLSSettingsVO for the display value of a sort code, passing this module along.
 */
public String getPseudoNlsSort(String nSort)
{
  oracle.apps.fnd.cp.oaf.common.server.NLSSettingsVOImpl nView = (oracle.apps.fnd.cp.oaf.common.server.NLSSettingsVOImpl)findViewObject("NLSSettingsVO");
  String pSort = nView.getDisplayNLSSortForNLSSort(this, nSort);

  return pSort;
}

/**
 * Applies a single-language request's settings to NLSSettingsVO. The row whose language matches is
 * selected with the stored territory, numeric characters and sort, and every other row is
 * deselected. Those other rows get BINARY sort when tNLSSORTINSTALLED is "Y", otherwise the stored
 * sort.
 */
private void setNLSSettings(String nls_language, String nls_territory, String nls_nchar, String nls_sort)
{
    OADBTransactionImpl trx = (OADBTransactionImpl)this.getOADBTransaction();
    String isNlssortInstalled = (String)trx.getValue("tNLSSORTINSTALLED");
    String n_sort = null;
    if("Y".equals(isNlssortInstalled))
    {
        n_sort = "BINARY";
    }
    else
    {
        n_sort = nls_sort;
    }

  OAViewObject view = (OAViewObject)findViewObject("NLSSettingsVO");
  view.clearCache();
  view.executeQuery();
  RowSet rs = (RowSet)view.getRowSet();
  boolean firstRow = false;
  String lang = null;
  String n_territory = getPseudoTerritory(nls_territory);
  String n_sort1 = null;
  while(rs.hasNext())
  {
    Row row = (Row)rs.next();
    lang = (String)row.getAttribute("NlsLanguage");

    if(((lang != null)) && lang.equals(nls_language))
    {
      n_sort1 = getPseudoNlsSort(nls_sort);
      row.setAttribute("Selection", "Y");
      row.setAttribute("NlsTerritory", nls_territory);
      row.setAttribute("DisplayNlsTerritory", n_territory);
      row.setAttribute("NumChar", nls_nchar);
      row.setAttribute("NlsSort",nls_sort);
      row.setAttribute("DisplayNlsSort",n_sort1);
      firstRow = true;
    }
    else
    {
      n_sort1 = getPseudoNlsSort(n_sort);
      row.setAttribute("Selection", "N");
      row.setAttribute("NlsSort",n_sort);
      row.setAttribute("DisplayNlsSort",n_sort1);
    }
  } // while close
    // When no row matched the language, the first row in range takes the stored language and
    // settings and is selected. It uses the sort chosen above, BINARY or stored, rather than the
    // stored sort directly.
    if(firstRow == false)
    {
      // need to set first row with default settings
      Row rw = view.getRowAtRangeIndex(0);
      if(rw != null)
      {
          n_sort1 = getPseudoNlsSort(n_sort);
          rw.setAttribute("Selection", "Y");
          rw.setAttribute("NlsTerritory", nls_territory);
          rw.setAttribute("DisplayNlsTerritory", n_territory);
          rw.setAttribute("NumChar", nls_nchar);
          rw.setAttribute("NlsLanguage", nls_language);
          rw.setAttribute("NlsSort",n_sort);
          rw.setAttribute("DisplayNlsSort",n_sort1);
       }
    }
}

/**
 * Copies print settings from an earlier request in two steps. The first query fills PrintOptionsVO
 * with printer, style and save-output, and the second fills PrinterOptionsTableVO with each
 * printer and its copies.
 */
private void copyPrinters(int theRequestId, boolean mlsRequest)
{
  int intCopies = 0;
  String runTable = "";
  String runTable1 = "";

  String stmt1 = "select fcr.printer, fcr.print_style, fcr.save_output_flag, \n" +
                 "       fcp.required_style, fps.user_printer_style_name \n" +
                 "from fnd_concurrent_requests fcr, fnd_concurrent_programs fcp, fnd_printer_styles_vl fps\n" +
                 "where fcr.concurrent_program_id = fcp.concurrent_program_id \n" +
                 "and fcr.program_application_id = fcp.application_id\n" +
                 "and fps.printer_style_name (+) = fcr.print_style \n" +
                 "and fcr.request_id=:1";

  String stmt = "select fcr.printer, fcr.print_style, fcr.save_output_flag, \n" +
                "       fcp.required_style, fps.user_printer_style_name \n" +
                "from fnd_run_requests fcr, fnd_concurrent_programs fcp, fnd_printer_styles_vl fps\n" +
                "where fcr.concurrent_program_id = fcp.concurrent_program_id \n" +
                "and fcr.application_id = fcp.application_id\n" +
                "and fps.printer_style_name (+) = fcr.print_style \n" +
                "and fcr.parent_request_id=:1";

  String pstatement1 =
    "select arguments printer, number_of_copies from fnd_conc_pp_actions " +
    "where action_type =1 and concurrent_request_id=:1";

    String pstatement =
      "select arguments printer, number_of_copies from fnd_run_req_pp_actions " +
      "where action_type =1 and parent_request_id=:1";

  PreparedStatement statement = null;
  PreparedStatement statement1 = null;
  ResultSet rs = null;

  // Multi-language requests read the child run tables keyed by parent request id, and others read
  // rows keyed by the request id itself.
  if(mlsRequest)
  {
    runTable = pstatement;
    runTable1 = stmt;
  }
  else
  {
    runTable = pstatement1;
    runTable1 = stmt1;
  }

  OADBTransactionImpl trx = (OADBTransactionImpl)this.getDBTransaction();
  Connection appsConn = trx.getJdbcConnection();

  try
  {
    statement1 = appsConn.prepareStatement(runTable1);
    statement1.setInt(1,theRequestId);

    OAViewObject pView = (OAViewObject)findViewObject("PrintOptionsVO");
    if (pView.getMaxFetchSize() != 0)
    {
      pView.setMaxFetchSize(0);
    }
    pView.clearCache();
    String printer = null;
    String style = null;

    rs = statement1.executeQuery();
    while(rs.next())
    {
      if(pView != null)
      {
        printer = rs.getString("PRINTER");
        style = rs.getString("USER_PRINTER_STYLE_NAME");
        String output = rs.getString("SAVE_OUTPUT_FLAG");
        String style1 = rs.getString("PRINT_STYLE");
        pView.invokeMethod("insertData", new Serializable[]
        { printer, style1, style, "0", output, "N" },
          new Class[]{ String.class, String.class, String.class, String.class, String.class, String.class });
      }
    }
    rs.close();
    statement1.close();
  }
  catch(SQLException e)
  {
    throw new OAException(e.getMessage());
  }

  try
  {
    statement = appsConn.prepareStatement(runTable);
    statement.setInt(1,theRequestId);

    OAViewObject pView = (OAViewObject)findViewObject("PrinterOptionsTableVO");
    if (pView.getMaxFetchSize() != 0)
    {
      pView.setMaxFetchSize(0);
    }
    pView.clearCache();

    String printer = null;
    rs = statement.executeQuery();
    while(rs.next())
    {
      if(pView != null)
      {
        printer = rs.getString("PRINTER");
        intCopies = rs.getInt("NUMBER_OF_COPIES");

        // Copies become text, so 2 becomes "2". A NULL copies column reads as 0 through getInt and
        // is stored as "0".
        pView.invokeMethod("insertData", new Serializable[]
       { printer, String.valueOf(intCopies) },
          new Class[]{ String.class, String.class });
      }
    }

    rs.close();
    statement.close();
  }
  catch(SQLException e)
  {
    throw new OAException(e.getMessage());
  }
}

/**
 * Copies notification recipients and their three status flags into NotifyTableVO, joining the
 * stored actions to workflow roles by name. Multi-language requests use the child run table.
 */
private void copyNotifications(int theRequestId, boolean mlsRequest)
{
  ResultSet rs = null;
  String stmt1 = "select WFR.name, WFR.display_name, fcpa.status_s_flag, fcpa.status_w_flag, fcpa.status_f_flag \n" +
                 "from fnd_conc_pp_actions fcpa, wf_role_lov_vl WFR\n" +
                 "where WFR.name = fcpa.arguments \n" +
                 "and concurrent_request_id=:1";

  String stmt = "select WFR.name, WFR.display_name, fcpa.status_s_flag, fcpa.status_w_flag, fcpa.status_f_flag \n" +
                "from fnd_run_req_pp_actions fcpa, wf_role_lov_vl WFR\n" +
                "where WFR.name = fcpa.arguments \n" +
                "and parent_request_id=:1";

  String runTable = null;
  if(mlsRequest)
    runTable = stmt;
  else
    runTable = stmt1;

  OADBTransactionImpl trx = (OADBTransactionImpl)this.getDBTransaction();
  Connection appsConn = trx.getJdbcConnection();

  PreparedStatement statement = null;

  try
  {
    statement = appsConn.prepareStatement(runTable);
    statement.setInt(1,theRequestId);

    OAViewObject pView = (OAViewObject)findViewObject("NotifyTableVO");
    pView.clearCache();
    String user = null;
    String fName = null;
    String stypeS = null;
    String stypeW = null;
    String stypeF = null;
    int index = 0;

    rs = statement.executeQuery();
    while(rs.next())
    {
      // Counts copied rows so the empty case below can fall back to the view's own query.
      index++;
      user = rs.getString("NAME");
      fName = rs.getString("DISPLAY_NAME");
      stypeS = rs.getString("STATUS_S_FLAG");
      stypeW = rs.getString("STATUS_W_FLAG");
      stypeF = rs.getString("STATUS_F_FLAG");

      pView.invokeMethod("insertData",new Serializable[]{user,fName,stypeS,stypeW,stypeF},
        new Class[]{String.class, String.class, String.class, String.class, String.class });
    }

    // Query the default notifications when none were copied
    if(index == 0)
    {
      pView.executeQuery();
      // Remember that NotifyTableVO has already been executed
      trx.putValue("nvoExecuted","Y");
    }
    rs.close();
    statement.close();
  }
  catch(SQLException e)
  {
    throw new OAException(e.getMessage());
  }
}

/**
 * Returns the default printer registered for a program, or null when none is found.
 */
public String getProgramPrinter(String programName, String applName)
{
  String pstatement = "select printer_name from fnd_concurrent_programs fcp, fnd_application fa\n" +
                      "where fcp.application_id = fa.application_id and \n" +
                      "fa.application_short_name = :1 and fcp.concurrent_program_name = :2";
  PreparedStatement statement = null;
  ResultSet rs = null;

  String printer = null;

  OADBTransactionImpl trx = (OADBTransactionImpl)this.getDBTransaction();
  Connection appsConn = trx.getJdbcConnection();

  try
  {
    statement = appsConn.prepareStatement(pstatement);
    statement.setString(1,applName);
    statement.setString(2,programName);

    rs = statement.executeQuery();
    // When several rows match, the last one read wins.
    while(rs.next())
      printer = rs.getString("PRINTER_NAME");

    rs.close();
    statement.close();

    return printer;
  }
  catch(SQLException e)
  {
    throw new OAException(e.getMessage());
  }
}

/**
 * Rebuilds ScheduleVO for a copied schedule. A past start is moved forward, the class type picks
 * which insertData form runs, a named release class is attached through setSchedule, and
 * HoursMinsVO is refreshed from the final start and end.
 */
public void copySchedule(String classType, Timestamp startDate, String scheduleId, String scheduleName, String classInfo, Timestamp endDate, String releaseClassApplName, String releaseClassName, String userReleaseClassName, String releaseClassDesc)
{
  OADBTransactionImpl trx = (OADBTransactionImpl)this.getOADBTransaction();
  OAViewObject view = (OAViewObject)findViewObject ("ScheduleVO");
  if (view == null)
  {
    MessageToken[] tokens =
      { new MessageToken ("VONAME", "ScheduleVO") };
    throw new OAException ("FND", "FND_VIEWOBJECT_NOT_FOUND", tokens);
  }
  if(startDate != null)
  {
    oracle.jbo.domain.Date price = new oracle.jbo.domain.Date(startDate.getValue());

    // Both calendars use the user's calendar type. The user calendar holds the copied start and
    // the server calendar the current database time.
    int ctype = trx.getOANLSServices().getCalendarType(trx.getOANLSServices().getUserCalendar());
    Calendar serverCal = Calendar.getInstance(ctype);
    Calendar userCal = Calendar.getInstance(ctype);
    userCal.setTime(price.getValue());
    serverCal.setTime(trx.getCurrentDbTime());

    // date should always be in the future: move it to today (fields 1, 2, 5 = year, month, day of month)
    if(userCal.getTime().compareTo(serverCal.getTime()) < 0)
    {
      userCal.set(serverCal.get(1), serverCal.get(2), serverCal.get(5));
    }
    // still in the past: move it one day ahead (field 5 = day)
    if(userCal.getTime().compareTo(serverCal.getTime()) < 0)
    {
      userCal.add(5, 1);
    }
    // For example, a start two weeks ago at 09:00 becomes today at 09:00 and, if 09:00 has already
    // passed, tomorrow at 09:00. The adjusted value replaces startDate for everything below.
    startDate = new Timestamp(userCal.getTimestamp());
  }

  // Clearing the cache leaves the schedule view holding only the row inserted below.
  view.clearCache();
  if("P".equals(classType))
  {
    // Periodic class info holds three colon-separated fields: interval, unit code and an until
    // code. For example, "2:D:S" gives interval "2", units DAYS and stype START, an until code "C"
    // gives END, and unknown unit codes pass through unchanged.
    StringTokenizer stk = new StringTokenizer(classInfo,":");
    String repeat = stk.nextToken();
    String info = stk.nextToken();
    String until = stk.nextToken();
    String units = info;

    if("D".equals(info))
    {
      units = new String("DAYS");
    }
    else if("H".equals(info))
    {
      units = new String("HOURS");
    }
    else if("N".equals(info))
    {
      units = new String("MINUTES");
    }
    else if("M".equals(info))
    {
      units = new String("MONTHS");
    }

    String stype = null;
    if(until != null && until.equals("C"))
      stype = "END";
    else
      stype = "START";

    view.invokeMethod ("insertData",
      new Serializable[]
        {startDate,repeat, units, stype, endDate },
      new Class[]{Timestamp.class, String.class, String.class, String.class, Timestamp.class });
  }
  else if("A".equals(classType) )
  {
    // As-soon-as-possible copies insert type "A" with no times and repeat "N". HoursMinsVO below
    // still receives the dates passed in.
    view.invokeMethod ("insertData",
      new Serializable[]
        {"A",null, null, null, "N", null },
      new Class[]{String.class,Timestamp.class, String.class, String.class, String.class, Timestamp.class });
  }
  else
  {
    // Other types, including "X" and specific times, insert their class info unchanged alongside
    // the adjusted start and the end.
    view.invokeMethod ("insertData",
      new Serializable[]
        {classType, startDate, scheduleId, scheduleName, classInfo, endDate },
      new Class[]{String.class, Timestamp.class, String.class, String.class, String.class, Timestamp.class });
  }
  if(releaseClassName != null)
  {
    // A release class name, such as one found by copyRequest for a user schedule, attaches the
    // saved schedule. tSCHEDULETYPE is then marked schPopulated.
    view.invokeMethod("setSchedule",
      new Serializable[]{releaseClassApplName, releaseClassName, userReleaseClassName, releaseClassDesc},
      new Class[]{String.class, String.class, String.class, String.class});
    // reset Schedule Type
    trx.putValue("tSCHEDULETYPE","schPopulated");
  }
  populateHoursMinsVO(startDate,endDate);

}

/**
 * Splits the start and end into hour, minute and A/P values for HoursMinsVO's insert method. A
 * null date leaves 0, 0 and "A", and a start of 9:30 in the morning gives 9, 30 and "A".
 */
public void populateHoursMinsVO(Timestamp sDate, Timestamp eDate)
{
  OAViewObject view = (OAViewObject)findViewObject ("HoursMinsVO");
  if (view == null)
  {
    MessageToken[] tokens =
      { new MessageToken ("VONAME", "HoursMinsVO") };
    throw new OAException ("FND", "FND_VIEWOBJECT_NOT_FOUND", tokens);
  }

  int hr = 0;
  int min = 0;
  int hr1 = 0;
  int min1 = 0;
  String ap = "A";
  String ap1 = "A";

  Date cDate = null;
  // The calendar uses the user's calendar type, and each date is first converted with getUserDate.
  Calendar cal = Calendar.getInstance(getOADBTransaction().getOANLSServices().getCalendarType(getOADBTransaction().getOANLSServices().getUserCalendar()));

  // calendar fields: 10 = hour, 12 = minute, 9 = AM/PM (1 = PM)
  try
  {
    if (sDate != null)
    {
      cDate = getOADBTransaction().getOANLSServices().getUserDate(sDate.dateValue());
      cal.setTime(cDate);
      hr = cal.get(10);
      min = cal.get(12);

      if(cal.get(9) == 1)
        ap = "P";
    }
    if (eDate != null)
    {
      cDate = getOADBTransaction().getOANLSServices().getUserDate(eDate.dateValue());
      cal.setTime(cDate);
      hr1 = cal.get(10);
      min1 = cal.get(12);

      if(cal.get(9) == 1)
        ap1 = "P";
    }

    view.invokeMethod("insert", new Serializable[]{new Integer(hr), new Integer(min), new Integer(hr1), new Integer(min1), ap, ap1},
        new Class[]{Integer.class,Integer.class,Integer.class,Integer.class,String.class,String.class});
  }
  catch(Exception e)
  {
    // do nothing
  }

}

/**
 * Clears what a previous program left before a new one is chosen: NLS, parameter, layout and
 * delivery rows, the schedule views, and the region and burst flags. Region values are removed
 * only when they equal "Submitted", while tBURSTOUTPUT is removed whenever present.
 */
public void clearPrevProgramOptions()
{
  OAViewObject view = null;
  OADBTransactionImpl trx = (OADBTransactionImpl)this.getOADBTransaction();

  view = (OAViewObjectImpl)getNLSSettingsVO();

  // clearVORows leaves views that were never executed untouched.
  clearVORows((OAViewObjectImpl)view);

  OAViewObjectImpl dfView = (OAViewObjectImpl)findViewObject ("ParametersDFVO");
  dfView.clearCache ();
  // Reset tPARAMETERREGION and tLAYOUTREGION (suppress 'Parameters' message).
  if("Submitted".equals((String)trx.getValue("tPARAMETERREGION")))
  {
    trx.removeValue("tPARAMETERREGION");
  }

  view = (OAViewObjectImpl)findViewObject("LayoutVO");
  clearVORows((OAViewObjectImpl)view);

  if("Submitted".equals((String)trx.getValue("tLAYOUTREGION")))
  {
    trx.removeValue("tLAYOUTREGION");
  }

  if("Submitted".equals((String)trx.getValue("tNOTIFICATIONREGION")))
  {
    trx.removeValue("tNOTIFICATIONREGION");
  }

  view = (OAViewObjectImpl)getIPPDeliveryVO();
  clearVORows((OAViewObjectImpl)view);

  view = (OAViewObjectImpl)getCPEmailDeliveryVO();
  clearVORows((OAViewObjectImpl)view);

  view = (OAViewObjectImpl)getEmailFromSubjectVO();
  clearVORows((OAViewObjectImpl)view);

  view = (OAViewObjectImpl)getCPFaxDeliveryVO();
  clearVORows((OAViewObjectImpl)view);

  view = (OAViewObjectImpl)getFtpDeliveryVO();
  clearVORows((OAViewObjectImpl)view);

  view = (OAViewObjectImpl)getCPHttpVO();
  clearVORows((OAViewObjectImpl)view);

  view = (OAViewObjectImpl)getCPWebDAVVO();
  clearVORows((OAViewObjectImpl)view);

  view = (OAViewObjectImpl)getCPCustomVO();
  clearVORows((OAViewObjectImpl)view);

  if((String)trx.getValue("tBURSTOUTPUT") != null)
  {
    trx.removeValue("tBURSTOUTPUT");
  }

  if("Submitted".equals((String)trx.getValue("tPRINTREGION")))
  {
    trx.removeValue("tPRINTREGION");
  }

  if("Submitted".equals((String)trx.getValue("tDELIVERYREGION")))
  {
    trx.removeValue("tDELIVERYREGION");
  }

  // Schedule views are emptied with clearCache rather than by removing rows one at a time.
  view = (OAViewObject)getScheduleVO();
  view.clearCache();
  view = (OAViewObject)getScheduleCopyVO();
  view.clearCache();

  view = (OAViewObject)findViewObject("RequestPVO");

  if ( view != null )
  {
    OARow row = (OARow)view.first();
    if (row != null)
    {
      row.setAttribute("SCH_READ_ONLY", Boolean.FALSE);
    }
  }
  // tSCHEDULETYPE goes back to "N" here. copySchedule sets it to schPopulated when a saved
  // schedule is copied.
  trx.putValue("tSCHEDULETYPE","N");
  // tSPECIFICREGION effects ImageChoice ChoiceList
  // Must be reset for previous Schedule specific dates to be cleared
  trx.putValue("tSPECIFICREGION", "N");

  if("Submitted".equals((String)trx.getValue("tSCHEDULEREGION")))
  {
    trx.removeValue("tSCHEDULEREGION");
  }
}

/**
 * Removes every row of an executed view one at a time, leaving null or never-executed views alone.
 * The count is taken before reset and before any removal.
 */
private void clearVORows(OAViewObjectImpl popView)
{
  if(popView != null && popView.isExecuted())
  {

    int rowCount = popView.getRowCount();
    popView.reset();

    for(int i = 0; i < rowCount; i++)
    {
      OAViewRowImpl row = (OAViewRowImpl)popView.next();
      row.remove();
    }
  }
}

/**
 * Asks FND_REQUEST.GET_NUM_CHAR_FOR_TERR for the numeric characters of a language and territory
 * pair and returns the result unchanged, which may be null.
 */
public String getNumCharForTerr(String nLang, String nTerr)
{
  String pstatement = " DECLARE BEGIN :1 := FND_REQUEST.GET_NUM_CHAR_FOR_TERR(:2, :3); END;";
  CallableStatement cs = null;
  String nchar = null;

  OADBTransactionImpl trx = (OADBTransactionImpl)this.getOADBTransaction();
  Connection appsConn = trx.getJdbcConnection();

  try
  {
    cs = appsConn.prepareCall(pstatement);
    cs.registerOutParameter(1, Types.VARCHAR);
    cs.setString(2,nLang);
    cs.setString(3,nTerr);
    cs.execute();

    nchar = cs.getString(1);

    cs.close();
    return nchar;
  }
  catch(SQLException e)
  {
    throw new OAException(e.getMessage());
  }
  finally
  {
    if (cs != null)
    {
      try { cs.close (); } catch (SQLException e) {}
    }
  }
}

/**
 * Empties the XDO layout view and, when checkLobOfType finds an XML_SAMPLE document for the
 * program, inserts one in-memory row with IfPresent "true". PREVIEW_RENDER then follows whether
 * the view has a first row, and nothing changes when the view is missing.
 */
public void handlePreviewRenderEvent(String appShortName, String progName) throws Exception
{
  OAViewObject view = (OAViewObject)getXDOLobLayoutVO();
  if(view != null)
  {
    int rowCount = view.getFetchedRowCount();
    view.reset();

    for(int i = 0; i < rowCount; i++)
    {
      OAViewRowImpl row = (OAViewRowImpl)view.next();
      row.remove();
    }

    int theRows = view.getFetchedRowCount();
    boolean hasDef = checkLobOfType(appShortName, progName, "XML_SAMPLE");

    // Max fetch size 0 lets executeQuery run without bringing back stored rows before the marker
    // row is inserted.
    if(hasDef)
    {
      view.setMaxFetchSize(0);
      view.executeQuery();
      view.insertRow(view.createRow());
      OARow row = (OARow)view.first();
      row.setAttribute("IfPresent", "true");
    }

  OAViewObject vObj = (OAViewObject)findViewObject ("RequestPVO");
  OARow row1 = (OARow)vObj.first();
  OARow vRow = (OARow)view.first();
  if(vRow != null)
    row1.setAttribute("PREVIEW_RENDER", Boolean.TRUE);
  else
    row1.setAttribute("PREVIEW_RENDER", Boolean.FALSE);
  }
}

/**
 * SUBMIT_BURST_RENDER is true for "Y" in any case, and false otherwise, including null.
 */
public void handleSubmitBurstRenderEvent(String propSubmit)
{
  OARow row = null;
  OAViewObject view = (OAViewObject)findViewObject("RequestPVO");

  row = (OARow)view.first();

  if(propSubmit != null && propSubmit.equalsIgnoreCase("Y"))
  {
    row.setAttribute("SUBMIT_BURST_RENDER",Boolean.TRUE);
  }
  else
  {
    row.setAttribute("SUBMIT_BURST_RENDER",Boolean.FALSE);
  }
}

/**
 * REVIEW_BURST_RENDER is true for "Y" in any case, and false otherwise, including null.
 */
public void handleReviewBurstRenderEvent(String propFlag)
{
  OARow row = null;
  OAViewObject view = (OAViewObject)findViewObject("RequestPVO");

  row = (OARow)view.first();

  if(propFlag != null && propFlag.equalsIgnoreCase("Y"))
  {
    row.setAttribute("REVIEW_BURST_RENDER",Boolean.TRUE);
  }
  else
  {
    row.setAttribute("REVIEW_BURST_RENDER",Boolean.FALSE);
  }
}

/**
 * Wraps FND_DELIVERY.has_lob_of_type. The PL/SQL boolean becomes 'T' or 'F' inside the block so it
 * can be read as a VARCHAR out parameter.
 */
public Boolean checkLobOfType ( String appShortName, String progName, String type )
{
  String pstatement = "";
  pstatement = "DECLARE result boolean; retval varchar2(1);"
    + "BEGIN result:= FND_DELIVERY.has_lob_of_type(:1, :2, :3); "
    + "if ( result ) then  retval := 'T'; else retval := 'F';  end if; :4 := retval; end; ";

  CallableStatement p = null;
  String exists = null;

  OADBTransactionImpl trx = (OADBTransactionImpl)this.getOADBTransaction ();
  Connection appsConn = trx.getJdbcConnection ();

  try
  {
    p = appsConn.prepareCall(pstatement);
    p.setString(1, appShortName);
    p.setString(2, progName);
    p.setString(3, type);
    p.registerOutParameter(4,Types.VARCHAR);
    p.execute();

    exists = p.getString(4);
    p.close();

  }
  catch(SQLException e)
  {
    throw new OAException(e.getMessage());
  }
  finally
  {
    try {p.close();} catch(Exception e){throw OAException.wrapperException(e);}
  }

  // "T" in any case yields true, and anything else yields false.
  if("T".equalsIgnoreCase(exists))
  {
    return new Boolean(true);
  }
  else
  {
    return new Boolean(false);
  }
}

public XDOLobLayoutVOImpl getXDOLobLayoutVO()
{
  return (XDOLobLayoutVOImpl)findViewObject("XDOLobLayoutVO");
}

/**
 * Makes the schedule read-only only for the value "S". clearPrevProgramOptions and
 * initializePPRPage set it back to false.
 */
public void handleScheduleEvent(String scheduleName)
{
  OAViewObject view = (OAViewObject)findViewObject("RequestPVO");

  OARow row = (OARow)view.first();

  if (scheduleName != null && scheduleName.equals("S"))
  {
    row.setAttribute ("SCH_READ_ONLY", Boolean.TRUE);
  }
  else
  {
    row.setAttribute ("SCH_READ_ONLY", Boolean.FALSE);
  }
}

/**
 * Shows the recalculate-parameters option for recurring schedules only on "Y".
 * handlePrgmChangeEvent hides it again when the program changes.
 */
public void handleRecurringSchEvent(String scheduleName)
{
  OAViewObject view = (OAViewObject)findViewObject("RequestPVO");

  OARow row = (OARow)view.first();

  if (scheduleName != null && scheduleName.equals("Y"))
  {
    row.setAttribute ("RECALC_PARAMS_SCH_RENDER", Boolean.TRUE);
  }
  else
  {
    row.setAttribute ("RECALC_PARAMS_SCH_RENDER", Boolean.FALSE);
  }
}

/**
 * NLS_SORT_RENDER is true only for exactly "Y".
 */
public void handleNlsSortEvent(String propName)
{
  OAViewObject view = (OAViewObject)findViewObject("RequestPVO");

  OARow row = (OARow)view.first();
  if (propName != null && propName.equals("Y"))
  {
    row.setAttribute ("NLS_SORT_RENDER", Boolean.TRUE);
  }
  else
  {
    row.setAttribute ("NLS_SORT_RENDER", Boolean.FALSE);
  }
}


public ApplySchTypeVOImpl getApplySchTypeVO()
{
  return (ApplySchTypeVOImpl)findViewObject("ApplySchTypeVO");
}

public ScheduleCopyVOImpl getScheduleCopyVO()
{
  return (ScheduleCopyVOImpl)findViewObject("ScheduleCopyVO");
}

public HoursMinsVOImpl getHoursMinsVO()
{
  return (HoursMinsVOImpl)findViewObject("HoursMinsVO");
}

public CPEmailDeliveryVOImpl getCPEmailDeliveryVO()
{
  return (CPEmailDeliveryVOImpl)findViewObject("CPEmailDeliveryVO");
}

public CPFaxDeliveryVOImpl getCPFaxDeliveryVO()
{
  return (CPFaxDeliveryVOImpl)findViewObject("CPFaxDeliveryVO");
}

public EmailFromSubjectVOImpl getEmailFromSubjectVO()
{
  return (EmailFromSubjectVOImpl)findViewObject("EmailFromSubjectVO");
}

/** Container's getter for CopyDeliveryOptionsVO1
 */
public CopyDeliveryOptionsVOImpl getCopyDeliveryOptionsVO1()
{
  return (CopyDeliveryOptionsVOImpl)findViewObject("CopyDeliveryOptionsVO1");
}

/** Container's getter for CopyDeliveryOptionsVO2
 */
public CopyDeliveryOptionsVOImpl getCopyDeliveryOptionsVO2()
{
  return (CopyDeliveryOptionsVOImpl)findViewObject("CopyDeliveryOptionsVO2");
}

/** Container's getter for CopyDeliveryOptionsVO3
 */
public CopyDeliveryOptionsVOImpl getCopyDeliveryOptionsVO3()
{
  return (CopyDeliveryOptionsVOImpl)findViewObject("CopyDeliveryOptionsVO3");
}

/** Container's getter for CopyDeliveryOptionsVO4
 */
public CopyDeliveryOptionsVOImpl getCopyDeliveryOptionsVO4()
{
  return (CopyDeliveryOptionsVOImpl)findViewObject("CopyDeliveryOptionsVO4");
}

/** Container's getter for CopyDeliveryOptionsVO5
 */
public CopyDeliveryOptionsVOImpl getCopyDeliveryOptionsVO5()
{
  return (CopyDeliveryOptionsVOImpl)findViewObject("CopyDeliveryOptionsVO5");
}

/** Container's getter for NLSTerritoryVO1
 */
public NLSTerritoryLOVVOImpl getNLSTerritoryVO1()
{
  return (NLSTerritoryLOVVOImpl)findViewObject("NLSTerritoryVO1");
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

public OAViewObjectImpl getEncodingLookupVO()
{
  return (OAViewObjectImpl)findViewObject("EncodingLookupVO");
}

public OAViewObjectImpl getMethodLookupVO()
{
  return (OAViewObjectImpl)findViewObject("MethodLookupVO");
}

public OAViewObjectImpl getCPCustomLOVVO()
{
  return (OAViewObjectImpl)findViewObject("CPCustomLOVVO");
}

/**
 * This is the default constructor
 */
public RequestAMImpl()
{
}

public IPPDeliveryVOImpl getIPPDeliveryVO()
{
  return (IPPDeliveryVOImpl)findViewObject("IPPDeliveryVO");
}

public IPPPrinterLOVVOImpl getIPPPrinterLOVVO()
{
  return (IPPPrinterLOVVOImpl)findViewObject("IPPPrinterLOVVO");
}

public FndLookupVOImpl getIPPOrientationLookupVO()
{
  return (FndLookupVOImpl)findViewObject("IPPOrientationLookupVO");
}

public void sampleRequestAMImplExportable()
{

}

public void sampleRequestAMImplExportable2(String myParam)
{

}




/**
 * Finds the nested CommonAM. submitProgram invokes programIsMLS on it, and copyDeliveryOptions
 * casts it to CommonAMImpl.
 */
public ApplicationModuleImpl getCommonAM()
{
  return (ApplicationModuleImpl)findApplicationModule ("CommonAM");

}

public oracle.apps.fnd.cp.oaf.common.server.NLSSettingsVOImpl getNLSSettingsVO()
{
  return (oracle.apps.fnd.cp.oaf.common.server.NLSSettingsVOImpl)findViewObject("NLSSettingsVO");
}

public oracle.apps.fnd.cp.oaf.common.server.LayoutVOImpl getLayoutVO()
{
  return (oracle.apps.fnd.cp.oaf.common.server.LayoutVOImpl)findViewObject("LayoutVO");
}

public LayoutTemplateLOVVOImpl getLayoutTemplateLOVVO()
{
  return (LayoutTemplateLOVVOImpl)findViewObject("LayoutTemplateLOVVO");
}

public LayoutLanguageLOVVOImpl getLayoutLanguageLOVVO()
{
  return (LayoutLanguageLOVVOImpl)findViewObject("LayoutLanguageLOVVO");
}

public LayoutFormatLOVVOImpl getLayoutFormatLOVVO()
{
  return (LayoutFormatLOVVOImpl)findViewObject("LayoutFormatLOVVO");
}

/**
 * The selected-language summary that populateNLSSummaryVO fills and every add* delivery method
 * reads to expand language-less rows.
 */
public oracle.apps.fnd.cp.oaf.common.server.NLSSettingsVOImpl getNLSSettingsSummaryVO()
{
  return (oracle.apps.fnd.cp.oaf.common.server.NLSSettingsVOImpl)findViewObject("NLSSettingsSummaryVO");
}

public FtpDeliveryVOImpl getFtpDeliveryVO()
{
  return (FtpDeliveryVOImpl)findViewObject("FtpDeliveryVO");
}

public MessageTranslationVOImpl getMessageTranslationVO()
{
  return (MessageTranslationVOImpl)findViewObject("MessageTranslationVO");
}


public IPPPrinterLOVVOImpl getFaxPrinterLOVVO()
{
  return (IPPPrinterLOVVOImpl)findViewObject("FaxPrinterLOVVO");
}


/**
 * Container's getter for NLSSortLOVVO.
 */
public NLSSortLOVVOImpl getNLSSortLOVVO()
{
  return (NLSSortLOVVOImpl)findViewObject("NLSSortLOVVO");
}

/**
 * Container's getter for PseudoNLSSortLOVVO.
 */
public NLSSortLOVVOImpl getPseudoNLSSortLOVVO()
{
  return (NLSSortLOVVOImpl)findViewObject("PseudoNLSSortLOVVO");
}
}
