// Stand-in for the database's PL/SQL runtime: runs a parsed block against the stand-in connection and its packages.
package standin.plsql;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Savepoint;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.db.StandinConnection;
import standin.plsql.Ast.*;
import standin.plsql.Lexer.Tok;

/**
 * SQL (statements in the block, cursors, EXECUTE IMMEDIATE, and "select expr from dual" for what only SQL computes)
 * goes through the stand-in connection so that Oracle forms are rewritten; PL/SQL variables and binds become ?
 * parameters. Transaction control (COMMIT, ROLLBACK, the block's savepoint) acts on the physical connection.
 */
final class Interp {

    /**
     * Oracle's STANDARD package also defines exceptions such as rowtype_mismatch,
     * subscript_beyond_count and collection_is_null. A handler or RAISE naming one of them fails
     * here with PLS-00201, because only the names in this map are known.
     */
    private static final Map<String, Integer> PREDEFINED = Map.ofEntries(
            Map.entry("no_data_found", 1403), Map.entry("too_many_rows", 1422), Map.entry("dup_val_on_index", 1),
            Map.entry("zero_divide", 1476), Map.entry("value_error", 6502), Map.entry("invalid_number", 1722),
            Map.entry("invalid_cursor", 1001), Map.entry("cursor_already_open", 6511), Map.entry("login_denied", 1017),
            Map.entry("not_logged_on", 1012), Map.entry("program_error", 6501), Map.entry("storage_error", 6500),
            Map.entry("timeout_on_resource", 51), Map.entry("case_not_found", 6592));
    private static final Map<Integer, String> MESSAGES = Map.of(
            1403, "no data found", 1422, "exact fetch returns more than requested number of rows",
            1, "unique constraint violated", 1476, "divisor is equal to zero", 6502, "PL/SQL: numeric or value error",
            1722, "invalid number");
    /** SQL functions written without parentheses. */
    private static final Set<String> SQL_NAMES = Set.of("sysdate", "systimestamp", "user", "uid", "current_date",
            "current_timestamp", "localtimestamp", "sessiontimezone", "dbtimezone");
    private static final Pattern ORA = Pattern.compile("ORA-(\\d{5})");

    private static final class Var {
        final Type type;
        final boolean constant;
        final boolean notNull;
        Object value;

        Var(Type type, boolean constant, boolean notNull, Object value) {
            this.type = type;
            this.constant = constant;
            this.notNull = notNull;
            this.value = value;
        }
    }

    private static final class Scope {
        final Scope parent;
        final Map<String, Var> vars = new HashMap<>();
        final Map<String, SqlText> cursors = new HashMap<>();
        final Set<String> exceptions = new HashSet<>();

        Scope(Scope parent) {
            this.parent = parent;
        }

        Var var(String name) {
            for (Scope s = this; s != null; s = s.parent) {
                if (s.vars.containsKey(name)) return s.vars.get(name);
            }
            return null;
        }

        SqlText cursor(String name) {
            for (Scope s = this; s != null; s = s.parent) {
                if (s.cursors.containsKey(name)) return s.cursors.get(name);
            }
            return null;
        }

        boolean exception(String name) {
            for (Scope s = this; s != null; s = s.parent) {
                if (s.exceptions.contains(name)) return true;
            }
            return false;
        }
    }

    /** A user-declared exception raised with RAISE name. */
    private static final class UserException extends SQLException {
        final String name;

        UserException(String name) {
            super("ORA-06510: PL/SQL: unhandled user-defined exception (" + name.toUpperCase(Locale.ROOT) + ")", "65000", 6510);
            this.name = name;
        }
    }

    private final StandinConnection conn;
    private final Connection sql;
    private final String src;
    private final Program prog;
    private final Binds binds;
    private final Object[] bindValues;
    private final Deque<SQLException> handling = new ArrayDeque<>();
    private Scope scope = new Scope(null);
    private Integer rowCount;

    Interp(StandinConnection conn, String src, Program prog, Binds binds) {
        this.conn = conn;
        this.sql = sqlConnection(conn);
        this.src = src;
        this.prog = prog;
        this.binds = binds;
        this.bindValues = new Object[prog.bindNames().size()];
    }

    static Connection sqlConnection(StandinConnection conn) {
        return conn instanceof Connection c ? c : conn.getPhysical();
    }

    void run() throws SQLException {
        List<String> names = prog.bindNames();
        for (int k = 0; k < names.size(); k++) {
            if (!binds.isBound(k + 1, names.get(k))) throw Values.error(17041, "Missing IN or OUT parameter at index:: " + (k + 1));
            bindValues[k] = Values.norm(binds.input(k + 1, names.get(k)));
        }
        binds.clearResults();
        Connection physical = conn.getPhysical();
        Savepoint sp = physical.getAutoCommit() ? null : physical.setSavepoint();
        try {
            exec(prog.block());
        } catch (SQLException | RuntimeException e) {
            if (sp != null) {
                try {
                    physical.rollback(sp);
                } catch (SQLException gone) {
                    // the block committed or rolled back itself
                }
            }
            throw e;
        }
        if (sp != null) {
            try {
                physical.releaseSavepoint(sp);
            } catch (SQLException gone) {
                // the block committed or rolled back itself
            }
        }
        for (int k = 0; k < names.size(); k++) binds.result(k + 1, names.get(k), bindValues[k]);
    }

    // ---- statements

    private void execAll(List<Stmt> stmts) throws SQLException {
        for (Stmt s : stmts) exec(s);
    }

    private void exec(Stmt s) throws SQLException {
        if (s instanceof Block b) {
            block(b);
        } else if (s instanceof Assign a) {
            assign(a.target(), eval(a.value()), a.pos());
        } else if (s instanceof CallStmt c) {
            callStatement(c.call());
        } else if (s instanceof If f) {
            for (int k = 0; k < f.conds().size(); k++) {
                if (Boolean.TRUE.equals(Values.bool(eval(f.conds().get(k))))) {
                    execAll(f.bodies().get(k));
                    return;
                }
            }
            execAll(f.otherwise());
        } else if (s instanceof ForLoop f) {
            forLoop(f);
        } else if (s instanceof ExecImmediate x) {
            execImmediate(x);
        } else if (s instanceof SqlStmt q) {
            List<Object> params = new ArrayList<>();
            try (PreparedStatement ps = prepare(text(q.text(), params), params)) {
                if (q.into().isEmpty()) {
                    rowCount = ps.executeUpdate();
                } else {
                    try (ResultSet rs = ps.executeQuery()) {
                        fetchInto(rs, q.into(), q.pos());
                    }
                }
            }
        } else if (s instanceof Transaction t) {
            Connection physical = conn.getPhysical();
            if (!physical.getAutoCommit()) {
                if (t.commit()) physical.commit();
                else physical.rollback();
            }
        } else if (s instanceof Raise r) {
            raise(r);
        } else if (!(s instanceof Null)) {
            throw new IllegalStateException("statement " + s);
        }
    }

    private void block(Block b) throws SQLException {
        Scope saved = scope;
        scope = new Scope(saved);
        try {
            declare(b.decls());
            try {
                execAll(b.body());
            } catch (SQLException e) {
                Handler h = handler(b.handlers(), e);
                if (h == null) throw e;
                handling.push(e);
                try {
                    execAll(h.body());
                } finally {
                    handling.pop();
                }
            }
        } finally {
            scope = saved;
        }
    }

    private void declare(List<Decl> decls) throws SQLException {
        for (Decl d : decls) {
            if (d instanceof VarDecl v) {
                // Oracle rejects a constant or NOT NULL variable without an initial value when the
                // block compiles. Here it fails only when execution enters the block that declares
                // it.
                if ((v.constant() || v.notNull()) && v.init() == null) {
                    throw Plsql.syntax(src, v.pos(), "PLS-00322: declaration of a constant or NOT NULL variable '"
                            + v.name().toUpperCase(Locale.ROOT) + "' must contain an initialization assignment");
                }
                Object value = v.init() == null ? null : coerce(v.type(), eval(v.init()));
                if (v.notNull() && value == null) throw Values.valueError("NULL for a NOT NULL variable");
                scope.vars.put(v.name(), new Var(v.type(), v.constant(), v.notNull(), value));
            } else if (d instanceof CursorDecl c) {
                scope.cursors.put(c.name(), c.query());
            } else if (d instanceof ExceptionDecl x) {
                scope.exceptions.add(x.name());
            }
        }
    }

    private Handler handler(List<Handler> handlers, SQLException e) {
        for (Handler h : handlers) {
            for (String n : h.names()) {
                if (n.equals("others")) return h;
                if (e instanceof UserException u) {
                    if (u.name.equals(n)) return h;
                } else if (PREDEFINED.containsKey(n) && PREDEFINED.get(n) == oraCode(e)) {
                    return h;
                }
            }
        }
        return null;
    }

    private void raise(Raise r) throws SQLException {
        if (r.name() == null) {
            if (handling.isEmpty()) {
                throw Plsql.syntax(src, r.pos(), "PLS-00367: a RAISE statement with no exception name must be inside an exception handler");
            }
            throw handling.peek();
        }
        if (scope.exception(r.name())) throw new UserException(r.name());
        Integer code = PREDEFINED.get(r.name());
        if (code == null) throw undeclared(r.name(), r.pos());
        // Only the codes in MESSAGES get Oracle's message text. Raising any other predefined
        // exception by name, such as invalid_cursor, gives its upper-cased name as the message,
        // where Oracle gives its own text, such as "invalid cursor".
        throw Values.error(code, MESSAGES.getOrDefault(code, r.name().toUpperCase(Locale.ROOT)));
    }

    private void callStatement(Name n) throws SQLException {
        if (n.parts().size() == 1 && n.parts().get(0).equals("raise_application_error") && n.args() != null
                && (n.args().size() == 2 || n.args().size() == 3)) {
            BigDecimal num = Values.num(eval(n.args().get(0).value()));
            String msg = Values.str(eval(n.args().get(1).value()));
            int code = num == null ? 0 : num.intValue();
            if (code > -20000 || code < -20999) {
                throw Values.error(21000, "error number argument to raise_application_error of " + code + " is out of range");
            }
            // The optional third argument, which in Oracle keeps the existing error stack when
            // TRUE, is accepted here but never evaluated.
            throw Values.error(-code, msg == null ? "" : msg);
        }
        call(n);
    }

    private void forLoop(ForLoop f) throws SQLException {
        if (f.lo() != null) {
            BigDecimal lo = Values.num(eval(f.lo())), hi = Values.num(eval(f.hi()));
            if (lo == null || hi == null) throw Values.valueError("FOR loop bound is NULL");
            long a = lo.setScale(0, RoundingMode.HALF_UP).longValueExact(), b = hi.setScale(0, RoundingMode.HALF_UP).longValueExact();
            for (long k = f.reverse() ? b : a; f.reverse() ? k >= a : k <= b; k += f.reverse() ? -1 : 1) {
                loopBody(f, new Var(new Type('N', 0, true), true, false, BigDecimal.valueOf(k)));
            }
            return;
        }
        SqlText q = f.query() != null ? f.query() : scope.cursor(f.cursor());
        if (q == null) throw undeclared(f.cursor(), f.pos());
        List<Object> params = new ArrayList<>();
        try (PreparedStatement ps = prepare(text(q, params), params); ResultSet rs = ps.executeQuery()) {
            while (rs.next()) loopBody(f, new Var(Type.ANY, false, false, Plsql.record(rs)));
        }
    }

    private void loopBody(ForLoop f, Var var) throws SQLException {
        Scope saved = scope;
        scope = new Scope(saved);
        scope.vars.put(f.var(), var);
        try {
            execAll(f.body());
        } finally {
            scope = saved;
        }
    }

    private void execImmediate(ExecImmediate x) throws SQLException {
        String text = Values.str(eval(x.sql()));
        if (text == null || text.isBlank()) throw Values.error(6535, "statement string in EXECUTE IMMEDIATE is NULL or 0 length");
        List<Using> using = x.using();
        String head = text.stripLeading().toLowerCase(Locale.ROOT);
        if (head.startsWith("begin") || head.startsWith("declare")) {
            Binds nested = new Binds();
            for (int k = 0; k < using.size(); k++) {
                if (using.get(k).in()) nested.set(k + 1, eval(using.get(k).value()));
                if (using.get(k).out()) nested.registerOut(k + 1, Types.OTHER);
            }
            Plsql.execute(conn, text, nested);
            for (int k = 0; k < using.size(); k++) {
                if (using.get(k).out()) assign(using.get(k).value(), nested.get(k + 1), x.pos());
            }
            return;
        }
        // dynamic SQL: each placeholder occurrence takes the next USING value
        StringBuilder sb = new StringBuilder();
        List<Object> params = new ArrayList<>();
        int prev = 0;
        for (Tok t : Lexer.scan(text)) {
            if (t.kind() != 'B' && t.kind() != '?') continue;
            if (params.size() >= using.size()) throw Values.error(1008, "not all variables bound");
            Using u = using.get(params.size());
            if (u.out()) throw Values.error(6536, "IN bind variable bound to an OUT position");
            sb.append(text, prev, t.pos()).append('?');
            prev = t.end();
            params.add(Values.norm(eval(u.value())));
        }
        sb.append(text.substring(prev));
        if (params.size() < using.size()) throw Values.error(1006, "bind variable does not exist");
        try (PreparedStatement ps = prepare(sb.toString(), params)) {
            if (!x.into().isEmpty()) {
                try (ResultSet rs = ps.executeQuery()) {
                    fetchInto(rs, x.into(), x.pos());
                }
            } else {
                rowCount = ps.execute() ? 0 : Math.max(ps.getUpdateCount(), 0);
            }
        }
    }

    private void fetchInto(ResultSet rs, List<Expr> into, int pos) throws SQLException {
        // Oracle sets SQL%NOTFOUND to TRUE and SQL%ROWCOUNT to 0 when SELECT INTO finds no row,
        // before it raises NO_DATA_FOUND. This stub raises without touching rowCount, so a handler
        // that reads SQL% attributes still sees the values of the previous statement.
        if (!rs.next()) throw Values.error(1403, MESSAGES.get(1403));
        int cols = rs.getMetaData().getColumnCount();
        // Oracle rejects a select list whose column count differs from the INTO list when static
        // SQL compiles. This stub finds the mismatch only after a row is fetched, so a query that
        // returns no rows raises 1403 instead.
        if (cols != into.size()) throw Values.error(cols < into.size() ? 947 : 913, cols < into.size() ? "not enough values" : "too many values");
        Object[] row = new Object[cols];
        for (int k = 0; k < cols; k++) row[k] = rs.getObject(k + 1);
        if (rs.next()) throw Values.error(1422, MESSAGES.get(1422));
        for (int k = 0; k < cols; k++) assign(into.get(k), row[k], pos);
        rowCount = 1;
    }

    // ---- variables

    @SuppressWarnings("unchecked")
    private void assign(Expr target, Object value, int pos) throws SQLException {
        value = Values.norm(value);
        if (target instanceof Bind b) {
            bindValues[b.position() - 1] = value;
            return;
        }
        if (target instanceof Name n && n.args() == null) {
            Var v = scope.var(n.parts().get(0));
            if (v != null && n.parts().size() == 1) {
                if (v.constant) {
                    throw Plsql.syntax(src, pos, "PLS-00363: expression '" + n.parts().get(0).toUpperCase(Locale.ROOT)
                            + "' cannot be used as an assignment target");
                }
                Object c = coerce(v.type, value);
                if (v.notNull && c == null) throw Values.valueError("NULL for a NOT NULL variable");
                v.value = c;
                return;
            }
            if (v != null && n.parts().size() == 2 && v.value instanceof Map<?, ?> rec && rec.containsKey(n.parts().get(1))) {
                ((Map<String, Object>) rec).put(n.parts().get(1), value);
                return;
            }
            if (v == null) throw undeclared(String.join(".", n.parts()), n.pos());
        }
        throw Plsql.syntax(src, pos, "PLS-00363: expression cannot be used as an assignment target");
    }

    private static Object coerce(Type t, Object v) throws SQLException {
        v = Values.norm(v);
        if (v == null) return null;
        switch (t.base()) {
            case 'S': {
                String s = Values.str(v);
                if (t.length() > 0 && s.length() > t.length()) throw Values.valueError("character string buffer too small");
                return s;
            }
            case 'N': {
                BigDecimal b = Values.num(v);
                return t.integer() ? b.setScale(0, RoundingMode.HALF_UP) : b;
            }
            case 'B':
                return Values.bool(v);
            case 'D':
                return Values.date(v);
            default:
                return v;
        }
    }

    /**
     * Oracle reports PLS- errors like this one when the block compiles, before any statement runs.
     * This stub raises them only when execution reaches the name, so earlier statements have
     * already run. Their work is rolled back to the savepoint in run only when autocommit is off
     * and the block has not committed.
     */
    private SQLException undeclared(String name, int pos) {
        return Plsql.syntax(src, pos, "PLS-00201: identifier '" + name.toUpperCase(Locale.ROOT) + "' must be declared");
    }

    // ---- expressions

    private Object eval(Expr e) throws SQLException {
        if (e instanceof Lit l) return l.value();
        if (e instanceof Bind b) return bindValues[b.position() - 1];
        if (e instanceof Name n) return name(n);
        if (e instanceof Attr a) return attr(a);
        if (e instanceof Unary u) return unary(u);
        if (e instanceof Binary b) return binary(b);
        if (e instanceof SqlExpr) {
            List<Object> params = new ArrayList<>();
            return selectValue(render(e, params), params);
        }
        throw new IllegalStateException("expression " + e);
    }

    private Object name(Name n) throws SQLException {
        List<String> p = n.parts();
        String first = p.get(0);
        if (n.args() == null) {
            Var v = scope.var(first);
            if (p.size() == 1) {
                if (v != null) return v.value;
                if (first.equals("sqlcode")) return BigDecimal.valueOf(sqlcode());
                if (first.equals("sqlerrm")) return sqlerrm();
                if (SQL_NAMES.contains(first)) return selectValue(first, List.of());
                throw undeclared(first, n.pos());
            }
            if (p.size() == 2 && v != null) {
                if (v.value instanceof Map<?, ?> rec && rec.containsKey(p.get(1))) return rec.get(p.get(1));
                throw Plsql.syntax(src, n.pos(), "PLS-00302: component '" + p.get(1).toUpperCase(Locale.ROOT) + "' must be declared");
            }
        } else if (p.size() == 1) {
            // Oracle can index a collection variable as name(i) and call stored functions with
            // arguments inside an expression. Here a one-part name with arguments is sent to SQL
            // as a function. A variable or raise_application_error written with arguments stops
            // the block with an error.
            if (scope.var(first) != null || first.equals("raise_application_error")) {
                throw Plsql.syntax(src, n.pos(), "the stand-in PL/SQL interpreter does not support '"
                        + first.toUpperCase(Locale.ROOT) + "(...)' in an expression");
            }
            List<Object> params = new ArrayList<>();
            return selectValue(render(n, params), params);
        }
        return call(n);
    }

    /** A package routine call; OUT values go back into the argument variables and binds. */
    private Object call(Name n) throws SQLException {
        List<String> p = n.parts().size() == 3 ? n.parts().subList(1, 3) : n.parts();
        if (p.size() != 2) throw undeclared(String.join(".", n.parts()), n.pos());
        PlsqlPackage.Routine routine;
        try {
            routine = PlsqlPackage.forName(p.get(0)).find(p.get(0), p.get(1));
        } catch (SQLException e) {
            String m = e.getMessage();
            throw Plsql.syntax(src, n.pos(), m.substring(m.indexOf("PLS-")));
        }
        List<String> names = new ArrayList<>();
        List<Object> values = new ArrayList<>();
        if (n.args() != null) {
            for (Arg a : n.args()) {
                names.add(a.name());
                values.add(Values.norm(eval(a.value())));
            }
        }
        Call c = new Call(conn, sql, p.get(0) + "." + p.get(1), names, values);
        Object result = Values.norm(routine.call(c));
        for (Map.Entry<Integer, Object> out : c.outs().entrySet()) {
            assign(n.args().get(out.getKey()).value(), out.getValue(), n.pos());
        }
        return result;
    }

    private Object attr(Attr a) throws SQLException {
        // Only the implicit SQL cursor has attributes here. Oracle also gives %FOUND, %NOTFOUND,
        // %ROWCOUNT and %ISOPEN for named cursors, but in this stub they stop the block with a
        // syntax error.
        if (!a.name().equals("sql")) throw Plsql.syntax(src, a.pos(), "the stand-in PL/SQL interpreter does not support cursor attributes");
        switch (a.attr()) {
            case "rowcount": return rowCount == null ? null : BigDecimal.valueOf(rowCount);
            case "found": return rowCount == null ? null : rowCount > 0;
            case "notfound": return rowCount == null ? null : rowCount == 0;
            case "isopen": return Boolean.FALSE;
            default: throw Plsql.syntax(src, a.pos(), "PLS-00208: identifier '" + a.attr().toUpperCase(Locale.ROOT) + "' is not a legal cursor attribute");
        }
    }

    private Object unary(Unary u) throws SQLException {
        Object v = eval(u.e());
        switch (u.op()) {
            case "is null": return v == null;
            case "is not null": return v != null;
            case "not": {
                Boolean b = Values.bool(v);
                return b == null ? null : !b;
            }
            default: {
                BigDecimal b = Values.num(v);
                return b == null ? null : b.negate();
            }
        }
    }

    private Object binary(Binary b) throws SQLException {
        String op = b.op();
        if (op.equals("and") || op.equals("or")) {
            Boolean decided = op.equals("and") ? Boolean.FALSE : Boolean.TRUE;
            Boolean l = Values.bool(eval(b.l()));
            if (decided.equals(l)) return decided;
            Boolean r = Values.bool(eval(b.r()));
            if (decided.equals(r)) return decided;
            return l == null || r == null ? null : !decided;
        }
        Object l = eval(b.l()), r = eval(b.r());
        if (op.equals("||")) {
            String s = (l == null ? "" : Values.str(l)) + (r == null ? "" : Values.str(r));
            return s.isEmpty() ? null : s;
        }
        if (l == null || r == null) return null;
        switch (op) {
            case "+": case "-": case "*": case "/":
                if (l instanceof Timestamp || r instanceof Timestamp) return dateArithmetic(op, l, r);
                BigDecimal x = Values.num(l), y = Values.num(r);
                switch (op) {
                    case "+": return x.add(y);
                    case "-": return x.subtract(y);
                    case "*": return x.multiply(y);
                    default:
                        if (y.signum() == 0) throw Values.error(1476, MESSAGES.get(1476));
                        // Division keeps 34 significant digits (MathContext.DECIMAL128), fewer
                        // than the up to 38 digits of Oracle's NUMBER. Results such as 1/3
                        // therefore differ from Oracle in the last places.
                        return x.divide(y, MathContext.DECIMAL128);
                }
            default:
                int c = compare(l, r);
                switch (op) {
                    case "=": return c == 0;
                    case "<>": return c != 0;
                    case "<": return c < 0;
                    case ">": return c > 0;
                    case "<=": return c <= 0;
                    default: return c >= 0;
                }
        }
    }

    private static int compare(Object l, Object r) throws SQLException {
        if (l instanceof Timestamp || r instanceof Timestamp) return Values.date(l).compareTo(Values.date(r));
        if (l instanceof BigDecimal || r instanceof BigDecimal) return Values.num(l).compareTo(Values.num(r));
        if (l instanceof String a && r instanceof String c) return a.compareTo(c);
        if (l instanceof Boolean a && r instanceof Boolean c) return a.compareTo(c);
        throw Values.error(6550, "PLS-00306: wrong types in comparison: " + Values.typeName(l) + " and " + Values.typeName(r));
    }

    private static Object dateArithmetic(String op, Object l, Object r) throws SQLException {
        final double day = 86_400_000d;
        if (l instanceof Timestamp a && r instanceof Timestamp c && op.equals("-")) {
            return BigDecimal.valueOf(a.getTime() - c.getTime()).divide(BigDecimal.valueOf((long) day), MathContext.DECIMAL128);
        }
        if (l instanceof Timestamp a && !(r instanceof Timestamp) && (op.equals("+") || op.equals("-"))) {
            long ms = Math.round(Values.num(r).doubleValue() * day);
            return new Timestamp(a.getTime() + (op.equals("+") ? ms : -ms));
        }
        if (r instanceof Timestamp c && !(l instanceof Timestamp) && op.equals("+")) {
            return new Timestamp(c.getTime() + Math.round(Values.num(l).doubleValue() * day));
        }
        throw Values.error(6550, "PLS-00306: wrong types of arguments in call to '" + op + "'");
    }

    private long sqlcode() {
        if (handling.isEmpty()) return 0;
        SQLException e = handling.peek();
        if (e instanceof UserException) return 1;
        int code = oraCode(e);
        return code == 1403 ? 100 : -code;
    }

    private String sqlerrm() {
        if (handling.isEmpty()) return "ORA-0000: normal, successful completion";
        SQLException e = handling.peek();
        return e instanceof UserException ? "User-Defined Exception" : e.getMessage();
    }

    /** The ORA- number of an error: from its "ORA-nnnnn" message, else from the H2 error code. */
    static int oraCode(SQLException e) {
        Matcher m = ORA.matcher(e.getMessage() == null ? "" : e.getMessage());
        if (m.lookingAt()) return Integer.parseInt(m.group(1));
        switch (e.getErrorCode()) {
            case 23505: return 1;
            case 22012: return 1476;
            case 22018: return 1722;
            case 23502: return 1400;
            case 22001: return 12899;
            default: return e.getErrorCode();
        }
    }

    // ---- SQL

    /** Expression as SQL text: literals and SQL functions stay text, anything else is computed and passed as ?. */
    private String render(Expr e, List<Object> params) throws SQLException {
        if (e instanceof Lit l) return l.sql();
        if (e instanceof SqlExpr s) {
            StringBuilder sb = new StringBuilder("(");
            for (Object part : s.parts()) sb.append(part instanceof Expr x ? render(x, params) : (String) part);
            return sb.append(')').toString();
        }
        if (e instanceof Name n && n.parts().size() == 1 && scope.var(n.parts().get(0)) == null
                && (n.args() != null || SQL_NAMES.contains(n.parts().get(0)))) {
            if (n.args() == null) return n.parts().get(0);
            StringBuilder sb = new StringBuilder(n.parts().get(0)).append('(');
            for (int k = 0; k < n.args().size(); k++) {
                Arg a = n.args().get(k);
                if (a.name() != null) {
                    throw Plsql.syntax(src, n.pos(), "PLS-00306: named argument '" + a.name() + "' in call to SQL function "
                            + n.parts().get(0).toUpperCase(Locale.ROOT));
                }
                sb.append(k == 0 ? "" : ", ").append(render(a.value(), params));
            }
            return sb.append(')').toString();
        }
        Object v = Values.norm(eval(e));
        if (v == null) return "NULL";
        params.add(v);
        if (v instanceof BigDecimal) return "CAST(? AS DECFLOAT)";
        if (v instanceof String) return "CAST(? AS VARCHAR)";
        if (v instanceof Timestamp) return "CAST(? AS TIMESTAMP)";
        if (v instanceof Boolean) return "CAST(? AS BOOLEAN)";
        return "?";
    }

    private Object selectValue(String expr, List<Object> params) throws SQLException {
        try (PreparedStatement ps = prepare("select " + expr + " from dual", params); ResultSet rs = ps.executeQuery()) {
            rs.next();
            return Values.norm(rs.getObject(1));
        }
    }

    private String text(SqlText t, List<Object> params) throws SQLException {
        StringBuilder sb = new StringBuilder();
        for (Object part : t.parts()) {
            if (part instanceof Expr e) {
                params.add(Values.norm(eval(e)));
                sb.append('?');
            } else {
                sb.append((String) part);
            }
        }
        return sb.toString();
    }

    private PreparedStatement prepare(String text, List<Object> params) throws SQLException {
        PreparedStatement ps = sql.prepareStatement(text);
        try {
            for (int k = 0; k < params.size(); k++) ps.setObject(k + 1, params.get(k));
        } catch (SQLException | RuntimeException e) {
            ps.close();
            throw e;
        }
        return ps;
    }
}
