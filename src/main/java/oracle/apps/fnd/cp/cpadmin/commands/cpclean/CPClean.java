/*
 * Walks an operator through resetting concurrent processing tables so the Internal Concurrent
 * Manager can start again, asking for confirmation at each risky point. execute runs a fixed order
 * of steps: check that no manager processes are active, reset every queue's process counts, kill
 * leftover sessions, mark lost processes as killed, drop AQ subscribers, requeue requests held for
 * conflict resolution, and report orphaned requests. Every statement goes through doSql, which
 * stores the prepared statement, result set and update count in fields that execute then reads. A
 * result set must therefore be read fully before the next doSql call, because that call closes the
 * statement behind it.
 */
package oracle.apps.fnd.cp.cpadmin.commands.cpclean;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.cp.cpadmin.CPCommand;
import oracle.apps.fnd.cp.cpadmin.ui.CommandLineUI;
import oracle.apps.fnd.cp.util.CPDatabaseContext;
import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleResultSet;

/**
 * A command line interface application.
 */
public class CPClean implements CPCommand {
  public static final String RCS_ID="$Header: CPClean.java 120.0.12020000.5 2015/06/01 19:08:21 devuser noship $";
  /**
   * Runs once at class initialization and passes the header string and package name to
   * VersionInfo.recordClassVersion; the returned flag is kept only as this constant.
   */
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion
    (RCS_ID, "oracle.apps.fnd.cp.cpadmin.commands.cpclean");

  /**
   * Holds the statement from the latest doSql call. It stays open until the next doSql call, the
   * explicit close after the runaway-process report, or finalize.
   */
  private OraclePreparedStatement pStmt=null;
  /**
   * Result set from the latest select run by doSql. It becomes unusable once doSql closes the
   * statement that produced it.
   */
  private OracleResultSet rs = null;
  /**
   * Row count from the latest non-select run by doSql. execute reads it right after the queue
   * reset to decide whether sessions need killing.
   */
  private int    rowsUpd=0;

  public String getName() {
    return "Clean concurrent processing tables";
  }
  public String getDescription() {
    return "Ensure concurrent processing tables are cleaned and reset for ICM startup";
  }

  public String getHelpText() {
    return
    "This utility should be used when the Internal Concurrent \n"+
    "Manager fails to start due to corrupted internal state \n"+
    "information. \n"+
    "The Internal Concurrent Manager must not be running at \n"+
    "this time.  The utility will verify the Internal \n"+
    "Concurrent Manager is not running before making changes. \n";
  }

  /**
   * Returns false as soon as the user declines, no connection is available, or any doSql call it
   * checks fails. It returns true only after every step has run. arguments is not read.
   */
  public boolean execute(String[] arguments, CPDatabaseContext context, CommandLineUI ui) {
        String           sqlstr            = null;
        String           helper            = null;
        String           helpr2            = null;
        String           helpr3            = null;
        String           helpr4            = null;
        int              mgr_proc_count    = 0;
        int              req_proc_count    = 0;
        int              cp_req_cnt        = 1;
        String           diagChoice        = null; // user's Y/N answer
        String           tempStr           = null;
 
        diagChoice = ui.getUserInput(getHelpText()+"\nContinue (Y or N) ");
        // Only "Y" or "y" continues. A null answer or any other text ends the command before a
        // connection is requested.
        if (diagChoice==null || !"Y".equalsIgnoreCase(diagChoice)) {
          ui.displayResult("Exiting \n");
          return false;
        }

        Connection appsconn = context.getJDBCConnection();
        // Returns without a message when the context yields no JDBC connection.
        if (appsconn == null)
          return false;

  
      /****************************/
      /** STEP 1 **/
      /** Confirm that no Manager processes are active. **/
      /****************************/

      for (int i = 0; i < 3; i++)
        {
        helpr3 = "select current status of manager processes";
        // Lists processes with status code 'A' that have a matching session in GV$Session on the
        // same instance, with their queue names. Any row here means a manager is still running.
        helper = "Select P.concurrent_process_id, P.os_process_id, GVS.inst_id, \n"+
                 "GVS.sid, GVS.serial#, Q.concurrent_queue_name \n"+
                 "from Fnd_Concurrent_Processes P, GV$Session GVS, Fnd_Concurrent_Queues Q \n"+
                 "where GVS.Inst_id = P.Instance_number \n"+
                 "And P.Session_Id = GVS.Audsid  \n"+
                 "And Q.application_id = P.queue_application_id \n"+
                 "And Q.concurrent_queue_id = P.concurrent_queue_id \n"+
                 "And P.Process_Status_Code = 'A' \n"+
                 "Order by Q.manager_type, P.queue_application_id, P.concurrent_queue_id";

        if (!doSql(helper, helpr3, appsconn, ui))
          return false;

        try {
             // The loop header counts rows as it reads them, so mgr_proc_count is zero only when
             // the query found no active process. That zero is the single way out of this loop
             // other than exiting.
             for (mgr_proc_count = 0; rs.next(); mgr_proc_count++)
                   {
                   long cp_id         = rs.getLong(1);
                   String os_proc_id  = rs.getString(2);
                   int inst_id        = rs.getInt(3);
                   long sess_id       = rs.getLong(4);
                   long s_serial      = rs.getLong(5);
                   String queue_name  = rs.getString(6);

                   // isFirst prints the column header just once, before the first data row.
                   if (rs.isFirst()) 
                     {
                     ui.displayResult( "%-15s %-15s %-15s %-15s %-15s %-30s", "CPID", "PID", 
                                      "INST_ID", "SID", "SERIAL#", "Queue Name");
                     ui.displayResult( "%-15s %-15s %-15s %-15s %-15s %-30s", "---------------",
                                       "---------------", "---------------", "---------------", 
                                       "---------------", "------------------------------");
                     }
                     ui.displayResult( "%15d %15s %15d %15d %15d %-30s", cp_id, os_proc_id, inst_id, 
                                        sess_id, s_serial, queue_name);
                   }
             rs.close();
             }
        catch (SQLException e)
             {
             ui.displayResult("Exception reporting results for " + helpr3 + ":  " + e.toString() + "\n");
             return false;
             }
        // An empty result skips the prompts and leaves the loop, which is the only path to the
        // queue reset below.
        if (mgr_proc_count == 0)
             break;

        // Only the first two passes ask the user to shut managers down and recheck. On the third
        // pass (i == 2) the condition below exits even though diagChoice still holds a "Y". With
        // managers listed each time, the user therefore gets exactly three checks.
        if (i < 2)
           {
            ui.displayResult("\n"+
               "All the managers listed above must be shutdown before \n"+
               "proceeding to the next step. Shutdown these managers, and select \n"+
               "continue to observe their status. Note that the shutdown operation \n"+
               "may take some time. You may not continue to the next step until all \n"+
               "the managers have been shutdown. \n");
           diagChoice = ui.getUserInput("Continue (Y) or exit this utility (N) ");
           }
        if (diagChoice==null || !"Y".equalsIgnoreCase(diagChoice) || i == 2)
          {
          ui.displayResult("Exiting \n");
          return false;
          }
        }

    ui.getUserInput("All managers now shut down, press any key to continue.\n");
    // The update has no WHERE clause, so it sets every queue row to zero maximum and running
    // processes and clears its target node. Because the helper text starts with "update", doSql
    // prints the row count and stores it in rowsUpd.
    if (!doSql (" "+ 
               " Update FND_CONCURRENT_QUEUES \n"+ 
               "    Set MAX_PROCESSES = 0, \n"+ 
               "        RUNNING_PROCESSES = 0, \n"+
               "        TARGET_NODE = null \n"
               , "update fnd_concurrent_queues", appsconn, ui))
          return false;
    ui.getUserInput("Press any key to continue.\n");

    // The kill step runs only if the reset above changed at least one queue row. With zero rows,
    // rowsUpd stays 0 and the block is skipped.
    if (rowsUpd > 0)
      {
      // For each process not in status 'S' or 'K' whose session is on the instance this connection
      // uses, builds and runs ALTER SYSTEM KILL SESSION with that session's sid and serial#. It
      // then calls fnd_concurrent.shut_down_procs. The helper text begins "kill s", so doSql runs
      // it as an update, commits, and prints no row count.
      helper= "declare \n"+
          "  sqlstmt varchar2(200); \n"+
          "  cursor c1 is \n" +
          "    select s.sid, s.serial# \n" +
          "      from gv$session s, fnd_concurrent_processes p, v$instance i \n"+
          "     where p.session_id = s.audsid \n" +
          "       and s.Inst_id = p.instance_number \n" +
          "       and p.instance_number = i.instance_number \n" +
          "       and p.process_status_code not in ('S', 'K'); \n" +
           "begin \n"+
           "          For c_rec in c1 LOOP \n"+
           "          sqlstmt := 'ALTER SYSTEM KILL SESSION ''' || c_rec.sid || ',' || c_rec.serial# || ''' IMMEDIATE'; \n"+
           "          EXECUTE IMMEDIATE sqlstmt; \n" +
           "          END LOOP; \n"+
           "          begin   \n"+
           "                  fnd_concurrent.shut_down_procs; \n"+
           "          end; \n"+
           " end;";

      if (!doSql (helper, "kill sessions of deactivated and terminated processes", appsconn, ui))
            return false;
      ui.getUserInput("Press any key to continue.\n");
      }

    helpr3= "select to identify runaway processes";

    // Looks for processes other than queue id 1, with manager_type below 1000 and status not 'S'
    // or 'K', whose session id and instance pair matches no GV$Session row that has a non-null
    // audsid or is KILLED. These are processes whose database session has gone. The boolean result
    // of this call is not checked.
    doSql("Select distinct P.Concurrent_Process_Id \"Concurrent Process ID\", \n"+
               "       Q.User_Concurrent_Queue_Name \"Manager\", \n"+ 
               "        P.Node_Name \"Node\", \n"+ 
               "       P.Os_Process_ID \"OS PID\", \n"+ 
               "       To_Char(P.Process_Start_Date, 'MM-DD-YY HH:MI:SSAM') \"Started At\" \n"+ 
               " from  Fnd_Concurrent_Processes P, Fnd_Concurrent_Queues_Vl Q \n"+ 
               " where P.Concurrent_Queue_ID <> 1 \n"+ 
               "  And  P.Concurrent_Queue_ID = Q.Concurrent_Queue_ID \n"+ 
               "  And  P.Queue_application_id = Q.Application_ID \n"+
               "  And  P.manager_type < 1000 \n"+
               "  And  (P.Session_Id, P.Instance_Number ) Not in \n"+ 
               "          ( Select Audsid, Inst_id \n"+
               "              from GV$SESSION \n"+ 
               "             Where Audsid Is Not Null \n"+ 
               "                Or Status = 'KILLED') \n"+ 
               "               And P.Process_Status_Code not in ('S', 'K') \n"+ 
               "          Order by P.Os_Process_Id, \n"+
               "                   P.Concurrent_Process_ID, Q.User_Concurrent_Queue_Name"
              , helpr3, appsconn, ui);


        try {  
             for (mgr_proc_count = 0; rs.next(); mgr_proc_count++)
                   {
                   long cp_id             = rs.getLong(1);
                   String queue_name   = rs.getString(2);
                   String node_name    = rs.getString(3);
                   long os_proc_id        = rs.getLong(4);
                   // The fifth column is the formatted process start date from the query, and it
                   // is shown under "Start Date".
                   String serial_str = rs.getString(5);

                   if (rs.isFirst()) 
                     {
                      ui.displayResult("%-15s %-30s %-30s %-15s %-20s", "CPID", "Queue Name", 
                       "Node", "PID", "Start Date");
                      ui.displayResult("%-15s %-30s %-30s %-15s %-20s", "---------------",
                       "------------------------------", "------------------------------",
                       "---------------", "--------------------");
                     }
                   ui.displayResult("%15d %-30s %-30s %-15s %-20s", cp_id, queue_name, 
                                    node_name, os_proc_id, serial_str);
                   }
             // Closing pStmt here means the next doSql call finds an already closed statement when
             // it closes it again.
             rs.close(); pStmt.close();
             }
        catch (SQLException e)
              {
             ui.displayResult("Exception reporting results for " + helpr3 + ":  " + e.toString() + "\n");
             return false;
             }  
            
     if (mgr_proc_count == 0)
       ui.getUserInput("No run-away processes, press any key to continue.\n");
     else
       {
       ui.displayResult("\n"+ 
         "The processes listed above are possibly run-away manager processes \n"+
         "that have lost their database sessions. You should ensure that \n"+
         "these processes no longer exist at the operating system level before \n"+
         "update. If any processes remain you must manually kill them. Update \n"+
         "will mark these processes as no longer active in the Applications Database.\n");
       diagChoice = ui.getUserInput("Continue (Y) or exit this utility (N) ");
  
       if (diagChoice==null || !"Y".equalsIgnoreCase(diagChoice))
          {
          ui.displayResult("Exiting \n");
          return false;
          }

       // Uses the same conditions as the runaway-process query, so the rows marked 'K' here are
       // the ones just listed. The statement runs again at update time, so the two sets match only
       // if nothing changed in between.
       if (!doSql("UPDATE  fnd_concurrent_processes \n"+
                  "   SET  process_status_code = 'K' \n"+ 
                  " WHERE  process_status_code not in ('K', 'S') \n"+ 
                  "   AND  (session_id, instance_number) not in (select audsid, inst_id \n"+ 
                  "   FROM GV$Session \n"+ 
                  "  WHERE audsid is not null \n"+ 
                  "     OR status = 'KILLED') \n" +
                  "    AND manager_type < 1000 \n" +
                  "    AND concurrent_queue_id <> 1", "Update FND_CONCURRENT_PROCESSES for possible run-away processes", appsconn, ui))
          return false;
       ui.getUserInput("Press any key to continue.\n");
       }

    // Removes Generic Service Management subscribers with a null argument and all output
    // post-processor subscribers in a single anonymous block. The helper text starts "unsubs", so
    // doSql runs it as an update and commits.
    helper = "begin \n          "+
             "fnd_cp_gsm_ipc.Unsubscribe(Null); \n          "+ 
             "fnd_cp_opp_ipc.remove_all_subscribers; \n "+
             "end;";
    if (!doSql(helper, "unsubscribe AQ's for Generic Cartridge services.", appsconn, ui))
          return false;
    ui.getUserInput("Press any key to continue.\n");

    helpr2 = "select requests to reset for conflict resolution\n";    
    // Selects requests with queue method 'B', phase 'P' and status 'I', with the program name
    // (prefixed by the description when one exists) and the requesting user.
    helpr3 = "SELECT distinct(R.Request_ID) \"Request ID\", \n"+
             "       Decode (R.Description,NULL, CP.User_Concurrent_Program_Name, \n"+ 
             "       R.Description||' ('||CP.User_Concurrent_Program_Name||')') \n"+ 
             "       \"Program\", \n" +
             "        U.user_name \"User\" \n"+ 
             "  FROM Fnd_Concurrent_Programs_vl CP, \n"+ 
             "       Fnd_User U, \n"+ 
             "       Fnd_Concurrent_Requests R, \n"+ 
             "       Fnd_Application A \n"+
             "WHERE  R.Queue_method_code = 'B' \n"+
             "  And  R.phase_code = 'P' \n"+
             "  And     R.Status_code ='I' \n"+
             "  And     A.application_id = CP.Application_ID \n"+ 
             "  And     CP.Application_ID = R.Program_Application_ID \n"+ 
             "  And     CP.Concurrent_Program_ID = R.Concurrent_Program_ID \n"+ 
             "  And     U.User_ID = R.Requested_By";
 
    // helpr2 is passed as the helper text, so its leading "select" makes doSql run this as a
    // query.
    doSql (helpr3, helpr2, appsconn, ui);

    try {
         for (mgr_proc_count = 0; rs.next(); mgr_proc_count++)
               {
               long runReq_id = rs.getLong(1);
               String cnfltPrg_desc = rs.getString(2);
               String requestor  = rs.getString(3);
 
               if (rs.isFirst())
                 {
                 ui.displayResult("%-15s %-60s %-50s", "Request Id", "Program", "Requested By");
                 ui.displayResult("%-15s %-60s %-50s", "---------------", 
                 "------------------------------------------------------------", 
                 "--------------------------------------------------");
                 }
               ui.displayResult("%15d %-60s %-50s", runReq_id, cnfltPrg_desc, requestor);
               }
         rs.close();
         }
    catch (SQLException e)
         {
         ui.displayResult("Exception reporting results for  " + helpr2 +":  "+ e.toString() + "\n");
         return false;
         }

    if (mgr_proc_count == 0)
        ui.getUserInput("\nNo requests identified for conflict resolution, press any key to continue.");
    else {
        ui.displayResult("\n"+ 
        "The requests listed above will to be reset for conflict resolution.\n"+
        "Also the status of all conflict domains will be reset to allow requests\n"+
        "to run. You must allow the utility to reset before diagnostics continue. \n");

       diagChoice = ui.getUserInput("Continue (Y) or exit this utility (N) ");
       if (diagChoice==null || !"Y".equalsIgnoreCase(diagChoice))
          {
          ui.displayResult("Exiting \n");
          return false;
          }
        
        // Uses the same three conditions as the listing above and sets those requests to status
        // 'Q'. doSql commits the change before the next step.
        if (!doSql("UPDATE  Fnd_concurrent_requests \n"+ 
                    "   SET  status_code = 'Q' \n"+ 
                    " WHERE  Queue_method_code = 'B' and phase_code = 'P' and Status_code='I'\n",
                    "Update FND_CONCURRENT_REQUESTS for conflict resolution", appsconn, ui))
             return false;
        ui.getUserInput("Press any key to continue.\n");

        // Clears the runalone flag on every conflict domain that has it set, not only the domains
        // used by the requests listed above.
        if (!doSql("UPDATE  Fnd_conflicts_domain \n"+ 
                    "   Set  runalone_flag = 'N' \n"+ 
                    " WHERE  runalone_flag = 'Y' \n"+  
                    "", "Update FND_CONFLICTS_DOMAIN to update status of conflict domains", appsconn, ui))
            return false;
        ui.getUserInput("Press any key to continue.\n");
   }


     helpr2= "select orphaned requests\n";
     // Lists requests with status 'R' or 'T'. The outer join on GV$Session keeps requests that
     // have no live session and shows 'None' for them. This step only reports; nothing is updated.
     helpr3=  "SELECT \tdistinct(R.Request_ID) \"Req ID\", \n"+
              "\t\tR.Parent_Request_Id \"Parent ID\", \n"+
              "\t\tDecode (R.Description,NULL, CP.User_Concurrent_Program_Name, \n"+ 
              "\t\tR.Description||' ('||CP.User_Concurrent_Program_Name||')') \n" +
              "\t\t\"Program\", \n"+
              "\t\tU.user_name \"User\", \n"+ 
              "\t\tR.OS_PROCESS_ID \"OS PID\", \n"+ 
              "\t\tNVL(to_char(GVS.Audsid), 'None') \"Active Session\" \n"+ 

              " FROM" +
              "\tFnd_Concurrent_Programs_vl CP, \n"+
              "\t\tFnd_User U, \n"+ 
              "\t\tFnd_Concurrent_Requests R, \n"+ 
              "\t\tFnd_Application A, \n"+
              "\t\tGV$Session GVS \n"+
              " WHERE\tA.application_id = CP.Application_ID \n"+ 
              "\tAnd \tCP.Application_ID = R.Program_Application_ID \n"+  
              "\tAnd \tCP.Concurrent_Program_ID = R.Concurrent_Program_ID \n"+
              "\tAnd\tR.status_code IN ('R', 'T') \n"+
              "\tAnd\tU.User_ID = R.Requested_By \n"+
              "\tAnd\tGVS.Audsid(+) = R.oracle_session_id";

    doSql(helpr3, helpr2, appsconn, ui);

    try {
         for (mgr_proc_count = 0; rs.next(); mgr_proc_count++)
               {
               long orph_req_id = rs.getLong(1);
               long orph_prnt_id   = rs.getLong(2);
               String orph_prog_nm  = rs.getString(3);
               String orph_req_res = rs.getString(4);
               long orph_OSpid  =  rs.getLong(5);
               String orph_sess  =  rs.getString(6);

               if (rs.isFirst())
                 {
                 ui.displayResult("%-15s %-15s %-60s %-50s %-15s %-15s" , "Request Id", 
                 "Parent Req Id", "Program", "Requested by", "PID", "Session");
                 ui.displayResult("%-15s %-15s %-60s %-50s %-15s %-15s", "---------------", 
                 "---------------", "------------------------------------------------------------", 
                 "--------------------------------------------------", "---------------",
                 "---------------");
                 }
               // The OS process id is read as a long but printed with a string format, which
               // produces its decimal text right-aligned in 15 characters.
               ui.displayResult("%15d %15d %-60s %-50s %15s %15s", orph_req_id,
                                 orph_prnt_id, orph_prog_nm, orph_req_res, orph_OSpid, orph_sess);
               }
         rs.close();
         }
    catch (SQLException e)
         {
         ui.displayResult("Exception reporting results for " + helpr2 +":  "+ e.toString() + "\n");
         return false;
         }

    if (mgr_proc_count == 0)
       ui.displayResult("\nNo Orphaned Requests identified");
    else {
         ui.displayResult("\n"+
         "The Orphaned Requests listed above may still be running and should \n"+
         "be terminated at the operating system level before attempting to restart \n"+
         "the Internal Concurrent Manager. \n");
         ui.getUserInput("Press any key to continue.\n");
         }

         // Reached on every path that gets past the orphaned-request report, whether or not any
         // orphaned requests were found.
         ui.displayResult("Utility is now complete.  You may attempt to restart the Internal Concurrent Manager \n");

      return true;
  }

  /**
   * Runs one statement and keeps its outcome in the pStmt, rs and rowsUpd fields instead of
   * returning it. The first six characters of helper choose how it runs: "select" in any case runs
   * a query and leaves rs open; anything else runs executeUpdate and commits. helper must be at
   * least six characters long, or substring throws. Returns false after showing the SQLException
   * on any failure.
   */
  private boolean doSql(String sqlstr, String helper, Connection appsconn, CommandLineUI ui) {
   String typstr=null;

   // For example, "Update FND_CONCURRENT_REQUESTS..." gives "Update", which matches "update"
   // ignoring case, so the row count is printed. "kill sessions..." gives "kill s", which is
   // neither select nor update.
   typstr = helper.substring(0,6);
  
    try
    {
    // The previous statement is closed before the new one is prepared. Under JDBC this also closes
    // the previous result set, so callers must finish reading rs first.
    if (pStmt!=null) pStmt.close();

    }
    catch (SQLException e)
    {
    ui.displayResult("Exception closing preparedStatment: "+e.toString());
    return false;
    }
    
    try
    {

    pStmt = (OraclePreparedStatement) appsconn.prepareStatement(sqlstr);
    
    if ("select".equalsIgnoreCase(typstr))
    {
    rs = (OracleResultSet) pStmt.executeQuery();
    ui.displayResult("Executed "+helper+".\n");
    }
    else
    {
    rowsUpd = pStmt.executeUpdate();
    // Every non-select is committed at once, so each completed step stays in effect even if a
    // later step fails or the user exits.
    appsconn.commit();
    if ("update".equalsIgnoreCase(typstr))
    ui.displayResult("Executed "+helper+": "+rowsUpd+" rows processed."+'\n');
    else
    ui.displayResult("Executed "+helper+".\n");

    }

    return true;
    }
    catch (SQLException e)
    {
    ui.displayResult("Exception executing "+helper+": "+e.toString());
    return false;
    }
  }

  /**
   * Closes any statement still held when the object is collected. Close errors are ignored so that
   * the superclass finalize still runs.
   */
  protected void finalize() throws Throwable
  {
      try 
      {
        if (pStmt != null)
          pStmt.close();
      }
      catch (SQLException ex) {}
    super.finalize();
  }

}
