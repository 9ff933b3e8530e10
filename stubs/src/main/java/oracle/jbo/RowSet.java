// Stand-in for the vendor's row-set interface: a queryable, iterable set of rows.
package oracle.jbo;

public interface RowSet extends RowSetIterator {

    void executeQuery();

    boolean isExecuted();

    void setWhereClauseParam(int index, Object value);

    void setWhereClauseParams(Object[] values);

    void insertRowAt(int index, Row row);
}
