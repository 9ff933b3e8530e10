// Stand-in for the framework's entity base class: the framework transaction needs the runtime.
package oracle.apps.fnd.framework.server;

import oracle.jbo.server.EntityImpl;

public class OAEntityImpl extends EntityImpl {

    public OADBTransaction getOADBTransaction() {
        throw new UnsupportedOperationException("stand-in: OAEntityImpl.getOADBTransaction");
    }
}
