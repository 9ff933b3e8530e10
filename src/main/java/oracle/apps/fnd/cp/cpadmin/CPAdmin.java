/*
 * Starts an interactive administration session. main turns name=value arguments into Properties,
 * and execute then checks them, optionally sets up file logging, and verifies the database
 * credentials with a throwaway JDBC connection. It then loads the menu configuration through
 * CommandLoader and creates the chosen CommandLineUI by reflection, handing it the properties, a
 * database context and the loader. Any failing step prints a message to the console and makes
 * execute return false, which main turns into exit status 1.
 */
package oracle.apps.fnd.cp.cpadmin;

import java.io.Console;
import java.io.FileInputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.cp.cpadmin.ui.CommandLineUI;
import oracle.apps.fnd.cp.util.CPContextFactory;
import oracle.apps.fnd.cp.util.CPDatabaseContext;
import oracle.jdbc.OracleDriver;

public class CPAdmin {

   public static final String RCS_ID="$Header: CPAdmin.java 120.0.12020000.5 2015/06/23 20:14:26 devuser noship $";
   public static final String VERSION_NUM="$Revision: 120.0.12020000.5 $";

   public static final boolean RCS_ID_RECORDED =
      VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.cpadmin");


   private Console _console;
   
   private final String COPYRIGHT_MSG =
     "\n                     Copyright (c) 2015 Oracle Corporation" +
     "\n                        Anytown, Example Region" + 
     "\n" + 
     "\n                   Oracle E-Business Suite CP Administration";

   public CPAdmin() {
      
      // System.console() returns null when input or output is redirected, so the process exits
      // with status 1 before any argument is read.
      _console = System.console();
      if (_console == null) {
	 System.err.println("Unable to open console. CPAdmin requires an interactive environment." );
	 System.exit(1);
      }
      
   }

   private boolean execute(Properties props) {

      _console.format("\n%s\n                             %s\n\n",COPYRIGHT_MSG,VERSION_NUM);

      // Logging is optional. Once Logger.initialize succeeds, System.out and System.err go to the
      // file, while _console output still reaches the terminal.
      String logfile = props.getProperty("logfile");

      if (logfile != null && !logfile.equals("")) {
	 if (!Logger.initialize(logfile)) {
	    _console.format("Unable to initialize logfile - logging disabled");
	 }
	 else {
	    _console.format("Logging to file %s\n",logfile);
	 }
      }


      String dbcFile = props.getProperty("dbc");
      if (dbcFile == null || dbcFile.equals("")) {
	 _console.format("Missing parameter: dbc\n\n");
	 return false;
      }
      String username = props.getProperty("user");
      if (username == null || username.equals("")) {
	 _console.format("Missing parameter: user\n\n");
	 return false;
      }

      String xmlfile = props.getProperty("xmlfile");
      if (xmlfile == null || xmlfile.equals("")) {
	 _console.format("Missing parameter: xmlfile\n\n");
	 return false;
      }

      // An empty reply is replaced by the default 'apps', and the result is stored under passwd so
      // the UI receives it in props.
      String passwdstr = new String(_console.readPassword("\nEnter the password for your 'APPS' ORACLE schema: "));
      if (passwdstr == null || passwdstr.equals("")) {
	 passwdstr = "apps";
      }
      props.put("passwd",passwdstr);

      if (!validateAppsPassword(dbcFile, username, passwdstr)) {
	 return false;
      }



      CPDatabaseContext dbcontext = CPContextFactory.makeContext(dbcFile);

      CommandLoader cmdloader = null;
      try {
	 cmdloader = new CommandLoader(xmlfile);
      } catch (Exception e) {
	 _console.format("Exception initializing CommandLoader: %s\n",e.toString());
	 return false;
      }


      String uiClassName = props.getProperty("ui");
      if (uiClassName == null || uiClassName.equals("")) {
	 uiClassName = "oracle.apps.fnd.cp.cpadmin.ui.TextMenuUI";
      }
      else {
	 // A bare class name is looked up in the ui package, so ui=TextMenuUI becomes
	 // oracle.apps.fnd.cp.cpadmin.ui.TextMenuUI, while a name containing a dot is used as given.
	 if (uiClassName.indexOf('.') == -1) {
	    uiClassName = "oracle.apps.fnd.cp.cpadmin.ui." + uiClassName;
	 }
      }

      CommandLineUI ui = null;
      try {
	 ui = (CommandLineUI)Class.forName(uiClassName).newInstance();
      } catch (ClassNotFoundException e) {
	 _console.format("UI Class not found: %s\n",uiClassName);
	 return false;
      } catch (InstantiationException e) {
	 _console.format("Unable to instantiate UI class: %s\n",uiClassName);
	 return false;
      } catch (IllegalAccessException e) {
	 _console.format("Unable to instantiate UI class: %s\n",uiClassName);
	 return false;
      }


      try {
	 // initialize must come before execute. Any exception ends the run with status 1, and its
	 // stack trace goes to System.err, which is the log file when logging is on.
	 ui.initialize(props, dbcontext, cmdloader);
	 ui.execute();
      } catch (Exception e) {
	 _console.format("Exception in UI: %s\n", e.toString());
	 e.printStackTrace();
	 return false;
      }

      _console.format("\nCP Administration exiting.\n");
      _console.format("The log file for this session is: %s\n\n",logfile);
      
      return true;
      
   }

   /**
    * Reads the dbc file as a Java properties file and takes its APPS_JDBC_URL, then opens and
    * closes one connection with the given user and password; any SQLException from connecting is
    * reported as a bad username or password.
    */
   private boolean validateAppsPassword(String dbcFile, String username, String password) {
      _console.format("Connecting to database...\n");
      Properties props = new Properties();
      try {
	 props.load(new FileInputStream(dbcFile));
      } catch (Exception e) {
	 _console.format("Error reading dbc file:\n%s\n",e.toString());
	 return false;
      }
      String dbURL = props.getProperty("APPS_JDBC_URL");
      if (dbURL == null || "".equals(dbURL)) {
	 _console.format("Error: DBC file does not contain APPS_JDBC_URL property\n");
	 return false;
      }

      try {
	 DriverManager.registerDriver(new OracleDriver());
      } catch (SQLException e) {
	 _console.format("Error registering JDBC driver:\n%s\n",e.toString());
	 return false;
      }

      try {
	 Connection test = DriverManager.getConnection(dbURL,username,password);
	 test.close();
      } catch (SQLException e) {
	 _console.format("Invalid APPS username or password\n\n");
	 return false;
      }

      return true;
   }


   public static void main(String[] args) {

      CPAdmin admin = new CPAdmin();

      Properties props = new Properties();

      for (String arg : args) {
	 // Each argument is split on '=', so dbc=/x/a.dbc gives key dbc and value /x/a.dbc, and a bare
	 // word such as debug gets an empty value. The else branch is reached only for an argument
	 // made of '=' alone, for which split returns an empty array.
	 String[] argsplit = arg.split("=");
	 if (argsplit.length > 0) {
	    String value = "";
	    if (argsplit.length > 1) {
	       value = argsplit[1];
	    }
	    props.put(argsplit[0], value);
	 }
	 else {
	    props.put(arg, "");
	 }
      }

      if (admin.execute(props)) {
	 System.exit(0);
      }
      else {
	 System.exit(1);
      }

   }

}
