/*
 * Builds request sets and submits concurrent requests by running short anonymous PL/SQL blocks
 * against one database connection, mostly calls into fnd_submit. Each public method builds one
 * block, binds its arguments by position, executes it and closes the statement, once on success
 * and again in finally. Most blocks turn a PL/SQL BOOLEAN result into a one-character 'T' or 'F'
 * out bind. On 'F' the method reads the pending FND message through retrivePLSQLError on the same
 * connection and throws a typed exception carrying that text, while a SQLException is rethrown as
 * the same type with its message. Every call uses mConn, so whatever session state the PL/SQL side
 * keeps carries from one call to the next.
 */
package oracle.apps.fnd.cp.rset;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Date;
import java.sql.SQLException;
import java.sql.Types;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Vector;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.cp.request.AddNotifyException;
import oracle.apps.fnd.cp.request.AddPrinterException;
import oracle.apps.fnd.cp.request.RequestSubmissionException;
import oracle.apps.fnd.cp.request.SetPrintOptionsException;
import oracle.apps.fnd.cp.request.SetReleaseClassException;
import oracle.apps.fnd.cp.request.SetRepeatOptionException;
import oracle.apps.fnd.cp.request.SetSpecificScheduleException;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.OANLSServices;
import oracle.apps.fnd.oam.sdk.util.VaultUtil;
import oracle.jdbc.OracleCallableStatement;

public class RSet
{
    /**
     * Connection that every statement in this class is prepared on; set by the constructor and not
     * reassigned by any method here, so all calls run in one database session.
     */
    Connection mConn;

    public static final String RCS_ID = "$Header: RSet.java 120.12.12020000.4 2015/02/27 21:10:47 devuser ship $";
     /**
      * Evaluated when the class is initialized, passing the header string and package name to
      * VersionInfo.recordClassVersion; the returned flag is kept in this constant.
      */
     public static final boolean RCS_ID_RECORDED =
          VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.rset");

    /**
     * Stores the connection as given without checking it; a null argument only shows up at the
     * first prepareCall.
     */
    public RSet(Connection pConn)
    {
        mConn = pConn;
    }

    /**
     * Passes the five values by position to fnd_submit.set_repeat_options; interval is bound as an
     * int and the rest, repeat_date included, go as plain strings, so no date conversion happens
     * in Java.
     */
    public void setRepeatOptions(String increment, int interval,
                                 String interval_unit,
                                 String interval_type, String repeat_date) throws SetRepeatOptionException
    {
        // The block copies the BOOLEAN result into retval as 'T' or 'F' and returns it through :6,
        // because a PL/SQL BOOLEAN does not come back through a plain VARCHAR out bind; a NULL
        // result also yields 'F' because the if test fails.
        String sql = "declare b boolean; retval varchar2(1); begin "
                    +"b := fnd_submit.set_repeat_options(:1,:2,:3,:4,:5); "
                    +" if ( b ) then  retval := 'T'; else retval := 'F';  end if; :6 := retval;"
                    +" end; ";
        OracleCallableStatement stmt = null;
        try
        {
            // The cast needs mConn to come from the Oracle JDBC driver; a ClassCastException from
            // another driver is not caught by the SQLException handler below.
            stmt =
(OracleCallableStatement)mConn.prepareCall(sql);
            stmt.setString(1,increment);
            stmt.setInt(2,interval);
            stmt.setString(3,interval_unit);
            stmt.setString(4,interval_type);
            stmt.setString(5,repeat_date);
            // Oracle-specific overload with scale 0 and a maximum size of one character, enough
            // for 'T' or 'F'.
            stmt.registerOutParameter(6,
Types.VARCHAR,0,1);
            stmt.execute();
            // 'F' means the PL/SQL call reported failure; the message is read first, and since the
            // thrown exception is not a SQLException it skips the catch below and only the finally
            // runs.
            if ( stmt.getString(6).equals("F") )
            {
                String errorText = retrivePLSQLError();
                throw new SetRepeatOptionException(errorText);
            }
            // Closes on success; the finally closes again, which JDBC treats as having no effect
            // on an already closed statement.
            stmt.close();
        }
        catch(SQLException e)
        {
            // Only the message text carries over into the typed exception; the SQLException itself
            // is not attached.
            throw new SetRepeatOptionException(e.getMessage());
        }
        finally
        {
            if(stmt != null)
            try{ stmt.close(); } catch (SQLException e) {}
        }
    }

       /**
        * Same pattern as setRepeatOptions with four string binds and the status on :5; all four
        * values, proc_account included, are passed unchanged.
        */
       public void setReleaseClass(String class_application,
                                String release_class_name,
                                String parameters,
                                String proc_account) throws SetReleaseClassException
    {

        String sql = "declare b boolean; retval varchar2(1); begin "
                    +"b := fnd_submit.set_rel_class_options(:1,:2,:3,:4); "
                    +" if ( b ) then  retval := 'T'; else retval := 'F';  end if; :5 := retval;"
                    +" end; ";
        OracleCallableStatement stmt = null;
        try
        {
            stmt =
(OracleCallableStatement)mConn.prepareCall(sql);
            stmt.setString(1,class_application);
            stmt.setString(2,release_class_name);
            stmt.setString(3,parameters);
            stmt.setString(4,proc_account);
            stmt.registerOutParameter(5,
Types.VARCHAR,0,1);
            stmt.execute();
            if ( stmt.getString(5).equals("F") )
            {
                String errorText = retrivePLSQLError();
                throw new SetReleaseClassException(errorText);
            }
            stmt.close();
        }
        catch(SQLException e)
        {
            throw new SetReleaseClassException(e.getMessage());
        }
        finally
        {
            if(stmt != null)
            try{ stmt.close(); } catch (SQLException e) {}
        }

    }


     /**
      * Calls fnd_submit.set_increment_dates_option with one string and no status bind, so only a
      * thrown exception signals failure.
      */
     public void setIncrementDatesOption(String intervalType) throws OAException
     {
         String sql = "DECLARE "
                     +"BEGIN "
                     +"fnd_submit.set_increment_dates_option(:1); "
                     +"end;";

        OracleCallableStatement stmt = null;
         try
         {
             // Because the catch takes any Exception, a ClassCastException from a non-Oracle
             // connection is also rethrown as OAException here.
             stmt = (OracleCallableStatement)mConn.prepareCall(sql);
             stmt.setString(1,intervalType);
        stmt.execute();
        stmt.close();
         }
        catch (Exception e)
       {
           // Wraps whatever was thrown into OAException using only its message, which can be null
           // for some exception types.
           throw new OAException(e.getMessage());
       }
        finally
        {
            if(stmt != null)
                try{ stmt.close(); } catch (SQLException e) {}
        }
    }

    /**
     * Same shape as setIncrementDatesOption, passing startTimeType to
     * fnd_submit.set_recalc_parameters_option with no status bind.
     */
    public void setRecalcParametersOption(String startTimeType) throws OAException
     {
         String sql = "DECLARE "
                     +"BEGIN "
                     +"fnd_submit.set_recalc_parameters_option(:1); "
                     +"end;";

        OracleCallableStatement stmt = null;
         try
         {
             stmt = (OracleCallableStatement)mConn.prepareCall(sql);
             stmt.setString(1,startTimeType);
        stmt.execute();
        stmt.close();
         }
        catch (Exception e)
       {
           throw new OAException(e.getMessage());
       }
        finally
        {
            if(stmt != null)
                try{ stmt.close(); } catch (SQLException e) {}
        }
    }

    /**
     * Works like the other setters but also returns the status read from :3; since 'F' throws, a
     * normal return always yields "T".
     */
    public String setRequestSet(String application_name,
                             String set_name) throws SetRequestSetException
    {
        // The initial "F" is only a placeholder; every path that returns normally overwrites it
        // with the value read from :3.
        String status = "F";
        String sql = "declare b boolean; retval varchar2(1); "
                    +"begin b := fnd_submit.set_request_set(:1,:2); "
                    +"if ( b ) then  retval := 'T'; else retval := 'F';  end if; :3 := retval; "
                    +"end; ";

        OracleCallableStatement stmt = null;
        try
        {
            stmt =
(OracleCallableStatement)mConn.prepareCall(sql);
            stmt.setString(1,application_name);
            stmt.setString(2,set_name);
            stmt.registerOutParameter(3,
Types.VARCHAR,0,1);
            stmt.execute();
            status = stmt.getString(3);
            if(status.equals("F"))
            {
                String errorText = retrivePLSQLError();
                throw new SetRequestSetException(errorText);
            }
            stmt.close();
        }
        catch(SQLException e)
        {
            throw new SetRequestSetException(e.getMessage());
        }
        finally
        {
            if(stmt != null)
            try{ stmt.close(); } catch (SQLException e) {}
        }
        return status;
    }

    // Reads the pending FND message text; falls back to the SQL error message.
    private String retrivePLSQLError()
    {
        // Fetches one message through FND_MESSAGE.GET into a 2000-character out bind; callers run
        // it right after a failed call on the same connection, so it reads from that call's
        // session. A SQLException here is not thrown but its message is returned instead.
        String sql = "BEGIN :1 := FND_MESSAGE.GET; END;";
        String errorText ="";
        OracleCallableStatement stmt = null;
        try
        {
            stmt =
(OracleCallableStatement)mConn.prepareCall(sql);
            stmt.registerOutParameter(1,Types.VARCHAR,0,2000);
            stmt.execute();
            errorText = stmt.getString(1);
            stmt.close();
        }
        catch(SQLException e)
        {
            errorText = e.getMessage();
        }
        finally
        {
            try
            {
                if(stmt != null )stmt.close();
            }
            catch (SQLException e) {}
        }
        return errorText;
    }

    /**
     * orgName must hold a decimal integer; Integer.parseInt turns "101" into 101 for the numeric
     * bind, and a null or non-numeric value raises NumberFormatException, which the catch rethrows
     * as OAException before any PL/SQL runs.
     */
    public void setOrgID(String orgName) throws Exception
    {
        String sql = "DECLARE "
                    +"BEGIN "
                    +"fnd_submit.set_org_id(:1); "
                    +"end;";
        OracleCallableStatement stmt = null;
        try
        {
            stmt = (OracleCallableStatement)mConn.prepareCall(sql);
            stmt.setInt(1,Integer.parseInt(orgName));
            stmt.execute();
            stmt.close();
        }
        catch (Exception e)
        {
            throw new OAException(e.getMessage());
        }
        finally
        {
            if(stmt != null)
                try{ stmt.close(); } catch (SQLException e) {}
        }
    }

    /**
     * save_output is written into the SQL text as a TRUE or FALSE literal instead of being bound,
     * and the remaining binds are numbered around it.
     */
    public void setPrintOptions(String printer,
                                String style,
                                int copies,
                                boolean save_output,
                                String print_together) throws SetPrintOptionsException
    {
        String retStatus;
        String sql = "declare b boolean; retval varchar2(1); begin b := fnd_submit.set_print_options(:1,:2,:3, ";
        if(save_output)
            sql = sql + " TRUE ";
        else
            sql = sql + " FALSE ";
        // Example: with save_output true the call reads set_print_options(:1,:2,:3, TRUE ,:4), so
        // print_together binds to :4 and the status comes back on :5.
        sql = sql + ",:4) ; " +
                    " if ( b ) then  retval := 'T'; else retval := 'F'; " +
                    " end if; :5 := retval; end; ";

         OracleCallableStatement stmt = null;
         try{
        stmt = (OracleCallableStatement)mConn.prepareCall(sql);
        stmt.setString(1,printer);
        stmt.setString(2,style);
        stmt.setInt(3,copies);
        stmt.setString(4,print_together);
        stmt.registerOutParameter(5,Types.VARCHAR,0,1);
        stmt.execute();
        retStatus = stmt.getString(5);

        // Same failure handling as the other setters; retStatus is used only for this test.
        if(retStatus.equals("F"))
               {
                    String errorText = retrivePLSQLError();
                    throw new SetPrintOptionsException(errorText);
               }
               stmt.close();
           }
           catch(SQLException e)
           {
               throw new SetPrintOptionsException(e.getMessage());
           }
           finally
           {
               if(stmt != null )
            try{ stmt.close(); } catch (SQLException e) {}
           }

    }
    /**
     * Binds printer as a string and copies as an int, with the status on :3.
     */
    public void addPrinter(String printer,
                           int copies) throws AddPrinterException
    {
        String sql = "declare b boolean; retval varchar2(1); begin "
                    +"b := fnd_submit.add_printer(:1,:2); "
                    +" if ( b ) then  retval := 'T'; else retval := 'F';  end if; :3 := retval;"
                    +" end; ";

        OracleCallableStatement stmt = null;
        try
        {
            stmt =
(OracleCallableStatement)mConn.prepareCall(sql);
            stmt.setString(1,printer);
            stmt.setInt(2,copies);
            stmt.registerOutParameter(3,
Types.VARCHAR,0,1);
            stmt.execute();
            if ( stmt.getString(3).equals("F") )
            {
                String errorText = retrivePLSQLError();
                throw new AddPrinterException(errorText);
            }
            stmt.close();
        }
        catch(SQLException e)
        {
            throw new AddPrinterException(e.getMessage());
        }
        finally
        {
            if(stmt != null )
            try{ stmt.close(); } catch (SQLException e) {}
        }
    }
    /**
     * Binds four strings in recipient, content_type, subject, body order, matching the positional
     * parameters of fnd_submit.add_notification; the status comes back on :5.
     */
    public void addNotification(String recipient, String content_type,
                                String subject,  String body) throws AddNotifyException
    {
        String sql = "declare b boolean; retval varchar2(1); begin "
                    +"b := fnd_submit.add_notification(:1, :2, :3, :4); "
                    +" if ( b ) then  retval := 'T'; else retval := 'F';  end if; :5 := retval;"
                    +" end; ";



        OracleCallableStatement stmt = null;
        try
        {
            stmt =
(OracleCallableStatement)mConn.prepareCall(sql);
            stmt.setString(1,recipient);
            stmt.setString(2,content_type);
            stmt.setString(3,subject);
            stmt.setString(4,body);
            stmt.registerOutParameter(5,
Types.VARCHAR,0,1);
            stmt.execute();
            if ( stmt.getString(5).equals("F") )
            {
                String errorText = retrivePLSQLError();
                throw new AddNotifyException(errorText);

            }
            stmt.close();
        }
        catch(SQLException e)
        {
            throw new AddNotifyException(e.getMessage());
        }
        finally
        {
            if(stmt != null )
            try{ stmt.close(); } catch (SQLException e) {}
        }

    }


    /**
     * Throws plain Exception both for an 'F' status and for a SQLException, so a caller cannot
     * tell the two apart by type.
     */
    public void addLayout(String template_appl_name,
                          String template_code,
                          String language,
                          String template_territory,
                          String output_format) throws Exception
    {
        String sql = "declare b boolean; retval varchar2(1); begin "
                    +"b := fnd_submit.add_layout(:1,:2,:3,:4,:5); "
                    +" if ( b ) then  retval := 'T'; else retval := 'F';  end if; :6 := retval;"
                    +" end; ";
        OracleCallableStatement stmt = null;
        try
        {
            stmt = (OracleCallableStatement)mConn.prepareCall(sql);
            stmt.setString(1,template_appl_name);
            stmt.setString(2,template_code);
            stmt.setString(3,language);
            stmt.setString(4,template_territory);
            stmt.setString(5,output_format);
            stmt.registerOutParameter(6,
Types.VARCHAR,0,1);
            stmt.execute();
            if ( stmt.getString(6).equals("F") )
            {
                String errorText = retrivePLSQLError();
                throw new Exception(errorText);
            }
            stmt.close();
        }
        catch(SQLException e)
        {
            throw new Exception(e.getMessage());
        }
        finally
        {
            if(stmt != null )
            try{ stmt.close(); } catch (SQLException e) {}
        }
    }



   /**
    * Calls fnd_submit.set_nls_options with four string binds; failures surface as plain Exception,
    * as in addLayout.
    */
   public void addNlsOptions(String language,
                          String territory,
                          String date_format,
                          String sort) throws Exception
    {
    String sql = "declare b boolean; retval varchar2(1); begin "
                +"b := fnd_submit.set_nls_options(:1, :2, :3, :4); "
                +" if ( b ) then  retval := 'T'; else retval := 'F';  end if; :5 := retval;"
                +" end; ";
    OracleCallableStatement stmt = null;
    try
    {
        stmt = (OracleCallableStatement)mConn.prepareCall(sql);
        stmt.setString(1,language);
        stmt.setString(2,territory);
        stmt.setString(3,date_format);
        stmt.setString(4,sort);
        stmt.registerOutParameter(5,
Types.VARCHAR,0,1);
        stmt.execute();
        if ( stmt.getString(5).equals("F") )
        {
            String errorText = retrivePLSQLError();
            throw new Exception(errorText);
        }
        stmt.close();
    }
    catch(SQLException e)
    {
        throw new Exception(e.getMessage());
    }
    finally
    {
        if(stmt != null )
        try{ stmt.close(); } catch (SQLException e) {}
    }
    }


   /**
    * Builds the SQL text at run time because the number of binds depends on argument.size(); the
    * three fixed values take :1 to :3, argument elements follow from :4, and the status bind is
    * the next number.
    */
   public String submitProgram(String application,
                                String program,
                                String start_time,
                                Vector argument) throws RequestSubmissionException
    {
        String status="F";
        String sql = "declare b boolean; retval varchar2(1); begin "
                    +"b := fnd_submit.submit_program(:1,:2,:3";
        // one bind per argument, starting after the three fixed binds
        int varNumber = -1;
        // Example: two arguments append ",:4,:5", which leaves varNumber at 5.
        for(int i = 0;i < argument.size();i++)
        {
            int j = i + 4;
            sql = sql + ",:"+j;
            varNumber = j ;
        }
        // The status placeholder is one past the last argument, :6 in the two-argument example.
        varNumber = varNumber + 1;
        // retVal names the same variable as the declared retval, since PL/SQL identifiers are not
        // case-sensitive.
        sql = sql +"); "
                  +"if ( b ) then  retval := 'T'; else retval := 'F'; "
                  +"end if; :"+varNumber+ " := retVal; end; ";

        OracleCallableStatement stmt = null;
        try
        {
            // i starts at 3, the last fixed bind, and after the loop holds the last argument
            // position, so i + 1 is the status bind; with two arguments i ends at 5 and the status
            // is read from 6.
            int i = 3;
            stmt =
(OracleCallableStatement)mConn.prepareCall(sql);
            stmt.setString(1,application);
            stmt.setString(2,program);
            stmt.setString(3,start_time);

            for(int j= 0 ; j< argument.size(); j++)
            {
                i = j+3+1;
                // Each Vector element is cast to String, so the Vector must hold only strings; any
                // other type raises ClassCastException, which the SQLException catch does not
                // handle.
                stmt.setString(i, (String)argument.elementAt(j));
            }
            stmt.registerOutParameter(i + 1, Types.VARCHAR,0,1);
            stmt.execute();
            status = stmt.getString(i +1);

            // "F" is the receiver of equalsIgnoreCase, so a null status fails the test instead of
            // throwing.
            if ("F".equalsIgnoreCase(status)) {
                String errorText = retrivePLSQLError();
                throw new RequestSubmissionException(errorText);
            }

            stmt.close();
        }
        catch(SQLException e)
        {
            throw new RequestSubmissionException(e.getMessage());
        }
        finally
        {
            if(stmt != null )
            try{ stmt.close(); } catch (SQLException e) {}
        }
        // On a normal return status holds "T", because the block only ever yields 'T' or 'F' and
        // 'F' throws above.
        return status;
    }


    /**
     * Returns the request id from fnd_submit.submit_set, binding template_name to :1 while the
     * second argument is the literal FALSE in the SQL text.
     */
    public int submitSet(String template_name, boolean validate_hours) throws SubmitSetException
    {
    int requestId = -1;
    String sql = "declare reqId integer; begin "
                +"reqId := fnd_submit.submit_set(:1,FALSE); "
                +" :2 := reqId; end; ";

    OracleCallableStatement stmt = null;
    try
    {
        stmt = (OracleCallableStatement)mConn.prepareCall(sql);
        stmt.setString(1,template_name);
        stmt.registerOutParameter(2,Types.INTEGER);
        stmt.execute();
        requestId = stmt.getInt(2);
        // An id of 0 is the failure signal here instead of a 'T'/'F' status; the -1 start value
        // never reaches the caller, because every path either reads a new id or throws.
        if ( requestId == 0)
        {
            String errorText = retrivePLSQLError();
            throw new SubmitSetException(errorText);
        }
        stmt.close();

    }
    catch(SQLException e)
    {
        throw new SubmitSetException(e.getMessage());
    }
    finally
    {
        if(stmt != null )
        try{ stmt.close(); } catch (SQLException e) {}
    }
    return requestId;
    }


/**
 * Returns "E" when FND_CONC_SSWA.layout_enabled is true and "F" otherwise; a SQLException is
 * swallowed and the empty string comes back, so callers see "" on database errors.
 */
public String getLayoutStatus(String template_appl_name, String template_code)
  {
    String status ="";
    String sql = "DECLARE result boolean; retval varchar2(1);"
                +"BEGIN result:= FND_CONC_SSWA.layout_enabled(:1, :2); "
                +"if ( result ) then  retval := 'E'; else retval := 'F';  end if; :3 := retval; "
                +"end; ";
    try{
    OracleCallableStatement stmt = (OracleCallableStatement)mConn.prepareCall(sql);
    stmt.setString(1,template_appl_name);
    stmt.setString(2,template_code);
    stmt.registerOutParameter(3,java.sql.Types.VARCHAR,0,1);
    stmt.execute();
    status= stmt.getString(3);
    stmt.close();
    }
    catch (SQLException E)
    {

    }
    return status;
  }


  /**
   * Both date strings are parsed before any statement is prepared, so a ParseException is thrown
   * before any PL/SQL runs; a null string becomes a null Date bind.
   */
  public void setSpecificSchedule(String runDate, String cutoffDate,
                                 String scheduleName,int releaseClassId, OANLSServices nlsServices)
  throws ParseException,SetSpecificScheduleException
  {
    String sql = "declare b boolean; retval varchar2(1); begin "
                +"b := fnd_conc_release_class_utils.assign_specific_sch(:1,:2,:3,:4); "
                +" if ( b ) then  retval := 'T'; else retval := 'F';  end if; :5 := retval;"
                +" end; ";
    OracleCallableStatement stmt = null;
    Date run_Date =null;
    Date cutoff_Date = null;

    run_Date = getDateFromString( runDate,nlsServices);
    cutoff_Date = getDateFromString( cutoffDate,nlsServices);
    try
    {
        stmt = (OracleCallableStatement)mConn.prepareCall(sql);
        // releaseClassId goes to :1 as an int, ahead of the schedule name and the two dates,
        // matching the parameter order of assign_specific_sch.
        stmt.setInt(1,releaseClassId);
        stmt.setString(2,scheduleName);

        stmt.setDate(3,run_Date);
        stmt.setDate(4,cutoff_Date);
        stmt.registerOutParameter(5,
Types.VARCHAR);
        stmt.execute();
        if ( stmt.getString(5).equals("F") )
        {
            String errorText = retrivePLSQLError();
            throw new SetSpecificScheduleException(errorText);
        }
        stmt.close();
    }
    catch(SQLException e)
    {
        throw new SetSpecificScheduleException(e.getMessage());
    }
    finally
    {
        if(stmt != null )
        try{ stmt.close(); } catch (SQLException e) {}
    }

  }


  /**
   * Uses the plain JDBC CallableStatement with five string binds and the status on :6; failures
   * become RequestSubmissionException.
   */
  public void addEmail(String recipient, String fromRecipient, String replyToRecipient,
                       String subject,String body)
       throws RequestSubmissionException
  {
    String sql = "declare b boolean; retval varchar2(1); begin "
               +"b := fnd_submit.add_email(:1, :2, :3, :4, :5); "
               +" if ( b ) then  retval := 'T'; else retval := 'F';  end if; :6 := retval;"
               +" end; ";

    CallableStatement stmt = null;
    try {
      stmt = mConn.prepareCall(sql);
      stmt.setString(1, recipient);
      stmt.setString(2, fromRecipient);
      stmt.setString(3, replyToRecipient);
      stmt.setString(4, subject);
      stmt.setString(5, body);
      stmt.registerOutParameter(6, Types.VARCHAR);
      stmt.execute();
      if (stmt.getString(6).equals("F")) {
        String errorText = retrivePLSQLError();
        throw new RequestSubmissionException(errorText);
      }
      stmt.close();
    } catch (SQLException e) {
      throw new RequestSubmissionException(e.getMessage());
    } finally {
      if (stmt != null)
        try {
          stmt.close();
        } catch (SQLException e) {
        }
    }
  }


    /**
     * Six binds: type and notes as ints, then uri, username, the password value and printTogether
     * as strings, with the status on :7.
     */
    public void addIPPPrinter(int type, int notes, String uri, String username, String sPassword,
                          String printTogether) throws RequestSubmissionException {
      String sql = "declare b boolean; retval varchar2(1); begin "
                   + "b := fnd_submit.add_ipp_printer(:1, :2, :3, :4, :5, :6); "
                   +" if ( b ) then  retval := 'T'; else retval := 'F';  end if; :7 := retval;"
               + " end; ";

      CallableStatement stmt = null;
      try {

          // No password provided read the vault
          if ((username != null) && ((sPassword == null) || ("".equals(sPassword)))) {
              // The key passed to VaultUtil.get is "FND" plus the decimal text of type, so type 3
              // looks up "3"; the lookup runs only when username is non-null and the password is
              // null or empty.
              sPassword = VaultUtil.get(mConn, "FND", Integer.toString(type));
          }
          stmt = mConn.prepareCall(sql);
          stmt.setInt(1, type);
          stmt.setInt(2, notes);
          stmt.setString(3, uri);
          stmt.setString(4, username);
          stmt.setString(5, sPassword);
          stmt.setString(6, printTogether);
          stmt.registerOutParameter(7, Types.VARCHAR);
          stmt.execute();
          if (stmt.getString(7).equals("F")) {
          String errorText = retrivePLSQLError();
          throw new RequestSubmissionException(errorText);
      }
      stmt.close();
    } catch (SQLException e) {
      throw new RequestSubmissionException(e.getMessage());
    } finally {
      if (stmt != null)
        try {
          stmt.close();
        } catch (SQLException e) {
        }
      }
    }
    
    /**
     * Same shape as addIPPPrinter, but the stored value is fetched when faxNumber is present
     * rather than a username.
     */
    public void addFax(int type,String printerName, String faxNumber, String password, String printTogether) throws RequestSubmissionException{

      String sql = "declare b boolean; retval varchar2(1); begin "
                   + "b := fnd_submit.add_fax(:1, :2, :3, :4, :5); "
                   +" if ( b ) then  retval := 'T'; else retval := 'F';  end if; :6 := retval;"
               + " end; ";

      CallableStatement stmt = null;
      try {
          
          // No password provided read the vault if faxNumber is present.
          if ((faxNumber != null) && ((password == null) || ("".equals(password)))) {
              // Keyed the same way, by "FND" and type as decimal text, so a fax and an IPP printer
              // with the same type number read the same entry.
              password = VaultUtil.get(mConn, "FND", Integer.toString(type));
          }
          stmt = mConn.prepareCall(sql);
          stmt.setInt(1, type);
          stmt.setString(2, printerName);
          stmt.setString(3, faxNumber);
          stmt.setString(4, password);
          stmt.setString(5, printTogether);
          stmt.registerOutParameter(6, Types.VARCHAR);
          stmt.execute();
          if (stmt.getString(6).equals("F")) {
              String errorText = retrivePLSQLError();
              throw new RequestSubmissionException(errorText);
          }
          stmt.close();
      } catch (SQLException e) {
          throw new RequestSubmissionException(e.getMessage());
      } finally {
          if (stmt != null)
              try {
                  stmt.close();
              } catch (SQLException e) {
              }
      }    
    
    }
    
    
    /**
     * Method invoking the addFTP API in FND.FND_SUBMIT. 
     * 
     * @param sSecure passed as TRUE when "Y", otherwise FALSE
     * @throws RequestSubmissionException
     */
    
    public void addFtp(String type,String sFtpServerAddress, String sDirectory, String sFilename, String sUsername, String sSecure, String sPassword) throws RequestSubmissionException{
      // sSecure is compared with "Y" exactly, so "y", null or any other value produce the FALSE
      // literal.
      String prefix = "declare b boolean; retval varchar2(1); begin b := fnd_submit.add_ftp(:1, :2, :3, :4, :5, ";
      String sql = null;
      if("Y".equals(sSecure))
    	  sql = prefix + " TRUE ";
      else
    	  sql = prefix + " FALSE ";
      // After the literal, the last add_ftp argument takes :6 and the status takes :7, so bind
      // numbers match argument positions only up to :5.
      sql = sql +  ", :6); " +
                  " if ( b ) then  retval := 'T'; else retval := 'F'; " +
                  " end if; :7 := retval; end; ";     
     
       CallableStatement stmt = null;
       try {
           stmt = mConn.prepareCall(sql);
           stmt.setString(1, type);
           stmt.setString(2, sFtpServerAddress);
           stmt.setString(3, sDirectory);
           stmt.setString(4, sFilename);
           stmt.setString(5, sUsername );
           stmt.setString(6, sPassword );
           stmt.registerOutParameter(7, Types.VARCHAR);
           stmt.execute();
           if (stmt.getString(7).equals("F")) {
               String errorText = retrivePLSQLError();
               throw new RequestSubmissionException(errorText);
           }
           stmt.close();
       } catch (SQLException e) {
           throw new RequestSubmissionException(e.getMessage());
       } finally {
           if (stmt != null)
               try {
                   stmt.close();
               } catch (SQLException e) {
               }
       }    
    	
    	
    	
    }
    
    /**
     * Eight string binds passed by position to fnd_submit.add_webdav with no checks on the Java
     * side; the status comes back on :9.
     */
    public void addWebDAV(String uriFilePath,String fileName,String userID,String sPassword,String userAgent,String comment,String destUser,String destPassword) throws RequestSubmissionException{
      String sql = "declare b boolean; retval varchar2(1); begin b := fnd_submit.add_webdav(:1, :2, :3, :4, :5, :6, :7, :8); " +
                  "if ( b ) then  retval := 'T'; else retval := 'F';  end if; :9 := retval; end; ";   
      CallableStatement stmt = null;
      try {
          stmt = mConn.prepareCall(sql);
          stmt.setString(1, uriFilePath);
          stmt.setString(2, fileName);
          stmt.setString(3, userID);
          stmt.setString(4, sPassword);
          stmt.setString(5, userAgent);
          stmt.setString(6, comment );
          stmt.setString(7, destUser );
          stmt.setString(8, destPassword );
          stmt.registerOutParameter(9, Types.VARCHAR);
          stmt.execute();
          if (stmt.getString(9).equals("F")) {
              String errorText = retrivePLSQLError();
              throw new RequestSubmissionException(errorText);
          }
          stmt.close();
      } catch (SQLException e) {
          throw new RequestSubmissionException(e.getMessage());
      } finally {
          if (stmt != null)
              try {
                  stmt.close();
              } catch (SQLException e) {
              }
      }
    	
    	
    }
   
    /**
     * Nine string binds, so the status is on :10; the Java parameter order is the order sent to
     * fnd_submit.add_http.
     */
    public void addHttp(String url,String userAgent,String userID,String sPassword,String stylesheetName,String fileType,String destFileName,String destUserId,String destPassword) throws RequestSubmissionException{
      String sql = "declare b boolean; retval varchar2(1); begin b := fnd_submit.add_http(:1, :2, :3, :4, :5, :6, :7, :8, :9); " +
                  "if ( b ) then  retval := 'T'; else retval := 'F';  end if; :10 := retval; end; ";   
      CallableStatement stmt = null;
      try {
          stmt = mConn.prepareCall(sql);
          stmt.setString(1, url);
          stmt.setString(2, userAgent);
          stmt.setString(3, userID);
          stmt.setString(4, sPassword);
          stmt.setString(5, stylesheetName);
          stmt.setString(6, fileType );
          stmt.setString(7, destFileName );
          stmt.setString(8, destUserId );
          stmt.setString(9, destPassword );
          stmt.registerOutParameter(10, Types.VARCHAR);
          stmt.execute();
          if (stmt.getString(10).equals("F")) {
              String errorText = retrivePLSQLError();
              throw new RequestSubmissionException(errorText);
          }
          stmt.close();
      } catch (SQLException e) {
          throw new RequestSubmissionException(e.getMessage());
      } finally {
          if (stmt != null)
              try {
                  stmt.close();
              } catch (SQLException e) {
              }
      }
    }
    
    /**
     * Passes functionname and arguments to fnd_submit.add_custom as two strings, with the status
     * on :3.
     */
    public void addCustom(String functionname,String arguments ) throws RequestSubmissionException{
       String sql = "declare b boolean; retval varchar2(1); begin b := fnd_submit.add_custom(:1, :2); " +
                   "if ( b ) then  retval := 'T'; else retval := 'F';  end if; :3 := retval; end; ";   
       CallableStatement stmt = null;
       try {
           stmt = mConn.prepareCall(sql);
           stmt.setString(1, functionname);
           stmt.setString(2, arguments);
           stmt.registerOutParameter(3, Types.VARCHAR);
           stmt.execute();
           if (stmt.getString(3).equals("F")) {
               String errorText = retrivePLSQLError();
               throw new RequestSubmissionException(errorText);
           }
           stmt.close();
       } catch (SQLException e) {
           throw new RequestSubmissionException(e.getMessage());
       } finally {
           if (stmt != null)
               try {
                   stmt.close();
               } catch (SQLException e) {
               }
       }
    }
    
    /**
     * Takes no inputs, so the status is the only bind and takes :1.
     */
    public void addBurst( ) throws RequestSubmissionException{
       String sql = "declare b boolean; retval varchar2(1); begin b := fnd_submit.add_burst(); " +
                   "if ( b ) then  retval := 'T'; else retval := 'F';  end if; :1 := retval; end; ";   
       CallableStatement stmt = null;
       try {
           stmt = mConn.prepareCall(sql);
            stmt.registerOutParameter(1, Types.VARCHAR);
           stmt.execute();
           if (stmt.getString(1).equals("F")) {
               String errorText = retrivePLSQLError();
               throw new RequestSubmissionException(errorText);
           }
           stmt.close();
       } catch (SQLException e) {
           throw new RequestSubmissionException(e.getMessage());
       } finally {
           if (stmt != null)
               try {
                   stmt.close();
               } catch (SQLException e) {
               }
       }
    }
    
  /**
   * Parses with the user's Java date pattern from nlsServices followed by " HH:mm:ss", so the
   * input must include a 24-hour time part or parse fails with ParseException; a null input
   * returns null without touching nlsServices.
   */
  public Date getDateFromString(String date1,OANLSServices nlsServices)
    throws ParseException
  {

    java.util.Date date3 = null;
    Date date2 = null;
    if(date1 == null) return date2;
    String datePattern = nlsServices.getUserJavaDateFormat();
    // Example: a user pattern "dd-MM-yyyy" becomes "dd-MM-yyyy HH:mm:ss".
    SimpleDateFormat sdf =  new SimpleDateFormat(datePattern + " "+"HH:mm:ss");
    // SimpleDateFormat is lenient by default, so an out-of-range field such as month 13 rolls over
    // instead of failing, and parse stops at the first character it cannot use rather than
    // requiring the whole string.
    date3 = sdf.parse(date1);
    // Converted through epoch milliseconds into a java.sql.Date, the type setDate takes in
    // setSpecificSchedule.
    date2 = new Date(date3.getTime());
    return date2;
  }





 }
