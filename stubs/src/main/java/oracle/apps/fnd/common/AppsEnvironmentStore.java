// Stand-in for the vendor's environment store: values set on it, falling back to the process environment.
package oracle.apps.fnd.common;

import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;

public class AppsEnvironmentStore implements EnvironmentStore {

    private final AppsContext context;
    private final Map<String, String> values = new HashMap<>();

    public AppsEnvironmentStore(AppsContext context) {
        this.context = context;
    }

    @Override
    public synchronized String getEnv(String name) {
        if (values.containsKey(name)) {
            return values.get(name);
        }
        return System.getenv(name);
    }

    @Override
    public synchronized void setEnv(String name, String value) {
        values.put(name, value);
    }

    /** The names of the process environment and of the values set here, sorted. */
    public synchronized Enumeration<String> getEnvNames() {
        TreeSet<String> names = new TreeSet<>(System.getenv().keySet());
        names.addAll(values.keySet());
        return Collections.enumeration(names);
    }
}
