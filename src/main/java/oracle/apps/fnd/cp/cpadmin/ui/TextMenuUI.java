/*
 * Runs an interactive text menu on the system console. execute loops: displayDirectory clears the
 * screen and lists the loader's entries for the current directory, then a choice either opens a
 * command file's submenu, returns to the parent through a stack of saved locations, exits, or runs
 * one command with the stored credentials, the database context and this object as its UI.
 * initialize must succeed first, because it sets the console, loader and credentials that every
 * other method reads. All output goes through writeout, so the log mirrors the console; prompts
 * and replies are logged too.
 */
package oracle.apps.fnd.cp.cpadmin.ui;

import java.io.Console;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EmptyStackException;
import java.util.List;
import java.util.Properties;
import java.util.Stack;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.cp.cpadmin.CPCommand;
import oracle.apps.fnd.cp.cpadmin.CPCommandFile;
import oracle.apps.fnd.cp.cpadmin.CommandLoader;
import oracle.apps.fnd.cp.cpadmin.Logger;
import oracle.apps.fnd.cp.util.CPDatabaseContext;

public
class TextMenuUI implements CommandLineUI {

  public static final String RCS_ID=
      "$Header: TextMenuUI.java 120.0.12020000.6 2015/06/23 20:11:03 devuser1 noship $";
  public static final boolean RCS_ID_RECORDED =
      VersionInfo.recordClassVersion (RCS_ID, "oracle.apps.fnd.cp.cpadmin.ui");

  private CommandLoader _loader = null;
  private CPDatabaseContext _ctx = null;
  private Console _console = null;
  private final String _os = System.getProperty("os.name");
  private String _user = null;
  private String _passwd = null;
  /**
   * Captures the version token after "java "; for a header like "$Header: Foo.java 1.2 x", group 1
   * is "1.2".
   */
  private final Pattern _verspatt = Pattern.compile(".+java ([0-9.]+) .+");
  private final String _sep = new StringBuilder().append("--------------------------------------------------\n\n").toString();


  /**
   * Needs a console from a successful initialize; with a null console this throws.
   */
  private void writeout(String fmtstr, Object... args)
  {
     _console.format(fmtstr, args);
     Logger.log(fmtstr, args);
  }

  public boolean initialize(Properties initParams,
                         CPDatabaseContext ctx,
                         CommandLoader loader)
  {
    _loader = loader;
    _ctx = ctx;
    _console = System.console();
    // System.console() is null when the JVM has no interactive console, so the menu cannot run and
    // the caller gets false.
    if ( _console == null )
    {
        return false;
    }
    _user = initParams.getProperty("user");
    _passwd = initParams.getProperty("passwd");
    return true;
  }

  public boolean execute()
  {
    String dir = null;
    String description = null;
    String in = null;
    int selected = 0;
    ArrayList<CPCommandFile> commands;
    // Holds the parent menus as [dir, description] pairs; each R pops one.
    Stack<List<String>> calling = new Stack<List<String>>();
    CPCommandFile cpcf;
    CPCommand cpc;

    for (;;)
    {
      commands = displayDirectory(dir, description);
      // R is the default inside a submenu; at the main menu, where R is not offered, E is.
      String defaultAction = "R";
      if ( dir == null )
      {
         defaultAction = "E";
      }
      in = getUserInput("Enter your choice: [%s] : ", defaultAction);
      // readLine gives null at end of input; taking the default means EOF steps back R by R to the
      // main menu and then exits.
      if ( in == null || in.equals("") )
      {
         in = defaultAction;
      }
      if ( in.equalsIgnoreCase("E") )
      {
         return true;
      }
      if ( in.equalsIgnoreCase("R") )
      {
         try
         {
           List<String> parent = calling.pop();
           dir = parent.get(0);
           description = parent.get(1);
         }
         catch (EmptyStackException ee)
         {
           // With no parent saved, R just redraws the main menu.
           dir = null;
         }
         continue;
      }
      try
      {
        selected = Integer.parseInt(in);
      }
      catch (NumberFormatException nfe)
      {
        writeout("Invalid selection: %s\n", in);
        continue;
      }

      // With three entries, 0 or 4 redraws the menu with no message.
      if ( (selected <= 0) || (selected > commands.size()) )
      {
         continue;
      }

      // Menu numbers start at 1 and follow the list order displayDirectory printed.
      cpcf = commands.get(selected - 1);

      // Any other type matches neither case, so the loop just redraws the menu.
      switch (cpcf.type)
      {
        case 1: // command file: descend into its menu
          // The current location is pushed before being replaced so R can restore it.
          calling.push(Arrays.asList(new String[]{dir,description}));
          dir = cpcf.path;
          description = cpcf.displayName;
          break;

        case 2: // single command: run it
          cpc = cpcf.command;
          String runstr = cpcf.displayName;
          try
          {
            // getDeclaredField sees only the command class's own RCS_ID; a missing field or a
            // non-matching string leaves runstr as the bare display name.
            String versionstr = (String)((cpc.getClass())
                                         .getDeclaredField("RCS_ID")).get(null);
            Matcher m = _verspatt.matcher(versionstr);
            if ( m.matches() )
            { // append version in parentheses
              runstr = runstr + " (" + m.group(1) + ")";
            }
          }
          catch (Exception e)
          {
            ; // no other action required
          }
          writeout("\nRunning command: %s\n%s", runstr, _sep);
          // Either credential is null if its property was absent.
          cpc.execute(new String[]{_user, _passwd}, _ctx, this);
          writeout("\n%s", _sep);
          // Pauses so the output stays visible before the next pass clears the screen.
          getUserInput("Press [Return] to continue... ");
          break;
      }
    }
  }


  private ArrayList<CPCommandFile> displayDirectory(String dir, String description)
  {
    int i = 1;
    clearConsole();
    if ( dir == null )
    {
      writeout("\n         CP Administration Main Menu\n");
    }
    else 
    {
      String dlabel = description == null ? dir : description;
      writeout("\n         %s\n", dlabel);
    }
    writeout("   --------------------------------------------------\n\n");
    // The cast requires the loader to return an ArrayList.
    ArrayList<CPCommandFile> commands = (ArrayList<CPCommandFile>) _loader.getCommands(dir);
    for (CPCommandFile cpcf : commands)
    {
      String name = cpcf.name;
      String dname = "";
      // A command uses its display name only when non-empty; a command file below uses it whenever
      // non-null.
      if (cpcf.type == 2)
      {
        String displayName = cpcf.displayName;
        if (displayName != null && !displayName.isEmpty())
        {
          name = displayName;
        }
        String docString = cpcf.description;
        if (docString != null && !docString.isEmpty())
        {
          dname = "  - " + docString + "\n";
        }
      }
      if ((cpcf.type == 1))
      {
        if (cpcf.displayName != null)
        {
          name = cpcf.displayName;
        }
        if (cpcf.description != null && !cpcf.description.isEmpty())
        {
          dname = "  - " + cpcf.description + "\n";
        }
      }
      writeout("   %d.    %s\n        %s\n", i++, name, dname);
    }
    writeout("\n");
    // R is offered only inside a submenu, matching the default chosen in execute.
    if ( dir != null )
    {
        writeout("   R.    (R)eturn to previous menu\n\n");
    }
    writeout("   E.    (E)xit CP Administration\n\n\n");
    return commands;
  }

  public void displayResult(String fmtstr, Object... args)
  {
    writeout(fmtstr, args);
    writeout("\n");
  }

  public String getUserInput(String promptstr, Object... args)
  {
    String prompt = promptstr + " ";
    Logger.log(prompt, args);
    // A null reply at end of input is logged as "null".
    String ret = _console.readLine(prompt, args);
    Logger.log("%s\n", ret);
    return ret;
  }

  private void clearConsole()
  {
    try
    {
      // Any exception from either clearing path is swallowed so the menu still draws.
      if (_os.contains("Windows"))
      {
        Runtime.getRuntime().exec("cls");
      }
      else
      {
        _console.format("\033[2J");
        _console.flush();
      }
    }
    catch (Exception ex)
    {
      ; // no need to process further errors
    }
  }
}
