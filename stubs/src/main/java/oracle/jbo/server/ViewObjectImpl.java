// Stand-in for the vendor's view-object base class: runs its definition's query with where clause, order by and binds; holds and navigates its rows.
package oracle.jbo.server;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.apps.fnd.framework.OAException;
import oracle.jbo.ApplicationModule;
import oracle.jbo.AttributeList;
import oracle.jbo.Key;
import oracle.jbo.NameValuePairs;
import oracle.jbo.Row;
import oracle.jbo.RowSet;
import oracle.jbo.RowSetIterator;
import oracle.jbo.ViewObject;
import standin.jbo.Attr;
import standin.jbo.Components;
import standin.jbo.Defs;
import standin.jbo.RowIterator;
import standin.jbo.Sql;
import standin.jbo.TxnState;
import standin.jbo.Types;

/**
 * Made by its application module from a definition (see standin.jbo.Defs). The view object is its
 * own default row set. Rows are instances of the definition's RowClass with the attributes in
 * definition order. Bind :n takes where-clause parameter n-1. A maximum fetch size of 0 runs no
 * query, so the rows are only those inserted. Navigation and row counts run the query first when it
 * has not run since the last clearCache; executeQuery keeps new rows not yet posted.
 */
public class ViewObjectImpl implements ViewObject {

    private final Components.VoInit init = Components.take(Components.VoInit.class);
    private final List<Row> rows = new ArrayList<>();
    private final List<RowIterator> iterators = new ArrayList<>();
    private final RowIterator defaultIterator = new RowIterator(rows, iterators, this::ensureExecuted, this::createRow);

    private String whereClause;
    private String orderByClause;
    private final List<Object> whereClauseParams = new ArrayList<>();
    /** -1 means no limit. */
    private int maxFetchSize = -1;
    private boolean preparedForExecution;
    private boolean executed;
    private boolean removedRows;

    {
        txn().register(this, init.def);
    }

    // Query settings.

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

    /** Parameter index (from 0) binds :index+1. */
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

    public String getWhereClause() {
        return whereClause;
    }

    public Object[] getWhereClauseParams() {
        return whereClauseParams.toArray();
    }

    @Override
    public void setMaxFetchSize(int size) {
        this.maxFetchSize = size;
    }

    @Override
    public int getMaxFetchSize() {
        return maxFetchSize;
    }

    public boolean isPreparedForExecution() {
        return preparedForExecution;
    }

    public void setPreparedForExecution(boolean prepared) {
        this.preparedForExecution = prepared;
    }

    // Query.

    @Override
    public void executeQuery() {
        rows.removeIf(r -> !((ViewRowImpl) r).isNew());
        RowIterator.resetAll(iterators);
        executed = true;
        preparedForExecution = true;
        removedRows = false;
        if (init.def.sql == null || maxFetchSize == 0) {
            return;
        }
        String sql = Sql.compose(init.def.sql, !init.def.usages.isEmpty(), whereClause, orderByClause);
        Sql.Bound bound;
        try {
            bound = Sql.bind(sql, whereClauseParams);
        } catch (IllegalArgumentException e) {
            throw new IllegalArgumentException(init.def.fullName + ": " + e.getMessage(), e);
        }
        try (PreparedStatement ps = txn().connection().prepareStatement(bound.sql)) {
            for (int i = 0; i < bound.values.size(); i++) {
                ps.setObject(i + 1, bound.values.get(i));
            }
            try (ResultSet rs = ps.executeQuery()) {
                int[] columns = columns(rs.getMetaData());
                // Every row is fetched at once here; ADF fetches rows as they are needed.
                for (int n = 0; (maxFetchSize < 0 || n < maxFetchSize) && rs.next(); n++) {
                    rows.add(fetch(rs, columns));
                }
            }
        } catch (SQLException e) {
            // ADF raises SQLStmtException for a failed query; this stub raises OAException.
            OAException error = new OAException(init.def.fullName + ": " + e.getMessage());
            error.initCause(e);
            throw error;
        }
    }

    @Override
    public boolean isExecuted() {
        return executed;
    }

    /** True when a row of this view object was changed, created or removed and not yet posted. */
    public boolean isDirty() {
        return removedRows || rows.stream().anyMatch(r -> ((ViewRowImpl) r).isDirty());
    }

    /** Drops the rows; the next navigation runs the query again. */
    @Override
    public void clearCache() {
        rows.clear();
        RowIterator.resetAll(iterators);
        executed = false;
        preparedForExecution = false;
        removedRows = false;
    }

    /** Removes this view object from its application module. */
    @Override
    public void remove() {
        clearCache();
        init.am.removed(this);
    }

    public ApplicationModule getApplicationModule() {
        return init.am;
    }

    public ApplicationModule getRootApplicationModule() {
        return init.am.getRootApplicationModule();
    }

    public DBTransaction getDBTransaction() {
        return init.am.getDBTransaction();
    }

    /** The attribute's definition, or null. */
    public AttributeDefImpl findAttributeDef(String name) {
        return init.def.attr(name);
    }

    @Override
    public RowSet getRowSet() {
        return this;
    }

    public RowSet getDefaultRowSet() {
        return this;
    }

    public RowSetIterator createRowSetIterator(String name) {
        // The name is ignored here; ADF keeps named iterators so they can be found by name.
        return new RowIterator(rows, iterators, this::ensureExecuted, this::createRow);
    }

    // Rows.

    /** A new row, not yet in the row set (insertRow adds it). */
    @Override
    public Row createRow() {
        return createAndInitRow(new NameValuePairs());
    }

    public Row createAndInitRow(AttributeList initValues) {
        ViewRowImpl row = Components.create(init.def.rowClass, ViewRowImpl.class, this);
        row.create(initValues);
        return row;
    }

    @Override
    public void insertRow(Row row) {
        defaultIterator.insertRow(adopt(row));
    }

    @Override
    public void insertRowAt(int index, Row row) {
        defaultIterator.insertAt(index, adopt(row));
    }

    public void insertRowAtRangeIndex(int index, Row row) {
        defaultIterator.insertAtRangeIndex(index, adopt(row));
    }

    /** A row of another view object comes in as a new row of this one with its values (attributes of the same names). */
    private Row adopt(Row row) {
        if (!(row instanceof ViewRowImpl) || ((ViewRowImpl) row).viewObject() == this) {
            return row;
        }
        Row copy = createRow();
        for (String name : ((ViewRowImpl) row).getAttributeNames()) {
            if (init.def.attr(name) != null) {
                copy.setAttribute(name, row.getAttribute(name));
            }
        }
        return copy;
    }

    public Row getRow(Key key) {
        Row[] found = findByKey(key, 1);
        return found.length == 0 ? null : found[0];
    }

    /** The rows whose key attributes (Key, else those of the first entity's key) equal the key; maxNumOfRows -1: all. */
    public Row[] findByKey(Key key, int maxNumOfRows) {
        // Only the fetched rows are searched here; ADF also queries the database for a key not yet
        // fetched.
        ensureExecuted();
        List<Attr> keys = init.def.keys();
        Object[] wanted = key.getKeyValues();
        List<Row> found = new ArrayList<>();
        for (Row row : rows) {
            boolean match = keys.size() == wanted.length;
            for (int i = 0; match && i < wanted.length; i++) {
                Object v = row.getAttribute(keys.get(i).index);
                match = v == null ? wanted[i] == null : v.equals(Types.convert(wanted[i], keys.get(i).type));
            }
            if (match && (maxNumOfRows < 0 || found.size() < maxNumOfRows)) {
                found.add(row);
            }
        }
        return found.toArray(new Row[0]);
    }

    public int getRowCountInRange() {
        return defaultIterator.getAllRowsInRange().length;
    }

    /** The default row set is closed: its rows are dropped. */
    public void closeRowSet() {
        clearCache();
    }

    /** A view object always has its default row set (itself). */
    public boolean hasDefaultRowSet() {
        return true;
    }

    // The default iterator.

    @Override
    public Row first() {
        return defaultIterator.first();
    }

    @Override
    public Row next() {
        return defaultIterator.next();
    }

    @Override
    public Row last() {
        return defaultIterator.last();
    }

    @Override
    public boolean hasNext() {
        return defaultIterator.hasNext();
    }

    @Override
    public void reset() {
        defaultIterator.reset();
    }

    @Override
    public Row getCurrentRow() {
        return defaultIterator.getCurrentRow();
    }

    @Override
    public void setCurrentRow(Row row) {
        defaultIterator.setCurrentRow(row);
    }

    @Override
    public void removeCurrentRow() {
        defaultIterator.removeCurrentRow();
    }

    @Override
    public Row getRowAtRangeIndex(int index) {
        return defaultIterator.getRowAtRangeIndex(index);
    }

    @Override
    public Row[] getAllRowsInRange() {
        return defaultIterator.getAllRowsInRange();
    }

    @Override
    public int getRowCount() {
        return defaultIterator.getRowCount();
    }

    @Override
    public int getFetchedRowCount() {
        return defaultIterator.getFetchedRowCount();
    }

    @Override
    public void setRangeSize(int size) {
        defaultIterator.setRangeSize(size);
    }

    @Override
    public void setRangeStart(int start) {
        defaultIterator.setRangeStart(start);
    }

    @Override
    public int getRangeStart() {
        return defaultIterator.getRangeStart();
    }

    @Override
    public Row[] getFilteredRows(String attrName, Object value) {
        return defaultIterator.getFilteredRows(attrName, value);
    }

    @Override
    public Row getFirstFilteredRow(String attrName, Object value) {
        return defaultIterator.getFirstFilteredRow(attrName, value);
    }

    /** The default iterator stays; its cursor goes before the first row. */
    @Override
    public void closeRowSetIterator() {
        defaultIterator.reset();
    }

    // Stand-in internals used by rows and the application module.

    Defs.VoDef definition() {
        return init.def;
    }

    TxnState txn() {
        return init.am.txn();
    }

    void removed(ViewRowImpl row) {
        int index = rows.indexOf(row);
        if (index >= 0) {
            rows.remove(index);
            RowIterator.removedAt(iterators, index);
            removedRows = true;
        }
    }

    private void ensureExecuted() {
        if (!executed) {
            executeQuery();
        }
    }

    /** For each attribute, its column's place in the result (0: transient). */
    private int[] columns(ResultSetMetaData meta) throws SQLException {
        int[] columns = new int[init.def.attrs.size()];
        for (Attr a : init.def.attrs) {
            if (a.column == null) {
                continue;
            }
            for (int c = 1; c <= meta.getColumnCount() && columns[a.index] == 0; c++) {
                if (meta.getColumnLabel(c).equalsIgnoreCase(a.column)) {
                    columns[a.index] = c;
                }
            }
            if (columns[a.index] == 0) {
                throw new IllegalArgumentException(init.def.fullName + ": the query has no column " + a.column);
            }
        }
        return columns;
    }

    private ViewRowImpl fetch(ResultSet rs, int[] columns) throws SQLException {
        List<Attr> attrs = init.def.attrs;
        Object[] values = new Object[attrs.size()];
        for (Attr a : attrs) {
            if (columns[a.index] > 0) {
                values[a.index] = Types.convert(rs.getObject(columns[a.index]), a.type);
            }
        }
        EntityImpl[] entities = new EntityImpl[init.def.usages.size()];
        for (int u = 0; u < entities.length; u++) {
            standin.jbo.EoDef eo = init.def.usages.get(u);
            Object[] read = new Object[eo.attrs.size()];
            boolean[] present = new boolean[read.length];
            for (Attr a : attrs) {
                if (a.usage == u && columns[a.index] > 0) {
                    read[a.entityAttr] = values[a.index];
                    present[a.entityAttr] = true;
                }
            }
            entities[u] = txn().fetched(eo, read, present);
        }
        ViewRowImpl row = Components.create(init.def.rowClass, ViewRowImpl.class, this);
        row.fetch(values, entities);
        return row;
    }
}
