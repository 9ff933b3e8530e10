// Stand-in for the business-components runtime: the values and state of one entity instance, and the insert, update or delete that posts it.
package standin.jbo;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import oracle.apps.fnd.framework.server.OATLEntityImpl;
import oracle.jbo.Key;
import oracle.jbo.domain.Date;
import oracle.jbo.domain.Number;
import oracle.jbo.server.EntityImpl;

public final class EntityState {

    public enum Status { NEW, UNMODIFIED, MODIFIED, DELETED, DEAD }

    public final EoDef def;
    public final TxnState txn;
    public EntityImpl entity;
    public Status status;
    /** A new row marked initialized is not posted until one of its attributes is set. */
    public boolean initialized;
    public boolean valid;
    private final Object[] values;
    private final Object[] posted;
    private final boolean[] changed;

    EntityState(EoDef def, TxnState txn, Status status) {
        this.def = def;
        this.txn = txn;
        this.status = status;
        this.valid = status != Status.NEW;
        int n = def.attrs.size();
        values = new Object[n];
        posted = new Object[n];
        changed = new boolean[n];
    }

    public Object get(int index) {
        return values[index];
    }

    /** The value as last read from or written to the database; a new entity's current value, as it has none yet. */
    public Object posted(int index) {
        return status == Status.NEW ? values[index] : posted[index];
    }

    public boolean changed(int index) {
        return changed[index];
    }

    /** Sets a value from the program: a different value makes the entity modified, invalid and part of the next post. */
    public void set(int index, Object value) {
        if (status == Status.DELETED || status == Status.DEAD) {
            throw new IllegalStateException("entity " + def.fullName + " " + key() + " was removed");
        }
        Object converted = Types.convert(value, def.attrs.get(index).type);
        if (java.util.Objects.equals(converted, values[index])) {
            return;
        }
        values[index] = converted;
        changed[index] = true;
        valid = false;
        initialized = false;
        if (status == Status.UNMODIFIED) {
            status = Status.MODIFIED;
        }
        txn.pending(this);
    }

    /** Takes values read from the database (present[i]: the query had attribute i); changed ones are kept. */
    void load(Object[] read, boolean[] present) {
        for (int i = 0; i < values.length; i++) {
            if (present[i]) {
                Object v = Types.convert(read[i], def.attrs.get(i).type);
                posted[i] = v;
                if (!changed[i]) {
                    values[i] = v;
                }
            }
        }
    }

    public void remove() {
        if (status == Status.NEW) {
            status = Status.DEAD;
        } else if (status != Status.DEAD) {
            status = Status.DELETED;
            txn.pending(this);
        }
    }

    public Key key() {
        List<Attr> keys = def.keys();
        Object[] k = new Object[keys.size()];
        for (int i = 0; i < k.length; i++) {
            k[i] = values[keys.get(i).index];
        }
        return new Key(k);
    }

    /** Writes this entity to its table (and translation table) and marks it posted. */
    void post(Connection conn, Number userId, Number loginId, String language) throws SQLException {
        Date now = new Date(new java.util.Date());
        if (status == Status.NEW) {
            for (Attr a : def.attrs) {
                if (a.sequence != null && values[a.index] == null) {
                    values[a.index] = Types.convert(txn.sequenceValue(a.sequence), a.type);
                }
            }
            who(true, now, userId, loginId);
            if (handler() != null) {
                handler(conn, "INSERT_ROW", def.attrs);
            } else {
                List<Attr> base = columns(false, false);
                execute(conn, "INSERT INTO " + def.table + " (" + names(base, ", ") + ") VALUES (" + marks(base.size()) + ")",
                        valuesOf(base));
                if (def.hasTranslations()) {
                    List<Attr> tl = columns(true, false);
                    List<Object> binds = valuesOf(tl);
                    binds.add(language);
                    execute(conn, "INSERT INTO " + def.tlTable() + " (" + names(tl, ", ") + ", LANGUAGE, SOURCE_LANG) SELECT "
                            + marks(tl.size()) + ", L.LANGUAGE_CODE, ?"
                            + " FROM FND_LANGUAGES L WHERE L.INSTALLED_FLAG IN ('I', 'B')", binds);
                }
            }
        } else if (status == Status.MODIFIED) {
            who(false, now, userId, loginId);
            if (handler() != null) {
                handler(conn, "UPDATE_ROW", def.attrs);
            } else {
                update(conn, def.table, columns(false, true), "", List.of(), true);
                if (def.hasTranslations()) {
                    update(conn, def.tlTable(), columns(true, true), " AND ? IN (LANGUAGE, SOURCE_LANG)", List.of(language), false);
                }
            }
        } else if (status == Status.DELETED && handler() != null) {
            handler(conn, "DELETE_ROW", def.keys());
            status = Status.DEAD;
            return;
        } else if (status == Status.DELETED) {
            List<Object> binds = postedKey();
            String where = " WHERE " + names(def.keys(), " = ? AND ") + " = ?";
            if (def.hasTranslations()) {
                execute(conn, "DELETE FROM " + def.tlTable() + where, binds);
            }
            if (execute(conn, "DELETE FROM " + def.table + where, binds) == 0) {
                throw new SQLException(def.table + " row " + key() + " no longer exists");
            }
            status = Status.DEAD;
            return;
        } else {
            return;
        }
        System.arraycopy(values, 0, posted, 0, values.length);
        java.util.Arrays.fill(changed, false);
        status = Status.UNMODIFIED;
    }

    /** The table handler package of a translatable entity that names one (OATLEntityImpl.getTableHandlerPackageName), or null. */
    private String handler() {
        return entity instanceof OATLEntityImpl ? ((OATLEntityImpl) entity).getTableHandlerPackageName() : null;
    }

    /** Calls handler.routine with an X_<column> argument per attribute (the key ones: as posted). */
    private void handler(Connection conn, String routine, List<Attr> attrs) throws SQLException {
        StringBuilder call = new StringBuilder("begin ").append(handler()).append('.').append(routine).append('(');
        List<Object> binds = new ArrayList<>();
        for (Attr a : attrs) {
            if (a.column != null && !a.column.equalsIgnoreCase("ROWID")) {
                binds.add(a.key && status != Status.NEW ? posted[a.index] : values[a.index]);
                call.append(binds.size() == 1 ? "" : ", ").append("X_").append(a.column).append(" => :").append(binds.size());
            }
        }
        try (CallableStatement cs = conn.prepareCall(call.append("); end;").toString())) {
            for (int i = 0; i < binds.size(); i++) {
                cs.setObject(i + 1, Types.toJdbc(binds.get(i)));
            }
            cs.execute();
        }
    }

    private void update(Connection conn, String table, List<Attr> set, String extraWhere, List<Object> extraBinds,
            boolean mustExist) throws SQLException {
        if (set.isEmpty()) {
            return;
        }
        List<Object> binds = valuesOf(set);
        binds.addAll(postedKey());
        binds.addAll(extraBinds);
        int rows = execute(conn, "UPDATE " + table + " SET " + names(set, " = ?, ") + " = ? WHERE "
                + names(def.keys(), " = ? AND ") + " = ?" + extraWhere, binds);
        if (mustExist && rows == 0) {
            throw new SQLException(table + " row " + key() + " no longer exists");
        }
    }

    /** Sets the WHO columns the entity has: creation ones on insert, last-update ones always. */
    private void who(boolean insert, Date now, Number userId, Number loginId) {
        for (Attr a : def.attrs) {
            String c = a.column == null ? "" : a.column.toUpperCase();
            Object v = c.equals("LAST_UPDATE_DATE") || (insert && c.equals("CREATION_DATE")) ? now
                    : c.equals("LAST_UPDATED_BY") || (insert && c.equals("CREATED_BY")) ? userId
                    : c.equals("LAST_UPDATE_LOGIN") ? loginId : null;
            if (v != null) {
                values[a.index] = Types.convert(v, a.type);
                changed[a.index] = true;
            }
        }
    }

    /**
     * The columns to write: the base table's (translated false) or the translation table's (its own
     * columns plus the keys and WHO columns); on update only the changed ones, keys left out.
     */
    private List<Attr> columns(boolean translated, boolean onlyChanged) {
        List<Attr> list = new ArrayList<>();
        for (Attr a : def.attrs) {
            if (a.column == null || a.column.equalsIgnoreCase("ROWID")) {
                continue;
            }
            boolean shared = a.key || a.column.toUpperCase().matches("CREATED_BY|CREATION_DATE|LAST_UPDATE.*");
            boolean belongs = translated ? a.translated || shared : !a.translated;
            boolean wanted = onlyChanged ? changed[a.index] && !a.key : values[a.index] != null || translated;
            if (belongs && wanted) {
                list.add(a);
            }
        }
        return list;
    }

    private List<Object> valuesOf(List<Attr> attrs) {
        List<Object> list = new ArrayList<>();
        for (Attr a : attrs) {
            list.add(values[a.index]);
        }
        return list;
    }

    private List<Object> postedKey() {
        List<Object> list = new ArrayList<>();
        for (Attr a : def.keys()) {
            list.add(status == Status.NEW ? values[a.index] : posted[a.index]);
        }
        if (list.isEmpty()) {
            throw new IllegalStateException("entity " + def.fullName + " has no Key attribute");
        }
        return list;
    }

    private static int execute(Connection conn, String sql, List<Object> binds) throws SQLException {
        try (PreparedStatement ps = conn.prepareStatement(sql)) {
            for (int i = 0; i < binds.size(); i++) {
                ps.setObject(i + 1, Types.toJdbc(binds.get(i)));
            }
            return ps.executeUpdate();
        }
    }

    private static String names(List<Attr> attrs, String separator) {
        StringBuilder sb = new StringBuilder();
        for (Attr a : attrs) {
            sb.append(sb.length() == 0 ? "" : separator).append(a.column);
        }
        return sb.toString();
    }

    private static String marks(int n) {
        return String.join(", ", java.util.Collections.nCopies(n, "?"));
    }
}
