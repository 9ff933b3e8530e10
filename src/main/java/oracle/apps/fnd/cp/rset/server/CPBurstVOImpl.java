/*
 * Builds in-memory rows of the burst view object, each linking a request set program and its stage
 * to a burst-output flag. Both methods create a typed row, fill the same four attributes and
 * insert it. They differ only in argument order and in where the new row lands in the row set.
 */
package oracle.apps.fnd.cp.rset.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.domain.Number;

/**
 * Implementation of the view object CPBurstVO.
 */
public class CPBurstVOImpl extends OAViewObjectImpl {
  public static final String RCS_ID =
    "$Header: CPBurstVOImpl.java 120.1 2011/12/29 18:56:24 mlee noship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID,
                                   "oracle.apps.fnd.cp.rset.server");


  public void handleInsertRow(Number requestSetProgramId,
                                       String userProgName,
                                       String stageName,
                                       Boolean burstOutput) {
    CPBurstVORowImpl r =
      (CPBurstVORowImpl)this.createRow();

    r.setRequestSetProgramId(requestSetProgramId);
    r.setUserProgName(userProgName);
    r.setStageName(stageName);
    r.setBurstOutput(burstOutput);

    // Calling last() then next() moves the current position past the final row, so insertRow
    // appends the new row at the end instead of placing it at the current row.
    this.last();
    this.next();
    this.insertRow(r);
  }

  public void insertData(Boolean burstOutput,
                                       Number requestSetProgramId,
                                       String userProgName,
                                       String stageName) {
    CPBurstVORowImpl row =
      (CPBurstVORowImpl)createRow();
      row.setBurstOutput(burstOutput);
      row.setRequestSetProgramId(requestSetProgramId);
      row.setUserProgName(userProgName);
      row.setStageName(stageName);
    // Without the repositioning, insertRow places the row at the current position of the row set,
    // which may be in the middle of the existing rows.
    insertRow(row);
  }
}
