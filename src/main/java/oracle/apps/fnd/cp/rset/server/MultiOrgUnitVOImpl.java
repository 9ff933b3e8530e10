package oracle.apps.fnd.cp.rset.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

/**
 * View object whose behavior is entirely that of OAViewObjectImpl; MultiOrgOptionsVOImpl reads
 * attributes 0 and 1 of its first row.
 */
public class MultiOrgUnitVOImpl extends OAViewObjectImpl 
{
  public static final String RCS_ID="$Header: MultiOrgUnitVOImpl.java 120.0 2005/08/19 10:09:43 dev02 noship $";
  /**
   * Recorded once at class load.
   */
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.rset.server");


  /**
   * This is the default constructor (do not remove).
   */
  public MultiOrgUnitVOImpl() {
  }
}
