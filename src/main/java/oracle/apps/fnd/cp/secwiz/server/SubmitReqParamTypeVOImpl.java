/*
 * View object class for the SubmitReqParamTypeVO1 instance that SecWizardAMImpl returns from a
 * getter. It has only a default constructor, and its version header is recorded through
 * VersionInfo when the class loads.
 */
package oracle.apps.fnd.cp.secwiz.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class SubmitReqParamTypeVOImpl extends OAViewObjectImpl
{
  /**
   * This is the default constructor (do not remove).
   */
  public SubmitReqParamTypeVOImpl()
  {
  }
  public static final String RCS_ID="$Header: SubmitReqParamTypeVOImpl.java 120.0.12020000.1 2013/12/27 09:41:05 devtwo noship $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "%packagename%");
}
