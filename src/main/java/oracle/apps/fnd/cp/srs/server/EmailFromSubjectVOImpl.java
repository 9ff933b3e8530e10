package oracle.apps.fnd.cp.srs.server;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OADBTransactionImpl;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.apps.fnd.framework.server.OAViewRowImpl;

/**
 * This Java class is the ViewObject implementation for EmailFromSubjectVO.
 */
public class EmailFromSubjectVOImpl extends OAViewObjectImpl
{
  /**
   * Builds the sender address and subject line for an email row from the current user and the
   * database instance.
   */
  public static final String RCS_ID = "$Header: EmailFromSubjectVOImpl.java 120.0 2010/04/12 11:20:53 jdoe noship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

    /**
     * Inserts a row holding the current user's email address as sender and a subject
     * built from the instance name, the selected request info and the user name.
     * @param selectedReqInfo text of the selected request placed in the subject
     */
  public void insertData(String selectedReqInfo)
  {
    //set the MaxFetchSize to 0 so that only the data in the current row is displayed
    if(getMaxFetchSize() != 0) 
    {
      // A limit of 0 stops rows from being fetched from the database, so only rows inserted here
      // are shown.
      setMaxFetchSize(0);
    }

    OAViewRowImpl currentRow = (OAViewRowImpl)createRow();
    // Attributes are set by name here, so the names must match the view definition's
    // "FromRecipients" and "Subject".
    currentRow.setAttribute("FromRecipients",getUserEmailId());
    currentRow.setAttribute("Subject", getEmailSubject(selectedReqInfo));
    // Add the created row to the last set queried
    insertRow(currentRow);
  }

  /**
   * Inserts one row using the caller's sender and subject as given, without running any query.
   */
  public void insertData(String fromRecipients, String subject)
  {
    //set the MaxFetchSize to 0 so that only the data in the current row is displayed
    if(getMaxFetchSize() != 0) 
    {
      setMaxFetchSize(0);
    }

    EmailFromSubjectVORowImpl emailrow = (EmailFromSubjectVORowImpl)createRow();
    emailrow.setFromRecipients(fromRecipients);
    emailrow.setSubject(subject);

    insertRow(emailrow);
  }

  /**
   * Returns null when the current user has no row or no email address.
   */
  public String getUserEmailId()
  {
    // fnd_global.user_id resolves to the user of the current database session.
    String qry = "select email_address from fnd_user where user_id = fnd_global.user_id";
    Connection con;
    Statement st = null;
    ResultSet rs = null;
    String returnStr = null;

    // The connection belongs to the transaction and is never closed here.
    con =  ((OADBTransactionImpl)getDBTransaction()).getJdbcConnection();
    try
    {
        st = con.createStatement();

        rs = st.executeQuery(qry);

        if(rs.next())
        {
            returnStr = rs.getString("email_address");
        }
        rs.close();
        st.close();
    }
    catch(Exception e)
    {
        // Any SQL failure is rethrown as OAException carrying only the message text.
        throw new OAException(e.getMessage());
    }
    finally
    {
        // Closing again after the normal close in the try block is allowed, and any error is
        // ignored.
        if (st != null)
        {
            try
            {
                st.close();
            }
            catch (SQLException sqle)
            {
            }
        }
        if (rs != null)
        {
            try
            {
                rs.close();
            }
            catch (SQLException sqle)
            {
            }
        }
    }
    return returnStr;

  } 



  /**
   * Result has the form "instance : request info : user name", for example "PROD : 12345 :
   * SYSADMIN".
   */
  public String getEmailSubject(String selectedReqInfo)
  {
    String qry2 = "select instance_name from  v$instance";
    String qry3 = "select user_name from fnd_user where user_id = fnd_global.user_id";
    Connection con;
    Statement st = null;
    ResultSet rs = null;
    String returnStr = null;

    con =  ((OADBTransactionImpl)getDBTransaction()).getJdbcConnection();
    try
    {
        st = con.createStatement();

        // If v$instance returns no row, returnStr stays null and the subject begins with "null".
        rs = st.executeQuery(qry2);

        if (rs.next())
        {
            returnStr = rs.getString("instance_name");
        }

        // The second query reuses the statement, which closes the first result set before opening
        // the new one.
        rs = st.executeQuery(qry3);

        if (rs.next())
        {
            // If no user row is found, the subject is only the instance name, without the request
            // info.
            returnStr = returnStr + " : " + selectedReqInfo +" : " + rs.getString("user_name");
        }

        rs.close();

        st.close();
    }
    catch(Exception e)
    {
        throw new OAException(e.getMessage());
    }
    finally
    {
        if (st != null)
        {
            try
            {
                st.close();
            }
            catch (SQLException sqle)
            {

            }
        }

        if (rs != null)
        {
            try
            {
                rs.close();
            }
            catch (SQLException sqle)
            {

            }
        }
    }

      return returnStr;
  }
}
