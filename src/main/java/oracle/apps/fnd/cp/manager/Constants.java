/*
 * Holds static ids for the foundation application, two queues and the manager types. It also holds
 * a map from one-letter queue control codes to descriptions. The private constructor keeps the
 * class a holder of statics only.
 */
package oracle.apps.fnd.cp.manager;

import java.util.HashMap;
import java.util.Map;

import oracle.apps.fnd.common.VersionInfo;

public final class Constants {
    public static final String RCS_ID =
        "$Header: Constants.java 120.0.12020000.3 2015/06/09 18:59:21 devuser1 noship $";
    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.manager");

    // Application and queue IDs
    public static final int FND_APP_ID = 0;
    /**
     * Queue ids and manager type codes reuse the same small integers (1 and 4 appear in both
     * groups), so compare a value only with constants from its own group.
     */
    public static final int ICM_QUEUE_ID = 1;
    public static final int CRM_QUEUE_ID = 4;

    // Manager type codes
    public static final int ICM_MGR_TYPE = 0;
    public static final int RPM_MGR_TYPE = 1;
    public static final int IMON_MGR_TYPE = 2;
    public static final int TM_MGR_TYPE = 3;
    public static final int CRM_MGR_TYPE = 4;
    public static final int SCHED_MGR_TYPE = 5;
    public static final int FNDSM_MGR_TYPE = 6;
    
    // Service managers
    public static final int SERVICE_MGR_TYPE = 999;

    // Queue control request codes
    public static final Map<String,String> QUEUE_CONTROL_CODES =
        new HashMap<String,String>() {{
            // Keys are case-sensitive single letters, and looking up a code not listed here
            // returns null.
            put("A", "Activate concurrent manager");
            put("D", "Deactivate concurrent manager");
            put("E", "Deactivated");
            put("H", "System Hold");
            put("N", "Target node unavailable");
            put("O", "Suspending service");
            put("P", "Suspended");
            put("Q", "Resuming service");
            put("R", "Restart concurrent manager");
            put("T", "Terminate concurrent manager");
            put("V", "Verify concurrent manager");
            put("X", "Terminated");
        }};

    // Private constructor prevents class instantiation
    private Constants() { }
}
