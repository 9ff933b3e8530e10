package oracle.apps.fnd.cp.rset.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

/**
 * View object with no methods of its own; OAViewObjectImpl supplies all behavior.
 */
public class NLSSettingsVOImpl extends OAViewObjectImpl 
{
  public static final String RCS_ID="$Header: NLSSettingsVOImpl.java 120.3.12020000.2 2012/11/08 21:38:34 dev01 ship $";
  /**
   * Recorded at class load under the literal label given second.
   */
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "%packagename%");


  /**
   * This is the default constructor (do not remove).
   */
  public NLSSettingsVOImpl() {
  }
}
