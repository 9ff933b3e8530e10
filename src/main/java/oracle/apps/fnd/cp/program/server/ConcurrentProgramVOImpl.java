/*
 * Serves concurrent program rows and keeps the row navigation, where clause and bind values that
 * its methods share. initQuery and initAdvanceQuery each clear the previous where clause and
 * parameters before building new ones, and only initQuery executes the query. setKeyForUpdate
 * relies on initQuery when the view object is not yet prepared, then finds the row by key and
 * makes it current. getConcProgInfo, getConcProgPrinterInfo and makeVOdirty all work on that
 * current row.
 */
package oracle.apps.fnd.cp.program.server;

import java.util.Dictionary;
import java.util.Hashtable;
import java.util.Vector;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.Key;
import oracle.jbo.Row;

public class ConcurrentProgramVOImpl extends OAViewObjectImpl {
    public static final String RCS_ID =
        "$Header: ConcurrentProgramVOImpl.java 120.3 2006/03/23 23:13:31 jdoe noship $";
    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

    /**
     * This is the default constructor (do not remove).
     */
    public ConcurrentProgramVOImpl() {
    }

    /**
     * A max fetch size of 0 stops the view object from fetching rows from the database, so the
     * inserted row is not mixed with queried rows.
     */
    public void insertEmptyRow() {
        if (this.getMaxFetchSize() != 0) {
            this.setMaxFetchSize(0);

        }
        Row row = createRow();
        insertRow(row);
    }

    /**
     * Scans only rows already fetched, starting from reset, and returns the keys of the first row
     * whose SelectRow is "Y", or null if none is marked. Because next() moves through the row set,
     * the current row changes as a side effect.
     */
    public Hashtable getKeyAttributes() {
        Hashtable retHash = new Hashtable();
        OAViewRowImpl currRow = null;
        String selectRow = null;
        int len = this.getFetchedRowCount();
        this.reset();
        for (int i = 0; i < len; i++) {
            currRow = (OAViewRowImpl)this.next();
            selectRow = (String)currRow.getAttribute("SelectRow");
            if ("Y".equals(selectRow)) {
                oracle.jbo.domain.Number aid =
                    (oracle.jbo.domain.Number)currRow.getAttribute("ApplicationId");
                oracle.jbo.domain.Number pid =
                    (oracle.jbo.domain.Number)currRow.getAttribute("ConcurrentProgramId");
                retHash.put("SelectedApplicationId", aid);
                retHash.put("SelectedConcProgId", pid);
                return retHash;
            }
        }
        return null;
    }

    /**
     * The query runs only when the view object is not prepared yet, so an already executed query
     * is reused and the key is looked up among its rows.
     */
    public void setKeyForUpdate(String aid, String pid) {
        Key key = new Key(new Object[] { aid, pid });
        if (!isPreparedForExecution())
            initQuery(aid, pid);
        Row retRow = getRow(key);
        setCurrentRow(retRow);
    }

    public void initQuery(String aid, String pid) {

        setWhereClause(null);
        setWhereClauseParams(null);

        // If either id is null or empty, no where clause is set and the query returns all rows.
        if ((aid != null) && (!aid.equals("")) && (pid != null) &&
            (!pid.equals(""))) {
            setWhereClause(" application_id1 = :1  and concurrent_program_id = :2");
            // Both ids must be numeric strings, or the Integer constructor throws
            // NumberFormatException.
            setWhereClauseParam(0, new Integer(aid));
            setWhereClauseParam(1, new Integer(pid));
        }

        executeQuery();

    }

    /* initAdvanceQuery
     * Sets the where clause and its bind values for the request type and MLS function
     * search criteria. Each criteria value has the form "<id>_<applicationId>".
     * @param searchCriteria
     */
    public void initAdvanceQuery(Dictionary[] searchCriteria) {
        String whereClause = "";
        Vector requestTypeKeyAttrs = new Vector();
        int bindIndex = 1;
        boolean setSearch = false;
        String criteriaCondition = "";
        String criteriaValue = "";
        String criteriaJoinCondition = "";
        String criteriaItemName = "";
        String value = "";
        this.setWhereClause(null);
        this.setWhereClauseParams(null);
        String sValueAppId = "";
        for (int j = 0; j < searchCriteria.length; j++) {

            criteriaCondition =
                    (String)searchCriteria[j].get("criteriaCondition");
            criteriaValue = (String)searchCriteria[j].get("criteriaValue");
            criteriaJoinCondition =
                    (String)searchCriteria[j].get("criteriaJoinCondition");
            criteriaItemName =
                    (String)searchCriteria[j].get("criteriaItemName");

            // The join condition is skipped until a condition has been added, so the clause never
            // starts with a dangling join.
            if (setSearch) {
                whereClause += criteriaJoinCondition;
            }

            if (("RequestType".equals(criteriaItemName)) ||
                ("MLSFunction".equals(criteriaItemName))) {
                // The text before the first underscore becomes the first bind value, and the rest
                // becomes the second. For example, "1005_20" gives 1005 and 20. A value with no
                // underscore makes substring fail, and a second underscore makes the Integer
                // constructor fail.
                int valueIndex = criteriaValue.indexOf('_');
                sValueAppId = criteriaValue.substring(0, valueIndex);


                value = criteriaValue.substring(valueIndex + 1, criteriaValue.length());

                Integer keyConcurrentId = new Integer(sValueAppId);
                Integer keyApplicationId = new Integer(value);

                if ("RequestType".equals(criteriaItemName)) {

                    // Each criterion uses two consecutive bind positions. A RequestType "="
                    // criterion at bindIndex 1 adds " (CONCURRENT_CLASS_ID = :1 AND
                    // CLASS_APPLICATION_ID = :2) ", and a following MLSFunction criterion would
                    // use :3 and :4.
                    whereClause +=
                            " (" + "CONCURRENT_CLASS_ID" + " " + criteriaCondition + " :" +
                            bindIndex + " " + "AND" + " " + "CLASS_APPLICATION_ID" +
                            " " + criteriaCondition + " :" +
                            (bindIndex + 1) + ") ";
                    bindIndex += 2;
                    setSearch = true;

                }

                if ("MLSFunction".equals(criteriaItemName)) {

                    whereClause +=
                            " (" + "MLS_EXECUTABLE_ID" + " " + criteriaCondition +
                            " :" + bindIndex + " " + "AND" + " " +
                            "MLS_EXECUTABLE_APP_ID" + " " + criteriaCondition +
                            " :" + (bindIndex + 1) + ") ";
                    bindIndex += 2;
                    setSearch = true;
                }
                requestTypeKeyAttrs.addElement(keyConcurrentId);
                requestTypeKeyAttrs.addElement(keyApplicationId);
            }
        }
        setWhereClause(whereClause);
        // The vector holds values in the same order as the placeholders. The zero-based index m
        // maps to placeholder :m+1, so :1 gets element 0. The query is not executed here.
        for (int m = 0; m < requestTypeKeyAttrs.size(); m++) {
            this.setWhereClauseParam(m,
                                     requestTypeKeyAttrs.elementAt(m));

        }
    }

    public void initAndExecuteQuery() {
        setWhereClause(null);
        setWhereClauseParams(null);

    }

    /**
     * Returns the required program info for concurrent program table
     */
    public Hashtable getConcProgInfo() {
        // Returns null when there is no current row. Attributes that are null are left out because
        // Hashtable rejects null values.
        Row currentRow = this.getCurrentRow();
        if (currentRow != null) {
            Hashtable hash = new Hashtable();
            oracle.jbo.domain.Number tempAppId =
                (oracle.jbo.domain.Number)currentRow.getAttribute("ApplicationId");
            oracle.jbo.domain.Number tempProgId =
                (oracle.jbo.domain.Number)currentRow.getAttribute("ConcurrentProgramId");
            String tempUserConcName =
                (String)currentRow.getAttribute("UserConcurrentProgramName");
            String tempConcName =
                (String)currentRow.getAttribute("ConcurrentProgramName");
            if (tempAppId != null) {
                hash.put("ApplicationId", tempAppId);
            }
            if (tempProgId != null) {
                hash.put("ConcurrentProgramId", tempProgId);
            }
            if (tempUserConcName != null) {
                hash.put("UserConcurrentProgramName", tempUserConcName);
            }
            if (tempConcName != null) {
                hash.put("ConcurrentProgramName", tempConcName);
            }
            return hash;
        }
        return null;

    }

    /* returns the printer options of the current program
     */
    public Hashtable getConcProgPrinterInfo() {
        // The current row is used without a null check, so a current row must exist before this is
        // called. Null attributes are omitted for the same Hashtable reason as in getConcProgInfo.
        Row currentRow = this.getCurrentRow();
        Hashtable hash = new Hashtable();
        String tempOutPrintStyle =
            (String)currentRow.getAttribute("OutputPrintStyle");
        oracle.jbo.domain.Number tempPrintWidth =
            (oracle.jbo.domain.Number)currentRow.getAttribute("MinimumWidth");
        oracle.jbo.domain.Number tempPrintLength =
            (oracle.jbo.domain.Number)currentRow.getAttribute("MinimumLength");
        String tempPrintName =
            (String)currentRow.getAttribute("PrinterName");
        if (tempOutPrintStyle != null) {
            hash.put("OutputPrintStyle", tempOutPrintStyle);
        }
        if (tempPrintWidth != null) {
            hash.put("MinimumWidth", tempPrintWidth);
        }
        if (tempPrintLength != null) {
            hash.put("MinimumLength", tempPrintLength);
        }
        if (tempPrintName != null) {
            hash.put("PrinterName", tempPrintName);
        }
        return hash;
    }

    // This API forces the VO to dirty by performing an setAttribute on the current row.
    public void makeVOdirty() {
        Row currentRow = this.getCurrentRow();

        // The value read is written back unchanged, so the row's data stays the same and only its
        // modified state changes.
        Object currentValue = currentRow.getAttribute("ActivitySummarizer");
        currentRow.setAttribute("ActivitySummarizer",currentValue);       
    }

}
