package oracle.apps.fnd.cp.cpadmin.commands.moverequestfiles;

import java.io.File;
import java.text.SimpleDateFormat;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.cp.cpadmin.ui.CommandLineUI;

/**
 * Holds the shared prompts for the move-request-files commands. Each prompt stores its result in a
 * field that subclasses read through the getters, and msg carries the error text into the next
 * retry prompt.
 */
public class BaseMoveReqFiles
{
	private int which=0; // which file(s) to update:
						 // LOG=1; OUTPUT=2; BOTH=3
	private int reqid=0; // starting request_id
	private String newdir=null; // new filesystem location
	private long compldate=0; // completion date cutoff point
	private String newnode=null; // new node
	private String newname=null; // new filename with complete path
	private String msg=null;

	private static String moreTry="try again? ";
	
    public static final String RCS_ID = "$Header: BaseMoveReqFiles.java 120.0.12020000.4 2015/07/10 20:56:19 jmorrow noship $";
    public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.cpadmin.commands.moverequestfiles");
    

	/**
	 * Iterations 1 and 2 first show the previous error and ask whether to retry; "n" gives up.
	 * From iteration 3 on, promptUserInput no longer asks and returns null, which gives up.
	 */
	protected boolean promptWhich(CommandLineUI ui)
	{
		boolean success=false;
		String inout=null;

		// allow 3 tries
		for (int i=0;i<=3;i++)
		{

			inout=null;

			if (i>0) // if this is a retry, caller passes "msg"
			{
				inout=promptUserInput(i,msg,ui);
				if (inout==null || "n".equalsIgnoreCase(inout))
				{
					// user chose exit, signalling failure
					break;
				}
			}
			msg="Enter which file(s) (LOG, OUT, or BOTH):  ";
			inout=promptUserInput(i,msg,ui);

			// allow simple return to indicate LOG file update

			if ("".equals(inout))
			{
				// An empty answer is taken as LOG, so which becomes 1.
				inout="LOG";
			}

			// assign which so caller can get 'which'
			if ("LOG".equalsIgnoreCase(inout))
			{
				which = 1;
			}
			if ("OUT".equalsIgnoreCase(inout))
			{
				which = 2;
			}
			if ("BOTH".equalsIgnoreCase(inout))
			{
				which = 3;
			}

			// notify user of selection
			ui.displayResult("You chose "+inout);

			// validateWhich returns true if which is a valid selection
			if(validateWhich())
			{
				// success condition, break, return true

				success=true;
				break;
			}
			else
        	{
				// failure condition, msg, allow n tries

				msg=inout+": invalid selection, "+moreTry;
				success=false;
        	}
    	} 
		// success or fail, return condition

		return success;
	}

	private boolean validateWhich()
	{
		if ( (which != 1) && (which != 2) && (which != 3) )
		{
			return false;
		}

		return true;
	}

	protected boolean promptReqid(CommandLineUI ui, String mode)
	{
		boolean success=false;
		String inout=null;

		// allow 3 tries
		for (int i=0;i<=3;i++)
		{

			inout=null;

			if (i>0) // if this is a retry, caller passes "msg"
			{
				inout=promptUserInput(i,msg,ui);
				if (inout==null || "n".equalsIgnoreCase(inout))
				{
					// user chose exit, signalling failure
					break;
				}
			}
			msg="Enter "+mode+" request_id:  ";

			inout=promptUserInput(i,msg,ui);

			try
			{
				// A parse failure clears reqid; validateReqid only accepts values above zero.
				reqid=Integer.parseInt(inout);
			}
			catch (NumberFormatException nfe)
			{
				reqid=0;
				msg="Request Id: "+inout +": not a valid number, "+moreTry;
			}

			// if validateReqid() returns false, stay in loop
			// if validate returns true, we have success as decided
			// by user. exit method. We will return the
			// success/failure of get/parse to caller
			if(validateReqid())
			{
				success=true;
				break;
			}

		} 
		// success or fail, return condition

		return success;

	}

	private boolean validateReqid()
	{
		if ( reqid > 0)
		{
			return true;
		}
		return false;
	}

	protected boolean promptCompldate(CommandLineUI ui, String mode)
	{
		boolean success=false;
		String inout=null;

		// allow 3 tries
		for (int i=0;i<=3;i++)
		{

			inout=null;

			if (i>0) // if this is a retry, caller passes "msg"
			{
				inout=promptUserInput(i,msg,ui);
				if (inout==null || "n".equalsIgnoreCase(inout))
				{
					// user chose exit, signalling failure
					break;
				}
			}
			msg="Enter "+mode+" request completion date "+
				"(in format dd-mm-yyyy hh24:mi) \n"+
				"Example: 04-03-2014 00:00:  ";

			inout=promptUserInput(i,msg,ui);
			try
			{
				// Pattern dd-MM-yyyy HH:mm, using a 24-hour clock; the parsed time is stored as
				// epoch milliseconds in compldate.
				SimpleDateFormat df =
					new SimpleDateFormat("dd-MM-yyyy HH:mm");
				compldate = df.parse(inout).getTime();
			}
			catch (Exception e) 
			{
				compldate=0;
				msg="Date: "+ (inout==null ? "null" : inout) +
					": not a valid date, "+moreTry;
			}

			// if validateCompldate() returns false, stay in loop
			// if validate returns true, we have success as decided
			// by user. exit method. We will return the
			// success/failure of get/parse to caller
			if(validateCompldate())
			{
				success=true;
				break;
			}

		} 
		// success or fail, return condition

		return success;

	}

	/**
	 * Only a value above zero counts as set, so a date at or before the epoch is rejected.
	 */
	private boolean validateCompldate()
	{
		if ( compldate > 0)
		{
			return true;
		}
		return false;
	}

	protected boolean promptNewdir(CommandLineUI ui)
	{
		boolean success=false;
		String inout=null;

		// allow 3 tries
		for (int i=0;i<=3;i++)
		{

			inout=null;

			if (i>0) // if this is a retry, caller passes "msg"
			{
				inout=promptUserInput(i,msg,ui);
				if (inout==null || "n".equalsIgnoreCase(inout))
				{
					// user chose exit, signalling failure
					break;
				}
			}
			msg="Enter new directory:  ";

			newdir=promptUserInput(i,msg,ui);

			// if validateNewdir() returns false, stay in loop
			// if validate returns true, we have success as decided
			// by user. exit method. We will return the
			// success/failure of get/parse to caller
			if(validateNewdir())
			{
				success=true;
				break;
			}


		} 
		// success or fail, return condition

		return success;

	}

	/**
	 * Checks that newdir exists, is a directory and is writable, and puts the reason into msg on
	 * failure. On success any single trailing separator is removed.
	 */
	protected boolean validateNewdir()
	{
		int msep;
		char fsep;
		String fseps=null; 
		File newpath = null;

		// use a backslash separator if the entered path contains one
		fseps="/";
		if (newdir != null && newdir.contains("\\"))
		{
			fseps = "\\";
		}
		// "slash" never occurs in "/" or "\\", so msep is -1 and fsep is the first character of
		// fseps: '\\' if the path has a backslash, otherwise '/'.
		msep=fseps.indexOf("slash");
		fsep = fseps.charAt(msep+1);

		try
		{
			msg="Path "+newdir;
			if (newdir==null || "".equals(newdir))
			{
				msg+="(blank)";
				// Blank input is routed to the NullPointerException handler so it gets the same
				// "enter a valid path" message.
				throw new NullPointerException();
			}

			newpath=new File(newdir);
			if (!(newpath.exists()))
			{
				msg+=": does not exist, "+moreTry;
				return false;
			}
			else if (!(newpath.isDirectory()))
			{
				msg+=": is not a directory, "+moreTry;
				return false;
			}
			else if (!newpath.canWrite())
			{
				msg+=": no write permissions in path, "+moreTry;
				return false;
			}

		}
		catch (SecurityException se)
		{
			msg+=": security manager exception! I am denied access, "+moreTry;
			return false;
		}
		catch (NullPointerException npe)
		{
			msg+=": you must enter a valid path, "+moreTry;
			return false;
		}

		// strip a trailing separator from the directory
		if (newdir.indexOf(fsep, newdir.length()-1) >= 0)
		{
			// remove the last character
			newdir=newdir.substring(0,(newdir.length()-1));
		}

		// if we're here, all tests passed
		return true;

	}

	/**
	 * Takes one answer with no validation or retry; an empty or null answer is stored as is, and
	 * the method always returns true.
	 */
	protected boolean promptNewnode(CommandLineUI ui)
	{
		int i=0;
		String inout=null;
		msg="Enter new node:  ";

		inout=promptUserInput(1,msg,ui);
		newnode=inout;

		return true;
	}

	/**
	 * An empty answer returns true at once with newname null, meaning the name is left unchanged.
	 * Otherwise the directory part is copied into newdir and checked with validateNewdir, which
	 * overwrites newdir.
	 */
	protected boolean promptNewname(CommandLineUI ui, String mode)
	{
		boolean success=false;
		String inout=null;

		// allow 3 tries
		for (int i=0;i<=3;i++)
		{

			inout=null;

			if (i>0) // if this is a retry, caller passes "msg"
			{
				inout=promptUserInput(i,msg,ui);
				if (inout==null || "n".equalsIgnoreCase(inout))
				{
					// user chose exit, signalling failure
					break;
				}
			}
			msg="Enter new complete path and filename for "+
				mode+
				"(or no input to leave "+mode+" unchanged): ";

			newname=promptUserInput(i,msg,ui);

			// no input leaves the name unchanged; newname is set to null
			int x;
			char fsep;
			int msep;
			String fseps=null;
			fseps="/";
			if (newname == null || "".equals(newname))
			{
				newname=null;
				return true;
			}
			else if (newname.contains("\\"))
			{
				fseps = "\\";
			}

			msep=fseps.indexOf("slash");
			fsep = fseps.charAt(msep+1);

			// need to also compute directory for validating

			// if user provided a path with file
			if ( (x=newname.lastIndexOf(fsep)) == -1)
			{
				// there is no implicit path, simply a filename, leave it.
			}
			else if ((x=newname.lastIndexOf(fsep))==0)
			{
				// error, the name is /file

				msg="You must supply both path and filename "+moreTry;
			}
			else
			{
				// extract the directory part for validation
				newdir = newname.substring(0,newname.lastIndexOf(fsep));
			}

			// x is 0 only for a name like "/file", whose directory part would be empty; the loop
			// then moves to the next try.
			if (x==0)
			{
				// format error, repeat loop within tries limit
				continue;
			}

			// stay in loop if validateNewdir() returns false
			// if validate returns true, we have success as decided
			// by user. exit method. We will return the
			// success/failure of get/parse to caller
			if(validateNewdir())
			{
				success=true;
				break;
			}

		} 
		// success or fail, return condition

		return success;

	}


	// all prompts go through this method; after the last retry the
	// user is told that we are exiting and null (exit) is returned
	protected String promptUserInput(int retryNumber, String msg, CommandLineUI ui)
	{
		String inout=null;
		String bailmsg="sorry, exiting";
		// From retry number 3 on, the user is not asked; the message is shown with the exit notice
		// and null is returned, which the retry check takes as exit.
		if (retryNumber>2)
    	{
			ui.displayResult(msg+bailmsg);
			inout=null;
		}
        else
        {
			inout=ui.getUserInput(msg);
        }
		return inout;

	}

	protected int getWhich()
	{
		return which;
	}

	protected int getReqid()
	{
		return reqid;
	}

	protected String getNewdir()
	{
		return newdir;
	}

	protected long getCompldate()
	{
		return compldate;
	}

	protected String getNewnode()
	{
		return newnode;
	}

	protected String getNewname()
	{
		return newname;
	}
}
