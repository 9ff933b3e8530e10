/*
 * Interactive command that asks for a file choice, a minimum and maximum request id and a new
 * node, hands them to FND_CONC_MAINTAIN.set_request_node, and prints the updated count the
 * procedure returns. Each inherited prompt is followed at once by its getter. A prompt returning
 * false, or a null connection, ends execute with false before the procedure is called. Execution,
 * the OUT read and the commit sit in one try block, and any exception is displayed and turns into
 * false.
 */
package oracle.apps.fnd.cp.cpadmin.commands.moverequestfiles;

import java.sql.Connection;
import java.sql.Types;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.cp.cpadmin.CPCommand;
import oracle.apps.fnd.cp.cpadmin.ui.CommandLineUI;
import oracle.apps.fnd.cp.util.CPDatabaseContext;
import oracle.jdbc.OracleCallableStatement;

/**
 * This command sets the node for multiple requests within a requestId range
 * Only completed requests can have their node set
 */

public class IdRangeSetReqNode
        extends BaseMoveReqFiles
        implements CPCommand
{
    public static final String RCS_ID =
       "$Header: IdRangeSetReqNode.java 120.0.12020000.2 2015/01/23 19:37:56 devuser noship $" ;

    /**
     * Evaluated at class initialization, recording the header string under this package name.
     */
    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(
            RCS_ID , "oracle.apps.fnd.cp.cpadmin.commands.moverequestfiles" ) ;

    public String getName()
    {
        return "Set node for multiple requests within request id range" ;
    }

    public String getDescription()
    {
        return "Set node for multiple requests within request id range to a different node" ;
    }

    public String getHelpText()
    {
        return "Changes the node for multiple requests\' logfile, \n" +
               "output file or both, based on a range of request id's. \n" +
               "Updates the node only, does not change the file names. \n" +
               "Only updates completed requests.  Does not actually move \n" +
               "the files, only updates the node in the table.\n";
    }

    public boolean execute( String              args[] ,
                            CPDatabaseContext   dbc    ,
                            CommandLineUI       ui     ) 
    {

        int             minReqid        = 0;
        int             maxReqid        = 0;
        Object          result          = null;
        String          stmt            = null;
        OracleCallableStatement stmt1   = null;
        Connection      conn            = null;
        String          newnode         = null;
        int             whichIdx        = 0;
        int             which           = 0;
        int             updated         = 0;

        //prompt for which files and proceed accordingly
        if( !promptWhich( ui ) ) return false;
        which = getWhich();

        //prompt for min request id, 
        if( !promptReqid( ui , "minimum" ) ) return false;
        // Both bounds come from getReqid, so the minimum is copied out before the maximum prompt
        // runs.
        minReqid = getReqid();

        //prompt for max request id, 
        if( !promptReqid( ui , "maximum" ) ) return false;
        maxReqid = getReqid();

        //prompt for new node
        if( !promptNewnode( ui ) ) return false;
        newnode = getNewnode();

        // print the result to screen
        ui.displayResult( "Running set node for requests between " + 
                          minReqid + " and " + maxReqid + " to " + newnode ) ;

        // create the call to the procedure
        stmt =
          "Begin FND_CONC_MAINTAIN.set_request_node" +
          "(which=>:1," +
          "min_reqid=>:2, " +
          "max_reqid=>:3, " +
          "node=>:4, " +
          "updated=>:5); " +
          "end;" ;

        stmt1 = null;

        conn = dbc.getJDBCConnection() ;
        // A null connection returns false with no message shown.
        if( conn == null ) return false;

        // execute the statement with the input parameters
        try
        {
            // Same procedure the date-range node command calls, but the named arguments min_reqid
            // and max_reqid select requests by id; :1 to :5 map to which, min_reqid, max_reqid,
            // node and updated.
            stmt1 = (OracleCallableStatement)conn.prepareCall( stmt );

            stmt1.setInt   (1, which);
            stmt1.setInt   (2, minReqid);
            stmt1.setInt   (3, maxReqid);
            stmt1.setString(4, newnode);
            // The OUT count must be registered before execute so getInt(5) can read it.
            stmt1.registerOutParameter( 5 , Types.INTEGER ) ;

            stmt1.execute() ;       

            updated = stmt1.getInt(5) ;
            // Commit happens only after execute and the count read succeed; an exception skips it.
            conn.commit();

            stmt1.close() ;

        } catch( Exception e )
        {
            // The failure message names the id range and target node before the exception text.
            ui.displayResult("Exception setting node for requests between " + 
                          minReqid + " and " + maxReqid + " to " + newnode ) ;
            ui.displayResult(e.toString()) ;
            return false ;
        }

        ui.displayResult( "Set node complete, " +
             String.valueOf(updated) + " requests updated." ) ;

        return true ;
    }

}
