/*
 * Builds fax delivery rows for request set programs. handleInsertRow appends a row holding only
 * the program id, the program name and the stage. insertData fills every delivery field from the
 * caller, converting the fax number text to a Number.
 */
package oracle.apps.fnd.cp.rset.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.domain.Number;

/**
 * Implementation of the view object CPFaxDeliveryVO.
 */
public class CPFaxDeliveryVOImpl extends OAViewObjectImpl {
  public static final String RCS_ID =
    "$Header: CPFaxDeliveryVOImpl.java 120.1 2011/02/11 07:45:52 rsmith noship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "%packagename%");


  public void handleInsertRow(Number requestSetProgramId,
                              String userProgName,
                              String stageName) {
    CPFaxDeliveryVORowImpl r = (CPFaxDeliveryVORowImpl)this.createRow();
    r.setRequestSetProgramId(requestSetProgramId);
    r.setUserProgName(userProgName);
    r.setStageName(stageName);
    // Moving past the last row makes insertRow append the new row at the end of the row set.
    this.last();
    this.next();
    this.insertRow(r);
  }

  public void insertData(String deliveryName, String deliveryId,
                         String faxNumber, String username, String password,
                         Number requestSetProgramId, String userProgName,
                         String stageName) {
    CPFaxDeliveryVORowImpl row = (CPFaxDeliveryVORowImpl)createRow();
    row.setDeliveryName(deliveryName);
    row.setDeliveryId(deliveryId);
    // The text is parsed into a Number; for example, "12345" becomes the numeric 12345. A parse
    // failure does not stop the remaining setters or the insert.
    try{
      row.setFaxNumber(new Number(faxNumber));
    }catch(Exception ex) {} // a non-numeric fax number is left unset
    row.setUsername(username);
    row.setPassword(password);
    row.setRequestSetProgramId(requestSetProgramId);
    row.setUserProgName(userProgName);
    row.setStageName(stageName);
    insertRow(row);
  }
}
