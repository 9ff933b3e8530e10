// Stand-in for the framework's translatable entity base class: an entity with a translation table.
package oracle.apps.fnd.framework.server;

public class OATLEntityImpl extends OAEntityImpl {
}
