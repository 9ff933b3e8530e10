/*
 * Abstract entity implementation for printer records; it registers its version header with
 * VersionInfo at class load and declares a static entity definition field, with no attribute
 * accessors shown.
 */
package oracle.apps.fnd.cp.srs.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAEntityDefImpl;
import oracle.apps.fnd.framework.server.OAEntityImpl;

public abstract class PrinterEOImpl extends OAEntityImpl
{
  public static final String RCS_ID="$Header: PrinterEOImpl.java 120.0.12020000.2 2013/03/22 22:34:08 jsmith ship $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.srs.server");


  /**Constructor
   */
  public PrinterEOImpl()
  {
  }

  private static OAEntityDefImpl mDefinitionObject;
}
