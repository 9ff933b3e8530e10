// Stand-in for a callable statement's bind area: IN values and OUT registrations by position or name, results after a run.
package standin.plsql;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Positions count the block's DISTINCT bind names in order of first appearance (":5 ... :5" is one bind);
 * names are given with or without the colon, in any case. IN values stay set across runs until {@link #clear()};
 * results are replaced by each run.
 */
public final class Binds {

    private final Map<Object, Object> in = new HashMap<>();
    private final Map<Object, Integer> outTypes = new HashMap<>();
    private final Map<Object, Object> results = new HashMap<>();

    public void set(int position, Object value) {
        in.put(position, value);
    }

    public void set(String name, Object value) {
        in.put(key(name), value);
    }

    /** sqlType is a java.sql.Types (or OracleTypes) code. */
    public void registerOut(int position, int sqlType) {
        outTypes.put(position, sqlType);
    }

    public void registerOut(String name, int sqlType) {
        outTypes.put(key(name), sqlType);
    }

    /** The value the last run left in this bind (null when it assigned none). */
    public Object get(int position) {
        return results.get(position);
    }

    public Object get(String name) {
        return results.get(key(name));
    }

    /** Forgets the IN values (clearParameters). */
    public void clear() {
        in.clear();
    }

    // ---- used by the interpreter

    boolean isBound(int position, String name) {
        return in.containsKey(position) || in.containsKey(key(name))
                || outTypes.containsKey(position) || outTypes.containsKey(key(name));
    }

    Object input(int position, String name) {
        return in.containsKey(key(name)) ? in.get(key(name)) : in.get(position);
    }

    void clearResults() {
        results.clear();
    }

    void result(int position, String name, Object value) {
        results.put(position, value);
        results.put(key(name), value);
    }

    private static String key(String name) {
        return (name.startsWith(":") ? name.substring(1) : name).toLowerCase(Locale.ROOT);
    }
}
