// Stand-in for a workflow business event: holds the event name and its string parameters.
package oracle.apps.fnd.wf.bes;

import java.util.HashMap;
import java.util.Map;

public class BusinessEvent {
    private final String name;
    private final Map<String, String> properties = new HashMap<>();

    public BusinessEvent(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setStringProperty(String key, String value) {
        properties.put(key, value);
    }

    public String getStringProperty(String key) {
        return properties.get(key);
    }

    Map<String, String> getProperties() {
        return properties;
    }

    @Override
    public String toString() {
        return "BusinessEvent[" + name + ", " + properties + "]";
    }
}
