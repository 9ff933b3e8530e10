// Stand-in for the vendor's raw-bytes domain type: an immutable byte string built from hex digits.
package oracle.jbo.domain;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.HexFormat;

public class Raw implements Serializable {

    private static final long serialVersionUID = 1L;

    private final byte[] bytes;

    /** Reads the text as hex digits (an odd count gets a leading zero); other text is an SQLException. */
    public Raw(String hex) throws SQLException {
        String digits = hex.length() % 2 == 0 ? hex : "0" + hex;
        try {
            this.bytes = HexFormat.of().parseHex(digits);
        } catch (IllegalArgumentException e) {
            throw new SQLException("invalid hex: " + hex, e);
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Raw && Arrays.equals(((Raw) o).bytes, bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }

    @Override
    public String toString() {
        return HexFormat.of().withUpperCase().formatHex(bytes);
    }
}
