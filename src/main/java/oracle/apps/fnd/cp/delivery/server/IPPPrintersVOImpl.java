/*
 * Loads the printer rows of one delivery by binding its id into a fixed where clause and running
 * the query at once.
 */
package oracle.apps.fnd.cp.delivery.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

// ---------------------------------------------------------------------------
// ---    File: IPPPrintersVOImpl
// ---
// ---------------------------------------------------------------------------
public class IPPPrintersVOImpl extends OAViewObjectImpl 
{
  public  static final String RCS_ID="$Header: IPPPrintersVOImpl.java 120.0 2010/04/13 06:41:54 asmith noship $";
  public  static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

  /**
   * This is the default constructor (do not remove)
   */
  public IPPPrintersVOImpl()
  {
  }
    
  public void initQuery(String deliveryId)
  {
    String  whereClause = " IPPPrintersEO.delivery_id = :1 ";

    setWhereClause(whereClause);
    // Clears parameters left from an earlier call before binding; index 0 fills the :1
    // placeholder.
    setWhereClauseParams(null);
    setWhereClauseParam(0,  deliveryId);

    // A null id matches no rows, since "= null" is never true in SQL.
    executeQuery();
  }

}
