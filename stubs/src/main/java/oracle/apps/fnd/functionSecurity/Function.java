// Stand-in for the vendor's security function: a function as FunctionSecurity looks it up.
package oracle.apps.fnd.functionSecurity;

public class Function {
}
