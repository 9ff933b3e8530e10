// Stand-in for the framework's view-object interface: a business-components view object.
package oracle.apps.fnd.framework;

public interface OAViewObject extends oracle.jbo.ViewObject {
}
