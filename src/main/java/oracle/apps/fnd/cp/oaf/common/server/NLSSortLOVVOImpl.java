/*
 * Narrows a list-of-values query to rows whose lookup code equals the value passed to initQuery,
 * then runs it so the view object holds only those rows.
 */
package oracle.apps.fnd.cp.oaf.common.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class NLSSortLOVVOImpl extends OAViewObjectImpl 
{
  public static final String RCS_ID="$Header: NLSSortLOVVOImpl.java 120.0.12020000.3 2015/04/23 18:55:19 devuser1 noship $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.oaf.common.server");

  public void initQuery(String param)
  {
            // Clears bind values left by an earlier call before the new clause is bound.
            setWhereClauseParams(null);
            setWhereClause("lookup_code = :1");
            setWhereClauseParam(0, param);
            executeQuery();
  }

}
