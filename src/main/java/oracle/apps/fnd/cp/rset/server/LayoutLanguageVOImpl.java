/*
 * Another view object adding nothing to OAViewObjectImpl beyond recording its version when the
 * class loads.
 */
package oracle.apps.fnd.cp.rset.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class LayoutLanguageVOImpl extends OAViewObjectImpl 
{
  public static final String RCS_ID="$Header: LayoutLanguageVOImpl.java 120.3.12020000.2 2012/11/08 21:58:21 dev01 ship $";
  /**
   * Set at class load from the header string and package name.
   */
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.rset.server");


  /**
   * This is the default constructor (do not remove).
   */
  public LayoutLanguageVOImpl() {
  }
}
