/*
 * Holds the settings for running one script (name, parameter list, options, output file, command
 * line and result code) for subclasses, which supply both execute methods, and gives them a
 * database account string. get_appspwd builds that string in two queries. It reads the Oracle
 * username of the FND_ORACLE_USERID row with ORACLE_ID 900, then the encrypted foundation password
 * of the user named before the slash in the session's guest value, and passes both to
 * AolSecurity.decrypt. It caches "username/password" in a private field. Only a successful call
 * caches; a null result is not kept, so the next call runs the lookup again.
 */
package oracle.apps.fnd.cp.util;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.apps.fnd.common.AppsContext;
import oracle.apps.fnd.common.ErrorStack;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.security.AolSecurity;
import oracle.apps.fnd.util.ParameterList;
import oracle.jdbc.OraclePreparedStatement;

/**
 ** This class is used to run a script.
 ** It is an abstract class, so only classes that extend this, can be instantiated.
 **/


public abstract class ScriptRunner
{
public static final String RCS_ID = "$Header: ScriptRunner.java 120.1 2007/12/21 10:57:57 devuser1 ship $";
public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.util.ScriptRunner");

protected AppsContext   _ctx;
protected ErrorStack    _es;
protected String        _scriptname;	// Script to be executed
protected ParameterList _params; 	// Parameters to be passed to the script
protected String	_options;	// Options for executing the script
protected String	_outfile;	// Output of the script, to get the results

/**
 * Starts at 0 and only has a getter here, so subclasses must store the exit status themselves.
 */
protected int 		_scriptResult;	// Status of the script terminates.
protected String        _cmdline;

private   String        _appspwd;


/**
 * The context must not be null, because its error stack is fetched straight away; every other
 * setting starts as null or 0 until a setter assigns it.
 */
public ScriptRunner(   AppsContext   context,
		       String        scriptName)
{
    _ctx 		= context;
    _es			= _ctx.getErrorStack();

    _scriptname         = scriptName;
    _params             = null;
    _options            = null;
    _outfile		= null;
    _scriptResult       = 0;

    _cmdline            = null;
    _appspwd            = null;
}

public abstract int execute();
public abstract int execute(ParameterList params);

public void   set_scriptname(String scriptName) { _scriptname = scriptName; }
public String get_scriptname()                  { return _scriptname; }

public void   set_options(String options)       { _options = options; }
public String get_options()                     { return _options; }

public void   set_params(ParameterList list)     { _params = list; }
public ParameterList get_params()               { return _params; }

public void   set_outfile(String outfile)       { _outfile = outfile; }
public String get_outfile()                     { return _outfile; }

public int    get_scriptResult()                { return _scriptResult; }

public void   set_cmdline(String cmdline)       { _cmdline = cmdline; }
public String get_cmdline()                     { return _cmdline; }

protected String get_appspwd()
{
    // A cached value from an earlier successful call is returned without touching the database.
    if (_appspwd != null) { return _appspwd; }

    Connection         connection;
    OraclePreparedStatement statement = null;
    ResultSet          rset      = null;

    String fnduser;
    String authuserencpwd;
    String oracleusername;
    String oracleuserid;
    String authuserpwd;

    connection = _ctx.getJDBCConnection();

  if (connection == null) { return null; }

    fnduser = (_ctx.getSessionManager()).getGuestUserPwd();

  if (fnduser == null) { return null; }

    // The guest value must contain a slash: for "ABC/xyz" this gives "ABC", but with no slash
    // indexOf gives -1 and substring throws outside the try block.
    oracleusername = fnduser.substring(0, fnduser.indexOf('/'));

    oracleuserid = null;
    authuserencpwd = null;
    authuserpwd = null;

  try
  {
    statement =(OraclePreparedStatement)connection.prepareStatement
		   ("SELECT ORACLE_USERNAME "+
                    "FROM FND_ORACLE_USERID "+
                    "WHERE ORACLE_ID = 900");

    // Tells the Oracle driver to fetch column 1 as a VARCHAR of up to 100 characters.
    statement.defineColumnType(1, java.sql.Types.VARCHAR, 100);

    rset = statement.executeQuery();

  if (rset.next())
  {
    oracleuserid = rset.getString(1);
    // The first result set and statement are closed before the variables are reused, because the
    // finally block only closes the last ones assigned.
    rset.close();
    statement.close();

    statement =(OraclePreparedStatement)connection.prepareStatement
		    ("SELECT ENCRYPTED_FOUNDATION_PASSWORD "+
                     "FROM FND_USER "+
                     "WHERE USER_NAME=:1");

    statement.defineColumnType(1, java.sql.Types.VARCHAR, 100);
    statement.setString(1, oracleusername);

    rset = statement.executeQuery();

    if (rset.next())
    {
      authuserencpwd = rset.getString(1);
    }
    else
    {
      // Returning from inside the try still runs the finally block, so the connection is released
      // on this path too.
      return null;
    }
  }
  else
  {
    return null;
  }
  } catch (SQLException exp)
    {
      // SQL errors go onto the context's error stack with the error number, text and routine name,
      // and the caller only sees null.
      _es.addMessage("FND", "SQL_PLSQL_ERROR");
      _es.addToken("ERRNO", exp.getErrorCode());
      _es.addToken("REASON", exp.toString());
      _es.addToken("ROUTINE", "ScriptRunner.get_appspwd");
      _es.addStackTrace(exp);

      return null;
    }
    finally
    {
      // Errors while cleaning up are ignored.
      try {
        if (rset != null) rset.close();
        if (statement != null) statement.close();

        // Reached on every path after a connection was obtained, whether the method succeeded,
        // found no row or failed.
        _ctx.releaseJDBCConnection();
      } catch (SQLException e) {}
    }

    // Decryption happens after the connection is released and needs the full guest value, not just
    // the username part.
    AolSecurity  as = new AolSecurity();
    authuserpwd = as.decrypt(fnduser,authuserencpwd);

    StringBuffer newpwd = new StringBuffer();

    newpwd.append(oracleuserid);
    newpwd.append("/");
    newpwd.append(authuserpwd);

    _appspwd = newpwd.toString();

    return _appspwd;
}
} // ScriptRunner
