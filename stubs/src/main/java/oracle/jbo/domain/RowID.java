// Stand-in for the vendor's row-id domain type: an immutable database row address kept as text.
package oracle.jbo.domain;

import java.io.Serializable;

public class RowID implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String value;

    public RowID(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RowID && ((RowID) o).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
