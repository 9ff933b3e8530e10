/*
 * Interactive command that asks for a concurrent request ID, checks that the ID exists in
 * fnd_concurrent_requests, and then prints a report built from a chain of SQL queries run through
 * Oracle JDBC. execute stores the CommandLineUI and the connection from CPDatabaseContext in
 * fields, parses the ID into ReqIDNum, and hands control to doStuff. doStuff runs programInfo,
 * submissionInfo and analysis in that order; they share data only through instance fields, whose
 * numeric suffix names the query step that filled them. analysis branches on the request's phase
 * code and, for pending requests, walks checks for scheduling, hold, disabled program, queue
 * method, incompatibilities, profile limits, manager availability and conflict-domain runalone
 * state.
 */
package oracle.apps.fnd.cp.cpadmin.commands.AnalyzeReq;

import java.sql.Connection;

import oracle.apps.fnd.cp.cpadmin.ui.CommandLineUI;
import oracle.apps.fnd.cp.util.CPDatabaseContext;
import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleResultSet;

/**
 * Analyze Reqeust tool
 * Returns request details and runtime status information
 */

public class CPAnalyzeReq implements oracle.apps.fnd.cp.cpadmin.CPCommand
{
   public static final String RCS_ID = "$Header: CPAnalyzeReq.java 120.0.12020000.1 2015/06/02 19:18:09 devuser noship $";

   /**
    * Evaluated once, when the class is initialized, by passing the header string and the package
    * name to recordClassVersion.
    */
   public static final boolean RCS_ID_RECORDED =
      oracle.apps.fnd.common.VersionInfo.recordClassVersion
         (RCS_ID, "oracle.apps.fnd.cp.cpadmin.commands.AnalyzeReq");

   /**
    * Parsed from the user's input in execute and bound into most queries; because it is an int, a
    * digit string above 2147483647 fails to parse and is reported as a missing request.
    */
   private int ReqIDNum = 0;

   /**
    * Assigned in execute before any helper runs; every query method prepares its statements on
    * this connection.
    */
   private Connection            dbcconn     = null;
   /**
    * Assigned at the start of execute, because every helper, including their catch blocks, reports
    * through this field.
    */
   private CommandLineUI         clUI        = null;

   /**
    * Separator printed around each report block and once more at the end of analysis.
    */
   private String longDashes = "------------------------------------------------------";

   // data obtained from fnd_concurrent_programs and fnd_concurrent_requests
   private String userProgramName1 = null;
   /**
    * Each field with suffix 1 is filled from one column of querySQL1 in programInfo, in the same
    * order as the getters there. Later steps read these values instead of querying the request
    * again.
    */
   private String programName1 = null;
   private String execMethodCode1 = null;
   private String execAppId1 = null;
   private String execId1 = null;
   private String runAloneFlag1 = null;
   private String srsFlag1 = null;
   private String nlsCompliant1 = null;
   private String outFileType1 = null;
   private String concClassId1 = null;
   private String classAppId1 = null;
   private String execOption1 = null;
   private String enableTrace1 = null;
   private String enableFlag1 = null;
   /**
    * requestedBy1 and lastUpdatedBy1 are user ids; submissionInfo turns them into names with
    * querySQL6, and requestedBy1 also filters querySQL18 in analysis.
    */
   private int    requestedBy1 = 0;
   private int    lastUpdatedBy1 = 0;
   private int    respId1 = 0;
   private int    respApplId1 = 0;
   private String reqDate1 = null;
   private String reqStartDate1 = null;
   private int    parentReqId1 = 0;
   private String nlsLang1 = null;
   private String nlsTerritory1 = null;
   private int    priority1 = 0;
   /**
    * Starts at 1 but is always overwritten when querySQL1 returns a row; getInt yields 0 for a
    * NULL column.
    */
   private int    numArguments1 = 1;
   private String argText1 = null;
   private String statusCode1 = null;
   private String statusMeaning1 = null;
   private String actualStartDate1 = null;
   private String actualCompletionDate1 = null;
   private String outFileName1 = null;
   private String logFileName1 = null;
   private String completionText1 = null;
   /**
    * Concurrent process id of the manager; analysis binds it into querySQL8 to find the manager's
    * display name.
    */
   private int    controllingManager1 = 0;
   /**
    * Not part of querySQL1; analysis sets it from querySQL8 or, when that lookup leaves it null
    * for a completed request, from the queue-control fallback text.
    */
   private String managerName1 = null;
   private int    concProgId1 = 0;
   private int    progApplId1 = 0;
   private int    osProcessId1 = 0;
   private String phaseCode1 = null;
   /**
    * The requested start as a 14-digit YYYYMMDDHH24MISS string, compared numerically with
    * getSysDate so that digit order matches time order.
    */
   private String reqStartDateNum1 = null;
   private String holdFlag1 = null;
   private String lastUpdateDate1 = null;
   /**
    * Decides the pending-request branch in analysis: "I" is unconstrained, "B" constrained,
    * anything else is reported as invalid.
    */
   private String queueMethodCode1 = null;
   /**
    * singleThreadFlag1 and requestLimit1 are compared with "Y" to report the two profile-option
    * constraints on a constrained request.
    */
   private String singleThreadFlag1 = null;
   private String requestLimit1 = null;
   /**
    * Conflict domain id; bound into the incompatibility, runalone and domain-name queries of
    * analysis.
    */
   private int    cdId1 = 0;
    
   // data obtained from other tables

   private String concAppName2 = null;
   /**
    * Meaning of execMethodCode1 from the CP_EXECUTION_METHOD_CODE lookup, or "UNKNOWN" when the
    * meaning is null.
    */
   private String meaning3 = null;
   private String execFileName4 = null;
   /**
    * Both names come from the same fnd_user query with different ids; the last-updated name is
    * shown only in the on-hold message of analysis.
    */
   private String requestedByUserName6 = null;
   private String lastUpdatedByUserName6 = null;
   private String respName6 = null;
   /**
    * Responsibility name from querySQL7, printed in the submission block.
    */
   private String respName7 = null;
   /**
    * Parent id from querySQL13, where nvl turns a missing parent into -1, the value analysis tests
    * for.
    */
   private int parentReqID13 = 0;

   // flags for the manager analysis
   private boolean  mgrDefined18 = false;
   /**
    * The four manager flags are set by managerCheck and nest: running implies workshift, workshift
    * implies active, active implies defined.
    */
   private boolean  mgrActive18  = false;
   private boolean  mgrWorkShift18  = false;
   private boolean  mgrRunning18  = false;
   /**
    * Set only for constrained requests, from the conflict domain's runalone_flag; analysis tests
    * it before any manager flag.
    */
   private boolean  runAlone18  = false;
   
   /**
    * Conflict domain name, looked up only on the runalone path and reused in its failure message.
    */
   private String userCdName19 =  null;

   public String getName() {
       // The trailing newline is part of the returned text.
       return "CP Analyze Request\n";
   }

   public String getDescription() {
        return "This utility analyzes a concurrent request and returns details\n";
   }

   public String getHelpText() {
        // execute prepends this text to the request-ID prompt.
        return "This utility analyzes a concurrent request and returns details\n";
   }
   
   /**
    * get the status code meaning
    */
    private String getStatus(String statusCode) {
        // Returns the CP_STATUS_CODE meaning for the code, or null when the lookup fails; callers
        // print the result directly.
        String statusMeaning = null;
        OraclePreparedStatement pstmt = null;
        OracleResultSet rs = null;

        // nvl turns a null meaning into "UNKNOWN" and rtrim drops trailing blanks; a code with no
        // lookup row returns no row at all.
        String querySQL =
                    "SELECT rtrim(nvl(meaning, 'UNKNOWN')) FROM fnd_lookups " +
                     "WHERE LOOKUP_TYPE = 'CP_STATUS_CODE' " +
                     " AND LOOKUP_CODE = :1 " +
                     "                 ";
         try {
            pstmt = (OraclePreparedStatement)dbcconn.prepareStatement(querySQL);

            pstmt.setString(1, statusCode);

            rs = (OracleResultSet) pstmt.executeQuery();
            // The result of next() is not checked: with no row, or with a null code that matches
            // nothing, getString throws and the catch prints the failure and leaves null.
            rs.next();
            statusMeaning = rs.getString(1);

        } catch (Exception ex ) {
            clUI.displayResult("getStatus failed ");
            clUI.displayResult(ex.getMessage());
        }
        finally {
            // Errors while closing are swallowed so the method still returns the meaning or null.
            try {
                pstmt.close();
                rs.close();
            } catch( Exception ignore ) {}
        }

        return statusMeaning;
    }

    /**
     * get the phase code meaning
     */
     private String getPhase(String phaseCode) {
         // Same pattern as getStatus but against the CP_PHASE_CODE lookup type; returns null when
         // no row is found or the query fails.
         String phaseMeaning = null;
         OraclePreparedStatement pstmt = null;
         OracleResultSet rs = null;

         String querySQL =
                     "SELECT rtrim(nvl(meaning, 'UNKNOWN')) FROM fnd_lookups " +
                      "WHERE LOOKUP_TYPE = 'CP_PHASE_CODE' " +
                      "  AND LOOKUP_CODE = :1 " +
                      "                 ";
          try {
             pstmt = (OraclePreparedStatement)dbcconn.prepareStatement(querySQL);

             pstmt.setString(1, phaseCode);

             rs = (OracleResultSet) pstmt.executeQuery();
             rs.next();
             phaseMeaning = rs.getString(1);

         } catch (Exception ex ) {
             clUI.displayResult("getPhase failed ");
             clUI.displayResult(ex.getMessage());
         }
         finally {
             try {
                 pstmt.close();
                 rs.close();
             } catch( Exception ignore ) {}
         }

         return phaseMeaning;
     }

     /**
      * get the system date
      */
      private String getSysDate() {
          // Reads the clock of the database rather than of the JVM, so the comparison in analysis
          // uses the same clock that stored requested_start_date.
          String sysDate1 = null;
          OraclePreparedStatement pstmt = null;
          OracleResultSet rs = null;
   
          String querySQL =
                   "SELECT to_char(systimestamp, 'YYYYMMDDHH24MISS') from dual";
           try {
	      pstmt = (OraclePreparedStatement)dbcconn.prepareStatement(querySQL);

	      rs = (OracleResultSet) pstmt.executeQuery();
 	      rs.next();
  	      sysDate1 = rs.getString(1);
              } catch (Exception ex ) {
              clUI.displayResult("getTimeStamp failed ");
              clUI.displayResult(ex.getMessage());
 	    } finally {
              try{
                 pstmt.close();
                 rs.close();
            } catch( Exception ignore ) {}
           }
           return sysDate1;
       }


   /**
    * Check the manager status
    */

    private void managerCheck(int reqIDNum, int defConflDomainIDNum) {
        // Reads every worker-request row of the request, leaving out queues 1 and 4 of application
        // 0. The decode maps control codes T, X, D and E to "N" and every other code, NULL
        // included, to "Y", which the loop treats as an active manager.
        String querySQL = null;
        querySQL =
                "select running_processes, max_processes, decode(control_code, " +
                    "                'T','N', " +
                    "                'X','N', " +
                    "                'D','N', " +
                    "                'E','N', " +
                    "                'Y') " +
                    "                    from fnd_concurrent_worker_requests " +
		    "     where request_id = :1 " +
		    "   and not((queue_application_id = 0) " +
		    "      and (concurrent_queue_id in (1,4))) " +
		    "                ";
	// The flags are reset here so the result reflects only this request's rows.
	mgrDefined18 = false;
	mgrActive18 = false;
	mgrWorkShift18 = false;
	mgrRunning18 = false;

        OraclePreparedStatement pstmt = null;
        OracleResultSet rs = null;

        try
        {
	    pstmt = (OraclePreparedStatement)dbcconn.prepareStatement(querySQL);
	    pstmt.setInt(1, reqIDNum);
	    rs = (OracleResultSet) pstmt.executeQuery();
			
            // Flags only ever turn on across rows. Example: one row with "N" and another with "Y",
            // max 2 and running 0 give defined, active and workshift true but running false.
            while (rs.next()) {
	       int runningProcesses = rs.getInt(1);
	       int maxProcesses = rs.getInt(2);
	       String runningAlone = rs.getString(3);
			
	       mgrDefined18 = true;
	       if (runningAlone.equals("Y")) {
	          mgrActive18 = true;
		  
		  // A row counts toward workshift only if it is active and has max_processes above 0, and
		  // toward running only if running_processes is also above 0.
		  if (maxProcesses > 0) {
	             mgrWorkShift18 = true;
                     if (runningProcesses > 0) {
	                mgrRunning18 = true;
                     }
                  }
               }
            }
         }
         catch (Exception ex)
         {
             clUI.displayResult("Analysis 18 failed ");
             clUI.displayResult(ex.getMessage());
         }
         finally
         {
             try
             {
		pstmt.close();
                rs.close();
             }
             catch (Exception ignore) {  }
          }
    }


   /**
    * Prints one line per manager queue holding a worker-request row for the request, except queue
    * ids 1 and 4. Called by analysis in the not-active, not-running and fully-available cases.
    */
   private void printManagers(int reqIDNum) {
        String querySQL = null;
        // The outer join to fnd_lookups keeps rows whose control code has no CP_CONTROL_CODE
        // meaning; decode shows the meaning for listed codes, "Running" for a NULL code and "**
        // Unknown Status **" otherwise.
        querySQL =
                    "SELECT user_concurrent_queue_name name, fcwr.running_processes, " +
                        "        decode(fcwr.control_code,  " +
                        "        'A', fl.meaning, " +
                        "        'D', fl.meaning, " +
                        "        'E', fl.meaning, " +
                        "        'N', fl.meaning, " +
                        "        'R', fl.meaning, " +
                        "        'T', fl.meaning, " +
                        "        'U', fl.meaning, " +
                        "        'V', fl.meaning, " +
                        "        'X', fl.meaning, " +
                        "        NULL, 'Running', " +
                        "        '** Unknown Status **') " +
                        "    FROM fnd_concurrent_queues_vl fcqv, fnd_concurrent_worker_requests fcwr, fnd_lookups fl " +
                        "WHERE fcwr.request_id = :1 " +
                        " AND fcwr.concurrent_queue_id = fcqv.concurrent_queue_id " +
                        " AND fcwr.concurrent_queue_id not in (1, 4) " +
                        " AND fl.lookup_code (+) = fcwr.control_code " +
                        " AND fl.lookup_type (+) = 'CP_CONTROL_CODE' " +
                        "                ";

        OraclePreparedStatement pstmt = null;
        OracleResultSet rs = null;

        try
        {
	    pstmt = (OraclePreparedStatement)dbcconn.prepareStatement(querySQL);
	    pstmt.setInt(1, reqIDNum);
	    rs = (OracleResultSet) pstmt.executeQuery();
			
	    String name = null;
	    String statuses = null;
	    int active = 0;

            // No matching rows prints nothing, leaving only the heading printed by the caller.
            while (rs.next()) {
	       name = rs.getString(1);
	       active = rs.getInt(2);
	       statuses = rs.getString(3);			
	       
	       clUI.displayResult("- " + name + ":  Statuses " + statuses + " / active processes " + active);
            }
         }
         catch (Exception ex)
         {
             clUI.displayResult("Analysis 22 failed ");
             clUI.displayResult(ex.getMessage());
         }
         finally
         {
             try
             {
		pstmt.close();
                rs.close();
             }
             catch (Exception ignore) {  }
          }
    }

   /**
    * Main execute method
    * user input is a request id
    * Steps through a number of queries to collect info for that req
    * then analyzes and prints info based on status
    */
   public boolean execute (String[] args, CPDatabaseContext dbc, CommandLineUI clUI) {

        Long   Reqid = null;
        String phase = null;
        String phaseCode = null;
        String statusCode = null;
        String filename = null;

        // Stored first so the helper methods and their catch blocks can report through the field.
        this.clUI = clUI;
        String userinput = null;
        String query = null;
        OraclePreparedStatement pstmt = null;
        OracleResultSet rs = null;
	
	clUI.displayResult("Analyze a Concurrent Request");
        // The prompt shows the help text before asking for the ID.
        userinput = clUI.getUserInput(getHelpText() + "\n" + "EnterRequest ID: ");
        // A null answer from the UI ends the command with false before any database work.
        if (userinput == null) {
            clUI.displayResult("Null is not a valid request ID");
            return false;
        }

      // dbcconn is a global
      dbcconn = dbc.getJDBCConnection();
      // Used only to prove that a request row exists; the status value itself is discarded.
      query = "select status_code from fnd_concurrent_requests where request_id = :1" ;
      
      // Make sure our db context is valid.
      if(dbcconn == null) {
          // Without a connection no query can run, so the command ends with false and prints
          // nothing.
          return false;
      }
      
      // Only plain digit strings pass; "-5" or " 42" take the else branch and are rejected.
      if (userinput.matches("\\d+")) {
          try {
              // Integer.parseInt throws on values beyond the int range, and the catch below
              // reports them as a missing request.
              ReqIDNum = Integer.parseInt(userinput);
              pstmt = (OraclePreparedStatement)dbcconn.prepareStatement(query);
              pstmt.setInt(1, ReqIDNum);
              rs = (OracleResultSet) pstmt.executeQuery();
              // If no row matches, next() returns false and getString throws, which is how a
              // missing request reaches the catch.
              rs.next();
              rs.getString(1);
              // Printed only after the existence query has returned a row.
              clUI.displayResult(userinput + " is a valid request ID");
              clUI.displayResult("");
        
              // main flow of control for the rest of the program    
              return (doStuff());
            }
            catch (Exception ex)
            {
              // Any exception escaping doStuff also lands here, so it prints the same
              // missing-request message.
              clUI.displayResult("There is no concurrent request with request ID " + userinput);
              return false;
            }
            finally
            {
              // This runs after doStuff returns, so the validation statement stays open for the
              // whole analysis.
              try
              {
                pstmt.close();
                rs.close();
              }
              catch (Exception ignore) {  }
            }
     }
     else {
         // Reached for any input containing a non-digit character, such as "12a".
         clUI.displayResult("Non numeric values or NULL is invalid");
         return false;
     }
 }
    

   /**
    * main flow of control
	*/
    private boolean doStuff() {
      // submissionInfo and analysis read fields that programInfo fills in, so they run only after it
      // succeeded. The result is false if any step fails.
      int errCode = 0;

      if (!programInfo())
          return false;
      if (!submissionInfo())
          errCode += 1;
      if (!analysis())
          errCode += 1;

      // Returns true only if all three steps succeed; if submissionInfo fails but analysis
      // succeeds, errCode is 1 and the result is false, even though the analysis was printed.
      if (errCode > 0)
          return false;
      else
          return true;

    }

    /**
     * collect program info
     */

   private boolean programInfo() {
        String querySQL1 = null;
        String querySQL2 = null;
        String querySQL3 = null;
        String querySQL4 = null;
	      String querySQL20 = null;

        // Joins the request with the program view on both program id and application id, so a
        // request whose program row is missing returns no row. The 44 columns are read by index
        // below. Dates are 12-hour display strings, except column 38, which is kept numeric-ready
        // for the schedule comparison, and nvl supplies placeholder text for missing output file,
        // log file and completion text.
        querySQL1 =
                    "SELECT fvl.user_concurrent_program_name, fvl.concurrent_program_name,  " +
                     "     fvl.execution_method_code, fvl.executable_application_id,fvl.executable_id," +
                     "    fvl.run_alone_flag, fvl.srs_flag, fvl.nls_compliant, fvl.output_file_type," +
                     "    fvl.concurrent_class_id, fvl.class_application_id,  " +
                     "    fvl.execution_options, fvl.enable_trace, fvl.enabled_flag," +
                     "    fcr.requested_by, fcr.last_updated_by, fcr.responsibility_id " +
                     "    , fcr.responsibility_application_id " +
                     "    ,To_Char(fcr.request_date, 'MM-DD-YY HH:MI:SSPM') " +
                     "    , To_Char(fcr.requested_start_date, 'MM-DD-YY HH:MI:SSPM') " +
                     "    , fcr.parent_request_id, fcr.nls_language, fcr.nls_territory, fcr.priority, " +
                     "    fcr.number_of_arguments, fcr.argument_text, status_code" +
                     "    , To_Char(fcr.actual_start_date, 'MM-DD-YY HH:MI:SSPM') " +
                     "    , To_Char(fcr.actual_completion_date, 'MM-DD-YY HH:MI:SSPM') " +
                     "    , nvl(fcr.outfile_name, '-- No output file --') " +
                     "    , nvl(fcr.logfile_name, '-- No logfile --') " +
                     "    , nvl(fcr.completion_text, '-- NO COMPLETION MESSAGE --') " +
                     "    , fcr.controlling_manager, fcr.concurrent_program_id, fcr.program_application_id " +
                     "    , fcr.os_process_id, fcr.phase_code," +
                     "    to_char(fcr.requested_start_date, 'YYYYMMDDHH24MISS'), " +
                     "    fcr.hold_flag, to_char(fcr.last_update_date, 'MM-DD-YY HH:MI:SSPM') , " +
                     "    fcr.queue_method_code, fcr.single_thread_flag, fcr.request_limit," +
                     "    fcr.cd_id " +
                     "  FROM fnd_concurrent_programs_vl fvl, fnd_concurrent_requests fcr " +
                     "WHERE fcr.request_id = :1 " +
                     "   AND fcr.concurrent_program_id = fvl.concurrent_program_id " +
                     "   AND fcr.program_application_id = fvl.application_id " +
                     "                ";

	// Application name of the request's program, with a placeholder when the name is null.
	querySQL2 = "SELECT nvl(application_name, '-- UNKNOWN APPLICATION --') " +
                    "FROM fnd_application_vl fvl, fnd_concurrent_requests fcr " +
                    " WHERE fcr.request_id = :1 " +
                    "   AND fcr.program_application_id = fvl.application_id " +
                    "      ";

        // Meaning of the execution method code, or "UNKNOWN" when the meaning is null.
        querySQL3 = "SELECT nvl(meaning, 'UNKNOWN') " +
                    "  FROM fnd_lookups " +
                    "WHERE lookup_type = 'CP_EXECUTION_METHOD_CODE' " +
                    "  AND lookup_code = :1 " +
                    "              ";

       // Executable file or procedure name for the executable's application id and executable id,
       // or "NONE" when the name is null.
       querySQL4 = "SELECT nvl(execution_file_name, 'NONE') " +
                   "FROM fnd_executables " +
                   "   WHERE application_id = :1 " +
                   "      AND executable_id = :2 " +
                   "   ";

       querySQL20 = "select request_class_name " +
                    "        from fnd_concurrent_request_class " +
                    "where application_id = :1 " +
                    "        and request_class_id = :2 " +
                    "        ";


        OraclePreparedStatement pstmt = null;
        OracleResultSet rs = null;

        try
        {
            // Failure of any of the four lookups returns false, and doStuff then stops before
            // submissionInfo and analysis.
            pstmt = (OraclePreparedStatement)dbcconn.prepareStatement(querySQL1);
            pstmt.setInt(1, ReqIDNum);
            rs = (OracleResultSet) pstmt.executeQuery();
            // With no row, getString throws and the step reports "Program Info 1 failed".
            rs.next();
            // Field order must follow the SELECT list exactly; adding or moving a column shifts
            // every later index.
            userProgramName1 = rs.getString(1);
            programName1 = rs.getString(2);
            execMethodCode1 = rs.getString(3);
            execAppId1 = rs.getString(4);
            execId1 = rs.getString(5);
            runAloneFlag1 = rs.getString(6);
            srsFlag1 = rs.getString(7);
            nlsCompliant1 = rs.getString(8);
            outFileType1 = rs.getString(9);
            concClassId1 = rs.getString(10);
            classAppId1 = rs.getString(11);
            execOption1 = rs.getString(12);
            enableTrace1 = rs.getString(13);
            enableFlag1 = rs.getString(14);
            // getInt returns 0 for SQL NULL, so a request with no parent shows parent id 0 and a
            // missing process id shows 0.
            requestedBy1 = rs.getInt(15);
            lastUpdatedBy1 = rs.getInt(16);
            respId1 = rs.getInt(17);
            respApplId1 = rs.getInt(18);
            reqDate1 = rs.getString(19);
            reqStartDate1 = rs.getString(20);
            parentReqId1 = rs.getInt(21);
            nlsLang1 = rs.getString(22);
            nlsTerritory1 = rs.getString(23);
            priority1 = rs.getInt(24);
            numArguments1 = rs.getInt(25);
            argText1 = rs.getString(26);
            statusCode1 = rs.getString(27);
            actualStartDate1 = rs.getString(28);
            actualCompletionDate1 = rs.getString(29);
            outFileName1 = rs.getString(30);
            logFileName1 = rs.getString(31);
            completionText1 = rs.getString(32);
            controllingManager1 = rs.getInt(33);
            concProgId1 = rs.getInt(34);
            progApplId1 = rs.getInt(35);
            osProcessId1  = rs.getInt(36);
            phaseCode1 = rs.getString(37);
            reqStartDateNum1 = rs.getString(38);
            holdFlag1  = rs.getString(39);
            lastUpdateDate1 = rs.getString(40);
            queueMethodCode1 = rs.getString(41);
            singleThreadFlag1 = rs.getString(42);
            requestLimit1 = rs.getString(43);
            cdId1 = rs.getInt(44);
        }
        catch (Exception ex)
        {
            clUI.displayResult("Program Info 1 failed ");
            clUI.displayResult(ex.getMessage());
            return false;
        }
        finally
        {
            try
            {
                pstmt.close();
                rs.close();
            }
            catch (Exception ignore) {  }
        }

	    // Look up the statusMeaning
	    statusMeaning1 = getStatus(statusCode1);

        // Cleared so that a failed prepare below leaves null references instead of the closed
        // objects from the previous step.
        pstmt = null;
        rs = null;

        try
        {
            pstmt = (OraclePreparedStatement)dbcconn.prepareStatement(querySQL2);
            pstmt.setInt(1, ReqIDNum);
            rs = (OracleResultSet) pstmt.executeQuery();
            rs.next();
            concAppName2 = rs.getString(1);
        }
        catch (Exception ex)
        {
            clUI.displayResult("Program Info 2 failed ");
            clUI.displayResult(ex.getMessage());
            return false;
        }
        finally
        {
            try
            {
                pstmt.close();
                rs.close();
            }
            catch (Exception ignore) {  }
        }
	
        pstmt = null;
        rs = null;

        try
        {
            pstmt = (OraclePreparedStatement)dbcconn.prepareStatement(querySQL3);
            // execMethodCode1 comes from query 1; a code with no lookup row makes getString throw
            // and ends programInfo with false.
            pstmt.setString(1, execMethodCode1);
            rs = (OracleResultSet) pstmt.executeQuery();
            rs.next();
            meaning3 = rs.getString(1);
        }
        catch (Exception ex)
        {
            clUI.displayResult("Program Info 3 failed ");
            clUI.displayResult(ex.getMessage());
            return false;
        }
        finally
        {
            try
            {
                pstmt.close();
                rs.close();
            }
            catch (Exception ignore) {  }
        }

        pstmt = null;
        rs = null;
        try
        {
            pstmt = (OraclePreparedStatement)dbcconn.prepareStatement(querySQL4);
            // The two ids were read as strings and are bound as strings.
            pstmt.setString(1, execAppId1);
            pstmt.setString(2, execId1);
            rs = (OracleResultSet) pstmt.executeQuery();
            rs.next();
            execFileName4 = rs.getString(1);
        }
        catch (Exception ex)
        {
            clUI.displayResult("Program Info 4 failed ");
            clUI.displayResult(ex.getMessage());
            return false;
        }
        finally
        {
            try
            {
                pstmt.close();
                rs.close();
            }
            catch (Exception ignore) {  }
        }


        // Analysis Step 5   Print program details
	   clUI.displayResult("Analyzing request " + Integer.toString(ReqIDNum));
	   // The program block is printed only after all four lookups succeeded, so it never shows
	   // half-filled data.
	   clUI.displayResult(longDashes);
	   clUI.displayResult("Program information: ");
	   clUI.displayResult("Program: " + userProgramName1 + "  (" + programName1 + ")");
	   clUI.displayResult("Application: " + concAppName2);
	   clUI.displayResult("Executable type: " + meaning3 + "  (" + execMethodCode1 + ")");
	   clUI.displayResult("Executable file name or procedure: " + execFileName4);
	   clUI.displayResult("Run alone flag: " + runAloneFlag1);
	   clUI.displayResult("SRS flag: " + srsFlag1);
	   clUI.displayResult("NLS compliant: " + nlsCompliant1);
	   clUI.displayResult("Output file type: " + outFileType1);
	   clUI.displayResult(longDashes);
       clUI.displayResult("");


        return true;
   }

    /**
      * collect submission info
     **/

   private boolean submissionInfo() {
        String querySQL6 = null;
        String querySQL7 = null;

        // Reused for two lookups: first the submitting user, then the last updater.
        querySQL6 = "SELECT user_name from fnd_user where user_id = :1 ";

	querySQL7 = "SELECT responsibility_name  " +
		   "  FROM   fnd_responsibility_vl " +
		   " WHERE  responsibility_id = :1 " +
		   "   AND    application_id = :2 " +
  		   "   ";

        OraclePreparedStatement pstmt = null;
        OracleResultSet rs = null;

        try
        {
            pstmt = (OraclePreparedStatement)dbcconn.prepareStatement(querySQL6);
            // With no fnd_user row for the id, getString throws and submissionInfo returns false
            // before the last-updater lookup.
            pstmt.setInt(1, requestedBy1);
            rs = (OracleResultSet) pstmt.executeQuery();
            rs.next();
            requestedByUserName6 = rs.getString(1);
        }
        catch (Exception ex)
        {
            clUI.displayResult("Submission Info 6-1 failed ");
            clUI.displayResult(ex.getMessage());
            return false;
        }
        finally
        {
            try
            {
                pstmt.close();
                rs.close();
            }
            catch (Exception ignore) {  }
        }

        pstmt = null;
        rs = null;
        try
        {
            pstmt = (OraclePreparedStatement)dbcconn.prepareStatement(querySQL6);
            // The name fetched here is shown by analysis only when the pending request is on hold;
            // if this step fails, that message prints null.
            pstmt.setInt(1, lastUpdatedBy1);
            rs = (OracleResultSet) pstmt.executeQuery();
            rs.next();
            lastUpdatedByUserName6 = rs.getString(1);
        }
        catch (Exception ex)
        {
            clUI.displayResult("Submission Info 6-2 failed ");
            clUI.displayResult(ex.getMessage());
            return false;
        }
        finally
        {
            try
            {
                pstmt.close();
                rs.close();
            }
            catch (Exception ignore) {  }
        }

        pstmt = null;
        rs = null;
        try
        {
            // The responsibility is matched on both id and application id.
            pstmt = (OraclePreparedStatement)dbcconn.prepareStatement(querySQL7);
            pstmt.setInt(1, respId1);
            pstmt.setInt(2, respApplId1);
            rs = (OracleResultSet) pstmt.executeQuery();
            rs.next();
            respName7 = rs.getString(1);
         }
       catch (Exception ex)
       {
            clUI.displayResult("Submission Info 7 failed ");
            clUI.displayResult(ex.getMessage());
            return false;
       }
       finally
       {
            try
            {
                pstmt.close();
                rs.close();
            }
            catch (Exception ignore) {  }
        }

       // The submission block is printed only when all three lookups succeeded.
       clUI.displayResult(longDashes);
       clUI.displayResult("Submission information: ");
       clUI.displayResult("It was submitted by user: " + requestedByUserName6);
       clUI.displayResult("Using responsibility: " + respName7);
       clUI.displayResult("It was submitted on: " + reqDate1);
       clUI.displayResult("It was requested to start on: " + reqStartDate1);
       clUI.displayResult("Parent request id: " + parentReqId1);
       clUI.displayResult("Language: " + nlsLang1);
       clUI.displayResult("Territory: " + nlsTerritory1);
       clUI.displayResult("Priority: " + priority1);
       // Shows the stored argument count and the stored argument text as returned.
       clUI.displayResult("Arguments: (" + numArguments1 + ") " + argText1);
       clUI.displayResult(longDashes);
       clUI.displayResult("");

        return true;
    }


    /**
     * Request analysis
     * based on phase of request, checks and displays results
     */
    private boolean analysis () {
        String querySQL8 =  null;
        String querySQL9 = null;
        String querySQL10 = null;
        String querySQL11 = null;
        String querySQL12 = null;
        String querySQL13 = null;
        String querySQL14 = null;
        String querySQL15 = null;
        String querySQL16 = null;
        String querySQL18 = null;
        String querySQL19 = null;        
        String querySQL21 = null;        

        OraclePreparedStatement pstmt = null;
        OracleResultSet rs = null;

        // Finds the manager's display name by going from the controlling process to its queue.
        querySQL8 = "select user_concurrent_queue_name " +
                       "  from fnd_concurrent_queues_vl fcqv " +
                        " where fcqv.concurrent_queue_id = (select fcp.concurrent_queue_id " +
                              "      from fnd_concurrent_processes fcp " +
                        "where concurrent_process_id = :1 ) " +
			"            ";

        // querySQL9 and querySQL12 are the same query, used for completed and pending requests
        // respectively.
        querySQL9 = "SELECT queue_control_flag " +
                    "        FROM   fnd_concurrent_programs " +
                    "   WHERE  concurrent_program_id = :1 " +
                    "     AND    application_id = :2 " +
	            "         ";

        // Lists the direct children of a request; each row gives id, phase code and status code.
        querySQL10 = "SELECT to_char(request_id), phase_code, status_code FROM fnd_concurrent_requests " + 
                    "         WHERE parent_request_id = :1 " + 
                    "                  ";

        // Matches on program id only, not application id; the loop that reads it keeps the last
        // row.
        querySQL11 = "SELECT nvl(concurrent_program_name, 'UNKNOWN') FROM fnd_concurrent_programs " +
                     "  WHERE concurrent_program_id = :1 " +
                     "              ";        

        querySQL12 = "SELECT queue_control_flag " +
                      "        FROM   fnd_concurrent_programs " +
                      "   WHERE  concurrent_program_id = :1 " +
                      "     AND    application_id = :2 " +
	                "         ";

        // nvl maps a missing parent to -1, the value tested after the lookup.
        querySQL13 = "SELECT nvl(parent_request_id, -1) FROM   fnd_conc_req_summary_v " +
                     "     WHERE  request_id = :1 " +
                     " ";

        // query to get the keys for a request           
        querySQL14 = "SELECT program_application_id, concurrent_program_id, cd_id FROM   fnd_concurrent_requests " + 
                     "             WHERE  request_id = :1 " +
                     "                     ";

        // query to get the keys for programs to run
        querySQL15 = "SELECT to_run_application_id, to_run_concurrent_program_id FROM fnd_concurrent_program_serial " +
        		      "                WHERE running_application_id = :1 " +
        		      "                 AND running_concurrent_program_id = :2 " +
    		  "                  ";  
    		  
        // query to get similar to_run requests
        querySQL16 = "SELECT request_id, phase_code, status_code FROM   fnd_concurrent_requests " +
                    "            WHERE  phase_code = 'R' " +
                    "                   AND    program_application_id = :1 " + 
                    "                   AND    concurrent_program_id = :2 " + 
                    "                   AND    cd_id = :3 " +
    		  "                  "; 
    		  
        // query to get running or pending requests of the same user with an earlier start date
        querySQL18 = "SELECT request_id, nvl(to_char(requested_start_date, 'DD-MON-RR HH24:MI:SS'), '-- NO START DATE --') start_date, phase_code, status_code " +
                  "                                                                                         FROM fnd_concurrent_requests " +
                  "                                                                                      WHERE phase_code IN ('R', 'P') " +
                  "                                                                                       AND requested_by = :1 " +
                  "                                                                                       AND requested_start_date < to_date(:2, 'MM-DD-YY HH:MI:SSPM') " +
                  "                                                                                       AND hold_flag = 'N' " + 
                  "                                                                                     ";  
        // Display name of the conflict domain, used only on the runalone path.
        querySQL19 = "select user_cd_name from fnd_conflicts_domain where cd_id = :1 " +
    		  "                  ";   

        // query to get the running runalone request of a conflict domain
        querySQL21 = "select request_id, status_code, to_char(actual_start_date, 'DD-MON-RR HH24:MI:SS') " +
                     "from fnd_concurrent_requests fcr, fnd_concurrent_programs fcp " +
                     "   where fcp.run_alone_flag = 'Y' " +
                     "   and fcp.concurrent_program_id = fcr.concurrent_program_id " +
                     "   and fcr.phase_code = 'R' " +
                     "   and fcr.cd_id = :1 " +
                     "                  ";

        // Request is phase C, Completed
	if (phaseCode1.equals("C")) {
            // Completed request: find the manager that ran it, then print times, files and
            // completion text.
            try
            {
                pstmt = (OraclePreparedStatement)dbcconn.prepareStatement(querySQL8);
                pstmt.setInt(1, controllingManager1);
                rs = (OracleResultSet) pstmt.executeQuery();
                rs.next();
                // With no matching process or queue, getString throws, the catch prints a message,
                // and managerName1 stays null for the fallback below.
                managerName1 = rs.getString(1);
            }
            catch (Exception ex)
            {
                clUI.displayResult("Analysis 8 failed ");
                clUI.displayResult(ex.getMessage());
            }
            finally
            {
                try
                {
                    pstmt.close();
                    rs.close();
                }
                catch (Exception ignore) {  }
            }

            // A null name means the process or queue is no longer found, so the queue-control flag
            // decides the explanation.
            if (managerName1 == null) {
                try
                {
		//  Unknown manager, check if it is a queue control request
                        pstmt = (OraclePreparedStatement)dbcconn.prepareStatement(querySQL9);
                        pstmt.setInt(1, concProgId1);
                        pstmt.setInt(2, progApplId1);

                        rs = (OracleResultSet) pstmt.executeQuery();
                        rs.next();
                        // "Y" means the request was a queue control request; any other value gives
                        // the unknown-manager text.
                        if (rs.getString(1).equals("Y"))
                            managerName1 = "This request is a queue control request, it was run by the ICM";
                        else
                            managerName1 = "It was run by an unknown manager";
                      }
                     catch (Exception ex)
                     {
                          clUI.displayResult("Analysis 9 failed ");
                          clUI.displayResult(ex.getMessage());
                     }
                    finally
                    {
                        try
                        {
                            pstmt.close();
                            rs.close();
                        }
                        catch (Exception ignore) {  }
                    }
            }

                // Display the analysis
               clUI.displayResult(longDashes);
               clUI.displayResult("Analysis: ");
               clUI.displayResult("Request " + ReqIDNum + " has completed with status: " + statusMeaning1);
               clUI.displayResult("It began running on: " + actualStartDate1);
               clUI.displayResult("It completed on: " + actualCompletionDate1);
               clUI.displayResult("It was run by : " + managerName1);
               clUI.displayResult("Logfile: " + logFileName1);
               clUI.displayResult("Outfile: " + outFileName1);
               clUI.displayResult("It produced completion message: " + completionText1);
               clUI.displayResult(longDashes);
               // Completed requests return here and skip the trailing separator at the end of the
               // method.
               return true;

            // Request is phase R, Running
            }  else if (phaseCode1.equals("R")) {
                // Collect info about manager
                try
                {
                    // Running request: find the manager name, print the runtime details, then look
                    // deeper only for status Z or W.
                    pstmt = (OraclePreparedStatement)dbcconn.prepareStatement(querySQL8);
                    pstmt.setInt(1, controllingManager1);
                    rs = (OracleResultSet) pstmt.executeQuery();
                    rs.next();
                    managerName1 = rs.getString(1);
                }
                catch (Exception ex)
                {
                    clUI.displayResult("Analysis 8 failed ");
                    clUI.displayResult(ex.getMessage());
                }
                finally
                {
                    try
                    {
                        pstmt.close();
                        rs.close();
                    }
                    catch (Exception ignore) {  }
                }

                // Display the analysis
                clUI.displayResult(longDashes);
                clUI.displayResult("Analysis: ");
                clUI.displayResult("Request " + ReqIDNum + " is currently running with status: " + statusMeaning1);
                clUI.displayResult("It began running on: " + actualStartDate1);
                clUI.displayResult("It is being run by an: " + managerName1);
                clUI.displayResult("Logfile: " + logFileName1);
                clUI.displayResult("Outfile: " + outFileName1);
                // Shows 0 when the process id column was NULL.
                clUI.displayResult("OS process id: " + osProcessId1);

		// running with status "Z" Waiting
		if (statusCode1.equals("Z")) {
		   // Status Z: list every child with its phase and status meanings; no children prints
		   // nothing further.
		   try {
                         pstmt = (OraclePreparedStatement)dbcconn.prepareStatement(querySQL10);
                         pstmt.setInt(1, ReqIDNum);
                         rs = (OracleResultSet) pstmt.executeQuery();
			
			 while (rs.next()) {
			    String chldRequestId = rs.getString(1);
  			    String chldPh = rs.getString(2);
			    String chldSt = rs.getString(3);
			    // Each translation opens its own statement while this result set is still open.
			    chldPh = getPhase(chldPh);
			    chldSt = getStatus(chldSt);
			   
			    clUI.displayResult("It is waiting on request : " + chldRequestId + 
			      " phase = " + chldPh + " status = " + chldSt);
                         }
                    }
		    catch (Exception ex) {
                         clUI.displayResult("Analysis 10 failed ");
                         clUI.displayResult(ex.getMessage());
		    }
  	            finally {
	   	           try {
		                 pstmt.close();
                                 rs.close();
                    	   }
		    	   catch (Exception ignore) {  }
		    }
		} else if (statusCode1.equals("W")) {
		   // Paused, look up the program name and the child requests
                   String pgName = null;
              	   // Status W: get the program name to tell a request set stage or parent from
              	   // other programs, then inspect the children.
              	   try {
   		        pstmt = (OraclePreparedStatement)dbcconn.prepareStatement(querySQL11);
		        pstmt.setInt(1, concProgId1);
		        rs = (OracleResultSet) pstmt.executeQuery();
		        // With several rows, the name of the last row is kept.
		        while (rs.next()) {
           	           pgName = rs.getString(1);
			}
		  } catch (Exception ex) {
                         clUI.displayResult("Analysis 11 failed ");
                         clUI.displayResult(ex.getMessage());
		  } finally {
	   	          try {
		                 pstmt.close();
                                 rs.close();
                    	  }
		  	  catch (Exception ignore) {  }
		  }
		  clUI.displayResult("A running/Paused request is waiting on one or more child request to complete.");
  	          // An exact match on FNDRSSTG identifies a stage, while RSSUB anywhere in the name
  	          // identifies a set parent.
  	          if (pgName.equals("FNDRSSTG")) {
		     clUI.displayResult("This program appears to be a Request Set Stage");
		  }
  	          if (pgName.contains("RSSUB")) {
		     clUI.displayResult("This program appears to be a Request Set Parent Program");
		  }
		  // Becomes true if any child is not in phase C. Example: children in C and R set it, so
		  // no wake-up warning is printed.
		  Boolean runningChild = false;
              	  try {
                       pstmt = (OraclePreparedStatement)dbcconn.prepareStatement(querySQL10);
                        pstmt.setInt(1, ReqIDNum);
                        rs = (OracleResultSet) pstmt.executeQuery();
			
			 while (rs.next()) {
			    String chldRequestId = rs.getString(1);
  			    String chldPh = rs.getString(2);
			    String chldSt = rs.getString(3);
			   
			    clUI.displayResult("It has a child request : " + chldRequestId + 
			      " phase = " + getPhase(chldPh) + " status = " + getStatus(chldSt));
			      
			   // Compares the raw phase code, not the translated meaning printed above it.
			   if (!chldPh.equals("C")) {
			     runningChild = true;
			   }
                  	}
		  } catch (Exception ex) {
                         clUI.displayResult("Analysis 10 failed ");
                         clUI.displayResult(ex.getMessage());

		  } finally {
   	             try {
	                 pstmt.close();
                                 rs.close();
		     }
		     catch (Exception ignore) {  }
		  }
		  // No children at all also leaves this false, which prints the manual wake-up advice.
		  if (!runningChild) {
			clUI.displayResult("This program has no child requests that are still running.");
			clUI.displayResult("You may need to wake this request up manually.");
		  }
		}	   
  		// phase = R, Running;				  
		} else if (phaseCode1.equals("P")) {
              		// Phase code is P, Pending

			// display the analysis
			clUI.displayResult(longDashes);
			// Pending request: checks run in order and the first match returns, so a queue control
			// request is never tested for schedule, hold or disabled state.
			clUI.displayResult("Analysis: ");
			clUI.displayResult("Request " + ReqIDNum + " is in phase PENDING with status: " + statusMeaning1);
			// Shows the raw status code next to the meaning printed above.
			clUI.displayResult("(phase_code = P)    (status_code = " + statusCode1 + ")") ;

			// check if queue control request			
  
 			try{
			  // Even when the early return below fires, the finally block still closes the
			  // statement.
			  pstmt = (OraclePreparedStatement)dbcconn.prepareStatement(querySQL12);
			  pstmt.setInt(1, concProgId1);
			  pstmt.setInt(2, progApplId1);
			  rs = (OracleResultSet) pstmt.executeQuery();
			  rs.next();
			  // A NULL flag makes equals throw, which is reported as "Analysis 12 failed", and the
			  // checks continue.
			  if (rs.getString(1).equals("Y")) {
			  clUI.displayResult("This request is a queue control request");
			  clUI.displayResult("It will be run by the ICM on its next sleep cycle");
			  clUI.displayResult(longDashes);
		          // successful analysis
                          return true;
				}
			   } catch (Exception ex) {
                         clUI.displayResult("Analysis 12 failed ");
                         clUI.displayResult(ex.getMessage());

			   } finally {
   	               		try {
				   pstmt.close();
                                   rs.close();
			    	}
			    catch (Exception ignore) {  }
			 }

		   // Check if scheduled request
		   if ((Double.parseDouble(reqStartDateNum1) > Double.parseDouble(this.getSysDate())) || (statusCode1.equals("P"))) {
	   	   	// Reached when the requested start is later than the database clock, or whenever the
	   	   	// status code is "P", even if the start time has passed.
	   	   	clUI.displayResult("This request is a scheduled request");
		   	clUI.displayResult("It is currently scheduled to start running on " + reqStartDate1);
		   	clUI.displayResult("This should show on the form as Pending/Scheduled");
		   	clUI.displayResult(longDashes);
		   	// successfull analysis
                    	return true;
		   }

		   // Check if on hold
		   if (holdFlag1.equals("Y")) {
			// last_update_date and the last updater are reported as when and by whom the hold was
			// placed.
			clUI.displayResult("This request is currently on hold.  It will not run until the hold is released.");
			clUI.displayResult("It was placed on hold by: " + lastUpdatedByUserName6 + " on " + lastUpdateDate1);
			clUI.displayResult("This should show on the form as Inactive/On Hold");
			clUI.displayResult(longDashes);
			// successfull analysis
         		return true;
		   }

		   // Check if disabled
		   if (enableFlag1.equals("N")) {
			// The enabled flag is the program's flag from the program view, not a flag on the
			// request.
			clUI.displayResult("This request is currently disabled.");
			clUI.displayResult("The concurrent program " + userProgramName1 + " needs to be enabled for this request to run");
			clUI.displayResult("This should show on the form as Inactive/Disabled");
			clUI.displayResult(longDashes);
			// successfull analysis
                    	return true;
		   }

		   // Unconstrained requests are only explained by status; the incompatibility and profile
		   // checks below run only for "B".
		   if (queueMethodCode1.equals("I")) {
			clUI.displayResult("This request is an unconstrained request.  (queue_method_code = \"I\")"); 
			if (statusCode1.equals("I")) {
				clUI.displayResult("It is in a \"Pending/Normal\" status, ready to be run by the next available manager.");   
			}else if (statusCode1.equals("Q")) {
				// Standby is unusual here, since an unconstrained request goes through no conflict
				// resolution.
				clUI.displayResult("It has a status of \"Standby\" even though it is unconstrained. It will not be run by any manager."); 
			} else if ((statusCode1.equals("A"))||(statusCode1.equals("Z"))) {
				// Statuses A and Z both lead to the parent lookup through fnd_conc_req_summary_v.
				clUI.displayResult("It is in a waiting status.  This usually indicates a child request waiting for the parent to release it.");
				// Analysis 13 find the parent request
					try {
                                   	    // Failure here returns false from analysis, which skips
                                   	    // the manager checks and the final separator.
                                   	    pstmt = (OraclePreparedStatement)dbcconn.prepareStatement(querySQL13);
                                 	    pstmt.setInt(1, ReqIDNum);
                                	    rs = (OracleResultSet) pstmt.executeQuery();
	                                    rs.next();
        	                            parentReqID13 = rs.getInt(1);
					 }
       		        		catch (Exception ex) {
               		       	                clUI.displayResult("Program Info 13 failed ");
                                    		clUI.displayResult(ex.getMessage());
				                return false;
        		        	} finally {
                		                try {
                        		                pstmt.close();
				                        rs.close();
				                }
				                catch (Exception ignore) {  }
					}
					// -1 is the nvl value meaning no parent was found.
					if (parentReqID13 == -1) {
					  clUI.displayResult("** Unable to find a parent request for this request");
					} else {
					  clUI.displayResult("It's parent request id is : " + Integer.toString(parentReqID13)) ;
					}   
			} else {
			   clUI.displayResult("Unexpected status: " + statusCode1);
			}

		     }  else if (queueMethodCode1.equals("B")) {
			// Constrained request: after the status explanation it looks for running incompatible
			// requests, profile-based limits, and finally manager and runalone state.
			clUI.displayResult("This request is a constrained request.  (queue_method_code = \"B\")"); 

			if (statusCode1.equals("I")) {
				clUI.displayResult("The Conflict Resolution manager has released this request, and it is in a \"Pending/Normal\" status.");   
				clUI.displayResult("It is ready to be run by the next available manager.");
			} else if (statusCode1.equals("Q")) {
				clUI.displayResult("It is in a status of \"Pending/Standby\" status.  The Conflict Resolution Manager will need to release it before it can be run."); 
			} else if ((statusCode1.equals("A"))||(statusCode1.equals("Z"))) {
				clUI.displayResult("It is in a waiting status.  This usually indicates a child request waiting for the parent to release it.");
				// Analysis 13 find the parent request
					try {
                                   	    pstmt = (OraclePreparedStatement)dbcconn.prepareStatement(querySQL13);
                                 	    pstmt.setInt(1, ReqIDNum);
                                	    rs = (OracleResultSet) pstmt.executeQuery();
	                                    rs.next();
        	                            parentReqID13 = rs.getInt(1);
					 }
       		        		catch (Exception ex) {
               		       	                clUI.displayResult("Program Info 13 failed ");
                                    		clUI.displayResult(ex.getMessage());
				                return false;
        		        	} finally {
                		                try {
                        		                pstmt.close();
				                        rs.close();
				                }
				                catch (Exception ignore) {  }
					}
					if (parentReqID13 == -1) {
					  clUI.displayResult("** Unable to find a parent request for this request");
					} else {
					  clUI.displayResult("It's parent request id is : " + Integer.toString(parentReqID13)) ;
					}
 			}else {
				clUI.displayResult("Unexpected status: " + statusCode1);
			   }

			// Analysis 14 find the keys of this request
			int reqApplId14 = 0;
			// If the query below fails, these keys stay 0 and the incompatibility search runs with
			// them.
			int reqProgId14 = 0;
			int reqCdId14 = 0;

			try {
                                   // Reads the program application id, program id and conflict
                                   // domain again from the request row.
                                   pstmt = (OraclePreparedStatement)dbcconn.prepareStatement(querySQL14);
                                   pstmt.setInt(1, ReqIDNum);
                                   rs = (OracleResultSet) pstmt.executeQuery();
				   rs.next();
				   reqApplId14 = rs.getInt(1);
				   reqProgId14 = rs.getInt(2);
				   reqCdId14 = rs.getInt(3);
				} catch (Exception ex) {
       		        	        clUI.displayResult("Analysis 14 failed ");
                	                clUI.displayResult(ex.getMessage());
				} finally {
                		try {
                        	        pstmt.close();
				        rs.close();
				} catch (Exception ignore) {  }
			}

			// Analysis 15, are any serial requests running
			int programsFound = 0;

			// first get the list of programs to check			
                        try {
                                   // fnd_concurrent_program_serial lists programs incompatible
                                   // with this one; for each, querySQL16 finds running requests of
                                   // that program in the same conflict domain.
                                   pstmt = (OraclePreparedStatement)dbcconn.prepareStatement(querySQL15);
                                   pstmt.setInt(1, reqApplId14);
                                   pstmt.setInt(2, reqProgId14);
                                   rs = (OracleResultSet) pstmt.executeQuery();
				   // Example: two incompatible programs, of which one has a single running request
				   // in the domain, print one pair of lines and leave programsFound at 1.
				   while (rs.next()) {
				   	int checkProgApplId = rs.getInt(1);
				   	int checkProgId = rs.getInt(2);

				   	// then check them
				   	OraclePreparedStatement checkPstmt = (OraclePreparedStatement)dbcconn.prepareStatement(querySQL16);
				   	// A failure while preparing or running the inner query happens outside the
				   	// inner try, so it ends the whole loop through the outer catch.
				   	checkPstmt.setInt(1, checkProgApplId);
				   	checkPstmt.setInt(2, checkProgId);
				   	checkPstmt.setInt(3, reqCdId14);
				   	OracleResultSet checkRs = (OracleResultSet) checkPstmt.executeQuery();
                        	        // The inner statement is created per incompatible program and
                        	        // closed in its own finally, so open cursors do not pile up
                        	        // across rows.
                        	        try {
				   		while (checkRs.next()) {
				   		     int pr15 = checkRs.getInt(1);
						     String conPh = checkRs.getString(2);
						     String conSt = checkRs.getString(3);

						     clUI.displayResult("Request " + Integer.toString(ReqIDNum) + " is waiting or will have to wait, on an incompatible request " + Integer.toString(pr15));
						     clUI.displayResult("which has phase = " + conPh + " and status = " + conSt);
				   		     // Phase and status are printed as raw codes, unlike the other child
				   		     // listings.
				   		     programsFound = programsFound + 1;
				   		}
						} catch (Exception ex) {
       		        	        		clUI.displayResult("Analysis 16 failed ");
                	                		clUI.displayResult(ex.getMessage());
						} finally {
                				try {
                        	        		checkPstmt.close();
				        		checkRs.close();
						} catch (Exception ignore) {  }
					}
					// end loop to find similar program requests
				   }
				   // end loop to check all similar programs
				} catch (Exception ex) {
       		        	    clUI.displayResult("Analysis 15 failed ");
                	            clUI.displayResult(ex.getMessage());
				} finally {
                		    try {
                        	        pstmt.close();
				        rs.close();
				    } catch (Exception ignore) {  }
				}
			
			 // Printed both when no incompatible programs exist and when none of them has a
			 // running request.
			 if (programsFound == 0) 
				clUI.displayResult("No running incompatible requests were found for request " +  Integer.toString(ReqIDNum));
		
			// check for rest of constraints
			if (runAloneFlag1.equals("Y")) {
				// The runalone flag is the program's own flag; it only adds this note and does not
				// change the later branches.
				clUI.displayResult("This request is constrained because it is a runalone request");
			}
			// Set when either profile limit applies, which triggers the listing of earlier
			// requests by the same user.
			Boolean profilesAreSet = false;
			if (singleThreadFlag1.equals("Y")) {
				clUI.displayResult("This request is constrained because the profile option Concurrent: Sequential Request is set.");
				profilesAreSet = true ;
			}
			if (requestLimit1.equals("Y")) {
				clUI.displayResult("This request is constrained because the profile option Concurrent: Active Request Limit is set.");
				profilesAreSet = true;
			}
			// Lists the same user's running or pending requests that are not on hold and have an
			// earlier requested start.
			if (profilesAreSet ) {
				clUI.displayResult("This request may have to wait on these requests:");
			// Analysis 17 find the list of requests before this one
				try {
                                   pstmt = (OraclePreparedStatement)dbcconn.prepareStatement(querySQL18);
				   pstmt.setInt(1, requestedBy1);
				   // reqStartDate1 was formatted with 'MM-DD-YY HH:MI:SSPM' in querySQL1, and
				   // to_date parses it back with the same mask, to the second.
				   pstmt.setString(2, reqStartDate1);
                                   rs = (OracleResultSet) pstmt.executeQuery();
				   while (rs.next()) {
				   	int reqID17 = rs.getInt(1);
				   	String reqStrt17 = rs.getString(2);
				   	String reqPh17 = rs.getString(3);
				   	String reqSt17 = rs.getString(4);
					reqPh17 = getPhase(reqPh17);
					reqSt17 = getStatus(reqSt17);
					// Phase and status are translated by getPhase and getStatus, each running its
					// own query per row.
					clUI.displayResult("Request id: " + reqID17 + " Requested Start Date: " + reqStrt17 + " phase = " + reqPh17 + " status = " + reqSt17);
				   }
				} catch (Exception ex) {
       		        	        clUI.displayResult("Analysis 10 failed ");
                	                clUI.displayResult(ex.getMessage());
				}
				finally {
                		        try {
                        	        pstmt.close();
				        rs.close();
					}
				catch (Exception ignore) {  }
				}			    
			}

		} else {
			clUI.displayResult("** This request has an invalid queue_method_code of: " + queueMethodCode1 + " **");
			clUI.displayResult("** This request will not be run.  You may need to consult Oracle Support " );
		}
		// initialize for next analysis
		mgrDefined18 = false;
		// managerCheck resets its own four flags, but runAlone18 is only cleared here.
		mgrActive18 = false;
		mgrWorkShift18 = false;
		mgrRunning18 = false;
		runAlone18 = false;
			    
		// Runs for every pending request that passed the schedule, hold and disabled checks,
		// whatever its queue method.
		managerCheck(ReqIDNum, cdId1);

		// a constrained request waits while its conflict domain is in the runalone state
		if (queueMethodCode1.equals("B")) {
			// Only constrained requests can be blocked by a conflict domain in the runalone state.
			try {
				pstmt = (OraclePreparedStatement)dbcconn.prepareStatement("select runalone_flag from fnd_conflicts_domain where cd_id = :1");
				pstmt.setInt(1, cdId1);
				rs = (OracleResultSet) pstmt.executeQuery();
				// An empty result leaves the flag false instead of throwing.
				runAlone18 = rs.next() && "Y".equals(rs.getString(1));
			} catch (Exception ex) {
				clUI.displayResult("Analysis 18 failed ");
				clUI.displayResult(ex.getMessage());
			} finally {
				try {
					pstmt.close();
					rs.close();
				} catch (Exception ignore) {  }
			}
		}
			    	
		// The runalone state is checked first; otherwise the first manager flag that is false
		// picks the message, so with the nested flags only the deepest missing condition is
		// reported.
		if (runAlone18) {
			clUI.displayResult("There is a runalone request running ahead of this request");
			clUI.displayResult("This should show on the form as Inactive/No Manager");
        
			// get the user conflict domain name (for run alone only)
		        try {
		        	// A failed name lookup leaves userCdName19 unchanged, and the later failure
		        	// message prints it as is.
		        	pstmt = (OraclePreparedStatement)dbcconn.prepareStatement(querySQL19);
				pstmt.setInt(1, cdId1);
                                rs = (OracleResultSet) pstmt.executeQuery();
				rs.next();
				userCdName19 = rs.getString(1);
				clUI.displayResult("Conflict Domain = " + userCdName19 );
			} catch (Exception ex) {
                       		        clUI.displayResult("Analysis 19 failed ");
               	                	clUI.displayResult(ex.getMessage());
			}
			finally {
       	                	try {
       	                	pstmt.close();
			        rs.close();
				}
			        catch (Exception ignore) {  }
			}				    


		       // get the information for the run alone request (for runalone only)			
                	try {
                                   // Finds a running request of a runalone program in the same
                                   // domain; when several match, only the first row is shown.
                                   pstmt = (OraclePreparedStatement)dbcconn.prepareStatement(querySQL21);
 				   pstmt.setInt(1, cdId1);
                                   rs = (OracleResultSet) pstmt.executeQuery();
				   rs.next();
				   String raReq20 = rs.getString(1);
				   String raReqSt20 = rs.getString(2);
				   String raReqStart20 = rs.getString(3);
				   raReqSt20 = getStatus(raReqSt20);
				   clUI.displayResult("This request is waiting for request " + raReq20);
				   clUI.displayResult(" which is running with status " + raReqSt20);
				   clUI.displayResult(" It has been running since: " + raReqStart20);
				    
  				    
				} catch (Exception ex) {
				    // Any failure, including an empty result that makes getString throw, prints
				    // this explanation together with the exception message.
				    clUI.displayResult("** The runalone flag is set for conflict domain " + userCdName19 + " ");
				    clUI.displayResult("but there is no runalone request running");
				    clUI.displayResult(ex.getMessage());
				    	
				} finally {
       				        try {
               	        	         pstmt.close();
				         rs.close();
                                }
           			 catch (Exception ignore) {}
			}
			  // End of run alone section
			}  else if (mgrDefined18 == false)  {
   				// No worker-request row exists outside queues 1 and 4, so no manager is
   				// specialized to run the request.
   				clUI.displayResult("There is no manager defined that can run this request");
	   			clUI.displayResult("This should show on the form as Inactive/No Manager");
				clUI.displayResult("Check the specialization rules for each manager to make sure they are defined correctly.");
   			}  else if (mgrActive18 == false) {
   				// Rows exist, but each maps to "N" in managerCheck's decode.
   				clUI.displayResult("There are one or more managers defined that can run this request, but none of them are currently active.");
				clUI.displayResult("This should show on the form as Inactive/No Manager");
   				clUI.displayResult("These managers are defined to run this request");
			    	printManagers(ReqIDNum);
   			} else if (mgrWorkShift18 == false) {
   				// Some manager is active, but none has max_processes above 0.
   				clUI.displayResult("Right now, there is no manager running in an active workshift that can run this request");
				clUI.displayResult("This should show on the form as Inactive/No Manager");
   			}  else if (mgrRunning18 == false) {
   		 		// Some manager is active with capacity, but none has running processes.
   		 		clUI.displayResult("There are one or more managers available to run this request.  But none of them are running.");
				clUI.displayResult("This should show on the form as Inactive/No Manager");
   				clUI.displayResult("These managers are defined to run this request");
    				printManagers(ReqIDNum);

			} else {
    				// All four flags are true, so there is no blocking cause to report, only the
    				// list of managers.
    				clUI.displayResult("These managers are defined to run this request");
    				printManagers(ReqIDNum);
			}
        } else {
	   // Any phase code other than C, R or P is shown as is.
	   clUI.displayResult("Request " + ReqIDNum + " has an invalid phase code of " + phaseCode1);
        }
        // Closing separator for the running path, the pending paths that reach the manager checks,
        // and the invalid phase; paths that return earlier print their own.
        clUI.displayResult(longDashes);

	// Returns true even if individual queries printed failures, except for the parent lookups,
	// which return false.
	return (true);
    }

}
