/*
 * Wraps the PL/SQL packages fnd_request, fnd_delivery, fnd_conc_release_class_utils and
 * FND_MESSAGE in Java methods that all run on the one JDBC connection given to the constructor.
 * Each method builds an anonymous PL/SQL block as a string, binds its arguments by position,
 * executes it through a CallableStatement and closes the statement. Most blocks turn the package
 * function's BOOLEAN result into 'T' or 'F' in a VARCHAR out parameter; an 'F' makes the method
 * call retrievePLSQLError, whose text becomes the message of the thrown exception, while a
 * SQLException is rethrown with its message only. submitRequest instead returns the new request id
 * from an INTEGER out parameter and treats zero or less as failure. Where a PL/SQL boolean
 * argument is needed (submitRequest, setPrintOptions, addFtp), the literal TRUE or FALSE is
 * written into the block text rather than bound, which shifts the later bind positions.
 */
package oracle.apps.fnd.cp.request;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Date;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.ParseException;
import java.util.Vector;

import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.OANLSServices;
import oracle.apps.fnd.oam.sdk.util.VaultUtil;

/**
 * <p> Helper class that invokes PL/SQL API FND_REQUEST.SUBMIT_REQUEST to submit a concurrent request from a Java program
 */
public class ConcurrentRequest
{
    public static final String RCS_ID = "$Header: ConcurrentRequest.java 120.16.12020000.6 2015/04/01 18:41:43 devuser ship $";
    /**
     * Connection every method prepares its statements on; the class stores it but never commits or
     * closes it, so the caller owns its lifetime and every call made through one instance runs in
     * that connection's database session.
     */
    Connection mConn;
    public static final String CANCEL_FLAG = "C";
    public static final String HOLD_FLAG = "H";

    public static final String REPEAT_EVERY_MONTH = "MONTHS";
    public static final String REPEAT_EVERY_DAY = "DAYS";
    public static final String REPEAT_EVERY_HOUR = "HOURS";
    public static final String REPEAT_EVERY_MINUTE = "MINUTES";

    public static final String REPEAT_INTERVAL_START = "START";
    public static final String REPEAT_INTERVAL_END = "END";

    public static final String DO_NOT_SHOW = "NO";
    public static final String SHOW = "YES";
    public static final String SHOW_ON_ERROR = "ERROR";
    public static final String SHOW_ON_WARNING = "WARNING";

    
    /**
     *
     * @param conn Connection
     */
    public ConcurrentRequest(Connection conn)
    {
        // No check is made here; a null connection shows up only as a NullPointerException at the
        // first prepareCall in any method.
        mConn = conn;
    }

    /**
     *
     * @param applicationName String
     * @param programName String
     * @param description String
     * @param startTime String
     * @param sFlag boolean
     * @param arguments Vector
     * @throws RequestSubmissionException
     * @return int
     */
    public int submitRequest(String applicationName,
                             String programName,
                             String description,
                             String startTime,
                             boolean sFlag,
                             Vector arguments) throws RequestSubmissionException
    {
        // retValue is returned only after it passes the positive check below, so a value that
        // reaches the caller is always greater than zero.
        int i, retValue = -1;
        // Builds the block piece by piece: positions :1 to :4 are application, program,
        // description and start time, then the literal flag, then one placeholder per argument
        // starting at :5, then the out placeholder that receives reqId.
        String sql = "declare reqId number; " + 
                     "begin " + 
                     "reqId := fnd_request.submit_request" + "(" + 
                     ":1" + "," + 
                     ":2" + "," + 
                     ":3" + "," + 
                     ":4" + ", ";

        // The flag goes into the SQL text as TRUE or FALSE instead of being bound, so the fifth
        // submit_request argument is a literal and bind numbering continues at :5 for the first
        // element of arguments.
        if (sFlag)
        {
            sql = sql + 
                    " TRUE ";
        }
        else
        {
            sql = sql + 
                    " FALSE ";
        }

        // Example: with three arguments the loop appends ,:5,:6,:7; an empty vector appends
        // nothing. A null vector throws NullPointerException here, before any statement is
        // prepared.
        for (i = 0; i < arguments.size(); i++)
        {
            sql = sql + "," + ":" + 
                        (i + 5);
        }

        // The out placeholder number is arguments.size() + 5, e.g. :8 for three arguments or :5
        // for none, and it has to equal the ctr + 1 registered further down or the binds will not
        // line up with the text.
        sql = sql + 
              ")" + 
              ";" + 
              " :" + (arguments.size() + 5) + ":=" + " reqId" + ";" + 
              " end" + ";" + " ";

        CallableStatement call = null;
        try
        {
            // ctr starts at 4 so that with no arguments the loop leaves it unchanged and the out
            // parameter lands on position 5, matching the text built above.
            int ctr = 4;
            // Any mismatch between the assembled text and the binds that follow is reported by the
            // driver as a SQLException, which the handler below turns into
            // RequestSubmissionException.
            call = mConn.prepareCall(sql);
            call.setString(1, applicationName);
            call.setString(2, programName);
            call.setString(3, description);
            call.setString(4, startTime);

            for (i = 0; i < arguments.size(); i++)
            {
                // After the last pass ctr is 4 + size, e.g. 7 for three arguments, which puts the
                // out parameter at 8 as in the text.
                ctr = 4 + i + 1;
                // Each element is cast to String; an element of another type throws
                // ClassCastException, which is not a SQLException and so passes the catch below
                // unwrapped.
                call.setString(ctr, (String)arguments.elementAt(i));
            }

            // The out parameter is registered before execute, as JDBC requires, with INTEGER type
            // so the block's numeric reqId can be read with getInt.
            call.registerOutParameter(ctr + 1, Types.INTEGER);
            call.execute();
            retValue = call.getInt(ctr + 1);
            // A non-positive id means the submission did not produce a request; the message is
            // read from FND_MESSAGE on the same connection before the exception is raised.
            if (retValue <= 0)
            {
                throw new RequestSubmissionException(retrievePLSQLError());
            }
            call.close();
        }
        catch (SQLException e)
        {
            // JDBC failures, including an unhandled error raised inside the PL/SQL block, are
            // reported with only the driver's message text; the error code and SQL state are
            // dropped.
            throw new RequestSubmissionException(e.getMessage());
        }
        finally
        {
            // Runs on every exit, so the statement is released even when an exception is thrown;
            // an error from close is swallowed so it never replaces the exception already in
            // flight.
            if (call != null)
            {
                try
                {
                    call.close();
                }
                catch (SQLException e)
                {
                }
            }
        }
        return retValue;

    }

    /**
     * 
     * @param emailAddress String
     * @param sendIfNormal boolean
     * @param sendIfWarning boolean
     * @param sendIfError boolean
     * @throws AddNotifyException
     */
    public void addNotification(String emailAddress,
                                boolean sendIfNormal,
                                boolean sendIfWarning,
                                boolean sendIfError) throws AddNotifyException
    {
        // The block maps add_notification's BOOLEAN result to 'T' or 'F' in the VARCHAR out
        // parameter :5 so the Java side can read it as a string.
        String sql = "declare b boolean; " + 
                     "retval varchar2(1); " + 
                     "begin " + 
                     "b := fnd_request.add_notification" + "(" + ":1" + "," + 
                     ":2" + "," + ":3" + "," + ":4" + ")" + ";" + " " + 
                     " if ( b ) then " + 
                     " retval := 'T'; " + "else retval := 'F'; " + 
                     " end if;" + " :5" + " := retval; " + "end;" + " ";

        CallableStatement call = null;
        // Each Java flag becomes 'Y' or 'N' and is bound as a string, unlike the literal flag in
        // submitRequest; e.g. (true, false, true) binds 'Y', 'N', 'Y' to :2, :3 and :4.
        String call1 = "Y";
        String call2 = "Y";
        String call3 = "Y";
        if (sendIfNormal == false)
        {
            call1 = "N";
        }
        if (sendIfWarning == false)
        {
            call2 = "N";
        }
        if (sendIfError == false)
        {
            call3 = "N";
        }
        try
        {
            call = mConn.prepareCall(sql);
            call.setString(1, emailAddress);
            call.setString(2, call1);
            call.setString(3, call2);
            call.setString(4, call3);
            // Registered before execute so the 'T' or 'F' written by the block can be read back
            // with getString.
            call.registerOutParameter(5, Types.VARCHAR);
            call.execute();
            // Only an exact 'F' counts as failure; the detail comes from retrievePLSQLError, whose
            // FND_MESSAGE text becomes the AddNotifyException message.
            if (call.getString(5).equals("F"))
            {
                throw new AddNotifyException(retrievePLSQLError());
            }
            call.close();
        }
        catch (SQLException e)
        {
            // Database errors are reported with the same exception type as a false result, so
            // callers see one exception type for both kinds of failure.
            throw new AddNotifyException(e.getMessage());
        }
        finally
        {
            if (call != null)
            {
                try
                {
                    call.close();
                }
                catch (SQLException e)
                {
                }
            }
        }
    }
    
    /**
     * 
     * @param orgId String
     * @throws Exception
     */
    public void setOrgID(String orgId) throws Exception
    {
        // The block has no out parameter, so success is judged only by the absence of an
        // exception.
        String sql = "DECLARE " + 
                     "BEGIN " + 
                     "fnd_request.set_org_id(:1); " + 
                     "end;";
        CallableStatement call = null;
        try
        {

            call = mConn.prepareCall(sql);
            // orgId must be a decimal integer string such as "204"; a null or non-numeric value
            // throws NumberFormatException, which the broad catch below turns into an OAException
            // like any SQL error.
            call.setInt(1, Integer.parseInt(orgId));
            call.execute();
            call.close();
        }
        catch (Exception e)
        {
            // Although the method declares throws Exception, every failure inside the try, parse
            // or database, reaches the caller as an OAException carrying the original message.
            throw new OAException(e.getMessage());
        }
        finally
        {
            if (call != null)
            {
                try
                {
                    call.close();
                }
                catch (SQLException e)
                {
                }
            }
        }
    
    }

    /**
     * 
     * @param langName String
     * @param languageCode String
     * @param territoryCode String
     * @throws Exception
     */
    public void addLanguage(String langName,
                            String languageCode,
                            String territoryCode) throws Exception
    {
        // Delegates to the four-argument form with the sort fixed to "BINARY", so callers that
        // need another sort must use that form.
        addLanguage(langName, languageCode, territoryCode, "BINARY");

    }

    /**
     * 
     * @param langName String
     * @param languageCode String
     * @param territoryCode String
     * @param nls_sort String
     * @throws Exception
     */
    public void addLanguage(String langName,
                            String languageCode,
                            String territoryCode,
                            String nls_sort) throws Exception
    {
        // The four inputs map to :1 to :4 in parameter order, and the boolean result of
        // add_language comes back through :5 as 'T' or 'F'.
        String sql = "declare b boolean; " + 
                     "retval varchar2(1); " + 
                     "begin " + 
                     "b := fnd_request.add_language" + "(" + ":1" + "," + 
                     ":2" + ", " + ":3" + ", " + ":4" + ")" + ";" + " " + 
                     " if ( b ) then " + 
                     " retval := 'T'; " + "else retval := 'F'; " + 
                     " end if;" + " :5" + " := retval; " + "end;" + " ";

        CallableStatement call = null;

        try
        {
            call = mConn.prepareCall(sql);
            call.setString(1, langName);
            call.setString(2, languageCode);
            call.setString(3, territoryCode);
            call.setString(4, nls_sort);
            call.registerOutParameter(5, Types.VARCHAR);
            call.execute();
            if (call.getString(5).equals("F"))
            {
                // A plain Exception thrown here is not a SQLException, so it passes the catch
                // below unchanged and carries the FND_MESSAGE text.
                throw new Exception(retrievePLSQLError());
            }
            call.close();
        }
        catch (SQLException e)
        {
            // Driver errors are rethrown as a plain Exception with the message only, so callers
            // cannot tell them apart from an 'F' result by type.
            throw new Exception(e.getMessage());
        }
        finally
        {
            if (call != null)
            {
                try
                {
                    call.close();
                }
                catch (SQLException e)
                {
                }
            }
        }
    }

    /**
     * 
     * @param applicationShortName String
     * @param templateName String
     * @param templateDescription String
     * @param templateLanguage String
     * @param territoryCode String
     * @throws Exception
     */
    public void addLayout(String applicationShortName,
                          String templateName,
                          String templateDescription,
                          String templateLanguage,
                          String territoryCode) throws Exception
    {
        // Five inputs go to add_layout in parameter order with the result in :6; the six-argument
        // overload below adds outputFormat as :6 and moves the result to :7.
        String sql = "declare b boolean; " + 
                     "retval varchar2(1); " + 
                     "begin " + 
                     "b := fnd_request.add_layout" + "(" + ":1" + "," + 
                     ":2" + "," + ":3" + "," + ":4" + "," + ":5" + ")" + ";" + 
                     " " + " if ( b ) then " + " retval := 'T'; " + 
                     "else retval := 'F'; " + " end if;" + " :6" + 
                     " := retval; " + "end;" + " ";

        CallableStatement call = null;

        try
        {
            call = mConn.prepareCall(sql);
            call.setString(1, applicationShortName);
            call.setString(2, templateName);
            call.setString(3, templateDescription);
            call.setString(4, templateLanguage);
            call.setString(5, territoryCode);
            call.registerOutParameter(6, Types.VARCHAR);
            call.execute();
            if (call.getString(6).equals("F"))
            {
                // Same reporting rule as addLanguage: this plain Exception is not caught by the
                // SQLException handler, so the FND_MESSAGE text reaches the caller directly.
                throw new Exception(retrievePLSQLError());
            }
            call.close();
        }
        catch (SQLException e)
        {
            throw new Exception(e.getMessage());
        }
        finally
        {
            if (call != null)
            {
                try
                {
                    call.close();
                }
                catch (SQLException e)
                {
                }
            }
        }
    }

    /**
     * 
     * @param applicationShortName String
     * @param templateName String
     * @param templateDescription String
     * @param templateLanguage String
     * @param territoryCode String
     * @param outputFormat String
     * @throws Exception
     */
    public void addLayout(String applicationShortName,
                          String templateName,
                          String templateDescription,
                          String templateLanguage,
                          String territoryCode,
                          String outputFormat) throws Exception
    {
        // Only the placeholder count differs from the five-argument version: outputFormat is
        // passed as the sixth argument to add_layout.
        String sql = "declare b boolean; " + 
                     "retval varchar2(1); " + 
                     "begin " + 
                     "b := fnd_request.add_layout" + "(" + ":1" + "," + 
                     ":2" + "," + ":3" + "," + ":4" + "," + ":5" + "," + ":6" + 
                     ")" + ";" + " " + " if ( b ) then " + " retval := 'T'; " + 
                     "else retval := 'F'; " + " end if;" + " :7" + 
                     " := retval; " + "end;" + " ";

        CallableStatement call = null;

        try
        {
            call = mConn.prepareCall(sql);
            call.setString(1, applicationShortName);
            call.setString(2, templateName);
            call.setString(3, templateDescription);
            call.setString(4, templateLanguage);
            call.setString(5, territoryCode);
            call.setString(6, outputFormat);
            call.registerOutParameter(7, Types.VARCHAR);
            call.execute();
            // Position 7 here, not 6, because the extra outputFormat input takes position 6.
            if (call.getString(7).equals("F"))
            {
                throw new Exception(retrievePLSQLError());
            }
            call.close();
        }
        catch (SQLException e)
        {
            throw new Exception(e.getMessage());
        }
        finally
        {
            if (call != null)
            {
                try
                {
                    call.close();
                }
                catch (SQLException e)
                {
                }
            }
        }
    }


    /**
     * 
     * @param emailAddress String
     * @throws AddNotifyException
     */
    public void addNotification(String emailAddress) throws AddNotifyException
    {
        // Shortcut that asks for notification on all three outcomes, binding 'Y' to each of the
        // three flag positions.
        addNotification(emailAddress, true, true, true);
    }

    /**
     * 
     * @param printerName String
     * @param printerType int
     * @param style String
     * @throws AddPrinterException
     */
    public void addPrinter(String printerName, int printerType, String style) throws AddPrinterException
    {
        // The result flag comes back through :4 after the three inputs.
        String sql = "declare b boolean; " + 
                     "retval varchar2(1); " + 
                     "begin " + "b := fnd_request.add_printer" + "(" + ":1" + 
                     "," + ":2" + "," + ":3" + ")" + ";" + " " + 
                     " if ( b ) then " + " retval := 'T'; " + "else retval := 'F'; " + 
                     " end if;" + " :4" + " := retval; " + "end;" + " ";

        CallableStatement call = null;
        try
        {
            call = mConn.prepareCall(sql);
            call.setString(1, printerName);
            // printerType is bound as a number, while the name and style are bound as strings.
            call.setInt(2, printerType);
            call.setString(3, style);
            call.registerOutParameter(4, Types.VARCHAR);
            call.execute();
            if (call.getString(4).equals("F"))
            {
                throw new AddPrinterException(retrievePLSQLError());
            }
            call.close();
        }
        catch (SQLException e)
        {
            throw new AddPrinterException(e.getMessage());
        }
        finally
        {
            if (call != null)
            {
                try
                {
                    call.close();
                }
                catch (SQLException e)
                {
                }
            }
        }
    }

    /**
     * 
     * @param printerName String
     * @param style String
     * @param copies int
     * @param sFlag boolean
     * @param printFlags String
     * @throws SetPrintOptionsException
     */
    public void setPrintOptions(String printerName,
                                String style,
                                int copies,
                                boolean sFlag,
                                String printFlags) throws SetPrintOptionsException
    {
        // The text is split so the literal for sFlag can sit as the fourth set_print_options
        // argument, between copies (:3) and printFlags.
        String sql = "declare b boolean; " + 
                     "retval varchar2(1); " + 
                     "begin " + 
                     "b := fnd_request.set_print_options" + "(" + ":1" + "," + 
                     ":2" + "," + ":3" + ", ";

        if (sFlag)
        {
            sql = sql + 
                    " TRUE ";

        }
        else
        {
            sql = sql + 
                    " FALSE ";
        }

        // Because the flag is a literal, the remaining bind positions are :4 for printFlags and :5
        // for the result, not :5 and :6.
        sql = sql + 
              ",:4) ; " + 
              " if ( b ) then " + 
              " retval := 'T'; else retval := 'F'; " + 
              " end if; :5 := retval; end;" + " ";

        CallableStatement call = null;
        try
        {
            call = mConn.prepareCall(sql);
            call.setString(1, printerName);
            call.setString(2, style);
            // copies is bound as an integer; no range check is made here, so any value, including
            // zero or a negative one, is passed on to the PL/SQL call.
            call.setInt(3, copies);
            call.setString(4, printFlags);
            call.registerOutParameter(5, Types.VARCHAR);
            call.execute();
            if (call.getString(5).equals("F"))
            {
                throw new SetPrintOptionsException(retrievePLSQLError());
            }
            call.close();
        }
        catch (SQLException e)
        {
            throw new SetPrintOptionsException(e.getMessage());
        }
        finally
        {
            if (call != null)
            {
                try
                {
                    call.close();
                }
                catch (SQLException e)
                {
                }
            }
        }
    }

    /**
     * 
     * @param rClass String
     * @param id String
     * @param sdate String
     * @param day String
     * @throws SetReleaseClassException
     */
    public void setReleaseClass(String rClass,
                                String id,
                                String sdate,
                                String day) throws SetReleaseClassException
    {
        // Binds the four strings to set_rel_class_options in the order rClass, id, sdate, day,
        // with the result in :5.
        String sql = "declare b boolean; " + 
                     "retval varchar2(1); " + 
                     "begin " + 
                     "b := fnd_request.set_rel_class_options" + "(" + ":1" + 
                     "," + ":2" + "," + ":3" + "," + ":4" + ")" + ";" + " " + 
                     " if ( b ) then " + 
                     " retval := 'T'; " + "else retval := 'F'; " + 
                     " end if;" + " :5" + " := retval; " + "end;" + " ";

        CallableStatement call = null;

        try
        {
            call = mConn.prepareCall(sql);
            call.setString(1, rClass);
            call.setString(2, id);
            // sdate is bound as a string and not converted to a date here, unlike the date
            // arguments of setSpecificSchedule.
            call.setString(3, sdate);
            call.setString(4, day);
            call.registerOutParameter(5, Types.VARCHAR);
            call.execute();
            if (call.getString(5).equals("F"))
            {
                throw new SetReleaseClassException(retrievePLSQLError());
            }
            call.close();
        }
        catch (SQLException e)
        {
            throw new SetReleaseClassException(e.getMessage());
        }
        finally
        {
            if (call != null)
            {
                try
                {
                    call.close();
                }
                catch (SQLException e)
                {
                }
            }
        }
    }
    
    /**
     * 
     * @param restartWhen String
     * @param increment double
     * @param restartFrom String
     * @param delayUntil String
     * @param increment_dates String
     * @throws SetRepeatOptionException
     */
    public void setRepeatOptions(String restartWhen,
                                 double increment,
                                 String restartFrom,
                                 String delayUntil,
                                 String increment_dates) throws SetRepeatOptionException
    {
        // The two setRepeatOptions overloads share this block text; they differ only in how
        // increment is bound to :2, setDouble here and setInt in the int version, so a call with
        // an int argument picks the int overload.
        String sql = "declare b boolean; " + 
                     "retval varchar2(1); " + 
                     "begin " + 
                     "b := fnd_request.set_repeat_options" + "(" + ":1" + "," + 
                     ":2" + "," + ":3" + "," + ":4" + "," + ":5" + ")" + ";" + 
                     " " + " if ( b ) then " + " retval := 'T'; " + 
                     "else retval := 'F'; " + " end if;" + " :6" + 
                     " := retval; " + "end;" + " ";

        CallableStatement call = null;

        try
        {
            call = mConn.prepareCall(sql);
            call.setString(1, restartWhen);
            // Fractional increments such as 1.5 keep their fraction here; the int overload can
            // only send whole numbers.
            call.setDouble(2, increment);
            call.setString(3, restartFrom);
            call.setString(4, delayUntil);
            call.setString(5, increment_dates);
            call.registerOutParameter(6, Types.VARCHAR);
            call.execute();
            if (call.getString(6).equals("F"))
            {
                // A false result from set_repeat_options becomes SetRepeatOptionException with the
                // FND_MESSAGE text as its message.
                throw new SetRepeatOptionException(retrievePLSQLError());
            }
            call.close();
        }
        catch (SQLException e)
        {
            throw new SetRepeatOptionException(e.getMessage());
        }
        finally
        {
            if (call != null)
            {
                try
                {
                    call.close();
                }
                catch (SQLException e)
                {
                }
            }
        }
    }

    /**
     *
     * @param restartWhen String
     * @param increment int
     * @param restartFrom String
     * @param delayUntil String
     * @param increment_dates String
     * @throws SetRepeatOptionException
     */
    public void setRepeatOptions(String restartWhen,
                                 int increment,
                                 String restartFrom,
                                 String delayUntil,
                                 String increment_dates) throws SetRepeatOptionException
    {
        String sql = "declare b boolean; " + 
                     "retval varchar2(1); " + 
                     "begin " + 
                     "b := fnd_request.set_repeat_options" + "(" + ":1" + "," + 
                     ":2" + "," + ":3" + "," + ":4" + "," + ":5" + ")" + ";" + 
                     " " + " if ( b ) then " + " retval := 'T'; " + 
                     "else retval := 'F'; " + " end if;" + " :6" + 
                     " := retval; " + "end;" + " ";

        CallableStatement call = null;

        try
        {
            call = mConn.prepareCall(sql);
            call.setString(1, restartWhen);
            // Whole-number increment bound with setInt; e.g. 2 is sent as the number 2.
            call.setInt(2, increment);
            call.setString(3, restartFrom);
            call.setString(4, delayUntil);
            call.setString(5, increment_dates);
            call.registerOutParameter(6, Types.VARCHAR);
            call.execute();
            if (call.getString(6).equals("F"))
            {
                throw new SetRepeatOptionException(retrievePLSQLError());
            }
            call.close();
        }
        catch (SQLException e)
        {
            throw new SetRepeatOptionException(e.getMessage());
        }
        finally
        {
            if (call != null)
            {
                try
                {
                    call.close();
                }
                catch (SQLException e)
                {
                }
            }
        }
    }
    
    /**
     * Sets the recalc parameters option of the request.
     * @param recalcOption String
     * @throws OAException
     */
    public void setRecalcParametersOption(String recalcOption) throws OAException
    {
        // No result flag is read; failure shows up only as an exception, which the broad catch
        // turns into OAException.
        String sql = "DECLARE " + 
                     "BEGIN " + 
                     "fnd_request.set_recalc_parameters_option(:1); " + 
                     "end;";
        CallableStatement call = null;
        try
        {

            call = mConn.prepareCall(sql);
            call.setString(1, recalcOption);
            call.execute();
            call.close();
        }
        catch (Exception e)
        {
            // Catching Exception rather than SQLException means runtime errors inside the try,
            // such as a null connection, are also rethrown as OAException with their message.
            throw new OAException(e.getMessage());
        }
        finally
        {
            if (call != null)
            {
                try
                {
                    call.close();
                }
                catch (SQLException e)
                {
                }
            }
        }
    }

    /**
     * Assigns a specific schedule to a release class.
     * @param effectiveStartDate String
     * @param effectiveEndDate String
     * @param specificScheduleName String
     * @param rClassId int
     * @param oans OANLSServices
     * @throws ParseException
     * @throws SetSpecificScheduleException
     */
    public void setSpecificSchedule(String effectiveStartDate,
                                    String effectiveEndDate,
                                    String specificScheduleName,
                                    int rClassId,
                                    OANLSServices oans) throws ParseException,
                                                              SetSpecificScheduleException
    {
        // This block calls fnd_conc_release_class_utils rather than fnd_request and takes the
        // release class id first, then the schedule name and the two dates, with the result in :5.
        String sql = "declare b boolean; retval varchar2(1); begin b := fnd_conc_release_class_utils.assign_specific_sch(:1,:2,:3,:4);  if ( b ) then  retval := 'T'; else retval := 'F';  end if; :5 := retval; end; ";

        CallableStatement call = null;
        // Both dates are parsed before the try, so a ParseException reaches the caller unwrapped
        // and no statement is prepared; a null string becomes a null Date that is bound as such.
        Date effectiveStartDateT = getDateFromString(effectiveStartDate, oans);
        Date effectiveEndDateT = getDateFromString(effectiveEndDate, oans);

        try
        {
            call = mConn.prepareCall(sql);
            // rClassId is bound as a number, while the schedule name is a string.
            call.setInt(1, rClassId);
            call.setString(2, specificScheduleName);
            // setDate binds the java.sql.Date values built by getDateFromString, so the block
            // receives DATE values rather than text.
            call.setDate(3, effectiveStartDateT);
            call.setDate(4, effectiveEndDateT);
            call.registerOutParameter(5, Types.VARCHAR);
            call.execute();
            if (call.getString(5).equals("F"))
            {
                throw new SetSpecificScheduleException(retrievePLSQLError());
            }
            call.close();
        }
        catch (SQLException e)
        {
            throw new SetSpecificScheduleException(e.getMessage());
        }
        finally
        {
            if (call != null)
            {
                try
                {
                    call.close();
                }
                catch (SQLException e)
                {
                }
            }
        }
    }

    /**
     * Sets the increment dates option of the request.
     * @param incrementdatesOption String
     * @throws OAException
     */
    public void setIncrementDatesOption(String incrementdatesOption) throws OAException
    {
        // Same shape as setRecalcParametersOption: one string in, no result read, and any failure
        // rethrown as OAException.
        String sql = "DECLARE " + 
                     "BEGIN " + 
                     "fnd_request.set_increment_dates_option(:1); " + 
                     "end;";
        CallableStatement call = null;
        try
        {

            call = mConn.prepareCall(sql);
            call.setString(1, incrementdatesOption);
            call.execute();
            call.close();
        }
        catch (Exception e)
        {
            throw new OAException(e.getMessage());
        }
        finally
        {
            if (call != null)
            {
                try
                {
                    call.close();
                }
                catch (SQLException e)
                {
                }
            }
        }
    }

    /**
     * Shortest form: the data group and numeric characters are sent as null and nlsSort as
     * "BINARY".
     */
    public void setRequestOptions(String implicitOption,
                                  String protectedOption,
                                  String languageOption,
                                  String territoryOption) throws SetRequestOptionException
    {
        setRequestOptions(implicitOption, protectedOption, languageOption, territoryOption, null, null,
                          "BINARY");
    }

    /**
     * Adds data group and numeric characters while still fixing nlsSort to "BINARY".
     */
    public void setRequestOptions(String implicitOption,
                                  String protectedOption,
                                  String languageOption,
                                  String territoryOption,
                                  String dataGroupOption,
                                  String numericCharacters) throws SetRequestOptionException
    {
        setRequestOptions(implicitOption, protectedOption, languageOption, territoryOption, dataGroupOption, numericCharacters,
                          "BINARY");
    }

    /**
     * Full form that both shorter overloads reach; seven strings go to set_options as :1 to :7 and
     * the result flag comes back in :8.
     */
    public void setRequestOptions(String implicitOption,
                                  String protectedOption,
                                  String languageOption,
                                  String territoryOption,
                                  String dataGroupOption,
                                  String numericCharacters,
                                  String nlsSort) throws SetRequestOptionException
    {
        String sql = "declare b boolean; " + 
                     "retval varchar2(1); " + 
                     "begin " + 
                     "b := fnd_request.set_options" + "(" + ":1" + "," + ":2" + 
                     "," + ":3" + "," + ":4" + "," + ":5" + "," + ":6" + "," + 
                     ":7" + ")" + ";" + " " + " if ( b ) then " + 
                     " retval := 'T'; " + "else retval := 'F'; " + " end if;" + 
                     " :8" + " := retval; " + "end;" + " ";

        CallableStatement call = null;
        try
        {
            call = mConn.prepareCall(sql);
            call.setString(1, implicitOption);
            call.setString(2, protectedOption);
            call.setString(3, languageOption);
            call.setString(4, territoryOption);
            // Null values from the shorter overloads are bound with setString and reach the block
            // as SQL NULL.
            call.setString(5, dataGroupOption);
            call.setString(6, numericCharacters);
            call.setString(7, nlsSort);
            call.registerOutParameter(8, Types.VARCHAR);
            call.execute();
            if (call.getString(8).equals("F"))
            {
                // A false result from set_options is reported with the FND_MESSAGE text; a
                // SQLException below is reported with the driver text, both as
                // SetRequestOptionException.
                throw new SetRequestOptionException(retrievePLSQLError());
            }
            call.close();
        }
        catch (SQLException e)
        {
            throw new SetRequestOptionException(e.getMessage());
        }
        finally
        {
            if (call != null)
            {
                try
                {
                    call.close();
                }
                catch (SQLException e)
                {
                }
            }
        }
    }

    /**
     * Reads the pending message with FND_MESSAGE.GET on the same connection; it is called by every
     * method that sees a failure result, right before that method throws.
     */
    private String retrievePLSQLError()
    {
        String sql = "BEGIN :1:=FND_MESSAGE.GET; END;";
        String errMsg = "";
        CallableStatement call = null;
        try
        {
            call = mConn.prepareCall(sql);
            call.registerOutParameter(1, Types.VARCHAR);
            call.execute();
            // getString returns null when GET yields SQL NULL, and that null is what the caller's
            // exception then carries as its message.
            errMsg = call.getString(1);
            call.close();
        }
        catch (SQLException e)
        {
            // If reading the message fails, the driver's message about that failure is returned
            // instead of the PL/SQL error text.
            errMsg = e.getMessage();
        }
        finally
        {
            if (call != null)
            {
                try
                {
                    call.close();
                }
                catch (SQLException e)
                {
                }
            }
        }
        // Callers pass the returned text straight into their exception constructors without
        // checking it.
        return errMsg;
    }

    /**
     * The block discards set_deferred's boolean result, so only a SQLException signals failure
     * here.
     */
    public void setDeferred() throws SetDeferredException
    {
        String sql = "declare b boolean; " + "begin " + 
                     "b := fnd_request.set_deferred" + "(" + ")" + ";" + " " + 
                     "end;" + " ";

        CallableStatement call = null;
        try
        {
            call = mConn.prepareCall(sql);
            call.execute();
            call.close();
            // Clearing call after closing it keeps the finally block from closing the same
            // statement a second time.
            call = null;
        }
        catch (SQLException e)
        {
            throw new SetDeferredException(e.getMessage());
        }
        finally
        {
            if (call != null)
            {
                try
                {
                    call.close();
                }
                catch (SQLException e)
                {
                }
            }
        }
    }

    /**
     * Passes a request id to set_def_request_id; an 'F' result or a SQLException becomes
     * SetDeferredRequestException.
     */
    public void setDeferredRequest(int reqId) throws SetDeferredRequestException
    {
        String sql = "declare b boolean; " + 
                     "retval varchar2(1); " + 
                     "begin " + 
                     "b := fnd_request.set_def_request_id(:1);" + 
                     " " + " if ( b ) then " + " retval := 'T'; " + 
                     "else retval := 'F'; " + " end if;" + " :2" + 
                     " := retval; " + "end;" + " ";

        CallableStatement call = null;
        try
        {
            call = mConn.prepareCall(sql);
            // reqId is bound as a number; no check for zero or negative values is made before the
            // call.
            call.setInt(1, reqId);
            call.registerOutParameter(2, Types.VARCHAR);
            call.execute();
            if (call.getString(2).equals("F"))
            {
                throw new SetDeferredRequestException(retrievePLSQLError());
            }
            call.close();            
        }
        catch (SQLException e)
        {
            throw new SetDeferredRequestException(e.getMessage());
        }
        finally
        {
            if (call != null)
            {
                try
                {
                    call.close();
                }
                catch (SQLException e)
                {
                }
            }
        }
    }

    /**
     * Public helper, also used by setSpecificSchedule, that turns a date-time string into a
     * java.sql.Date through the given OANLSServices.
     */
    public Date getDateFromString(String stringDate,
                                  OANLSServices oans) throws ParseException
    {
        // Null passes through as null so an optional date can be bound as SQL NULL.
        if (stringDate == null)
        {
            return null;
        }
        // Parsing follows the OANLSServices passed in, and a parse failure throws ParseException
        // to the caller; a null oans with a non-null string throws NullPointerException.
        Timestamp t1 = oans.stringToDateTime(stringDate);
        // The Date is built from the Timestamp's millisecond value.
        Date dt1 = new java.sql.Date(t1.getTime());

        return dt1;
    }

    public void addEmail(String emailAddress,
                         String emailTitle,
                         String mimeType,
                         String subject,
                         String filename) throws Exception
    {
        // Calls fnd_delivery rather than fnd_request; five strings go to add_email in parameter
        // order and the result flag returns in :6.
        String sql = "declare b boolean; " + 
                     "retval varchar2(1); " + 
                     "begin " + 
                     "b := fnd_delivery.add_email" + "(" + ":1" + ", " + ":2" + 
                     ", " + ":3" + ", " + ":4" + ", " + ":5" + ")" + ";" + " " + 
                     " if ( b ) then " + " retval := 'T'; " + 
                     "else retval := 'F'; " + " end if;" + " :6" + 
                     " := retval; " + "end;" + " ";

        CallableStatement call = null;
        try
        {
            call = mConn.prepareCall(sql);
            call.setString(1, emailAddress);
            call.setString(2, emailTitle);
            call.setString(3, mimeType);
            call.setString(4, subject);
            call.setString(5, filename);
            call.registerOutParameter(6, Types.VARCHAR);
            call.execute();
            if (call.getString(6).equals("F"))
            {
                // As in the other fnd_delivery wrappers, a false result becomes a plain Exception
                // with the FND_MESSAGE text, which passes the SQLException handler unchanged.
                throw new Exception(retrievePLSQLError());
            }
            call.close();
        }
        catch (SQLException e)
        {
            throw new Exception(e.getMessage());
        }
        finally
        {
            if (call != null)
            {
                try
                {
                    call.close();
                }
                catch (SQLException e)
                {
                }
            }
        }
    }

    public void addIPPPrinter(int loginId,
                              int requestId,
                              String printerName,
                              String uri,
                              String printerUserName,
                              String customProperties) throws Exception
    {
        // Seven positions: login id, request id, printer name, uri, user name, custom properties,
        // then the result flag.
        String sql = "declare b boolean; retval varchar2(1); begin b := fnd_delivery.add_ipp_printer(:1, :2, :3, :4, :5, :6);  if ( b ) then  retval := 'T'; else retval := 'F';  end if; :7 := retval; end; ";
        CallableStatement call = null;
        // When a uri is given but printerUserName is null or empty, the value bound to :5 is
        // replaced by VaultUtil.get for "FND" and the login id as a decimal string, e.g. "1001"
        // for loginId 1001; otherwise the caller's value is used as given.
        if (uri != null && (printerUserName == null ||
                            "".equals(printerUserName)))
            printerUserName =
                    VaultUtil.get(mConn, "FND", Integer.toString(loginId));
        // The lookup above sits outside this try, so any exception from VaultUtil.get reaches the
        // caller as thrown, without the conversion done by the SQLException handler below.
        try
        {
            call = mConn.prepareCall(sql);
            // The login id and request id are bound as numbers; the four text arguments follow in
            // parameter order.
            call.setInt(1, loginId);
            call.setInt(2, requestId);
            call.setString(3, printerName);
            call.setString(4, uri);
            call.setString(5, printerUserName);
            call.setString(6, customProperties);
            call.registerOutParameter(7, Types.VARCHAR);
            call.execute();
            if (call.getString(7).equals("F"))
            {
                throw new Exception(retrievePLSQLError());
            }
            call.close();
        }
        catch (SQLException e)
        {
            throw new Exception(e.getMessage());
        }
        finally
        {
            if (call != null)
            {
                try
                {
                    call.close();
                }
                catch (SQLException e)
                {
                }
            }
        }
    }
    public void addFax(int loginId,
                       String faxNumber,
                       String faxPassword,
                       String printerName,
                       String secure) throws Exception
    {
        String sql = "declare b boolean; retval varchar2(1); begin b := fnd_delivery.add_fax(:1, :2, :3, :4, :5);  if ( b ) then  retval := 'T'; else retval := 'F';  end if; :6 := retval; end; ";
        // Before binding, when faxPassword is non-null and printerName is null or empty,
        // printerName, which is bound to :4, is replaced by VaultUtil's value for "FND" and the
        // login id; every other input is sent as given.
        CallableStatement call = null;
        // Same rule as addIPPPrinter: with a user name (the third argument) but a null or empty
        // password (the fourth), the password is looked up through VaultUtil under "FND" and the login id.
        if (faxPassword != null && (printerName == null ||
                            "".equals(printerName)))
            printerName =
                    VaultUtil.get(mConn, "FND", Integer.toString(loginId));         
        // As in addIPPPrinter, the VaultUtil lookup runs before this try, so its exceptions are
        // not converted here.
        try
        {
            call = mConn.prepareCall(sql);
            call.setInt(1, loginId);
            call.setString(2, faxNumber);
            // faxPassword is bound to :3 and printerName to :4, the latter after any replacement
            // made above.
            call.setString(3, faxPassword);
            call.setString(4, printerName);
            call.setString(5, secure);
            call.registerOutParameter(6, Types.VARCHAR);
            call.execute();
            if (call.getString(6).equals("F"))
            {
                throw new Exception(retrievePLSQLError());
            }
            call.close();
        }
        catch (SQLException e)
        {
            throw new Exception(e.getMessage());
        }
        finally
        {
            if (call != null)
            {
                try
                {
                    call.close();
                }
                catch (SQLException e)
                {
                }
            }
        }
    }
    public void addFtp(String username,
                       String host,
                       String remoteFileName,
                       String password,
                       String port,
                       String showFtp,
                       String compress) throws Exception
    {
        // Five strings are bound first; the sixth add_ftp argument is the literal chosen from
        // showFtp.
        String sql = "declare b boolean; " + 
                     "retval varchar2(1); " + 
                     "begin " + 
                     "b := fnd_delivery.add_ftp" + "(" + ":1" + ", " + ":2" + 
                     ", " + ":3" + ", " + ":4" + ", " + ":5" + ", ";

        // Only the exact string "Y" gives TRUE; null, "y", "N" or anything else gives FALSE, and
        // calling equals on the constant keeps a null showFtp from throwing.
        if ("Y".equals(showFtp))
        {
            sql = sql + 
                    " TRUE ";
        }
        else
        {
            sql = sql + 
                    " FALSE ";
        }

        // compress takes :6 after the literal, and the result flag takes :7.
        sql = sql + 
              ", :6); " + 
              " if ( b ) then " + 
              " retval := 'T'; else retval := 'F'; " + 
              " end if; :7 := retval; end; ";

        CallableStatement call = null;
        try
        {
            call = mConn.prepareCall(sql);
            call.setString(1, username);
            call.setString(2, host);
            call.setString(3, remoteFileName);
            call.setString(4, password);
            // port is bound as a string, so no numeric check is made on the Java side.
            call.setString(5, port);
            call.setString(6, compress);
            call.registerOutParameter(7, Types.VARCHAR);
            call.execute();
            if (call.getString(7).equals("F"))
            {
                throw new Exception(retrievePLSQLError());
            }
            call.close();
        }
        catch (SQLException e)
        {
            throw new Exception(e.getMessage());
        }
        finally
        {
            if (call != null)
            {
                try
                {
                    call.close();
                }
                catch (SQLException e)
                {
                }
            }
        }

    }

    /**
     * Forwards param0 to param7 unchanged to add_webdav as :1 to :8, with the result in :9.
     */
    public void addWebDAV(String param0,
                          String param1,
                          String param2,
                          String param3,
                          String param4,
                          String param5,
                          String param6,
                          String param7) throws Exception
    {
        String sql = "declare b boolean; " + 
                     "retval varchar2(1); " + 
                     "begin " + 
                     "b := fnd_delivery.add_webdav(:1, :2, :3, :4, :5, :6, :7, :8); " + 
                     "if ( b ) then  retval := 'T'; else retval := 'F';" + "  end if; " + 
                     ":9 := retval; " + 
                     "end; ";
        CallableStatement call = null;
        try
        {
            call = mConn.prepareCall(sql);
            call.setString(1, param0);
            call.setString(2, param1);
            call.setString(3, param2);
            call.setString(4, param3);
            call.setString(5, param4);
            call.setString(6, param5);
            call.setString(7, param6);
            call.setString(8, param7);
            call.registerOutParameter(9, Types.VARCHAR);
            call.execute();
            if (call.getString(9).equals("F"))
            {
                throw new Exception(retrievePLSQLError());
            }
            call.close();
        }
        catch (SQLException e)
        {
            throw new Exception(e.getMessage());
        }
        finally
        {
            if (call != null)
            {
                try
                {
                    call.close();
                }
                catch (SQLException e)
                {
                }
            }
        }
    }

    /**
     * Same as addWebDAV with nine inputs, param0 to param8 on :1 to :9, and the result in :10.
     */
    public void addHttp(String param0,
                        String param1,
                        String param2,
                        String param3,
                        String param4,
                        String param5,
                        String param6,
                        String param7,
                        String param8) throws Exception
    {
        String sql = "declare b boolean; " + 
                     "retval varchar2(1); " + 
                     "begin " + 
                     "b := fnd_delivery.add_http(:1, :2, :3, :4, :5, :6, :7, :8, :9); " + 
                     "if ( b ) then  retval := 'T'; else retval := 'F';" + 
                     "  end if; " + ":10 := retval; " + "end; ";
        CallableStatement call = null;

        try
        {
            call = mConn.prepareCall(sql);
            call.setString(1, param0);
            call.setString(2, param1);
            call.setString(3, param2);
            call.setString(4, param3);
            call.setString(5, param4);
            call.setString(6, param5);
            call.setString(7, param6);
            call.setString(8, param7);
            call.setString(9, param8);
            call.registerOutParameter(10, Types.VARCHAR);
            call.execute();
            if (call.getString(10).equals("F"))
            {
                throw new Exception(retrievePLSQLError());
            }
            call.close();
        }
        catch (SQLException e)
        {
            throw new Exception(e.getMessage());
        }
        finally
        {
            if (call != null)
            {
                try
                {
                    call.close();
                }
                catch (SQLException e)
                {
                }
            }
        }
    }

    /**
     * Two inputs, application short name and executable, then the result in :3.
     */
    public void addCustom(String application_short_name,
                          String executable) throws Exception
    {
        String sql = "declare b boolean; " + 
                     "retval varchar2(1); " + 
                     "begin " + 
                     "b := fnd_delivery.add_custom(:1, :2); " + 
                     "if ( b ) then  retval := 'T'; else retval := 'F';" + 
                     "  end if; " + ":3 := retval; " + "end; ";
        CallableStatement call = null;
        try
        {
            call = mConn.prepareCall(sql);
            call.setString(1, application_short_name);
            call.setString(2, executable);
            call.registerOutParameter(3, Types.VARCHAR);
            call.execute();
            if (call.getString(3).equals("F"))
            {
                throw new Exception(retrievePLSQLError());
            }
            call.close();
        }
        catch (SQLException e)
        {
            throw new Exception(e.getMessage());
        }
        finally
        {
            if (call != null)
            {
                try
                {
                    call.close();
                }
                catch (SQLException e)
                {
                }
            }
        }
    }

    /**
     * No inputs, so the result flag takes position 1.
     */
    public void addBurst() throws Exception
    {
        String sql = "declare b boolean; " + 
                     "retval varchar2(1); " + 
                     "begin " + "b := fnd_delivery.add_burst; " + 
                     "if ( b ) then  retval := 'T'; else retval := 'F';" + 
                     "  end if; " + ":1 := retval; " + "end; ";
        CallableStatement call = null;

        try
        {
            call = mConn.prepareCall(sql);
            call.registerOutParameter(1, Types.VARCHAR);
            call.execute();
            // A false result from add_burst is reported with the FND_MESSAGE text; a driver error
            // is reported with its own message, both as a plain Exception.
            if (call.getString(1).equals("F"))
            {
                throw new Exception(retrievePLSQLError());
            }
            call.close();
        }
        catch (SQLException e)
        {
            throw new Exception(e.getMessage());
        }
        finally
        {
            if (call != null)
            {
                try
                {
                    call.close();
                }
                catch (SQLException e)
                {
                }
            }
        }
    }

}
