package oracle.apps.fnd.cp.viewreq.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

/***************************************************************************
 * RequestAdvSearchTypeVOImpl.java
 * View Object for Request Advanced Search Region Request Type.
 ***************************************************************************
 */
public class RequestAdvSearchTypeVOImpl extends OAViewObjectImpl {
  /**
   * View object for the request type in the advanced search region; it has no methods of its own.
   */
  public static final String RCS_ID =
    "$Header: RequestAdvSearchTypeVOImpl.java 120.1.12020000.2 2013/02/07 22:56:14 asmith ship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.viewreq.server");


  /**This is the default constructor (do not remove)
   */
  public RequestAdvSearchTypeVOImpl() {
  }

}
