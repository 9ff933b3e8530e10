// Stand-in for the vendor's security function: a function (FND_FORM_FUNCTIONS) as FunctionSecurity looks it up.
package oracle.apps.fnd.functionSecurity;

public class Function {

    final String name;
    final Number id;

    Function(String name, Number id) {
        this.name = name;
        this.id = id;
    }
}
