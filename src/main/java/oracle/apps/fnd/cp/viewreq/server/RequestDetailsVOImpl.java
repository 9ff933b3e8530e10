/*
 * Finds one concurrent request for the current user and fails with a message when no row comes
 * back. initDetails sets the multi-org context in the database session first. It then clears
 * earlier where clauses and binds. The filter lets the user see the request if they submitted it
 * or if the FND_CP_REQ_VIEW data-security predicate on FND_CONCURRENT_REQUESTS allows it.
 */
package oracle.apps.fnd.cp.viewreq.server;

import java.sql.CallableStatement;

import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OADBTransactionImpl;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.apps.fnd.functionSecurity.FunctionSecurity;

public class RequestDetailsVOImpl extends OAViewObjectImpl {
    public static final String RCS_ID="$Header: RequestDetailsVOImpl.java 120.5 2005/10/14 04:36:07 jdoe ship $";
   public static final boolean RCS_ID_RECORDED =
     VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.viewreq.server");

    /**
     * 
     * @param reqId request id for the details
     */

    public void initDetails(String reqId)
    {
        OADBTransactionImpl txn = (OADBTransactionImpl)getDBTransaction();
        // The user id is bound as :1 so the submitter can see their own request whatever the
        // security predicate returns.
        Integer userId = new Integer(txn.getUserId());

        // Initialize the multi-org context
        try
          {
            CallableStatement cst = getDBTransaction().createCallableStatement(
                                                      "DECLARE BEGIN mo_global.init('M'); end;",1);
            cst.execute();
            cst.close();
          }
        catch(Exception e)
          {
            throw new OAException(e.getMessage());
          }
      
        setWhereClause(null);
        setWhereClauseParams(null);
        if (reqId != null && !reqId.equals(""))
        {
           // A non-numeric id throws NumberFormatException here, outside the try block, so it is
           // not wrapped in OAException.
           Integer reqIdObj = new Integer(reqId);
           /*
            * include data security
            */
           String andClause = "   ";
  
           FunctionSecurity  lFdSec = txn.getFunctionSecurity();
           
           andClause =  lFdSec.getSecurityPredicate(lFdSec.getFunction("FND_CP_REQ_VIEW"),
               lFdSec.getDataContext(null,
                   "FND_CONCURRENT_REQUESTS",
                   null,null,null,
                   null,null),
               null,null,null);
           // (1=2) is an always-false predicate, so it is dropped and only the ownership test
           // stays, giving "( requested_by =:1) and request_id = :2".
           if( !"(1=2)".equals(andClause) ) 
           {
              andClause = "( requested_by =:1  or " + andClause + ")";     
           }
           else
           {
              andClause = "( requested_by =:1)";         
           }
        
           setWhereClause(andClause + " and request_id = :2");
           setWhereClauseParam(0, userId);
           setWhereClauseParam(1, reqIdObj);
           executeQuery();
        }
        // This check also runs when reqId is null or empty, where no query was issued in this
        // call.
        if (getRowCount() == 0)
        {
            throw new OAException("FND", "FND_CONC NO ROWS FOUND",
                                  new MessageToken[]{new MessageToken("REQUEST_ID", reqId)});
        }
    }

}
