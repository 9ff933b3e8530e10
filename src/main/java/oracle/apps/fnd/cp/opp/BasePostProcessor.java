/*
 * Provides the shared base for post-processors. It holds the PostProcessingAction given through
 * setAction, whose action type and sequence, together with a request id, select one row in
 * fnd_conc_pp_actions. Subclasses override process, which here only throws, and call
 * setActionCompleted to flag that row done or setResponse to store result text on it. setAction
 * must come before either helper, since both read _action.
 */
package oracle.apps.fnd.cp.opp;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.cp.util.CPLog;
import oracle.jdbc.OracleCallableStatement;

/**
 * Base class which any PostProcessor implementation
 * should inherit from
 */
public abstract class BasePostProcessor implements RequestPostProcessor
{
    /**
     * Identifies which action row of the request this processor works on; both update helpers bind
     * its action_type and sequence.
     */
    protected PostProcessingAction _action;
    
    public static final String  RCS_ID = "$Header: BasePostProcessor.java 120.2 2012/01/11 17:27:44 pferguso ship $";
    public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.opp");
  
    public void setAction(PostProcessingAction action) 
    {
        _action = action;
    }
    
    /**
     * Default that refuses to run, so a subclass that does work must override it.
     */
    public void process(OPPRequest request, Connection conn) 
        throws PostProcessorException 
    {
        throw new PostProcessorException("Unimplemented Operation");
    }
    
    /**
     * A null connection makes this a no-op, and SQL errors propagate to the caller, unlike in
     * setResponse. Close errors in finally are swallowed so they cannot replace the original
     * failure.
     */
    protected void setActionCompleted(Connection conn, long reqId) 
        throws SQLException
    {            
        String sql = 
            "update fnd_conc_pp_actions " +
            "set completed = 'Y' " +
            "where concurrent_request_id = :1 " +
            "and action_type = :2 " +
            "and sequence = :3";
        OracleCallableStatement stmt = null;
        if (conn==null)
            return;
        try
        {
            stmt = (OracleCallableStatement)conn.prepareCall(sql);
            stmt.setLong(1, reqId);
            stmt.setInt(2, _action.action_type);
            stmt.setInt(3, _action.sequence);
            stmt.execute();
        }
        finally
        {
            try
            {
                if (stmt!=null)
                stmt.close();
            }
            catch (Exception e) {}
        }
    }

    /**
     * A null response or a null connection makes this a no-op; SQL errors are only logged, so a
     * failed write never stops the caller.
     */
    public void setResponse(OPPRequest req, Connection conn, 
                            String response) 
    {
        if (response == null)
            return;
        String sql = 
            "update fnd_conc_pp_actions " +
            "set publisher_return_results = :1 " +
            "where concurrent_request_id = :2 " +
            "and action_type = :3 " +
            "and sequence = :4";
        OracleCallableStatement stmt = null;
        // Responses longer than 4000 characters are cut, so a 4500-character response is stored as
        // its first 4000 characters.
        if (response.length() > 4000 )
            response = response.substring(0, 4000);
        if (conn==null)
            return;
        try
        {
            stmt = (OracleCallableStatement)conn.prepareCall(sql);
            stmt.setString(1,response);
            stmt.setLong(2, req.req_id);
            stmt.setInt(3, _action.action_type);
            stmt.setInt(4, _action.sequence);
            stmt.execute();
        }
        catch (SQLException e)
        {
            CPLog.logException(e);
        }
        finally
        {
            try
            {
                if (stmt!=null)
                    stmt.close();
            }
            catch (Exception e)
            {
            }
        }
    }
}
