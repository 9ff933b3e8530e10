// Stand-in for the table handler routines of the service component packages: insert_row, update_row and delete_row over one table.
package standin.plsql;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * The routines take x_<column> arguments in signature order: insert_row(x_rowid OUT, key, columns..., x_created_by,
 * x_last_updated_by, x_last_update_login), update_row(key, columns..., x_object_version_number, x_last_updated_by,
 * x_last_update_login), delete_row(key). A column named null is an argument the table has no column for.
 * update_row changes only the row of the given object version and raises ORA-20002 when another change came first.
 */
final class RowHandler {

    private final String table;
    private final List<String> columns;     // the key first

    RowHandler(String table, String... columns) {
        this.table = table;
        this.columns = java.util.Arrays.asList(columns);
    }

    void register(PlsqlPackage p) {
        p.routine("insert_row", this::insert);
        p.routine("update_row", this::update);
        p.routine("delete_row", this::delete);
    }

    Object insert(Call c) throws SQLException {
        StringBuilder names = new StringBuilder();
        StringBuilder marks = new StringBuilder();
        List<Object> values = new ArrayList<>();
        int pos = 2;
        for (String col : columns) {
            if (col != null) {
                names.append(col).append(", ");
                marks.append("?, ");
                values.add(c.arg(pos, "x_" + col));
            }
            pos++;
        }
        values.add(c.arg(pos, "x_created_by"));
        values.add(c.arg(pos + 1, "x_last_updated_by"));
        values.add(c.arg(pos + 2, "x_last_update_login"));
        c.update("insert into " + table + " (" + names + "object_version_number, created_by, creation_date,"
                + " last_updated_by, last_update_date, last_update_login) values (" + marks
                + "1, ?, sysdate, ?, sysdate, ?)", values.toArray());
        c.out(1, "x_rowid", c.value("select _rowid_ from " + table + " where " + columns.get(0) + " = ?", values.get(0)));
        return null;
    }

    Object update(Call c) throws SQLException {
        StringBuilder sets = new StringBuilder();
        List<Object> values = new ArrayList<>();
        for (int i = 1; i < columns.size(); i++) {
            if (columns.get(i) != null) {
                sets.append(columns.get(i)).append(" = ?, ");
                values.add(c.arg(i + 1, "x_" + columns.get(i)));
            }
        }
        int pos = columns.size() + 1;
        BigDecimal version = c.num(pos, "x_object_version_number");
        Object key = c.arg(1, "x_" + columns.get(0));
        values.add(c.arg(pos + 1, "x_last_updated_by"));
        values.add(c.arg(pos + 2, "x_last_update_login"));
        values.add(key);
        values.add(version);
        values.add(version);
        String where = " where " + columns.get(0) + " = ?";
        int n = c.update("update " + table + " set " + sets + "object_version_number = object_version_number + 1,"
                + " last_updated_by = ?, last_update_date = sysdate, last_update_login = ?" + where
                + " and (object_version_number = ? or ? is null)", values.toArray());
        if (n == 0) {
            if (c.value("select 1 from " + table + where, key) == null) throw Call.error(1403, "no data found");
            throw Call.error(20002, "The record has been changed by another user since it was read (" + table + " "
                    + key + ").");
        }
        return null;
    }

    Object delete(Call c) throws SQLException {
        if (c.update("delete from " + table + " where " + columns.get(0) + " = ?", c.arg(1, "x_" + columns.get(0))) == 0) {
            throw Call.error(1403, "no data found");
        }
        return null;
    }
}
