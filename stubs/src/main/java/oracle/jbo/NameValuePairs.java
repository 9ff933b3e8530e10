// Stand-in for the vendor's name/value attribute list: keeps the pairs in insertion order.
package oracle.jbo;

import java.util.LinkedHashMap;
import java.util.Map;

public class NameValuePairs implements AttributeList {

    private final Map<String, Object> values = new LinkedHashMap<>();

    @Override
    public void setAttribute(String name, Object value) {
        values.put(name, value);
    }

    @Override
    public Object getAttribute(String name) {
        return values.get(name);
    }

    @Override
    public String[] getAttributeNames() {
        return values.keySet().toArray(new String[0]);
    }
}
