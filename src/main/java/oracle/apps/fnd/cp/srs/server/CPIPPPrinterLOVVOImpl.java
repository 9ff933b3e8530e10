/*
 * A view object class with only a constructor and version fields, so all list-of-values querying
 * is inherited from OAViewObjectImpl.
 */
package oracle.apps.fnd.cp.srs.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class CPIPPPrinterLOVVOImpl extends OAViewObjectImpl 
{
  public static final String RCS_ID = "$Header: CPIPPPrinterLOVVOImpl.java 120.0.12020000.2 2013/07/19 21:43:59 asmith ship $";
  /**
   * Evaluated once during class initialization, before any instance is created.
   */
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "%packagename%");


  /**This is the default constructor (do not remove)
   */
  public CPIPPPrinterLOVVOImpl() 
  {
  }
}
