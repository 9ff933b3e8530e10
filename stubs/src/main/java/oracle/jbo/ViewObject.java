// Stand-in for the vendor's view-object interface: a named query with its default row set.
package oracle.jbo;

public interface ViewObject extends RowSet {

    void setWhereClause(String whereClause);

    void setMaxFetchSize(int size);

    int getMaxFetchSize();

    void clearCache();

    RowSet getRowSet();

    void remove();

    Object invokeMethod(String methodName);

    Object invokeMethod(String methodName, Object[] args);

    Object invokeMethod(String methodName, Object[] args, Class[] argTypes);
}
