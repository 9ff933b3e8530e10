/*
 * Narrows a list-of-values query to rows whose territory equals the value passed to initQuery,
 * then runs it so the view object holds only those rows.
 */
package oracle.apps.fnd.cp.oaf.common.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class NLSTerritoryLOVVOImpl extends OAViewObjectImpl 
{
  public static final String RCS_ID="$Header: NLSTerritoryLOVVOImpl.java 120.0.12020000.1 2012/11/30 02:14:59 devuser2 noship $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.oaf.common.server");

  public void initQuery(String param)
  {
      // Clears bind values left by an earlier call before the new clause is bound.
      setWhereClauseParams(null);
      setWhereClause("nls_territory = :1");
      setWhereClauseParam(0, param);
      executeQuery();
  }

}
