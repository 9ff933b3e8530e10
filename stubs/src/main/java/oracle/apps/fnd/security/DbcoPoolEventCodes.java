// Stand-in for the vendor's connection-pool event codes: indexes into DBConnObjPool.getStatistics().
package oracle.apps.fnd.security;

public interface DbcoPoolEventCodes {

    int NUMBER_AVAILABLE = 0;
    int NUMBER_LOCKED = 1;
    int BEING_CREATED = 2;
    int POOL_SIZE = 3;
    int CLIENT_WAITING = 4;
    int REQUEST = 5;
    int REQUEST_SUCCESSFUL = 6;
    int REQUEST_TIMED_OUT = 7;
    int CREATE_FAILED = 8;
    int CREATED = 9;
    int CREATED_BY_THREAD = 10;
    int CREATE_FAILED_BY_THREAD = 11;
    int DESTROYED = 12;
    int DESTROYED_BY_THREAD = 13;
    int CLOSED_CONNECTION = 14;
    int ABANDONED = 15;
    int AVAILABLE_REMOVED = 16;
    int MAXIMUM_LOCKED = 17;
    int BUFFER_EMPTY = 18;
    int CONTEXT_MISMATCH = 19;
    int CONNECTION_NOT_USABLE = 20;
}
