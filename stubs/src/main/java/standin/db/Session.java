// Stand-in for a database session: the connected user and the state the database-side packages keep per session.
package standin.db;

import java.lang.reflect.Constructor;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Session {

    private final String user;
    private final Map<Class<?>, Object> states = new ConcurrentHashMap<>();

    public Session(String user) {
        this.user = user;
    }

    public String getUser() {
        return user;
    }

    /** The session's NLS settings (USERENV('LANG'|'LANGUAGE') read them; fnd_global.set_nls_context may change them). */
    public static final class Nls {
        /**
         * Fixed here; Oracle takes them from the client or the database defaults.
         */
        public String language = "AMERICAN";
        public String territory = "AMERICA";
    }

    /** The one instance of {@code type} for this session, made with its no-arg constructor on first use. */
    public <T> T state(Class<T> type) {
        return type.cast(states.computeIfAbsent(type, t -> {
            try {
                Constructor<?> c = t.getDeclaredConstructor();
                c.setAccessible(true);
                return c.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create session state " + t.getName(), e);
            }
        }));
    }
}
