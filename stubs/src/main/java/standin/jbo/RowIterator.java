// Stand-in for the business-components runtime: a cursor and a range over a view object's rows (its default iterator and those of createRowSetIterator).
package standin.jbo;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Supplier;

import oracle.jbo.Row;
import oracle.jbo.RowSetIterator;

/**
 * The cursor is an index into the shared row list: -1 before the first row, size() after the last.
 * insertRow puts the row at the cursor (before the current row, or at the end after last(); next())
 * and makes it current; insertAtRangeIndex leaves the current row current. The range (start, size;
 * -1 for all rows) serves the range methods.
 */
public final class RowIterator implements RowSetIterator {

    private final List<Row> rows;
    private final List<RowIterator> family;
    private final Runnable ensureExecuted;
    private final Supplier<Row> factory;
    private int cursor = -1;
    private int rangeStart;
    private int rangeSize = -1;

    public RowIterator(List<Row> rows, List<RowIterator> family, Runnable ensureExecuted, Supplier<Row> factory) {
        this.rows = rows;
        this.family = family;
        this.ensureExecuted = ensureExecuted;
        this.factory = factory;
        family.add(this);
    }

    @Override
    public Row first() {
        ensureExecuted.run();
        cursor = rows.isEmpty() ? -1 : 0;
        return getCurrentRow();
    }

    @Override
    public Row next() {
        ensureExecuted.run();
        cursor = Math.min(cursor + 1, rows.size());
        return getCurrentRow();
    }

    @Override
    public Row last() {
        ensureExecuted.run();
        cursor = rows.size() - 1;
        return getCurrentRow();
    }

    @Override
    public boolean hasNext() {
        ensureExecuted.run();
        return cursor + 1 < rows.size();
    }

    @Override
    public void reset() {
        cursor = -1;
    }

    @Override
    public Row getCurrentRow() {
        return cursor >= 0 && cursor < rows.size() ? rows.get(cursor) : null;
    }

    /** Makes the row current; null leaves no row current. */
    @Override
    public void setCurrentRow(Row row) {
        if (row == null) {
            cursor = -1;
            return;
        }
        int index = rows.indexOf(row);
        if (index < 0) {
            throw new IllegalArgumentException("the row is not in this row set");
        }
        cursor = index;
    }

    @Override
    public Row createRow() {
        return factory.get();
    }

    @Override
    public void insertRow(Row row) {
        ensureExecuted.run();
        insertAt(cursor < 0 ? 0 : cursor, row);
    }

    /** Inserts at this place of the row list (clamped to it) and makes the row current. */
    public void insertAt(int index, Row row) {
        ensureExecuted.run();
        int at = Math.max(0, Math.min(index, rows.size()));
        rows.add(at, row);
        for (RowIterator it : family) {
            if (it != this && it.cursor >= at) {
                it.cursor++;
            }
        }
        cursor = at;
    }

    /** Inserts at this index of the range; the current row stays current. */
    public void insertAtRangeIndex(int index, Row row) {
        int current = cursor;
        insertAt(rangeStart + index, row);
        cursor = current < cursor ? current : current + 1;
    }

    /** Called when the row at this place left the list: cursors at or after it move back one. */
    public static void removedAt(List<RowIterator> family, int index) {
        for (RowIterator it : family) {
            if (it.cursor >= index) {
                it.cursor--;
            }
        }
    }

    /** Every cursor of the family goes before the first row and every range to the start. */
    public static void resetAll(List<RowIterator> family) {
        for (RowIterator it : family) {
            it.cursor = -1;
            it.rangeStart = 0;
        }
    }

    @Override
    public void removeCurrentRow() {
        Row row = getCurrentRow();
        if (row != null) {
            row.remove();
        }
    }

    @Override
    public Row getRowAtRangeIndex(int index) {
        ensureExecuted.run();
        int at = rangeStart + index;
        boolean inRange = index >= 0 && (rangeSize < 0 || index < rangeSize);
        return inRange && at < rows.size() ? rows.get(at) : null;
    }

    @Override
    public Row[] getAllRowsInRange() {
        ensureExecuted.run();
        int end = rangeSize < 0 ? rows.size() : Math.min(rows.size(), rangeStart + rangeSize);
        return rows.subList(Math.min(rangeStart, end), end).toArray(new Row[0]);
    }

    @Override
    public int getRowCount() {
        ensureExecuted.run();
        return rows.size();
    }

    @Override
    public int getFetchedRowCount() {
        return rows.size();
    }

    @Override
    public void setRangeSize(int size) {
        rangeSize = size;
    }

    @Override
    public void setRangeStart(int start) {
        rangeStart = Math.max(0, start);
    }

    @Override
    public int getRangeStart() {
        return rangeStart;
    }

    /** The rows whose attribute equals the value (converted to the attribute value's type). */
    @Override
    public Row[] getFilteredRows(String attrName, Object value) {
        ensureExecuted.run();
        List<Row> found = new ArrayList<>();
        for (Row row : rows) {
            Object current = row.getAttribute(attrName);
            if (current == null ? value == null : value != null && Objects.equals(current, convertOrNull(value, current))) {
                found.add(row);
            }
        }
        return found.toArray(new Row[0]);
    }

    @Override
    public Row getFirstFilteredRow(String attrName, Object value) {
        Row[] found = getFilteredRows(attrName, value);
        return found.length == 0 ? null : found[0];
    }

    @Override
    public void closeRowSetIterator() {
        family.remove(this);
    }

    private static Object convertOrNull(Object value, Object like) {
        try {
            return Types.convert(value, like.getClass());
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
