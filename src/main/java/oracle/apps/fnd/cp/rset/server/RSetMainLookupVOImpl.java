package oracle.apps.fnd.cp.rset.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

/**
 * View object listing request set types from a lookup.
 */
public class RSetMainLookupVOImpl extends OAViewObjectImpl
{
  public static final String RCS_ID =
                        "$Header: RSetMainLookupVOImpl.java 120.0 2008/01/15 08:06:41 pmorgan noship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

  /**This is the default constructor
   */
  public RSetMainLookupVOImpl()
  {
  }

  /**
   * Bind 0 is the lookup type; the query always uses the same fixed value.
   */
  public void initQuery()
  {
          // Resetting bind vars to null
          this.setWhereClauseParams(null);

          // PASSING LOOKUP TYPE
          this.setWhereClauseParam(0, "FNDCPREQUESTSETTYPE") ;

          // Execute the query
          this.executeQuery();
  }
}
