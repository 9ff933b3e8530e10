// Stand-in for the framework's application-module base class: the framework transaction, row references, diagnostics and launchTester.
package oracle.apps.fnd.framework.server;

import java.util.Properties;

import oracle.apps.fnd.common.AppsContext;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAApplicationModuleFactory;
import oracle.jbo.Row;
import oracle.jbo.server.ApplicationModuleImpl;
import standin.jbo.RowRefs;
import standin.jbo.Tester;

public class OAApplicationModuleImpl extends ApplicationModuleImpl implements OAApplicationModule {

    /**
     * The AM main methods: opens the module packageName + "." + configurationName (less a trailing
     * "Local") on the database of the .dbc file named by -Ddbcfile and prints its view objects with
     * their rows.
     */
    public static void launchTester(String packageName, String configurationName) {
        String dbcFile = System.getProperty("dbcfile");
        if (dbcFile == null) {
            throw new IllegalStateException("launchTester needs -Ddbcfile=<file.dbc>");
        }
        String config = configurationName.endsWith("Local")
                ? configurationName.substring(0, configurationName.length() - "Local".length())
                : configurationName;
        String amName = packageName + "." + config;
        Properties definition = new Properties();
        definition.put("APPS_CONTEXT", new AppsContext(dbcFile));
        OAApplicationModule am = OAApplicationModuleFactory.createRootOAApplicationModule(definition, amName);
        Tester.print(am, amName, "", System.out);
    }

    @Override
    public OADBTransaction getOADBTransaction() {
        return (OADBTransaction) getDBTransaction();
    }

    /** The row of a reference the page host gave out (standin.jbo.RowRefs), or null. */
    @Override
    public Row findRowByRef(String rowReference) {
        return RowRefs.find(rowReference);
    }

    public boolean isLoggingEnabled(int level) {
        return ((OADBTransactionImpl) getDBTransaction()).getAppsContext().getLog().isEnabled(level);
    }

    /** Writes the message at the level; the module is a name or an object standing for its class. */
    public void writeDiagnostics(Object module, String message, int level) {
        String name = module instanceof String ? (String) module : module.getClass().getName();
        ((OADBTransactionImpl) getDBTransaction()).getAppsContext().getLog().write(name, message, level);
    }
}
