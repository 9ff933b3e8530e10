/*
 * Loads one row of fnd_concurrent_processes, picked by the process id given to the constructor,
 * into fields that the getters then return. Call populate first: until it runs, numeric getters
 * return 0 and string getters return null. If the query fails, any field not yet read keeps that
 * default. The result set and statement are closed in finally whether or not the query succeeds.
 */
package oracle.apps.fnd.cp.manager;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.cp.cpadmin.Logger;
import oracle.apps.fnd.cp.util.CPDatabaseContext;
import oracle.jdbc.OraclePreparedStatement;

public class ConcurrentProcess {
  public static final String RCS_ID =
    "$Header: ConcurrentProcess.java 120.0.12020000.1 2015/04/20 19:15:48 devuser1 noship $";
  /**
   * Evaluated once at class initialization, which registers RCS_ID with VersionInfo under this
   * package name.
   */
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.manager");

  private long _appid;
  private long _qid;
  private long _cpid;
  private String _status_code;
  private long _session_id;
  private long _os_process_id;
  private String _logfile;

  public ConcurrentProcess(long cpid) {
    _cpid = cpid;
  }
  /**
   * Binds _cpid to :1 and copies the six selected columns, by position in select order, into the
   * fields. A SQLException is logged through Logger and not rethrown, so callers cannot tell from
   * the return whether population succeeded.
   */
  public void populate(CPDatabaseContext cpdbcontext) {
    Connection conda = cpdbcontext.getJDBCConnection();
    String s =
      "select QUEUE_APPLICATION_ID, CONCURRENT_QUEUE_ID, PROCESS_STATUS_CODE, " +
      "SESSION_ID, OS_PROCESS_ID, LOGFILE_NAME " +
      " from fnd_concurrent_processes where concurrent_process_id = :1";

    OraclePreparedStatement ops = null;
    ResultSet rs = null;
    try {
      ops = (OraclePreparedStatement)conda.prepareStatement(s);
      ops.setLong(1, _cpid);
      rs = ops.executeQuery();
      rs.next();
      _appid = rs.getLong(1);
      _qid = rs.getLong(2);
      _status_code = rs.getString(3);
      _session_id = rs.getLong(4);
      _os_process_id = rs.getLong(5);
      _logfile = rs.getString(6);
    } catch (SQLException sqlEx) {
      Logger.log("ConcurrentProcess: Exception running SQL: %s", sqlEx);
    } finally {
      // Each close has its own try, so an exception while closing the result set is ignored and
      // the statement is still closed.
      try {
        if (rs != null)
          rs.close();
      } catch (Exception ignTmp) {
      }
      ;
      try {
        if (ops != null)
          ops.close();
      } catch (Exception ignTmp) {
      }
      ;
    }
  }
  public long get_cpid() {
    return _cpid;
  }

  public long get_appid() {
    return _appid;
  }

  public long get_qid() {
    return _qid;
  }

  public String get_logfile() {
    return _logfile;
  }

  public long get_os_pid() {
    return _os_process_id;
  }

  public long get_sessionid() {
    return _session_id;
  }

  public String get_status_code() {
    return _status_code;
  }
}
