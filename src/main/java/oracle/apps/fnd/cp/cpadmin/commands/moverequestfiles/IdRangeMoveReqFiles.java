/*
 * Interactive command that asks for a file choice, a minimum and maximum request id and a new
 * directory, passes them to FND_CONC_MAINTAIN.move_request_files, and prints how many requests the
 * procedure reports as updated. Each inherited prompt is followed at once by its getter. A prompt
 * returning false, or a null connection, ends execute with false before the procedure is called.
 * The call, the OUT read and the commit share one try block, and any exception is shown and yields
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
 * This command moves files for multiple requests within ID range
 * Only completed requests can have files moved
 */

public class IdRangeMoveReqFiles
        extends BaseMoveReqFiles
        implements CPCommand
{
    public static final String RCS_ID =
       "$Header: IdRangeMoveReqFiles.java 120.0.12020000.2 2015/01/23 19:35:08 devuser noship $" ;

    /**
     * Evaluated at class initialization, recording the header string under this package name.
     */
    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(
            RCS_ID , "oracle.apps.fnd.cp.cpadmin.commands.moverequestfiles" ) ;

    public String getName()
    {
        return "Move files for multiple requests within request id range" ;
    }

    public String getDescription()
    {
        return "Move files for multiple requests within request id range to a different directory" ;
    }

    public String getHelpText()
    {
        return "Changes the location for multiple requests\' logfile, \n" +
               "output file or both, based on a range of request id's. \n" +
               "Updates the directory only, does not change the file names. \n" +
               "Only updates completed requests.  Does not actually move \n" +
               "the files, only updates the locations in the table.\n";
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
        String          newdir          = null;
        int             whichIdx        = 0;
        int             which           = 0;
        int             updated         = 0;

        //prompt for which files and proceed accordingly
        if( !promptWhich( ui ) ) return false;
        which = getWhich();

        //prompt for min request id, 
        if( !promptReqid( ui , "minimum" ) ) return false;
        // Both bounds come from getReqid, so the minimum is copied into a local before the maximum
        // prompt runs.
        minReqid = getReqid();

        //prompt for max request id, 
        if( !promptReqid( ui , "maximum" ) ) return false;
        maxReqid = getReqid();

        //prompt for new directory
        if( !promptNewdir( ui ) ) return false;
        newdir = getNewdir();

        // print the result to screen
        ui.displayResult( "Running move files for requests between " + 
                          minReqid + " and " + maxReqid + " to " + newdir ) ;

        // create the call to the procedure
        stmt =
          "Begin FND_CONC_MAINTAIN.move_request_files" +
          "(which=>:1," +
          "min_reqid=>:2, " +
          "max_reqid=>:3, " +
          "directory=>:4, " +
          "updated=>:5); " +
          "end;" ;

        stmt1 = null;

        conn = dbc.getJDBCConnection() ;
        // A null connection returns false without any message to the user.
        if( conn == null ) return false;

        // execute the statement with the input parameters
        try
        {
            // Placeholders :1 to :5 bind by position to the named arguments which, min_reqid,
            // max_reqid, directory and updated.
            stmt1 = (OracleCallableStatement)conn.prepareCall( stmt );

            stmt1.setInt (1, which);
            stmt1.setInt (2, minReqid);
            // The ids are sent as entered; their order is not checked here, so what a reversed
            // range yields is decided by the procedure.
            stmt1.setInt (3, maxReqid);
            stmt1.setString(4, newdir);
            // Registering the OUT count before execute is what lets getInt(5) read it afterwards.
            stmt1.registerOutParameter( 5 , Types.INTEGER ) ;

            stmt1.execute() ;       

            updated = stmt1.getInt(5) ;
            // Commit follows only a successful execute and count read; on an exception this method
            // commits nothing.
            conn.commit();

            stmt1.close() ;

        } catch( Exception e )
        {
            // The failure message names the id range and directory, then the exception text
            // follows.
            ui.displayResult("Exception moving files for requests between " + 
                          minReqid + " and " + maxReqid + " to " + newdir ) ;
            ui.displayResult(e.toString()) ;
            return false ;
        }

        ui.displayResult( "Move files complete, " +
             String.valueOf(updated) + " requests updated." ) ;

        return true ;
    }

}
