// Stand-in for the framework's PL/SQL-backed view-object base class: adds nothing the project calls yet.
package oracle.apps.fnd.framework.server;

public class OAPlsqlViewObjectImpl extends OAViewObjectImpl {
}
