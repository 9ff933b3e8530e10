package oracle.apps.fnd.cp.program.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.domain.Number;

/**
 * View object implementation over the compiled descriptive
 * flexfield entity object.
 */
public class FndCompiledDescFlexVOImpl extends OAViewObjectImpl
{

  /**
   * Oracle Applications Object Version Id.
   */
  public static final String RCS_ID =
    "$Header: FndCompiledDescFlexVOImpl.java 120.0 2005/05/07 07:01:54 appldev noship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

  public FndCompiledDescFlexVOImpl()
  {
  }

  /**
   * Queries the rows for the given application id and descriptive
   * flexfield name and executes the query.
   */
  public void initQuery(Number applicationId,
                        String descriptiveFlexfieldName)
  {
    // Both the where clause and its binds are reset first so that a second call never combines
    // with criteria or values left from an earlier call.
    setWhereClause(
        null); // clean up previous Where Clause
    // Without this, stale bind values could remain at positions the new clause does not use.
    setWhereClauseParams(null); // clear previous bind values
    // Positional binds :1 and :2 keep the inputs out of the SQL text; positions start at 1 here
    // while setWhereClauseParam below counts from 0.
    setWhereClause("application_id=:1 and descriptive_flexfield_name=:2");
    // Index 0 fills :1, index 1 fills :2.
    setWhereClauseParam(0, applicationId);
    setWhereClauseParam(1, descriptiveFlexfieldName);
    // Rows for an application id and flexfield name that match nothing leave the view empty rather
    // than raising an error.
    executeQuery();
  }
}
