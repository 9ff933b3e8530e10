/*
 * Loads the rows of one delivery: initQuery replaces any earlier where clause and parameters with
 * a filter on the CustomEO alias's delivery_id, binds id to :1 and executes, so only that
 * delivery's rows remain.
 */
package oracle.apps.fnd.cp.delivery.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class CustomVOImpl extends OAViewObjectImpl {
    
    public static final String RCS_ID =
            "$Header: CustomVOImpl.java 120.0 2011/03/29 10:25:21 devuser2 noship $";
    public static final boolean RCS_ID_RECORDED =
            VersionInfo.recordClassVersion(RCS_ID, "%packagename%");
    
    /**This is the default constructor (do not remove)
     */
    public CustomVOImpl() {
    }
    
    public void initQuery(String id) {
      setWhereClause(" CustomEO.delivery_id = :1 ");
      setWhereClauseParams(null); // Always reset WhereClauseParams before setting
      setWhereClauseParam(0, id);
      executeQuery();   
    }
}
