/*
 * View object implementation adding nothing beyond its version header. Querying and row handling
 * come from OAViewObjectImpl.
 */
package oracle.apps.fnd.cp.viewreq.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class RequestTemplateNameVOImpl extends OAViewObjectImpl
{

  public static final String RCS_ID="$Header: RequestTemplateNameVOImpl.java 120.1.12020000.2 2013/03/22 21:56:57 asmith ship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.viewreq.server");

  /**
   * This is the default constructor (do not remove)
   */
  public RequestTemplateNameVOImpl()
  {
  }


}
