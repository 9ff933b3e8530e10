// Stand-in for the vendor's view-object base class: keeps query settings; querying and rows need the runtime.
package oracle.jbo.server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.jbo.ApplicationModule;
import oracle.jbo.AttributeList;
import oracle.jbo.Key;
import oracle.jbo.Row;
import oracle.jbo.RowSet;
import oracle.jbo.RowSetIterator;
import oracle.jbo.ViewObject;
import standin.jbo.MethodInvoker;

public class ViewObjectImpl implements ViewObject {

    private String whereClause;
    private String orderByClause;
    private final List<Object> whereClauseParams = new ArrayList<>();
    /** -1 means no limit. */
    private int maxFetchSize = -1;
    private int rangeSize;
    private boolean preparedForExecution;

    // Query settings kept by the view object.

    @Override
    public void setWhereClause(String whereClause) {
        this.whereClause = whereClause;
    }

    /** Adds a condition to the where clause with AND. */
    public void addWhereClause(String clause) {
        whereClause = whereClause == null || whereClause.isEmpty()
                ? clause
                : "(" + whereClause + ") AND (" + clause + ")";
    }

    public void setOrderByClause(String orderByClause) {
        this.orderByClause = orderByClause;
    }

    @Override
    public void setWhereClauseParam(int index, Object value) {
        while (whereClauseParams.size() <= index) {
            whereClauseParams.add(null);
        }
        whereClauseParams.set(index, value);
    }

    @Override
    public void setWhereClauseParams(Object[] values) {
        whereClauseParams.clear();
        if (values != null) {
            whereClauseParams.addAll(Arrays.asList(values));
        }
    }

    @Override
    public void setMaxFetchSize(int size) {
        this.maxFetchSize = size;
    }

    @Override
    public int getMaxFetchSize() {
        return maxFetchSize;
    }

    @Override
    public void setRangeSize(int size) {
        this.rangeSize = size;
    }

    public boolean isPreparedForExecution() {
        return preparedForExecution;
    }

    public void setPreparedForExecution(boolean prepared) {
        this.preparedForExecution = prepared;
    }

    @Override
    public Object invokeMethod(String methodName) {
        return MethodInvoker.invoke(this, methodName, null, null);
    }

    @Override
    public Object invokeMethod(String methodName, Object[] args) {
        return MethodInvoker.invoke(this, methodName, args, null);
    }

    @Override
    public Object invokeMethod(String methodName, Object[] args, Class[] argTypes) {
        return MethodInvoker.invoke(this, methodName, args, argTypes);
    }

    // Members that need the business-components runtime.

    @Override
    public void executeQuery() {
        throw new UnsupportedOperationException("stand-in: ViewObjectImpl.executeQuery");
    }

    @Override
    public boolean isExecuted() {
        throw new UnsupportedOperationException("stand-in: ViewObjectImpl.isExecuted");
    }

    public boolean isDirty() {
        throw new UnsupportedOperationException("stand-in: ViewObjectImpl.isDirty");
    }

    @Override
    public void clearCache() {
        throw new UnsupportedOperationException("stand-in: ViewObjectImpl.clearCache");
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("stand-in: ViewObjectImpl.remove");
    }

    public ApplicationModule getApplicationModule() {
        throw new UnsupportedOperationException("stand-in: ViewObjectImpl.getApplicationModule");
    }

    public ApplicationModule getRootApplicationModule() {
        throw new UnsupportedOperationException("stand-in: ViewObjectImpl.getRootApplicationModule");
    }

    public DBTransaction getDBTransaction() {
        throw new UnsupportedOperationException("stand-in: ViewObjectImpl.getDBTransaction");
    }

    public AttributeDefImpl findAttributeDef(String name) {
        throw new UnsupportedOperationException("stand-in: ViewObjectImpl.findAttributeDef");
    }

    @Override
    public RowSet getRowSet() {
        throw new UnsupportedOperationException("stand-in: ViewObjectImpl.getRowSet");
    }

    public RowSet getDefaultRowSet() {
        throw new UnsupportedOperationException("stand-in: ViewObjectImpl.getDefaultRowSet");
    }

    public RowSetIterator createRowSetIterator(String name) {
        throw new UnsupportedOperationException("stand-in: ViewObjectImpl.createRowSetIterator");
    }

    @Override
    public Row first() {
        throw new UnsupportedOperationException("stand-in: ViewObjectImpl.first");
    }

    @Override
    public Row next() {
        throw new UnsupportedOperationException("stand-in: ViewObjectImpl.next");
    }

    @Override
    public Row last() {
        throw new UnsupportedOperationException("stand-in: ViewObjectImpl.last");
    }

    @Override
    public boolean hasNext() {
        throw new UnsupportedOperationException("stand-in: ViewObjectImpl.hasNext");
    }

    @Override
    public void reset() {
        throw new UnsupportedOperationException("stand-in: ViewObjectImpl.reset");
    }

    @Override
    public Row getCurrentRow() {
        throw new UnsupportedOperationException("stand-in: ViewObjectImpl.getCurrentRow");
    }

    @Override
    public void setCurrentRow(Row row) {
        throw new UnsupportedOperationException("stand-in: ViewObjectImpl.setCurrentRow");
    }

    @Override
    public Row createRow() {
        throw new UnsupportedOperationException("stand-in: ViewObjectImpl.createRow");
    }

    public Row createAndInitRow(AttributeList initValues) {
        throw new UnsupportedOperationException("stand-in: ViewObjectImpl.createAndInitRow");
    }

    @Override
    public void insertRow(Row row) {
        throw new UnsupportedOperationException("stand-in: ViewObjectImpl.insertRow");
    }

    @Override
    public void insertRowAt(int index, Row row) {
        throw new UnsupportedOperationException("stand-in: ViewObjectImpl.insertRowAt");
    }

    public void insertRowAtRangeIndex(int index, Row row) {
        throw new UnsupportedOperationException("stand-in: ViewObjectImpl.insertRowAtRangeIndex");
    }

    @Override
    public void removeCurrentRow() {
        throw new UnsupportedOperationException("stand-in: ViewObjectImpl.removeCurrentRow");
    }

    @Override
    public Row getRowAtRangeIndex(int index) {
        throw new UnsupportedOperationException("stand-in: ViewObjectImpl.getRowAtRangeIndex");
    }

    @Override
    public Row[] getAllRowsInRange() {
        throw new UnsupportedOperationException("stand-in: ViewObjectImpl.getAllRowsInRange");
    }

    public Row getRow(Key key) {
        throw new UnsupportedOperationException("stand-in: ViewObjectImpl.getRow");
    }

    public Row[] findByKey(Key key, int maxNumOfRows) {
        throw new UnsupportedOperationException("stand-in: ViewObjectImpl.findByKey");
    }

    @Override
    public int getRowCount() {
        throw new UnsupportedOperationException("stand-in: ViewObjectImpl.getRowCount");
    }

    public int getRowCountInRange() {
        throw new UnsupportedOperationException("stand-in: ViewObjectImpl.getRowCountInRange");
    }

    @Override
    public int getFetchedRowCount() {
        throw new UnsupportedOperationException("stand-in: ViewObjectImpl.getFetchedRowCount");
    }

    @Override
    public void setRangeStart(int start) {
        throw new UnsupportedOperationException("stand-in: ViewObjectImpl.setRangeStart");
    }

    @Override
    public int getRangeStart() {
        throw new UnsupportedOperationException("stand-in: ViewObjectImpl.getRangeStart");
    }

    @Override
    public Row[] getFilteredRows(String attrName, Object value) {
        throw new UnsupportedOperationException("stand-in: ViewObjectImpl.getFilteredRows");
    }

    @Override
    public Row getFirstFilteredRow(String attrName, Object value) {
        throw new UnsupportedOperationException("stand-in: ViewObjectImpl.getFirstFilteredRow");
    }

    @Override
    public void closeRowSetIterator() {
        throw new UnsupportedOperationException("stand-in: ViewObjectImpl.closeRowSetIterator");
    }

    public void closeRowSet() {
        throw new UnsupportedOperationException("stand-in: ViewObjectImpl.closeRowSet");
    }

    public boolean hasDefaultRowSet() {
        throw new UnsupportedOperationException("stand-in: ViewObjectImpl.hasDefaultRowSet");
    }
}
