/*
 * Declares a view object class that adds only a default constructor and a recorded version string,
 * so all querying comes from OAViewObjectImpl.
 */
package oracle.apps.fnd.cp.srs.server;

// ---------------------------------------------------------------------
// ---    File version info
// ---------------------------------------------------------------------
public class NotificationLOVVOImpl
extends oracle.apps.fnd.framework.server.OAViewObjectImpl
{
  public static final String RCS_ID="$Header: NotificationLOVVOImpl.java 120.0 2005/05/07 06:54:49 appldev ship $";
  /**
   * Evaluated once when the class loads, which registers the version string under the package
   * name.
   */
  public static final boolean RCS_ID_RECORDED =
        oracle.apps.fnd.common.VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.srs.server");

    
  /**
   * 
   * This is the default constructor (do not remove)
   */
  public NotificationLOVVOImpl()
  {
  }

}
