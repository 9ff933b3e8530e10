/*
 * Creates e-mail delivery rows for request set programs. The three-argument insertData prefills
 * the sender with the current user's e-mail address. It also builds a subject from the instance
 * name, the program name and the user name, each fetched by a JDBC query on the transaction's
 * connection. The seven-argument form takes every value from the caller. SQL failures are rethrown
 * as OAException.
 */
package oracle.apps.fnd.cp.rset.server;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OADBTransactionImpl;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.domain.Number;

/**
 * Implementation of the view object CPEmailDeliveryVO.
 */
public class CPEmailDeliveryVOImpl extends OAViewObjectImpl {
  public static final String RCS_ID =
    "$Header: CPEmailDeliveryVOImpl.java 120.1 2011/02/11 07:45:35 rsmith noship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

  public void insertData(Number requestSetProgramId, String userProgName,
                         String stageName) {

    // A max fetch size of 0 stops the view object from fetching database rows, so its row set
    // holds only the rows inserted here. The setter is skipped when the size is already 0.
    if (this.getMaxFetchSize() != 0)
      this.setMaxFetchSize(0);

    OAViewRowImpl row = (OAViewRowImpl)createRow();
    // Attributes are set by name here, so each name must match an attribute defined on the view
    // object, or setAttribute fails at run time.
    row.setAttribute("FromRecipients", getUserEmailId());
    row.setAttribute("Subject", getEmailSubject(userProgName));
    row.setAttribute("RequestSetProgramId", requestSetProgramId);
    row.setAttribute("UserProgName", userProgName);
    row.setAttribute("StageName", stageName);
    insertRow(row);
  }

  public void insertData(String fromRecipients, String subject,
                         String toRecipients, String ccRecipients,
                         Number requestSetProgramId, String userProgName,
                         String stageName) {
    CPEmailDeliveryVORowImpl row = (CPEmailDeliveryVORowImpl)createRow();
    row.setFromRecipients(fromRecipients);
    row.setToRecipients(toRecipients);
    row.setCcRecipients(ccRecipients);
    row.setSubject(subject);
    row.setRequestSetProgramId(requestSetProgramId);
    row.setUserProgName(userProgName);
    row.setStageName(stageName);
    insertRow(row);
  }

  /**
   * Reads the e-mail address of the session user identified by fnd_global.user_id. Returns null
   * when no fnd_user row matches or when the address column is null.
   */
  public String getUserEmailId() {

    String emailQuery =
      "select email_address from fnd_user where user_id = fnd_global.user_id";

    Connection conn =
      ((OADBTransactionImpl)getDBTransaction()).getJdbcConnection();
    Statement stmt = null;
    ResultSet rs = null;
    String emailId = null;

    try {
      stmt = conn.createStatement();
      rs = stmt.executeQuery(emailQuery);
      if (rs.next())
        emailId = rs.getString("email_address");
      rs.close();
      stmt.close();

      return emailId;
    } catch (Exception sqe) {
      throw new OAException(sqe.getMessage());
    } finally {
      if (stmt != null) {
        try {
          stmt.close();
        } catch (SQLException closeException) {
          // eat this.
        }
      }
      if (rs != null) {
        try {
          rs.close();
        } catch (SQLException closeException) {
          // eat this.
        }
      }
    }
  }

  /**
   * Produces "instance : program : user". For example, instance INST1, program Report A and user
   * USER1 give "INST1 : Report A : USER1". When the user query returns no row, the result is the
   * instance name alone.
   */
  public String getEmailSubject(String progName) {

    String emailSub = null;

    String dbQuery = "select instance_name from  v$instance";
    String userNameQuery =
      "select user_name from fnd_user where user_id = fnd_global.user_id";
    Connection conn =
      ((OADBTransactionImpl)getDBTransaction()).getJdbcConnection();
    Statement stmt = null;
    ResultSet rs = null;

    try {
      stmt = conn.createStatement();
      rs = stmt.executeQuery(dbQuery);
      if (rs.next())
        emailSub = rs.getString("instance_name");

      // Executing a second query on the same statement closes the instance ResultSet, so only the
      // user-name ResultSet remains to be closed below.
      rs = stmt.executeQuery(userNameQuery);
      if (rs.next()) {
        emailSub = emailSub + " : " + progName + " : " + rs.getString("user_name");
      }

      rs.close();
      stmt.close();
      return emailSub;
    } catch (Exception sqe) {
      throw new OAException(sqe.getMessage());
    } finally {
      // This block runs on both paths. After success, these calls repeat earlier closes, which
      // JDBC treats as having no effect.
      if (stmt != null) {
        try {
          stmt.close();
        } catch (SQLException closeException) {
          // eat this.
        }
      }
      if (rs != null) {
        try {
          rs.close();
        } catch (SQLException closeException) {
          // eat this.
        }
      }
    }
  }
}
