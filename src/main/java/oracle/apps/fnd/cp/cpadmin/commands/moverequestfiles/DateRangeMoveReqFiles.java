/*
 * Moves the recorded log and/or output file locations for all requests whose completion dates fall
 * in a user-given range to a new directory. It uses the prompts inherited from BaseMoveReqFiles to
 * collect which files, a minimum date, a maximum date and the directory, in that order. It then
 * passes them to the PL/SQL procedure FND_CONC_MAINTAIN.move_request_files, commits, and reports
 * how many requests it updated.
 */
package oracle.apps.fnd.cp.cpadmin.commands.moverequestfiles;

import java.sql.Connection;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.cp.cpadmin.CPCommand;
import oracle.apps.fnd.cp.cpadmin.ui.CommandLineUI;
import oracle.apps.fnd.cp.util.CPDatabaseContext;
import oracle.jdbc.OracleCallableStatement;
import oracle.sql.DATE;

public class DateRangeMoveReqFiles 
	extends BaseMoveReqFiles
	implements CPCommand
{
	
    public static final String RCS_ID = "$Header: DateRangeMoveReqFiles.java 120.1.12020000.2 2015/01/23 19:29:24 tlambert noship $";
    public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.cpadmin.commands.moverequestfiles");

	public DateRangeMoveReqFiles()
	{
	}

	/**
	 * Returns the name of the command
	 */
	public String getName()
	{
		return "Move files for multiple requests within date range";
	}

	/**
	 * Returns the 1 line description of the command. It should not
	 * terminate with the line separator character
	 */
	public String getDescription()
	{
		return "Move files for multiple requests within date range to a different directory";
	}
	
	/**
	 * Returns the help text of the command
	 */
	public String getHelpText()
	{
		return "Changes the location for multiple requests' logfile, \n"+
		       "output file or both, based on a range of completion dates. \n"+
			   "Updates the directory only, does not change the file names. \n"+
		       "Only updates completed requests.  Does not actually move \n"+
			   "the files, only updates the locations in the table.\n";
	}
	
	/**
	 * Executes the command. The supplied arguments are passed in
	 * through args.
	 */
    public boolean execute(String[] args, 
				 	   	   CPDatabaseContext dbc, 
					       CommandLineUI ui)
	{
		
        Connection conn = null;

		String msg = null;
	    String sql = null;

	    int which=0;
		Timestamp mcd=null;
		Timestamp MCD=null;
		String newdir=null;
		int updated=0;

		// Any prompt that fails, because the user declines a retry or the tries run out, ends the
		// command with false before the database is touched.
		if (!promptWhich(ui))
		{
			return false;
		}

		which = getWhich();

		if (!promptCompldate(ui,"minimum"))
		{
			return false;
		}

		// Captured now because the maximum-date prompt overwrites the same inherited field.
		mcd=new Timestamp(getCompldate());

		if (!promptCompldate(ui,"maximum"))
		{
			return false;
		}

		MCD=new Timestamp(getCompldate());

		if(!promptNewdir(ui))
		{
			return false;
		}

		newdir=getNewdir();

		SimpleDateFormat df =
			new SimpleDateFormat("dd-MM-yyyy HH:mm");
		
		msg="Running move files for requests completed " + df.format(mcd) + " through " + df.format(MCD) + " to "+newdir;
		ui.displayResult(msg);

  		// Binds 1 to 4 are inputs. Bind 5 is an out parameter that receives the number of requests
  		// updated.
  		sql = "Begin FND_CONC_MAINTAIN.move_request_files(which=>:1,min_compldate=>:2, max_compldate=>:3, directory=>:4, updated=>:5); end;";

		conn = dbc.getJDBCConnection();
        // With no connection the command returns false without showing a message.
        if(conn == null)
            return false;

		try {
			
			OracleCallableStatement stmt = 
				(OracleCallableStatement)
					conn.prepareCall(sql);

			// pass in the data
			stmt.setInt(1,which);
			// Both dates are bound as Oracle DATE values built from the timestamps.
			stmt.setDATE(2, new DATE(mcd));
			stmt.setDATE(3, new DATE(MCD));
			stmt.setString(4,newdir);

			// register return code parameter
			stmt.registerOutParameter(5, java.sql.Types.INTEGER);

			// Execute.
			stmt.execute();

			// get outputs
			updated = stmt.getInt(5);
			// Commits after the out value is read. On an exception the method returns before this
			// commit.
			conn.commit();
			stmt.close();
		} 
		 catch (Exception e) 
		 {
			 ui.displayResult("Exception moving files for requests completed " + df.format(mcd) + " through " + df.format(MCD) + " to "+newdir);
			ui.displayResult(e.toString());
			return false;
		 }


		ui.displayResult("Move files copmlete, "+ String.valueOf(updated) + " requests updated.");


		return true;
	}
}
