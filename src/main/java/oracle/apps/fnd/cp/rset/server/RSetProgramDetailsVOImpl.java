package oracle.apps.fnd.cp.rset.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

/**
 * View object Implementation class.
 *
 */
public class RSetProgramDetailsVOImpl extends OAViewObjectImpl {


    // ---------------------------------------------------------------------
    // ---    Constants
    // ---------------------------------------------------------------------

    public static final String RCS_ID =
        "$Header: RSetProgramDetailsVOImpl.java 120.4 2008/03/07 09:44:17 devuser ship $";

    public static final boolean RCS_ID_RECORDED = 
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.rset.server");


    /**This is the default constructor (do not remove)
     */
    public RSetProgramDetailsVOImpl()
    {
    } // RSetProgramDetailsVOImpl

    // Init the query
    /**
     * @param param1
     * @param param2
     */
    public void initQuery(String param1, String param2)
    {
        // Both bind values are required, and an empty string counts as missing.
        if (param1 == null || "".equals(param1) || 
            param2 == null || "".equals(param2))
            throw new OAException("FND", "SSWA_RSET BOTH ARGS REQUIRED");

        // Clears the previous bind values before binding new ones, so none from an earlier call
        // stay attached to the query.
        setWhereClauseParams(null);
        // param1 binds to the first where-clause position and param2 to the second.
        setWhereClauseParam(0, param1);
        setWhereClauseParam(1, param2);
        // After the query runs, the first row is flagged with SelectFlag "Y" so it starts out
        // selected.
        executeQuery();
        // Mark the first row as selected
        if (first() != null)
            first().setAttribute("SelectFlag", "Y");
    } // initQuery

}
