/*
 * A print-style list-of-values view object. Its initQuery binds a printer id, a request id and a
 * search text as positional where-clause parameters and then runs the query.
 */
package oracle.apps.fnd.cp.viewreq.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.domain.Number;

public class PrintStyleLOVVOImpl extends OAViewObjectImpl
{
  public static final String RCS_ID="$Header: PrintStyleLOVVOImpl.java 120.0 2005/05/07 06:58:47 relmgr noship $";
  public static final boolean RCS_ID_RECORDED = 
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.viewreq.server");

  /**This is the default constructor (do not remove)
   */
  public PrintStyleLOVVOImpl()
  {
  }
    /**
     * Both ids must be numeric strings, because each is turned into a Number. The search text
     * fills two positions, so the query's where clause needs exactly four bind positions in this
     * order.
     */
    public void initQuery(String printerId, String requestId,
                          String searchString) {
      try {
          Object params[] = new Object[4];
          params[0] = new Number(printerId);
          params[1] = new Number(requestId);
          params[2] = searchString;
          params[3] = searchString;
          setWhereClauseParams(params);
          this.executeQuery();      
      } catch(Exception e) {
          e.toString();
          e.toString(); 
      }
    }    
}
