/*
 * Builds the print options rows for a request set. For each row of the RSetProgramVO1 view object
 * it works out a printer, a style, a copy count and a save-output flag, falling back to user
 * profile values and database lookups, and appends one row to this view object through insertData.
 * insertDataByRSetProgramVO drives the flow, and getStyle, getUserStyle and copyPrinters each run
 * one JDBC query on the transaction's connection. When the first row of RSetPVO1 has a true
 * COPY_SET_RENDER flag, the printer and copies come from the first stored print action of the
 * parent request instead.
 */
package oracle.apps.fnd.cp.rset.server;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Dictionary;
import java.util.Hashtable;
import java.util.StringTokenizer;

import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.OAViewObjectException;
import oracle.apps.fnd.framework.server.OADBTransactionImpl;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

/**
 * View object Implementation class.
 *
 */
public class RSetPrintOptionsVOImpl extends OAViewObjectImpl
{

    // ---------------------------------------------------------------------
    // ---    Constants
    // ---------------------------------------------------------------------

    public static final String RCS_ID =
        "$Header: RSetPrintOptionsVOImpl.java 120.5 2009/09/17 11:38:09 devuser ship $";

    /**
     * Evaluated when the class is initialized, registering RCS_ID with VersionInfo under this
     * package name.
     */
    public static final boolean RCS_ID_RECORDED = 
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.rset.server");


    /**This is the default constructor (do not remove)
     */
    public RSetPrintOptionsVOImpl()
    {
    } 
    /**
     * @param  printer
     * @param  style
     * @param  userStyle
     * @param  copies
     * @param  saveOutput
     * @param  printTogether
     * @param  requestSetProgramId
     */
	public void insertData(String printer, 
						   String style, 
						   String userStyle, 
						   int copies, 
						   String saveOutput, 
						   String printTogether, 
						   oracle.jbo.domain.Number requestSetProgramId)
    {
        // The framework treats a max fetch size of zero as fetching no database rows, so this view
        // object holds only rows inserted here. The check avoids resetting a value that is already
        // zero.
        if ( getMaxFetchSize() != 0 )
			setMaxFetchSize(0);
        // Insert the values
        RSetPrintOptionsVORowImpl row =
            (RSetPrintOptionsVORowImpl)createRow();

        // The same printer value fills both the Printer and Printername attributes.
        row.setPrinter(printer);
        row.setPrintername(printer);
        row.setStyle(style);
        row.setCopies(copies);
        row.setSaveoutput(saveOutput);
        row.setPrinttogether(printTogether);
        row.setUserstyle(userStyle);
        // The row stores the request set program id as a String, so the Number is converted with
        // toString.
        row.setRequestSetProgramId(requestSetProgramId.toString());
        // Move to the last row
        last();
        // Then past it, so the new row goes at the end
        next();
        // Because currency was moved past the last row, insertRow places the new row at the end,
        // keeping the rows in the same order as the program rows that produced them.
        insertRow(row);
    } // insertData

    // MAtching the rows from ProgramVO and inserting the equivalent rows in 
    // the PrintOptionsVO.
    /**
     */
	public void insertDataByRSetProgramVO()
    {
        // The print options rows are derived from the application module's RSetProgramVO1
        // instance, so that view object must already be queried before this is called.
        RSetProgramVOImpl vo =
            (RSetProgramVOImpl)getApplicationModule().findViewObject("RSetProgramVO1");
        // reset puts currency before the first row, so the first next() returns row one rather
        // than the row after the current position.
        vo.reset();
        RSetProgramVORowImpl currRSet = (RSetProgramVORowImpl)vo.next();
        // Loop through the master table entries

        OADBTransactionImpl tran =
            (OADBTransactionImpl)this.getDBTransaction();
        // Each program row yields exactly one inserted print options row, and the loop ends when
        // next() returns null.
        while (currRSet != null)
        {
            String applicationShortName = currRSet.getApplicationname();
            String programShortName = currRSet.getProgramname();
            String printer = currRSet.getPrinter();
            String style = currRSet.getOutputstyle();
            // userStyle starts empty, so the user style name is looked up later unless getStyle
            // supplies one.
            String userStyle = "";
            // Get the style required
            String styleRequired = currRSet.getRequiredstyle();
            String saveOutput = currRSet.getSaveoutput();
            String setApplicationId = currRSet.getApplicationid();
            // Declare required attributes
            oracle.jbo.domain.Number requestSetProgramId;
            // requestId stays null when the program row has no parent request id.
            oracle.jbo.domain.Number requestId = null;
            oracle.jbo.domain.Number requestSetId;
            int copies;
            // Any failure while converting ids or parsing the copy count, including a non-numeric
            // CONC_COPIES profile, surfaces as an OAException carrying the original message.
            try
            {
                requestSetProgramId =
                        new oracle.jbo.domain.Number(currRSet.getRequestSetProgramId());
                requestSetId =
                        new oracle.jbo.domain.Number(currRSet.getRequestsetid());
                if (currRSet.getParentrequestid() != null)
                    requestId =
                            new oracle.jbo.domain.Number(currRSet.getParentrequestid());

                // Copy count order: the program row's value, then the CONC_COPIES profile, then 0.
                // For example, a null row value and a profile of "2" give copies = 2.
                if (currRSet.getNumberOfCopies() != null)
                    copies =
                            Integer.parseInt(currRSet.getNumberOfCopies());
                else
                {
                    if (tran.getProfile("CONC_COPIES") == null)
                        copies = 0;
                    else
                        copies =
                                Integer.parseInt(tran.getProfile("CONC_COPIES"));
                }
            }
            catch (Exception e)
            {
                throw new OAException(e.getMessage());
            }
            // If copies is less than 0, then set it to 0
            if (copies < 0)
                copies = 0;
            // If printer has still not been determined, then get profile for same
            if (printer == null || "".equals(printer))
                printer = tran.getProfile("PRINTER");
            // Determine what are the various values required based on the
            // COPY_SET_RENDER flag
            RSetPVORowImpl reqdRow =
                (RSetPVORowImpl)getApplicationModule().findViewObject("RSetPVO1").first();
            // Get the copy_set_render attribute from RSetPVORowImpl
            Boolean isAResubmit = false;
            // With no row in RSetPVO1 the flag stays false and the copy-from-request branch is
            // skipped.
            if (reqdRow != null)
                isAResubmit = (Boolean)reqdRow.getAttribute("COPY_SET_RENDER");        
            // If it is a resubmit, then get only the first printer and number of
            // copies
            if (isAResubmit)
            {
                // copyPrinters returns "printer,copies" or null. For example, "PRN1,3" sets
                // printer to PRN1 and copies to 3, replacing the values computed above; null keeps
                // them.
                String copiedPrinters =
                    copyPrinters(requestSetProgramId, 
                                 requestSetId, 
                                 setApplicationId, 
                                 requestId);
                if (copiedPrinters != null)
                {
                    StringTokenizer stlist =
                        new StringTokenizer(copiedPrinters, ",");
                    printer = stlist.nextToken();
                    copies = Integer.parseInt(stlist.nextToken());
                }
            }
            // A blank saveOutput takes its value from CONC_SAVE_OUTPUT. A null or empty profile
            // gives "Y" and "No" gives "N". Any other profile value leaves saveOutput unchanged.
            if (saveOutput == null || "".equals(saveOutput))
            {
                String save = tran.getProfile("CONC_SAVE_OUTPUT");
                if (save == null || save.length() == 0)
                    saveOutput = "Y";
                else if (save.equals("No"))
                    saveOutput = "N";
            }
            // If style has still not been determined, then get from db
            if (style == null || "".equals(style))
            {
                // The printer passed here may be the copied one, so the style is chosen to fit the
                // printer actually used.
                Dictionary stylParam =
                    getStyle(applicationShortName, programShortName, 
                             printer);
                style = (String)stylParam.get("STYLE");
                userStyle = (String)stylParam.get("USERSTYLE");
            }
            // Get the user friendly style name
            if (("".equals(userStyle)))
                userStyle = getUserStyle(style);
            // Call the row insert method
            insertData(printer, style, userStyle, copies, saveOutput, "Y", 
                       requestSetProgramId);
            // The print-together value is always "Y" for inserted rows. Advancing here moves to
            // the next program row after the insert.
            currRSet = (RSetProgramVORowImpl)vo.next();
        }


    } // insertDataByRSetProgramVO  

    /**
     * Finds one printer style for a concurrent program, identified by application short name and
     * program name. The style's width and length must meet the program's minimums, and a null
     * minimum matches any style. If a printer is named, the style must also be one listed for that
     * printer's type. Returns a dictionary with STYLE and USERSTYLE keys, or an empty one when no
     * style matches.
     */
    private Dictionary getStyle(String applicationShortName, 
                                String programShortName, 
                                String printerName)
    {

        Connection sqlconn =
            ((OADBTransactionImpl)getDBTransaction()).getJdbcConnection();
        // Capacity 2 matches the two keys stored.
        Dictionary returnDictionary = new Hashtable(2);

        String sqlstmt =
            "select  s.printer_style_name, s.user_printer_style_name  from fnd_printer_styles_vl s, " +
            " fnd_concurrent_programs c, fnd_application a  where a.application_id = c.application_id " +
            " and a.application_short_name = :1 " +
            " and c.concurrent_program_name = :2 " +
            " and s.width >= nvl(c.minimum_width, s.width) " +
            " and s.length >= nvl(c.minimum_length, s.length) " +
            " and (:3 is null or s.printer_style_name in " + 
            " (select i.printer_style " + 
            " from fnd_printer p, " +
            " fnd_printer_information i " +
            " where p.printer_name = :4 " +
            "  and p.printer_type = i.printer_type)) " +
                    " and rownum = 1 " +
                    " order by s.user_printer_style_name ";

        PreparedStatement stmt = null;
        ResultSet resultSet = null;
        try
        {

            stmt = sqlconn.prepareStatement(sqlstmt);

            stmt.setString(1, applicationShortName);
            stmt.setString(2, programShortName);
            // The printer name is bound twice: :3 drives the "is null" test, so a null printer
            // skips the printer-type filter, and :4 feeds the subquery.
            stmt.setString(3, printerName);
            stmt.setString(4, printerName);

            resultSet = stmt.executeQuery();
            if (resultSet.next())
            {
                returnDictionary.put("STYLE", resultSet.getString(1));
                returnDictionary.put("USERSTYLE", resultSet.getString(2));

            }

            resultSet.close();
            stmt.close();
        }
        catch (SQLException e)
        {
            // SQL errors become the FND SQL_PLSQL_ERROR message, with tokens for the database
            // error code, its text and the routine name, raised against the Style attribute of the
            // current row.
            MessageToken[] tokens =
            { new MessageToken("ERRNO", String.valueOf(e.getErrorCode())), 
                          new MessageToken("REASON", e.getMessage()), 
                              new MessageToken("ROUTINE", "getStyle") };
            OAViewObjectException excep =
                new OAViewObjectException("FND", "SQL_PLSQL_ERROR", tokens, 
                                          this, getCurrentRow(), 
                                          findAttributeDef("Style"));
            throw excep;
        }
        finally
        {
            // The finally block closes the result set and statement on every path, including when
            // the query throws. Close errors are ignored so they cannot hide the original
            // exception.
            if (resultSet != null) {
                try
                {
                    resultSet.close();
                }
                catch( SQLException e ) { }
            }

            if (stmt != null) {

                try
                {
                    stmt.close();
                }
                catch(SQLException e) { }
            }
        }


        return returnDictionary;
    }

    // Get the user friendly style
    private String getUserStyle(String printerStyleName)
    {

        // Returns the user-facing name for an internal printer style name, or an empty string when
        // no style matches.
        Connection sqlconn =
            ((OADBTransactionImpl)getDBTransaction()).getJdbcConnection();
        String returnString = "";

        String sqlstmt =
            "select  s.user_printer_style_name  from fnd_printer_styles_vl s " +
            " where printer_style_name = :1 ";
        PreparedStatement stmt = null;
        ResultSet resultSet = null;

        try
        {

            stmt = sqlconn.prepareStatement(sqlstmt);

            stmt.setString(1, printerStyleName);

            resultSet = stmt.executeQuery();

            // Only the first matching row is read.
            if (resultSet.next())
            {
                returnString = resultSet.getString(1);
            }

            resultSet.close();
            stmt.close();

        }
        catch (SQLException e)
        {
            MessageToken[] tokens =
            { new MessageToken("ERRNO", String.valueOf(e.getErrorCode())), 
                          new MessageToken("REASON", e.getMessage()), 
                              new MessageToken("ROUTINE", "getUserStyle") };
            OAViewObjectException excep =
                new OAViewObjectException("FND", "SQL_PLSQL_ERROR", tokens, 
                                          this, getCurrentRow(), 
                                          findAttributeDef("Style"));
            throw excep;
        }
        finally
        {
            if (resultSet != null) {
                try
                {
                    resultSet.close();
                }
                catch( SQLException e ) { }
            }

            if (stmt != null) {

                try
                {
                    stmt.close();
                }
                catch(SQLException e) { }
            }
        }
        return returnString;
    }

    // Get the printer and number of copies, so that it can be copied into the
    // corrective action
    private String copyPrinters(oracle.jbo.domain.Number rSetProgramId, 
                                oracle.jbo.domain.Number rSetId, 
                                String applicationId, 
                                oracle.jbo.domain.Number requestId)
    {

        // Null means no print action was found; the caller then keeps its own printer and copies.
        String returnString = null;

        Connection sqlconn =
            ((OADBTransactionImpl)getDBTransaction()).getJdbcConnection();

        // Reads the print actions (ACTION_TYPE 1) stored for this program of the set under the
        // parent request, lowest SEQUENCE first, so only the first action's printer (first 30
        // characters of ARGUMENTS) and copy count are used.
        String sqlstmt =
            "SELECT SUBSTR(ARGUMENTS, 1, 30),  NUMBER_OF_COPIES " +
            " FROM FND_RUN_REQ_PP_ACTIONS " +
            " WHERE PARENT_REQUEST_ID = :1 " +
            " AND REQUEST_SET_ID = :2 " +
            " AND SET_APPLICATION_ID = :3 " +
            " AND REQUEST_SET_PROGRAM_ID = :4 " +
            " AND ACTION_TYPE = 1 ORDER BY SEQUENCE ";
        PreparedStatement stmt = null;
        ResultSet resultSet = null;

        try
        {

            stmt = sqlconn.prepareStatement(sqlstmt);

            // All four keys are bound as ints. The set application id arrives as a String and is
            // parsed before binding.
            stmt.setInt(1, requestId.intValue());
            stmt.setInt(2, rSetId.intValue());
            stmt.setInt(3, Integer.parseInt(applicationId));
            stmt.setInt(4, rSetProgramId.intValue());

            resultSet = stmt.executeQuery();
            if (resultSet.next())
            {
                String printer = resultSet.getString(1);
                int copies = resultSet.getInt(2);
                // Joined with a comma so the caller can split the pair with a StringTokenizer. For
                // example, printer LP2 with 4 copies gives "LP2,4".
                returnString =
                        printer + "," + Integer.toString(copies);
            }

            resultSet.close();
            stmt.close();

        }
        catch (SQLException e)
        {
            // No copied printer; the caller keeps its defaults
        }
        finally
        {
            if (resultSet != null) {
                try
                {
                    resultSet.close();
                }
                catch( SQLException e ) { }
            }

            if (stmt != null) {

                try
                {
                    stmt.close();
                }
                catch(SQLException e) { }
            }
        }
        // Holds the joined pair only when a row was read. A missing row or a SQL error returns
        // null.
        return returnString;
    } // copyprinters
}
