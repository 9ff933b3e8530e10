// Stand-in for the database's PL/SQL engine: runs anonymous blocks and JDBC call escapes, and package functions for SQL.
package standin.plsql;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import standin.db.StandinConnection;

public final class Plsql {

    private Plsql() {
    }

    private static final Map<String, Ast.Program> PARSED = Collections.synchronizedMap(
            new LinkedHashMap<>(64, 0.75f, true) {
                @Override
                protected boolean removeEldestEntry(Map.Entry<String, Ast.Program> eldest) {
                    return size() > 256;
                }
            });

    /**
     * Runs a BEGIN/DECLARE block or a {call ...} / {? = call ...} escape. Binds are numbered by distinct name in
     * order of first appearance; their values after the run are left in {@code binds}. On an unhandled error the
     * block's changes are rolled back (when the connection is not in auto-commit) and the error is thrown.
     */
    public static void execute(StandinConnection conn, String block, Binds binds) throws SQLException {
        Ast.Program p = PARSED.get(block);
        if (p == null) {
            p = Parser.parse(block);
            PARSED.put(block, p);
        }
        new Interp(conn, block, p, binds == null ? new Binds() : binds).run();
    }

    /** Calls package function pkg.routine with positional arguments (for a package function used inside SQL). */
    public static Object callFunction(StandinConnection conn, String pkg, String routine, List<Object> args)
            throws SQLException {
        List<String> names = new ArrayList<>(Collections.nCopies(args.size(), (String) null));
        List<Object> values = new ArrayList<>();
        for (Object a : args) values.add(Values.norm(a));
        Call c = new Call(conn, Interp.sqlConnection(conn), pkg.toLowerCase(Locale.ROOT) + "."
                + routine.toLowerCase(Locale.ROOT), names, values);
        return Values.norm(PlsqlPackage.forName(pkg).find(pkg, routine).call(c));
    }

    /** A compile error: ORA-06550 with the line and column of {@code pos} in {@code src}. */
    static SQLException syntax(String src, int pos, String message) {
        int line = 1, col = 1;
        for (int k = 0; k < pos && k < src.length(); k++) {
            if (src.charAt(k) == '\n') {
                line++;
                col = 1;
            } else {
                col++;
            }
        }
        // A message without its own PLS code is reported as PLS-00103 in this stub, while the real
        // engine gives each kind of compile error its own PLS code.
        String m = message.startsWith("PLS-") ? message : "PLS-00103: " + message;
        return Values.error(6550, "line " + line + ", column " + col + ": " + m);
    }

    /** The current row by lower-case column label. */
    static Map<String, Object> record(ResultSet rs) throws SQLException {
        ResultSetMetaData md = rs.getMetaData();
        Map<String, Object> row = new LinkedHashMap<>();
        for (int k = 1; k <= md.getColumnCount(); k++) {
            row.put(md.getColumnLabel(k).toLowerCase(Locale.ROOT), Values.norm(rs.getObject(k)));
        }
        return row;
    }
}
