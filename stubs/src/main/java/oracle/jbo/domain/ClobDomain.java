// Stand-in for the vendor's character-LOB domain type: an immutable text value.
package oracle.jbo.domain;

import standin.jbo.TextValue;

public class ClobDomain extends TextValue {

    private static final long serialVersionUID = 1L;

    public ClobDomain(String value) {
        super(value);
    }
}
