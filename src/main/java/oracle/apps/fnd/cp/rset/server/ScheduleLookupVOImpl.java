/*
 * Loads rows for a caller-chosen lookup type bound at position 0. It can also return the rows'
 * Meaning values as a String array in row order.
 */
package oracle.apps.fnd.cp.rset.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.Row;

public class ScheduleLookupVOImpl extends OAViewObjectImpl {
    public static final String RCS_ID = "$Header: ScheduleLookupVOImpl.java 120.1 2005/11/28 02:27:53 dgreen noship $";
    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.rset.server");

    public void initQuery(String lookupType) {
        setWhereClauseParams(null);
        setWhereClauseParam(0, lookupType);
        executeQuery();
    }

    public String[] getValuesArray() {
        // Sizes the array from getRowCount, then resets so the walk starts before the first row;
        // with three rows the result holds their three Meaning values in order, and afterwards the
        // iterator sits past the last row.
        String[] valuesArray = new String[getRowCount()];
        int i = 0;
        this.reset();
        while (this.hasNext()) {
            Row row = this.next();
            valuesArray[i++] = (String)row.getAttribute("Meaning");
        }

        return valuesArray;
    }
}
