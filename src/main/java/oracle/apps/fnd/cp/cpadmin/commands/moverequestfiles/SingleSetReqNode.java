/*
 * Interactive command that asks for a file choice, one request id and a new node, hands them to
 * FND_CONC_MAINTAIN.set_request_node, and prints the count the procedure returns. Each inherited
 * prompt is followed at once by its getter, and a prompt returning false or a null connection ends
 * execute with false before the procedure is called. Execution, the OUT read and the commit share
 * one try block; any exception is displayed and yields false.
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
 * This command sets node for a single request
 * Only completed requests can have their node set
 */

public class SingleSetReqNode
        extends BaseMoveReqFiles
        implements CPCommand
{
    public static final String RCS_ID =
       "$Header: SingleSetReqNode.java 120.0.12020000.2 2015/01/23 19:41:43 devuser noship $" ;

    /**
     * Evaluated at class initialization, recording the header string under this package name.
     */
    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(
            RCS_ID , "oracle.apps.fnd.cp.cpadmin.commands.moverequestfiles" ) ;

    public String getName()
    {
        return "Set node for a single request" ;
    }

    public String getDescription()
    {
        return "Set node for a single request to a different node" ;
    }

    public String getHelpText()
    {
        return "Changes the node of a single request\'s logfile, \n" +
               "output file or both.  Updates the node only, and \n" +
               "only for completed requests. Does not actually move \n" +
               "the files, only updates the locations in the table.\n";
    }

    public boolean execute( String              args[] ,
                            CPDatabaseContext   dbc    ,
                            CommandLineUI       ui     ) 
    {

        int             reqid           = 0;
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

        //prompt for request id, 
        if( !promptReqid( ui , "single" ) ) return false;
        // promptReqid is given "single" here, and the one id it stores is read right after.
        reqid = getReqid();

        //prompt for new node
        if( !promptNewnode( ui ) ) return false;
        newnode = getNewnode();

        // print the result to screen
        ui.displayResult( "Running set node for a request " + reqid + " to " + newnode ) ;

        // create the call to the procedure
        stmt =
          "Begin FND_CONC_MAINTAIN.set_request_node" +
          "(which=>:1," +
          "reqid=>:2, " +
          "node=>:3, " +
          "updated=>:4); " +
          "end;" ;

        stmt1 = null;

        conn = dbc.getJDBCConnection() ;
        // A null connection returns false with no message shown.
        if( conn == null ) return false;

        // execute the statement with the input parameters
        try
        {
            // Same procedure as the range node commands, but with the single reqid argument; the
            // four placeholders map to which, reqid, node and updated.
            stmt1 = (OracleCallableStatement)conn.prepareCall( stmt );

            stmt1.setInt   (1, which);
            stmt1.setInt   (2, reqid);
            stmt1.setString(3, newnode);
            // Registering slot 4 before execute lets getInt(4) read the count afterwards.
            stmt1.registerOutParameter( 4 , Types.INTEGER ) ;

            stmt1.execute() ;       

            updated = stmt1.getInt(4) ;
            // Commit follows only a successful execute and count read; an exception skips it.
            conn.commit();

            stmt1.close() ;

        } catch( Exception e )
        {
            // The failure message names the request id and target node before the exception text.
            ui.displayResult("Exception setting node for request " + reqid +
                             " to " + newnode ) ;
            ui.displayResult(e.toString()) ;
            return false ;
        }

        ui.displayResult( "Set node complete, " +
             String.valueOf(updated) + " requests updated." ) ;

        return true ;
    }

}
