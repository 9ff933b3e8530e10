package oracle.apps.fnd.cp.opp;

import java.io.File;
import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Iterator;

import oracle.apps.fnd.common.Message;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.cp.util.CPContextFactory;
import oracle.apps.fnd.cp.util.CPDatabaseContext;
import oracle.apps.fnd.cp.util.CPLog;

/**
 *	Thread used to process post-processing actions for a request.
 *
 *	<p>
 *	The request thread is used to hold request information, and is also
 *  responsible for working with an RequestPostProcessor object.
 *
 *	@see oracle.apps.fnd.cp.opp.RequestPostProcessor
 */
public class OPPRequestThread extends Thread
{

	// The request object
	private OPPRequest _req;

	// The id of the process handling the request
	private String	_processID;

	// The database context
	private CPDatabaseContext _ctx;

	// The connection to the database
	private Connection _conn;

	// The current status of this request thread
	private int							_status;

    // The OPP lock file
    private File _lockFile;

	// Request status types
	public static final int INITIALIZING					= 0;
	public static final int RUNNING							= 1;
	public static final int STOPPED							= 2;

    public static final String RCS_ID =
        "$Header: OPPRequestThread.java 120.8 2011/12/23 18:43:52 jdoe ship $";
    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.opp");

/*============================================================================================*
 |                                   Constructors                                             |
 *============================================================================================*/

	/**
	 *	Initialize the request thread with the OPP request and the
	 *	id of the process handling it.
	 *
	 *	@param req the request information
	 *	@param node_name the id of the OPP process for this request thread
	 */
	public OPPRequestThread(OPPRequest req, String node_name)
	{
		_req				= req;
		_processID			= node_name;
		// Becomes RUNNING when run starts and STOPPED in threadComplete, whatever the outcome.
		_status				= INITIALIZING;
	}

/*============================================================================================*
 |                                     Methods                                                |
 *============================================================================================*/

	/**
	 *	Begins request processing, running each post-processor
	 * 	defined for the request.
	 *
	 *	@see oracle.apps.fnd.cp.opp.RequestPostProcessor
	 */
	public void run()
	{
		boolean ok = true;

		_status = RUNNING;

        // lock the request
        if (lockRequest() == false)
        {
            threadComplete();
            return;
        }

		// Create a connection to the database
		try
		{
			_ctx = CPContextFactory.makeContext();
			_conn = _ctx.getJDBCConnection();

			if (_conn == null)
			{
				throw new SQLException("Null connection object");
			}
		}
		catch (Exception e)
		{
			CPLog.logException(e);
			threadComplete();	// perform thread completion steps
			return;
		}

		// Update the database with the request as running
		if (_req.updateRequestRunning(_conn, _processID) == false)
		{
			// Each early exit after the connection is obtained releases it before completing the
			// thread.
			_ctx.releaseJDBCConnection();
			threadComplete();
			return;
		}

        String req_id = Long.toString(_req.req_id);
		try
		{
            Message start_message = new Message("FND", "CONC-OPP-RT PP BEGIN");
            start_message.setToken("REQID", Long.toString(_req.req_id), false);
            CPLog.logMessage(start_message);

			// Populate the various details
			_req.populateDetails(_conn);

			// Have each implementation process the PP action
			// go through the list of implementations for post-processing and call 
			// each one's process() method with the request's values

			Iterator iter = _req.getActionIterator();
			while (iter.hasNext())
			{
				RequestPostProcessor next = (RequestPostProcessor)(iter.next());

				// The list never holds null entries, so this is only a guard.
				if (next == null) continue;

				CPLog.log(1, "Now running " + next);

				try
				{
					next.process(_req, _conn);

                    // XMLPublisher gets an explicit success response; other processors set their
                    // own.
                    if (next.toString().equals("XMLPublisher"))
                    {
                        Message xmlpub_message = new Message("FND", "CONC-OPP-XMLPUB SUCCESS");
                        next.setResponse(_req, _conn, xmlpub_message.getMessageText(_ctx.getResourceStore()));
                    }
				}
				catch (PostProcessorException e)
				{
					CPLog.logException(e);
					ok = false;

					// record the error as this post-processor's response
					next.setResponse(_req, _conn, e.toString());

					// A failed XMLPublisher stops any later actions; other failures let the
					// remaining actions run.
					if (next.toString().equals("XMLPublisher"))
					{
						break;
					}
				}
			}

			// send the result (success/failure) back to the sender

			if (ok == true)
			{
			    // req_id is passed both as the message parameter and as the final argument.
			    OPPAQMonitor.getInstance().sendReturnMessage(_conn, _req.sender, "SUCCESS", req_id, req_id);
			}
			else
			{
				OPPAQMonitor.getInstance().sendReturnMessage(_conn, _req.sender, "ERROR", "One or more post-processing actions failed. Consult the OPP service log for details.", req_id);
			}

			_ctx.releaseJDBCConnection();

            Message finish_message = new Message("FND", "CONC-OPP-RT PP END");
            finish_message.setToken("REQID", Long.toString(_req.req_id), false);
            CPLog.logMessage(finish_message);
		}
		catch (Throwable t)
		{
			CPLog.logException(t);
			// Covers failures while loading details or sending the result; the connection is still
			// released before completion.
			OPPAQMonitor.getInstance().sendReturnMessage(_conn, _req.sender, "ERROR", t.toString(), req_id);
			_ctx.releaseJDBCConnection();
		}

		// Perform the appropriate thread completion steps
		threadComplete();

	}	// End of method run()

	/**
	 *	Gets the current status of this request thread.
	 *
	 *	@return the current status (INITIALIZING, RUNNING, STOPPED)
	 */
	public int getStatus()
	{
		return _status;
	}

	/**
	 *	Gets the request ID that this thread will process.
	 *
	 *	@return the ID of the request to be processed by this thread
	 */
	public long getRequestID()
	{
		return _req.req_id;
	}


	/**
	 * Sends a reply to the request's sender with the request id appended as the last argument.
	 */
	public void sendReturnMessage(String status, String besides)
	{
	    OPPAQMonitor.getInstance().sendReturnMessage(_req.sender, status, besides, Long.toString(_req.req_id));
	}

    // acquire a lock file in $APPLLKOR (or $APPLCSF, $APPLTMP) to prevent any other OPP from post-processing
    private boolean lockRequest()
    {
        String path = System.getProperty("APPLLKOR");
        if (path == null)
        {
            path = System.getProperty("APPLCSF");
            if (path == null)
            {
                path = System.getProperty("APPLTMP");
                if (path == null)
                {
                    // Reached only when APPLLKOR, APPLCSF and APPLTMP are all unset, though the
                    // message names only APPLCSF.
                    CPLog.log(6, "APPLCSF system property is not set, unable to create lock file.");
                    return false;
                }
            }
        }

        CPLog.log(1, "Lock file path is set to: " + path);
        // The lock is named after the request id, for example "1234.lock", in the first directory
        // found.
        _lockFile = new File(path+File.separator+_req.req_id+".lock");

        try
        {
            // createNewFile is atomic, so an existing file means another process holds the
            // request.
            if (_lockFile.createNewFile())
            {
                // Also removed at JVM exit if threadComplete never runs.
                _lockFile.deleteOnExit();
                return true;
            }
            else
            {
                // cannot get lock, return as if initialization failed
                _lockFile = null;
                return false;
            }
        }
        catch (IOException ie)
        {
            _lockFile = null;
            CPLog.logException(ie);
            return false;
        }
    }


	/*============================================================================================*
     |                                          Private Methods                                   |
     *============================================================================================*/

    /**
    *   This method performs various cleanup steps when an OPPRequestThread is finishing processing.
    */
    private void threadComplete()
    {
        // set the status of the thread to STOPPED
        _status = STOPPED;

        // get reference to the OPPRequestThreadManager so that the thread can self-complete
        OPPRequestThreadManager temp = OPPRequestThreadManager.getInstance();
        // Unregisters the request from the manager whichever path ended the thread.
        temp.notifyComplete(_req.req_id);

        if (_lockFile != null)
        {
            // Only a lock this thread created is deleted.
            _lockFile.delete();
        }
    }

}	// End of class
