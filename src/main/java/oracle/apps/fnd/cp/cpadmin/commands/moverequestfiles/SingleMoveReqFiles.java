/*
 * Interactive command that asks for a file choice, one request id and a new directory, passes them
 * to FND_CONC_MAINTAIN.move_request_files, and prints the count the procedure returns. Each
 * inherited prompt is followed at once by its getter, and a prompt returning false or a null
 * connection ends execute with false before the procedure is called. Execution, the OUT read and
 * the commit share one try block; any exception is shown and yields false.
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
 * This command moves files for a single request
 * Only completed requests can have files moved
 */

public class SingleMoveReqFiles
        extends BaseMoveReqFiles
        implements CPCommand
{
    public static final String RCS_ID =
       "$Header: SingleMoveReqFiles.java 120.0.12020000.2 2015/01/23 19:39:16 devuser noship $" ;

    /**
     * Evaluated at class initialization, recording the header string under this package name.
     */
    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(
            RCS_ID , "oracle.apps.fnd.cp.cpadmin.commands.moverequestfiles" ) ;

    public String getName()
    {
        return "Move files for a single request" ;
    }

    public String getDescription()
    {
        return "Move files for a single request to a different directory" ;
    }

    public String getHelpText()
    {
        return "Changes the location of a single request\'s logfile, \n" +
               "output file or both.  Updates the directory only, does \n" +
               "not change the file names.  Only updates completed \n" +
               "requests.  Does not actually move the files, only \n" +
               "updates the locations in the table.\n";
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
        String          newdir          = null;
        int             whichIdx        = 0;
        int             which           = 0;
        int             updated         = 0;

        //prompt for which files and proceed accordingly
        if( !promptWhich( ui ) ) return false;
        which = getWhich();

        //prompt for request id, 
        if( !promptReqid( ui , "single" ) ) return false;
        // promptReqid is given "single" here rather than a bound name, and the one id it stores is
        // read straight away.
        reqid = getReqid();

        //prompt for new directory
        if( !promptNewdir( ui ) ) return false;
        newdir = getNewdir();

        // print the result to screen
        ui.displayResult( "Running move files for a request " + reqid ) ;

        // create the call to the procedure
        stmt =
          "Begin FND_CONC_MAINTAIN.move_request_files" +
          "(which=>:1," +
          "reqid=>:2, " +
          "directory=>:3, " +
          "updated=>:4); " +
          "end;" ;

        stmt1 = null;

        conn = dbc.getJDBCConnection() ;
        // A null connection returns false with no message shown.
        if( conn == null ) return false;

        // execute the statement with the input parameters
        try
        {
            // Only four placeholders, bound to which, reqid, directory and updated, so the OUT
            // count sits in slot 4 rather than 5 as in the range commands.
            stmt1 = (OracleCallableStatement)conn.prepareCall( stmt );

            stmt1.setInt (1, which);
            stmt1.setInt (2, reqid);
            stmt1.setString(3, newdir);
            // Registering slot 4 before execute is what lets getInt(4) read the count afterwards.
            stmt1.registerOutParameter( 4 , Types.INTEGER ) ;

            stmt1.execute() ;       

            updated = stmt1.getInt(4) ;
            // Commit follows only a successful execute and count read; an exception skips it.
            conn.commit();

            stmt1.close() ;

        } catch( Exception e )
        {
            // Unlike the start message, the failure message also names the target directory.
            ui.displayResult("Exception moving files for request " + reqid +
                             " to " + newdir ) ;
            ui.displayResult(e.toString()) ;
            return false ;
        }

        ui.displayResult( "Move files complete, " +
             String.valueOf(updated) + " requests updated." ) ;

        return true ;
    }

}
