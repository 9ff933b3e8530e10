/*
 * Runs its view object's query for one identifier and media type, binding the pair twice at params
 * 0 to 3. A null or empty identifiers string leaves params cleared and runs no query.
 */
package oracle.apps.fnd.cp.viewreq.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class ViewDeliveryVOImpl extends OAViewObjectImpl
{
  public static final String RCS_ID="$Header: ViewDeliveryVOImpl.java 120.1 2010/08/09 10:01:13 rlee noship $";
  public static final boolean RCS_ID_RECORDED =
          VersionInfo.recordClassVersion(RCS_ID,"oracle.apps.fnd.cp.viewreq.server");

  public  void initQuery(String identifiers, String mediaType)
  {
    setWhereClauseParams(null);
    if (identifiers != null && !identifiers.equals(""))
    {
      // identifiers must be numeric text, or new Integer throws NumberFormatException.
      setWhereClauseParam(0, new Integer(identifiers));
      setWhereClauseParam(1, mediaType);
      setWhereClauseParam(2, new Integer(identifiers));
      setWhereClauseParam(3, mediaType);
      executeQuery();
    }
  }
}
