/*
 * Looks up one executable by application id, executable id and method code and returns its
 * descriptive fields as a Hashtable. initQuery must run first, because getExecutableInfo returns
 * null until the view object has executed, and then reads only the first row.
 */
package oracle.apps.fnd.cp.program.server;

import java.util.Hashtable;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.Row;

public class ExecutableNameVOImpl extends OAViewObjectImpl 
{
  public static final String RCS_ID = "$Header: ExecutableNameVOImpl.java 120.0 2005/05/07 07:01:46 builduser noship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

  /**This is the default constructor (do not remove).
   */
  public ExecutableNameVOImpl() 
  {
  }

  /* initQuery(): Accepts three parameters - application Id, executable id 
   * and method code.  Executable query is executed with these parameters
   */
  public void initQuery(String applId, 
                        String execId,
                        String methCode) 
  {
    // The query is rebuilt and run only when the view object is not already prepared; otherwise
    // the current result stays and the arguments are ignored.
    if (!isPreparedForExecution()) 
    {
      setWhereClause(null);
      setWhereClauseParams(null);
      // If any of the three arguments is null or empty, the cleared where clause stays and the
      // query runs without these filters.
      if (applId != null && !(applId.equals("")) && 
          execId != null && !(execId.equals("")) &&
          methCode != null && !(methCode.equals(""))
         ) 
      {
        setWhereClause(" application_id = :1 and " + 
                       "executable_id = :2 and " +
                       "execution_method_code = :3");
        // The ids are parsed from strings here, so a non-numeric value throws
        // NumberFormatException before the query runs.
        setWhereClauseParam(0, new Integer(applId));
        setWhereClauseParam(1, new Integer(execId));
        setWhereClauseParam(2, methCode);

      }
      executeQuery();
    }
  }            

  public Hashtable getExecutableInfo() 
  {
    if (!isExecuted())
      return null;

    Hashtable execValues = new Hashtable();
    // reset puts range index 0 back on the first row of the result.
    reset();
    Row dummyRow = getRowAtRangeIndex(0);
    if (dummyRow != null) 
    {
      String execName = (String)dummyRow.getAttribute("ExecutableName");
      String execShortName = 
             (String)dummyRow.getAttribute("ExecutableShortName");
      String applName = (String)dummyRow.getAttribute("ApplicationName");
      String execMethod = (String)dummyRow.getAttribute("ExecutionMethod");
      String execFileName = (String)dummyRow.getAttribute("ExecutionFileName");
      String execFilePath = (String)dummyRow.getAttribute("ExecutionFilePath");

      // Hashtable rejects null values, so each attribute is put only when present, and a missing
      // key means null.
      if (execName != null)
        execValues.put("ExecutableName", execName);
      if (execShortName != null)
        execValues.put("ExecutableShortName", execShortName);
      if (applName != null)
        execValues.put("ApplicationName", applName);
      if (execMethod != null)
        execValues.put("ExecutionMethod", execMethod);
      if (execFileName != null)
        execValues.put("ExecutionFileName", execFileName);
      if (execFilePath != null)
        execValues.put("ExecutionFilePath", execFilePath);
      return execValues;
    }
    // Reached when the executed query returned no rows.
    return null;
  }
}
