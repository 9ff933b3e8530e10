// Stand-in for a database-side PL/SQL package: a Java class per package whose routines are registered by name.
package standin.plsql;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Package {@code fnd_request} is class {@code standin.plsql.FndRequest}: a subclass with a public no-arg
 * constructor that registers its routines, e.g. {@code routine("submit_request", this::submitRequest);}.
 * One instance serves every session, so package state belongs in {@code c.session().state(...)}.
 */
public abstract class PlsqlPackage {

    /** A procedure returns null; a function returns its value; a package constant is a routine without arguments. */
    @FunctionalInterface
    public interface Routine {
        Object call(Call c) throws SQLException;
    }

    private static final Map<String, PlsqlPackage> PACKAGES = new ConcurrentHashMap<>();

    private final Map<String, Routine> routines = new HashMap<>();

    protected final void routine(String name, Routine routine) {
        routines.put(name.toLowerCase(Locale.ROOT), routine);
    }

    /** The routine, or ORA-06550 (PLS-00302) if this package has none of that name. */
    final Routine find(String pkg, String name) throws SQLException {
        Routine r = routines.get(name.toLowerCase(Locale.ROOT));
        if (r == null) {
            throw Values.error(6550, "PLS-00302: component '" + name.toUpperCase(Locale.ROOT)
                    + "' must be declared (package " + pkg.toUpperCase(Locale.ROOT) + ")");
        }
        return r;
    }

    /** The package's one instance, or ORA-06550 (PLS-00201) if no class stands in for it. */
    static PlsqlPackage forName(String pkg) throws SQLException {
        String key = pkg.toLowerCase(Locale.ROOT);
        PlsqlPackage p = PACKAGES.get(key);
        if (p != null) return p;
        StringBuilder cls = new StringBuilder(PlsqlPackage.class.getPackageName()).append('.');
        for (String part : key.split("_")) {
            if (!part.isEmpty()) cls.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        Class<?> c;
        try {
            c = Class.forName(cls.toString());
        } catch (ClassNotFoundException e) {
            throw Values.error(6550, "PLS-00201: identifier '" + pkg.toUpperCase(Locale.ROOT) + "' must be declared");
        }
        if (!PlsqlPackage.class.isAssignableFrom(c)) {
            throw Values.error(6550, "PLS-00201: identifier '" + pkg.toUpperCase(Locale.ROOT) + "' must be declared");
        }
        try {
            p = (PlsqlPackage) c.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create package " + cls, e);
        }
        PlsqlPackage prev = PACKAGES.putIfAbsent(key, p);
        return prev != null ? prev : p;
    }
}
