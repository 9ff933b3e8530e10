/*
 * View object class for the UserVO1 instance that SecWizardAMImpl exposes. It holds only a default
 * constructor and a version header that VersionInfo records when the class loads.
 */
package oracle.apps.fnd.cp.secwiz.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class UserVOImpl extends OAViewObjectImpl
{
  /**
   * This is the default constructor (do not remove).
   */
  public UserVOImpl()
  {
  }
    public static final String RCS_ID="$Header: UserVOImpl.java 120.0.12020000.1 2013/12/27 10:09:57 devtwo noship $";
    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "%packagename%");
 
}
