package oracle.apps.fnd.cp.opp;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import oracle.apps.fnd.common.AppsEnvironmentStore;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.cp.util.CPContextFactory;
import oracle.apps.fnd.cp.util.CPDatabaseContext;
import oracle.apps.fnd.cp.util.CPLog;
import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OraclePreparedStatement;

/**
 * AQ Monitor class.
 * 
 */
public class OPPAQMonitor implements AQMonitor, Runnable {
	/** Manager instance. */
	private static OPPAQMonitor _aq = null;
	/** Internal thread. */
	private static Thread _internalThread;
	/** Database context. */
	private CPDatabaseContext _ctx;
	private Connection _conn;
	/** Subscriber id. */
	private String _subscriberID;
	/** AQ group handling this subscriber. */
	private String _groupID;
	/** Flag used to indicate if the monitor thread has shutdown. */
	private boolean _shutdown = false;
	/** Flag used to indicate that shutdown has been requested. */
	private volatile boolean _shutdown_requested = false;
	/** Input message queue. */
	private List _inQ;
	/** Output message queue. */
	private List _returnQ;
	/** State variable to track the number of successive SQL exceptions */
	private int _sqlErrors;
	/** Time to wait for messages on AQ. */
	private int _waitTime = 20;
	/** Time to wait for thread shutdown in seconds.*/
	private int _shutdownWaitTime = 30;

	public static final String RCS_ID = "$Header: OPPAQMonitor.java 120.4.12020000.2 2015/01/30 19:38:49 jdoe ship $";

	/**
	 * Indicates whether the RCS ID has been recorded. This is set when the
	 * class is initialized.
	 */
	public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID,
			"oracle.apps.fnd.cp.opp");

	/** Private constructor. */
	private OPPAQMonitor() {
	}

	/**
	 * Initialize AQ monitor.
	 * 
	 * @param subscriberId
	 *            AQ subscriber id.
	 * @return AQ instance.
	 */
	public static synchronized OPPAQMonitor initialize(String subscriberId) {
		// Only the first call creates the monitor and starts its thread; later calls return the
		// same instance and ignore their subscriber id.
		if (_aq == null) {
			_aq = new OPPAQMonitor();
			_aq.init(subscriberId);
			_internalThread = new Thread(_aq);
			// Daemon thread, so a running monitor never keeps the JVM alive on its own.
			_internalThread.setDaemon(true);
			_internalThread.setName("OPPAQMON:" + subscriberId);
			_internalThread.start();
		}
		return _aq;
	}

	/**
	 * Method getInstance.
	 * 
	 * @return OPPAQMonitor
	 */
	public static OPPAQMonitor getInstance() {
		return _aq;
	}

	/**
	 * Method run.
	 */
	public void run() {
		// Only the thread started by initialize may run the loop; a direct call to run from any
		// other thread returns at once.
		if (Thread.currentThread() != _internalThread) {
			return;
		}
		
		// The loop blocks for up to _waitTime (20) seconds per database poll, so a shutdown
		// request is noticed within about that long.
		while (!_shutdown_requested) {
			try {
				OPPMessage m = waitForMessage(_waitTime);
				if (m != null) {
					// The add happens outside the monitor lock because _inQ is a synchronized
					// list; the lock is taken only to wake a waiter.
					_inQ.add(m);
					synchronized (this) {
						notifyAll();
					}
				}
				// Queued replies are flushed once per poll, so a reply can sit queued for up to
				// one wait period.
				sendAllReturnMessages();
			} catch (Exception e) {
				// Any exception is logged and the loop keeps going; only a shutdown request ends
				// it.
				CPLog.logException(4, e);
			}
		}
		unsubscribeFromAQ();

		// _shutdown is set only after unsubscribing, so waiters released by notifyAll see a
		// monitor that is fully detached.
		_shutdown = true;
		synchronized (this) {
			notifyAll();
		}
		// Clearing the singleton lets a later initialize build a fresh monitor and thread.
		_aq = null;
	}

	/**
	 * Method shutdown.
	 */
	public synchronized void shutdown() {
		// Repeat calls return at once once shutdown has been requested.
		if (!_shutdown_requested) {
			_shutdown_requested = true;
			CPLog.log(1, _subscriberID + ": Shutting down");

			// Wait until shutdown completes
			long wait = _shutdownWaitTime * 1000;
			long end = System.currentTimeMillis() + wait;
			while (!_shutdown && wait > 0) {
				try {
					wait(wait);
				} catch (InterruptedException e) {
				}
				// The remaining time is recomputed from a fixed deadline, so early wakeups and
				// interrupts do not extend the total wait.
				wait = end - System.currentTimeMillis();
			}
		}
	}

	/**
	 * Method waitWhileEmpty.
	 * 
	 * @param timeout
	 *            long
	 * @return boolean
	 * @throws InterruptedException
	 */
	public synchronized boolean waitWhileEmpty(long timeout)
			throws InterruptedException {
		// A timeout of 0 means wait with no limit, as with Object.wait, and then always returns
		// true.
		if (timeout == 0) {
			waitWhileEmpty();
			return true;
		}

		long end = System.currentTimeMillis() + timeout;
		while (_inQ.isEmpty() && timeout > 0) {
			wait(timeout);
			timeout = end - System.currentTimeMillis();
		}
		// True only if a message arrived before the deadline.
		return _inQ.size() > 0;
	}

	/**
	 * Method waitWhileEmpty.
	 * 
	 * @throws InterruptedException
	 */
	public synchronized void waitWhileEmpty() throws InterruptedException {
		while (_inQ.isEmpty()) {
			wait();
		}
	}

	/**
	 * Method waitForNextMessage.
	 * 
	 * @param timeout_ms
	 *            long
	 * @return OPPMessage
	 * @throws InterruptedException
	 */
	public synchronized OPPMessage waitForNextMessage(long timeout_ms)
			throws InterruptedException {
		// if we've been shutdown, then return "null" for a message.
		if (_shutdown && _inQ.isEmpty()) {
			return null;
		}
		// Otherwise, wait until we have a message.
		if (timeout_ms == 0) {
			while (_inQ.isEmpty()) {
				wait();
			}
		} else {
			long end = System.currentTimeMillis() + timeout_ms;
			while (_inQ.isEmpty() && timeout_ms > 0) {
				wait(timeout_ms);
				// We calculate the "timeout_ms" value in case we get spurious
				// "notify()" calls.
				timeout_ms = end - System.currentTimeMillis();
			}
			// If a message arrives just as the deadline passes, it stays queued and null is still
			// returned.
			if (timeout_ms <= 0) // if here, then we've timed out...
			{
				return null;
			}
		}
		// we must have a message in the queue, so return it...
		return this.getNextMessage();
	}

	/**
	 * Method waitForNextMessage.
	 * 
	 * @param timeout_ms
	 *            long
	 * @param type
	 *            int
	 * @return OPPMessage
	 * @throws InterruptedException
	 */
	public synchronized OPPMessage waitForNextMessage(long timeout_ms, int type)
			throws InterruptedException {
		OPPMessage m = null;
		// if we've been shutdown, then return "null" for a message.
		if (_shutdown && _inQ.isEmpty()) {
			return null;
		}
		// Otherwise, wait until we have a message.
		if (timeout_ms == 0) {
			// With a timeout of 0 this blocks until a message of this type arrives; messages of
			// other types stay queued for other callers.
			while ((m = getNextMessage(type)) == null) {
				wait();
			}
		} else {
			long end = System.currentTimeMillis() + timeout_ms;
			m = getNextMessage(type);
			while ((m == null) && (timeout_ms > 0)) {
				wait(timeout_ms);
				// We calculate the "timeout_ms" value in case we get spurious
				// "notify()" calls.
				timeout_ms = end - System.currentTimeMillis();
				m = getNextMessage(type);
			}
		}
		// null if we timed out, otherwise the matching message
		return m;
	}

	/**
	 * Method getNextMessage.
	 * 
	 * @return OPPMessage
	 */
	public OPPMessage getNextMessage() {
		// Check and remove are separate steps, so this relies on the caller holding this monitor's
		// lock (as waitForNextMessage does) to avoid a race on the last element.
		if (_inQ.isEmpty()) {
			return null;
		}
		OPPMessage m = (OPPMessage) _inQ.remove(0);
		return m;
	}

	/**
	 * Method getNextMessage.
	 * 
	 * @param type
	 *            int
	 * @return OPPMessage
	 */
	public OPPMessage getNextMessage(int type) {
		// Iteration over a synchronized list must hold the list's own lock, or a concurrent add
		// from the monitor thread could break the iterator.
		synchronized (_inQ) {
			Iterator itr = _inQ.iterator();
			while (itr.hasNext()) {
				OPPMessage m = (OPPMessage) itr.next();
				if (m.type == type) {
					itr.remove();
					return m;
				}
			}
			return null;
		}
	}

	/**
	 * Method countMessages.
	 * 
	 * @return int
	 */
	public int countMessages() {
		return _inQ.size();
	}

	/**
	 * Method isAlive.
	 * 
	 * @return boolean
	 */
	public boolean isAlive() {
		if (_internalThread == null) {
			return false;
		}
		return _internalThread.isAlive();
	}

	/**
	 * Method isShutdown.
	 * 
	 * @return boolean
	 */
	public boolean isShutdown() {
		return _shutdown;
	}

	/**
	 * Method sendReturnMessage.
	 * 
	 * @param correlation
	 *            String
	 * @param recipient
	 *            String
	 * @param message
	 *            String
	 * @param params
	 *            String
	 */
	public void sendReturnMessage(String correlation, String recipient,
			String message, String params) {
		// Type 2 marks a return message; sender is this monitor's subscriber id. The message is
		// only queued and sent later by the monitor thread.
		OPPMessage m = OPPMessageFactory.makeMessage(2,
				recipient, message, _subscriberID, correlation, params);
		if (m != null) {
			_returnQ.add(m);
		}
	}

	/**
	 * Method sendReturnMessage.
	 * 
	 * @param correlation
	 *            String
	 * @param recipient
	 *            String
	 * @param message
	 *            String
	 */
	public void sendReturnMessage(String correlation, String recipient,
			String message) {
		sendReturnMessage(correlation, recipient, message, null);
	}

	/**
	 * Method sendReturnMessage.
	 * 
	 * @param conn
	 *            Connection
	 * @param correlation
	 *            String
	 * @param recipient
	 *            String
	 * @param message
	 *            String
	 * @param params
	 *            String
	 */
	public void sendReturnMessage(Connection conn, String correlation,
			String recipient, String message, String params) {
		OPPMessage m = OPPMessageFactory.makeMessage(2,
				recipient, message, _subscriberID, correlation, params);
		if (m != null) {
			// This overload sends at once on the caller's connection instead of going through the
			// return queue.
			sendReturnMessage(conn, m);
		}
	}

	/**
	 * Method sendReturnMessage.
	 * 
	 * @param conn
	 *            Connection
	 * @param correlation
	 *            String
	 * @param recipient
	 *            String
	 * @param message
	 *            String
	 */
	public void sendReturnMessage(Connection conn, String correlation,
			String recipient, String message) {
		sendReturnMessage(conn, correlation, recipient, message, null);
	}

	/** Send all messages in the return message queue. */
	private void sendAllReturnMessages() {
		synchronized (_returnQ) {
			Iterator itr = _returnQ.iterator();
			while (itr.hasNext()) {
				OPPMessage m = (OPPMessage) itr.next();
				// The cast assumes everything in _returnQ was built with type 2 by
				// sendReturnMessage. A message is removed even if sending it failed, since
				// failures are only logged.
				sendReturnMessage(_conn, (OPPReturnMessage) m);
				itr.remove();
			}
		}
	}

	/**
	 * Method sendReturnMessage.
	 * 
	 * @param conn
	 *            Connection
	 * @param m
	 *            OPPMessage
	 */
	private void sendReturnMessage(Connection conn, OPPMessage m) {
		final String sql = "BEGIN FND_CP_OPP_IPC.Send_Targeted_Message(:1,:2,:3,:4,:5,:6); END; ";
		OracleCallableStatement c = null;
		try {
			// With no connection the message is silently dropped.
			if (conn != null) {
				c = (OracleCallableStatement) conn.prepareCall(sql);
				c.setString(1, m.recipient);
				c.setString(2, m.sender);
				c.setInt(3, m.type);
				c.setString(4, m.message);
				c.setString(5, m.params);
				c.setString(6, m.correlation);
				c.execute();
			}
		} catch (SQLException e) {
			CPLog.logException(e);
		} finally {
			if (c != null) {
				try {
					c.close();
				} catch (Exception e2) {
				}
			}
		}
	}

	/**
	 * Method waitForMessage.
	 * 
	 * @param timeout_s
	 *            int
	 * @return OPPMessage
	 */
	private OPPMessage waitForMessage(int timeout_s) {
		long start = System.currentTimeMillis();
		final String sql = "BEGIN FND_CP_OPP_IPC.Get_Message(:1,:2,:3,:4,:5,:6,:7,:8); END; ";
		OracleCallableStatement c = null;
		// A negative timeout returns null without touching the database.
		if (timeout_s < 0) {
			return null;
		}
		try {
			if (_conn != null) {
				c = (OracleCallableStatement) _conn.prepareCall(sql);
				c.setString(1, _subscriberID);
				c.registerOutParameter(2, java.sql.Types.VARCHAR, 0, 2);
				c.registerOutParameter(3, java.sql.Types.INTEGER);
				c.registerOutParameter(4, java.sql.Types.VARCHAR, 0, 30);
				c.registerOutParameter(5, java.sql.Types.VARCHAR, 0, 240);
				c.registerOutParameter(6, java.sql.Types.VARCHAR, 0, 2000);
				c.registerOutParameter(7, java.sql.Types.VARCHAR, 0, 30);
				c.setInt(8, timeout_s);
				c.execute();

				// Out parameter 2 is a status flag: "Y" means a message was returned, "T" a
				// timeout; in any other case parameter 5 carries the error text instead of message
				// params.
				String success = c.getString(2);
				int msgtype = c.getInt(3);
				// Parameter 4 is fetched and then discarded.
				c.getString(4);
				String params = c.getString(5);
				String message = c.getString(6);
				String sender = c.getString(7);
				// Any call that completes without a SQL exception resets the run of consecutive SQL errors.
				_sqlErrors = 0;
				if (!success.equals("Y")) {
					// "T" means the wait timed out; anything else is an error
					if (!success.equals("T")) {
						CPLog.log(4, params);
					}
					return null;
				}
				OPPMessage m = OPPMessageFactory.makeMessage(msgtype, params,
						message, sender);
				return m;
			}
		} catch (SQLException e) {
			CPLog.logException(e);
			_sqlErrors++;
			// After more than 10 consecutive SQL failures (the 11th) the monitor asks itself to
			// shut down.
			if (_sqlErrors > 10) {
				_shutdown_requested = true;
				CPLog.log(6,
						"Too many SQL errors, shutting down AQ monitor");
			} else {
				// see if we need to sleep...
				long now = System.currentTimeMillis();
				long diff = now - start;// elapsed time
				// After a failure the thread sleeps out the rest of the wait window, so a broken
				// connection is retried at most once per timeout_s instead of in a tight loop.
				// Example: timeout 20 s, failure after 3000 ms, sleep 17000 ms.
				if (diff < timeout_s * 1000) {
					// pause for the time remaining on the "waitTime"
					try {
						Thread.sleep(timeout_s * 1000 - diff);
					} catch (InterruptedException ignore) {
					}
				}
			}
		} finally {
			if (c != null) {
				try {
					c.close();
				} catch (Exception e2) {
				}
			}

		}
		return null;
	}

	/**
	 * Method init.
	 * 
	 * @param subscriberId
	 *            String
	 */
	private void init(String subscriberId) {
		_ctx = CPContextFactory.makeContext();
		_conn = _ctx.getJDBCConnection();
		_subscriberID = subscriberId;

		CPLog.log(1, "Subscriber id: " + _subscriberID);

		// The group id must be known before initAQ, which subscribes with it.
		_groupID = getGroupID();
		CPLog.log(1, "Group id: " + _groupID);

		AppsEnvironmentStore temp_env = (AppsEnvironmentStore) _ctx
				.getEnvStore();
		String appltmp = temp_env.getEnv("APPLTMP");
		if (appltmp == null) {
			CPLog.log("APPLTMP environment variable is not set");
			// logging this problem
		} else {
			System.setProperty("APPLTMP", appltmp);
		}
		String applcsf = temp_env.getEnv("APPLCSF");
		if (applcsf != null) {
			System.setProperty("APPLCSF", applcsf);
		}
		String applout = temp_env.getEnv("APPLOUT");
		if (applout != null) {
			System.setProperty("APPLOUT", applout);
		} else {
			// When APPLOUT is unset, the property falls back to "out".
			System.setProperty("APPLOUT", "out");
		}
		String applLkor = temp_env.getEnv("APPLLKOR");
		if (applLkor != null) {
			CPLog.log("APPLLKOR environment variable is set");
			System.setProperty("APPLLKOR", applLkor);
		}

		// Susbcribe to AQ with this group/subscriber
		initAQ();

		_inQ = Collections.synchronizedList(new ArrayList());
		_returnQ = Collections.synchronizedList(new ArrayList());
	}

	/** Method initAQ. */
	private void initAQ() {
		CPLog.log(1, _subscriberID + ": Subscribing to AQ");
		OracleCallableStatement c = null;
		if (_conn != null) {
			String call_out = "BEGIN FND_CP_OPP_IPC.Subscribe_to_group(:1,:2); END; ";
			try {
				c = (OracleCallableStatement) _conn.prepareCall(call_out);
				c.setString(1, _subscriberID);
				c.setString(2, _groupID);
				c.execute();
			} catch (SQLException e) {
				CPLog.logException(4, e);
			} finally {
				if (c != null) {
					try {
						c.close();
					} catch (Exception e2) {
					}
				}

			}
		}
	}

	/** Method unsubscribeFromAQ. */
	private void unsubscribeFromAQ() {
		CPLog.log(1, _subscriberID + ": Unsubscribing from AQ");
		OracleCallableStatement c = null;
		if (_conn != null) {
			String call_out = "BEGIN FND_CP_OPP_IPC.Unsubscribe(:1); END; ";
			try {
				c = (OracleCallableStatement) _conn.prepareCall(call_out);
				c.setString(1, _subscriberID);
				c.execute();
			} catch (SQLException e) {
				CPLog.logException(4, e);
			} finally {
				if (c != null) {
					try {
						c.close();
					} catch (Exception e2) {
					}
				}

			}
		}
	}

	/**
	 * Get ID of AQ group that handles requests for this node.
	 * 
	 * @return group ID
	 */
	private String getGroupID() {
		String group = null;
		OraclePreparedStatement stmt = null;
		ResultSet rs = null;
		String call_out = "select node_name from fnd_concurrent_processes where concurrent_process_id = :1 ";

		try {
			stmt = (OraclePreparedStatement) _conn.prepareStatement(call_out);
			// The subscriber id must be numeric; otherwise NumberFormatException escapes from init
			// and initialize.
			stmt.setLong(1, Long.parseLong(_subscriberID));
			stmt.defineColumnType(1, Types.VARCHAR, 256);

			rs = stmt.executeQuery();
			// If no row matches, rs.next() returns false and getString throws SQLException, which
			// is logged, leaving the group null.
			rs.next();
			group = rs.getString(1);
		} catch (SQLException e) {
			CPLog.logException(e);
		} finally {
			if (stmt != null) {
				try {
					stmt.close();
				} catch (Exception e2) {
				}
			}
			if (rs != null) {
				try {
					rs.close();
				} catch (Exception e2) {
				}
			}
		}

		return group;
	}

}
