package oracle.apps.fnd.cp.rset.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class ApplySchTypeVOImpl extends OAViewObjectImpl
{
  public static final String RCS_ID="$Header: ApplySchTypeVOImpl.java 120.0 2009/08/12 14:54:19 rsmith noship $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

  /**This is the default constructor (do not remove)
   */
  public ApplySchTypeVOImpl()
  {
  }

  /**
   * This method populates Apply schedule drop down
   */
  public void initQuery()
  {

     // Clears any bind values left from an earlier query before binding, so only the one value
     // below is bound.
     setWhereClauseParams(null);
     // Bind index 0 is the first bind variable of the view object's query; the lookup code fills
     // the Apply schedule drop down.
     setWhereClauseParam(0, "FNDCPSCHAPPLY");
     executeQuery();
  }

}
