/*
 * Re-queries the view object through one bind parameter: initQuery filters on delivery_id,
 * checkDuplicate on delivery_name. Each call replaces the whole where clause, so filters never
 * combine and the latest call decides the rows.
 */
package oracle.apps.fnd.cp.delivery.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class CreateOptionVOImpl extends OAViewObjectImpl {
    
    public static final String RCS_ID =
                "$Header: CreateOptionVOImpl.java 120.1 2010/08/09 09:51:07 devuser2 noship $";
    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "%packagename%");
                
    /**This is the default constructor (do not remove)
     */
    public CreateOptionVOImpl() {
    }
    
    public void initQuery(String id) {
        setWhereClause(" delivery_id = :1 ");
        setWhereClauseParams(null); // Always reset WhereClauseParams before setting
        // Index 0 binds the :1 placeholder.
        setWhereClauseParam(0, id);
        executeQuery();   
    }
    
    /**
     * Returns nothing; the rows whose name matches stay in the view object for the caller to read.
     */
    public void checkDuplicate(String deliveryName) {
        setWhereClause(" delivery_name = :1 ");
        setWhereClauseParams(null); // Always reset WhereClauseParams before setting
        setWhereClauseParam(0, deliveryName);
        executeQuery();
    }
}
