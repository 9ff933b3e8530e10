/*
 * View object class that adds only a default constructor and a version header to OAViewObjectImpl,
 * so all of its query behaviour comes from the framework base class.
 */
package oracle.apps.fnd.cp.srs.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class SchPeriPickVOImpl extends OAViewObjectImpl
{
  /**
   * This is the default constructor (do not remove).
   */
  public SchPeriPickVOImpl()
  {
  }

    public static final String RCS_ID="$Header: SchPeriPickVOImpl.java 120.0 2005/05/07 06:56:11 buildacct ship $";
  /**
   * Runs once when the class is initialized and passes the header string and package name to
   * VersionInfo.
   */
  public static final boolean RCS_ID_RECORDED =
      VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.srs.server");

}
