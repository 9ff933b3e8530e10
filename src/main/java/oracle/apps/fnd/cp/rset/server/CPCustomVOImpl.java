/*
 * Builds custom delivery rows for request set programs, one at a time. insertData resolves the
 * delivery's display name from its id with a JDBC query on the view object's own transaction
 * connection, then fills and inserts the row. handleInsertRow appends a row that has no delivery
 * name. Errors during the name lookup surface as OAException.
 */
package oracle.apps.fnd.cp.rset.server;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OADBTransactionImpl;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.domain.Number;

/**
 * Implementation of the view object CPCustomVO.
 */
public class CPCustomVOImpl extends OAViewObjectImpl {
  public static final String RCS_ID =
    "$Header: CPCustomVOImpl.java 120.0 2011/04/01 10:16:34 rsmith noship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID,
                                   "%packagename%");


  public void handleInsertRow(Number requestSetProgramId,
                                       String userProgName,
                                       String stageName) {
    CPCustomVORowImpl r =
      (CPCustomVORowImpl)this.createRow();

    r.setRequestSetProgramId(requestSetProgramId);
    r.setUserProgName(userProgName);
    r.setStageName(stageName);

    // Moving past the last row makes insertRow append the new row at the end of the row set.
    this.last();
    this.next();
    this.insertRow(r);
  }

  public void insertData(String customDeliveryId,
                                       Number requestSetProgramId,
                                       String userProgName,
                                       String stageName) {
    CPCustomVORowImpl row =
      (CPCustomVORowImpl)createRow();
      // The lookup runs before insertRow, so a failed lookup throws and no row is inserted.
      row.setCustomDeliveryName(getCustomDeliveryName(customDeliveryId));
      row.setRequestSetProgramId(requestSetProgramId);
      row.setUserProgName(userProgName);
      row.setStageName(stageName);
    insertRow(row);
  }


  /**
   * Returns the delivery_name for the numeric id, or null when no row matches. A non-numeric id
   * such as "12a" makes parseInt throw. That exception, like any SQL error, is rethrown as an
   * OAException carrying the same message.
   */
  public String getCustomDeliveryName(String deliveryId)
  {

    String customDeliveryNameQuery = "select delivery_name from FND_CP_DELIVERY_OPTIONS "+
        "where delivery_id = :1";

    Connection conn =
      ((OADBTransactionImpl)getDBTransaction()).getJdbcConnection();
    PreparedStatement stmt = null;
    ResultSet rs = null;
    String customDeliveryName = null;

    try{
      stmt=conn.prepareStatement(customDeliveryNameQuery);
      stmt.setInt(1, Integer.parseInt(deliveryId));
      rs = stmt.executeQuery();
      if(rs.next())
       {
          customDeliveryName = rs.getString("delivery_name");
        }
      rs.close();
      stmt.close();

      return customDeliveryName;

    }
    catch(Exception exception){
      throw new OAException (exception.getMessage());

    }finally{
      // This block runs on both success and failure. After success, both objects were already
      // closed, and under JDBC closing them again has no effect.
      if(stmt != null)
      {
       try{
           stmt.close();
       }
       catch(SQLException exception){

       }
      }
      if(rs != null)
      {
        try{
            rs.close();
        }
        catch(SQLException exception){

        }

       }
  }

  }
}
