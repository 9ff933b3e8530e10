// Stand-in for the vendor's message token: a token name and its value.
package oracle.apps.fnd.common;

public class MessageToken {

    private final String name;
    private final String value;

    public MessageToken(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
