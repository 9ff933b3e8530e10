/*
 * View object whose initQuery binds the session's responsibility application id and responsibility
 * id, then executes the query in the same call.
 */
package oracle.apps.fnd.cp.srs.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OADBTransactionImpl;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class RGFromRespVOImpl extends OAViewObjectImpl
{
	public static final String RCS_ID=
        "$Header: RGFromRespVOImpl.java 120.0 2005/05/07 06:56:02 devuser ship $";
	public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.srs.server");

	/**This is the default constructor (do not remove)
	 */
	public RGFromRespVOImpl()
	{
	}


 	/**
	 * Binds the current responsibility application id and responsibility id and runs the query
	 */
	public void initQuery()
  	{
		OADBTransactionImpl txn = (OADBTransactionImpl) this.getDBTransaction();
		Object[] bindVars = new Object[2];

		try	{
 			// If building either Integer throws NumberFormatException, -1 is bound in its place so
 			// the query still runs.
 			bindVars[0] = new Integer(txn.getResponsibilityApplicationId());
		} catch(NumberFormatException e) {
 			bindVars[0] = new Integer(-1);
		}
		
		try	{
 			bindVars[1] = new Integer(txn.getResponsibilityId());
		} catch(NumberFormatException e) {
 			bindVars[1] = new Integer(-1);
		}

		// Position 0 holds the application id and position 1 the responsibility id; both are set
		// before executeQuery so this run uses them.
		setWhereClauseParams(bindVars);
 		executeQuery();
  	}

}
