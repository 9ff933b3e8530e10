/*
 * Maps one row of the FND_SVC_COMP_REQUESTS_V view to an object and keeps each request paired with
 * a DBMS_JOB that runs it. The constructor hands the select, where, sequence and delete texts to
 * the superclass, and populateEOUsingResultSet fills an object from a row of that select. insert
 * is meant for a new object: it validates, takes a request id from the sequence, submits a job
 * whose command names that id, then writes the row with the returned job number. update writes the
 * row first and then changes the job's next date and interval, and both methods derive the
 * interval from the event frequency in minutes.
 */
package oracle.apps.fnd.cp.gsc.server;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Date;

import oracle.apps.fnd.common.VersionInfo;
import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleResultSet;
import oracle.sql.DATE;

/**
 * The generic EO class for "FND.FND_SVC_COMP_REQUESTS_V" logical entity.
 */

public final class SvcComponentRequestEO extends GenericSvcComponentEO
{
   public final static String RCS_ID =
      "$Header: SvcComponentRequestEO.java 120.9 2010/10/22 09:58:49 builder ship $";

   /**
    * Evaluated when the class loads, so the version text is recorded as a side effect of static
    * initialization.
    */
   public final static boolean RCS_ID_RECORDED =
      VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.gsc.server");



   /**
    * The column names here must match those read in populateEOUsingResultSet; the view supplies
    * job columns such as next_date, this_date, failures and what alongside the request columns.
    */
   static final String SELECT_STMT = 
    "SELECT "+
    " component_id, component_request_id, created_by, event_date, "+
    "event_display_name, event_frequency, event_name, event_params, failures, "+
    "interval, job_id, last_date, next_date, object_version_number, "+
    "requested_by_user, this_date, what "+
    "FROM "+
    " fnd_svc_comp_requests_v ";


   /**
    * Bound to the request id, narrowing the select to a single request.
    */
   private final static String  WHERE_CLAUSE =
      "WHERE     component_request_id = :1 ";

   /**
    * Takes the request id as its only argument.
    */
   private final static String DELETE_CALLABLE_STMT=
      "{ CALL   FND_SVC_COMPONENT.DELETE_REQUEST  (  p_component_request_id"+
	 " => :1  )}";


   /**
    * Source of new request ids; insert draws from it only after validation passes.
    */
   private final static String SEQUENCE_NAME ="FND_SVC_COMP_REQUESTS_S";
   /**
    * Parameter 1 is an OUT rowid; parameters 2 to 12 are bound in
    * prepareCallableStatementForInsert in exactly this order.
    */
   private final static String INSERT_CALLABLE_STMT =
      "{ CALL   FND_SVC_COMP_REQUESTS_PKG.INSERT_ROW  (  x_rowid => :1, "+
	 "x_component_request_id => :2, x_component_id => :3, x_event_name"+
	 " => :4, x_event_date => :5, x_requested_by_user => :6, "+
	 "x_job_id => :7, x_event_params => :8, x_event_frequency => :9"+
	 ", x_created_by => :10, x_last_updated_by => :11, "+
	 "x_last_update_login => :12  )}";
   /**
    * Parameters are bound by prepareCallableStatementForUpdate in this order, with the object
    * version number at position 9.
    */
   private final static String UPDATE_CALLABLE_STMT=
      "{ CALL   FND_SVC_COMP_REQUESTS_PKG.UPDATE_ROW  (  x_component_request_id"+
	 " => :1, x_component_id => :2, x_event_name => :3, x_event_date"+
	 " => :4, x_requested_by_user => :5, x_job_id => :6, x_event_params => "+
	 ":7, x_event_frequency => :8, x_object_version_number => "+
	 ":9, x_last_updated_by => :10, x_last_update_login => :11  )}";

   /**
    * job is an OUT parameter that receives the new job number; what, next_date and interval are
    * bound in insert.
    */
   private final static String INSERT_CALLABLE_STMT_DBMS_JOB =
   "{ CALL   DBMS_JOB.SUBMIT  (  job => :1, what => :2, next_date => :3, "+
   "interval => :4  )}";

   /**
    * Used by update with what bound to null, which DBMS_JOB.CHANGE treats as keeping the job's
    * current command.
    */
   private final static String UPDATE_CALLABLE_STMT_DBMS_JOB =
   "{ CALL   DBMS_JOB.CHANGE  (  job => :1, what => :2, next_date => :3, "+
   "interval => :4  )}";

   private final static String DELETE_CALLABLE_STMT_DBMS_JOB=
   "{ CALL   DBMS_JOB.REMOVE  (  job => :1  )}";

   /**
    * Int fields start at UNINITIALIZED_INT so validation and binding can tell an unset value from
    * a real one; mFailures has no such default and starts at 0.
    */
   private int mComponentId = UNINITIALIZED_INT;
   private Date mEventDate;
   private String mEventDisplayName;
   private int mEventFrequency = UNINITIALIZED_INT;
   private String mEventName;
   private String mEventParams;
   private int mFailures;
   private String mInterval;
   /**
    * Filled from the DBMS_JOB.SUBMIT result in insert or from the row; update and delete refuse to
    * run while it is still unset.
    */
   private int mJobId = UNINITIALIZED_INT;
   private Date mLastDate;
   private Date mNextDate;
   private String mRequestedByUser;
   private Date mThisDate;
   private String mWhat;

   public SvcComponentRequestEO()
   {
      setSelectStmt(SELECT_STMT);
      setWhereClause(WHERE_CLAUSE);
      setSequenceName(SEQUENCE_NAME);
      setUpdateCallableStmt(INSERT_CALLABLE_STMT);
      setInsertCallableStmt(UPDATE_CALLABLE_STMT);
      setDeleteCallableStmt(DELETE_CALLABLE_STMT);
   }

    public final String toString()
    {
      return "SvcComponentRequestEO " + "{"+ "mComponentId=" + mComponentId + ","+
      "mComponentRequestId=" + getComponentRequestId() + ","+ "mEventDate=" +
      mEventDate + "," + "mEventDisplayName=" + mEventDisplayName + ","+
      "mEventFrequency=" + mEventFrequency + "," + "mEventName=" + mEventName + ","
      + "mFailures=" + mFailures + "," + "mInterval=" + mInterval + ","+ "mJobId="
      + mJobId + "," + "mLastDate=" + mLastDate + ","+ "mNextDate=" + mNextDate
      + "," + "mRequestedByUser=" + mRequestedByUser + ","+ "mThisDate=" +
      mThisDate + "," + "mWhat=" + mWhat + "}" ;

    }

    /**
     * Submits a DBMS job that executes this request, then inserts the
     * request row with the new job id.
     */
    public void insert(Connection cnx)throws GenericSvcComponentEOException
    {
       OracleResultSet rset = null;
       OracleCallableStatement stmt = null;
       // Validation runs before the sequence call, so an incomplete request does not consume a
       // sequence value.
       validateInsert(cnx);
       // The id must exist before the job is submitted, because the job's command text embeds it.
       setComponentRequestId(retrieveNextSequenceValue(cnx));

       String insert_job_string = null;
       try
       {
          // Example: request id 42 gives the PL/SQL text FND_SVC_COMPONENT.EXECUTE_REQUEST (
          // p_component_request_id => 42 ); which the job executes on each run.
          String what=
          "FND_SVC_COMPONENT.EXECUTE_REQUEST  (  p_component_request_id => "+
          getComponentRequestId()+"  );";
          String interval=null;
          String update_job_string =null;
          // A frequency of 30 gives SYSDATE + (30/(24*60)), that is 30/1440 of a day or 30 minutes
          // after each run, because Oracle date arithmetic counts in days; with no frequency the
          // literal text null is passed as the interval expression instead.
          if(getEventFrequency()!=UNINITIALIZED_INT)
          {
             interval="SYSDATE + ("+getEventFrequency()+"/(24*60))";
          }
          else
          {
             interval ="null";
          }

          insert_job_string = INSERT_CALLABLE_STMT_DBMS_JOB;

          stmt = (OracleCallableStatement) cnx.prepareCall(insert_job_string);
          stmt.registerOutParameter(1, Types.INTEGER);
          stmt.setString(2, what);
          // The first run is scheduled at the event date, which validateInsert has already
          // required to be non-null.
          stmt.setDATE(3, new DATE(new Timestamp(getEventDate().getTime())));
          stmt.setString(4, interval);

          int i=stmt.executeUpdate();

          // The job number must be stored before the row insert, which binds it as parameter 7.
          setJobId(stmt.getInt(1));

          // The job statement is closed here so the variable can hold the row-insert statement;
          // the finally block then closes only that second one.
          try
          {
             if (stmt != null)
             {
                stmt.close();
             }
          }
          catch (SQLException e)
          {
          }

          // Reassigned so that an error message names the statement that was running when it
          // failed.
          insert_job_string = INSERT_CALLABLE_STMT;
          stmt = (OracleCallableStatement)
          prepareCallableStatementForInsert(cnx);
          int j=stmt.executeUpdate();

       }
       catch (SQLException e)
       {
          // Any SQL failure from either call is wrapped together with the statement text that was
          // in use.
          String errMsg =
          "Failure to executeUpdate().  The CallableStatement " +
          "was prepared with "+insert_job_string +" -> "+e;
          throw new GenericSvcComponentEOException(errMsg);
       }
       finally
       {
          try
          {
             if (stmt != null)
             {
                stmt.close();
             }
          }
          catch (SQLException e)
          {
          }
       }
    }

    /**
     * Updates the request row, then reschedules its DBMS job.
     */
    public void update (Connection cnx) throws GenericSvcComponentEOException
    {
       OracleResultSet rset = null;
       OracleCallableStatement stmt = null;
       // Besides a job id, the row update needs the event date and the job change needs the next
       // date to be non-null, because getTime is called on both.
       validateUpdate(cnx);
       String update_job_string = null;
       try
       {
          // The row is written before the job is changed; if the row update throws, the job is
          // never touched.
          update_job_string = UPDATE_CALLABLE_STMT;
          stmt = (OracleCallableStatement)
          prepareCallableStatementForUpdate(cnx);
          stmt.executeUpdate();

          try
          {
             if (stmt != null)
             {
                stmt.close();
             }
          }
          catch (SQLException e)
          {
          }

          update_job_string = UPDATE_CALLABLE_STMT_DBMS_JOB;
          stmt = (OracleCallableStatement) cnx.prepareCall(update_job_string);
          String interval=null;
          if(getEventFrequency()!=UNINITIALIZED_INT)
          {
             interval="SYSDATE + ("+getEventFrequency()+"/(24*60))";
          }
          else
          {
             interval ="null";
          }
          stmt.setInt(1, getJobId());
          // A null command leaves the job's existing call in place.
          stmt.setNull(2, Types.VARCHAR);
          // Unlike insert, the next run comes from the next date rather than the event date.
          stmt.setDATE(3, new
          DATE(new Timestamp(getNextDate().getTime())));
          stmt.setString(4, interval);
          int i=stmt.executeUpdate();
       }
       catch (SQLException e)
       {
          String errMsg = null;
          // Errors raised with the application's own SQL code carry readable text: only the part
          // after USER_DEFINED_SQL_CODE_STR is kept, or the whole message if that marker is
          // absent; any other error gets a generic message naming the statement.
          if (e.getErrorCode() == USER_DEFINED_SQL_CODE)
          {
             errMsg = e.getMessage();
             int startIdx = errMsg.indexOf(USER_DEFINED_SQL_CODE_STR);
             if (startIdx != -1)
             {
                errMsg = errMsg.substring(startIdx +
                USER_DEFINED_SQL_CODE_STR.length());
             }
          }
          else
          {
             errMsg = "Failure to executeUpdate().  " +
             "Statement was "+update_job_string +" -> "+e;
          }
          throw new GenericSvcComponentEOException(errMsg);
       }
       finally
       {
          try
          {
             if (stmt != null)
             {
                stmt.close();
             }
          }
          catch (SQLException e)
          {
          }
       }
    }

  /**
   * Unique component identifier.
   */
    public int getComponentId()
    {
       return mComponentId;
    }
    public void setComponentId(int componentId)
    {
       mComponentId = componentId;
    }

  /**
   * Unique identifier of a component request.
   */
    public int getComponentRequestId()
    {
       //Its the primary key. Convert from Object to int
       if(getPrimaryKey()==null)
       {
          // The key is held by the superclass as an Integer, so an absent key is reported as the
          // sentinel value.
          return UNINITIALIZED_INT;
       }
       else return ((Integer) getPrimaryKey()).intValue();
    }
    public void setComponentRequestId(int componentRequestId)
    {
       //Its the primary key. Convert from int to Object
       setPrimaryKey(new Integer(componentRequestId));
    }

  /**
   * The date to schedule the event.
   */
    public java.util.Date getEventDate()
    {
       return mEventDate;
    }
    public void setEventDate(java.util.Date eventDate)
    {
       mEventDate = eventDate;
    }

  /**
   * The display name of the event.
   */
    public String getEventDisplayName()
    {
       return mEventDisplayName;
    }
    public void setEventDisplayName(String eventDisplayName)
    {
       mEventDisplayName = eventDisplayName;
    }

  /**
   * The frequency (in minutes) of which the event should be raised.
   */
    public int getEventFrequency()
    {
       return mEventFrequency;
    }
    public void setEventFrequency(int eventFrequency)
    {
       mEventFrequency = eventFrequency;
    }

  /**
   * The name of the event to raise.
   */
    public String getEventName()
    {
       return mEventName;
    }
    public void setEventName(String eventName)
    {
       mEventName = eventName;
    }

  /**
   * Parameters to the event.
   */
    public String getEventParams()
    {
       return mEventParams;
    }
    public void setEventParams(String eventParams)
    {
       mEventParams = eventParams;
    }

  /**
   * Count of job failures.
   */
    public int getFailures()
    {
       return mFailures;
    }
    /**
     * Private: failures, interval, job id, the job dates and the command are set only from a
     * fetched row or the job submission, never by callers.
     */
    private void setFailures(int failures)
    {
       mFailures = failures;
    }

  /**
   * DBMS_JOB parameter indicating how often the event should be raised.
   */
    public String getInterval()
    {
       return mInterval;
    }
    private void setInterval(String interval)
    {
       mInterval = interval;
    }

  /**
   * DBMS_JOB job_id value for the DBMS job that will raise the specified
   * event.
   */
    public int getJobId()
    {
       return mJobId;
    }
    private void setJobId(int jobId)
    {
       mJobId = jobId;
    }

  /**
   * The job's last date.
   */
    public java.util.Date getLastDate()
    {
       return mLastDate;
    }
    private void setLastDate(java.util.Date lastDate)
    {
       mLastDate = lastDate;
    }

  /**
   * The next date the job should execute.
   */
    public java.util.Date getNextDate()
    {
       return mNextDate;
    }
    public void setNextDate(java.util.Date nextDate)
    {
       mNextDate = nextDate;
    }

  /**
   * Username of the user who requested this component request.
   */
    public String getRequestedByUser()
    {
       return mRequestedByUser;
    }
    public void setRequestedByUser(String requestedByUser)
    {
       mRequestedByUser = requestedByUser;
    }

  /**
   * The job's this date.
   */
    public java.util.Date getThisDate()
    {
       return mThisDate;
    }
    private void setThisDate(java.util.Date thisDate)
    {
       mThisDate = thisDate;
    }

  /**
   * DBMS_JOB parameter containing a command to execute when the job is
   * executed.
   */
    public String getWhat()
    {
       return mWhat;
    }
    private void setWhat(String what)
    {
       mWhat = what;
    }

    /**
     * Binding positions follow INSERT_CALLABLE_STMT; the OUT rowid at position 1 is registered but
     * insert does not read it back. An unset frequency or login is sent as SQL NULL rather than as
     * the sentinel number.
     */
    protected CallableStatement prepareCallableStatementForInsert (Connection cnx)
    throws SQLException
    {
       OracleCallableStatement stmt = (OracleCallableStatement)cnx.prepareCall(INSERT_CALLABLE_STMT);
       stmt.registerOutParameter(1, Types.VARCHAR);
       stmt.setInt(2, getComponentRequestId());
       stmt.setInt(3, getComponentId());
       stmt.setString(4, getEventName());
       stmt.setDATE(5, new DATE(new Timestamp(getEventDate().getTime())));
       stmt.setString(6, getRequestedByUser());
       stmt.setInt(7, getJobId());
       stmt.setString(8, getEventParams());
       if (getEventFrequency() != UNINITIALIZED_INT)
       {
          stmt.setInt(9, getEventFrequency());
       }
       else
       {
          stmt.setNull(9, Types.INTEGER);
       }
       stmt.setInt(10, getCreatedBy());
       stmt.setInt(11, getLastUpdatedBy());
       if (getLastUpdateLogin() != UNINITIALIZED_INT) stmt.setInt(12, getLastUpdateLogin()); else stmt.setNull(12, Types.INTEGER);
       return (CallableStatement) stmt;
    }

    /**
     * Follows the same pattern for UPDATE_CALLABLE_STMT, with no rowid parameter and the current
     * object version number bound at position 9; the event date must be non-null here.
     */
    protected CallableStatement prepareCallableStatementForUpdate(Connection cnx)
    throws SQLException
    {
       OracleCallableStatement stmt =
       (OracleCallableStatement)cnx.prepareCall(UPDATE_CALLABLE_STMT);
       stmt.setInt(1, getComponentRequestId());
       stmt.setInt(2, getComponentId());
       stmt.setString(3, getEventName());
       stmt.setDATE(4, new DATE(new Timestamp(getEventDate().getTime())));
       stmt.setString(5, getRequestedByUser());
       stmt.setInt(6, getJobId());
       stmt.setString(7, getEventParams());
       if (getEventFrequency() != UNINITIALIZED_INT)
       {
          stmt.setInt(8, getEventFrequency());
       }
       else
       {
          stmt.setNull(8, Types.INTEGER);
       }
       stmt.setInt(9, getObjectVersionNumber());
       stmt.setInt(10, getLastUpdatedBy());
       if (getLastUpdateLogin() != UNINITIALIZED_INT) stmt.setInt(11, getLastUpdateLogin()); else stmt.setNull(11, Types.INTEGER);
       return (CallableStatement) stmt;
    }

    protected void validateUpdate(Connection cnx)
    throws GenericSvcComponentEOException
    {
       super.validateUpdate(cnx);
       if (mJobId ==UNINITIALIZED_INT)
       {
          String errMsg = "The following parameters are required -> JobId";
          throw new GenericSvcComponentEOException(errMsg);
       }
    }

    protected void validateDelete(Connection cnx)
    throws GenericSvcComponentEOException
    {
       super.validateDelete(cnx);
       if (mJobId ==UNINITIALIZED_INT)
       {
          String errMsg = "The following parameters are required -> JobId";
          throw new GenericSvcComponentEOException(errMsg);
       }
    }

    protected void validateInsert(Connection cnx)
    throws GenericSvcComponentEOException
    {
       super.validateInsert(cnx);
       // Every missing required field is collected before throwing, so one message lists them all;
       // for example, a missing name and date give "The following parameters are required:
       // EventName | EventDate | ".
       StringBuffer errMsgBuf = new StringBuffer();
       if (mComponentId ==UNINITIALIZED_INT)
       {
          errMsgBuf.append("ComponentId").append(" | ");
       }
       if (mEventName ==null)
       {
          errMsgBuf.append("EventName").append(" | ");
       }
       if (mEventDate ==null)
       {
          errMsgBuf.append("EventDate").append(" | ");
       }
       if (errMsgBuf.length()!=0)
       {
          String errMsg = "The following parameters are required: " + errMsgBuf;
          throw new GenericSvcComponentEOException(errMsg);
       }
    }
    /**
     * Fills the given object, which must be a SvcComponentRequestEO, from the current row of
     * SELECT_STMT; the cast fails for any other type.
     */
    protected void populateEOUsingResultSet(GenericSvcComponentEO eo, ResultSet
    rs) throws SQLException
    {
       SvcComponentRequestEO theEO = (SvcComponentRequestEO) eo;
       OracleResultSet ors = (OracleResultSet) rs;
       theEO.setComponentId(ors.getInt("component_id"));
       theEO.setComponentRequestId(ors.getInt("component_request_id"));
       theEO.setCreatedBy(ors.getInt("created_by"));
       DATE eventDateDate = (DATE)ors.getDATE("event_date");
       // A null date column leaves the field as it was rather than clearing it; this applies to
       // all four dates.
       if (eventDateDate != null)
       {
          theEO.setEventDate(new java.util.Date(eventDateDate.timestampValue().
          getTime()));
       }
       theEO.setEventDisplayName(ors.getString("event_display_name"));
       theEO.setEventFrequency(ors.getInt("event_frequency"));
       // getInt returns 0 for SQL NULL, so wasNull is checked to restore the sentinel for
       // frequency and failures; columns without this check, such as job_id or component_id, read
       // a null as 0.
       if(ors.wasNull())
       {
          theEO.setEventFrequency(UNINITIALIZED_INT);
       }
       theEO.setEventName(ors.getString("event_name"));
       theEO.setEventParams(ors.getString("event_params"));
       theEO.setFailures(ors.getInt("failures"));
       if(ors.wasNull())
       {
          theEO.setFailures(UNINITIALIZED_INT);
       }
       theEO.setInterval(ors.getString("interval"));
       theEO.setJobId(ors.getInt("job_id"));
       DATE nextDateDate = (DATE)ors.getDATE("next_date");
       if (nextDateDate != null)
       {
          theEO.setNextDate(new java.util.Date(nextDateDate.timestampValue().
          getTime()));
       }
       DATE lastDateDate = (DATE)ors.getDATE("last_date");
       if (lastDateDate != null)
       {
          theEO.setLastDate(new java.util.Date(lastDateDate.timestampValue().getTime()));
       }
       theEO.setObjectVersionNumber(ors.getInt("object_version_number"));
       theEO.setRequestedByUser(ors.getString("requested_by_user"));
       DATE thisDateDate = (DATE)ors.getDATE("this_date");
       if (thisDateDate != null)
       {
          theEO.setThisDate(new
          java.util.Date(thisDateDate.timestampValue().getTime()));
       }
       theEO.setWhat(ors.getString("what"));
    }
}
