/*
 * View object for the submit rowset. SecWizardAMImpl.querySubmitRow calls initQuery with a role
 * name, which becomes the only bind value of the where clause; addSubmitRow and removeSubmitRow
 * then scan the loaded rows.
 */
package oracle.apps.fnd.cp.secwiz.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class SubmitReqTypeVOImpl extends OAViewObjectImpl
{
  /**
   * Prefix for this class's diagnostic module names.
   */
  private final String gClassName  = "fnd.cp.SubmitReqTypeVOImpl" ;

    public static final String RCS_ID="$Header: SubmitReqTypeVOImpl.java 120.0.12020000.2 2014/01/02 08:33:08 devtwo noship $";
    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "%packagename%");
 
  /**
   * This is the default constructor (do not remove).
   */
  public SubmitReqTypeVOImpl()
  {
  }

  public void initQuery(String roleName) 
  {
    final String METHOD="initQuery";
    final String METHOD_FULL=gClassName + "." + METHOD;  
    if (isLoggingEnabled(2))
    {
      writeDiagnostics(METHOD_FULL+".begin",
                       "Entering Method "+METHOD_FULL,2);

      writeDiagnostics(METHOD_FULL,
                       "roleName="+((roleName==null)?"null":roleName.toString()),2);

    }
    // The query runs only when the view object is not prepared for execution; otherwise the rows
    // already loaded are kept.
    if (!isPreparedForExecution())
    {
      // make sure only 1 is specified
      setWhereClauseParams(null);
      // Earlier bind values are cleared first, so roleName is the only value, bound at index 0.
      setWhereClauseParam(0,roleName);
      executeQuery();
    }
    if (isLoggingEnabled(2))
    {
      writeDiagnostics(METHOD_FULL+".end",
                       "Exiting Method "+METHOD_FULL,2);
    }
  }

}
