// Stand-in for the vendor's application-module base class: the view objects and nested modules of its definition, on one transaction.
package oracle.jbo.server;

import java.util.LinkedHashMap;
import java.util.Map;

import oracle.jbo.ApplicationModule;
import oracle.jbo.Transaction;
import oracle.jbo.ViewObject;
import standin.jbo.Components;
import standin.jbo.Defs;
import standin.jbo.TxnState;

/**
 * Made from its definition (see standin.jbo.Defs); a root module by
 * OAApplicationModuleFactory.createRootOAApplicationModule. The view objects of its ViewUsages and
 * the modules of its AppModuleUsages are created when first looked up.
 */
public class ApplicationModuleImpl implements ApplicationModule {

    private final Components.AmInit init = Components.take(Components.AmInit.class);
    private final Map<String, ViewObjectImpl> viewObjects = new LinkedHashMap<>();
    private final Map<String, ApplicationModuleImpl> modules = new LinkedHashMap<>();

    @Override
    public String getName() {
        return init.name;
    }

    /** The view object of this name ("Module.ViewObject" for one of a nested module), or null. */
    @Override
    public ViewObject findViewObject(String name) {
        int dot = name.indexOf('.');
        if (dot > 0) {
            ApplicationModule am = findApplicationModule(name.substring(0, dot));
            return am == null ? null : am.findViewObject(name.substring(dot + 1));
        }
        ViewObjectImpl vo = viewObjects.get(name);
        String definition = init.def.viewUsages.get(name);
        return vo == null && definition != null ? createViewObject(name, definition) : vo;
    }

    /** A new view object of the definition (a full name such as "a.b.XxxVO"), under this name. */
    @Override
    public ViewObject createViewObject(String name, String viewDefName) {
        return add(name, Defs.view(viewDefName));
    }

    /** A new read-only view object on the query built from these clauses. */
    public ViewObject createViewObjectFromQueryClauses(String name, String entityDefNames,
            String selectClause, String fromClause, String whereClause, String orderByClause) {
        // entityDefNames is ignored here; ADF bases the view object on those entities.
        return add(name, Defs.fromClauses(name, selectClause, fromClause, whereClause, orderByClause));
    }

    /** The nested module of this name, or null. */
    @Override
    public ApplicationModule findApplicationModule(String name) {
        ApplicationModuleImpl am = modules.get(name);
        String definition = init.def.amUsages.get(name);
        return am == null && definition != null ? createApplicationModule(name, definition) : am;
    }

    /** A new nested module of the definition, under this name. */
    public ApplicationModule createApplicationModule(String name, String amDefName) {
        if (modules.containsKey(name)) {
            // ADF throws NameClashException for a name in use; this stub throws
            // IllegalArgumentException.
            throw new IllegalArgumentException("application module " + name + " already exists in " + getName());
        }
        ApplicationModuleImpl am = Components.create(Defs.appModule(amDefName).componentClass, ApplicationModuleImpl.class,
                new Components.AmInit(Defs.appModule(amDefName), name, this, init.txn));
        modules.put(name, am);
        return am;
    }

    public ApplicationModule getRootApplicationModule() {
        return init.parent == null ? this : init.parent.getRootApplicationModule();
    }

    @Override
    public Transaction getTransaction() {
        return getDBTransaction();
    }

    public DBTransaction getDBTransaction() {
        return init.txn.transaction;
    }

    // Stand-in internals used by view objects.

    TxnState txn() {
        return init.txn;
    }

    void removed(ViewObjectImpl vo) {
        viewObjects.values().remove(vo);
    }

    private ViewObject add(String name, Defs.VoDef def) {
        if (viewObjects.containsKey(name)) {
            // A taken name gives IllegalArgumentException here, NameClashException in ADF.
            throw new IllegalArgumentException("view object " + name + " already exists in " + getName());
        }
        ViewObjectImpl vo = Components.create(def.componentClass, ViewObjectImpl.class, new Components.VoInit(def, name, this));
        viewObjects.put(name, vo);
        return vo;
    }
}
