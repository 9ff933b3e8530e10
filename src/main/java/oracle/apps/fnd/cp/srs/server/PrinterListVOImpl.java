package oracle.apps.fnd.cp.srs.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAPlsqlViewObjectImpl;

/**
 * Controls the ViewObject for getting printer list.
 */
public class PrinterListVOImpl extends OAPlsqlViewObjectImpl
{
  public static final String RCS_ID="$Header: PrinterListVOImpl.java 120.0.12020000.2 2013/03/22 22:23:25 jsmith ship $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.srs.server");

  /**This is the default constructor (do not remove).*/
  public PrinterListVOImpl()
  {
  }
}
