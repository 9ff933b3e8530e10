// Stand-in for the framework's entity definition: a business-components entity definition.
package oracle.apps.fnd.framework.server;

import oracle.jbo.server.EntityDefImpl;

public abstract class OAEntityDefImpl extends EntityDefImpl {
}
