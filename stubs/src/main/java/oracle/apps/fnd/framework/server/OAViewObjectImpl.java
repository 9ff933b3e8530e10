// Stand-in for the framework's view-object base class: the framework members need the runtime.
package oracle.apps.fnd.framework.server;

import oracle.apps.fnd.framework.OAViewObject;
import oracle.jbo.server.ViewObjectImpl;

public class OAViewObjectImpl extends ViewObjectImpl implements OAViewObject {

    public boolean isLoggingEnabled(int level) {
        throw new UnsupportedOperationException("stand-in: OAViewObjectImpl.isLoggingEnabled");
    }

    public void writeDiagnostics(Object module, String message, int level) {
        throw new UnsupportedOperationException("stand-in: OAViewObjectImpl.writeDiagnostics");
    }
}
