package oracle.apps.fnd.cp.srs.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

/**
 * ScheduleCopyVOImpl is the implementation class for ScheduleCopyVO.
 */
public class ScheduleCopyVOImpl extends OAViewObjectImpl 
{
 
  /** This is the default constructor (do not remove). */
  public ScheduleCopyVOImpl() {
  }

  /**
   * The caller supplies the only bind value; the earlier binds are cleared first so one call's
   * value never carries into the next query.
   */
  public void initQuery(String bindValue)
  {
      setWhereClauseParams(null); //Always reset the bind variables
      setWhereClauseParam(0,bindValue); 
      executeQuery();
    
  }

  /**
   * The package argument below is the literal placeholder text, not this package name.
   */
  public static final String RCS_ID="$Header: ScheduleCopyVOImpl.java 120.0.12020000.2 2012/07/16 17:18:37 devthree ship $";
  public static final boolean RCS_ID_RECORDED =
      VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

}
