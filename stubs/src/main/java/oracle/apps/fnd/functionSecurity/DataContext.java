// Stand-in for the vendor's data-security context: an object and instance as FunctionSecurity describes it.
package oracle.apps.fnd.functionSecurity;

public class DataContext {
}
