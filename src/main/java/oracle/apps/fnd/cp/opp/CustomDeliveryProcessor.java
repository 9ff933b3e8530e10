/*
 * Delivers a finished output file by running an external command. The command text is read from
 * fnd_cp_delivery_commands using the delivery id in the action's second argument, and its
 * placeholders are filled. It is then submitted as an external delivery request from
 * oracle.apps.xdo.delivery, with a response listener. A missing command is logged and delivery is
 * skipped without error, while other failures are wrapped in PostProcessorException.
 */
package oracle.apps.fnd.cp.opp;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.apps.fnd.common.AppsContext;
import oracle.apps.fnd.common.Message;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.cp.util.CPLog;
import oracle.apps.xdo.delivery.DeliveryManager;
import oracle.apps.xdo.delivery.DeliveryRequest;
import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleResultSet;

/**
 * A generic delivery processor. This processor takes a row
 * from FND_CP_DELIVERY_COMMANDS and creates a command line 
 * from it.
 */
public class CustomDeliveryProcessor extends DeliveryProcessor
{
    
    public static final String  RCS_ID = "$Header: CustomDeliveryProcessor.java 120.1 2011/12/23 17:52:12 pferguso ship $";
    public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.opp");

    
    /**
     * Used as a regex by replaceAll, so its braces are escaped; FILE_PLACEHOLDER is matched
     * literally by indexOf and needs no escaping.
     */
    private final static String REQID_PLACEHOLDER = "\\{reqid\\}";
    private final static String FILE_PLACEHOLDER = "{file}";
    
    protected void deliver(OPPRequest req, AppsContext ctx, 
                         String filename, String contentType) 
        throws PostProcessorException
    {
        try 
        {
            Message msg = new oracle.apps.fnd.common.Message("FND", "CONC-OPP-CUSTOM BEGIN");           
            msg.setToken("REQID", Long.toString(req.req_id), false);
            CPLog.logMessage(msg);
            DeliveryManager manager = new DeliveryManager();
            DeliveryRequest delRequest = 
                manager.createRequest("external");
            // The second action argument holds the delivery id that selects the command row.
            String args = getCommand(ctx, _action.args[1]);
            if (args==null)
            {
                CPLog.log("Unable to find external command to run");
                return;
            }
            // Every {reqid} is replaced, so "lp -t {reqid}" for request 42 becomes "lp -t 42"; a
            // command with no {file} then gets " {file}" appended, giving "lp -t 42 {file}".
            args = args.replaceAll(REQID_PLACEHOLDER, Long.toString(req.req_id));
            if (args.indexOf(FILE_PLACEHOLDER)==-1)
               args = args + " " + FILE_PLACEHOLDER; 
            delRequest.addProperty("EXTERNAL_DELIVERY_COMMAND:String", args);
            delRequest.setDocument(filename);
            CPLog.log("Running command: " + args);
            delRequest.submit(new OPPDeliveryResponseListener(req, this, "C"));
        }
        catch (Exception e)
        {
            throw new PostProcessorException(e);
        }
    }

    /**
     * Returns null when the connection is null or on SQL error. A cmdid that is not a number
     * throws NumberFormatException, which is not caught here and reaches the catch in deliver. The
     * connection taken from ctx is released in finally on every path.
     */
    private String getCommand(AppsContext ctx, String cmdid)
    {
        OraclePreparedStatement stmt = null;
        OracleResultSet rs = null;
        String sql = 
            "select command " + 
            " from fnd_cp_delivery_commands " + 
            " where delivery_id = :1";
        try
        {
            Connection conn = ctx.getJDBCConnection();
            if (conn == null)
                return null;
            stmt = (OraclePreparedStatement)conn.prepareStatement(sql);
            stmt.setLong(1, Long.parseLong(cmdid));
            rs = (OracleResultSet)stmt.executeQuery();
            rs.next();
            return rs.getString(1);
        }
        catch (SQLException e)
        {
            CPLog.logException(e);
            return null;
        }
        finally
        {
            if (stmt != null)
                try { stmt.close(); } catch (Exception e) {}
            if (rs != null)
                try { rs.close(); } catch (Exception e) {}
            ctx.releaseJDBCConnection();
        }
    }
}
