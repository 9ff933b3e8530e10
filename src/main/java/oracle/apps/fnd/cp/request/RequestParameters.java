package oracle.apps.fnd.cp.request;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import oracle.apps.fnd.common.VersionInfo;
import oracle.jdbc.OraclePreparedStatement;

/**
 RequestParameters is a helper class.  It is used internally for loading
 the parameter values for a request.
 */
public class RequestParameters
{
  public static final String RCS_ID="$Header: RequestParameters.java 120.1 2005/08/20 22:39:10 dxuser noship $";

  /**
   * Evaluated once when the class loads, so this class's version is recorded with VersionInfo even
   * if the flag is never read.
   */
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.request");
  
  /** List of parameter names */
  private ArrayList _names  = new ArrayList();
  
  /** List of parameter values */
  private ArrayList _values = new ArrayList();
  
  /** List of parameters (name and value)*/
  private Properties _props = new Properties();

  /** Number of parameters */
  private int _numargs;
 


  /**
   * Constructor
   *@param conn
   *@param requestId
   *@exception SQLException
   */
  public RequestParameters(Connection conn, long requestId) 
    throws SQLException
  {
    // All loading happens here. A null connection leaves names, values and properties empty and
    // _numargs at 0.
    loadParameters(conn, requestId);
  }

  //-------------------------------------------------------------------------
  /**
   * Returns a list containing all parameter names.
   *@return List
   */
  public List getParamNames()
  {
    // Returns the internal list, not a copy, so changes made by a caller also change this object.
    return this._names;
  }

  //-------------------------------------------------------------------------
  /**
   * Returns a list containing all parameter values.
   *@return List
   */
  public List getParamValues()
  {
    return this._values;
  }

  //-------------------------------------------------------------------------
  /**
   * Returns the parameters as a set of name/value pairs.
   *@return Properties
   */
  public Properties getParameters()
  {
    return this._props;
  }

  //-------------------------------------------------------------------------
  /**
   * Loads the parameters for the request.
   *@param conn
   *@param requestId
   *@exception SQLException
   */
  private void loadParameters(Connection conn, long requestId) 
    throws SQLException
  {
    // With no connection nothing is queried and every collection stays empty.
    if ( conn == null )
      return;
    
    OraclePreparedStatement ps;
    ResultSet               rs = null;
    
    String       execcode = "";
    int          appid = 0;
    String       program = "";

    ps = (OraclePreparedStatement)conn.prepareStatement(
             "select r.program_application_id, "+
             "r.number_of_arguments, "+
             "p.concurrent_program_name, "+
             "p.execution_method_code "+
             "from fnd_concurrent_requests r, "+
             "fnd_concurrent_programs p "+
             "where r.program_application_id = p.application_id "+
             "and r.concurrent_program_id = p.concurrent_program_id "+
             "and r.request_id = :1 ");
    

    try {
      ps.setLong(1, requestId);
      rs = ps.executeQuery();

      // A missing request is reported as an SQLException, not as empty parameters.
      if ( !rs.next() )
        // request not found
        throw new SQLException("Request id "+requestId+" not found.");

      // Get request data
      appid      = rs.getInt(1);
      // For execution codes K and P, loadTokens later replaces this count with the number of
      // enabled flexfield columns.
      _numargs   = rs.getInt(2);
      program    = rs.getString(3);
      execcode   = rs.getString(4);
    }
    finally {
      // Close errors are swallowed, including the one from a null rs when the query itself failed,
      // so the original exception reaches the caller.
      try { rs.close(); } catch (Exception e) {}
      try { ps.close(); } catch (Exception e) {}
    }

    // If we need to get the token values from the segments then:
    if ( execcode.equals("K") || execcode.equals("P") )
    {
      // Names come from the program's flexfield, in column order, and _numargs is reset to their
      // count.
      loadTokens(conn, appid, program);
    }
    else
    {
      // Parameters are hardcoded as PARAMETER1, PARAMETER2 etc
      for ( int i = 1; i <= _numargs; i++ ) 
        _names.add("PARAMETER"+i);
    }

    // Read in the values for the tokens
    loadValues(conn, requestId);

    // Add parameters/values to the properties
    for (int i=0; i<_numargs; i++)
    {
      // Both lists must hold at least _numargs entries. A repeated name keeps both entries in the
      // lists, but in the properties the later value overwrites the earlier one.
      _props.setProperty((String)_names.get(i), (String)_values.get(i));
    }

  }

  //-------------------------------------------------------------------------
  /**
   * Loads the parameter names and resets _numargs to their count.
   *@param conn
   *@param appid
   *@param program
   *@exception SQLException
   */
  private void loadTokens(Connection conn, int appid, String program) 
    throws SQLException
  {
    OraclePreparedStatement ps     = null;
    ResultSet               rs     = null;
    
    // Executable is a SRS or executable and so we have an SRW_PARAM value for
    // each column.  We'll use those values as the parameter names.
    try {
      ps = (OraclePreparedStatement)conn.prepareStatement(
                "select srw_param "+
                "from fnd_descr_flex_column_usages "+
                "where application_id = :1 "+
                "and descriptive_flexfield_name = :2 "+
                "and descriptive_flex_context_code = 'Global Data Elements' "+
                "and enabled_flag = 'Y' "+
                "order by column_seq_num");
      ps.setInt(1, appid);
      // The flexfield name is the program name with a "$SRS$." prefix, for example "$SRS$.MYPROG".
      ps.setString(2, "$SRS$."+program);
      
      // Reset so the count matches the enabled rows exactly. If no rows are enabled, there are no
      // parameters.
      _numargs = 0;
      rs = ps.executeQuery();
      while (rs.next()) {
        _numargs++;
        _names.add(rs.getString(1));
      }
    }
    finally{
    try {
      if ( rs != null )
        rs.close();
      if ( ps != null )
        ps.close();
      }
    catch (Exception e) {}
    }
  }


  //-------------------------------------------------------------------------
  /**
   * Loads the parameter values for the request.
   *@param conn
   *@param requestId
   *@exception SQLException
   */
  private void loadValues(Connection conn, long requestId) 
    throws SQLException
  {
    OraclePreparedStatement ps     = null;
    ResultSet               rs     = null;

    String                  value  = "";
    
    // This statement fetches the values for all 100 arguments.
    // Arguments 26 to 100 are stored in fnd_conc_request_arguments.
    try {
       // Column i of the result is Argument i. Arguments 1 to 25 come from the request row and 26
       // to 100 from the outer-joined table, so a request without a row there still returns nulls
       // for them.
       ps = (OraclePreparedStatement)conn.prepareStatement(
        "select  R.Argument1,  R.Argument2,  R.Argument3,  R.Argument4,  R.Argument5,  "+
        "R.Argument6,  R.Argument7,  R.Argument8,  R.Argument9,  R.Argument10, "+

        "R.Argument11, R.Argument12, R.Argument13, R.Argument14, R.Argument15, "+
        "R.Argument16, R.Argument17, R.Argument18, R.Argument19, R.Argument20, "+
        "R.Argument21, R.Argument22, R.Argument23, R.Argument24, R.Argument25, "+

        "X.Argument26, X.Argument27, X.Argument28, X.Argument29, X.Argument30, "+
        "X.Argument31, X.Argument32, X.Argument33, X.Argument34, X.Argument35, "+
        "X.Argument36, X.Argument37, X.Argument38, X.Argument39, X.Argument40, "+
        "X.Argument41, X.Argument42, X.Argument43, X.Argument44, X.Argument45, "+
        "X.Argument46, X.Argument47, X.Argument48, X.Argument49, X.Argument50, "+

        "X.Argument51, X.Argument52, X.Argument53, X.Argument54, X.Argument55, "+
        "X.Argument56, X.Argument57, X.Argument58, X.Argument59, X.Argument60, "+
        "X.Argument61, X.Argument62, X.Argument63, X.Argument64, X.Argument65, "+
        "X.Argument66, X.Argument67, X.Argument68, X.Argument69, X.Argument70, "+
        "X.Argument71, X.Argument72, X.Argument73, X.Argument74, X.Argument75, "+

        "X.Argument76, X.Argument77, X.Argument78, X.Argument79, X.Argument80, "+
        "X.Argument81, X.Argument82, X.Argument83, X.Argument84, X.Argument85, "+
        "X.Argument86, X.Argument87, X.Argument88, X.Argument89, X.Argument90, "+
        "X.Argument91, X.Argument92, X.Argument93, X.Argument94, X.Argument95, "+
        "X.Argument96, X.Argument97, X.Argument98, X.Argument99, X.Argument100  "+
        "from fnd_concurrent_requests r, "+
        "fnd_conc_request_arguments x  "+ 
        "where r.request_id = x.request_id(+)  "+ 
        "and r.request_id = :1 ");
                            

      ps.setLong(1, requestId);

      rs = ps.executeQuery();
      rs.next();
      // Only the first _numargs columns are read. A count above 100 asks for a column the query
      // does not return.
      for(int i=1; i<=_numargs; i++) {
        value = rs.getString(i);
        // Properties rejects null values, so an unset argument is stored as an empty string.
        if ( value == null )
          value = "";
        _values.add(value);
      }
    }
    finally {
      try {
        if (rs != null) 
          rs.close();
        if (ps != null)
          ps.close();
      }
      catch (Exception e) {}
    }
  }

}
