/*
 * Fills and checks the single row that holds a concurrent program's flexfield parameters,
 * Attribute1 to Attribute100. populateParameters reads the first ProgramVO row and either loads
 * the flexfield defaults for "$SRS$." plus the program name, or copies the argument values of an
 * earlier request through an anonymous PL/SQL block, taking the multilingual path when the
 * CommonAM method requestIsMLS says so. Both copy paths first run initAttributeOrder on the same
 * JDBC connection, then clear the cache and insert one new row. validateParameters later checks
 * that row against the same flexfield and records the outcome in its Valid attribute.
 */
package oracle.apps.fnd.cp.srs.server;

import java.io.Serializable;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;

import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAException;
import oracle.jbo.Row;

// ---------------------------------------------------------------------
// ---    File version info
// ---------------------------------------------------------------------
public class ParametersDFVOImpl extends oracle.apps.fnd.framework.server.OAViewObjectImpl
{
    public static final String RCS_ID="$Header: ParametersDFVOImpl.java 120.1.12020000.9 2014/06/04 17:50:00 jdoe ship $";
    public static final boolean RCS_ID_RECORDED =
          oracle.apps.fnd.common.VersionInfo.recordClassVersion(RCS_ID,
                                                                "oracle.apps.fnd.cp.srs.webui");


    /* Populate paramaters from from a previous MLS multi-lingual request
     */

    public void populatePreviousMlsRequestParameters(
            String requestId
            )
    {

       // Since we will be creating a row, set max fetch size to 0
        if (getMaxFetchSize() != 0) setMaxFetchSize(0);
        // Drops any rows already cached so that, after the insert below, this view object holds
        // only the copied row.
        clearCache();

        // Build the SQL Statement and Bind Variable list
        final int max_parameters = 100;
        // Three binds on top of the 100 values: the request id, a second input fixed at 0, and the
        // result flag, so plsql_parameters is 103.
        final int plsql_parameters = 3 + max_parameters;
        // The last bind, 103, receives the function's boolean result, which the block turns into
        // 'T' or 'F' so it can be read back as a VARCHAR.
        final int plsql_out_parameter_boolean = plsql_parameters;

        // The call passes binds 1 to 102, so the PL/SQL procedure must accept exactly that many
        // arguments.
        String plsqlStmt = "DECLARE result boolean; retval varchar2(1); BEGIN result := fnd_set_copy.set_program_args(:1, :2 ";
        // Appends :3 through :102; :103 stays outside the call as the target of the final
        // assignment.
        for (int i = 3; i < plsql_parameters; i++)
        {
            plsqlStmt += ", :" + i;
        }

        plsqlStmt += "); if ( result ) then  retval := 'T'; else retval := 'F'; end if; :" + plsql_out_parameter_boolean + " := retval; end;";

        // Declared outside the try so the finally block can close it when prepareCall succeeded
        // but a later step failed.
        CallableStatement stmt = null;

        // Get connection
        oracle.apps.fnd.framework.server.OAApplicationModuleImpl am =
          (oracle.apps.fnd.framework.server.OAApplicationModuleImpl) this.getApplicationModule();
        oracle.apps.fnd.framework.server.OADBTransactionImpl dbTrxn =
          (oracle.apps.fnd.framework.server.OADBTransactionImpl)am.getOADBTransaction();
        // Uses the transaction's own connection, so the PL/SQL runs in the same database session
        // as the rest of the application module's work.
        Connection conn = dbTrxn.getJdbcConnection();

        try
        {
            // Initialize fnd_conc_request_pkg
            initAttributeOrder(conn);

            stmt = conn.prepareCall(plsqlStmt);
            int i = 1;

            // A non-numeric or null requestId makes parseInt throw NumberFormatException, which
            // the catch below turns into an OAException.
            stmt.setInt(i++, Integer.parseInt(requestId));                 // 1. requestId
            stmt.setInt(i++, Integer.parseInt("0"));

            // Register OUT parameters
            for(i= 3; i <= plsql_out_parameter_boolean; i++)
            {
                // Binds 3 to 103 are registered as VARCHAR OUT values: 3 to 102 receive argument
                // values and 103 the 'T'/'F' flag.
                stmt.registerOutParameter(i, Types.VARCHAR);
            }

            stmt.execute();
            oracle.jbo.Row row = createRow();

            boolean myBool ;
            // Any value other than 'T' in either case, including null, is treated as failure.
            String retval = stmt.getString(plsql_out_parameter_boolean);
            if ("T".equalsIgnoreCase(retval)) myBool =true;
            else myBool = false;

            // If we were able to get the parameters ...
            // Take retval out param
            if (myBool)
            {
                // Maps bind i + 2 to Attribute i, e.g. Attribute1 from bind 3 and Attribute100
                // from bind 102; when the function returned false this loop is skipped and the row
                // keeps its attributes unset.
                for(i= 1; i <= max_parameters; i++)
                {
                    stmt.getString(i + 2);
                    row.setAttribute("Attribute" + i, stmt.getString(i + 2));
                }
            }
            stmt.close();
            // The row is inserted whether or not the copy succeeded, so a normal return leaves
            // exactly one row.
            insertRow(row);
        }
        catch (Exception osqle)
        {
            // Any failure inside the try, including from createRow or insertRow, reaches the
            // caller as an OAException carrying only the original message text.
            throw new oracle.apps.fnd.framework.OAException(osqle.getMessage());
        }
        finally
        {
            try
            {
                // Closing an already closed JDBC statement has no effect; if close throws, this
                // OAException replaces any exception already leaving the try.
                if (stmt != null)
                    stmt.close();
            }
            catch( SQLException e )
            {
                throw new oracle.apps.fnd.framework.OAException(e.getMessage());
           }
        }
    }


    /*
     * Populate parameters from a previous request
     */
    public void populatePreviousRequestParameters(
            String requestId
                                    )
    {
        // Since we will be creating a row, set max fetch size to 0
        if (getMaxFetchSize() != 0) setMaxFetchSize(0);
        // As in the multilingual path, cached rows are discarded so the single row inserted below
        // is the only one.
        clearCache();

        // Build the SQL Statement and Bind Variable list
        final int max_parameters = 100;
        // One input bind for the request id plus the 100 OUT values, so plsql_parameters is 101
        // and there is no result flag.
        final int plsql_parameters = 1 + max_parameters;

        String plsqlStmt = "DECLARE BEGIN fnd_request_copy.request_args(:1 ";
        // Adds :2 through :101, giving the procedure 101 arguments.
        for (int i = 2; i <= plsql_parameters; i++)
        {
            plsqlStmt += ", :" + i;
        }
        plsqlStmt += "); end;";

        CallableStatement stmt = null;

        // Get connection
        oracle.apps.fnd.framework.server.OAApplicationModuleImpl am = (oracle.apps.fnd.framework.server.OAApplicationModuleImpl)this.getApplicationModule();
        oracle.apps.fnd.framework.server.OADBTransactionImpl dbTrxn = (oracle.apps.fnd.framework.server.OADBTransactionImpl)am.getOADBTransaction();
        Connection conn = dbTrxn.getJdbcConnection();

        try
        {
            // Initialize fnd_conc_request_pkg
            initAttributeOrder(conn);

            stmt = conn.prepareCall(plsqlStmt);
            int i = 1;

            stmt.setInt(i++, Integer.parseInt(requestId));                 // 1. requestId

            // Register OUT parameters
            for(i= 2; i <= plsql_parameters; i++)
            {
                // Binds 2 to 101 receive the earlier request's argument values.
                stmt.registerOutParameter(i, Types.VARCHAR);
            }

            stmt.execute();
            oracle.jbo.Row row = createRow();
            // Maps bind i + 1 to Attribute i, so Attribute1 comes from bind 2 and Attribute100
            // from bind 101; with no success flag, the values are always copied.
            for(i= 1; i <= max_parameters; i++)
            {
                stmt.getString(i + 1);
                row.setAttribute("Attribute" + i, stmt.getString(i + 1));
            }
            stmt.close();
            insertRow(row);
        }
        catch (Exception osqle)
        {
            // As in the multilingual path, a bad requestId or any SQL error reaches the caller
            // only as an OAException message.
            throw new oracle.apps.fnd.framework.OAException(osqle.getMessage());
        }
        finally
        {
            try
            {
                if (stmt != null)
                    stmt.close();
            }catch( SQLException e )
            {
                throw new oracle.apps.fnd.framework.OAException(e.getMessage());
            }
        }
    }

    /*
     * Initialize the program for submitting a request
     */
    private void initAttributeOrder(Connection conn)
    {
        // Runs before either copy call on the caller's connection, so any package state it sets
        // stays in that database session for the copy that follows.
        String plsqlStmt = "DECLARE BEGIN fnd_conc_request_pkg.fndcpqcr_init(true, true); end;";
        CallableStatement stmt = null;
        try
        {
            stmt = conn.prepareCall(plsqlStmt);
            stmt.execute();
            stmt.close();
        }
        catch (Exception osqle)
        {
            throw new oracle.apps.fnd.framework.OAException(osqle.getMessage());
        }
        finally
        {
            try
            {
                if (stmt != null)
                    stmt.close();
            }catch( SQLException e )
            {
                throw new oracle.apps.fnd.framework.OAException(e.getMessage());
            }
        }

    }


    /**
     * Fills the first row with flexfield defaults, creating the row if the view object is empty; a
     * message-type-1 OAException is returned instead of thrown, and null means none was raised.
     */
    public oracle.apps.fnd.framework.OAException loadDefaultProgramParameters
    ( String appShortName, String conProgramName)
    {
        oracle.apps.fnd.framework.server.OAApplicationModuleImpl am = (oracle.apps.fnd.framework.server.OAApplicationModuleImpl)this.getApplicationModule();
        // When a current row exists the cache is cleared, discarding rows left by an earlier
        // populate call before the row count is checked.
        if (getCurrentRow() != null)
        {
           clearCache();
        }
        getRowCount();
        OAException exc = null;
        // An empty view object gets one new row so first() below has a row to fill.
        if (getRowCount() < 1)
        {
          insertRow(createRow());
        }
        // reset moves back before the first row, so first returns the row to fill whether it was
        // created here or already present.
        reset();
        Row row = first();
        try
        {
        // The flexfield name is "$SRS$." plus the program name, e.g. "$SRS$.MYPROG" for program
        // MYPROG.
        oracle.apps.fnd.framework.OAFlexUtils.populateRowWithDFFDefaultValues(
                    row,
                    appShortName,
                    "$SRS$." + conProgramName,
                    null,
                    null,
                    null);
        }
        catch (OAException oe) {
           // Message type 1 is returned to the caller, everything else is rethrown
           if (oe.getMessageType() == 1)
               exc = oe;
           else
               throw oe;
        }
        return exc;
    }

    /**
     * paramData is a String that is blank if prev. Parameters are to be fetched OR 
     * 'Y' or 'N' from the user, depending on "Use Defaults" checkbox
     */
    public void populateParameters(String requestId, String paramData
                                    )
    {
        oracle.apps.fnd.framework.server.OAApplicationModuleImpl am = (oracle.apps.fnd.framework.server.OAApplicationModuleImpl)this.getApplicationModule();
        oracle.apps.fnd.framework.server.OAViewObjectImpl programVO = (oracle.apps.fnd.framework.server.OAViewObjectImpl)am.findViewObject("ProgramVO");
        Row progRow = null;
        // ProgramVO's first row names the program; if the view object or its row is missing,
        // nothing is populated.
        if (programVO != null)
        {
           programVO.reset();
           progRow = programVO.first() ;
        }

        if (progRow != null)
        {
            Boolean mlsFalse = Boolean.FALSE;
            OAApplicationModule cam = (OAApplicationModule) am.findApplicationModule("CommonAM");

            String appShortName     = (String)progRow.getAttribute("ApplicationShortName");
            String conProgName = (String)progRow.getAttribute("Programname");
            // Evaluated before paramData is checked, so requestIsMLS is called even when defaults
            // are loaded; its result is unboxed only on the copy branch, where it must not be
            // null.
            Boolean isMLS  = (Boolean) cam.invokeMethod("requestIsMLS", new Serializable[]{requestId});
            // Only "Y" loads defaults; a blank, "N" or null value copies the earlier request's
            // arguments.
            if ("Y".equals(paramData) )
                loadDefaultProgramParameters(appShortName, conProgName);
            else
            {
            if (isMLS.booleanValue())
            {
                populatePreviousMlsRequestParameters(requestId);
            }
            else
            {
                populatePreviousRequestParameters(requestId);
            } }
       }
    }

    /**
     * Validates the current row, or else the first row, created if needed, against the program's
     * flexfield, and returns the resulting OAException or null when validation passed.
     */
    public oracle.apps.fnd.framework.OAException validateParameters()
    {
        oracle.apps.fnd.framework.server.OAApplicationModuleImpl am = (oracle.apps.fnd.framework.server.OAApplicationModuleImpl)this.getApplicationModule();
        // ProgramVO must exist and have a row, since first() is used here without a check.
        String conProgName =  (String)am.findViewObject("ProgramVO").first().getAttribute("Programname");
        String appName =  (String)am.findViewObject("ProgramVO").first().getAttribute("Applicationname");

        Row row = getCurrentRow();
        if (row == null)
        {
           if (getRowCount() < 1)
           {
              insertRow(createRow());
           }
           reset();
           row = first();
        }

        // Valid starts TRUE and is set to FALSE below only when validation produced an exception.
        row.setAttribute("Valid",Boolean.TRUE);
        oracle.apps.fnd.framework.OAException exc = null;

        {
                        // 1. Then call the constraint based validation
            oracle.apps.fnd.framework.OAException dffExc = null;
            try {
               // Validation errors are caught and kept rather than thrown, so Valid can be updated
               // before the exception goes back to the caller.
               oracle.apps.fnd.framework.OAFlexUtils.validateRowWithDFFValues(
                                   row,
                                   appName,
                                   "$SRS$." + conProgName,
                                   null,
                                   null);
            }
            catch (OAException oe)
            {
               dffExc =  oe;
            }

                        // 2. take care of bundling the return exceptions in a bundle.
            if (exc != null && dffExc!= null)
            {
                    exc= OAException.getBundledOAException(new Throwable[]{exc, dffExc});

            }
            else if (exc != null)
            {
                    // do nothing
            }
            else if (dffExc!=null)
            {
                    exc = dffExc;
            }
        }
        if (exc!=null)
        {
            row.setAttribute("Valid",Boolean.FALSE);
        }
        // The exception is returned, not thrown, so the caller decides how to show it.
        return exc;
    }
}
