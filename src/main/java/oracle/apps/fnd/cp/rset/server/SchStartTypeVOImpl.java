/*
 * Loads the rows for one fixed lookup type by binding it at parameter position 0 and executing.
 * Each initQuery call re-runs the query, so rows reflect the database at that moment.
 */
package oracle.apps.fnd.cp.rset.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class SchStartTypeVOImpl extends OAViewObjectImpl {
    public static final String RCS_ID = "$Header: SchStartTypeVOImpl.java 120.1 2006/05/25 09:14:38 bjones noship $";
    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.rset.server");

    public void initQuery() {
        // Clear any earlier bind values, then bind the lookup type.
        setWhereClauseParams(null);
        setWhereClauseParam(0, "FNDCPSCHSTART");
        executeQuery();
    }

}
