package oracle.apps.fnd.cp.srs.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class ApplySchTypeVOImpl extends OAViewObjectImpl
{

  public static final String RCS_ID = "$Header: ApplySchTypeVOImpl.java 120.0 2009/08/12 17:33:57 jdoe noship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "%packagename%");
  
  
  /**This is the default constructor (do not remove)
   */
  public ApplySchTypeVOImpl()
  {
  }

  /**
   * Queries the schedule apply types.
   */
  public void initQuery()
  {
    /* Query standard fnd schedule apply types */
    setWhereClauseParams(null);

    String sQlParam ="FNDCPSCHAPPLY";
    // setWhereClauseParams(null) first clears any bind values left from an earlier query, so only
    // this one bind, at index 0, is in place when the query runs.
    setWhereClauseParam(0, sQlParam);
    
    // Runs the view object's query with the bind just set; calling this again re-executes it with
    // the same value.
    executeQuery();
  }
  
}
