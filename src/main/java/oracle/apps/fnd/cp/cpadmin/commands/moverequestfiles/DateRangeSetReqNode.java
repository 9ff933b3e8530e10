/*
 * Interactive command that collects a file choice, a completion date window and a node name, then
 * runs FND_CONC_MAINTAIN.set_request_node with them in an anonymous PL/SQL block and reports the
 * count the procedure returns. Input comes from prompt methods inherited from BaseMoveReqFiles,
 * and each getter is read right after its prompt succeeds. A prompt returning false, or a null
 * connection, ends execute with false before the procedure is called. Execution, reading the OUT
 * count and the commit share one try block, and any exception there is shown to the user and
 * yields false.
 */
package oracle.apps.fnd.cp.cpadmin.commands.moverequestfiles;

import java.sql.Connection;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.SimpleDateFormat;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.cp.cpadmin.CPCommand;
import oracle.apps.fnd.cp.cpadmin.ui.CommandLineUI;
import oracle.apps.fnd.cp.util.CPDatabaseContext;
import oracle.jdbc.OracleCallableStatement;
import oracle.sql.DATE;

/**
 * This command sets the node for multiple requests within a completion date range
 * Only completed requests can have their node set
 */

public class DateRangeSetReqNode
        extends BaseMoveReqFiles
        implements CPCommand
{
    public static final String RCS_ID =
       "$Header: DateRangeSetReqNode.java 120.0.12020000.2 2015/01/23 19:33:49 devuser noship $" ;

    /**
     * Evaluated once when the class initializes, so the header string and package name are
     * recorded at load time; the call's boolean result is kept in this constant.
     */
    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(
            RCS_ID , "oracle.apps.fnd.cp.cpadmin.commands.moverequestfiles" ) ;

    public String getName()
    {
        return "Set node for multiple requests within date range" ;
    }

    public String getDescription()
    {
        return "Set node for multiple requests within date range to a different node" ;
    }

    public String getHelpText()
    {
        return "Changes the node for multiple requests\' logfile, \n" +
               "output file or both, based on a range of completion dates. \n" +
               "Updates the node only, does not change the file names. \n" +
               "Only updates completed requests.  Does not actually move \n" +
               "the files, only updates the node in the table.\n";
    }

    /**
     * The args array is not read; every input comes through ui, in the order file choice, minimum
     * date, maximum date, node.
     */
    public boolean execute( String              args[] ,
                            CPDatabaseContext   dbc    ,
                            CommandLineUI       ui     ) 
    {
        Timestamp       minCompldate    = null;
        int             compldateIndex  = 0;
        Timestamp       maxCompldate    = null;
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

        //prompt for min completion date, 
        if( !promptCompldate( ui , "minimum" ) ) return false;
        // getCompldate serves both bounds, so the minimum is copied into its own Timestamp before
        // the second prompt runs.
        minCompldate = new Timestamp(getCompldate());
        
        //prompt for max completion date, 
        if( !promptCompldate( ui , "maximum" ) ) return false;
        maxCompldate = new Timestamp( getCompldate() );

        //prompt for new node
        if( !promptNewnode( ui ) ) return false;
        newnode = getNewnode();

        // Used only for messages: day-month-year with a 24-hour clock, so a bound at 2:30 pm shows
        // its time as 14:30.
        SimpleDateFormat simpleDate =  new SimpleDateFormat("dd-MM-yyyy HH:mm");

        // print the result to screen
        ui.displayResult( "Running set node for requests completed " 
                          + simpleDate.format(minCompldate) 
                          + " through " 
                          + simpleDate.format(maxCompldate) 
                          + " to " + newnode ) ;

        // create the call to the procedure
        stmt =
          "Begin FND_CONC_MAINTAIN.set_request_node" +
          "(which=>:1," +
          "min_compldate=>:2, " +
          "max_compldate=>:3, " +
          "node=>:4, " +
          "updated=>:5); " +
          "end;" ;

        stmt1 = null;

        conn = dbc.getJDBCConnection() ;
        // A null connection returns false without any message to the user.
        if( conn == null ) return false;

        // execute the statement with the input parameters
        try
        {
            // The Oracle cast gives access to setDATE; placeholders :1 to :5 are bound by position
            // and map to which, min_compldate, max_compldate, node and updated.
            stmt1 = (OracleCallableStatement)conn.prepareCall( stmt );

            stmt1.setInt (1, which);
            // Each Timestamp becomes an oracle.sql.DATE, which keeps time only to the second, so
            // fractions of a second in the bounds are not sent.
            stmt1.setDATE(2, new DATE(minCompldate));
            stmt1.setDATE(3, new DATE(maxCompldate));
            stmt1.setString(4, newnode);
            // The OUT slot must be registered before execute, or getInt(5) has nothing to read.
            stmt1.registerOutParameter( 5 , Types.INTEGER ) ;

            stmt1.execute() ;       

            updated = stmt1.getInt(5) ;
            // The commit runs only after execute and the count read both succeed; an exception in
            // either skips it.
            conn.commit();

            stmt1.close() ;

        } catch( Exception e )
        {
            ui.displayResult("Exception setting node for requests completed " 
                          + simpleDate.format(minCompldate) 
                          + " through " 
                          + simpleDate.format(maxCompldate) 
                          + " to " + newnode ) ;
            ui.displayResult(e.toString()) ;
            return false ;
        }

        ui.displayResult( "Set node copmlete, " +
             String.valueOf(updated) + " requests updated." ) ;

        return true ;
    }

}
