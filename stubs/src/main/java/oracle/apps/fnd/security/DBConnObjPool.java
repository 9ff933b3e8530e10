// Stand-in for the vendor's database connection pool: the stand-in driver opens a connection per logon and keeps none idle, so the statistics are its logons in this JVM.
package oracle.apps.fnd.security;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

import standin.db.PoolStats;

public class DBConnObjPool {

    private static final DBConnObjPool INSTANCE = new DBConnObjPool();

    private DBConnObjPool() {
    }

    public static DBConnObjPool getInstance() {
        return INSTANCE;
    }

    /** Counters indexed by the DbcoPoolEventCodes constants; events a pool without idle connections never has stay 0. */
    public int[] getStatistics() {
        int[] c = PoolStats.counts(); // requests, failed, created, open, most open
        int[] stats = new int[DbcoPoolEventCodes.CONNECTION_NOT_USABLE + 1];
        stats[DbcoPoolEventCodes.NUMBER_LOCKED] = c[3];
        stats[DbcoPoolEventCodes.POOL_SIZE] = c[3];
        stats[DbcoPoolEventCodes.REQUEST] = c[0];
        stats[DbcoPoolEventCodes.REQUEST_SUCCESSFUL] = c[0] - c[1];
        stats[DbcoPoolEventCodes.CREATE_FAILED] = c[1];
        stats[DbcoPoolEventCodes.CREATED] = c[2];
        stats[DbcoPoolEventCodes.DESTROYED] = c[2] - c[3];
        stats[DbcoPoolEventCodes.CLOSED_CONNECTION] = c[2] - c[3];
        stats[DbcoPoolEventCodes.MAXIMUM_LOCKED] = c[4];
        return stats;
    }

    public DbcoPoolEventCodes getEventCodes() {
        return new DbcoPoolEventCodes() { };
    }

    /** FND_MAX_JDBC_CONNECTIONS of the .dbc file (system property dbcfile); without it the stand-in sets no limit. */
    public int getMaxNumberObjects() {
        String dbc = System.getProperty("dbcfile");
        Properties p = new Properties();
        if (dbc != null) {
            try (FileInputStream in = new FileInputStream(dbc)) {
                p.load(in);
            } catch (IOException e) {
                // no .dbc file to read: no limit
            }
        }
        String max = p.getProperty("FND_MAX_JDBC_CONNECTIONS");
        return max == null || max.isBlank() ? Integer.MAX_VALUE : Integer.parseInt(max.trim());
    }

    /**
     * This and each method below always throw in this stub, while the real pool returns its
     * settings and current counts.
     */
    public int getBufferMin() {
        throw new UnsupportedOperationException("stand-in: DBConnObjPool.getBufferMin");
    }

    public int getBufferMax() {
        throw new UnsupportedOperationException("stand-in: DBConnObjPool.getBufferMax");
    }

    public int numberOfAvailableObjects() {
        throw new UnsupportedOperationException("stand-in: DBConnObjPool.numberOfAvailableObjects");
    }

    public int numberOfLockedObjects() {
        throw new UnsupportedOperationException("stand-in: DBConnObjPool.numberOfLockedObjects");
    }

    public int numberOfAliveWaitingThreads() {
        throw new UnsupportedOperationException("stand-in: DBConnObjPool.numberOfAliveWaitingThreads");
    }

    public long getBufferDecayInterval() {
        throw new UnsupportedOperationException("stand-in: DBConnObjPool.getBufferDecayInterval");
    }

    public int getBufferDecaySize() {
        throw new UnsupportedOperationException("stand-in: DBConnObjPool.getBufferDecaySize");
    }
}
