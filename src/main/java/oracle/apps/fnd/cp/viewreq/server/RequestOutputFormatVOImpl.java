/*
 * Declares a view object whose behaviour all comes from OAViewObjectImpl; its own static fields
 * only record the class version with VersionInfo when loaded.
 */
package oracle.apps.fnd.cp.viewreq.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

/**
* to contain the ouput format of the concurrent request
*/
public class RequestOutputFormatVOImpl extends OAViewObjectImpl 
{
  public static final String RCS_ID="$Header: RequestOutputFormatVOImpl.java 120.1.12020000.2 2013/03/22 21:55:54 asmith ship $";
  public static final boolean RCS_ID_RECORDED =
      VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.viewreq.server");

}
