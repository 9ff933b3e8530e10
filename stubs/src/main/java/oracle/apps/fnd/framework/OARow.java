// Stand-in for the framework's row interface: a business-components row.
package oracle.apps.fnd.framework;

public interface OARow extends oracle.jbo.Row {
}
