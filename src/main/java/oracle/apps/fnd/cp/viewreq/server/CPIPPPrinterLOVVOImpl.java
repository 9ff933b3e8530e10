/*
 * A list-of-values view object class that only records its version and otherwise keeps all of
 * OAViewObjectImpl's behaviour.
 */
package oracle.apps.fnd.cp.viewreq.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class CPIPPPrinterLOVVOImpl extends OAViewObjectImpl {
  public static final String RCS_ID =
    "$Header: CPIPPPrinterLOVVOImpl.java 120.0.12020000.2 2013/07/20 00:32:15 asmith ship $";
  /**
   * This runs once, when the class is initialized, and passes the header string to
   * VersionInfo.recordClassVersion.
   */
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

    /**This is the default constructor (do not remove)
     */
    public CPIPPPrinterLOVVOImpl() {
    }

}
