// Stand-in for the vendor's parameter list: name/value pairs parsed from "A=x:B=y", read once in order.
package oracle.apps.fnd.util;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

public class ParameterList {

    private final List<NameValueType> parameters = new ArrayList<>();
    private int next;

    public ParameterList() {
    }

    /** Parses "NAME=value" pairs separated by ':'; a pair without '=' has an empty value. */
    public ParameterList(String parameters) {
        if (parameters == null) {
            return;
        }
        for (String pair : parameters.split(":")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            if (eq < 0) {
                addParameter(pair, "");
            } else {
                addParameter(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
    }

    public synchronized void addParameter(String name, String value) {
        parameters.add(new NameValueType(name, value));
    }

    public synchronized boolean hasMoreElements() {
        return next < parameters.size();
    }

    public Object nextElement() {
        return nextParameter();
    }

    public synchronized NameValueType nextParameter() {
        if (next >= parameters.size()) {
            throw new NoSuchElementException("ParameterList has no more parameters");
        }
        return parameters.get(next++);
    }
}
