package oracle.apps.fnd.cp.viewreq.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

/***************************************************************************
 * View Object for WebDav usage parameters
 ***************************************************************************
 */
public class CPWebDAVVOImpl extends OAViewObjectImpl
{
  public static final String RCS_ID="$Header: CPWebDAVVOImpl.java 120.0.12020000.2 2013/04/30 20:06:43 asmith ship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.viewreq.server");

  /**This is the default constructor (do not remove)
   */
  public CPWebDAVVOImpl()
  {
  }


  /**
   * Appends one blank row after any existing rows rather than at the current position.
   */
  public void handleInsertRow()
  {
      // Create a new blank row
      CPWebDAVVORowImpl filterImpl = (CPWebDAVVORowImpl) createRow();
      
      // Insert this new row at the end of the already inserted rows
      last();
      // Moving past the last row leaves the insert point at the end; without this step the new row
      // would go before the last one.
      next();
      // The row is inserted with every attribute unset; the caller fills the values in later.
      insertRow(filterImpl);
      
  }

}
