/*
 * Loads the request set details row for an application name and a request set name. It throws an
 * OAException with an FND message when either argument is null or empty, or when no row matches.
 * It then reads the first row of the RSetPVO1 view object in the same application module. Only
 * when that row gives a positive ParentRequestId and a true COPY_SET_RENDER does it query the
 * parent request's recalc_parameters flag over the transaction's JDBC connection. That flag is
 * copied into RecalcParameters on the first details row.
 */
package oracle.apps.fnd.cp.rset.server;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.OAViewObjectException;
import oracle.apps.fnd.framework.server.OADBTransactionImpl;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.Row;
import oracle.jbo.domain.Number;

public class RSetDetailsVOImpl extends OAViewObjectImpl {
  public static final String RCS_ID =
    "$Header: RSetDetailsVOImpl.java 120.2.12020000.2 2014/01/17 22:08:31 lfoster ship $";
  /**
   * Evaluated once when the class is initialized, so recordClassVersion runs as a side effect of
   * loading the class.
   */
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.rset.server");

  /**This is the default constructor
   */
  public RSetDetailsVOImpl() {    super();  }

public void initQuery(String applName, String rsetName)
  {

    // If either argument is missing, throw error
    if((applName == null) || ("".equals(applName)) || (rsetName == null) || ("".equals(rsetName)))
    {
      throw new OAException("FND",
                            "SSWA_RSET BOTH ARGS REQUIRED");
    }

      // Resetting bind vars to null and passing the args
      this.setWhereClauseParams(null);
      // All bind values are cleared first so none from an earlier call survive; position 0 takes
      // the application name and position 1 the request set name.
      this.setWhereClauseParam(0, applName);
      this.setWhereClauseParam(1, rsetName);

      // Execute the query
      this.executeQuery();

      // If no row is found, throw error
      if(this.first() == null)
      {
         MessageToken[] tokens = {new MessageToken("APPL_NAME", applName),
                                  new MessageToken("RSET_NAME", rsetName)};
         throw new OAException("FND",
                               "SSWA_RSET INVALID RSET DETAILS",
                               tokens);
      }

      // If RSetPVO1 has no row, copySetRender stays false and parentRequestId stays 0, so the
      // recalc lookup below is skipped.
      RSetPVORowImpl pvoRow = (RSetPVORowImpl)getApplicationModule().findViewObject("RSetPVO1").first();
      Boolean copySetRender = false;
      int parentRequestId = 0;

      if(pvoRow != null)
      {
        copySetRender = (Boolean)pvoRow.getAttribute("COPY_SET_RENDER");
        Number t_parentRequestId = (Number)pvoRow.getAttribute("ParentRequestId");

        // A null ParentRequestId leaves 0, which fails the > 0 test; a value such as 12345 becomes
        // int 12345 and passes it.
        if(t_parentRequestId != null)
          parentRequestId = t_parentRequestId.intValue();
      }

      /* When there is a parent request and copying is enabled, read the
         parent request's recalc_parameters flag into the RecalcParameters
         attribute of the first row.
      */
      if((parentRequestId > 0) && (copySetRender))
      {
        Connection connection = ((OADBTransactionImpl)this.getDBTransaction()).getJdbcConnection();

        // nvl turns a null recalc_parameters into 'N'; if no request matches, recalcParameters
        // stays null and null is written to the row.
        String sql = "select nvl(recalc_parameters, 'N') " +
                     " from fnd_concurrent_requests " +
                     " where request_id = :1 ";

        PreparedStatement stmt = null;
        ResultSet rs = null;
        String recalcParameters = null;

        try
        {
            stmt = connection.prepareStatement(sql);
            stmt.setInt(1, parentRequestId);
            rs = stmt.executeQuery();

            if(rs.next())
            {
               recalcParameters = rs.getString(1);
            }

            // reset and get the new row out
            reset();
            // The earlier null check on first() showed the query returned a row, so first() after
            // reset() finds that row again.
            Row newVORow = this.first();
            newVORow.setAttribute("RecalcParameters", recalcParameters);

        }
        catch (SQLException sqle)
        {
                MessageToken[] tokens = {
                  new MessageToken("ERRNO", String.valueOf(sqle.getErrorCode())),
                  new MessageToken("REASON", sqle.getMessage()),
                  new MessageToken("ROUTINE", "initQuery")
                };
                // Database errors surface as a view object exception tied to RecalcParameters,
                // carrying the error code, message and routine name as tokens.
                throw new OAViewObjectException("FND",
                                                "SQL_PLSQL_ERROR",
                                                tokens,
                                                this,
                                                this.getCurrentRow(),
                                                this.findAttributeDef("RecalcParameters"));
        }
        finally
        {
           if(stmt != null)
           {
             // Close failures are swallowed so they cannot replace an exception already thrown
             // from the try block.
             try { stmt.close(); } catch(SQLException s) { /* do NOT throw exception */ }
           }
           if(rs != null)
           {
             try { rs.close(); } catch(SQLException s) { /* do NOT throw exception */ }
           }
        }
      }
  }
}
