package oracle.apps.fnd.cp.srs.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

/**This is the View Object for setting the define request type for a request.
 */

public class RequestTypeVOImpl extends OAViewObjectImpl
{
	/**
   * This is the default constructor (do not remove).
   */
  public RequestTypeVOImpl()
  {
  }
  
  /**
   * Reruns the query with the first bind set to the request type lookup code; any earlier binds
   * are cleared first so a stale value never leaks into the where clause.
   */
  public void initQuery()
  {
    //the second parameter is the Lookup Type code that is used in this VI.
    setWhereClauseParams(null); //Always reset Where Clause binds before modifying
    setWhereClauseParam(0,"FNDCPREQUESTTYPE");
    executeQuery();
  }
  
   /**
    * Version header recorded once at class load through the flag below.
    */
   public static final String RCS_ID="$Header: RequestTypeVOImpl.java 120.0 2008/01/15 07:55:51 devone noship $";
    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.srs.server");

}
