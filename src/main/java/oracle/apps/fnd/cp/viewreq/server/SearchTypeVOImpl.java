/*
 * Runs its view object's query with the search type, upper-cased, bound at param 0. Params are
 * cleared first, so binds from earlier calls are dropped.
 */
package oracle.apps.fnd.cp.viewreq.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

  public class SearchTypeVOImpl extends OAViewObjectImpl
  {
    public static final String RCS_ID="$Header: SearchTypeVOImpl.java 120.0.12020000.2 2013/02/07 22:58:20 asmith ship $";
    public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.viewreq.server");

    public  void initQuery(String type)
    {
      setWhereClauseParams(null);
      // type must not be null, or toUpperCase throws.
      setWhereClauseParam(0, type.toUpperCase());

      executeQuery();
    }


}
