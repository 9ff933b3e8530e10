/*
 * Reruns the view's query for one request set, identified by application id and program id.
 */
package oracle.apps.fnd.cp.rset.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class SharedParamsVOImpl extends OAViewObjectImpl {
    public static final String RCS_ID = "$Header: SharedParamsVOImpl.java 120.0 2005/08/19 10:13:08 devuser3 noship $";
    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.rset.server");

  /**This is the default constructor
   */
  public SharedParamsVOImpl() {
  }
  
  public void initQuery(oracle.jbo.domain.Number reqSetAppId,
                               oracle.jbo.domain.Number reqSetProgId)
  {
    // Old bind values are cleared first. Position 0 takes the application id and position 1 the
    // program id, which must match the query's placeholder order.
    setWhereClauseParams(null);
    setWhereClauseParam(0,reqSetAppId);
    setWhereClauseParam(1,reqSetProgId);

    executeQuery();
  }
}
