/*
 * A lookup view object. Its updateQuery narrows the query to a single reprint-type lookup code and
 * runs it.
 */
package oracle.apps.fnd.cp.viewreq.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class RepubSelectTypeVOImpl extends OAViewObjectImpl
{
  public static final String RCS_ID="$Header: RepubSelectTypeVOImpl.java 120.0 2005/05/07 06:58:59 relmgr noship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.viewreq.server");

  /**This is the default constructor (do not remove)
   */
  public RepubSelectTypeVOImpl()
  {
  }
  public void updateQuery()
  {
  try{
      String restrict = new String();
      restrict = "";
      // Setting a new clause replaces any earlier one, so repeated calls always run the same
      // filter: lookup type FND_CP_REPUB_REPRINT_TYPES with code P.
      setWhereClause(null);
      restrict   =  "LOOKUP_TYPE = 'FND_CP_REPUB_REPRINT_TYPES' and LOOKUP_CODE='P'"; 
      setWhereClause(restrict);
      executeQuery();
    }  
    catch (Exception e) {
      // Any failure, including one from executeQuery, is rethrown as an OAException that keeps
      // only the original message.
      throw new OAException( e.getMessage());
    }
        
  }    
}
