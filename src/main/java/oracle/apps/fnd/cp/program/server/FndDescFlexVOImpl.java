package oracle.apps.fnd.cp.program.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.domain.Number;

/**
 * View object implementation over the descriptive flexfield
 * entity object.
 */
public class FndDescFlexVOImpl extends OAViewObjectImpl
{

  /**
   * Oracle Applications Object Version Id.
   */
  public static final String RCS_ID =
    "$Header: FndDescFlexVOImpl.java 120.0 2005/05/07 07:02:01 appldev noship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

  public FndDescFlexVOImpl()
  {
  }

  /**
   * Queries the rows for the given application id and descriptive
   * flexfield name and executes the query.
   */
  public void initQuery(Number applicationId,
                        String descriptiveFlexfieldName)
  {
    // Clearing the clause and the binds first keeps an earlier call's criteria or values from
    // mixing with this query.
    setWhereClause(
        null); // clean up previous Where Clause
    // Stale bind values would otherwise remain at positions the new clause does not use.
    setWhereClauseParams(null); // clear previous bind values
    // Positional binds :1 and :2 keep the inputs out of the SQL text; they count from 1 while
    // setWhereClauseParam counts from 0.
    setWhereClause("application_id=:1 and descriptive_flexfield_name=:2");
    setWhereClauseParam(0, applicationId);
    setWhereClauseParam(1, descriptiveFlexfieldName);
    // When no row matches the two values, the view is left empty rather than raising an error.
    executeQuery();
  }
}
