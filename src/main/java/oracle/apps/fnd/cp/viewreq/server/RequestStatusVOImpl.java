/*
 * Fills the view object with rows for the CP_STATUS_CODE_SEARCH bind value; initQuery must be
 * called before the rows can be read.
 */
package oracle.apps.fnd.cp.viewreq.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class RequestStatusVOImpl extends OAViewObjectImpl {

    public static final String RCS_ID="$Header: RequestStatusVOImpl.java 120.1 2008/02/04 10:07:09 cwhite noship $";
   public static final boolean RCS_ID_RECORDED =
     VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.viewreq.server");

    /**
     * This method initializes the VO with values.
     */
    public void initQuery()
    {
        // Clearing all binds first means only this one parameter is passed, whatever was bound
        // before.
        setWhereClauseParams( null );
        setWhereClauseParam( 0, "CP_STATUS_CODE_SEARCH");
        executeQuery();
    } 


  /**
   * This is the default constructor.
   */
  public RequestStatusVOImpl() {
  }
}
