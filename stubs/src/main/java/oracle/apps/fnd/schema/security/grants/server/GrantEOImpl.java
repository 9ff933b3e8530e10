// Stand-in for the vendor's grant entity (FND_GRANTS): an entity object the security wizard's rows use.
package oracle.apps.fnd.schema.security.grants.server;

import oracle.apps.fnd.framework.server.OAEntityImpl;

public class GrantEOImpl extends OAEntityImpl {
}
