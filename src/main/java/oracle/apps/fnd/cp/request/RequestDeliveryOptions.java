/*
 * Reads the post-processing action rows of action types 7 and 8 for a request and keeps the ten
 * argument columns of each row as one array in a list. The two-argument constructor does all the
 * reading, and getDeliveryOptions returns that same list. An SQL failure is not thrown; its
 * message is written into the first array of the list.
 */
package oracle.apps.fnd.cp.request;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import oracle.apps.fnd.common.VersionInfo;
import oracle.jdbc.OraclePreparedStatement;

public class RequestDeliveryOptions 
{
  public static final String RCS_ID="$Header: RequestDeliveryOptions.java 120.0.12020000.2 2013/07/21 16:52:16 rdoe noship $";
  /**
   * Evaluated when the class initialises, so the version is recorded on first use of the class.
   */
  public  static final boolean RCS_ID_RECORDED = 
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.request" );

  /**
   * Zero-based positions inside each row array: Argument1 is at 0 and Argument10 is at 9.
   */
  public  final static int ARGUMENT1     =  0;
  public  final static int ARGUMENT2     =  1;
  public  final static int ARGUMENT3     =  2;
  public  final static int ARGUMENT4     =  3;
  public  final static int ARGUMENT5     =  4;
  public  final static int ARGUMENT6     =  5;
  public  final static int ARGUMENT7     =  6;
  public  final static int ARGUMENT8     =  7;
  public  final static int ARGUMENT9     =  8;
  public  final static int ARGUMENT10    =  9;

  /**
   * One Serializable[10] per row in result order, with each column's string or null. No ORDER BY
   * is used, so the row order is whatever the database returns.
   */
  ArrayList <Serializable[]> deliveryOptions = new ArrayList<Serializable[]>();
  
  public RequestDeliveryOptions()
  {

  }  
  
  public RequestDeliveryOptions(Connection connection, int requestId)
  {
    OraclePreparedStatement pstmt = null;
    ResultSet rs = null;
  
    /* 7, 8 - action type for delivery options set up */
    final String sql = 
        "Select  Argument1, "                           +
        " Argument2, Argument3, "                       +
        "  Argument4, "                                 +
        " Argument5, Argument6, "                       +
        "  Argument7, "                                 +
        " Argument8, Argument9, "                       +
        "  Argument10 "                                 +
        " FROM Fnd_Conc_PP_Actions " +
        " WHERE Concurrent_Request_ID = :1 " +
        " AND action_type in (7,8) ";

    try
    {
      pstmt = 
          (OraclePreparedStatement)connection.prepareStatement(sql);
      pstmt.setInt(1, requestId);
      rs = pstmt.executeQuery();
  
      int index = 0;
      while (rs.next()) 
      {
        // index always equals the list size here, so add(index, ...) appends.
        deliveryOptions.add(index, new Serializable[10]);
        deliveryOptions.get(index)[ARGUMENT1] = rs.getString("Argument1");
        deliveryOptions.get(index)[ARGUMENT2] = rs.getString("Argument2");
        deliveryOptions.get(index)[ARGUMENT3] = rs.getString("Argument3");
        deliveryOptions.get(index)[ARGUMENT4] = rs.getString("Argument4");
        deliveryOptions.get(index)[ARGUMENT5] = rs.getString("Argument5");
        deliveryOptions.get(index)[ARGUMENT6] = rs.getString("Argument6");
        deliveryOptions.get(index)[ARGUMENT7] = rs.getString("Argument7");
        deliveryOptions.get(index)[ARGUMENT8] = rs.getString("Argument8");
        deliveryOptions.get(index)[ARGUMENT9] = rs.getString("Argument9");
        deliveryOptions.get(index)[ARGUMENT10] = rs.getString("Argument10");
        index++;
      }
    }
    catch(SQLException sqlex)
    {
      // return exception info in the list instead
      // of throwing exception
      if (deliveryOptions.size() == 0)
        deliveryOptions.add(0, new String[1]);
      
      deliveryOptions.get(0)[0] = sqlex.getMessage();
    }
    finally
    {
      // Close errors are ignored, so the constructor never throws SQLException.
      if (pstmt != null) 
        try { pstmt.close(); } catch (SQLException e) { }
      if (rs != null) 
        try { rs.close(); } catch (SQLException e) { }
    }

  }

  public ArrayList<Serializable[]> getDeliveryOptions()
  {
     return deliveryOptions;
  }
}
