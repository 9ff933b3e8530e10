/*
 * Fetches the rows for one request. initQuery clears old bind values, binds the given request id
 * as the query's first parameter and executes the query.
 */
package oracle.apps.fnd.cp.rset.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

// -----------------------------------------------------------------------------
// ---    File: ScheduleCopyVOImpl
// -----------------------------------------------------------------------------

public class ScheduleCopyVOImpl extends OAViewObjectImpl {
    public static final String RCS_ID = "$Header: ScheduleCopyVOImpl.java 120.0.12020000.2 2012/07/16 15:54:02 cwhite ship $";
    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

    public ScheduleCopyVOImpl() {
    }

    public void initQuery(String requestId) {
        setWhereClauseParams(null);
        // Only position 0 is bound, so after the earlier values are cleared the request id is the
        // sole bind value supplied to the query.
        setWhereClauseParam(0, requestId);
        executeQuery();
    }

}
