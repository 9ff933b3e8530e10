/*
 * Runs the request-set summary query, restricted to sets the current user owns or that pass the
 * submit-function data security check. initQuery fetches the security predicate from the
 * transaction's function security, wraps it into a WHERE clause and executes the query. Any
 * failure surfaces as an OAException.
 */
package oracle.apps.fnd.cp.rset.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OADBTransactionImpl;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.apps.fnd.functionSecurity.FunctionSecurity;

/**
 *  Get the summary lists of request sets for the user
 *  to view and submit
 * @see oracle.apps.fnd.cp.rset.server.RSetSummaryVORowImpl
 */

public class RSetSummaryVOImpl extends OAViewObjectImpl {
    public static final String RCS_ID = "$Header: RSetSummaryVOImpl.java 120.1 2006/09/15 21:55:17 asmith noship $";
    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.rset.server");

    public void initQuery() {
        try {
            OADBTransactionImpl dbTrx = (OADBTransactionImpl)getDBTransaction();
            FunctionSecurity cSecurity = dbTrx.getFunctionSecurity();

            // Data security predicate for request sets the user may submit
            String strSecPred1 = cSecurity.getSecurityPredicate(cSecurity.getFunction("FND_CP_REQ_SUBMIT"),
                                                                cSecurity.getDataContext(null, "FND_REQUEST_SETS",
                                                                                         null, null, null, null, null),
                                                                null, null, null);

            // If the predicate were X, the clause becomes "(OWNER = FND_GLOBAL.USER_ID OR X)"; the
            // outer parentheses keep the OR grouped as one condition.
            StringBuffer strSecPred = new StringBuffer("(OWNER = FND_GLOBAL.USER_ID OR ");
            strSecPred.append(strSecPred1);
            strSecPred.append(")");

            // Clears any earlier clause before setting the new one, so repeated calls replace the
            // filter instead of building on an old one.
            setWhereClause(null);
            setWhereClause(strSecPred.toString());
            executeQuery();
        } catch (Exception ex) {
            // The stack trace is printed, and only the message is carried into the OAException,
            // without the original exception as its cause.
            ex.printStackTrace();
            throw new OAException(ex.getMessage());
        }
    }


}
