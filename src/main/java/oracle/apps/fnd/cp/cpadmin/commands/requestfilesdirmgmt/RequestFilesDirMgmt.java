/*
 * Interactive utility that shows the request log/out directory management option currently taken
 * from the APPLLDM environment variable. It then lets the user pick a new option from the
 * FND_CP_APPLLDM_TYPE lookup values and saves the choice to the context variable s_applldm through
 * CtxtFileUtil. Control passes two Y/N gates, then a pick-and-confirm loop that ends on confirm or
 * exit. Options "date", "reqidexp" and "reqidmod" take a parameter appended after a colon,
 * collected by getValidDateFmt or a numeric prompt. The same statement and result-set variables
 * are reused by both queries and closed in each finally block.
 */
package oracle.apps.fnd.cp.cpadmin.commands.requestfilesdirmgmt;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.cp.cpadmin.CPCommand;
import oracle.apps.fnd.cp.cpadmin.InputHelper;
import oracle.apps.fnd.cp.cpadmin.ui.CommandLineUI;
import oracle.apps.fnd.cp.cpadmin.util.CtxtFileUtil;
import oracle.apps.fnd.cp.util.CPDatabaseContext;
import oracle.jdbc.OraclePreparedStatement;

public class RequestFilesDirMgmt
  implements CPCommand
{
  public static final String RCS_ID = "$Header: RequestFilesDirMgmt.java 120.0.12020000.2 2016/02/26 22:16:57 devtwo noship $";
  public static final boolean RCS_ID_RECORDED;

  static
  {
    RCS_ID_RECORDED = VersionInfo.recordClassVersion("$Header: RequestFilesDirMgmt.java 120.0.12020000.2 2016/02/26 22:16:57 devtwo noship $", "oracle.apps.fnd.cp.cpadmin.commands.requestfilesdirmgmt");
  }

  public String getName()
  {
    return "Display or choose new option for request log/out file directory management";
  }

  public String getDescription()
  {
    return "Display or choose new option for request log/out file directory management";
  }

  public String getHelpText()
  {
    return "\nThis utility should be used if the SysAdmin wishes to display or change \nthe option for log/out file directory management. After this utility is \nsuccessfully completed, the SysAdmin must run AutoConfig and restart \nthe services. In particular, the concurrent managers must be restarted \nfor the change to take effect. ";
  }

  /**
   * Returns true when the user declines at the first gate, exits from the confirm list, or the
   * save completes. It returns false when there is no connection, APPLLDM is unset, the user
   * declines at the second gate or exits from the date prompt, a query fails, or the user stops
   * after a save error.
   */
  public boolean execute(String[] args, CPDatabaseContext ctx, CommandLineUI ui)
  {
    List choices = new ArrayList();
    List yesNo = Arrays.asList(new String[] { "Yes, change to this option", "No, try again", "No, exit this utility" });
    OraclePreparedStatement ps = null;
    ResultSet rs = null;
    Connection dbCon = null;

    String lk_code = null;
    String curLkCd = null;
    String meaning = null;
    String description = null;
    String prevLkCd = null;

    ui.displayResult(getHelpText());
    String ans = InputHelper.getYesNoInput(ui, "\nContinue (Y) or exit this utility (N) ");
    if (!"Y".equalsIgnoreCase(ans))
    {
      ui.displayResult("\nExiting");
      return true;
    }
    boolean retVal = false;
    dbCon = ctx.getJDBCConnection();

    if (dbCon == null) {
      return retVal;
    }
    String appllDm = System.getenv("APPLLDM");
    if (appllDm == null)
    {
      ui.displayResult("\nAPPLLDM variable is not set in current environment.");
      return retVal;
    }
    // Only the part before the first colon is the lookup code, e.g. "reqidmod:100" gives curLkCd
    // "reqidmod", while prevLkCd keeps the whole value for display and the log message.
    prevLkCd = appllDm.toLowerCase();

    if (prevLkCd.contains(":"))
      curLkCd = prevLkCd.substring(0, prevLkCd.indexOf(":"));
    else {
      curLkCd = prevLkCd;
    }
    String selLk = "Select lower(lookup_code), meaning \nfrom fnd_lookup_values_vl \nwhere lookup_type = 'FND_CP_APPLLDM_TYPE' \nand lower(lookup_code) = :1";
    try
    {
      ps = (OraclePreparedStatement)dbCon.prepareStatement(selLk);
      ps.setString(1, curLkCd);
      rs = ps.executeQuery();
      // The first matching row supplies the meaning shown beside the full current value.
      rs.next();
      meaning = rs.getString(2);

      ui.displayResult("\nCurrent request log/out file directory managment:\n%s (%s)", meaning, prevLkCd);
    } catch (SQLException e) {
      ui.displayResult("\nException selecting current request log/out file directory management: " + e.toString());
    } finally {
      try {
        if (rs != null) rs.close(); 
      }
      catch (Exception localException2)
      {
      }
      try {
        if (ps != null) ps.close(); 
      }
      catch (Exception localException3)
      {
      }
    }
    boolean exitUtil = false;
    // Columns of 30, 80 and 240 characters. The fixed 30-character code column is what the parsing
    // after the pick relies on.
    String lineFmt = "%-30s %-80s %-240s";

    ans = InputHelper.getYesNoInput(ui, "\nContinue (Y) or exit this utility (N) ");
    if (!"Y".equalsIgnoreCase(ans))
    {
      ui.displayResult("Exiting \n");
      return exitUtil;
    }

    selLk = "Select lower(lookup_code), meaning, description \nfrom fnd_lookup_values_vl \nwhere lookup_type = 'FND_CP_APPLLDM_TYPE' \norder by lookup_code";
    try
    {
      int numChosen;
      do
      {
        if ("Y".equalsIgnoreCase(ans))
        {
          ps = (OraclePreparedStatement)dbCon.prepareStatement(selLk);
          rs = ps.executeQuery();
          while (rs.next()) {
            String code = rs.getString(1);
            meaning = rs.getString(2);
            description = rs.getString(3);
            if (rs.isFirst()) {
              ui.displayResult(lineFmt, new Object[] { "Lookup_Code", "Meaning", "\nDescription\n\n" });
              ui.displayResult(lineFmt, new Object[] { "-----------------------------", "-----------------------------------------------------------------------------", "\n------------------------------------------------------------------------------------" });
            }

            // ans now holds a formatted row, so the options are not loaded again on retry
            ans = String.format(lineFmt, new Object[] { code, meaning, "\n" + description + "\n\n" });

            // Doubles each % so that a row later shown through a format-style display prints it
            // literally.
            choices.add(ans.replaceAll("%", "%%"));
          }

        }

        numChosen = InputHelper.pickFromList(ui, choices, "\nEnter between 1 and " + choices.size() + " for directory management: ");

        // The first 110 characters hold the padded code, a space at index 30, and the start of the
        // meaning at index 31. Cutting at the first double space from index 31 trims the meaning's
        // padding, e.g. "date" + 27 spaces + "Date based".
        lk_code = (String)choices.get(numChosen - 1);
        lk_code = lk_code.substring(0, 110);
        if (lk_code.indexOf("  ", 31) >= 0) {
          lk_code = lk_code.substring(0, lk_code.indexOf("  ", 31));
        }

        ui.displayResult("\nYou chose log/out file directory management option:\n" + numChosen + ". " + lk_code + "\nIs this correct?\n");

        // Answer 1 accepts the pick, 2 repeats the loop with the already loaded choices, and 3
        // leaves it.
        numChosen = InputHelper.pickFromList(ui, yesNo, "\nEnter between 1 and " + yesNo.size() + ": ");
        if (numChosen == 1) {
          // Text up to the first space is the bare lookup code, e.g. "date".
          lk_code = lk_code.substring(0, lk_code.indexOf(" "));
          if ("date".equalsIgnoreCase(lk_code)) {
            ans = getValidDateFmt(ui);
            if ("exit".equals(ans)) {
              ui.displayResult("Exiting \n");
              exitUtil = true;
              return exitUtil;
            }
            lk_code = lk_code + ":" + ans;
          } else if (("reqidexp".equalsIgnoreCase(lk_code)) || ("reqidmod".equalsIgnoreCase(lk_code))) {
            // Accepts 0 to Integer.MAX_VALUE. The result is appended as e.g. "reqidmod:100".
            int n = InputHelper.getNumericInput(ui, 0, 2147483647, "\nPlease enter a positive integer value as parameter for option %s:\n", new Object[] { lk_code });

            lk_code = lk_code + ":" + Integer.toString(n);
          }

          // Only parameterised codes get this second confirmation, and its answer replaces
          // numChosen, so 2 here also restarts the loop and 3 exits.
          if (lk_code.contains(":")) {
            ui.displayResult("\nAPPLLDM environment variable will be changed to:  %s", new Object[] { lk_code });

            numChosen = InputHelper.pickFromList(ui, yesNo, "\nEnter between 1 and " + yesNo.size() + " to continue: ");
          }

        }

      }

      while ((numChosen != 1) && (numChosen != 3));
      if (numChosen == 3) {
        ui.displayResult("Exiting \n");
        retVal = true;
        return retVal;
      }
    } catch (SQLException e) {
      ui.displayResult("\nException selecting available options for request log/out file directory management: " + e.toString());
      return retVal;
    }
    finally {
      try {
        if (rs != null) rs.close(); 
      }
      catch (Exception localException4)
      {
      }
      try {
        if (ps != null) ps.close(); 
      }
      catch (Exception localException5)
      {
      }
    }

    // Single-element parallel arrays pair the context variable with its new value, e.g.
    // "s_applldm" with "reqidmod:100".
    String[] varName = new String[1];
    String[] valName = new String[1];
    varName[0] = "s_applldm";
    valName[0] = lk_code;
    String message = "CPADMIN updating environment variable APPLLDM from " + prevLkCd + " to " + lk_code;
    try
    {
      CtxtFileUtil.updateContextFile(ctx, ui, varName, valName, message, true);
    } catch (Throwable exception) {
      Exception ex = new Exception(exception);
      ui.displayResult("\nException in CtxFileUtil: " + ex.toString());
      ans = InputHelper.getYesNoInput(ui, "\nContinue (Y or N) ");
      if (!"Y".equalsIgnoreCase(ans)) {
        return retVal;
      }
    }

    ui.displayResult("\nThe log/out directory management option:  %s\nhas been saved to the Context File.  Now you can run AutoConfig and restart \nthe services. In particular, the concurrent managers must be restarted \nfor the change to take effect.", new Object[] { lk_code });

    return true;
  }

  /**
   * Repeats the prompt until every character is %, -, _, a letter or a digit, or returns "exit" if
   * the user declines to retry. An empty entry passes, since the check loop never runs and j
   * equals the length.
   */
  private String getValidDateFmt(CommandLineUI ui)
  {
    String s = null;
    int j = 0;

    do {
      s = ui.getUserInput("\nPlease enter date format desired using only alphanumeric characters, '%%', '-', or '_':\n");
      for (j = 0; j < s.length(); j++) {
        char c = s.charAt(j);
        if (!(c == '%' || c == '-' || c == '_' || Character.isLetter(c) || Character.isDigit(c)))
        {
          ui.displayResult("\nDate format entered is not valid. Format is not alphanumeric '%%', '-', or '_'.");
          String ans = InputHelper.getYesNoInput(ui, "\nTry again (Y or N)");
          if (!"Y".equalsIgnoreCase(ans))
            return "exit";
          // Leaving the check early keeps j below the length, which makes the outer loop prompt
          // again.
          break;
        }
      }
    } while (j != s.length());
    return s;
  }
}
