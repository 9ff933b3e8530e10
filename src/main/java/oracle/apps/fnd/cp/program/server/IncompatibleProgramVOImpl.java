package oracle.apps.fnd.cp.program.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OADBTransactionImpl;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.AttributeList;
import oracle.jbo.NameValuePairs;
import oracle.jbo.Row;
import oracle.jbo.domain.Number;

/**
 * View over incompatibility rows that numbers each row in CurrRowId. The next free number is kept
 * in the transaction under LAST_INCOMP_ROW_ID.
 */
public class IncompatibleProgramVOImpl extends OAViewObjectImpl {

  /**
   * This is the default constructor (do not remove)
   */
  public IncompatibleProgramVOImpl() {
  }

  public void executeQuery() {
    Row lRowObject = null;
    int lCurRowId = 1;

    super.executeQuery();

    // Numbers every fetched row from 1. Three rows get 1, 2 and 3, and 4 is stored. With no rows,
    // 1 is stored.
    reset();
    while ( hasNext() ) {
      lRowObject = next();
      lRowObject.setAttribute("CurrRowId", new Number(lCurRowId++));
    }

    ( (OADBTransactionImpl) getDBTransaction() ).putValue("LAST_INCOMP_ROW_ID",
                                                          new Number(lCurRowId));
  }

  public void insertEmptyRow() {
    // Runs only when nothing was fetched. Fetch size 0 keeps the re-query from loading rows.
    if ( getFetchedRowCount() == 0 ) {
      setMaxFetchSize(0);
      insertRow(createRow());
      executeQuery();
    }
  }


  /**
   * Creates a Row with the Select List Attributes specified in the VO Definition,
   * and inserts the same into all Entity Objects that this VO is based on.
   */
  public Row createRow() {
    Row lReturnRow = super.createRow();
    Number lLastRowId =
      (Number) ( (OADBTransactionImpl) getDBTransaction() ).getValue("LAST_INCOMP_ROW_ID");

    // If no number has been stored yet, numbering starts at 1.
    if ( lLastRowId == null ) {
      lLastRowId = new Number(1);
    }
    lReturnRow.setAttribute("CurrRowId", lLastRowId);

    // Stores the next number, so if 4 was stored, two new rows get 4 and 5 and 6 is left.
    lLastRowId = new Number(lLastRowId.intValue() + 1);
    ( (OADBTransactionImpl) getDBTransaction() ).putValue("LAST_INCOMP_ROW_ID",
                                                          lLastRowId);

    return lReturnRow;
  }

  /**
   * Execute the viewobject's query using required runningAppId and
   * runningProgId which are the first two attributes.
   */
  public void initQuery(String runningAppId, String runningProgId) {
    // Skipped when the query is already prepared, so a repeat call keeps the current rows and
    // filter.
    if ( !( isPreparedForExecution() ) ) {
      setWhereClause(null);
      setWhereClauseParams(null);
      // Unless both ids are non-empty, the cleared where clause stays and every row is queried. A
      // non-numeric id makes new Integer throw NumberFormatException.
      if ( runningAppId != null && !runningAppId.equals("") &&
           runningProgId != null && !runningProgId.equals("") ) {
        setWhereClause(" running_application_id = :1 " +
                       " and running_concurrent_program_id = :2");
        setWhereClauseParam(0, new Integer(runningAppId));
        setWhereClauseParam(1, new Integer(runningProgId));
      }
      // -1 removes the fetch limit, undoing the 0 set by insertEmptyRow.
      setMaxFetchSize(-1);
      executeQuery();
    }
  }

  /**
  * Creates a row from the given values with createAndInitRow and inserts it at the given range index.
  */
  public void insertData(Number runningProgId, Number runningAppId,
                         String runningType, Number toRunProgId,
                         Number toRunAppId, String incompatType,
                         int atIndex) {
    AttributeList attribList = new NameValuePairs();
    attribList.setAttribute("RunningConcurrentProgramId", runningProgId);
    attribList.setAttribute("RunningApplicationId", runningAppId);
    attribList.setAttribute("RunningType", runningType);
    attribList.setAttribute("ToRunConcurrentProgramId", toRunProgId);
    attribList.setAttribute("ToRunApplicationId", toRunAppId);
    attribList.setAttribute("IncompatibilityType", incompatType);

    insertRowAtRangeIndex(atIndex, createAndInitRow(attribList));

  }

  public static final String RCS_ID =
    "$Header: IncompatibleProgramVOImpl.java 120.1 2006/05/30 05:04:04 devuser noship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "%packagename%");


}
