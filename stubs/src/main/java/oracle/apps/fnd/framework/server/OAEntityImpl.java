// Stand-in for the framework's entity base class: an entity on the framework transaction.
package oracle.apps.fnd.framework.server;

import oracle.jbo.server.EntityImpl;

public class OAEntityImpl extends EntityImpl {

    public OADBTransaction getOADBTransaction() {
        return (OADBTransaction) getDBTransaction();
    }
}
