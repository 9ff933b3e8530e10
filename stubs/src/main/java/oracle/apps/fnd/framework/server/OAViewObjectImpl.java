// Stand-in for the framework's view-object base class: diagnostics go to the transaction context's log.
package oracle.apps.fnd.framework.server;

import oracle.apps.fnd.framework.OAViewObject;
import oracle.jbo.server.ViewObjectImpl;

public class OAViewObjectImpl extends ViewObjectImpl implements OAViewObject {

    public boolean isLoggingEnabled(int level) {
        return ((OADBTransactionImpl) getDBTransaction()).getAppsContext().getLog().isEnabled(level);
    }

    /** Writes the message at the level; the module is a name or an object standing for its class. */
    public void writeDiagnostics(Object module, String message, int level) {
        String name = module instanceof String ? (String) module : module.getClass().getName();
        ((OADBTransactionImpl) getDBTransaction()).getAppsContext().getLog().write(name, message, level);
    }
}
