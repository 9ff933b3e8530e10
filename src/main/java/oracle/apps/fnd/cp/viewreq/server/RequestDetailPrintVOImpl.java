/*
 * A view object that loads print details for one concurrent request. initPrintDetails resets the
 * filter and queries only when it is given a non-empty request id.
 */
package oracle.apps.fnd.cp.viewreq.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class RequestDetailPrintVOImpl extends OAViewObjectImpl
{
  public static final String RCS_ID="$Header: RequestDetailPrintVOImpl.java 120.0 2005/05/07 06:59:11 relmgr ship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.viewreq.server");

  /**This is the default constructor (do not remove)
   */
  public RequestDetailPrintVOImpl()
  {
  }

    public void initPrintDetails(String requestId)  {       
        // The clause and its parameters are both cleared first. With a null or empty id, the view
        // object is left with no filter and this method runs no query.
        setWhereClause(null);
        setWhereClauseParams(null);
        
        if(requestId != null && !requestId.equals("")){
          setWhereClause(" concurrent_request_id = :1 and action_type = 1 and sequence = 1");
          // new Integer(requestId) throws NumberFormatException for a non-numeric id. Nothing
          // catches it here, so it reaches the caller after the where clause has already been set.
          setWhereClauseParam(0, new Integer(requestId));
          executeQuery();    
        }           
    }     
}
