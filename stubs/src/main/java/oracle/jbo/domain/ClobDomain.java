// Stand-in for the vendor's character-LOB domain type: an immutable text value.
package oracle.jbo.domain;

import java.io.Serializable;

public class ClobDomain implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String value;

    public ClobDomain(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ClobDomain && ((ClobDomain) o).value.equals(value);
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
