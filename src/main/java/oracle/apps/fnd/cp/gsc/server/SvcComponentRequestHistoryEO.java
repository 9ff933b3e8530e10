/*
 * Holds one row of the component request history view as a read-only entity. The constructor hands
 * the select, where and delete-call statements to the base class, and populateEOUsingResultSet
 * copies each column of a result row through the setters. The request history id is kept as the
 * base class's primary key rather than in a field of its own. Insert, update and delete have empty
 * bodies, and the insert and update statement preparers return null, so rows are only read through
 * this class. The select and delete statements are package-visible so that
 * SvcComponentRequestsHistoryVO can reuse them for its list queries.
 */
package oracle.apps.fnd.cp.gsc.server;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;

import oracle.apps.fnd.common.VersionInfo;
import oracle.jdbc.OracleResultSet;
import oracle.sql.DATE;

/**
 *  <B>Description:</B>
 *
 *  <BR> This class will encapsulate row from the table  *
 */
public final class SvcComponentRequestHistoryEO  extends GenericSvcComponentEO
{

  // CVS Logging
  public static final String RCS_ID =
 "$Header: SvcComponentRequestHistoryEO.java 120.4 2010/10/22 10:00:54 devuser ship $";
  public static final boolean RCS_ID_RECORDED =
 VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.gsc.server");

  // select statement
  static final String SELECT_STMT =
 "SELECT  completion_date, component_id, component_name, component_status, component_type, container_name, container_type, created_by, event_name, event_params, object_version_number, request_history_id, request_status, requested_by_user FROM  fnd_svc_comp_requests_h_v ";

  // delete statement
  static final String DELETE_STMT =
 "DELETE FROM  fnd_svc_comp_requests_h ";

  // where clause to filter the select statement    
  private static final String WHERE_CLAUSE =
 "WHERE     request_history_id = :1 ";

  /**
   * Callable form of the delete, passing the history id through the named PL/SQL parameter
   * x_request_history_id; the constructor registers it, but this class's own delete override does
   * not run it.
   */
  private static final String DELETE_CALLABLE_STMT =
 "{ CALL   FND_SVC_COMP_REQUESTS_H_PKG.DELETE_ROW  (  x_request_history_id => :1  )}";

  /**
   * Completion time as a java.util.Date; it is null when the completion_date column is null.
   */
  private Date mCompletionDate;
  /**
   * Holds the base class's UNINITIALIZED_INT until populateEOUsingResultSet or setComponentId
   * assigns a value.
   */
  private int mComponentId = UNINITIALIZED_INT;
  private String mComponentStatus;
  private String mComponentName;
  private String mComponentType;
  private String mContainerName;
  private String mContainerType;

  private String mEventName;
  private String mEventParams;

  private String mRequestStatus;
  private String mRequestedByUser;

  public SvcComponentRequestHistoryEO()
  {
    // All three statements are stored in the base class; the where clause has a single
    // placeholder, :1, compared against request_history_id.
    setSelectStmt( SELECT_STMT );
    setWhereClause( WHERE_CLAUSE );
    setDeleteCallableStmt( DELETE_CALLABLE_STMT );
  }

  @Override
  public final String toString()
  {
    // The history id is read through getRequestHistoryId, so it prints as UNINITIALIZED_INT when
    // no key is set; created by and object version number, which the base class holds, are not
    // printed.
    return
      new StringBuffer().
        append("SvcComponentRequestHistoryEO ").
        append("{").
        append("mCompletionDate="+ mCompletionDate).
        append(",").
        append("mComponentId="+ mComponentId).
        append(",").
        append("mComponentStatus="+ mComponentStatus).
        append(",").
        append("mComponentName="+ mComponentName).
        append(",").
        append("mComponentType="+ mComponentType).
        append(",").
        append("mContainerName="+ mContainerName).
        append(",").
        append("mContainerType="+ mContainerType).
        append(",").
        append("mEventName="+ mEventName).
        append(",").
        append("mEventParams="+ mEventParams).
        append(",").
        append("mRequestHistoryId="+ getRequestHistoryId()).
        append(",").
        append("mRequestStatus="+ mRequestStatus).
        append(",").
        append("mRequestedByUser="+ mRequestedByUser).
        append("}").
        toString();   
  }

  // CRUD operations
  @Override
  public void insert( Connection xConn )
    throws GenericSvcComponentEOException
  {
  }

  /**
   * Like insert above, this has an empty body, so calling it writes nothing to the database and
   * throws nothing.
   */
  @Override
  public void update( Connection xConn )
    throws GenericSvcComponentEOException
  {
  }

  /**
   * Also empty: the DELETE_CALLABLE_STMT registered in the constructor is not executed from here.
   */
  @Override
  public void delete( Connection xConn )
    throws GenericSvcComponentEOException
  {
  }

  public Date getCompletionDate()
  {
    return mCompletionDate;
  }

  public void setCompletionDate(Date xCompletionDate)
  {
    this.mCompletionDate = xCompletionDate;
  }

  public int getComponentId()
  {
    return mComponentId;
  }

  public void setComponentId(int xComponentId)
  {
    this.mComponentId = xComponentId;
  }

  public String getComponentStatus()
  {
    return mComponentStatus;
  }

  public void setComponentStatus(String xComponentStatus)
  {
    this.mComponentStatus =xComponentStatus;
  }

  public String getComponentName()
  {
    return mComponentName;
  }

  public void setComponentName(String xComponentName)
  {
    this.mComponentName = xComponentName;
  }
  public String getComponentType()
  {
    return mComponentType;
  }

  public void setComponentType(String xComponentType)
  {
    this.mComponentType = xComponentType;
  }

  public String getContainerName()
  {
    return mContainerName;
  }

  public void setContainerName(String xContainerName)
  {
    this.mContainerName = xContainerName;
  }

  public String getContainerType()
  {
    return mContainerType;
  }

  public void setContainerType(String xContainerType)
  {
    this.mContainerType = xContainerType;
  }

  public String getEventName()
  {
    return mEventName;
  }

  public void setEventName(String xEventName)
  {
    this.mEventName = xEventName;
  }

  public String getEventParams()
  {
    return mEventParams;
  }

  public void setEventParams(String xEventParams)
  {
    this.mEventParams = xEventParams;
  }

  public int getRequestHistoryId()
  {
    // The base class holds the primary key as an Object; a null key means no id has been set, and
    // it is reported as UNINITIALIZED_INT.
    if(getPrimaryKey() == null )
      {
        return UNINITIALIZED_INT;
      }
    else
      {
        // The cast relies on the key having been stored as an Integer, as setRequestHistoryId
        // does; a key of any other type set through the base class raises ClassCastException here.
        return ((Integer)getPrimaryKey()).intValue();
      }
  }

  public void setRequestHistoryId(int xRequestHistoryId)
  {
    // Boxes the id so that it can serve as the base class's primary key; getRequestHistoryId
    // unboxes it again.
    setPrimaryKey( new Integer(xRequestHistoryId));
  }

  public String getRequestStatus()
  {
    return mRequestStatus;
  }

  public void setRequestStatus(String xRequestStatus)
  {
    this.mRequestStatus = xRequestStatus;
  }

  public String getRequestedByUser()
  {
    return mRequestedByUser;
  }

  public void setRequestedByUser(String xRequestedByUser)
  {
    this.mRequestedByUser = xRequestedByUser;
  }

  // protected method implementations

  /**
   *  Updating is not supported; returns null.
   */
  @Override
  protected CallableStatement prepareCallableStatementForUpdate( Connection xConn )
       throws SQLException
  {
    return null;
  }

  /**
   *  Inserting is not supported; returns null.
   */
  @Override
  protected CallableStatement prepareCallableStatementForInsert( Connection xConn )
       throws SQLException
  {
    return null;
  }

  /**
   *  Fills in the fields of the specified SvcComponentRequestHistoryEO object
   *  using the specified ResultSet instance.
   */
  @Override
  protected void populateEOUsingResultSet( GenericSvcComponentEO xEO, ResultSet xRS)
       throws SQLException
  {
    // Both casts assume the caller passes an instance of this class and a result set from the
    // Oracle JDBC driver; anything else fails with ClassCastException.
    SvcComponentRequestHistoryEO sceo = (SvcComponentRequestHistoryEO)xEO;
    OracleResultSet ors = ( OracleResultSet )xRS;

    // getDATE returns null for a SQL NULL, which stays a null Date; any other value is converted
    // through a Timestamp, so the time of day is kept and not only the day.
    DATE date = (DATE)ors.getDATE("completion_date");
    sceo.setCompletionDate( date == null ? null :
               new Date(date.timestampValue().getTime()));
    // getInt yields 0 for a SQL NULL, so a missing component id reads as 0, not UNINITIALIZED_INT;
    // the same applies to the other int columns.
    sceo.setComponentId(ors.getInt("component_id"));
    sceo.setComponentName(ors.getString("component_name"));
    sceo.setComponentStatus(ors.getString("component_status"));
    sceo.setComponentType(ors.getString("component_type"));
    sceo.setContainerName(ors.getString("container_name"));
    sceo.setContainerType(ors.getString("container_type"));
    // The base class holds created by and object version number and sets them through its own
    // setters.
    sceo.setCreatedBy(ors.getInt("created_by"));

    sceo.setEventName(ors.getString("event_name"));
    sceo.setEventParams(ors.getString("event_params"));
    sceo.setObjectVersionNumber(ors.getInt("object_version_number"));
    // Every column read by name here must appear in SELECT_STMT; a missing one makes the lookup
    // fail with SQLException.
    sceo.setRequestHistoryId(ors.getInt("request_history_id"));
    sceo.setRequestStatus(ors.getString("request_status"));
    sceo.setRequestedByUser(ors.getString("requested_by_user"));
  }
}
