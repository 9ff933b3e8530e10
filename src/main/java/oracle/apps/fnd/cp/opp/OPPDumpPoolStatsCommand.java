/*
 * Writes a snapshot of the database connection pool to the log at level 1. The snapshot is the
 * configured maximum pool size, then one labelled line for each counter taken from the statistics
 * array the pool returns. It runs as a command through the execute method that the command base
 * class declares, and it only reads from the pool.
 */
package oracle.apps.fnd.cp.opp;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.cp.util.CPLog;
import oracle.apps.fnd.security.DBConnObjPool;
import oracle.apps.fnd.security.DbcoPoolEventCodes;

/**
 * <p>
 * Dump database connection pool statistics to log.
 */
public class OPPDumpPoolStatsCommand extends OPPCommand {
	public static final String RCS_ID = "$Header: OPPDumpPoolStatsCommand.java 120.0 2005/05/07 07:03:55 devuser noship $";

	/**
	 * Indicates whether the RCS ID has been recorded. This is set when the
	 * class is initialized.
	 */
	public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID,
			"oracle.apps.fnd.cp.opp");


    /**
     * Statistics are fetched once per call, so every counter logged by one call comes from the
     * same array.
     */
    public void execute()
    {
        DBConnObjPool pool = DBConnObjPool.getInstance();
        // The array is indexed by the DbcoPoolEventCodes constants, so each label below is tied to
        // its slot by constant name rather than by position. The array must be longer than the
        // largest constant used, or indexing throws.
        int[] stats = pool.getStatistics();
        DbcoPoolEventCodes codes = (DbcoPoolEventCodes)(Object)pool.getEventCodes();
        CPLog.log(1,"AOLJ Connection Pool statistics:");
        // The maximum is read from the pool itself rather than from the statistics array, and it
        // is logged before any counter.
        CPLog.log(1,"FND_JDBC_MAX_CONNECTIONS: "+pool.getMaxNumberObjects());
        CPLog.log(1,"Available connections: " +
                      stats[DbcoPoolEventCodes.NUMBER_AVAILABLE]);
        CPLog.log(1,"Locked connections: " +
                      stats[DbcoPoolEventCodes.NUMBER_LOCKED]);
        CPLog.log(1,"Being created: " +
                      stats[DbcoPoolEventCodes.BEING_CREATED]);
        CPLog.log(1,"Pool size counter: " +
                      stats[DbcoPoolEventCodes.POOL_SIZE]);
        CPLog.log(1,"Clients waiting: " +
                      stats[DbcoPoolEventCodes.CLIENT_WAITING]);
        // From here the labels name running totals of pool events such as requests, timeouts,
        // creations and destructions. The lines above describe what the pool currently holds.
        CPLog.log(1,"Total requests: " +
                      stats[DbcoPoolEventCodes.REQUEST]);
        CPLog.log(1,"Successful requests: " +
                      stats[DbcoPoolEventCodes.REQUEST_SUCCESSFUL]);
        CPLog.log(1,"Request timeouts: " +
                      stats[DbcoPoolEventCodes.REQUEST_TIMED_OUT]);
        CPLog.log(1,"Creation failures: " +
                      stats[DbcoPoolEventCodes.CREATE_FAILED]);
        CPLog.log(1,"Requests created: " +
                      stats[DbcoPoolEventCodes.CREATED]);
        CPLog.log(1,"Created by thread: " +
                      stats[DbcoPoolEventCodes.CREATED_BY_THREAD]);
        CPLog.log(1,"Creation by thread failed: " +
                      stats[DbcoPoolEventCodes.CREATE_FAILED_BY_THREAD]);
        CPLog.log(1,"Destroyed: " +
                      stats[DbcoPoolEventCodes.DESTROYED]);
        CPLog.log(1,"Destroyed by thread: " +
                      stats[DbcoPoolEventCodes.DESTROYED_BY_THREAD]);
        CPLog.log(1,"Closed connections: " +
                      stats[DbcoPoolEventCodes.CLOSED_CONNECTION]);
        CPLog.log(1,"Abandoned: " +
                      stats[DbcoPoolEventCodes.ABANDONED]);
        CPLog.log(1,"Available removed: " +
                      stats[DbcoPoolEventCodes.AVAILABLE_REMOVED]);
        CPLog.log(1,"Maximum locked: " +
                      stats[DbcoPoolEventCodes.MAXIMUM_LOCKED]);
        CPLog.log(1,"Buffer empty: " +
                      stats[DbcoPoolEventCodes.BUFFER_EMPTY]);
        CPLog.log(1,"Context mismatch: " +
                      stats[DbcoPoolEventCodes.CONTEXT_MISMATCH]);
        CPLog.log(1,"Connection not usable: " +
                      stats[DbcoPoolEventCodes.CONNECTION_NOT_USABLE]);
    }
}
