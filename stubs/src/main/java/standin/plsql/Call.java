// Stand-in for one call of a database-side package routine: its arguments, OUT values, session and connection.
package standin.plsql;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import standin.db.Session;
import standin.db.StandinConnection;

/**
 * Arguments are addressed by PL/SQL position (1-based) and formal name: an argument given positionally is found
 * by position, one given as {@code name => value} by name. Values arrive as BigDecimal, String (never empty:
 * '' is NULL), Boolean, Timestamp or null.
 */
public final class Call {

    private final StandinConnection conn;
    private final Connection sql;
    private final String routine;
    private final List<String> names;     // null for a positional argument
    private final List<Object> values;
    private final int positional;
    private final Map<Integer, Object> outs = new HashMap<>();

    Call(StandinConnection conn, Connection sql, String routine, List<String> names, List<Object> values) {
        this.conn = conn;
        this.sql = sql;
        this.routine = routine;
        this.names = names;
        this.values = values;
        int p = 0;
        while (p < names.size() && names.get(p) == null) p++;
        this.positional = p;
    }

    public StandinConnection connection() {
        return conn;
    }

    /** The connection for the package's own SQL (the stand-in connection, so Oracle forms are rewritten). */
    public Connection sql() {
        return sql;
    }

    public Session session() {
        return conn.getSession();
    }

    /** "pkg.routine" as called, for messages. */
    public String routine() {
        return routine;
    }

    /** How many arguments the caller gave (to tell overloads apart). */
    public int count() {
        return values.size();
    }

    public boolean has(int position, String name) {
        return index(position, name) >= 0;
    }

    /** The argument as given, or null when it was not given. */
    public Object arg(int position, String name) {
        int i = index(position, name);
        return i < 0 ? null : values.get(i);
    }

    public String str(int position, String name) throws SQLException {
        return Values.str(arg(position, name));
    }

    public BigDecimal num(int position, String name) throws SQLException {
        return Values.num(arg(position, name));
    }

    public Boolean bool(int position, String name) throws SQLException {
        return Values.bool(arg(position, name));
    }

    /** A DATE argument; text in the forms 'YYYY/MM/DD HH24:MI:SS', 'YYYY-MM-DD[ HH24:MI:SS]' or 'DD-MON-YYYY' is read too. */
    public Timestamp date(int position, String name) throws SQLException {
        return Values.date(arg(position, name));
    }

    /** Sets an OUT or IN OUT argument; ignored when the caller did not pass that argument. */
    public void out(int position, String name, Object value) {
        int i = index(position, name);
        if (i >= 0) outs.put(i, Values.norm(value));
    }

    Map<Integer, Object> outs() {
        return outs;
    }

    // ---- SQL helpers for package code (parameters are ? placeholders)

    /** The first column of the first row, or null when there is no row. */
    public Object value(String query, Object... params) throws SQLException {
        Map<String, Object> r = row(query, params);
        return r == null ? null : r.values().iterator().next();
    }

    /** The first row by lower-case column label, or null when there is no row. */
    public Map<String, Object> row(String query, Object... params) throws SQLException {
        try (PreparedStatement ps = prepare(query, params); ResultSet rs = ps.executeQuery()) {
            return rs.next() ? Plsql.record(rs) : null;
        }
    }

    /** Runs INSERT/UPDATE/DELETE and returns the row count. */
    public int update(String dml, Object... params) throws SQLException {
        try (PreparedStatement ps = prepare(dml, params)) {
            return ps.executeUpdate();
        }
    }

    /** An error as the database raises it: "ORA-nnnnn: text" (user errors use 20001..20999). */
    public static SQLException error(int code, String text) {
        return Values.error(code, text);
    }

    private PreparedStatement prepare(String query, Object... params) throws SQLException {
        PreparedStatement ps = sql.prepareStatement(query);
        try {
            for (int i = 0; i < params.length; i++) ps.setObject(i + 1, params[i]);
        } catch (SQLException | RuntimeException e) {
            ps.close();
            throw e;
        }
        return ps;
    }

    private int index(int position, String name) {
        if (position >= 1 && position <= positional) return position - 1;
        if (name != null) {
            String n = name.toLowerCase(Locale.ROOT);
            for (int i = positional; i < names.size(); i++) {
                if (n.equals(names.get(i))) return i;
            }
        }
        return -1;
    }
}
