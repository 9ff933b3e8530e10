package oracle.apps.fnd.cp.viewreq.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

/**
 * This will have the search order by feature implemented.
 */
public class RequestSearchOrderByVOImpl extends OAViewObjectImpl {

    /**
     * Lookup rows listing the order-by choices for request search.
     */
    public static final String RCS_ID="$Header: RequestSearchOrderByVOImpl.java 120.0 2008/01/15 09:24:35 cwhite noship $";
   public static final boolean RCS_ID_RECORDED =
     VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.viewreq.server");

    /**
     * This method initializes the VO with values.
     */
    public void initQuery()
    {
        // Old binds are cleared first so only the lookup-type bind remains.
        setWhereClauseParams( null );
        setWhereClauseParam( 0, "FNDCPSEARCHORDERBY" );
        executeQuery();
    }
}
