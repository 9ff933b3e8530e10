// Stand-in for the business-components runtime: the immutable text value that the character-LOB and row-id domain types share.
package standin.jbo;

import java.io.Serializable;

public abstract class TextValue implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String value;

    protected TextValue(String value) {
        this.value = value;
    }

    /** Equal to a value of the same type with the same text. */
    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && ((TextValue) o).value.equals(value);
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
