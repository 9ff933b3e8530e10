// Stand-in for the framework's application-module base class: the framework members need the runtime.
package oracle.apps.fnd.framework.server;

import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.jbo.Row;
import oracle.jbo.server.ApplicationModuleImpl;

public class OAApplicationModuleImpl extends ApplicationModuleImpl implements OAApplicationModule {

    /** Opens the module by its configuration and lists its view objects (the AM main methods). */
    public static void launchTester(String packageName, String configurationName) {
        throw new UnsupportedOperationException("stand-in: OAApplicationModuleImpl.launchTester");
    }

    @Override
    public OADBTransaction getOADBTransaction() {
        throw new UnsupportedOperationException("stand-in: OAApplicationModuleImpl.getOADBTransaction");
    }

    @Override
    public Row findRowByRef(String rowReference) {
        throw new UnsupportedOperationException("stand-in: OAApplicationModuleImpl.findRowByRef");
    }

    public boolean isLoggingEnabled(int level) {
        throw new UnsupportedOperationException("stand-in: OAApplicationModuleImpl.isLoggingEnabled");
    }

    public void writeDiagnostics(Object module, String message, int level) {
        throw new UnsupportedOperationException("stand-in: OAApplicationModuleImpl.writeDiagnostics");
    }
}
