/*
 * Checks that no concurrent manager processes are still active, then runs the FNDLIBR program
 * FNDCPBWV to rebuild the manager views. execute asks for confirmation and then queries the
 * database for active manager processes up to three times. Between checks it lets the user shut
 * managers down, and it goes on only when a check finds no rows. It then starts the external
 * program with the user name and password from args and relays that program's output. The pStmt
 * and rs fields carry the query state across the loop passes.
 */
package oracle.apps.fnd.cp.cpadmin.commands.rebuildview;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.SQLException;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.cp.cpadmin.CPCommand;
import oracle.apps.fnd.cp.cpadmin.ui.CommandLineUI;
import oracle.apps.fnd.cp.util.CPDatabaseContext;
import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleResultSet;

/**
 * Rebuilds the <I>FND_CONCURRENT_WORKER_REQUESTS</I> and
 *<I>FND_CONCURRENT_CRM_REQUESTS</I> views.
 *
 */
public class RebuildManagerView implements CPCommand
{
  public static final String RCS_ID = "$Header: RebuildManagerView.java 120.0.12020000.3 2015/05/13 17:27:38 builduser noship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.cpadmin.commands.rebuildview");

  private OraclePreparedStatement pStmt = null;
  private OracleResultSet rs = null;
  private int rowsUpd = 0;

  public String getName()
  {
    return "Rebuild Concurrent Manager Views";
  }

  public String getDescription()
  {
    return "Rebuild Views for Fnd_Concurrent_Worker_Requests and Fnd_Concurrent_CRM_Requests";
  }

  public String getHelpText()
  {
    return "This utility should be used when you want to rebuild the manager views : \n" +
      "Fnd_Concurrent_Worker_Requests - used by concurrent managers to pick up requests to run \n" +
      "Fnd_Concurrent_CRM_Requests  - used by crm for conflict resolution  \n";
  }

  /**
   * Rebuilds the FND_CONCURRENT_WORKER_REQUESTS and FND_CONCURRENT_CRM_REQUESTS views if there are no active managers
   *
   * @param args Contains application username and password information needed to run FNDLIBR
   * @param context Contains database connection to be used
   * @param ui Used to get input from / send output to user
   * @return True if command successful
   */
  public boolean execute(String[] args, CPDatabaseContext context, CommandLineUI ui)
  {
    String ok = null;
    int count = 0;
    int i = 1;

    ok = ui.getUserInput(getHelpText() + "\nContinue (Y or N) ");
    if(!"Y".equalsIgnoreCase(ok))
    {
      ui.displayResult("Exiting \n");
      return false;
    }

    // Without a connection the command returns false without printing anything.
    Connection jdbcConnection = context.getJDBCConnection();
    if (jdbcConnection == null)
    {
      return false;
    }

    //Make sure all of the managers are shutdown
    String sqlStmt = "select current status of manager processes";
    // Lists processes with status code 'A' that still have a live database session on any
    // instance. GV$Session is joined by instance number and audit session id, and
    // Fnd_Concurrent_Queues supplies the queue name.
    String Sql =
          "Select P.concurrent_process_id, P.os_process_id, GVS.inst_id, \n" +
          "GVS.sid, GVS.serial#, Q.concurrent_queue_name \n" +
          "from Fnd_Concurrent_Processes P, GV$Session GVS, Fnd_Concurrent_Queues Q \n" +
          "where GVS.Inst_id = P.Instance_number \n" +
          "And P.Session_Id = GVS.Audsid  \n" +
          "And Q.application_id = P.queue_application_id \n" +
          "And Q.concurrent_queue_id = P.concurrent_queue_id \n" +
          "And P.Process_Status_Code = 'A' \n" +
          "Order by Q.manager_type, P.queue_application_id, P.concurrent_queue_id";

    // Runs at most three passes: the first check and two rechecks after the user chooses to
    // continue. If rows are still found on the third pass, the command exits with false.
    for (i = 0; i < 3; i++) {
        try
          {
          // The query is prepared and run again on each pass, so the list shows only managers
          // still active since the last check.
          pStmt = (OraclePreparedStatement) jdbcConnection.prepareStatement(Sql);

          rs = (OracleResultSet) pStmt.executeQuery();

          ui.displayResult("Executed " + "status of manager processes query." + "\n");
          }

        catch(SQLException sqlExcp)
          {
          ui.displayResult("Exception executing " + "status of manager processes query: " + sqlExcp.toString());
          return false;
          }

        try
          {
          while(rs.next())
          {
          long concProcId = rs.getLong(1);
          String osProcId = rs.getString(2);
          int instNum = rs.getInt(3);
          long sid = rs.getLong(4);
          long serialNum = rs.getLong(5);
          String queName = rs.getString(6);

          count++;

          // The header is printed just before the first row, so an empty result prints nothing at
          // all.
          if(rs.isFirst())
            {
            ui.displayResult("%-15s %-15s %-15s %-15s %-15s %-30s", "CPID", "PID", "INST_ID", "SID", "SERIAL#", "Queue Name");
            ui.displayResult("%-15s %-15s %-15s %-15s %-15s %-30s", "---------------", "---------------", "---------------", "---------------", "---------------", "------------------------------");
            }

          ui.displayResult("%15d %15s %15d %15d %15d %-30s", concProcId, osProcId, instNum, sid, serialNum, queName);

          }
          // Resetting count lets the next pass count afresh. A zero count breaks out of the loop
          // and on to the rebuild step.
          int reportedResult = count;
          count = 0;
          rs.close();
        if ( reportedResult <= 0)
          {
                  break;
             }
          } //end of try
        catch(SQLException sqlExcp)
            {
               ui.displayResult("Exception reporting results for " + sqlStmt + ":  " + sqlExcp.toString() + "\n");
               return false;
            } // end of catch
      // The user is prompted only on passes 0 and 1. On pass 2, ok still holds the earlier "Y",
      // but the i!=2 test fails and the command exits. For example, if managers are still listed
      // at i=2, it prints "Exiting" and returns false.
      if (i<2)
            {
                       ui.displayResult("\n" +
                    "All the managers listed above must be shutdown before \n" +
                    "proceeding to the next step. Shutdown these managers, and select \n" +
                    "continue to observe their status. Note that the shutdown operation \n" +
                    "may take some time. You may not continue to the next step until all \n" +
                    "the managers have been shutdown.\n");
                   ok = ui.getUserInput("Continue (Y) or exit this utility (N) ");
            } //end of if
      if (("Y".equalsIgnoreCase(ok)) && (i!=2)){
        continue;}
      else {
        ui.displayResult("Exiting \n");
        return false;
        }
      } // end of for
      // Reached only through the break, so pStmt holds the statement from the last pass.
      try
            {
            if(pStmt != null)
            pStmt.close();
          }
          catch(SQLException sqlExcp)
          {
          ui.displayResult("Exception closing preparedStatment: " + sqlExcp.toString());
              return false;
        }

    // The answer is only echoed back. Any input, including an empty line, leads on to the rebuild.
    String anyKey = ui.getUserInput("All managers now shut down, press any key to continue.\n");
    ui.displayResult("Starting Rebuild Manager Views : " + anyKey + "\n");
    try
    {
      ui.displayResult("\nExecuting command : \n");
      // The echoed command masks the password; the list built below is what is actually run.
      ui.displayResult("FNDLIBR FND FNDCPBWV " + args[0] + "/" + "******" + " SYSA"
         + "DMIN 'System Administrator' SYSADMIN" + "\n");
      // User name and password are joined with a slash and passed as one argument.
      String user_id = args[0] + "/" + args[1];
      String[] argList = new String[7];
      argList[0] = "FNDLIBR";
      argList[1] = "FND";
      argList[2] = "FNDCPBWV";
      argList[3] = user_id;
      argList[4] = "SYSADMIN";
      argList[5] = "System Administrator";
      argList[6] = "SYSADMIN";

      // Because exec gets an array, no shell splits the arguments, so "System Administrator" stays
      // a single argument.
      Process p1 = Runtime.getRuntime().exec(argList);
      BufferedReader stdInput = new BufferedReader(new InputStreamReader(
      p1.getInputStream()));
      BufferedReader error = new BufferedReader(new InputStreamReader(
      p1.getErrorStream()));
      String s = null;

      // Standard output is read to its end before any error output is shown.
      while ((s = stdInput.readLine()) != null)
        ui.displayResult(s + "\n");

      while ((s = error.readLine()) != null)
        ui.displayResult(s + "\n");

      }
      catch (IOException e)
      {
        ui.displayResult("Exception happened : ");
        ui.displayResult(e.toString() + "\n");
        ui.displayResult("Command execution Failed. Please check the log file. \n");
        return false;
      }
    // Printed once both streams have closed, whatever the program itself reported.
    ui.displayResult("Command execution completed. \n");
    ui.displayResult("Utility is now complete.  You may attempt to restart the Internal Concurrent Manager \n");
    return true;
  }
}
