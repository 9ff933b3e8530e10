package oracle.apps.fnd.cp.rset.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

/**
 * View object with only a default constructor and version fields; all behavior comes from
 * OAViewObjectImpl.
 */
public class NLSNlsSortVO1Impl extends OAViewObjectImpl 
{
  public static final String RCS_ID="$Header: NLSNlsSortVO1Impl.java 120.0.12020000.5 2015/06/29 18:31:50 dev01 noship $";
  /**
   * Evaluated at class load, recording the header string under this package.
   */
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.rset.server");


  /**
   * This is the default constructor (do not remove).
   */
  public NLSNlsSortVO1Impl() {
  }
}
