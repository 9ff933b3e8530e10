// Stand-in for the vendor's row-set iterator: navigation over the rows of a row set.
package oracle.jbo;

public interface RowSetIterator {

    Row first();

    Row next();

    Row last();

    boolean hasNext();

    void reset();

    Row getCurrentRow();

    void setCurrentRow(Row row);

    Row createRow();

    void insertRow(Row row);

    void removeCurrentRow();

    Row getRowAtRangeIndex(int index);

    Row[] getAllRowsInRange();

    int getRowCount();

    int getFetchedRowCount();

    void setRangeSize(int size);

    void setRangeStart(int start);

    int getRangeStart();

    Row[] getFilteredRows(String attrName, Object value);

    Row getFirstFilteredRow(String attrName, Object value);

    void closeRowSetIterator();
}
