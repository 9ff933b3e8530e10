// Stand-in for the vendor's row-id domain type: an immutable database row address kept as text.
package oracle.jbo.domain;

import standin.jbo.TextValue;

public class RowID extends TextValue {

    private static final long serialVersionUID = 1L;

    public RowID(String value) {
        super(value);
    }
}
