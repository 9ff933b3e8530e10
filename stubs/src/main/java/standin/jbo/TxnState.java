// Stand-in for the business-components runtime: one business-components transaction: its context and connection, root module, view objects and entity cache.
package standin.jbo;

import java.lang.ref.WeakReference;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import oracle.apps.fnd.common.AppsContext;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OADBTransactionImpl;
import oracle.jbo.Key;
import oracle.jbo.domain.Number;
import oracle.jbo.server.ApplicationModuleImpl;
import oracle.jbo.server.DBTransaction;
import oracle.jbo.server.EntityImpl;
import oracle.jbo.server.ViewObjectImpl;

public final class TxnState {

    /** Held weakly both ways: the transaction keeps its state alive, not this map. */
    private static final Map<DBTransaction, WeakReference<TxnState>> BY_TRANSACTION =
            Collections.synchronizedMap(new WeakHashMap<>());

    public final AppsContext context;
    public final OADBTransactionImpl transaction;
    private ApplicationModuleImpl root;
    private boolean autoCommitChecked;
    /** The view objects of this transaction that run a query, cleared on rollback. */
    private final List<WeakReference<ViewObjectImpl>> queryViewObjects = new ArrayList<>();
    /** Entities read from the database or posted, by definition and key. */
    private final Map<EoDef, Map<Key, EntityState>> cache = new LinkedHashMap<>();
    /** Entities to post, in the order they were created, changed or removed. */
    private final Set<EntityState> pending = new LinkedHashSet<>();

    public TxnState(AppsContext context) {
        this.context = context;
        this.transaction = new OADBTransactionImpl(this);
        BY_TRANSACTION.put(transaction, new WeakReference<>(this));
    }

    public static TxnState of(DBTransaction transaction) {
        WeakReference<TxnState> ref = BY_TRANSACTION.get(transaction);
        TxnState state = ref == null ? null : ref.get();
        if (state == null) {
            throw new IllegalStateException("not a stand-in transaction: " + transaction);
        }
        return state;
    }

    /** The context's connection; the transaction turns its auto-commit off, as commit and rollback are its own. */
    public Connection connection() {
        Connection conn = context.getJDBCConnection();
        if (conn == null) {
            throw new OAException("no database connection: " + context.getErrorStack().getAllMessages());
        }
        if (!autoCommitChecked) {
            try {
                conn.setAutoCommit(false);
            } catch (SQLException e) {
                throw wrap(e);
            }
            autoCommitChecked = true;
        }
        return conn;
    }

    public ApplicationModuleImpl root() {
        return root;
    }

    public void setRoot(ApplicationModuleImpl root) {
        this.root = root;
    }

    public void register(ViewObjectImpl vo, Defs.VoDef def) {
        if (def.sql != null) {
            queryViewObjects.add(new WeakReference<>(vo));
        }
    }

    // Entities.

    /**
     * The entity of these database values: the cached instance of that key (refreshed where
     * unchanged) or a new one; null when the key values are all null (an outer-joined reference).
     */
    public EntityImpl fetched(EoDef def, Object[] read, boolean[] present) {
        Object[] keyValues = new Object[def.keys().size()];
        int i = 0;
        for (Attr k : def.keys()) {
            if (!present[k.index]) {
                throw new IllegalArgumentException("the query of " + def.fullName + " rows lacks key attribute " + k.name);
            }
            keyValues[i++] = Types.convert(read[k.index], k.type);
        }
        if (java.util.Arrays.stream(keyValues).allMatch(java.util.Objects::isNull)) {
            return null;
        }
        Key key = new Key(keyValues);
        EntityState state = lookup(def, key);
        if (state == null) {
            state = newState(def, EntityState.Status.UNMODIFIED);
            cache.computeIfAbsent(def, d -> new LinkedHashMap<>()).put(key, state);
        }
        state.load(read, present);
        return state.entity;
    }

    /** A new entity instance, to be inserted on the next post. */
    public EntityImpl created(EoDef def) {
        EntityState state = newState(def, EntityState.Status.NEW);
        pending.add(state);
        return state.entity;
    }

    /** The instance with this key: from the cache, else read from the entity's table; null when there is none. */
    public EntityImpl find(EoDef def, Key key) {
        List<Attr> keys = def.keys();
        Object[] wanted = key.getKeyValues();
        Object[] keyValues = new Object[keys.size()];
        for (int i = 0; i < keyValues.length; i++) {
            keyValues[i] = Types.convert(wanted[i], keys.get(i).type);
        }
        EntityState state = lookup(def, new Key(keyValues));
        if (state != null) {
            return state.status == EntityState.Status.DEAD ? null : state.entity;
        }
        StringBuilder where = new StringBuilder();
        List<Object> binds = new ArrayList<>();
        for (int i = 0; i < keyValues.length; i++) {
            where.append(i == 0 ? " WHERE " : " AND ").append(keys.get(i).column).append(" = ?");
            binds.add(keyValues[i]);
        }
        Object[] read = new Object[def.attrs.size()];
        boolean[] present = new boolean[read.length];
        if (!select(def.table, def.attrs, false, where.toString(), binds, read, present)) {
            return null;
        }
        if (def.hasTranslations()) {
            binds.add(transaction.getCurrentLanguage());
            select(def.tlTable(), def.attrs, true, where + " AND LANGUAGE = ?", binds, read, present);
        }
        return fetched(def, read, present);
    }

    /** The live instances of a definition: cached and new ones. */
    public List<EntityImpl> instances(EoDef def) {
        Set<EntityState> all = new LinkedHashSet<>(cache.getOrDefault(def, Map.of()).values());
        all.addAll(pending);
        List<EntityImpl> list = new ArrayList<>();
        for (EntityState s : all) {
            if (s.def == def && s.status != EntityState.Status.DEAD) {
                list.add(s.entity);
            }
        }
        return list;
    }

    void pending(EntityState state) {
        pending.add(state);
    }

    // Posting.

    /** Runs the entity validation (validateEntity) of the changed entities that need it. */
    public void validate() {
        for (EntityState s : work()) {
            if (s.status != EntityState.Status.DELETED) {
                s.entity.validate();
            }
        }
    }

    /** Validates the changed entities, then inserts, updates and deletes them in the order they changed. */
    public void post() {
        validate();
        pending.removeIf(s -> s.status == EntityState.Status.DEAD);
        List<EntityState> work = work();
        if (work.isEmpty()) {
            return;
        }
        Number userId = (Number) sessionValue("FND_GLOBAL.USER_ID", Number.class);
        Number loginId = (Number) sessionValue("FND_GLOBAL.LOGIN_ID", Number.class);
        String language = work.stream().anyMatch(s -> s.def.hasTranslations()) ? transaction.getCurrentLanguage() : null;
        for (EntityState s : work) {
            try {
                s.post(connection(), userId, loginId, language);
            } catch (SQLException e) {
                throw wrap(e);
            }
            pending.remove(s);
            Map<Key, EntityState> byKey = cache.computeIfAbsent(s.def, d -> new LinkedHashMap<>());
            byKey.values().remove(s);
            if (s.status != EntityState.Status.DEAD) {
                byKey.put(s.key(), s);
            }
        }
    }

    public void commit() {
        post();
        try {
            connection().commit();
        } catch (SQLException e) {
            throw wrap(e);
        }
    }

    /** Rolls back the connection, forgets all entity instances and clears the view objects that query. */
    public void rollback() {
        try {
            connection().rollback();
        } catch (SQLException e) {
            throw wrap(e);
        }
        cache.clear();
        pending.clear();
        for (WeakReference<ViewObjectImpl> ref : queryViewObjects) {
            ViewObjectImpl vo = ref.get();
            if (vo != null) {
                vo.clearCache();
            }
        }
    }

    public Number sequenceValue(String sequence) {
        return (Number) sessionValue(sequence + ".NEXTVAL", Number.class);
    }

    /** The value of an SQL expression in this session (SELECT expression FROM DUAL), as the given type. */
    public Object sessionValue(String expression, Class<?> type) {
        try (PreparedStatement ps = connection().prepareStatement("SELECT " + expression + " FROM DUAL");
                ResultSet rs = ps.executeQuery()) {
            rs.next();
            return Types.convert(rs.getObject(1), type);
        } catch (SQLException e) {
            throw wrap(e);
        }
    }

    public static OAException wrap(SQLException e) {
        OAException wrapper = new OAException(e.getMessage());
        wrapper.initCause(e);
        return wrapper;
    }

    private List<EntityState> work() {
        List<EntityState> work = new ArrayList<>();
        for (EntityState s : pending) {
            if (!s.initialized && s.status != EntityState.Status.DEAD) {
                work.add(s);
            }
        }
        return work;
    }

    private EntityState lookup(EoDef def, Key key) {
        EntityState state = cache.getOrDefault(def, Map.of()).get(key);
        if (state == null) {
            for (EntityState s : pending) {
                if (s.def == def && s.status == EntityState.Status.NEW && s.key().equals(key)) {
                    return s;
                }
            }
        }
        return state;
    }

    private EntityState newState(EoDef def, EntityState.Status status) {
        EntityState state = new EntityState(def, this, status);
        state.entity = Components.create(def.componentClass, EntityImpl.class, state);
        return state;
    }

    /** Reads the first row of the query into read/present; false when there is none. */
    private boolean select(String table, List<Attr> attrs, boolean translated, String where, List<Object> binds,
            Object[] read, boolean[] present) {
        List<Attr> cols = new ArrayList<>();
        for (Attr a : attrs) {
            if (a.column != null && !a.column.equalsIgnoreCase("ROWID") && a.translated == translated) {
                cols.add(a);
            }
        }
        StringBuilder sql = new StringBuilder("SELECT ");
        for (int i = 0; i < cols.size(); i++) {
            sql.append(i == 0 ? "" : ", ").append(cols.get(i).column);
        }
        sql.append(" FROM ").append(table).append(where);
        try (PreparedStatement ps = connection().prepareStatement(sql.toString())) {
            for (int i = 0; i < binds.size(); i++) {
                ps.setObject(i + 1, Types.toJdbc(binds.get(i)));
            }
            try (ResultSet rs = ps.executeQuery()) {
                if (!rs.next()) {
                    return false;
                }
                for (int i = 0; i < cols.size(); i++) {
                    read[cols.get(i).index] = rs.getObject(i + 1);
                    present[cols.get(i).index] = true;
                }
                return true;
            }
        } catch (SQLException e) {
            throw wrap(e);
        }
    }
}
