package oracle.apps.fnd.cp.rt;

import java.io.Reader;
import java.lang.reflect.Array;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.adf.mds.DataAdapter;
import oracle.adf.mds.MDSContext;
import oracle.adf.mds.OAFwkUtils;
import oracle.adf.mds.util.DocBuilder;
import oracle.apps.fnd.common.AppsEnvironmentStore;
import oracle.apps.fnd.common.AppsProfileStore;
import oracle.apps.fnd.common.Message;
import oracle.apps.fnd.cp.request.AddNotifyException;
import oracle.apps.fnd.cp.request.ConcurrentRequest;
import oracle.apps.fnd.cp.request.CpContext;
import oracle.apps.fnd.cp.request.JavaConcurrentProgram;
import oracle.apps.fnd.cp.request.LogFile;
import oracle.apps.fnd.cp.request.OutFile;
import oracle.apps.fnd.cp.request.ReqCompletion;
import oracle.apps.fnd.cp.request.ReqDetails;
import oracle.apps.fnd.cp.request.ReqGeneralInfo;
import oracle.apps.fnd.cp.request.ReqParameterInfo;
import oracle.apps.fnd.cp.request.ReqSessInfo;
import oracle.apps.fnd.cp.request.ReqUserInfo;
import oracle.apps.fnd.cp.request.RequestSubmissionException;
import oracle.apps.fnd.cp.request.SetPrintOptionsException;
import oracle.apps.fnd.cp.request.SetRepeatOptionException;
import oracle.apps.fnd.cp.rt.server.RegressionTestAMImpl;
import oracle.apps.fnd.cp.rt.server.RegressionTestVOImpl;
import oracle.apps.fnd.framework.OAApplicationModuleFactory;
import oracle.apps.fnd.util.NameValueType;
import oracle.apps.fnd.util.ParameterList;
import oracle.jdbc.OraclePreparedStatement;
import oracle.jrad.version.VersionUtils;

import org.w3c.dom.Element;

/*==========================================================================+
 |  Version :  See RCS Id string below                                                              
 |
 |  Description:                                                             
 |    This program is a regression test for the Java concurrent 
 |    manager.  It runs in several modes which are set by parameters 
 |    entered when the request is run.  By default, the program runs
 |    in basic mode.  Basic mode is useful to check that the starter layer
 |    is working.  Full mode runs a series of tests, submits child
 |    requests and pauses itself; the parent request has to be resumed
 |    to continue.
 +===========================================================================*/

public class CPJavaRT implements JavaConcurrentProgram 
{
  public static final String RCS_ID="$Header: CPJavaRT.java 120.11.12020000.2 2015/02/27 20:01:51 devuser1 ship $";

  // These protected class members are available to any subclasses
  // you may create.  By subclassing this RT class, you can modify
  // one part of this class, without having the rebuild the rest.

  protected CpContext    ctx;
  protected LogFile      log;
  protected OutFile      out;
  protected ReqCompletion reqc;
  protected ReqDetails   reqd;
  protected Vector       params;

  protected int          testnum;
  
  protected final int    NUM_SUBREQUESTS = 3;


  /*----------------------------------------------------------------------
     runProgram is the method that the concurrent manager calls.  You
     don't need to worry about this method call, it will be called 
     automatically when the concurrent manager runs this java program.
  */  
  public void runProgram( CpContext cpctx )
  {
    try 
    {
      ctx   = cpctx;          // protect the incoming context
      log   = ctx.getLogFile();
      out   = ctx.getOutFile();
      reqc  = ctx.getReqCompletion();
      reqd  = ctx.getReqDetails();
      // The ParameterList is consumed as it is read, so it is copied into a Vector once here;
      // getParam and displayParameters then walk this copy as often as needed.
      params= makeParamVector( ctx.getParameterList() );
      
      wrt( "== Begin RT program. ===================================================" );

      
      // RUN_MODE is matched without regard to case; any other value, including an absent
      // parameter, runs basic mode.
      if ( getParam( "RUN_MODE" ).equalsIgnoreCase( "FULL" ))
        runFullMode();
      else
        runBasicMode();  
        
      wrt( "\n== End RT program. =====================================================\n\n\n");
    }
    catch ( Throwable t )
    {
      wrt( "CAUGHT EXCEPTION: " + t.toString() );
      // Status 2 marks the request as completed in error; catching Throwable means even runtime
      // errors end the request with a status instead of leaving it unset.
      reqc.setCompletion( 2, t.toString() );
    }
  }


  
  /*----------------------------------------------------------------------
    runBasicMode does nothing, it just completes the request
    immediately with a normal status.  This mode can be used
    to verify that the starter layer can work correctly.  Basic mode is
    run when the RUN_MODE parameter is not FULL.         
  */
  protected void runBasicMode()
  {
     wrt( "\n-- Running in BASIC mode." );
     reqc.setCompletion( 0, 
                         "" );
      
  }

  
  
  /*----------------------------------------------------------------------
    runFullMode does the following:  
    - 1st time thru:  runs a series of tests of the starter API, which
      also submits subrequest number 1, then pauses itself and writes
      a 1 in the request data.
    - (resume)
    - 2nd time thru:  submits subrequest number 2, pauses itself, and 
      writes a 2 in the request data.
    - (resume)
    - 3rd time thru:  submits subrequest number 3, pauses itself, and 
      writes a 3 in the request data.
    - (resume)
    - 4th time thru:  sets itself to completion with whatever status 
      it should have based on the RESULT parameter.  
  */
  protected void runFullMode() 
  {
    wrt( "\n-- Running in FULL mode." );

    int       restartnum;
    testnum = 1;
    
    // Any request can take a parameter named "DURATION" and in this
    // test program will sleep that many seconds
    String dur = getParam( "DURATION" );
    // getParam returns an empty string, not null, for a missing parameter, so this test is enough
    // to skip the sleep when DURATION is not given.
    if ( !dur.equals("") ) 
    {
      try 
      {
        int d = Integer.parseInt( dur );
        wrt( "\nSleeping for " + dur + " seconds" );
        // d is in seconds; multiplying by 1000 gives milliseconds, so DURATION of 5 sleeps 5000
        // ms. A value above about 2,147,483 seconds overflows the int product and may go negative,
        // which makes sleep throw IllegalArgumentException, caught by runProgram.
        Thread.sleep( d * 1000 );
      }
      catch ( NumberFormatException nfe ) 
      {
        wrt( "\n\n** Bad value for DURATION parameter: " + dur );
      }
      catch ( InterruptedException ie ) 
      {
      }
    }

    // See if this is the first time through or one of the restarts.    
    String rdata = ctx.getReqDetails().getGeneralInfo().getReqData();
  
    // Request data is null only before the first pause; after that it holds whatever was passed to
    // setPaused.
    if ( rdata == null )
    {
      // First time through
      wrt( "\n-- First time through, running full suite of tests." );

      // This is the first time through.  Kick in all the starter layer 
      // tests and get out.
      runAllTests();
      
      out.writeln( "\n-- Setting parent request to PAUSED status." );
      // The string passed here is what getReqData returns after the resume, and runFullMode parses
      // it back with Integer.parseInt, so it must stay a plain integer.
      reqc.setPaused( "1" );
      return;
    }

    
    try 
    {
      restartnum = Integer.parseInt( rdata );
    }
    catch ( NumberFormatException nfe )
    {
      String msg = "\n\n** Request Data contains an invalid value: " + rdata + " Exiting program."; 
      wrt( msg );
      reqc.setCompletion( 2, msg );
      return;
    }
    
    wrt( "-- Restart number " + rdata );

    // Request data acts as a resume counter: null on the first pass, then "1", "2", "3". With
    // NUM_SUBREQUESTS at 3, restarts 1 and 2 submit subrequests 2 and 3 and pause again; restart 3
    // falls through to completion. Any value of 3 or more, or a negative one, completes at once.
    if ( restartnum < NUM_SUBREQUESTS )
    {
      // Submit the next child request, then pause itself
      restartnum++;
      // submit subrequest 2 or 3 depending on which restart number this was
      submitOneSubreq( restartnum );
      out.writeln( "\n-- Setting parent request to PAUSED status." );
      // Storing the incremented number means the next resume sees, for example, "2" after
      // subrequest 2 has been submitted.
      reqc.setPaused( Integer.toString( restartnum ) );
      return;
    }
    else 
    {
      completeRequest();
      return;
    }
    
  }


  
  /*----------------------------------------------------------------------
    runAllTests kicks off all the tests of each of the nouns
  */
  protected void runAllTests()
  {
    begin_test( "JVM Details" );
    displayJVMDetails();
    end_test();

    begin_test( "All System Properties" );
    displayProperties();
    end_test();
    
    begin_test( "JDBC Connection" );
    displayJDBC();
    end_test();
    
    begin_test( "Request Details" );
    displayRequestDetails();
    end_test();
    
    begin_test( "Environment variables" );
    displayEnvironment();
    end_test();
    
    begin_test( "Parameter list" );
    displayParameters();
    end_test();
    
    begin_test( "NLS Session Parameters" );
    displayNlsSessionParams();
    end_test();

    begin_test( "Locale" );
    displayLocale();
    end_test();

    begin_test( "Profiles" );
    displayProfiles();
    end_test();
    
    begin_test( "Message Dictionary" );
    displayMessages();
    end_test();
    
    begin_test( "Fnd_File Message" );
    writeFnd_FileMessage();
    end_test();

    begin_test( "MDS Customizations" );
    doMDSCustomizationsTest();
    end_test();

    begin_test( "Single request submission" );
    submitSingleRequest();
    end_test();
    
    begin_test( "Subrequest submission" );
    submitOneSubreq( 1 );
    end_test();
    
  }



  /*----------------------------------------------------------------------
    completeRequest sets the request to complete, with a completion
    code depending on which RESULT parameter was passed in.  This
    allows the program to complete normally, complete in warning, or 
    complete in error, to test handling of these cases by the concurrent
    manager.  By default, the program completes normally.
  */
  protected void completeRequest() 
  {
    String result;
    
    // Check the RESULT parameter to see if the user wants an error
    result = getParam( "RESULT" );
    if ( result.equalsIgnoreCase( "ERROR" ) )
    {
      wrt( "\n\nSetting completion status to ERROR, as requested." );
      reqc.setCompletion( 2, 
                          "Completed with error by user request" );
    }
    else if ( result.equalsIgnoreCase( "WARNING" ) )
    {
      wrt( "\n\nSetting completion status to WARNING, as requested." );
      reqc.setCompletion( 1, 
                          "Completed with warning by user request" );
    }
    else 
    {
      reqc.setCompletion( 0, 
                          "" );
      
    }
    wrt( "-- RT program complete.");
  }


  
  
  /*----------------------------------------------------------------------
    displayJVMDetails prints out what version of the JVM is running, and 
    the classpath it is using.
  */
  protected void displayJVMDetails() 
  {
    String    className;
    Class     cClass;
    String    cRCSID;
    Properties props; 
    props = System.getProperties();
    
    out.writeln( "JVM version is: " + props.getProperty("java.version") );

    // Read in the entire classpath, then use a tokenizer to break it into
    // pieces separated by colons.  This allows us to print each element of
    // the classpath on a separate line.
    String classpath  = props.getProperty("java.class.path");
    // Splits on colons only, matching Unix path separators; on a platform that uses semicolons the
    // whole classpath prints as one line.
    StringTokenizer st = new StringTokenizer( classpath, ":" );
    out.writeln( "CLASSPATH = " );
    while ( st.hasMoreTokens() ) 
    {
      out.writeln( st.nextToken() );
    }

    // Print version information embedded in files I was compiled against
    out.writeln( "\n\nSome important class versions:" );
    out.writeln( "Versions I was compiled with:" );
    out.writeln( "$Header: CpContext.java 120.17.12020000.2 2015/02/27 20:17:12 devuser1 ship $" );
    out.writeln( "$Header: ConcurrentRequest.java 120.16.12020000.5 2015/02/27 20:04:58 devuser1 ship $");
    out.writeln( "$Header: JavaConcurrentProgram.java 120.0 2005/05/07 06:53:36 devuser2 ship $");
    out.writeln( "$Header: Run.java 120.4 2011/10/28 13:28:12 devuser3 ship $");
    out.writeln( "$Header: Context.java 120.31 2012/03/22 12:39:18 devuser4 ship $");
    out.writeln( "$Header: AppsContext.java 120.45 2012/03/14 13:54:29 devuser5 ship $");
    out.writeln( "$Header: SessionManager.java 120.56 2011/04/15 12:21:52 devuser4 ship $" );

    // Print version information about the class files present in the
    // classpath.  This may or may not differ from the source files the
    // classes were built from.  Note that the same class file name could
    // appear multiple times in the classpath, and so have multiple 
    // versions.  The class loader loads the first one that comes up, 
    // so the versions appearing later in the classpath are ignored.
    out.writeln( "\nVersions I am now running with:" );
    try 
    {
      className = "oracle.apps.fnd.cp.request.CpContext";
      cClass    = Class.forName( className );
      // RCS_ID is read as a static field, so get receives null as the instance; the first class
      // that lacks it or cannot be loaded stops the remaining lookups, since all of them share one
      // try block.
      cRCSID    = (String)( cClass.getField( "RCS_ID" ).get( null ) );
      out.writeln( cRCSID );
      
      className = "oracle.apps.fnd.cp.request.ConcurrentRequest";
      cClass    = Class.forName( className );
      cRCSID    = (String)( cClass.getField( "RCS_ID" ).get( null ) );
      out.writeln( cRCSID );

      className = "oracle.apps.fnd.cp.request.JavaConcurrentProgram";
      cClass    = Class.forName( className );
      cRCSID    = (String)( cClass.getField( "RCS_ID" ).get( null ) );
      out.writeln( cRCSID );

      className = "oracle.apps.fnd.cp.request.Run";
      cClass = Class.forName( className );
      cRCSID = (String)( cClass.getField( "RCS_ID" ).get( null ) );
      out.writeln( cRCSID );

      className = "oracle.apps.fnd.common.Context";
      cClass = Class.forName( className );
      cRCSID = (String)( cClass.getField( "RCS_ID" ).get( null ) );
      out.writeln( cRCSID );

      className = "oracle.apps.fnd.common.AppsContext";
      cClass = Class.forName( className );
      cRCSID = (String)( cClass.getField( "RCS_ID" ).get( null ) );
      out.writeln( cRCSID );

      className = "oracle.apps.fnd.security.SessionManager";
      cClass = Class.forName( className );
      cRCSID = (String)( cClass.getField( "RCS_ID" ).get( null ) );
      out.writeln( cRCSID );
    }
    catch ( ClassNotFoundException e ) 
    {
      wrt( "\n\nEXCEPTION: " + e.toString() );
    }
    catch ( NoSuchFieldException e ) 
    {
      wrt( "\n\nEXCEPTION: " + e.toString() );
    }
    catch ( IllegalAccessException e ) 
    {
      wrt( "\n\nEXCEPTION: " + e.toString() );
    }   
     
  }
  
  
  /*----------------------------------------------------------------------
    displayProperties prints out all the system properties
  */
  protected void displayProperties() 
  {
    String[] propNames;    // array of property names
    int    numProps;
    int    i;
    Properties props;
    props = System.getProperties();

    Enumeration plist = props.propertyNames();
    numProps  = 0;
    // Sized from props.size() before enumerating; propertyNames also includes default-property
    // names, so this relies on System properties having no separate defaults, otherwise the array
    // would overflow.
    propNames = (String[])Array.newInstance(String.class, props.size());  //allocate an array to hold all property names
    while ( plist.hasMoreElements() ) 
    {
      propNames[numProps++] = (String)plist.nextElement();  //fill array with names
    }
    sort( propNames );
    for ( i = 0; i < propNames.length; ++i ) 
    {
      out.writeln( propNames[i] + " => " + props.getProperty(propNames[i]) );
    }        

    
  }

  
  /*----------------------------------------------------------------------
    displayRequestDetails prints out all of the information 
    contained in all sections of the Request Details area
    using calls to ctx.getReqDetails().
  */
  protected void displayRequestDetails() 
  {
    int i;

    // General Information section
    out.writeln( "Request id = " + reqd.getRequestId() );
    ReqGeneralInfo genInfo = reqd.getGeneralInfo();
    out.writeln( "Program Name = " + genInfo.getProgName() );
    out.writeln( "Program ID = " + genInfo.getProgId() );
    out.writeln( "Program Application ID = " + genInfo.getProgAppId() );
    out.writeln( "Application short name = " + genInfo.getApplShortName() );
    out.writeln( "Log file = " + genInfo.getLogFileName() );
    out.writeln( "Out file = " + genInfo.getOutFileName() );
    out.writeln( "Priority request ID = " + genInfo.getPriorityReqId() );
    out.writeln( "Parent request ID = " + genInfo.getParentReqId() );

    // Session Information section
    ReqSessInfo sessInfo = reqd.getSessInfo();
    out.writeln( "NLS Language = " + sessInfo.getNlsLanguage() );
    out.writeln( "NLS Territory = " + sessInfo.getNlsTerritory() );
    out.writeln( "NLS Codeset = " + sessInfo.getNlsCodeSet() );
    out.writeln( "NLS Numeric Characters = " + sessInfo.getNlsNumChar() );
    out.writeln( "NLS Sort = " + sessInfo.getNlsSort() );
    out.writeln( "Trace enabled = " + sessInfo.getEnableTrace() );
    
    // User Information section
    ReqUserInfo userInfo = reqd.getUserInfo();
    out.writeln( "User name = " + userInfo.getUserName() );
    out.writeln( "User ID = " + userInfo.getUserId() );
    out.writeln( "Responsibility name = " + userInfo.getRespName() );
    out.writeln( "Responsibility ID = " + userInfo.getRespId() );
    out.writeln( "Responsibility application ID = " + userInfo.getRespAppId() );
    out.writeln( "Login ID = " + userInfo.getLoginId() );
    out.writeln( "Security Group ID = " + userInfo.getSecGrpId() );

    // Request Parameters section
    ReqParameterInfo paraInfo = reqd.getParaInfo();
    if ( paraInfo.isEmpty() ) 
    {
      out.writeln( "This request takes no parameters." );
    }
    else 
    {
      // For display purposes, let's use the Enumeration
      out.writeln( "Request parameters ( from ReqParameterInfo )" );
      Enumeration rpiEnum = paraInfo.elements();
      i = 1;
      while ( rpiEnum.hasMoreElements() ) 
      {
        out.writeln( i++ + ") " + (String)rpiEnum.nextElement() );
      }
    }
  }
  
  
  
  /*----------------------------------------------------------------------
    displayEnvironment prints out all of the environment variables, and 
    some specific ones that are interesting ( FND_TOP, CLASSPATH, 
    LD_LIBRARY_PATH ).
  */
  protected void displayEnvironment() 
  {
    String envName;
    int    numEnvs;
    int    i;
    
    out.writeln( "\n-- Displaying the EnvironmentStore --" );
    AppsEnvironmentStore envStore = (AppsEnvironmentStore)( ctx.getEnvStore() );
    // First pass counts the names, second pass fills the array
    Enumeration elist = envStore.getEnvNames();
    numEnvs = 0;
    while ( elist.hasMoreElements() ) 
    {
      envName = (String)elist.nextElement();
      numEnvs++;
    }
    // Both passes must see the same set of names; if the store changed between them the second
    // loop could overrun or leave null entries that the sort would fail on.
    String[] envNames = (String[])Array.newInstance(String.class, numEnvs );
    numEnvs = 0;
    elist = envStore.getEnvNames();
    while ( elist.hasMoreElements() ) 
    {
      envNames[numEnvs++] = (String)elist.nextElement();
    }
    sort( envNames );
    for ( i = 0; i < envNames.length; ++i ) 
    {
      out.writeln( envNames[i] + "=" + envStore.getEnv( envNames[i] ) );
    }
    
    out.writeln( "\n-- Specific variables --" );
    out.writeln( "FND_TOP = " + envStore.getEnv( "FND_TOP" ) );
    out.writeln( "CLASSPATH = " + envStore.getEnv( "CLASSPATH" ) );
    out.writeln( "LD_LIBRARY_PATH = " + envStore.getEnv( "LD_LIBRARY_PATH" ) );

  }
  

  
  /*----------------------------------------------------------------------
    displayParameters prints the list of request parameters held in
    the params Vector
  */
  protected void displayParameters() 
  {
    Enumeration pe;   // all parameter name/value pairs
    pe = params.elements();
    int i;
    if ( !pe.hasMoreElements() ) 
    {
      out.writeln( "This request takes no parameters." );
    }
    else 
    {
      i = 1;
      while ( pe.hasMoreElements() ) 
      {
        NameValueType nv;
        nv = (NameValueType)pe.nextElement();
        String pname = nv.getName();
        String pval = nv.getValue();
        out.writeln( i++ + ") " + "Name: " + "[" + pname + "]" + "   " + "Value: " + "[" + pval + "]" );
      }
    }
  }
  
  
  
  /*----------------------------------------------------------------------
    displayNlsSessionParams displays the NLS parameters of the
    database session
  */
  protected void displayNlsSessionParams() 
  {

    String  sparam;
    String  sval;

    Connection conn = ctx.getJDBCConnection();
    String   sql = " select parameter, value  from nls_session_parameters ";
  
    PreparedStatement ps     = null;
    ResultSet         rs     = null;


    // Returns before preparing anything, so the finally block below is never reached without a
    // connection.
    if (conn == null) 
	{
	    out.writeln( "Unable to get JDBC connection from CPContext" );
            return;
    }

    try 
	{
	      ps = conn.prepareStatement( sql );

          ((OraclePreparedStatement)ps).defineColumnType(1,Types.VARCHAR,90);
          
          ((OraclePreparedStatement)ps).defineColumnType(2,Types.VARCHAR,120);
 
	      rs = ((OraclePreparedStatement)ps).executeQuery();
	
	while (rs.next()) 
	{
		sparam = rs.getString(1);
		sval  = rs.getString(2);	
		out.writeln( "Parameter " + sparam + " = " + sval );
	}
     }

	catch (SQLException sqle) 
	{
		out.writeln( sqle.toString() );
	} 
	finally 
	{
		// close the statement and result set here
		if (ps != null) 
		{
			try 
			{
				((OraclePreparedStatement)ps).close();
			}
			catch (Exception e) 
			{ 
			}
		}
        
		if (rs != null) 
		{
			try 
			{
				rs.close();
			}
                catch (Exception e) 
                	{ 
                	}
		}
	}
   }



  /*----------------------------------------------------------------------
    displayLocale lists some information about the current Locale.
  */
  protected void displayLocale()
  {

    out.writeln( "CpContext Locale:" );
    printLocale( ctx.getLocale() );
    out.writeln( "\n-------------------------------------\n" );
    out.writeln( "Default Locale:" );
    Locale defLoc = Locale.getDefault();
    printLocale( defLoc );
    out.writeln( "\nCpContext Locale is " + 
                  (defLoc.equals( ctx.getLocale() )? "" : "NOT ") +
                  "the default Locale\n" );
    
    out.writeln( "\n-------------------------------------\n" );
  }



  /*----------------------------------------------------------------------
    printLocale lists some information about a Locale.
  */
  protected void printLocale( Locale loc )
  {
    out.writeln( "Locale: " + loc.toString() );
    out.writeln( "Display Name: " + loc.getDisplayName(loc) );
    out.writeln( "Display language: " + loc.getDisplayLanguage(loc) );
    out.writeln( "Display Country: " + loc.getDisplayCountry(loc) );
    out.writeln( "Display Variant: " + loc.getDisplayVariant(loc) );
    out.writeln( "Language code: " + loc.getLanguage() );
    out.writeln( "Country code: " + loc.getCountry() );
  }



  /*----------------------------------------------------------------------
    displayProfiles prints out some profile values
  */
  protected void displayProfiles() 
  {
    AppsProfileStore   ps = (AppsProfileStore)ctx.getProfileStore();
    ResultSet          rs = null;
    Connection         conn;
    
    out.writeln( "Profile CONC_REQUEST_ID = " + ps.getProfile( "CONC_REQUEST_ID" ) );
    out.writeln( "Profile CONC_LOGIN_ID = "   + ps.getProfile( "CONC_LOGIN_ID" ) );
    out.writeln( "Profile CONC_PROGRAM_ID = " + ps.getProfile( "CONC_PROGRAM_ID" ) );
    out.writeln( "Profile CONC_HOLD = " + ps.getProfile( "CONC_HOLD" ) );
    out.writeln( "Profile CONC_SINGLE_THREAD = " + ps.getProfile( "CONC_SINGLE_THREAD" ) );
    out.writeln( "Profile PRINTER = " + ps.getProfile( "PRINTER" ) );
    
    // This next section shows the use of the JDBC connection inside a request.
    // A JDBC connection is passed in via the CpContext class.
    conn = ctx.getJDBCConnection();
    if ( conn != null )
    {
      try 
      {
        // Read a profile value through the FND_PROFILE package
        rs = conn.createStatement().executeQuery( "Select fnd_profile.value('APPS_WEB_AGENT') from dual" );
        // The single-row query from dual is assumed to return a row; if next were false, getString
        // would throw and the exception text is printed instead.
        rs.next();
        out.writeln( "Result from \"Select fnd_profile.value('APPS_WEB_AGENT') from dual\" is: " + rs.getString( 1 ) );
      }
      catch ( Exception e )
      {
        out.writeln( e.toString() );
      }
      finally 
      {
        if ( rs != null ) 
        {
          try { rs.close(); } catch ( Exception e ) { }
        }
        // Releases the context's connection after this one query; later tests fetch it again
        // through getJDBCConnection.
        ctx.releaseJDBCConnection();
      }
    }
    else 
    {
      out.writeln( "Unable to get JDBC connection from CPContext" );
    }    
        
  }
  


  /*----------------------------------------------------------------------
    displayMessages builds the message CONC-ERROR LOADING PROFILES
    with tokens and displays its encoded and translated text, then
    the same message with a translated token and an attached exception.
  */
  protected void displayMessages()
  {
    Message m = new Message( "FND", "CONC-ERROR LOADING PROFILES" );
    m.setToken( "ROUTINE", "afperq", false );
    m.setToken( "REQUEST", "1234567", false );
    m.setToken( "REASON",  "A catastrophic failure has occurred in the flux capacitor.", false );

    out.writeln( "Testing Message Dictionary" );
    out.writeln( "Using this message: \"CONC-ERROR LOADING PROFILES\"\n" );
    out.writeln( "Encoded value of this message:" );
    out.writeln( "--------------------------------------------------------------" );
    out.writeln( m.getEncodedText() );
    out.writeln( "--------------------------------------------------------------\n" );
    out.writeln( "Translated value of this message:" );
    String nlsLanguage = 	reqd.getSessInfo().getNlsLanguage();
    out.writeln( "(The translation should be in " + nlsLanguage + ".)" );
    out.writeln( "--------------------------------------------------------------" );
    out.writeln( m.getMessageText( ctx.getResourceStore() ) );
    out.writeln( "--------------------------------------------------------------\n\n" );

    Message m2 = new Message( "FND", "CONC-ERROR LOADING PROFILES" );
    m2.setToken( "ROUTINE", "afperq", false );
    m2.setToken( "REQUEST", "1234567", false );
    m2.setToken( "REASON",  "TM-SERVER PROFILE ERROR", true );
    out.writeln( "Same message again using a translated token." );
    out.writeln( "This time, the error message should contain the translated " );
    out.writeln( "value of \"TM-SERVER PROFILE ERROR\"." );
    out.writeln( "(The translation should be in " + nlsLanguage + ".)" );
    out.writeln( "--------------------------------------------------------------" );
    out.writeln( m2.getMessageText( ctx.getResourceStore()) );
    out.writeln( "--------------------------------------------------------------\n\n" );

    out.writeln( "Adding an exception to the message and displaying the stack trace:" );
    m2.setException( new NullPointerException( "This is a test exception" ) );
    out.writeln( "--------------------------------------------------------------" );
    out.writeln( m2.getStackTrace() );
    out.writeln( "--------------------------------------------------------------\n" );

  }
  
  
  /*----------------------------------------------------------------------
    displayJDBC prints out some information about the JDBC connection, 
    which is passed in via the CpContext class.
  */
  protected void displayJDBC() 
  {
    ResultSet      rs = null;
    Connection conn = ctx.getJDBCConnection();
    if ( conn != null ) 
    {
      try 
      {
        // Read the database instance name
        rs = conn.createStatement().executeQuery( "Select instance_name from v$instance" );
        // v$instance normally returns one row; reading it requires select access on that view, and
        // a failure is printed rather than raised.
        rs.next();
        out.writeln( "Result from \"Select instance_name from v$instance\" is: " + rs.getString( 1 ) );

        DatabaseMetaData  dmd = conn.getMetaData();
        out.writeln( "Database metadata results:" );
        out.writeln( "Database product version: " + dmd.getDatabaseProductVersion() );
        out.writeln( "JDBC driver name: " + dmd.getDriverName() );
        out.writeln( "JDBC driver version: " + dmd.getDriverVersion() );
      }
      catch ( Exception e )
      {
        out.writeln( e.toString() );
      }
      finally 
      {
        if ( rs != null ) 
        {
          try { rs.close(); } catch ( Exception e ) { }
        }
        // Released here as well, so each test that needs the database asks the context for the
        // connection anew.
        ctx.releaseJDBCConnection();
      }
    }
    else 
    {
      out.writeln( "Unable to get JDBC connection from CPContext" );
    }
  }


  /*------------------------------------------------------------------------
    writeFnd_FileMessage uses the CPContext JDBC connection to write
    a message to the request log and request out file through the
    FND_FILE package.
   */
  protected void writeFnd_FileMessage() 
  {
    String sql = "Begin FND_FILE.put_line(which=>:1,buff=>:2); end;";
    CallableStatement cs = null;
    Connection jdbcConn = ctx.getJDBCConnection();
   
    out.writeln( "The message from Fnd_File will appear later in the out file." );
    out.writeln( "Messages logged to the out file by Fnd_File will only appear after" ); 
    out.writeln( "the java program completes.  At that time, the concurrent manager" );
    out.writeln( "will copy messages logged from the server into the out file." ); 
    
    if ( jdbcConn != null )
    {
      try 
      {
        cs = jdbcConn.prepareCall( sql );
        // FND_FILE's which argument: 1 writes to the request log and 2 to the out file, so the two
        // blocks below send one line to each.
        cs.setInt(1,1);
        cs.setString(2,"Generated by Fnd_File API: Testing write message to request log");
        cs.execute();
        // Closed only on success; if execute throws, this statement is left open and cs is
        // reassigned by the next block.
        cs.close();
      }
      catch (Exception e)
      {
        out.writeln( "Exception while testing write message to request log from FND_FILE" );
        out.writeln( e.toString() );
      }
      try 
      {
        cs = jdbcConn.prepareCall( sql );
        cs.setInt(1,2);
        // The same prepared call is reused for each line by changing only the text binding; the
        // blank strings produce spacer lines around the boxed message.
        cs.setString(2,"");
        cs.execute();
        cs.setString(2,"+----------------------------------------------------------------------+");
        cs.execute();
        cs.setString(2,"");
        cs.execute();
        cs.setString(2,"Generated by Fnd_File API: Testing write message to request out file");
        cs.execute();
        cs.setString(2,"");
        cs.execute();
        cs.setString(2,"+----------------------------------------------------------------------+");
        cs.execute();
        cs.close();
      }
      catch (Exception e)
      {
        out.writeln( "Exception while testing write message to request out file from FND_FILE" );
        out.writeln( e.toString() );
      }

    }  
  }

	  // Builds a customization document that replaces one document with another
	  private static Reader getXML(String custonizes, String with, String develMode){
	      DocBuilder builder = null;
	      
	      builder = new DocBuilder("http://xmlns.oracle.com/jrad");
	      Element root = (Element) builder.createTag("customization");
	      builder.setAttribute(root,"xmlns","http://xmlns.oracle.com/jrad");
	      builder.setAttribute(root,"xmlns:ui","http://xmlns.oracle.com/uix/ui");
	      builder.setAttribute(root,"xmlns:oa","http://xmlns.oracle.com/oa");
	      builder.setAttribute(root,"xmlns:user","http://xmlns.oracle.com/user");
	      // The customization is stamped with the running MDS version so it is read as a
	      // current-format document.
	      builder.setAttribute(root,"version",VersionUtils.getCurrentVersion());
	      builder.setAttribute(root,"xml:lang","en-US");
	      builder.setAttribute(root,"customizes",custonizes);
	      // The developerMode attribute is added only for "y" in any case; null or any other value
	      // leaves it out.
	      if ( develMode != null && "y".equalsIgnoreCase(develMode))
	    	  builder.setAttribute(root,"developerMode","true");
	      Element rep = builder.createTag("replace");
	      builder.setAttribute(rep,"with",with);
	      builder.addChild(root,rep);
	      return(builder.getDocument());
	  }

 /*----------------------------------------------------------------------
    doMDSCustomizationsTest: for each MDS adapter, saves a customization
    that replaces RegressionTestVO with SubstRegressionTestVO, shows the
    VO class before and after, then deletes the customization
  */

  protected void doMDSCustomizationsTest() 
  {

     String BASE_VO        = "/oracle/apps/fnd/cp/rt/server/RegressionTestVO" ;
     String SUBST_VO       = "/oracle/apps/fnd/cp/rt/server/SubstRegressionTestVO" ;
     String customization = "/oracle/apps/fnd/cp/rt/server/customizations/site/0/RegressionTestVO";
     String AM_RT = "oracle.apps.fnd.cp.rt.server.RegressionTestAM";
     try{
     MDSContext mds = (MDSContext)ctx.getMDSContext();
     int size = mds.getMetadataManager().getAdapterListSize();
     out.writeln("Number of Adapters "+size);
     for(int ii=0;ii<size;ii++){
     DataAdapter dataAdapter = mds.getMetadataManager().getAdapter(ii);
     RegressionTestVOImpl bc;
     out.writeln("USing Adapter"+dataAdapter.getClass().toString());
     out.writeln("Before Customization...");
     final Properties amDefinition = new Properties();
     amDefinition.put("APPS_CONTEXT",ctx);
     RegressionTestAMImpl am = (RegressionTestAMImpl) OAApplicationModuleFactory.createRootOAApplicationModule(amDefinition,AM_RT);
     if(am == null)
     {
            out.writeln("Unable to Create AM");
            return;
     }
     
      
     bc = am.getRegressionTestVO();
     if(bc == null)
       out.writeln("Unable to retrieve the doc.");
     else
        out.writeln("Class Name: "+bc.getClass().getName());
     
      // Saves a site-level customization whose customizes attribute names the base VO and whose
      // replace element points to the substitute VO.
      boolean reponse = dataAdapter.saveDocument(mds,customization,getXML(BASE_VO,SUBST_VO,"n"));
      // Returning here leaves the later adapters untested, and no customization was saved, so
      // nothing needs deleting.
      if(reponse  == false)
      {
           out.writeln("Unable to Save the Customization Document... Returning");
           return;
      }      
      else
      {
           out.writeln("Able to Save the customization Document");
      }
   


     out.writeln("After Customization...");
     // Clears the metadata cache so the newly created AM reads the saved customization instead of
     // the cached base definition.
     OAFwkUtils.clearCache(mds.getMetadataManager());
     // A fresh root AM is created after the save; the one created before it still holds the
     // uncustomized VO.
     am = (RegressionTestAMImpl) OAApplicationModuleFactory.createRootOAApplicationModule(amDefinition,AM_RT);
     bc = am.getRegressionTestVO();
     if(bc == null)
       out.writeln("Unable to retrieve the doc.");
     else
       out.writeln("Class Name: "+bc.getClass().getName());

       // Deletes the customization for each adapter before moving on, so the next adapter and
       // later runs start from the base VO. If an exception is thrown before this line, the
       // customization stays in place.
       dataAdapter.deleteDocument(mds,customization);
       out.writeln("Customization Deleted.");
      }
    }catch(Throwable e){
      Message msg = new Message();
      msg.setException( e );
      out.writeln( msg.getStackTrace() );
    }


  }


  
  /*----------------------------------------------------------------------
    submitSingleRequest sets repeat options, optional print options and
    a notification on a request, then submits it.
  */
  
  protected void submitSingleRequest() 
  {
    ConcurrentRequest r; 
    Date    nd;   // next date
    String  nds;  // next date string
    SimpleDateFormat sdf;
    Connection conn = ctx.getJDBCConnection();
    if ( conn == null ) 
        {
            out.writeln( "Unable to get JDBC connection from CPContext" );
            return;
        }
        // It requires an active JDBC connection
        r = new ConcurrentRequest( conn );
  
    try 
    {
      // Repeat every day, with an end date two days from now.
      // setRepeatOptions can throw an error
      Calendar gc = GregorianCalendar.getInstance();
      // Two days ahead of now gives the repeat end date; the request repeats once per day until
      // then.
      gc.add( Calendar.DAY_OF_MONTH, 2 );
      nd  = gc.getTime();
      // Uses HH, the 0-23 hour field, so 15:30 formats as 15:30.
      sdf = new SimpleDateFormat( "yyyy/MM/dd HH:mm:ss" );
      nds = sdf.format( nd );
      out.writeln( "Setting repeat options..." );
      out.writeln( "  Request will repeat every day until " + nds );
      // A null start time together with interval 1 in DAYS and type END asks for a daily repeat
      // until nds.
      r.setRepeatOptions( null, 1, "DAYS", "END", nds );
    }
    catch ( SetRepeatOptionException srpe ) 
    {
      out.writeln( "Caught SetRepeatOptionException : " + srpe.getMessage() );
      // Any failure while building the request returns without submitting it.
      return;
    }
      

    // set print options, but only if the user gave any printing instructions
    String printer = getParam( "PRINTER" );
    // Print options are set only when a PRINTER parameter is given; otherwise the request is
    // submitted with no printer settings.
    if ( !printer.equals("") ) 
    {
      try 
      {
        int copies; 
        String copiesStr = getParam("COPIES");
        try 
        {
          copies = Integer.parseInt( copiesStr );
        } 
        catch ( NumberFormatException nfe ) 
        {
          // A missing COPIES parameter gives "" and fails parsing, so it falls back to 1 copy; the
          // message below still shows the raw string, which may be empty.
          copies = 1;     // default if they didn't pass in this parameter or it was nonsense
        }
        out.writeln( "Setting printer options..." );
        out.writeln( "  Printing " + copiesStr + " copies to printer: " + printer );
        // This call sets the printer options before submitting the request
        // setPrintOptions can throw an error
        r.setPrintOptions( printer, "LANDSCAPE", copies, true, "N" );
      }
      catch ( SetPrintOptionsException spre ) 
      {
        out.writeln( "Caught SetPrintOptionsException : " + spre.getMessage() );
        return;
      }
    }
    
      // add notification
    try 
    {
      out.writeln( "Adding notification..." );
      out.writeln( "  Sending notification to SYSADMIN" );
      r.addNotification( "SYSADMIN" );
    }
    catch ( AddNotifyException ane ) 
    {
      out.writeln( "Caught AddNotifyException : " + ane.getMessage() );
      return;
    }

    // submit the request
    submitRequest( r, false );
  
  }
  
  
  
  /*----------------------------------------------------------------------
    submitOneSubreq submits one sub-request using a new
    ConcurrentRequest object.
  */
  protected void submitOneSubreq( int subreqnum ) 
  {
    ConcurrentRequest r; 
      
    Connection conn = ctx.getJDBCConnection();
    out.writeln( "Submitting subrequest #" + subreqnum );
    // With no connection the subrequest is skipped, but runFullMode still pauses and advances the
    // counter.
    if ( conn == null ) 
        {
            out.writeln( "Unable to get JDBC connection from CPContext" );
            return;
        }
        // It requires an active JDBC connection
        r = new ConcurrentRequest( conn );
  
    // Marks the submission as a subrequest, which ties it to this parent request while the parent
    // is paused.
    submitRequest( r, true );
    
  }
  
  
  /*----------------------------------------------------------------------
    submitRequest submits the FNDCPRT_JAVA program in BASIC mode with
    these parameter(s):
    - The ConcurrentRequest object that will be used for the submission.
    - A flag indicating whether the request being submitted is a subrequest.
    It returns the request id of the request submitted, or 0 if the
    submission threw an exception.
  */
  protected int submitRequest( ConcurrentRequest r, boolean issubreq ) 
  {
    int rid = 0;
    
    try 
    {
      // submit request.  Possible throws RequestSubmissionException
      out.writeln( "Submitting request..." );
      Vector argumentsVector = new Vector();
      argumentsVector.addElement("BASIC");
      // Every submission runs this same program with the single argument "BASIC", so child and
      // single requests complete at once and cannot recurse into full mode.
      rid = r.submitRequest( "FND", "FNDCPRT_JAVA", "Submitted from Java", null, issubreq, argumentsVector );
      // A zero or negative id is reported as a failure without an exception; rid stays 0 when an
      // exception is caught.
      if ( rid > 0 )
        out.writeln( "  Successfully submitted request id " + rid );
      else 
        out.writeln( "  Request submission failed!!" );
    }
    catch ( RequestSubmissionException rse ) 
    {
      out.writeln( "Caught RequestSubmissionException : " + rse.getMessage() );
    }
    return rid;
    
  }
  
  

  /*----------------------------------------------------------------------
    getParam looks up the named parameter and returns its value.
    If the parameter is not set, it returns an empty string.
  */
  protected String getParam( String name ) 
  {
    String ret = "";
    Enumeration pe;
    pe = params.elements();    
    while ( pe.hasMoreElements() ) 
    {
      NameValueType nv = (NameValueType)pe.nextElement();
      // Names are matched case-sensitively and the first match wins if a name appears twice.
      if ( nv.getName().equals( name ) )
        return nv.getValue();
    }
    // Returns "" rather than null so callers can call equals and equalsIgnoreCase on the result
    // without a null check.
    return ret;
  }


  /*----------------------------------------------------------------------
    makeParamVector takes the parameters sent from the concurrent
    manager in a ParameterList object and returns a Vector with the same
    contents, so they can be enumerated repeatedly.
  */
  protected Vector makeParamVector( ParameterList pl ) 
  {
    NameValueType parm;
    Vector ret = new Vector();
    // Drains the list: after this loop the ParameterList has no more elements, so it cannot be
    // read a second time.
    while ( pl.hasMoreElements() ) 
    {
      parm = pl.nextParameter();
      ret.addElement( parm );
    }
    return ret;
  }

  
  /*----------------------------------------------------------------------
    wrt writes the passed String to the log file and the output file.
    This ensures that the same thing is stored in both log and out files.
  */
  protected void wrt( String wr ) 
  {
    // Writes at log level 0 and repeats the same text to the out file, so both files show the same
    // progress markers.
    log.writeln( wr, 0 );
    out.writeln( wr );
  }

  // Writes a numbered section header padded with dashes
  protected void begin_test( String testname ) 
  {
    out.writeln( "\n\n" );
    String hdr = "+- " + testnum + ") " + testname + " ";
    StringBuffer sb = new StringBuffer( hdr );
    // Pads the header out to a fixed width of 72 characters: the loop adds 71 minus the header
    // length dashes, then the closing plus sign. For "+- 3) JDBC Connection " (22 characters) that
    // is 49 dashes. A header longer than 71 characters gets no dashes at all, only the plus sign.
    for ( int i = 0; i < 71 - hdr.length(); ++i )
      sb.append('-');
    sb.append('+');
    out.writeln( sb.toString() );
    // testnum is reset to 1 at the start of each full-mode run, so section numbers start at 1 on
    // every pass that calls runAllTests.
    ++testnum;
  }
  
  protected void end_test() 
  {
    out.writeln( "\n+----------------------------------------------------------------------+" );
  }
  
  // Case-insensitive in-place sort
  protected void sort( String array[] )
  {
    String temp;
    int    i, j;
    for ( i = 0; i < array.length-1; ++i )
      for ( j = i + 1; j < array.length; ++j ) 
        if (( array[i].toUpperCase() ).compareTo( array[j].toUpperCase() ) > 0 ) 
        {
          temp     = array[j];
          array[j] = array[i];
          array[i] = temp;
        }
  }
  


  
}
