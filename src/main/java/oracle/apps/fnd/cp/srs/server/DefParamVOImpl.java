package oracle.apps.fnd.cp.srs.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

/**
 * View object for default parameters, filtered by request id.
 */
public class DefParamVOImpl extends OAViewObjectImpl 
{
  public static final String RCS_ID = "$Header: DefParamVOImpl.java 120.0 2005/05/07 06:54:08 cwhite noship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.srs.server");


  /**This is the default constructor (do not remove)
   */
  public DefParamVOImpl() 
  {
  }

   public void initQuery(String requestId)
   {

      // Restricts the query to the given request id and runs it.
      setWhereClause( " request_id = :1  "  );
      // A null or non-numeric requestId throws NumberFormatException and the query does not run.
      setWhereClauseParam( 0, new Integer(requestId));

      executeQuery();

   }
}
