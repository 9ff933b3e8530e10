/*
 * Runs as a concurrent program that tests remote file retrieval and writes a diagnostic report.
 * runProgram copies the context's log, output, completion and JDBC handles into fields and loads
 * the parameters into a map. It then uses the RUN_MODE parameter to pick a run<MODE>Mode method by
 * reflection; FULL instead invokes each of the other such methods. Each mode gets a URL from the
 * FND_WEBFILE database package, fetches it over HTTP, and prints the response headers, the debug
 * log locations and the head of the content. Test methods return a pass flag that invokeTest folds
 * into shared error and test counters, and runProgram turns those counters into the request's
 * completion status.
 */
package oracle.apps.fnd.cp.request;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;

import oracle.apps.fnd.common.StackTrace;
import oracle.apps.fnd.cp.fileops.FNDFSFileInfo;
import oracle.apps.fnd.cp.util.CPException;
import oracle.apps.fnd.cp.util.CpUtil;
import oracle.apps.fnd.util.NameValueType;
import oracle.apps.fnd.util.ParameterList;
import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OraclePreparedStatement;

/** 
  * Java program for debugging FS functionality.
  *
  *  Run modes (RUN_MODE parameter) and required parameters:
  *
  *    FILE   : REQUIRED PARAMETERS: FILE, NODE
  *
  *    RFILE  : REQUIRED PARAMETERS: FILE, NODE
  *
  *    REQOUT : REQUIRED PARAMETERS: REQID
  *
  *    REQLOG : REQUIRED PARAMETERS: REQID
  *
  *    MGR    : REQUIRED PARAMETERS: MGRID
  *
  *    FULL   : runs every available mode.
  */
public class FSTest implements oracle.apps.fnd.cp.request.JavaConcurrentProgram
{

  public static final String RCS_ID = "$Header: FSTest.java 120.3 2005/09/26 07:34:21 jdoe noship $";

  /**
   * Request context passed to runProgram; the other handle fields and the parameter list all come
   * from it, so runProgram must set it before any helper runs.
   */
  private CpContext 	_ctx;
  private LogFile	_log;
  private OutFile	_out;
  private ReqCompletion _reqc;
  private Connection    _conn;
  /**
   * Counts failed tests. wrtTestCompletion raises it for a false result, and runFULLMode raises it
   * when invoking a mode throws; zero at the end gives completion code 0.
   */
  private int		_errCnt;
  /**
   * Counts tests started. wrtTestBegin raises it before the method is looked up, so an unknown
   * mode name still counts once.
   */
  private int		_testCnt;

  /**
   * Runtime class, so reflection searches the methods declared on whatever subclass is
   * instantiated rather than only on FSTest.
   */
  private Class myClass = this.getClass();

  /**
   * Temp file path chosen by FILE mode and passed to FND_WEBFILE.GET_URL as the destination file.
   * Other modes pass whatever it holds, which is null unless FILE ran earlier in the same run.
   */
  private String _localFile;
  /**
   * Node this program runs on. It is found once in runProgram and sent with every URL request as
   * the destination node.
   */
  private String _localNode;

  /**
   * Maps parameter name to value; built by hashParameters and read only through getParamByName.
   */
  private HashMap  _params;  // hash the parameter list

  public FSTest() throws ClassNotFoundException {
    
    super();
  }
  
  /**
   * Sets completion code 0 when no test failed and 1 when _errCnt is nonzero. It sets 2, with the
   * exception text, when anything escapes, including a missing RUN_MODE or an unknown mode name.
   */
  public void runProgram(CpContext context) {

    try {
      _ctx    = context;
      _log    = _ctx.getLogFile();
      _out    = _ctx.getOutFile();
      _reqc   = _ctx.getReqCompletion();
      _conn  = _ctx.getJDBCConnection();

      // Reset here so the totals reported at the end cover only this call.
      _errCnt = 0;
      _testCnt = 0;

      wrt("== Begin RT program. ===================================================");
      _out.writeln("This is FSTest.java version: " + RCS_ID);


      // Find the name of the local node.
      CpUtil cpUtil = new CpUtil();
      // Fetched before any test runs because getFSURL and printFNDFSLogfile both read _localNode.
      _localNode = cpUtil.getLocalNode();
      _out.writeln("Local node is: " + _localNode);
      
      // Must run before the first getParamByName call, which reads the map this builds.
      hashParameters();

      // Find the Mode in which to run.
      String runMode = getParamByName("RUN_MODE");

      // An empty RUN_MODE is treated like a missing one and ends in the catch below with code 2. A
      // present value is upper-cased before lookup, so 'file' selects runFILEMode.
      if ((runMode == null) || (runMode.equals("")))
        throw new CPException("Missing RUN_MODE parameter");

      // Display important package versions.
      displayPackageVersions();

      // Invoke the requested test method, using reflection.
      invokeTest(runMode.toUpperCase());



      if (_errCnt == 0)
      {
        wrt("\n== All tests completed normally.");
        _reqc.setCompletion(0, "");
      }
      else
      {
        // Example: under FULL, if REQOUT and MGR fail among the five individual modes, this prints
        // 2 of 5 tests failed.
        wrt("\n== ERROR: " + _errCnt + " of " + _testCnt + " tests failed.");
        _reqc.setCompletion(1, 
	  _errCnt + " of " + _testCnt + " tests failed. See output for details."
	);
      }

      wrt("== End RT program. =====================================================\n\n\n");
    }
    catch (Throwable e)
    {
      wrt("CAUGHT EXCEPTION: " + e.toString());
      wrt(StackTrace.getStackTrace(e));   // from oracle.apps.fnd.common

      // Code 2 is used only when an exception escapes the whole run, apart from code 1 for counted
      // test failures.
      _reqc.setCompletion(2, e.toString());
    }
  }

  /** Invoke specified test method via reflection. */
  private void invokeTest(String testName)
  throws NoSuchMethodException, IllegalAccessException,
         InvocationTargetException
  {
    wrtTestBegin(testName);

    // Find the requested test method, and invoke it via reflection.
    // The invoked method is expected to return true if the test is OK.
    String methodName = "run" + testName + "Mode";
    // getDeclaredMethod finds methods of any access declared on myClass itself but not inherited
    // ones; a missing name throws NoSuchMethodException to the caller. Example: RUN_MODE 'reqlog'
    // arrives as REQLOG and resolves to runREQLOGMode.
    Method method = myClass.getDeclaredMethod(methodName, null);
    // Each run*Mode method returns boolean, which reflection boxes to Boolean. An exception thrown
    // inside the method arrives here wrapped in InvocationTargetException.
    Boolean okObj = (Boolean) method.invoke(this, null);

    // Only a false result counts as a failure here; an exception skips this line and is handled by
    // the caller.
    wrtTestCompletion(testName, okObj.booleanValue());
  }

  /** Run all methods entitled "run*Mode". */
  protected boolean runFULLMode()
  {
    _out.writeln("-- Running all available tests");

    // Discards the 1 that wrtTestBegin added for FULL itself, so the final totals count only the
    // individual modes.
    _testCnt = 0;
    // getDeclaredMethods returns methods in no particular order, so the modes may run in any
    // sequence. A later mode can see the _localFile left by FILE if FILE happened to run first.
    Method[] methods = myClass.getDeclaredMethods();

    for (int cnt = 0; cnt < methods.length; cnt++)
    {
      String mthName = methods[cnt].getName();
      // Skipped so that FULL does not invoke itself recursively.
      if (mthName.compareTo("runFULLMode") == 0) continue;

      if (mthName.startsWith("run") && mthName.endsWith("Mode"))
      {
        // Strips the run prefix and the Mode suffix; for example, runREQLOGMode gives REQLOG,
        // which invokeTest turns back into the same method name.
        String testName = mthName.substring(3, mthName.indexOf("Mode"));
        try
        {
          invokeTest(testName);
          _out.writeln("\n\n\n");
        }
        catch (Exception e)
        {
          wrt("\nException running " + mthName + " test: " + e.toString());
          wrt(StackTrace.getStackTrace(e));   // from oracle.apps.fnd.common
          // A mode that throws out of invokeTest counts as a failure here, and its completion line
          // is never written.
          _errCnt++;
        }
      }
    }
    // Returns true in every case; the individual results are carried by _errCnt, not by FULL's own
    // flag.
    return true;
  }

  /** Retrieve any file. */
  protected boolean runFILEMode()
  {
    int cnt = 1;
    boolean ok = true;

    try
    {
      String fileName = getParamByName("FILE");
      if ((fileName == null) || (fileName.equals("")))
        throw new CPException("Missing FILE parameter");    

      String node = getParamByName("NODE");
      if ((node == null) || (node.equals("")))
        throw new CPException("Missing NODE parameter");    

      // APPLTMP from the environment store is both the directory for the temp copy and the prefix
      // that decides whether the content is shown.
      String localDir = _ctx.getEnvStore().getEnv("APPLTMP");

      entry("Retrieving file: " + fileName);
      _out.writeln(  "   From node      : " + node);

      FNDFSFileInfo fsFileInfo = new FNDFSFileInfo();
      // This is the same file type value that printFNDFSLogfile treats specially when it describes
      // where the FNDFS logs are.
      fsFileInfo.setFileType(12);
      fsFileInfo.setSourceFileName(fileName);
      fsFileInfo.setSourceNodeName(node);

      CpUtil cpUtil = new CpUtil();
      // Only the generated name is kept in _localFile; getFSURL sends it as the destination file.
      _localFile = cpUtil.createTempFile("OF", ".tmp", localDir);

      entry("File will be copied to: " + _localFile + " on " + _localNode);

      File testFile = new File(_localFile);
      // Deleted first so that, if the file exists afterwards, the transfer must have written it
      // rather than an earlier run.
      testFile.delete();

      // A nonzero FNDFS code or a non-2xx HTTP status fails the test, but the local copy is still
      // checked and reported.
      int rc = retrieveFile(fsFileInfo);
      if (rc != 0)
	ok = false;

      if (testFile.exists())
      {
        entry("File transferred successfully.");

        // Content is shown only for source files under APPLTMP; for example, with APPLTMP
        // /tmp/appl and FILE /tmp/appl/x.log the head is printed. Other files are copied and
        // deleted without being displayed.
        if (localDir != null && fileName.startsWith(localDir))
        {
          BufferedReader br =
                new BufferedReader(new InputStreamReader(new FileInputStream(testFile)));

          entry("Displaying first 10 lines of the returned file:");
          dumpFileHead(br, 10);
          br.close();
        }

	// The copy is removed after the check so repeated runs don't accumulate temp files.
	testFile.delete();
      }
      else
      {
        entry("ERROR: Unable to transfer file successfully!");
	ok = false;
      }
    }
    catch (Exception e)
    {
      wrt("\nException running FILE test: " + e.toString());
      wrt(StackTrace.getStackTrace(e));   // from oracle.apps.fnd.common
      ok = false;
    }
    return ok;
  }

  /** Retrieve any file, via RemoteFile class. */
  protected boolean runRFILEMode()
  {
    boolean ok = true;

    try
    {
      String fileName = getParamByName("FILE");
      if ((fileName == null) || (fileName.equals("")))
        throw new CPException("Missing FILE parameter");    

      String node = getParamByName("NODE");
      if ((node == null) || (node.equals("")))
        throw new CPException("Missing NODE parameter");    

      entry("Retrieving file: " + fileName);
      _out.writeln(  "   From node      : " + node);

      // Debug is enabled directly here because this path does not go through retrieveFile;
      // NO_DEBUG=YES still suppresses it.
      setFSDebug();

      entry("Calling RemoteFile.getFile()");
      // RemoteFile performs the transfer itself; afterwards its getters expose the URL, the FNDFS
      // error code and the log names it saw.
      RemoteFile remoteFile = new RemoteFile(_ctx, node, fileName, null);

      File testFile = null;
      // A FileAccessException is reported but not rethrown, leaving testFile null so the check
      // below fails the test.
      try { testFile = remoteFile.getFile(); }
      catch (FileAccessException e)
      { wrt("\nFileAccessException thrown by RemoteFile: " + e.toString()); }

      if (testFile != null && testFile.exists())
      {
        entry("File transferred successfully.");

	String localDir = _ctx.getEnvStore().getEnv("APPLTMP");
        if (localDir != null && fileName.startsWith(localDir))
        {
          BufferedReader br =
                new BufferedReader(new InputStreamReader(new FileInputStream(testFile)));

          entry("Displaying first 10 lines of the returned file:");
          dumpFileHead(br, 10);
          br.close();
        }
      }
      else
      {
        entry("ERROR: Unable to transfer file successfully!");
	ok = false;
      }

      // A null URL skips the error-code and log reporting, so the result then rests only on
      // whether the file arrived.
      String urlUsed = remoteFile.getURLUsed();
      if (urlUsed != null)
      {
        entry("URL used by RemoteFile: " + urlUsed);
	if (parseFNDFSError(remoteFile.getFNDFSerror()) != 0)
	  ok = false;

        printFNDWRRLogfile(remoteFile.getFNDWRRlogfile(), urlUsed);
        // Passes the same type value as FILE mode, so the note about a possible third log is
        // printed.
        printFNDFSLogfile(remoteFile.getFNDFSlogfile(), 
			  12, node);
      }
    }
    catch (Exception e)
    {
      wrt("\nException running RFILE test: " + e.toString());
      wrt(StackTrace.getStackTrace(e));   // from oracle.apps.fnd.common
      ok = false;
    }
    return ok;
  }

  /** Retrieve request output file. */
  protected boolean runREQOUTMode()
  {
    int cnt = 1;
    boolean ok = true;

    try
    {
      String reqIDstr = getParamByName("REQID");
      if ((reqIDstr == null) || (reqIDstr.equals("")))
        throw new CPException("Missing REQID parameter");    

      FNDFSFileInfo fsFileInfo = new FNDFSFileInfo();
      // retrieveFile shows the content for this type only when checkDisplayPermission agrees.
      fsFileInfo.setFileType(4);
      // The ID is parsed as a BigDecimal; a non-numeric REQID throws NumberFormatException, which
      // the catch below turns into a failure.
      fsFileInfo.setID(new BigDecimal(reqIDstr));

      entry("Retrieving output file for concurrent request " + reqIDstr);

      // Looks up and prints the stored output file name and node, and returns that node as the
      // source for the URL.
      String node = printFileName(reqIDstr, "outfile");
      fsFileInfo.setSourceNodeName(node);

      int rc = retrieveFile(fsFileInfo);
      if (rc != 0)
	ok = false;
    }
    catch (Exception e)
    {
      wrt("\nException running REQOUT test: " + e.toString());
      wrt(StackTrace.getStackTrace(e));   // from oracle.apps.fnd.common
      ok = false;
    }
    return ok;
  }

  /** Retrieve request log file. */
  protected boolean runREQLOGMode()
  {
    int cnt = 1;
    boolean ok = true;

    try
    {
      String reqIDstr = getParamByName("REQID");
      if ((reqIDstr == null) || (reqIDstr.equals("")))
        throw new CPException("Missing REQID parameter");    

      FNDFSFileInfo fsFileInfo = new FNDFSFileInfo();
      fsFileInfo.setFileType(3);
      fsFileInfo.setID(new BigDecimal(reqIDstr));

      entry("Retrieving log file for concurrent request " + reqIDstr);

      // Same lookup as REQOUT, but it reads the log file columns of the request row.
      String node = printFileName(reqIDstr, "logfile");
      fsFileInfo.setSourceNodeName(node);

      int rc = retrieveFile(fsFileInfo);
      if (rc != 0)
	ok = false;
    }
    catch (Exception e)
    {
      wrt("\nException running REQLOG test: " + e.toString());
      wrt(StackTrace.getStackTrace(e));   // from oracle.apps.fnd.common
      ok = false;
    }
    return ok;
  }

  /** Retrieve manager log file. */
  protected boolean runMGRMode()
  {
    int cnt = 1;
    boolean ok = true;

    try
    {
      String mgrIDstr = getParamByName("MGRID");
      if ((mgrIDstr == null) || (mgrIDstr.equals("")))
        throw new CPException("Missing MGRID parameter");    

      FNDFSFileInfo fsFileInfo = new FNDFSFileInfo();
      fsFileInfo.setFileType(1);
      fsFileInfo.setID(new BigDecimal(mgrIDstr));

      entry("Retrieving log file for manager process " + mgrIDstr);

      // Reads the manager's log file from the process table rather than the request table.
      String node = printFileName(mgrIDstr, "manager");
      fsFileInfo.setSourceNodeName(node);

      int rc = retrieveFile(fsFileInfo);
      if (rc != 0)
	ok = false;
    }
    catch (Exception e)
    {
      wrt("\nException running MGR test: " + e.toString());
      wrt(StackTrace.getStackTrace(e));   // from oracle.apps.fnd.common
      ok = false;
    }
    return ok;
  }


  /**
   * Returns the FNDFS error code from the response header, with 0 meaning success. It returns -1
   * when the header is missing or not a number, or when the HTTP status is outside 200-299.
   */
  private int retrieveFile(FNDFSFileInfo fsFileInfo)
  throws Exception {
    String fndfsError = null;
    String fndfsLogfile = null;
    String fndwrrLogfile = null;

    int ok = 0;

    // Enabled before the URL is generated, so the debug setting is in place for this transfer
    // unless NO_DEBUG is YES.
    setFSDebug();

    // Get the URL from the database.
    String url = getFSURL(fsFileInfo);
    // getFSURL has already printed the PL/SQL error for a null or empty URL; this turns it into a
    // test failure.
    if (url == null || url.equals(""))
      throw new CPException("Unable to create a valid URL");

    // The text after the last '=' in the URL is used next as the FND_FILE_TEMP file_id; for
    // example, a URL ending id=AB12 looks up AB12.
    entry("Using URL: " + url);

    // Show the FND_FILE_TEMP row for the user to check.
    printTableValues(url.substring(url.lastIndexOf('=') + 1));

    entry("Making HTTP connection to FNDWRR.exe");
    HttpURLConnection httpConn =
          (HttpURLConnection) new URL(url).openConnection();

    // getResponseCode sends the request and waits for the status; the body is not read until
    // later.
    int code = httpConn.getResponseCode();
    entry("Received response code " + code + " from FNDWRR.");

    _out.writeln("   Response message: " + httpConn.getResponseMessage());

    // Starts at index 1 because in the usual implementation index 0 is the status line, whose key
    // is null and would end the loop at once.
    int cnt = 1;
    String keyStr;

    entry("All headers received from the server:");
    _out.writeln("--------------------------------------------");
    while ((keyStr = httpConn.getHeaderFieldKey(cnt)) != null)
    {
      String valueStr = httpConn.getHeaderField(cnt);
      _out.writeln(keyStr + " : " + valueStr);
      cnt++;

      // Header names are matched ignoring case; if a header repeats, the last value wins.
      if (keyStr.equalsIgnoreCase("FNDFS-Error"))
        fndfsError = valueStr;

      if (keyStr.equalsIgnoreCase("FNDFS-Logfile"))
        fndfsLogfile = valueStr;

      if (keyStr.equalsIgnoreCase("FNDWRR-Logfile"))
        fndwrrLogfile = valueStr;
    }
    _out.writeln("--------------------------------------------\n");

    // Parsed before the status check, so the FNDFS code is printed even when the HTTP status later
    // overrides it.
    int fndfs_error = parseFNDFSError(fndfsError);

    printFNDWRRLogfile(fndwrrLogfile, url);

    printFNDFSLogfile(fndfsLogfile, fsFileInfo.getFileType(), 
		      fsFileInfo.getSourceNodeName());

    // A non-2xx status forces -1 whatever FNDFS reported, and the body is never read.
    if (code < 200 || code >= 300)
        fndfs_error = -1;
    else {
	// Request output is only shown when permitted.
	if (fsFileInfo.getFileType() == 4 &&
	    !checkDisplayPermission())
	    return fndfs_error;

  	   // Reached only when the type is not request output or the permission check passed. A denied
  	   // check returns the FNDFS code unchanged, so denial alone does not fail the test; only the
  	   // first 25 body lines are echoed.
  	   BufferedReader br =
	      new BufferedReader(new InputStreamReader(httpConn.getInputStream()));

	   entry("Displaying first 25 lines returned by FNDWRR.exe:");
	   dumpFileHead(br, 25);
	   br.close();
    }

    return fndfs_error;
  }


  /**
   * Maps the FNDFS-Error header to an int: '0' gives 0 and '5' gives 5, while 'abc' or a missing
   * header gives -1. A line is printed for each case.
   */
  private int parseFNDFSError(String fndfsError) {
    int fndfs_error = 0;

    if (fndfsError != null) {
        try { fndfs_error = Integer.parseInt(fndfsError);

       	  if (fndfs_error != 0)
               entry("FNDFS returned error code: " + fndfsError);
 	  else entry("FNDFS returned SUCCESS");
       	}
        catch (NumberFormatException nfe)
      	{
          entry("Received unusual FNDFS-Error header value: " + fndfsError);
          fndfs_error = -1;
        }
    }
    else 
    {
        entry("FNDFS did not return an error code");
        fndfs_error = -1;
    }
			 
    return fndfs_error;
  }
  

  private void printFNDWRRLogfile(String fndwrrLogfile, String url) {
    if (fndwrrLogfile != null)
    {
       entry("The debug log for FNDWRR.exe is: " + fndwrrLogfile);

       // Parse URL to get node name.
       String targetNode;
       int firstSlash = url.indexOf('/') + 2;  // skip over "//"
       int nextSlash = url.indexOf('/', firstSlash);
       targetNode = url.substring(firstSlash, nextSlash);

       int colon = targetNode.indexOf(':');    // strip the port, if any
       // colon > 0 strips the port, leaving host; a name without a port is kept whole.
       if (colon > 0) targetNode = targetNode.substring(0, colon);

       _out.writeln("   It is located on node: " + targetNode);
     }
     else 
         entry("FNDWRR did not create a debug logfile.");

  }


  private void printFNDFSLogfile(String fndfsLogfile, int pFileType, String sourceNode) {
	  
     if (fndfsLogfile != null) {
         entry("The debug log for FNDFS is: " + fndfsLogfile);

         // For this file type the FNDFS log is reported on the local node, as the destination
         // side; for other types it is reported on the source node.
         if (pFileType == 12)
         {
            _out.writeln("   It is located on node: " + _localNode);
            _out.writeln("   A third debug log file may also be involved in this transaction.\n"
                       + "   FNDFS on the destination node (" + _localNode
                       + ") will contact\n"
                       + "   FNDFS on the source node (" + sourceNode + "),\n"
                       + "   which may also create a debug log file.\n"
                       + "   If so, this file name will be listed in " + fndfsLogfile);
         }
         else
             _out.writeln("   It is located on node: " + sourceNode);
     }
     else
         entry("FNDFS did not create a debug logfile.");
  }


  private void setFSDebug() throws SQLException {

     String noDebugFlag = getParamByName("NO_DEBUG");
     // NO_DEBUG=YES in any letter case skips the call; any other value, or no value, turns debug
     // on.
     if (noDebugFlag != null && noDebugFlag.equalsIgnoreCase("YES"))
         return;

     entry("Calling FND_WEBFILE.SET_DEBUG");
     OracleCallableStatement callStmt = null;
     try {
       String sql = "BEGIN FND_WEBFILE.SET_DEBUG(TRUE); END;";
       callStmt = (OracleCallableStatement) _conn.prepareCall(sql);
       callStmt.execute();
     }
     finally {
        // Closed in finally so a failing execute does not leave the statement open.
        if (callStmt != null) callStmt.close();
     }
  }


  private String getFSURL(FNDFSFileInfo fsFileInfo) 
  throws SQLException {

    entry("Calling FND_WEBFILE.GET_URL");

    OracleCallableStatement callStmt = null;
    try {
        // Bind 1 receives the URL. Binds 2 to 12 carry the file type, ID, the getGwyUID and
        // getTwoTask values, a fixed 5, source file and node, destination file and node, page
        // number and page size.
        String sql = "BEGIN :1 := FND_WEBFILE.GET_URL(:2,:3,:4,:5,:6,:7,:8,:9,:10,:11,:12); END;";
	callStmt = (OracleCallableStatement) _conn.prepareCall(sql);

	callStmt.setInt(2, fsFileInfo.getFileType());
	callStmt.setBigDecimal(3, fsFileInfo.getID());

	callStmt.setString(4, fsFileInfo.getGwyUID());
	callStmt.setString(5, fsFileInfo.getTwoTask());

	callStmt.setInt(6, 5);

	callStmt.setString(7, fsFileInfo.getSourceFileName());
	callStmt.setString(8, fsFileInfo.getSourceNodeName());

	callStmt.setString(9, _localFile);
	callStmt.setString(10, _localNode);

	BigInteger pageNumber = fsFileInfo.getPageNumber();
	// A missing page number or length is bound as SQL NULL, so every input bind is set before
	// execution.
	if (pageNumber == null)
	    callStmt.setNull(11, 4);
	else callStmt.setInt(11, pageNumber.intValue());

	BigInteger pageBreakSize = fsFileInfo.getLength();
	if (pageBreakSize == null)
	    callStmt.setNull(12, 4);
	else callStmt.setInt(12, pageBreakSize.intValue());

	callStmt.registerOutParameter(1, 12, 0, 512);
	callStmt.executeQuery();

	String url = callStmt.getString(1);
	// On failure the PL/SQL error text is written, but the null or empty URL is still returned;
	// retrieveFile throws on it.
	if (url == null || url.equals("")) {
	    wrt("Error calling FND_WEBFILE.GET_URL:");
	    wrt(CpUtil.retrievePLSQLError(_conn));
	}

	return url;
    }
    finally {
	 if (callStmt != null) callStmt.close();
    }
  }


  private void printTableValues(String fileId) 
  throws SQLException {

    entry("Values stored in FND_FILE_TEMP for this request:");

    OraclePreparedStatement stmt = null;
    ResultSet rs = null;

    String sql =
	  "select file_id, filename, node_name, mime_type, "+
	         "transfer_mode, request_id, "+
	         "to_char(expires, 'DD-MON-RR HH24:MI:SS'), "+
	         "file_size, destination_node, destination_file, "+
	         "transfer_type, native_client_encoding, "+
	         "page_number, page_size, enable_logging "+
	    "from fnd_file_temp where file_id = :1";
    try {
        stmt = (OraclePreparedStatement) _conn.prepareStatement(sql);
	stmt.setString(1, fileId);

	// Column types are predefined for all 15 selected columns, in select-list order.
	stmt.defineColumnType(1, 12, 32);
	stmt.defineColumnType(2, 12, 254);
	stmt.defineColumnType(3, 12, 254);
	stmt.defineColumnType(4, 12, 80);
	stmt.defineColumnType(5, 12, 30);
	stmt.defineColumnType(6, -5);
	stmt.defineColumnType(7, 12, 255);
	stmt.defineColumnType(8, -5);
	stmt.defineColumnType(9, 12, 254);
	stmt.defineColumnType(10, 12, 1024);
	stmt.defineColumnType(11, 12, 1);
	stmt.defineColumnType(12, 12, 254);
	stmt.defineColumnType(13, -5);
	stmt.defineColumnType(14, -5);
	stmt.defineColumnType(15, 12, 1);

	rs = stmt.executeQuery();

	rs.next();

	_out.writeln("--------------------------------------------");
	_out.writeln("FILE_ID                : " + rs.getString(1));
	_out.writeln("FILENAME               : " + rs.getString(2));
	_out.writeln("NODE_NAME              : " + rs.getString(3));
	_out.writeln("MIME_TYPE              : " + rs.getString(4));
	_out.writeln("TRANSFER_MODE          : " + rs.getString(5));
	// Numeric columns are read with getLong, so a NULL value prints as 0.
	_out.writeln("REQUEST_ID             : " + rs.getLong(6));
	_out.writeln("EXPIRES                : " + rs.getString(7));
	_out.writeln("FILE_SIZE              : " + rs.getLong(8));
	_out.writeln("DESTINATION_NODE       : " + rs.getString(9));
	_out.writeln("DESTINATION_FILE       : " + rs.getString(10));
	_out.writeln("TRANSFER_TYPE          : " + rs.getString(11));
	_out.writeln("NATIVE_CLIENT_ENCODING : " + rs.getString(12));
	_out.writeln("PAGE_NUMBER            : " + rs.getLong(13));
	_out.writeln("PAGE_SIZE              : " + rs.getLong(14));
	_out.writeln("ENABLE_LOGGING         : " + rs.getString(15));
	_out.writeln("--------------------------------------------\n\n");
    }
    finally {
	if (stmt != null) stmt.close();
	if (rs != null) rs.close();
    }
  }


  private void dumpFileHead(BufferedReader br, int lines) 
  throws IOException {

    _out.writeln("-- BEGIN FILE -------------------------------------");
    String line;
    // Stops at end of stream or once lines lines have been printed; a shorter input is printed in
    // full.
    for (int cnt = 0; ((line = br.readLine()) != null) && (cnt < lines); cnt++)
      _out.writeln(line);
    _out.writeln("-- END FILE ---------------------------------------");
  }


  private String printFileName(String id, String fileType) 
  throws SQLException, CPException {

    OraclePreparedStatement stmt = null;
    ResultSet rs = null;
    String sql;

    // Column names are spliced into the SQL only from this fixed set; for example, outfile gives
    // outfile_name, outfile_node_name. Any other type returns null before touching the database.
    if (fileType.equals("logfile") || fileType.equals("outfile"))
    {
      sql = 
        "select " + fileType + "_name, " + fileType + "_node_name " +
          "from fnd_concurrent_requests where request_id = :1";
    }
    else if (fileType.equals("manager"))
    {
      sql =
        "select logfile_name, node_name " +
          "from fnd_concurrent_processes where concurrent_process_id = :1";
    }
    else return null;

    try {
        stmt = (OraclePreparedStatement) _conn.prepareStatement(sql);
	// The ID is bound as an int, so a non-numeric id throws NumberFormatException to the calling
	// mode.
	stmt.setInt(1, Integer.parseInt(id));

	stmt.defineColumnType(1, 12, 255);
	stmt.defineColumnType(2, 12, 30);

	rs = stmt.executeQuery();

	// No row, a null name or a null node throws, so the calling mode reports a failure instead of
	// building a URL with no source node.
	if (!rs.next())
	    throw new SQLException("No data found for " + fileType + " " + id);

	String fileName = rs.getString(1);
	String nodeName = rs.getString(2);

	if (fileName == null)
	    throw new CPException("The file name is null");

	if (nodeName == null)
	    throw new CPException("The node name is null");

	entry("The filename is: " + fileName);
        _out.writeln("   It is located on node: " + nodeName);

	return nodeName;
    }
    finally {
	if (stmt != null) stmt.close();
	if (rs != null) rs.close();
    }
  }


  private void displayPackageVersions() 
  throws SQLException {

    entry("Displaying important package versions:");

    OraclePreparedStatement stmt = null;
    ResultSet rs = null;

    // Reads the lines containing Header from the FND_WEBFILE and FND_WEBFILEPUB source visible to
    // the connected schema.
    String sql =
	  "select text from user_source where name in " +
	  "('FND_WEBFILE', 'FND_WEBFILEPUB') and text like '%Header%'";
    try {
        stmt = (OraclePreparedStatement) _conn.prepareStatement(sql);
	stmt.defineColumnType(1, 12, 4000);

	rs = stmt.executeQuery();
	while (rs.next()) _out.write(rs.getString(1));
    }
    finally {
	if (stmt != null) stmt.close();
	if (rs != null) rs.close();
    }
  }



  /** True when this request and the requested one were submitted by the same user. */
  private boolean checkDisplayPermission() 
  {
    OraclePreparedStatement stmt = null;
    ResultSet rs = null;

    // The running request's own ID is compared with the REQID request by their requested_by
    // values.
    long reqid = _ctx.getReqDetails().getRequestId();
    String reqIDstr = getParamByName("REQID");
    // A missing or non-numeric REQID denies display instead of throwing.
    if ((reqIDstr == null) || (reqIDstr.equals("")))
        return false;

    long requesterReqID;

    String sql;

    try {
        requesterReqID = Long.parseLong(reqIDstr);
	sql = "select requested_by from fnd_concurrent_requests where request_id in (:1, :2)";
    }
    catch (NumberFormatException nfe) { return false; }


    try {
        stmt = (OraclePreparedStatement) _conn.prepareStatement(sql);
	stmt.defineColumnType(1, 4);
	stmt.setLong(1, reqid);
	stmt.setLong(2, requesterReqID);

	rs = stmt.executeQuery();

	// The IN query returns one row per existing request. The two requested_by values are compared
	// in whatever order the rows arrive, which is fine because equality is symmetric.
	rs.next();
	long reqBy1 = rs.getLong(1);

	rs.next();
	long reqBy2 = rs.getLong(1);

	return reqBy1 == reqBy2;
    }
    catch (SQLException e)
    {
      wrt("\nException checking request output permissions: " + e.toString());
      wrt(StackTrace.getStackTrace(e));   // from oracle.apps.fnd.common
      // Any SQL error denies display rather than failing the test.
      return false;
    }
    finally {
	try { if (stmt != null) stmt.close(); } catch (Exception e) {}
	try { if (rs != null) rs.close(); } catch (Exception e) {}
    }
  }

  private void hashParameters()
  {
    // Create HashMap for input parameters
    _params = new HashMap();

    ParameterList params = _ctx.getParameterList();
    // Drains the context's parameter list; a repeated name keeps its last value.
    while (params.hasMoreElements())
    {
      NameValueType param = params.nextParameter();
      _params.put(param.getName(), param.getValue());
    }
  }

  // Just for convenience.
  private String getParamByName(String paramName)
  {
    // Returns null for a parameter that was not supplied; callers treat null and empty alike.
    return (String) _params.get(paramName);
  }


  private void entry(String str)
  {
     // Writes only to the output file, unlike wrt, which also writes to the log.
     _out.writeln("\n-- " + str);
  }


  /** Write out to log and out files, appropriately formatted */
  private void wrtTestBegin(String testName)
  {
    wrtJustifiedMessage("Running " + testName + " test");
    _testCnt++;
  }

  /** Write out to log and out files, appropriately formatted */
  private void wrtTestCompletion(String testName, boolean ok)
  {
    if (ok)
      wrtJustifiedMessage(testName + " test completed successfully.");
    else
    {
      wrtJustifiedMessage(testName + " test failed.");
      _errCnt++;
    }
  }

  /** Write out to log and out files, with line framing. */
  private void wrtJustifiedMessage(String msg)
  {
    // Write out a monospaced, framed message.
    wrt("\n\n");
    String preStr = "+- " + msg + " ";
    StringBuffer buf = new StringBuffer(preStr);

    // Pads with dashes to 71 characters, and the closing '+' makes 72. For example, '+- FILE test
    // failed. ' is 21 characters, so 50 dashes follow; a prefix of 71 or more characters gets no
    // dashes.
    for (int cnt = 0; cnt < (71 - preStr.length()); cnt++)
      buf.append('-');

    buf.append('+');
    
    wrt(buf.toString());
  }

  // use this method when printing to log file and out file for readability
  private void wrt(String str)
  {
    // Each line passed here goes to both the request log and the output file.
    _log.writeln(str, 0);
    _out.writeln(str);
  }
}
