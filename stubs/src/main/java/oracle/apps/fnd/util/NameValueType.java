// Stand-in for the vendor's name/value pair: one parameter of a ParameterList.
package oracle.apps.fnd.util;

public class NameValueType {

    private final String name;
    private final String value;

    public NameValueType(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return name + "=" + value;
    }
}
