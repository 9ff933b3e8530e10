/*
 * Queries a scheduled request's details: initQuery drops any earlier binds, binds the given id as
 * the first parameter and runs the query.
 */
package oracle.apps.fnd.cp.viewreq.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class RequestSchDetailVOImpl extends OAViewObjectImpl {
    public static final String RCS_ID="$Header: RequestSchDetailVOImpl.java 120.1 2009/08/04 15:37:40 bjones noship $";
   public static final boolean RCS_ID_RECORDED =
     VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.viewreq.server");

    /**
     * This method initializes the VO with values.
     */
    public void initQuery(String schReqId)
    {
        setWhereClauseParams( null );
        // The id is bound as the string passed in, without numeric conversion.
        setWhereClauseParam( 0, schReqId );
        executeQuery();
    }
}
