package oracle.apps.fnd.cp.opp;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Properties;

import oracle.apps.fnd.common.Message;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.cp.gsf.BaseServiceThread;
import oracle.apps.fnd.cp.util.CPContextFactory;
import oracle.apps.fnd.cp.util.CPDatabaseContext;
import oracle.apps.fnd.cp.util.CPLog;
import oracle.jdbc.OraclePreparedStatement;

/*
 * The OPPServiceThread class represents the main Output Post Processing
 * Service Thread. It initializes the pre-requisites to performing post
 * processing: it reads the process properties and initializes the AQ Monitor
 * and the Request Thread Manager. It then waits for commands and requests
 * from the queue and dispatches them.
 * <p>
 * Shutdown, suspend and resume messages are only logged by their handlers;
 * the actual handling is done in mainLoop() and waitForMessages().
 * <p>
 * <pre>
 * Methods:
 *
 *  init() - Splits the thread id into process and thread ids, initializes the
 *           AQ Monitor, reads the properties and initializes the RequestThreadManager.
 *  refresh(Properties props) - Re-reads the max_threads property (default
 *                              DEF_MAX_REQ_THREADS) and passes it to the RequestThreadManager.
 *  mainLoop() - Waits for messages until a shutdown is requested, then waits until
 *               it is safe to shutdown and the queue is empty, shuts down the AQ Monitor
 *               and the RequestThreadManager and waits for the threads to complete.
 *  immediate_shutdown() - Requests an immediate shutdown and shuts down the AQ Monitor.
 *  initProperties() - Reads the max_threads property.
 *  waitForMessages() - Waits for the next message from the AQ Monitor and processes it.
 *  processMessage(OPPMessage message) - Dispatches a command or a request.
 *  okToShutdown() - Verifies whether this process can be shutdown.
 * </pre>
 */
/**
 * Implementation of the OPP ServiceThread
 */
public class OPPServiceThread extends BaseServiceThread
{

	/** The AQMonitor instance with which this Service Thread will work. */
	private AQMonitor _aqmon;

	/** The maximum number of threads allowed for the RequestThreadManager. */
	private int _maxthreads;

	/** The context to use for this thread. */
	private CPDatabaseContext _ctx;

	/** The connection being used for this thread. */
	private Connection _conn;

	/** An instance of the RequestThreadManager with which this Service Thread will work. */
	private RequestThreadManager _tmgr;

	/** The parent concurrent process id for this instance of the processor. */
	private String _processID;
    /** The id for this thread. */
    private String _threadID;

    /** Node name for the local node. */
    private String _node_name;

	/**
	 * Seconds to wait for messages in normal mode. Seconds to wait between
	 * checks on the number of open threads in shutdown mode.
	 */
	private int _waitTime = 30;


	/** Seconds to wait for commands when suspended. */
	private int _cmdWaitTime = 10;

	/**
	 * The default maximum number of request threads for the PP process.
	 */
	private final int DEF_MAX_REQ_THREADS = 5;

	/**
	 * Constructs a new instance of this class. Use init to further
	 * initialize this class.
	 */
	public OPPServiceThread()
	{
	}

	/**
	 * Constructs a new instance of this class.
	 * @param	id - A process ID string.
	 * @param	props - A set of properties for this class to initialize.
	 */
	public OPPServiceThread(String id, Properties props)
	{
		_id = id;
		_props = props;
	}

	/**
	 * @see oracle.apps.fnd.cp.gsf.BaseServiceThread#init()
	 */
	@Override
	protected void init()
	{
		// Write the start to the cp.log
		CPLog.logMessage(new Message("FND", "CONC-OPP-START SERVICE THREAD"));
		// Getting the process ID and thread ID from the ID passed to this thread in the constructor

        	int i = _id.indexOf('_');
        	// A split happens when the underscore follows at least one character. For example, "12_3"
        	// gives process "12" and thread "3". With no underscore, or one at index 0, the
        	// whole id is used for both.
        	if (i > 0)
        	{
        		_processID = _id.substring(0, i);
                _threadID = _id.substring(i + 1);
        	}
        	else
        	{
        		_processID = _id;
                _threadID = _id;
        	}
        String name = this.getClass().getName();
        // The thread is named with the simple class name plus the thread id. For example, thread
        // "3" gives "OPPServiceThread3".
        this.setName(name.substring(name.lastIndexOf('.') + 1) + _threadID);
        // Initializing the AQ Monitor for communication between the internal and
        // external queues so that the requests can pass back and forth.
		_aqmon = OPPAQMonitor.initialize(_processID);

		// Read properties
		initProperties();

		// Get the Request Thread Manager initialized
		_tmgr = OPPRequestThreadManager.initialize(_maxthreads, _processID);
	}

	@Override
	protected void handleShutdown()
	{
		// This is overridden for informative purpose only, and the actual
		// handling is done in the mainLoop(). This is because of the way
		// Advanced Queuing works (waitForMessages). See the main
		// mainLoop() comments for details.
		CPLog.log(1, "Received shutdown message");
	}

	@Override
	protected void handleSuspend()
	{
		CPLog.log(1, "Received suspend message");
	}

	@Override
	protected void handleResume()
	{
		CPLog.log(1, "Received resume message");
	}

	/**
	 * Refreshes or updates the properties of this class for itself and the
	 * OPPRequestThreadManager.
	 * @param	props - A set of properties for this class to use.
	 */
	@Override
	public void refresh(Properties props)
	{
		// The new maximum only affects threads started later. Threads already running are not
		// stopped when it drops.
		this._props = props;
		initProperties();
		_tmgr.setMaxThreads(_maxthreads);
	}

	/**
	 * The main loop where commands and requests are handled continuously
	 * until a shutdown is requested.
	 * <pre>
	 * No pre-conditions.
	 * Post-condition: The process has been shutdown.
	 *
	 * Execution: Loops while the service thread has not been instructed to
	 *            shut down and continues to wait for a user command or request.
	 *
	 *            When a shutdown message is recieved the process keeps
	 *            processing messages while it waits for clearance to shutdown
	 *            and for the queue to empty.
	 *</pre>
	 **/
	@Override
	protected void mainLoop()
	{
	        // Run the main logic
		while (!_shutdown)
		{

			CPLog.log(1, _tmgr.threadCount() + " threads running");

			waitForMessages();
		}

        // NOTE: to tell whether or not immediate shutdown was
        //       requested, ask the service thread.
		CPLog.logMessage(new Message("FND", "CONC-OPP-ST EXITING"));

		// The shorter 15 second wait makes the clearance checks below run more often.
		_waitTime = 15; // pause between checks for concurrent processes

		// Wait here for safe to shutdown
		do
		{
			CPLog.log(1, "Waiting for clearance to shutdown");
			// Messages are still received and dispatched while clearance is awaited, so requests
			// keep being processed.
			waitForMessages();
		}
		while (!okToShutdown());

		// Wait for the queue to empty before proceeding
		while (_aqmon.countMessages() > 0)
		{
			waitForMessages();
		}

		// The AQ monitor is shut down only after the queue is drained, so no queued message is
		// left unread.
		_aqmon.shutdown();
		CPLog.log(1, "OPP Queue is empty");

		// Tell the thread manager we're shutting down
        _tmgr.shutdown();

        try
        {
            // This blocks until the manager thread exits. An interrupt ends the wait early and
            // shutdown goes on.
            _tmgr.waitUntilThreadsComplete();
        }
        catch (InterruptedException e){}

        if (_conn != null)
			_ctx.releaseJDBCConnection();

		CPLog.logMessage(new Message("FND", "CONC-OPP-ST SHUTDOWN"));
	}

    // Immediately shutdown the process
    public void immediate_shutdown() {
        _immediate_shutdown = true;
        // tear down AQ so processing the cmd queue is impacted
        _aqmon.shutdown();
        _shutdown = true;
    }

	/**
	 * Parses through the Properties supplied in the constructor and looks
	 * for any properties that this class would explicitly need.
	 */
	private void initProperties()
	{

		// Limiting threads - default to 5
		String maxThreadsProp = _props.getProperty("max_threads", Integer.toString(DEF_MAX_REQ_THREADS));
		try
		{
			// A missing property falls back to 5. A non-numeric value also falls back to 5 below.
			_maxthreads = Integer.parseInt(maxThreadsProp);
		}
		catch (NumberFormatException nfe)
		{
			_maxthreads = DEF_MAX_REQ_THREADS;
		}
		CPLog.log(1, "Using max_threads = " + _maxthreads);
	}

	/**
	 * Waits for a command or a request from the queue and processes it.
	 * While suspended, only commands are accepted.
	 */
	private void waitForMessages()
	{
		// If the monitor was shut down elsewhere, for example by immediate_shutdown(), both flags
		// are forced so the main loop exits.
		if (_aqmon.isShutdown()) {
			_immediate_shutdown = true;
			_shutdown = true;
		}
		OPPMessage msg = null;
		if (!_suspend)
		{
			// Get the next available message either request or another command
			try
			{
				// The wait is given in milliseconds, so 30 seconds becomes 30000.
				msg = _aqmon.waitForNextMessage(_waitTime * 1000);
			}
			catch (InterruptedException e)
			{
				// Shutdown may occur
				return;
			}
		}
		else
		{
			// Only a command would set us free if suspended
			CPLog.log(1, "Processing commands only");
			try
			{
				// 0: command messages only
				msg = _aqmon.waitForNextMessage(_cmdWaitTime * 1000, 0);
			}
			catch (InterruptedException e)
			{
				// Probably new information
				return;
			}
		}

		// Process the message if there was one
		// Nothing to process on a timeout
        if (msg != null) processMessage(msg);
	}

	/**
	 * Dispatches a message based on its type: commands are executed and
	 * requests are passed on to the RequestThreadManager.
	 * @param   message - The message that needs to be processed to perform the respective action.
	 */
	private void processMessage(OPPMessage message)
	{
		// Type 0 is a command and type 1 is a request. Any other type is logged and dropped.
		switch (message.type)
		{
			case 0: // command
				CPLog.log(1, "Got command");
				OPPCommand cmd = (OPPCommand)message;
				// The mediator is set before execute() so the command can reach this service
				// thread.
				cmd.setMediator(this);
                cmd.execute();
				break;
			case 1: // request
				CPLog.log(1, "Got request");
				processRequest((OPPRequest)message);
				break;
			default:
				CPLog.log(3, "Received unknown message type: " + message.type);
		}
	}

	/**
	 * Pass the given request off to the RequestThreadManager to handle.
	 * @param	req - The request to be processed.
	 */

	private void processRequest(OPPRequest req)
	{
		Message mesg = new Message("FND", "CONC-OPP PROCESS REQUEST");
		mesg.setToken("REQID", Long.toString(req.req_id), false);
		CPLog.logMessage(mesg);
		this._tmgr.startRequestThread(req);
	}

	/**
	 * Perform various steps to ensure that it is OK to shutdown this OPP
	 * process.
	 * @return	true if and only if this OPP process can be safely shutdown.
	 */
	private boolean okToShutdown()
	{
        // If immediate shutdown then we can go as soon as queue is empty
        if (_immediate_shutdown)
            return true;

        // The context and connection are created lazily on the first check and reused on later
        // checks.
        if (_ctx == null)
			_ctx = CPContextFactory.makeContext();
		if (_conn == null)
			_conn = _ctx.getJDBCConnection();

		if (_conn != null)
		{
			String sql =
			"select count(*) "
			+ "from fnd_concurrent_processes "
			+ "where process_status_code in ('A', 'C') and manager_type = 1";

			OraclePreparedStatement stmt = null;
			ResultSet rs = null;
			int slaveCount = 0;
			// If the node has no row, nodeMode keeps "O" and shutdown keeps waiting.
			String nodeMode = "O";
			try
			{
				stmt = (OraclePreparedStatement) _conn.prepareStatement(sql);
				((OraclePreparedStatement) stmt).defineColumnType(1, Types.INTEGER);
				rs = stmt.executeQuery();
				if (rs.next())
					slaveCount = rs.getInt(1);
				stmt.close();
				rs.close();
				// When no active processes of manager type 1 remain, nothing is left to wait for.
				if (slaveCount == 0)
					return true; // no slaves, all done
				if (_node_name == null)
					_node_name = getLocalNode();
				sql = "select node_mode from fnd_nodes where node_name = :1";
				stmt = (OraclePreparedStatement) _conn.prepareStatement(sql);
				((OraclePreparedStatement) stmt).defineColumnType(1, Types.VARCHAR, 1);
				((OraclePreparedStatement) stmt).setString(1, _node_name);
				rs = stmt.executeQuery();
				if (rs.next())
				{
					nodeMode = rs.getString(1);
					if (rs.wasNull())
						return true; // node doesn't exist, how strange
				}
				// if the node is open then there's still processing to do
				if (nodeMode.equals("O"))
					return false;
				return true;
			}
			catch (SQLException e)
			{
				// On a database error this returns true, so the shutdown loop cannot block
				// forever.
				CPLog.logException(e);
				// Return true here so we dont get stuck in case of an error
				return true;
			}
			finally
			{
				if (stmt != null)
				{
					try {stmt.close();}
					catch (Exception e) {}
				}
				if (rs != null)
				{
					try {rs.close();}
					catch (Exception e) {}
				}
			}
		}
		return true;
	}

	/**
	 * Get the node name on which this instance of the post processor is running.
	 * @return	The name of the node on which this processor is running.
	 */
	private String getLocalNode()
	{
		if (_conn != null)
		{
			String sql = "select node_name from fnd_concurrent_processes where concurrent_process_id = :1";
			OraclePreparedStatement stmt = null;
			ResultSet rs = null;
			String nodeName = null;
			try
			{
				stmt = (OraclePreparedStatement) _conn.prepareStatement(sql);
				((OraclePreparedStatement)stmt).defineColumnType(1, Types.VARCHAR, 256);
				((OraclePreparedStatement)stmt).setLong(1, Long.parseLong(_processID));
				rs = stmt.executeQuery();
				if (rs.next())
					nodeName = rs.getString(1);
				return nodeName;
			}
			catch (SQLException e)
			{
				CPLog.logException(e);
				return null;
			}
			finally
			{
				if (stmt != null)
				{
					try {stmt.close();}
					catch (Exception e) {}
				}
				if (rs != null)
				{
					try {rs.close();}
					catch (Exception e) {}
				}
			}
		}
		return null;
	}

	/**
	 * Version identifier for use in identifying files for release.
	 */
	public final static String RCS_ID = "$Header: OPPServiceThread.java 120.1.12020000.2 2015/01/30 19:44:39 tkamiya ship $";

    /**
     * Included for easy version recording and compatibility checking.
     */
	public final static boolean RCS_ID_RECORDED =
	VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.opp");
}
