// Stand-in for the vendor's view-object interface: a named query with its default row set.
package oracle.jbo;

import standin.jbo.MethodInvoker;

public interface ViewObject extends RowSet, MethodInvoker {

    void setWhereClause(String whereClause);

    void setMaxFetchSize(int size);

    int getMaxFetchSize();

    void clearCache();

    RowSet getRowSet();

    void remove();
}
