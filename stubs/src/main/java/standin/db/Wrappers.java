// Stand-in for the vendor driver's connection, statement and result-set classes: proxies over H2 that speak Oracle SQL.
package standin.db;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLType;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleResultSet;
import oracle.sql.BLOB;
import oracle.sql.DATE;
import standin.plsql.Binds;
import standin.plsql.Plsql;

/**
 * The driver's objects are java.lang.reflect.Proxy instances that pass every call through to H2 and change
 * only what Oracle does differently: SQL text and binds, the Oracle-only members, and PL/SQL calls.
 */
public final class Wrappers {

    private static final Method SET_TIMESTAMP;

    static {
        try {
            SET_TIMESTAMP = PreparedStatement.class.getMethod("setTimestamp", int.class, Timestamp.class);
        } catch (NoSuchMethodException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private static final Set<String> EXECUTE = Set.of("execute", "executeQuery", "executeUpdate", "executeLargeUpdate", "addBatch");

    private Wrappers() {
    }

    /** A connection over the H2 connection {@code physical}, implementing {@link StandinConnection}. */
    public static Connection connection(Connection physical, Session session) {
        return proxy(new ConnectionHandler(physical, session), Connection.class, StandinConnection.class);
    }

    private static <T> T proxy(InvocationHandler h, Class<T> type, Class<?>... more) {
        Class<?>[] types = new Class<?>[more.length + 1];
        types[0] = type;
        System.arraycopy(more, 0, types, 1, more.length);
        return type.cast(Proxy.newProxyInstance(Wrappers.class.getClassLoader(), types, h));
    }

    /**
     * Passes a call to the H2 object, unwrapping reflection's exception and wrapping a returned result set;
     * answers equals/hashCode/toString of the proxy itself and hands every other call to {@link #handle}.
     */
    private abstract static class Pass implements InvocationHandler {
        final Object target;
        /** The proxy this object came from: a statement's connection, a result set's statement; or null. */
        final Object owner;
        Object self;

        Pass(Object target, Object owner) {
            this.target = target;
            this.owner = owner;
        }

        @Override
        public final Object invoke(Object proxy, Method m, Object[] args) throws Throwable {
            self = proxy;
            int n = m.getParameterCount();
            switch (m.getName()) {
                case "equals": if (n == 1) return proxy == args[0]; break;
                case "hashCode": if (n == 0) return System.identityHashCode(proxy); break;
                case "toString": if (n == 0) return "stand-in over " + target; break;
                default: break;
            }
            return handle(m, args);
        }

        abstract Object handle(Method m, Object[] args) throws Throwable;

        Object pass(Method m, Object[] args) throws Throwable {
            Object r;
            try {
                r = m.invoke(target, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            if (r instanceof ResultSet rs && !(r instanceof OracleResultSet)) {
                return proxy(new ResultSetHandler(rs, self instanceof Statement ? self : null), OracleResultSet.class);
            }
            return r;
        }
    }

    private static final class ConnectionHandler extends Pass {
        private final Session session;

        ConnectionHandler(Connection physical, Session session) {
            super(physical, null);
            this.session = session;
        }

        @Override
        Object handle(Method m, Object[] args) throws Throwable {
            switch (m.getName()) {
                case "getSession":
                    return session;
                case "getPhysical":
                    return target;
                case "createStatement":
                    return proxy(new StatementHandler((Statement) pass(m, args), self, null), Statement.class);
                case "prepareStatement":
                case "prepareCall": {
                    String sql = (String) args[0];
                    boolean call = m.getName().equals("prepareCall");
                    if (SqlRewriter.isPlsql(sql)) {
                        // For a PL/SQL block, this stub accepts only the one-argument
                        // prepareStatement or prepareCall and throws on any overload with
                        // result-set type, concurrency, holdability or generated-key options; the
                        // vendor driver accepts those overloads.
                        if (args.length > 1) throw new SQLException("stand-in: a PL/SQL block is prepared without options");
                        return proxy(new CallHandler(sql, self), OracleCallableStatement.class);
                    }
                    SqlRewriter.Result r = SqlRewriter.rewrite(sql);
                    Object[] a = args.clone();
                    a[0] = r.sql();
                    Statement st = (Statement) pass(m, a);
                    Class<? extends OraclePreparedStatement> type = call ? OracleCallableStatement.class : OraclePreparedStatement.class;
                    return proxy(new StatementHandler(st, self, r), type);
                }
                default:
                    return pass(m, args);
            }
        }
    }

    /** A Statement (r == null: SQL comes with each execute) or a PreparedStatement of the rewritten SQL r. */
    private static final class StatementHandler extends Pass {
        private final SqlRewriter.Result r;
        private final Map<Integer, Setter> bound = new HashMap<>();

        StatementHandler(Statement target, Object connection, SqlRewriter.Result r) {
            super(target, connection);
            this.r = r;
        }

        @Override
        Object handle(Method m, Object[] args) throws Throwable {
            String name = m.getName();
            int n = m.getParameterCount();
            if (name.equals("getConnection")) return owner;
            if (name.equals("defineColumnType")) return null; // a fetch hint; H2 returns its own types
            if (EXECUTE.contains(name) && n > 0 && args[0] instanceof String sql) {
                if (!name.equals("addBatch") && SqlRewriter.isPlsql(sql)) {
                    if (name.equals("executeQuery")) throw new SQLException("stand-in: a PL/SQL block returns no result set");
                    Plsql.execute((StandinConnection) owner, sql, new Binds());
                    return name.equals("execute") ? false : name.equals("executeLargeUpdate") ? (Object) 0L : (Object) 0;
                }
                Object[] a = args.clone();
                a[0] = inline(SqlRewriter.rewrite(sql));
                return pass(m, a);
            }
            if (r == null) return pass(m, args);
            if (name.startsWith("set") && n >= 2 && m.getParameterTypes()[0] == int.class) {
                int pos = (Integer) args[0];
                if (pos < 1 || pos > r.bindNames().size()) throw new SQLException("ORA-17003: Invalid column index: " + pos);
                if (name.equals("setDATE")) { // Oracle's DATE value: bound as the timestamp it holds
                    DATE d = (DATE) args[1];
                    bound.put(pos, new Setter(SET_TIMESTAMP, new Object[] {pos, d == null ? null : d.timestampValue()}));
                } else {
                    bound.put(pos, new Setter(m, args.clone()));
                }
                return null;
            }
            if (name.equals("clearParameters")) bound.clear();
            if (EXECUTE.contains(name) && n == 0) bind();
            return pass(m, args);
        }

        /** Sets the H2 parameters: the caller's binds by their recorded setters, the rest by value. */
        private void bind() throws Throwable {
            PreparedStatement ps = (PreparedStatement) target;
            List<Object> params = r.params();
            for (int k = 0; k < params.size(); k++) {
                Object p = params.get(k);
                if (p instanceof SqlRewriter.UserBind b) {
                    Setter set = setter(b);
                    Object[] a = set.args().clone();
                    a[0] = k + 1;
                    try {
                        set.method().invoke(ps, a);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                } else {
                    ps.setObject(k + 1, value(p));
                }
            }
        }

        private Setter setter(SqlRewriter.UserBind b) throws SQLException {
            Setter set = bound.get(b.pos());
            if (set == null) throw new SQLException("ORA-01008: not all variables bound");
            return set;
        }

        private Object value(Object p) throws SQLException {
            if (p instanceof SqlRewriter.UserBind b) {
                Setter set = setter(b);
                return set.method().getName().equals("setNull") ? null : set.args()[1];
            }
            if (p instanceof SqlRewriter.PackageCall c) {
                List<Object> args = new ArrayList<>();
                for (Object a : c.args()) {
                    args.add(a instanceof SqlRewriter.UserBind ? value(a) : a);
                }
                return Plsql.callFunction((StandinConnection) owner, c.pkg(), c.routine(), args);
            }
            Session s = ((StandinConnection) owner).getSession();
            Session.Nls nls = s.state(Session.Nls.class);
            switch (((SqlRewriter.SessionValue) p).what()) {
                case "LANGUAGE": return nls.language;
                case "NLS": return nls.language + "_" + nls.territory + ".AL32UTF8";
                default: return s.getUser();
            }
        }

        /** SQL for a plain Statement: the computed parameters written in as literals. */
        private String inline(SqlRewriter.Result sql) throws SQLException {
            StringBuilder sb = new StringBuilder();
            for (SqlRewriter.Tok t : sql.toks()) {
                sb.append(t.param() == null ? t.text() : t.text().replace("?", literal(value(t.param()))));
            }
            return sb.toString();
        }

        private static String literal(Object v) {
            if (v == null) return "NULL";
            if (v instanceof BigDecimal b) return b.toPlainString();
            if (v instanceof Number || v instanceof Boolean) return v.toString();
            if (v instanceof java.util.Date d) return "TIMESTAMP '" + new Timestamp(d.getTime()) + "'";
            return "'" + v.toString().replace("'", "''") + "'";
        }
    }

    /** A NUMBER as the vendor driver reads it: no exponent (H2 keeps 20420 in a plain NUMBER as 2.042E+4), no trailing zeros. */
    private static Object number(Object v) {
        if (!(v instanceof BigDecimal b)) return v;
        b = b.stripTrailingZeros();
        return b.scale() < 0 ? b.setScale(0) : b;
    }

    private static String text(BigDecimal b) {
        return ((BigDecimal) number(b)).toPlainString();
    }

    /** A setXxx call of the caller, replayed on the H2 statement with the bind's H2 index. */
    private record Setter(Method method, Object[] args) {
    }

    /** A CallableStatement of a PL/SQL block: binds kept in a {@link Binds}, run by the PL/SQL interpreter. */
    private static final class CallHandler extends Pass {
        private final Binds binds = new Binds();
        private boolean closed;
        private boolean wasNull;

        CallHandler(String block, Object connection) {
            super(block, connection);
        }

        @Override
        Object handle(Method m, Object[] args) throws Throwable {
            String name = m.getName();
            int n = m.getParameterCount();
            Object key = n > 0 ? args[0] : null;
            if (!name.equals("close") && !name.equals("isClosed") && closed) throw new SQLException("ORA-17009: Closed Statement");
            if (name.startsWith("set") && n >= 2 && (key instanceof Integer || key instanceof String)) {
                Object v = name.equals("setNull") ? null : args[1] instanceof DATE d ? d.timestampValue() : args[1];
                if (key instanceof Integer i) binds.set(i, v);
                else binds.set((String) key, v);
                return null;
            }
            if (name.equals("registerOutParameter")) {
                int type = args[1] instanceof SQLType t ? t.getVendorTypeNumber() : (Integer) args[1];
                if (key instanceof Integer i) binds.registerOut(i, type);
                else binds.registerOut((String) key, type);
                return null;
            }
            if (name.startsWith("get") && n >= 1 && (key instanceof Integer || key instanceof String)
                    && m.getDeclaringClass() == CallableStatement.class) {
                Object v = key instanceof Integer i ? binds.get(i) : binds.get((String) key);
                wasNull = v == null;
                return convert(v, name.equals("getObject") && n == 2 && args[1] instanceof Class<?> c ? c : m.getReturnType());
            }
            switch (name) {
                case "execute":
                case "executeUpdate":
                case "executeLargeUpdate":
                    if (n > 0) break;
                    Plsql.execute((StandinConnection) owner, (String) target, binds);
                    return name.equals("execute") ? false : name.equals("executeUpdate") ? (Object) 0 : (Object) 0L;
                case "executeQuery": // as the vendor driver: the block runs; its result set has no rows
                    if (n > 0) break;
                    Plsql.execute((StandinConnection) owner, (String) target, binds);
                    return ((StandinConnection) owner).getPhysical().createStatement().executeQuery("SELECT 1 FROM DUAL WHERE 1 = 0");
                case "wasNull": return wasNull;
                case "clearParameters": binds.clear(); return null;
                case "close": closed = true; return null;
                case "isClosed": return closed;
                case "getConnection": return owner;
                case "defineColumnType": return null;
                default: break;
            }
            // Any CallableStatement method not handled above throws UnsupportedOperationException
            // in this stub. Examples are the batch methods, getMetaData and a getter not declared
            // on CallableStatement itself. The vendor driver implements these methods for a PL/SQL
            // block.
            throw new UnsupportedOperationException("stand-in: CallableStatement." + name + " on a PL/SQL block");
        }

        /** An OUT value as the getter's type, with JDBC's 0/false/null for SQL NULL. */
        private static Object convert(Object v, Class<?> type) throws SQLException {
            if (v == null) {
                if (type == boolean.class) return false;
                return type.isPrimitive() ? convert(BigDecimal.ZERO, type) : null;
            }
            if (type == Object.class || type.isInstance(v)) return number(v);
            if (type == String.class) return v instanceof BigDecimal b ? text(b) : v.toString();
            if (type == boolean.class || type == Boolean.class) {
                return v instanceof Number x ? x.doubleValue() != 0 : "1".equals(v) || "true".equalsIgnoreCase(v.toString());
            }
            if (v instanceof java.util.Date d) {
                if (type == Timestamp.class) return new Timestamp(d.getTime());
                if (type == java.sql.Date.class) return new java.sql.Date(d.getTime());
                if (type == java.sql.Time.class) return new java.sql.Time(d.getTime());
            }
            BigDecimal b;
            try {
                b = v instanceof BigDecimal x ? x : new BigDecimal(v.toString().trim());
            } catch (NumberFormatException e) {
                throw new SQLException("ORA-01722: invalid number: " + v);
            }
            if (type == BigDecimal.class) return b;
            if (type == int.class || type == Integer.class) return b.intValue();
            if (type == long.class || type == Long.class) return b.longValue();
            if (type == double.class || type == Double.class) return b.doubleValue();
            if (type == float.class || type == Float.class) return b.floatValue();
            if (type == short.class || type == Short.class) return b.shortValue();
            if (type == byte.class || type == Byte.class) return b.byteValue();
            throw new SQLException("stand-in: cannot read " + v.getClass().getSimpleName() + " as " + type.getSimpleName());
        }
    }

    private static final class ResultSetHandler extends Pass {

        ResultSetHandler(ResultSet target, Object statement) {
            super(target, statement);
        }

        @Override
        Object handle(Method m, Object[] args) throws Throwable {
            ResultSet rs = (ResultSet) target;
            switch (m.getName()) {
                case "getDATE": {
                    Timestamp t = args[0] instanceof Integer i ? rs.getTimestamp(i) : rs.getTimestamp((String) args[0]);
                    return t == null ? null : new DATE(t);
                }
                case "getBLOB": {
                    Blob b = args[0] instanceof Integer i ? rs.getBlob(i) : rs.getBlob((String) args[0]);
                    return b == null ? null : new BLOB(b);
                }
                case "getStatement":
                    return owner != null ? owner : pass(m, args);
                case "getString": {
                    Object v = args[0] instanceof Integer i ? rs.getObject(i) : rs.getObject((String) args[0]);
                    return v instanceof BigDecimal b ? text(b) : pass(m, args);
                }
                case "getObject":
                case "getBigDecimal":
                    return args.length == 1 ? number(pass(m, args)) : pass(m, args);
                default:
                    return pass(m, args);
            }
        }
    }
}
