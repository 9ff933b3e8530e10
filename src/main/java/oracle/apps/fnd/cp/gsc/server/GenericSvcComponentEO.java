package oracle.apps.fnd.cp.gsc.server;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.apps.fnd.common.VersionInfo;

/**
 * This generic class should only be used internally by the Generic Service
 * Components framework and its related classes.
 */
public abstract class GenericSvcComponentEO
{

  /**
   * <br>
   * The following is required for the <code>VersionInfo</code> mechanism.
   */
  public static final String RCS_ID = "$Header: GenericSvcComponentEO.java 120.0 2005/05/07 06:53:00 appldev ship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.gsc.server");

////////////////////////////////////////////////////////////////////////////////
//    static fields
////////////////////////////////////////////////////////////////////////////////

  public static String FLAG_YES = "Y";
  public static String FLAG_NO = "N";
  /**
   * Marks an int field as never set; validation compares against it, so a real value of
   * Integer.MIN_VALUE would read as unset.
   */
  public static int UNINITIALIZED_INT = Integer.MIN_VALUE;

  public static String CUSTOMIZATION_LEVEL_CORE = "C";
  public static String CUSTOMIZATION_LEVEL_LIMIT = "L";
  public static String CUSTOMIZATION_LEVEL_USER = "U";

  static String USER_DEFINED_SQL_CODE_STR = "ORA-20002: ";
  static int USER_DEFINED_SQL_CODE = 20002;
  private static String SET_TABLE_HANDLER_MODE_CALLABLE_STMT
                          = "{ CALL   WF_EVENTS_PKG.LOADERSETMODE " +
                            " ( "   +
                            " x_mode => 'CUSTOM' "     + 
                            " "  + ")}";

////////////////////////////////////////////////////////////////////////////////
//    private fields
////////////////////////////////////////////////////////////////////////////////

  private String mSelectStmt;
  private String mWhereClause;
  private String mSequenceName;
  private String mInsertCallableStmt;
  private String mUpdateCallableStmt;
  private String mDeleteCallableStmt;

  private Object mPrimaryKey;

  private int mObjectVersionNumber = UNINITIALIZED_INT;
  private int mCreatedBy = UNINITIALIZED_INT;
  private int mLastUpdatedBy = UNINITIALIZED_INT;
  private int mLastUpdateLogin = UNINITIALIZED_INT;

////////////////////////////////////////////////////////////////////////////////
//    public methods
////////////////////////////////////////////////////////////////////////////////

  /**
   * Populates this entity from the row matching its primary key.
   * <p>
   * @param conn DB connection to be used to perform this action.
   * @exception GenericSvcComponentEOException If the query fails.
   */
  public void retrieve(Connection conn)
    throws GenericSvcComponentEOException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    String sqlStr = null;

    // The select text must end with a WHERE clause holding exactly one placeholder, bound below to
    // the primary key; no space is added between the two parts.
    sqlStr = mSelectStmt + mWhereClause;
    try {

      stmt = conn.prepareStatement(sqlStr);

      // A key that is neither String nor Integer, including null, leaves the placeholder unbound,
      // so the query fails and surfaces as a GenericSvcComponentEOException.
      if(mPrimaryKey instanceof String) {
        stmt.setString(1, (String) mPrimaryKey );
      }
      else if (mPrimaryKey instanceof Integer) {
        stmt.setInt(1, ((Integer) mPrimaryKey).intValue() );
      }

      rs = stmt.executeQuery();

      // Every matching row is loaded into this same object, so if the clause matches several rows
      // the last one wins; no row leaves the fields unchanged and raises no error.
      while (rs.next()) {
        populateEOUsingResultSet(this, rs);
      }

    }
    catch (SQLException e) {
      String msg = "Failure to executeQuery() or read ResultSet.  Query was: " + sqlStr + " -> " + e;
      throw new GenericSvcComponentEOException( msg );
    }
    finally {
      // Close failures are swallowed so they never hide the query's own exception or result.
      try { // Catch any Exceptions that happen when trying to close the ResultSet.
        if (rs != null)    rs.close();
        if (stmt != null)  stmt.close();
      }
      catch (SQLException sqlEx) { }
    }
  }

  /**
   * Inserts a new row, using the next sequence value as primary key.
   * @param conn DB connection to be used to perform this action.
   * @exception GenericSvcComponentEOException If validation fails or if inserting
   * the row doesn't succeed.
   */
  public void insert(Connection conn)
    throws GenericSvcComponentEOException
  {

    CallableStatement stmt = null;

    // Verify required input.  This will throw GenericSvcComponentEOException in
    // case of a failure.
    validateInsert(conn);

    // The sequence SQL *must* be performed first because we need the value for
    // populating the insertCallableStmt
    //
    int nextSequenceAsInt = retrieveNextSequenceValue(conn);
    // The primary key is replaced before the insert runs, so any key set earlier is discarded; the
    // subclass statement is expected to read it through getPrimaryKey().
    setPrimaryKey( new Integer(nextSequenceAsInt) );

    // Perform the INSERT.
    //
    String sqlStr = null;

    try {
      sqlStr = mInsertCallableStmt;

      stmt = prepareCallableStatementForInsert(conn);

      stmt.executeUpdate();

    }
    catch (SQLException e) {
      // The entity's toString() is appended to help identify which row failed.
      String msg = "Failure to executeUpdate().  Statement was: " + sqlStr + ".  " + this + " -> " + e;
      throw new GenericSvcComponentEOException( msg );
    }
    finally {
      try { // Catch any Exceptions that happen when trying to close the Statement
        if (stmt != null)  stmt.close();
      }
      catch (SQLException sqlEx) { }
    }

  }

  /**
   * Updates the existing row.
   * @param conn DB connection to be used to perform this action.
   * @exception GenericSvcComponentEOException If validation fails or if updating
   * the row doesn't succeed.
   */
  public void update(Connection conn)
    throws GenericSvcComponentEOException
  {

    CallableStatement stmt = null;

    // Verify required input.  This will throw GenericSvcComponentEOException in
    // case of a failure.
    //
    validateUpdate(conn);

    // Sets the table handler mode before updating.
    //
    this.setTableHandlerMode(conn);

    try {
      stmt = prepareCallableStatementForUpdate(conn);

      stmt.executeUpdate();
    }
    catch (SQLException e) {
      String msg = "";
      // Exceptions thrown by Oracle Apps are ORA-20002 and encapsulate UserDefined
      // exception.  Extract and throw the Exception's message as errMsg.
      //
      if(e.getErrorCode() == USER_DEFINED_SQL_CODE)
      {
        msg = e.getMessage();

        if(msg.indexOf(USER_DEFINED_SQL_CODE_STR) != -1)
          msg = msg.substring( msg.indexOf(USER_DEFINED_SQL_CODE_STR) +
                               USER_DEFINED_SQL_CODE_STR.length());
      }
      else {
        msg = "Failure to executeUpdate().  Statement was: " + mUpdateCallableStmt + " -> " + e;
      }

      throw new GenericSvcComponentEOException( msg );
    }
    finally {
      try { // Catch any Exceptions that happen when trying to close the Statement
        if (stmt != null)  stmt.close();
      }
      catch (SQLException sqlEx) { }
    }

  }


  public void delete(Connection conn)
    throws GenericSvcComponentEOException
  {

    CallableStatement stmt = null;

    // Verify required input.  This will throw GenericSvcComponentEOException in
    // case of a failure.
    //
    validateDelete(conn);

    // Perform the DELETE.
    //
    String sqlStr = null;

    try {
      sqlStr = mDeleteCallableStmt;

      // The delete statement takes the primary key as its single parameter; the null check in
      // validateDelete runs first, but a key of another type is left unbound.
      stmt = conn.prepareCall(sqlStr);

      if (mPrimaryKey instanceof String) {
        stmt.setString(1, (String) mPrimaryKey);
      }
      else if (mPrimaryKey instanceof Integer) {
        stmt.setInt(1, ((Integer)mPrimaryKey).intValue() );
      }

      stmt.executeUpdate();

    }
    catch (SQLException e) {
      String msg = "Failure to executeUpdate().  Statement was: " + sqlStr + ".  " + this + " -> " + e;
      throw new GenericSvcComponentEOException( msg );
    }
    finally {
      try { // Catch any Exceptions that happen when trying to close the Statement
        if (stmt != null)  stmt.close();
      }
      catch (SQLException sqlEx) { }
    }

  }

////////////////////////////////////////////////////////////////////////////////
//    protected methods
////////////////////////////////////////////////////////////////////////////////

  protected abstract CallableStatement prepareCallableStatementForInsert(Connection conn)
    throws SQLException;

  protected abstract CallableStatement prepareCallableStatementForUpdate(Connection conn)
    throws SQLException;

  protected abstract void populateEOUsingResultSet(GenericSvcComponentEO eo, ResultSet rs)
    throws SQLException;

  //
  // Helper methods
  //

  protected void validateInsert(Connection conn)
    throws GenericSvcComponentEOException
  {
    StringBuffer errMsgs = new StringBuffer();

    // Both missing fields are collected before throwing, so one message lists every absent value
    // separated by " | ".
    if (mCreatedBy == UNINITIALIZED_INT) { errMsgs.append("CreatedBy").append(" | "); }
    if (mLastUpdatedBy == UNINITIALIZED_INT) { errMsgs.append("LastUpdatedBy").append(" | "); }
    if (errMsgs.length() != 0) {
      throw new GenericSvcComponentEOException("The following parameters are required: " + errMsgs);
    }

  }

  protected void validateUpdate(Connection conn)
    throws GenericSvcComponentEOException
  {

    // Update reuses the insert checks, so CreatedBy must also be set even though an update does
    // not write it.
    this.validateInsert(conn);

    if (mPrimaryKey == null) {
      throw new GenericSvcComponentEOException("Primary Key Id is required for update");
    }

    // Never reached: validateInsert has already rejected an unset LastUpdatedBy.
    if (mLastUpdatedBy == UNINITIALIZED_INT) {
      throw new GenericSvcComponentEOException("LastUpdatedBy is required for update");
    }

  }

  protected void validateDelete(Connection conn)
    throws GenericSvcComponentEOException
  {

    if (mPrimaryKey == null) {
      throw new GenericSvcComponentEOException("Primary Key Id is required for delete");
    }

  }

  protected int retrieveNextSequenceValue(Connection conn)
    throws GenericSvcComponentEOException
  {
    return this.retrieveNextSequenceValue( conn, mSequenceName );
  }

  /**
   * The sequence name is concatenated into the SQL text, so it must be a plain sequence identifier
   * and cannot be bound as a parameter.
   */
  public static final int retrieveNextSequenceValue(Connection conn, String pSequenceName)
    throws GenericSvcComponentEOException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;

    String sqlStr = null;
    // Stays 0 if the query returns no row, and 0 would then be used as the new key.
    int nextSequenceValue = 0;

    // Query the Sequence.
    //
    sqlStr = "SELECT " +
             " " + pSequenceName + ".nextval " +
             "FROM " +
             " dual" +
             " ";
    try {

      stmt = conn.prepareStatement(sqlStr);

      rs = stmt.executeQuery();

      // We're actually expecting to retrieve just 1 row from rs.next().
      while (rs.next()) {
        nextSequenceValue = rs.getInt(1);
      }

    }
    catch (SQLException e) {
      String msg = "Failure to executeQuery() or read ResultSet.  Query was: " + sqlStr + " -> " + e;
      throw new GenericSvcComponentEOException( msg );
    }
    finally {
      try { // Catch any Exceptions that happen when trying to close the ResultSet.
        if (rs != null)    rs.close();
        if (stmt != null)  stmt.close();
      }
      catch (SQLException sqlEx) { }
    }

    return (nextSequenceValue);
  }

  //
  // Accessor methods
  //

  protected void setSelectStmt(String selectStmt)
  {
    mSelectStmt = selectStmt;
  }

  protected void setWhereClause(String whereClause)
  {
    mWhereClause = whereClause;
  }

  protected void setSequenceName(String sequenceName)
  {
    mSequenceName = sequenceName;
  }

  protected void setInsertCallableStmt(String insertCallableStmt)
  {
    mInsertCallableStmt = insertCallableStmt;
  }

  protected void setUpdateCallableStmt(String updateCallableStmt)
  {
    mUpdateCallableStmt = updateCallableStmt;
  }

  protected void setDeleteCallableStmt(String deleteCallableStmt)
  {
    mDeleteCallableStmt = deleteCallableStmt;
  }

  protected Object getPrimaryKey()
  {
    return mPrimaryKey;
  }

  protected void setPrimaryKey(Object primaryKey)
  {
    mPrimaryKey = primaryKey;
  }

  protected int getObjectVersionNumber()
  {
    return mObjectVersionNumber;
  }

  protected void setObjectVersionNumber(int objectVersionNbr)
  {
    mObjectVersionNumber = objectVersionNbr;
  }

  protected int getCreatedBy()
  {
    return mCreatedBy;
  }

  public void setCreatedBy(int createdBy)
  {
    mCreatedBy = createdBy;
  }

  protected int getLastUpdatedBy()
  {
    return mLastUpdatedBy;
  }

  public void setLastUpdatedBy(int lastUpdatedBy)
  {
    mLastUpdatedBy = lastUpdatedBy;
  }

  protected int getLastUpdateLogin()
  {
    return mLastUpdateLogin;
  }

  public void setLastUpdateLogin(int lastUpdateLogin)
  {
    mLastUpdateLogin = lastUpdateLogin;
  }

  /**
   * Static and shared by all entities; it affects only the session of the connection passed in.
   */
  static void setTableHandlerMode(Connection conn)
    throws GenericSvcComponentEOException
  {

    CallableStatement stmt = null;

    // Set TableHandler Mode
    //
    String sqlStr = null;
    try {
      sqlStr = SET_TABLE_HANDLER_MODE_CALLABLE_STMT;

      stmt = conn.prepareCall(sqlStr);

      stmt.executeUpdate();

    }
    catch (SQLException e) {
      String msg = "Failure to executeUpdate().  Statement was: " + sqlStr + " -> " + e;
      throw new GenericSvcComponentEOException( msg );
    }
    finally {
      try { // Catch any Exceptions that happen when trying to close the Statement
        if (stmt != null)  stmt.close();
      }
      catch (SQLException sqlEx) { }
    }
  }

} // End of class
