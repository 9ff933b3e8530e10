/*
 * Loads the rows for one fixed lookup type: initQuery binds it as the first query parameter and
 * executes the query again on each call.
 */
package oracle.apps.fnd.cp.rset.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class SchRepeatIntervalVOImpl extends OAViewObjectImpl {
    public static final String RCS_ID = "$Header: SchRepeatIntervalVOImpl.java 120.1 2009/06/20 06:02:13 jdoe noship $";
    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "%packagename%");
    public SchRepeatIntervalVOImpl() {
    }
    
    public void initQuery() {
        // Clearing the earlier binds first means only the lookup type at position 0 is bound when
        // the query runs.
        setWhereClauseParams(null);
        setWhereClauseParam(0, "FNDCPSCHRPTINTERVAL");
        executeQuery();
    }

}
