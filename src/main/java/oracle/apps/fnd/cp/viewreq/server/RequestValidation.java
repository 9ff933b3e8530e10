/*
 * Appends an access restriction, based on the CONC_REPORT_ACCESS_LEVEL profile, to a caller's
 * where clause and sets it on the given view object. Level R lets the user see their own requests
 * plus those of the current responsibility; any other level shows only their own. whereParamCount
 * is the number of binds already in whereClause, so new placeholders continue from it.
 */
package oracle.apps.fnd.cp.viewreq.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OADBTransactionImpl;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class RequestValidation
{
    public void setAccessWhereClause(String whereClause, OAViewObjectImpl requestVO, int whereParamCount)
    {
      OADBTransactionImpl dbtransaction = (OADBTransactionImpl)requestVO.getDBTransaction();
      Integer userId = new Integer(dbtransaction.getUserId());
      String access = dbtransaction.getProfile("CONC_REPORT_ACCESS_LEVEL");
      // A missing profile value falls back to U, which takes the own-requests branch.
      if (access == null)
        access ="U";
      
      // Zero means the incoming clause holds no conditions, so no and is joined. For example, a
      // count of 2 numbers the new placeholders :3, :4 and :5.
      if (whereParamCount > 0)      
        whereClause = whereClause + " and ";
        
      //access level R also grants the requests of the current responsibility
      if (access.equals("R"))
      {
      String userWhereClause = " ((requested_by = :" + (whereParamCount + 1) + " ) or "  +  " ((responsibility_application_id = :"+ (whereParamCount + 2) + " ) and "
                                  +     "  (responsibility_id = :"+ (whereParamCount + 3) + " ))) ";
        Integer appId = new Integer(dbtransaction.getResponsibilityApplicationId());
        Integer respId = new Integer(dbtransaction.getResponsibilityId());
        requestVO.setWhereClause(whereClause + userWhereClause);
        // Params are zero-based, so index whereParamCount fills placeholder :whereParamCount+1.
        // Lower indexes are not touched here.
        requestVO.setWhereClauseParam(whereParamCount, userId);
        requestVO.setWhereClauseParam(whereParamCount+1, appId);
        requestVO.setWhereClauseParam(whereParamCount +2, respId);
      }
      else
      {
       String userWhereClause = " (requested_by = :" + (whereParamCount + 1) + " ) "; 
        requestVO.setWhereClause(whereClause + userWhereClause);
        requestVO.setWhereClauseParam(whereParamCount, userId);
      }          

    }


  public static final String RCS_ID="$Header: RequestValidation.java 120.0 2005/05/07 06:59:43 appldev noship $";
  public static final boolean RCS_ID_RECORDED =
          VersionInfo.recordClassVersion(RCS_ID,"oracle.apps.fnd.cp.viewreq.server");

}
