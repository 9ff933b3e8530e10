// Stand-in for the vendor's data-security context: an object (FND_OBJECTS) and instance as FunctionSecurity describes it.
package oracle.apps.fnd.functionSecurity;

public class DataContext {

    final String objectName;

    DataContext(String objectName) {
        this.objectName = objectName;
    }
}
