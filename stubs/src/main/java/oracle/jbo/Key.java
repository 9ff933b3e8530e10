// Stand-in for the vendor's row key: holds the key attribute values in order.
package oracle.jbo;

import java.io.Serializable;
import java.util.Arrays;

public class Key implements Serializable {

    private static final long serialVersionUID = 1L;

    private final Object[] values;

    public Key(Object[] values) {
        this.values = values.clone();
    }

    public Object[] getKeyValues() {
        return values.clone();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Key && Arrays.equals(((Key) o).values, values);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(values);
    }

    @Override
    public String toString() {
        return Arrays.toString(values);
    }
}
