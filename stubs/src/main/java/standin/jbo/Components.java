// Stand-in for the business-components runtime: creates the project's component classes (AM, VO, row, entity) and hands each its definition.
package standin.jbo;

import java.lang.reflect.InvocationTargetException;

import oracle.apps.fnd.common.AppsContext;
import oracle.jbo.server.ApplicationModuleImpl;

/**
 * The project's classes have no-argument constructors; the definition and owner of a new component
 * are handed to its base-class constructor through {@link #take}.
 */
public final class Components {

    /** What a new application module is: its definition, instance name, parent (null for a root) and transaction. */
    public static final class AmInit {
        public final Defs.AmDef def;
        public final String name;
        public final ApplicationModuleImpl parent;
        public final TxnState txn;

        public AmInit(Defs.AmDef def, String name, ApplicationModuleImpl parent, TxnState txn) {
            this.def = def;
            this.name = name;
            this.parent = parent;
            this.txn = txn;
        }
    }

    /** What a new view object is: its definition, instance name and application module. */
    public static final class VoInit {
        public final Defs.VoDef def;
        public final String name;
        public final ApplicationModuleImpl am;

        public VoInit(Defs.VoDef def, String name, ApplicationModuleImpl am) {
            this.def = def;
            this.name = name;
            this.am = am;
        }
    }

    private static final ThreadLocal<Object> PENDING = new ThreadLocal<>();

    private Components() {
    }

    /** The root application module of the definition, on a new transaction over the context's connection. */
    public static ApplicationModuleImpl createRoot(AppsContext context, String amDefName) {
        Defs.AmDef def = Defs.appModule(amDefName);
        TxnState txn = new TxnState(context);
        String name = def.fullName.substring(def.fullName.lastIndexOf('.') + 1);
        ApplicationModuleImpl root = create(def.componentClass, ApplicationModuleImpl.class, new AmInit(def, name, null, txn));
        txn.setRoot(root);
        return root;
    }

    /** A new instance of the named class, a subclass of base, whose base constructor takes init. */
    public static <T> T create(String className, Class<T> base, Object init) {
        Object previous = PENDING.get();
        PENDING.set(init);
        try {
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            Class<?> type = Class.forName(className, true, loader != null ? loader : Components.class.getClassLoader());
            return base.cast(type.asSubclass(base).getDeclaredConstructor().newInstance());
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new IllegalArgumentException("cannot create " + className + " as " + base.getSimpleName() + ": " + e, e);
        } finally {
            PENDING.set(previous);
        }
    }

    /** Called by a base-class constructor: the init object handed to the instance being created. */
    public static <T> T take(Class<T> type) {
        Object init = PENDING.get();
        if (!type.isInstance(init)) {
            throw new IllegalStateException("business components are created by their definitions, not with new");
        }
        PENDING.set(null);
        return type.cast(init);
    }
}
