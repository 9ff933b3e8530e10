/*
 * A view object with one delivery row, which insertData fills with a sender address and a subject.
 * Each value comes from a helper that queries the transaction's JDBC connection for the session
 * user. Any failure in a helper is rethrown as an OAException that carries only the original
 * message.
 */
package oracle.apps.fnd.cp.viewreq.server;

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
 ** This implementation is used to provide E-Mail printer specific information
 ** This public VewObject implementation file provides method to insert data
 ** E-Mail printer.
 **/


public class CPEmailDeliveryVOImpl extends OAViewObjectImpl
{
  public static final String RCS_ID = "$Header: CPEmailDeliveryVOImpl.java 120.0 2011/03/06 06:43:22 devuser2 noship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

  public CPEmailDeliveryVOImpl()
  {
  }

  /**
   * This function populates the view object with the default value for E-Mail printer delivery method
   * @param input text placed in the middle of the subject
   */

  public void insertData(String input)
  {
   // first() gives null when the view object has no rows; that case creates and inserts a row,
   // otherwise the existing first row is overwritten.
   OAViewRowImpl currentRow = (OAViewRowImpl)first();
   String strFromAddr = getUserEmailId();
   String strSubject  = getEmailSubject(input);
   if(currentRow != null)
   {
     currentRow.setAttribute("FromRecipients",strFromAddr);
     currentRow.setAttribute("Subject",strSubject);
   }
   else
   {
   currentRow = (OAViewRowImpl)this.createRow();
   currentRow.setAttribute("FromRecipients",strFromAddr);
   currentRow.setAttribute("Subject",strSubject);
   insertRow(currentRow);
   }

  }


  public String getUserEmailId()
  {
    // fnd_global.user_id resolves, inside the database session, to the current user's id.
    String emailIdQuery = "select email_address from fnd_user where user_id = fnd_global.user_id";
    Connection con = ((OADBTransactionImpl)getDBTransaction()).getJdbcConnection();
    Statement stmt = null;
    ResultSet rs = null;
    String strEmailId = null;

    try
    {
      stmt = con.createStatement();
      rs = stmt.executeQuery(emailIdQuery);
      // If the user has no row, null is returned and becomes the FromRecipients value.
      if (rs.next())
       {
        strEmailId = rs.getString("email_address");
       }

      rs.close();
      stmt.close();
    }
    catch ( Exception e )
    {
     throw new OAException(e.getMessage());
    }
    finally
    {
      // Closes again after the try block already did; closing an already-closed JDBC object does
      // nothing.
      if (stmt != null)
      {
        try
        {
          stmt.close();
        }
        catch (SQLException e)
        {
        }
      }
      if (rs != null)
      {
        try
        {
          rs.close();
        }
        catch (SQLException e)
        {
        }
      }
    }
    return strEmailId;
 }

  public String getEmailSubject(String type)
  {
   // The instance name becomes the first part of the subject.
   String emailIdQuery = "select instance_name from  v$instance";
   String emailIdQuery1 = "select user_name from fnd_user where user_id = fnd_global.user_id";
   Connection con = ((OADBTransactionImpl)getDBTransaction()).getJdbcConnection();
   Statement stmt = null;
   ResultSet rs = null;
   String strEmailId = null;

   try
   {
    stmt = con.createStatement();
    rs = stmt.executeQuery(emailIdQuery);
    if (rs.next())
    {
     strEmailId = rs.getString("instance_name");
    }
    // Running a second query on the same Statement closes its previous ResultSet.
    rs = stmt.executeQuery(emailIdQuery1);
    if (rs.next())
    {
     // For example, instance "INST1", type "Output" and user "USER1" give "INST1 : Output :
     // USER1". If the instance query returned no row, the text starts with "null". If this query
     // returns no row, the subject is just the instance name.
     strEmailId = strEmailId + " : " + type + " : " + rs.getString("user_name");
    }
    rs.close();
    stmt.close();
   }
   catch ( Exception e )
   {
    throw new OAException(e.getMessage());
   }
   finally
   {
   if (stmt != null)
   {
   try
   {
   stmt.close();
   }
   catch (SQLException e)
   {
   }
   }
   if (rs != null)
   {
   try
   {
   rs.close();
   }
   catch (SQLException e)
   {
   }
   }
   }
   return strEmailId;
  }
}
