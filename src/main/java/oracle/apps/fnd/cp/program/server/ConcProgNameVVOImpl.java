/*
 * Finds other concurrent programs in the same application that already use a given name. initQuery
 * drops any earlier where clause and bind values, binds the application id, the program id to
 * leave out and the name, then runs the query, so any fetched row is a different program with that
 * name.
 */
package oracle.apps.fnd.cp.program.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class ConcProgNameVVOImpl extends OAViewObjectImpl {
    public static final String RCS_ID =
        "$Header: ConcProgNameVVOImpl.java 120.0 2005/05/07 07:01:28 buildacct noship $";
    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "%packagename%");


    /**
     * This is the default constructor (do not remove).
     */
    public ConcProgNameVVOImpl() {
    }

    /**
     * When isDevSide is true, aProgName must not be null because toUpperCase is called on it. The
     * "<> :2" test leaves out the row with aProgId, so a program never matches its own name.
     */
    public void initQuery(oracle.jbo.domain.Number aAppId, oracle.jbo.domain.Number aProgId, String aProgName,
                          boolean isDevSide) {
        setWhereClause(null);
        setWhereClauseParams(null);

        if (isDevSide) {

            // The short program name is matched in upper case.
            setWhereClause(" application_id = :1 and concurrent_program_id <> :2 and concurrent_program_name = :3");
            setWhereClauseParam(0, aAppId);
            setWhereClauseParam(1, aProgId);
            setWhereClauseParam(2, aProgName.toUpperCase());
        } else {
            // Here the user-facing name is compared exactly as passed, with no case change.
            setWhereClause(" application_id = :1 and concurrent_program_id <> :2 and user_concurrent_program_name = :3");
            setWhereClauseParam(0, aAppId);
            setWhereClauseParam(1, aProgId);
            setWhereClauseParam(2, aProgName);

        }

        executeQuery();
    }
}
