package oracle.apps.fnd.cp.rset.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

/**
 * View object whose query and rows are handled wholly by OAViewObjectImpl.
 */
public class NLSNumCharVOImpl extends OAViewObjectImpl 
{
  public static final String RCS_ID="$Header: NLSNumCharVOImpl.java 120.0 2009/06/20 08:31:47 dev04 noship $";
  /**
   * Evaluated at class load with the literal label passed as second argument.
   */
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "%packagename%");


  /**
   * This is the default constructor (do not remove).
   */
  public NLSNumCharVOImpl() {
  }
}
