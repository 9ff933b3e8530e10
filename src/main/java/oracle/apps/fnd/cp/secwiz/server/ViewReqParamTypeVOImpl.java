/*
 * View object class with only a default constructor and a version header recorded through
 * VersionInfo at class load; it has no query logic of its own.
 */
package oracle.apps.fnd.cp.secwiz.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class ViewReqParamTypeVOImpl extends OAViewObjectImpl
{
  /**
   * This is the default constructor (do not remove).
   */
  public ViewReqParamTypeVOImpl()
  {
  }

  public static final String RCS_ID="$Header: ViewReqParamTypeVOImpl.java 120.0.12020000.1 2013/12/27 09:45:06 devtwo noship $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "%packagename%");
}
