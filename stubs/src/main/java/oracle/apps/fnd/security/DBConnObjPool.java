// Stand-in for the vendor's database connection pool: its statistics come with the database stand-in.
package oracle.apps.fnd.security;

public class DBConnObjPool {

    private DBConnObjPool() {
    }

    public static DBConnObjPool getInstance() {
        throw new UnsupportedOperationException("stand-in: DBConnObjPool.getInstance");
    }

    /** Counters indexed by the DbcoPoolEventCodes constants. */
    public int[] getStatistics() {
        throw new UnsupportedOperationException("stand-in: DBConnObjPool.getStatistics");
    }

    public DbcoPoolEventCodes getEventCodes() {
        throw new UnsupportedOperationException("stand-in: DBConnObjPool.getEventCodes");
    }

    public int getMaxNumberObjects() {
        throw new UnsupportedOperationException("stand-in: DBConnObjPool.getMaxNumberObjects");
    }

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
