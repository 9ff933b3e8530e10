// Stand-in for the vendor's name/value pair: one parameter of a ParameterList, a name and value like a message token.
package oracle.apps.fnd.util;

import oracle.apps.fnd.common.MessageToken;

public class NameValueType extends MessageToken {

    public NameValueType(String name, String value) {
        super(name, value);
    }

    @Override
    public String toString() {
        return getName() + "=" + getValue();
    }
}
