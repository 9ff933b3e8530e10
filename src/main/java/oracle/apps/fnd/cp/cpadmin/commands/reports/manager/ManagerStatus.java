/*
 * Interactive menu command that reports concurrent manager status, repeating its prompt until the
 * user picks option 4. Options 1 to 3 each fetch the full manager list through
 * ConcurrentManager.getAllManagers and query each manager's state through the same database
 * context. They differ only in which managers they print and how much detail they give. Each
 * listing numbers its output rows with a local counter that advances only when a row is printed,
 * so numbering has no gaps.
 */
package oracle.apps.fnd.cp.cpadmin.commands.reports.manager;

import java.util.List;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.cp.cpadmin.CPCommand;
import oracle.apps.fnd.cp.cpadmin.InputHelper;
import oracle.apps.fnd.cp.cpadmin.ui.CommandLineUI;
import oracle.apps.fnd.cp.manager.ConcurrentManager;
import oracle.apps.fnd.cp.manager.ConcurrentProcess;
import oracle.apps.fnd.cp.manager.Constants;
import oracle.apps.fnd.cp.util.CPDatabaseContext;

public class ManagerStatus
  implements CPCommand
{
  public static final String RCS_ID = "$Header: ManagerStatus.java 120.0.12020000.3 2015/06/23 21:25:20 devone noship $";
  public static final boolean RCS_ID_RECORDED;
  /**
   * Menu text shown on every pass of the loop in execute; the number entered selects the branch of
   * its switch.
   */
  private String MGRCHOICE = "1. Display running managers\n2. Display running managers with process ids\n3. Display all managers\n4. Return to previous menu\n\n  Select your choice: ";

  static
  {
    // Registers this class's version string with VersionInfo once, when the class is loaded.
    RCS_ID_RECORDED = VersionInfo.recordClassVersion("$Header: ManagerStatus.java 120.0.12020000.3 2015/06/23 21:25:20 devone noship $", "oracle.apps.fnd.cp.cpadmin.commands.reports.manager");
  }

  public String getName()
  {
    return "Manager Status";
  }

  public String getDescription()
  {
    return "Display concurrent manager status";
  }

  public String getHelpText()
  {
    return "";
  }

  /**
   * Always returns true, and only from choice 4. Any other number matches no case, so it just
   * prints a blank line and the menu is shown again.
   */
  public boolean execute(String[] args, CPDatabaseContext ctx, CommandLineUI ui)
  {
    do
    {
      int q = InputHelper.getNumericInput(ui, this.MGRCHOICE);

      switch (q)
      {
      case 1:
        showRunningManagers(ctx, ui);
        break;
      case 2:
        showRunningManagersWithPids(ctx, ui);
        break;
      case 3:
        showAllManagers(ctx, ui);
        break;
      case 4:
        return true;
      }

      ui.displayResult("\n");

    }

    while (true);
  }

  /**
   * Prints one row for every manager, running or not. A manager that reports running but has zero
   * processes is shown as "Not running" with no reason given.
   */
  public boolean showAllManagers(CPDatabaseContext ctx, CommandLineUI ui)
  {
    int mgrCount = 1;

    ui.displayResult("\nListing all available managers");
    List<ConcurrentManager> mgrs = ConcurrentManager.getAllManagers(ctx, true);

    for (ConcurrentManager tmpMgr : mgrs)
    {
      if (tmpMgr.isRunning(ctx))
      {
        long runProcesses = 0L;
        long maxProcesses = 0L;
        String mgrNode = null;

        runProcesses = tmpMgr.getRunningProcesses(ctx);

        // A manager can count as running while having no processes, so the process count decides
        // which row format is used.
        if (runProcesses > 0)
        {
          maxProcesses = tmpMgr.getMaxProcesses(ctx);
          mgrNode = tmpMgr.getNode(ctx);
          ui.displayResult("%3d. %-50s - Running: %d of %d processes on node %s",
            mgrCount++, tmpMgr.getUserName(ctx),
            runProcesses, maxProcesses, mgrNode);
        }
        else
        {
          ui.displayResult("%3d. %-50s - Not running", mgrCount++,
            tmpMgr.getUserName(ctx));
        }
      }
      else
      {
        String reason = "";

        // A disabled manager is reported as such before its control code is consulted.
        if (tmpMgr.getEnabledFlag(ctx).equals("N"))
        {
          reason = "Not enabled";
        }
        else
        {
          String controlCode = tmpMgr.getControlCode(ctx);
          if (controlCode == null)
          {
            reason = "Control code = null";
          }
          else
          {
            // Control codes missing from QUEUE_CONTROL_CODES still print, with a fallback meaning,
            // so an unmapped code is shown rather than dropped.
            String controlCodeMeaning = Constants.QUEUE_CONTROL_CODES.get(controlCode);
            if (controlCodeMeaning == null)
            {
              controlCodeMeaning = "Unknown control code";
            }
            reason = "Control code = " + controlCode + " (" + controlCodeMeaning + ")";
          }
        }

        ui.displayResult("%3d. %-50s - Not running: %s", mgrCount++,
          tmpMgr.getUserName(ctx), reason);
      }
    }

    return true;
  }

  /**
   * Prints only managers that report running and have at least one running process, skipping the
   * rest without consuming a row number.
   */
  public boolean showRunningManagers(CPDatabaseContext ctx, CommandLineUI ui)
  {
    int mgrCount = 1;

    ui.displayResult("\nListing all running managers");
    List<ConcurrentManager> mgrs = ConcurrentManager.getAllManagers(ctx, true);

    for (ConcurrentManager tmpMgr : mgrs)
    {
      if (tmpMgr.isRunning(ctx))
      {
        long runProcesses = 0L;
        long maxProcesses = 0L;
        String mgrNode = null;

        runProcesses = tmpMgr.getRunningProcesses(ctx);

        if (runProcesses > 0)
        {
          maxProcesses = tmpMgr.getMaxProcesses(ctx);
          mgrNode = tmpMgr.getNode(ctx);
          ui.displayResult("%3d. %-50s- Running: %d of %d processes on node %s",
            mgrCount++, tmpMgr.getUserName(ctx),
            runProcesses, maxProcesses, mgrNode);
        }
      }
    }

    return true;
  }

  /**
   * Same filter as showRunningManagers. Each printed manager is followed by one line per running
   * process and a blank separator line.
   */
  public boolean showRunningManagersWithPids(CPDatabaseContext ctx, CommandLineUI ui)
  {
    int mgrCount = 1;

    ui.displayResult("\nListing all running managers and processes");

    List<ConcurrentManager> mgrs = ConcurrentManager.getAllManagers(ctx, true);

    for (ConcurrentManager tmpMgr : mgrs)
    {
      if (tmpMgr.isRunning(ctx))
      {
        long runProcesses = 0L;
        long maxProcesses = 0L;
        String mgrNode = null;

        runProcesses = tmpMgr.getRunningProcesses(ctx);

        if (runProcesses > 0)
        {
          maxProcesses = tmpMgr.getMaxProcesses(ctx);
          mgrNode = tmpMgr.getNode(ctx);
          ui.displayResult("%3d. %-50s- Running: %d of %d processes on node %s",
            mgrCount++, tmpMgr.getUserName(ctx),
            runProcesses, maxProcesses, mgrNode);

          List<ConcurrentProcess> procs = tmpMgr.listAllRunningProcesses(ctx);
          for (ConcurrentProcess tmpProc : procs)
          {
            ui.displayResult("     CPID: %-12d OS pid: %-12d Logfile: %s",
              tmpProc.get_cpid(), tmpProc.get_os_pid(),
              tmpProc.get_logfile());
          }

          ui.displayResult(" ");
        }
      }
    }

    return true;
  }
}
