/*
 * Declares a PL/SQL-based view object class with only a default constructor and a recorded version
 * string, so rows and queries come from OAPlsqlViewObjectImpl.
 */
package oracle.apps.fnd.cp.srs.server;

// ---------------------------------------------------------------------
// ---    File version info
// ---------------------------------------------------------------------
public class ParametersVOImpl
extends oracle.apps.fnd.framework.server.OAPlsqlViewObjectImpl
{
  public static final String RCS_ID="$Header: ParametersVOImpl.java 120.0.12020000.2 2014/02/11 22:07:42 jdoe ship $";
  public static final boolean RCS_ID_RECORDED =
        oracle.apps.fnd.common.VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.srs.server");

  /**
   *
   * This is the default constructor (do not remove)
   */
  public ParametersVOImpl()
  {
  }
}
