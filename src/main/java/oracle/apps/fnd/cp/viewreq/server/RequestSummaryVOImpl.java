/*
 * View object implementation with no behaviour of its own. It records its version header and
 * relies entirely on OAViewObjectImpl for querying.
 */
package oracle.apps.fnd.cp.viewreq.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class RequestSummaryVOImpl extends OAViewObjectImpl
{
  public static final String RCS_ID="$Header: RequestSummaryVOImpl.java 120.6.12020000.3 2013/02/07 22:52:27 asmith ship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.viewreq.server");

  /**
   * This is the default constructor (do not remove)
   */
  public RequestSummaryVOImpl()
  {
  }
}
