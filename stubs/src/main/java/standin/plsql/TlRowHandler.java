// Stand-in for the table handler routines of a translated table: insert_row, update_row and delete_row over the table and its translations.
package standin.plsql;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The routines take an x_<column> argument per column (named); the base table gets the columns it has,
 * the translation table those it has. insert_row adds a translation per installed language (source:
 * the session language), update_row changes the base row and the session language's translation
 * (creation columns stay), delete_row removes both; a missing row raises ORA-01403.
 */
final class TlRowHandler {

    private final String table;
    private final String tlTable;
    private final List<String> keys;

    TlRowHandler(String table, String tlTable, String... keys) {
        this.table = table;
        this.tlTable = tlTable;
        this.keys = List.of(keys);
    }

    void register(PlsqlPackage p) {
        p.routine("insert_row", this::insert);
        p.routine("update_row", this::update);
        p.routine("delete_row", this::delete);
    }

    Object insert(Call c) throws SQLException {
        List<String> cols = given(c, table);
        c.update("insert into " + table + " (" + String.join(", ", cols) + ") values (" + marks(cols.size()) + ")",
                args(c, cols).toArray());
        cols = given(c, tlTable);
        List<Object> values = args(c, cols);
        values.add(c.value("select userenv('LANG') from dual"));
        // Standard table handlers insert a translation only for a language that has none yet,
        // through a not-exists check. This stub inserts one for every installed language, so
        // inserting the same key twice gives duplicate rows or a unique-key error.
        c.update("insert into " + tlTable + " (" + String.join(", ", cols) + ", language, source_lang) select "
                + marks(cols.size()) + ", l.language_code, ? from fnd_languages l where l.installed_flag in ('I', 'B')",
                values.toArray());
        return null;
    }

    Object update(Call c) throws SQLException {
        if (set(c, table, null) == 0) {
            throw Call.error(1403, "no data found (" + table + ")");
        }
        set(c, tlTable, c.value("select userenv('LANG') from dual"));
        return null;
    }

    Object delete(Call c) throws SQLException {
        List<Object> key = args(c, keys);
        c.update("delete from " + tlTable + where(), key.toArray());
        if (c.update("delete from " + table + where(), key.toArray()) == 0) {
            throw Call.error(1403, "no data found (" + table + ")");
        }
        return null;
    }

    /** Updates the given non-key columns (not the creation ones) of the keyed row; of a translation table: that of the language. */
    private int set(Call c, String t, Object language) throws SQLException {
        List<String> cols = given(c, t);
        cols.removeIf(col -> keys.contains(col) || col.equals("created_by") || col.equals("creation_date"));
        List<Object> values = args(c, cols);
        String sql = "update " + t + " set " + String.join(" = ?, ", cols) + " = ?";
        if (language != null) {
            sql += ", source_lang = ?";
            values.add(language);
        }
        sql += where();
        values.addAll(args(c, keys));
        if (language != null) {
            sql += " and ? in (language, source_lang)";
            values.add(language);
        }
        return c.update(sql, values.toArray());
    }

    private String where() {
        return " where " + String.join(" = ? and ", keys) + " = ?";
    }

    /** The columns of the table (lower case, in table order) that the call gives as x_<column>. */
    private static List<String> given(Call c, String t) throws SQLException {
        List<String> cols = new ArrayList<>();
        try (PreparedStatement ps = c.sql().prepareStatement("select column_name from information_schema.columns"
                + " where table_name = ? order by ordinal_position")) {
            ps.setString(1, t.toUpperCase(Locale.ROOT));
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    String col = rs.getString(1).toLowerCase(Locale.ROOT);
                    if (c.has(0, "x_" + col)) {
                        cols.add(col);
                    }
                }
            }
        }
        return cols;
    }

    private static List<Object> args(Call c, List<String> cols) {
        List<Object> values = new ArrayList<>();
        for (String col : cols) {
            values.add(c.arg(0, "x_" + col));
        }
        return values;
    }

    private static String marks(int n) {
        return String.join(", ", java.util.Collections.nCopies(n, "?"));
    }
}
