/*
 * A view object that filters its query by one request id, bound as an Integer, and runs it on
 * demand.
 */
package oracle.apps.fnd.cp.viewreq.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class PrinterReqVOImpl extends OAViewObjectImpl
{
  public static final String RCS_ID="$Header: PrinterReqVOImpl.java 120.0.12020000.2 2013/03/22 22:12:19 asmith ship $";
  public static final boolean RCS_ID_RECORDED = 
                        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.viewreq.server");

  /**This is the default constructor (do not remove)
   */
  public PrinterReqVOImpl()
  {
  }
  
   
    public void initQuery(String requestId)  {
      try {
         Object params[] = new Object[1];
         // Integer.parseInt throws NumberFormatException for a null, empty or non-numeric id. The
         // empty catch then skips both binding and executeQuery for that call.
         params[0] = new Integer(Integer.parseInt(requestId)); 
         setWhereClauseParams(params);
         executeQuery();
         
      } catch(Exception e) {
         
      }   
   }    

}
