package oracle.apps.fnd.cp.secwiz.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

/**
 *  View object used for browsing. Contains data corresponding to Request types.
 */
public class ViewReqTypeVOImpl extends OAViewObjectImpl {

  /**
   * Prefix for diagnostic module names; initQuery appends ".initQuery", then ".begin" or ".end".
   */
  private final String gClassName = "fnd.cp." + "ViewReqTypeVOImpl";

  public static final String RCS_ID =
    "$Header: ViewReqTypeVOImpl.java 120.0.12020000.2 2014/01/02 08:52:31 devuser noship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

  /**
   * This is the default constructor (do not remove)
   */
  public ViewReqTypeVOImpl() {
  }

  /**
   * initQuery - initializes the Query and loads the ViewObject
   */
  public void initQuery(String strReqTypeNT) {

    // Stays null when level-2 logging is off; only the logging blocks read it, and they check the
    // same level first.
    String methodName = null;

    if (isLoggingEnabled(2)) {
      methodName = gClassName + ".initQuery";
      writeDiagnostics(methodName + ".begin", "Entering Method "+methodName, 2);

      writeDiagnostics(methodName,"roleName="+ ((strReqTypeNT==null)?"null":
        strReqTypeNT.toString()), 2);
    }

    // Runs the query only when the view object is not already prepared for execution, so repeated
    // calls keep the rows already loaded.
    if (!isPreparedForExecution())
    {
      // Clears every earlier bind value before binding position 0, so no stale parameter from an
      // earlier query is left behind.
      setWhereClauseParams(null);
      setWhereClauseParam(0, strReqTypeNT);
      executeQuery();
    }

    if (isLoggingEnabled(2)) {
      writeDiagnostics(methodName + ".end", "Exiting Method "+ methodName, 2);
    }

  }
}
