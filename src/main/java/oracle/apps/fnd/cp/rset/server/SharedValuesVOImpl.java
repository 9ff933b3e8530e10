/*
 * Reruns the view's query for one request set, taking the program id and the application id in
 * that order.
 */
package oracle.apps.fnd.cp.rset.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class SharedValuesVOImpl extends OAViewObjectImpl {
    public static final String RCS_ID = "$Header: SharedValuesVOImpl.java 120.0 2005/08/19 10:13:22 devuser3 noship $";
    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.rset.server");

  /**This is the default constructor
   */
  public SharedValuesVOImpl() {
  }
        
  public void initQuery(oracle.jbo.domain.Number reqSetProgId,
                               oracle.jbo.domain.Number reqSetAppId) {
                               
    // Old bind values are cleared first. Unlike the shared-parameter view, position 0 takes the
    // program id and position 1 the application id, so callers must pass them in that order.
    setWhereClauseParams(null);
    setWhereClauseParam(0, reqSetProgId);
    setWhereClauseParam(1, reqSetAppId);
    executeQuery();
  }
}
