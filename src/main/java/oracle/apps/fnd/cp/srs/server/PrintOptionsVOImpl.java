/*
 * Builds the print-options data for one concurrent program. insertData(appl, prog) reads the
 * enabled program's print settings from the database and copies them onto the first row of
 * ProgramVO. insertDataByProgramVO starts instead from the attributes already on that row. Both
 * paths fill empty values from the CONC_COPIES, PRINTER and CONC_SAVE_OUTPUT profiles and from
 * getStyle, then call the six-argument insertData. That method puts one fresh row in this VO and
 * forwards printer and copies to PrinterOptionsTableVO. SQL failures are rethrown as
 * OAViewObjectException carrying the FND SQL_PLSQL_ERROR message.
 */
package oracle.apps.fnd.cp.srs.server;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Dictionary;
import java.util.Hashtable;

import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.OAViewObjectException;
import oracle.apps.fnd.framework.server.OADBTransactionImpl;
import oracle.apps.fnd.framework.server.OAPlsqlViewObjectImpl;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.apps.fnd.framework.server.OAViewRowImpl;

/**
 * Controls the ViewObject for the PrintOptions region.
 */
public class PrintOptionsVOImpl extends OAPlsqlViewObjectImpl
{
  public static final String RCS_ID="$Header: PrintOptionsVOImpl.java 120.5.12020000.3 2013/03/26 18:56:04 jsmith ship $";
  /**
   * Runs at class load and registers the header string with VersionInfo under this package.
   */
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.srs.server");

  /**This is the default constructor (do not remove).*/
  public PrintOptionsVOImpl()
  {
  }

  /**
   * ProgramVO must already hold a row at range index 0, because that row receives the program's
   * database values.
   */
  public void insertData(String pApplShortName, String pPrgmName)
  {
    OADBTransactionImpl txn = (OADBTransactionImpl)getDBTransaction();
    Connection conn = txn.getJdbcConnection();
    oracle.jbo.Row pgmRow = (OAViewRowImpl)((OAViewObjectImpl)(getApplicationModule().
                            findViewObject("ProgramVO"))).getRowAtRangeIndex(0);
 /*
  * To get the printer details for a particular concurrent program.
  */
    String sqlStmt = "select p.printer_name, p.output_print_style, p.required_style, "+
               " p.save_output_flag, ps.user_printer_style_name, " +
               " p.application_id, p.concurrent_program_id, p.user_concurrent_program_name " +
               " from fnd_concurrent_programs_vl p, fnd_application_vl a, "+
               "      fnd_printer_styles_vl ps " +
               " where a.application_id = p.application_id " +
               " and ps.printer_style_name (+) = p.output_print_style " +      
               " and p.enabled_flag = :1 "+
               " and a.application_short_name = :2 "+
               " and p.concurrent_program_name = :3 ";

    PreparedStatement  pstmt = null;
    ResultSet rs = null;
    // These start as empty strings, but when a row matches they are overwritten by getString,
    // which returns null for unset columns. The fallbacks below therefore test for both null and
    // "".
    String printer = "";
    String pgmoutstyle = "";
    String pgmrequstyle = "";
    String pgmsaveoutput = "";
    String usrprntrstyle = "";
    String uprgmName = "";
    int    pgmAppId;
    int    pgmId;

    try
    {
      pstmt = conn.prepareStatement(sqlStmt);
      // Binding "Y" to enabled_flag means a disabled program finds no row and ends in the
      // SRS_INVALID_PROGDETAILS error below.
      pstmt.setString(1,"Y");
      pstmt.setString(2,pApplShortName);
      pstmt.setString(3,pPrgmName);
      rs = pstmt.executeQuery();

      // Only the first matching row is read. The (+) outer join on printer styles keeps a program
      // whose output style has no style row, and its user style name is then null.
      if(rs.next())
      {
         printer=rs.getString(1);
         pgmoutstyle=rs.getString(2);
         pgmrequstyle=rs.getString(3);
         pgmsaveoutput=rs.getString(4);
         usrprntrstyle=rs.getString(5);
         // getInt returns 0 for a SQL null. The ids are stored on ProgramVO as strings, so an id
         // of 20 becomes "20".
         pgmAppId=rs.getInt(6);
         pgmId=rs.getInt(7);
         uprgmName=rs.getString(8);
  
         // ProgramVO receives the raw program values, before any profile or style defaults are
         // applied further down.
         pgmRow.setAttribute("Applicationid", Integer.toString(pgmAppId));
         pgmRow.setAttribute("Programid", Integer.toString(pgmId));
         pgmRow.setAttribute("Userprogramname", uprgmName);
         pgmRow.setAttribute("Outputstyle", pgmoutstyle);
         pgmRow.setAttribute("Saveoutput", pgmsaveoutput);
         pgmRow.setAttribute("Requiredstyle", pgmrequstyle);
         pgmRow.setAttribute("Printer", printer);
      
         rs.close();
         pstmt.close();
      }
      else{
            // throw if there are no records.
           MessageToken[] tokens = { new MessageToken("APPNAME", pApplShortName),
                                      new MessageToken("PROGNAME", pPrgmName) };

           // OAException is not a SQLException, so it passes through the catch below. The finally
           // block still closes the statement and the result set.
           throw new OAException("FND", "SRS_INVALID_PROGDETAILS", tokens);

         }
    }
    catch(SQLException e)
    {
       // The error code, the message text and this routine's name become tokens of
       // SQL_PLSQL_ERROR. The exception is tied to this VO's current row and its Style attribute.
       MessageToken[] tokens = { new MessageToken("ERRNO", (""+e.getErrorCode())),
                         new MessageToken("REASON", e.getMessage()),
                         new MessageToken("ROUTINE", "insertData") };
       throw new OAViewObjectException("FND", "SQL_PLSQL_ERROR", tokens, this,
                                                          getCurrentRow(), findAttributeDef("Style"));
    }
    finally
    {
      if (pstmt != null)
      {
        try { pstmt.close(); } catch (SQLException ex) {}
      }
      if (rs != null)
      {
        try { rs.close(); } catch (SQLException ex) {}
      }
    }

    // A missing CONC_COPIES profile gives 0, and a negative value is raised to 0, so "-2" becomes
    // 0 while "3" stays 3. A non-numeric profile makes parseInt throw NumberFormatException.
    int copies;
    if (txn.getProfile("CONC_COPIES") == null)
      copies = 0;
    else
      copies = Integer.parseInt(txn.getProfile("CONC_COPIES"));
    if (copies < 0)
      copies = 0;
    // A program with no printer of its own takes the PRINTER profile, which may itself be null.
    if ((printer == null) || ("".equals(printer)))
      printer = (txn.getProfile("PRINTER"));
    if ((pgmsaveoutput == null) || ("".equals(pgmsaveoutput)))
    {
      // An unset or empty profile means save output
      // ("Y"), "No" means "N", and any other value leaves the column value as it was.
      String temp = txn.getProfile("CONC_SAVE_OUTPUT");
      if ((temp == null) || (temp.length() == 0))
        pgmsaveoutput = "Y";
      else if (temp.equals("No"))
        pgmsaveoutput = "N";
    }
    // With no output style on the program, getStyle picks one that fits the program and printer.
    // If nothing fits, the dictionary is empty and both values become null. Otherwise the style
    // name read from the joined style row is kept.
    if ((pgmoutstyle == null) || ("".equals(pgmoutstyle)))
    {
      Dictionary stylePref = getStyle(pApplShortName, pPrgmName, printer);
      pgmoutstyle = (String)stylePref.get("STYLE");
      usrprntrstyle = (String)stylePref.get("USERSTYLE");
    }
    // Copies is passed as its decimal string, and print-together always starts as "N".
    insertData(printer, pgmoutstyle, usrprntrstyle, String.valueOf(copies), pgmsaveoutput, "N");
  }

  /**
   * A max fetch size of 0 keeps this VO from fetching database rows. Together with clearCache,
   * this leaves only the row inserted here.
   */
  public void insertData(String printer, String format, String usrprntrstyle,String copies, String saveoutput, String printtogether)
  {
    if (getMaxFetchSize() != 0)
      setMaxFetchSize(0);
    clearCache();
    oracle.jbo.Row row = (OAViewRowImpl) createRow(); 

    // The single printer value fills both Printer and Printername.
    row.setAttribute("Printer", printer);
    row.setAttribute("Printername", printer);
    row.setAttribute("Style", format);
    row.setAttribute("Copies", copies);
    row.setAttribute("Saveoutput", saveoutput);
    row.setAttribute("Printtogether", printtogether);
    row.setAttribute("Userstyle", usrprntrstyle);
    // Moving past the last row makes insertRow place the new row at the end of the row set.
    last();
    next();
    insertRow(row);
    // paramTypes must match PrinterOptionsTableVO's insertData(String, String) signature for
    // invokeMethod to find it. That VO's cache is cleared first, so the row it adds is not mixed
    // with earlier ones.
    Serializable[] params = {printer, copies};
    Class[] paramTypes = {String.class, String.class};
    OAViewObjectImpl printerOptions = (OAViewObjectImpl)(
           getApplicationModule()).findViewObject("PrinterOptionsTableVO");
    printerOptions.clearCache();
    printerOptions.invokeMethod("insertData", params, paramTypes);
  }
  

  /**
   * Applies the same defaulting as insertData(appl, prog), but reads application name, program
   * name, printer, output style and save-output flag from ProgramVO's first row. That row must
   * already carry those attributes.
   */
  public void insertDataByProgramVO()
  {
    oracle.jbo.Row pgmRow = (OAViewRowImpl)((OAViewObjectImpl)(getApplicationModule().
                            findViewObject("ProgramVO"))).getRowAtRangeIndex(0);
    OADBTransactionImpl txn = (OADBTransactionImpl)getDBTransaction();
    String pgmApplName =   (String)pgmRow.getAttribute("Applicationname");
    String pgmName =   (String)pgmRow.getAttribute("Programname");
    String pgmPrinter = (String)pgmRow.getAttribute("Printer");
    String pgmOutputStyle = (String)pgmRow.getAttribute("Outputstyle");
    // Starts as "" so the check further down can tell whether getStyle ran.
    String pgmUserStyle = "";
    String pgmReqStyle = (String)pgmRow.getAttribute("Requiredstyle");
    String pgmSaveOutput = (String)pgmRow.getAttribute("Saveoutput");
    int copies;

    if(txn.getProfile("CONC_COPIES") == null)
      copies = 0;
    else
      copies = Integer.parseInt(txn.getProfile("CONC_COPIES"));
    if(copies < 0)
      copies = 0;

    if((pgmPrinter == null) || ("".equals(pgmPrinter)))
      pgmPrinter = ( txn.getProfile("PRINTER") );

    // Same profile rule as insertData: unset or empty gives "Y", "No" gives "N", and any other
    // value leaves the value from the row.
    if((pgmSaveOutput == null) || ("".equals(pgmSaveOutput)))
    {
      String saveOutputProf = txn.getProfile("CONC_SAVE_OUTPUT");
      // Same profile rule as in insertData: unset or empty gives "Y", "No" gives "N", and any other
      // value keeps the row's value.
      if ((saveOutputProf == null) || (saveOutputProf.length() == 0))
        pgmSaveOutput = "Y";
      else if (saveOutputProf.equals("No"))
        pgmSaveOutput = "N";
    }
    if( (pgmOutputStyle == null) || ("".equals(pgmOutputStyle)) )
    {
      Dictionary stylePref = getStyle(pgmApplName, pgmName, pgmPrinter);
      pgmOutputStyle = (String)stylePref.get("STYLE");
      pgmUserStyle = (String)stylePref.get("USERSTYLE");
    }

    // This runs only when getStyle was skipped; the display name is then looked up from the row's
    // output style. If getStyle ran and found nothing, the value is null rather than "", so no
    // lookup follows.
    if ("".equals(pgmUserStyle))
    {
      pgmUserStyle = getUserStyle(pgmOutputStyle);
    }
    insertData(pgmPrinter, pgmOutputStyle, pgmUserStyle, String.valueOf(copies), pgmSaveOutput, "N");
  }


  /**
   * Returns a Hashtable with STYLE and USERSTYLE for the first qualifying printer style. A
   * qualifying style is at least as wide and as long as the program's minimums, and a null minimum
   * accepts any size. It must also be supported by the printer's type whenever a printer is given.
   */
  private Dictionary getStyle(String pApplicationShortName, String pProgramName, String pPrinter)
  {
    OADBTransactionImpl txn = (OADBTransactionImpl)getDBTransaction();
    Connection conn = txn.getJdbcConnection();
    // The table stays empty when no style matches, so the callers' get calls return null.
    Dictionary dict = new Hashtable(2);
    String sqlStmt = 
            "select "+
            " s.printer_style_name, s.user_printer_style_name "+
            " from fnd_printer_styles_vl s, "+
            " fnd_concurrent_programs c, fnd_application a "+
            " where a.application_id = c.application_id "+
            " and a.application_short_name = :1 "+
            " and c.concurrent_program_name = :2 "+
            " and s.width >= nvl(c.minimum_width, s.width) "+
            " and s.length >= nvl(c.minimum_length, s.length) "+
            " and (:3 is null or s.printer_style_name in "+
            " (select i.printer_style "+
            " from fnd_printer p, "+
            " fnd_printer_information i "+
            " where p.printer_name = :4  "+ 
            " and p.printer_type = i.printer_type)) " +
            " and rownum = 1 "+
            " order by s.user_printer_style_name ";
    PreparedStatement pstmt = null;
    ResultSet rs = null;
    try
    {
      pstmt= conn.prepareStatement(sqlStmt);
      pstmt.setString(1, pApplicationShortName);
      pstmt.setString(2, pProgramName);
      // The printer is bound to both :3 and :4. A null printer makes ":3 is null" true, which
      // drops the printer-type restriction.
      pstmt.setString(3, pPrinter);
      pstmt.setString(4, pPrinter);
      rs = pstmt.executeQuery();
      if (rs.next())
      {
        dict.put("STYLE", rs.getString(1));
        dict.put("USERSTYLE", rs.getString(2));
      }
      // Closes on the success path; the finally block closes again and ignores any SQLException.
      rs.close();
      pstmt.close();
    }
    catch(SQLException e)
    {
       MessageToken[] tokens = { new MessageToken("ERRNO", e.getErrorCode()+""),
                         new MessageToken("REASON", e.getMessage()),
                         new MessageToken("ROUTINE", "getStyle") };
       throw new OAViewObjectException("FND", "SQL_PLSQL_ERROR", tokens, this,
                                                          getCurrentRow(), findAttributeDef("Style"));
    }
    finally
    {
      if (rs != null)
      {
        try { rs.close(); } catch (SQLException ex) {}
      }
      if (pstmt != null)
      {
        try { pstmt.close(); } catch (SQLException ex) {}
      }
    }
    return dict;
  }

  /**
   * Maps an internal printer style name to its user-facing name, giving "" when no row matches.
   */
  private String getUserStyle(String pPrinterStyle)
  {
    OADBTransactionImpl txn = (OADBTransactionImpl)getDBTransaction();
    Connection conn = txn.getJdbcConnection();
    String returnVal = "";
    String sqlStmt = 
            "select "+
            " s.user_printer_style_name "+
            " from fnd_printer_styles_vl s "+
            " where printer_style_name = :1 ";
    PreparedStatement pstmt = null;
    ResultSet rs = null;
    try
    {
      pstmt= conn.prepareStatement(sqlStmt);
      pstmt.setString(1, pPrinterStyle);
      rs = pstmt.executeQuery();
      if (rs.next())
      {
        // This can be null if the name column is null.
        returnVal = rs.getString(1);
      }
      rs.close();
      pstmt.close();
    }
    catch(SQLException e)
    {
       MessageToken[] tokens = { new MessageToken("ERRNO", e.getErrorCode()+""),
                         new MessageToken("REASON", e.getMessage()),
                         new MessageToken("ROUTINE", "getUserStyle") };
       throw new OAViewObjectException("FND", "SQL_PLSQL_ERROR", tokens, this,
                                                          getCurrentRow(), findAttributeDef("Style"));
    }
    finally
    {
      if (rs != null)
      {
        try { rs.close(); } catch (SQLException ex) {}
      }
      if (pstmt != null)
      {
        try { pstmt.close(); } catch (SQLException ex) {}
      }
    }
    return returnVal;
  }
}
