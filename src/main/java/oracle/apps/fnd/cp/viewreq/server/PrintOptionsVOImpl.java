/*
 * A view object that is filled in memory rather than by a query: each call to insertData builds
 * one row from four string values and inserts it, after first lifting any fetch limit.
 */
package oracle.apps.fnd.cp.viewreq.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.apps.fnd.framework.server.OAViewRowImpl;

public class PrintOptionsVOImpl extends OAViewObjectImpl
{
  public static final String RCS_ID="$Header: PrintOptionsVOImpl.java 120.1.12020000.2 2012/08/01 18:01:31 asmith ship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.viewreq.server");

  /**This is the default constructor (do not remove)
   */
  public PrintOptionsVOImpl()
  {
  }
  
  /**
   * Each call adds one more row and never replaces an existing one. The names passed to
   * setAttribute are looked up in the view object's attribute definitions, so they must match
   * exactly, including the lower-case s in "Userstyle".
   */
  public void insertData( String Printer, String Style, 
                          String UserStyle,String Copies)
  {
    // If Max Fetch Size is not 0 then set Max Fetch Size to 0
    if ( getMaxFetchSize() != 0 )
        setMaxFetchSize(0);
    OAViewRowImpl rowItem;
    rowItem = (OAViewRowImpl)createRow();
    rowItem.setAttribute("Printer",Printer);
    rowItem.setAttribute("Style",Style);
    rowItem.setAttribute("Userstyle",UserStyle);
    rowItem.setAttribute("Copies",Copies);
    // A row from createRow is not part of the row set until insertRow runs, so all four values are
    // set before the row becomes visible.
    insertRow(rowItem);
  }
}
