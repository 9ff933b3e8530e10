/*
 * Loads the rows for one fixed lookup type by binding it as the query parameter at position 0 and
 * running the query each time initQuery is called. Rows are only current after that call.
 */
package oracle.apps.fnd.cp.rset.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class SchRecurrenceVOImpl extends OAViewObjectImpl {
    public static final String RCS_ID = "$Header: SchRecurrenceVOImpl.java 120.0 2006/05/25 08:29:24 bjones noship $";
    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.rset.server");

    public void initQuery() {
        // Clear any earlier bind values, then bind the lookup type.
        setWhereClauseParams(null);
        setWhereClauseParam(0, "FNDCPSCHRECURRENCE");
        executeQuery();
    }
}
