package oracle.apps.fnd.cp.cpadmin.commands.queuectrl;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.cp.cpadmin.CPCommand;
import oracle.apps.fnd.cp.cpadmin.InputHelper;
import oracle.apps.fnd.cp.cpadmin.ui.CommandLineUI;
import oracle.apps.fnd.cp.manager.ConcurrentManager;
import oracle.apps.fnd.cp.util.CPDatabaseContext;

/**
 * Handles the process for sending individual queue control requests
 *
 */
public class IndividualQueueCtrl implements CPCommand
{
  public static final String RCS_ID = "$Header: IndividualQueueCtrl.java 120.0.12020000.3 2015/06/23 20:27:56 devuser noship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.cpadmin.commands.queuectrl");

  public String getName()
  {
    return "Send a control request to a manager or service";
  }

  public String getDescription()
  {
    return "Send a control request to a manager or service";
  }

  public String getHelpText()
  {
    return
      "This utility is provided to enable a System Administrator \n" +
      "to send a control request to an individual manager or service.\n";
  }

  /**
   * Executes the CONCSUB command to send individual queue control requests
   *
   * @param args Contains application username and password information needed to run CONCSUB
   * @param context Contains database connection to be used
   * @param ui Used to get input from / send output to user
   * @return True if command successful
   */
  public boolean execute(String[] args, CPDatabaseContext context, CommandLineUI ui)
  {
    int count = 0;
    @SuppressWarnings("unused")
    String queueId = null;
    @SuppressWarnings("unused")
    String command = null;
    String ok = null;
    String queName = null;
    long mgrType = -1;

    // args must hold the applications user name at index 0 and its password at index 1; fewer
    // entries throw ArrayIndexOutOfBoundsException before any prompt.
    String applUserId = args[0];
    String password = args[1];

    String proceed = InputHelper.getYesNoInput(ui, getHelpText() + "\nContinue (Y or N) ");
    if(!"Y".equalsIgnoreCase(proceed))
    {
      ui.displayResult("Exiting \n");
      return false;
    }

    //-----------
    // The user picks a manager from the list, then a control request for it.
    // Answering anything but "Y" to either confirmation leads back to the
    // manager list; entering 0 at the manager list exits.
    String chooseAgain = null; 

    while(true)
    {
      List<String> ctrlCodes = new ArrayList<String>();

      ui.displayResult("\n");

      // The manager list is fetched again on every pass, so a number entered by the user matches
      // the list just shown.
      List mgrs = ConcurrentManager.getAllManagers(context, true);
      ui.displayResult("%-3s %-60s %-15s", "No.", "User Queue Name", "Status");
      for(Iterator iter = mgrs.iterator(); iter.hasNext();)
      {
        count++;
        ConcurrentManager eachMgr = (ConcurrentManager) iter.next();
        String status = eachMgr.isRunning(context) ? "Running" : "Not Running";
        ui.displayResult("%-3d %-60s %-15s", count, eachMgr.getUserName(context), status);
      }
      // Reset after each listing so the numbers start again at 1 the next time the manager list is
      // redrawn.
      count = 0;

      int queNum = InputHelper.getNumericInput(ui, 0, mgrs.size(),"\nEnter number of queue for control request (0 to exit): ");
      if(queNum == 0)
      {
        ui.displayResult("Exiting \n");
        return true;
      }
      // Menu numbers are 1-based and 0 means exit, so index queNum - 1 picks the manager shown on
      // that line.
      queName = ((ConcurrentManager) mgrs.get(queNum -1)).getQueueName(context);
      String queUserNm = ((ConcurrentManager) mgrs.get(queNum -1)).getUserName(context);
      
        //This statement only displays (shows user) the name of the queue to send the control request to
        String queueNameYN = InputHelper.getYesNoInput(ui, "\nSend control request to queue " + queUserNm +
                                             "\nContinue (Y or N) ");        
        if (!("Y".equalsIgnoreCase(queueNameYN)))
            {
                // if the input is anything but Y, the loop continues 
                // and the user is again asked to choose a queue
                continue;
            }
            
      String qAppsShNm = ((ConcurrentManager) mgrs.get(queNum - 1)).getAppName(context);
      long mgrTyp = (((ConcurrentManager) mgrs.get(queNum - 1)).getManagerType(context));
      
      
      // A manager type of 0 gets four requests, with no ACTIVATE or RESTART; every other type gets
      // six.
      if (mgrTyp == 0 )
          {
          ctrlCodes.add("DEACTIVATE");
          ctrlCodes.add("VERIFY");
          ctrlCodes.add("ABORT");
          ctrlCodes.add("SHUTDOWN");
          }
      else
          {
          ctrlCodes.add("ACTIVATE");
          ctrlCodes.add("DEACTIVATE");
          ctrlCodes.add("VERIFY");
          ctrlCodes.add("RESTART");
          ctrlCodes.add("ABORT");
          ctrlCodes.add("SHUTDOWN");
          }
          
      // Types above 999 also get SUSPEND and RESUME, appended after SHUTDOWN, so they are options
      // 7 and 8.
      if (mgrTyp > 999 )
          {
        ctrlCodes.add("SUSPEND");
        ctrlCodes.add("RESUME");
           }

    
      int szCodes = ctrlCodes.size();
      String prompt = "Enter between 1 and " + szCodes + " for control request: ";
      int comNum = InputHelper.pickFromList(ui, ctrlCodes, prompt);
      // pickFromList returns a 1-based choice, which is turned into a list index here.
      command = (String) ctrlCodes.get(comNum - 1);
            
      ok = InputHelper.getYesNoInput(ui, "\nSend request " + command + " to queue " + queUserNm + "\nContinue (Y or N) ");
      if("Y".equalsIgnoreCase(ok))
      {
        try
        {
        ui.displayResult("\nExecuting command : \n");
        // Only shown to the user; the password is masked, and the actual arguments are built
        // separately below.
        ui.displayResult("CONCSUB " + applUserId + "/" + "***** SYSA" + "DMIN 'System Administrator' SYSADMIN CONCURRENT FND " + command + " " + qAppsShNm + " " + queName +"\n");

        // The password is not an argument, which any local user could read in the process list:
        // CONCSUB is given the user alone and reads the password from its standard input.
        String argument = applUserId;
        String[] argList = new String[10];
        argList[0] = "CONCSUB";
        argList[1] = argument;
        argList[2] = "SYSADMIN";
        argList[3] = "System Administrator";
        argList[4] = "SYSADMIN";
        argList[5] = "CONCURRENT";
        argList[6] = "FND";
        argList[7] = command;
        argList[8] = qAppsShNm;
        argList[9] = queName;
        
        // The command is passed as an argument array, not one string, so "System Administrator"
        // stays a single argument without any quoting.
        Process p1 = Runtime.getRuntime().exec(argList);
        p1.getOutputStream().write((password + "\n").getBytes());
        p1.getOutputStream().close();
        BufferedReader stdInput = new BufferedReader(new InputStreamReader(
            p1.getInputStream()));
        BufferedReader error = new BufferedReader(new InputStreamReader(
            p1.getErrorStream()));

        // Read the output from the command
        String s = null;
        // Standard output is read to the end before standard error. If the child process fills its
        // error pipe first, it can block before standard output is finished.
        while ((s = stdInput.readLine()) != null)
        {
          ui.displayResult(s + "\n");
        }

        // Read any errors from the attempted command
        while ((s = error.readLine()) != null)
        {
          ui.displayResult(s + "\n");
        }
      }
      catch (IOException e)
      {
        ui.displayResult(e.toString() + "\n");
        ui.displayResult("Command execution Failed. Please check the log file. \n");
        // An I/O failure ends the whole command; a completed request instead goes back to the
        // manager list.
        return false;
      }
    ui.displayResult("Command execution completed.\n");    
      }
    } // end while
  }
}
