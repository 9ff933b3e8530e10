// Stand-in for the business event connection manager: sets up the control connection that delivers events.
package oracle.apps.fnd.wf.bes;

import java.util.Properties;

import oracle.apps.fnd.common.AppsContext;

public class ConnectionManager {
    ConnectionManager() {
    }

    public void establishControlConnection(AppsContext context, Properties parameters)
            throws BusinessEventException {
        throw new UnsupportedOperationException("stand-in: ConnectionManager.establishControlConnection");
    }

    public boolean isControlConnectionEstablished(AppsContext context) {
        throw new UnsupportedOperationException("stand-in: ConnectionManager.isControlConnectionEstablished");
    }
}
