/*
 * Interactive command that asks for one request id and two new names, one for the logfile and one
 * for the outfile, then passes them to FND_CONC_MAINTAIN.set_request_files and prints the count it
 * returns. No file choice is prompted for or sent; the two names go to the procedure directly. A
 * prompt returning false, or a null connection, ends execute with false before the procedure is
 * called. Execution, the OUT read and the commit share one try block, and any exception is shown
 * and yields false.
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
 * This command set logfile and/or outfile name for a single request
 * Only completed requests can have files set
 */

public class SingleSetReqFiles
        extends BaseMoveReqFiles
        implements CPCommand
{
    public static final String RCS_ID =
       "$Header: SingleSetReqFiles.java 120.0.12020000.2 2015/01/23 19:40:31 devuser noship $" ;

    /**
     * Evaluated at class initialization, recording the header string under this package name.
     */
    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(
            RCS_ID , "oracle.apps.fnd.cp.cpadmin.commands.moverequestfiles" ) ;

    public String getName()
    {
        return "Set new filenames for a single request" ;
    }

    public String getDescription()
    {
        return "Set new filenames for a single request to a new complete path & filename" ;
    }

    public String getHelpText()
    {
        return "Changes the location of a single request\'s logfile, \n" +
               "output file or both.  Sets the filename to the passed-in \n" +
               "value, which should be a complete path and filename.  Only \n" +
               "updates completed requests.  Does not actually move the \n" +
               "files, only updates the locations in the table.\n";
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
        String          newLogname      = null;
        String          newOutname      = null;
        int             whichIdx        = 0;
        int             which           = 0;
        int             updated         = 0;

        //prompt for request id, 
        if( !promptReqid( ui , "single" ) ) return false;
        // With no file-choice prompt, the request id is the first input gathered.
        reqid = getReqid();

        //prompt for new logfile name
        if( !promptNewname( ui, "logfile" ) ) return false;
        newLogname = getNewname();

        //prompt for new outfile name
        if( !promptNewname( ui, "outfile" ) ) return false;
        // getNewname serves both names, so the logfile name is copied out before the outfile
        // prompt runs.
        newOutname= getNewname();

        // print the result to screen
        ui.displayResult( "Running set files for request " + reqid + " to: \n" +
                          ( newLogname != null ? ("logfile = " + newLogname + "\n" ) : "" ) +
                          ( newOutname != null ? ("outfile = " + newOutname + "\n" ) : "" ) ) ;

        // create the call to the procedure
        stmt =
          "Begin FND_CONC_MAINTAIN.set_request_files" +
          "(reqid=>:1, " +
          "logfile=>:2, " +
          "outfile=>:3, " +
          "updated=>:4); " +
          "end;" ;

        stmt1 = null;

        conn = dbc.getJDBCConnection() ;
        // A null connection returns false with no message shown.
        if( conn == null ) return false;

        // execute the statement with the input parameters
        try
        {
            // Placeholders bind by position to reqid, logfile, outfile and updated; there is no
            // which argument in this call.
            stmt1 = (OracleCallableStatement)conn.prepareCall( stmt );

            stmt1.setInt(1, reqid);
            // A null name is still bound and passed as given; only the messages leave it out, so
            // request 42 with logfile /a/b.log and a null outfile prints "Running set files for
            // request 42 to:" followed by "logfile = /a/b.log".
            stmt1.setString(2, newLogname);
            stmt1.setString(3, newOutname);
            // Slot 4 must be registered before execute so getInt(4) can read the count.
            stmt1.registerOutParameter( 4 , Types.INTEGER ) ;

            stmt1.execute() ;       

            updated = stmt1.getInt(4) ;
            // Commit runs only after execute and the count read succeed; an exception skips it.
            conn.commit();

            stmt1.close() ;

        } catch( Exception e )
        {
            // The failure message lists the same non-null names as the start message, then the
            // exception text follows.
            ui.displayResult("Exception setting files for request " + reqid +
                             " to: \n" + 
                             ( newLogname != null ? ("logfile = " + newLogname + "\n" ) : "" ) +
                             ( newOutname != null ? ("outfile = " + newOutname + "\n" ) : "" ) ) ;

            ui.displayResult(e.toString()) ;
            return false ;
        }

        ui.displayResult( "Set files complete, " +
             String.valueOf(updated) + " requests updated." ) ;

        return true ;
    }

}
