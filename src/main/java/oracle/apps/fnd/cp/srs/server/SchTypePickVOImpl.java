package oracle.apps.fnd.cp.srs.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

/**This is the View Object for setting the period for a request.
 */

public class SchTypePickVOImpl extends OAViewObjectImpl
{
  /**
   * This is the default constructor (do not remove).
   */
  public SchTypePickVOImpl()
  {
  }

    /**
     * The class adds no query logic of its own; only this version header is recorded at class
     * load.
     */
    public static final String RCS_ID="$Header: SchTypePickVOImpl.java 120.0 2005/05/07 06:56:21 buildacct ship $";
  public static final boolean RCS_ID_RECORDED =
      VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.srs.server");

}
