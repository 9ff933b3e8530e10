/*
 * A printer list-of-values view object. Its initQuery rebinds five positional where-clause
 * parameters (printer id, request id, language id, and the search text twice) and then runs the
 * query.
 */
package oracle.apps.fnd.cp.viewreq.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.domain.Number;

public class PrinterLOVVOImpl extends OAViewObjectImpl
{
  public static final String RCS_ID="$Header: PrinterLOVVOImpl.java 120.0 2005/05/07 06:58:51 relmgr noship $";
  public static final boolean RCS_ID_RECORDED = 
                        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.viewreq.server");

  /**This is the default constructor (do not remove)
   */
  public PrinterLOVVOImpl()
  {
  }
   
    public void initQuery(String printerId, String requestId,
                          String languageID, String searchString) {
      try {
         // Clearing the whole parameter array first means the indexed sets below rebuild the list
         // from position zero, so values left over from an earlier call are dropped.
         setWhereClauseParams(null);
         setWhereClauseParam(0, new Number(printerId));
         setWhereClauseParam(1, new Number(requestId));
         // The language id is bound as a plain string, while the two ids above are bound as
         // Number.
         setWhereClauseParam(2, languageID);
         setWhereClauseParam(3, searchString);
         setWhereClauseParam(4, searchString);
         executeQuery();
       
      } catch(Exception e) {
         e.toString();
         e.toString();
      }   
   }    
}
