// Stand-in for the vendor's numeric domain type: an immutable decimal value held as a BigDecimal.
package oracle.jbo.domain;

import java.math.BigDecimal;
import java.sql.SQLException;

public class Number extends java.lang.Number implements Comparable<Object> {

    private static final long serialVersionUID = 1L;

    private final BigDecimal value;

    /** Zero. */
    public Number() {
        this.value = BigDecimal.ZERO;
    }

    public Number(int value) {
        this.value = BigDecimal.valueOf(value);
    }

    /** Reads decimal text; text that is not a number (or none) is an SQLException, as in the database. */
    public Number(String value) throws SQLException {
        try {
            this.value = new BigDecimal(value.trim());
        } catch (NumberFormatException | NullPointerException e) {
            throw new SQLException("invalid number: " + value, e);
        }
    }

    public Number(Number other) {
        this.value = other.value;
    }

    @Override
    public int intValue() {
        return value.intValue();
    }

    @Override
    public long longValue() {
        return value.longValue();
    }

    @Override
    public float floatValue() {
        return value.floatValue();
    }

    @Override
    public double doubleValue() {
        return value.doubleValue();
    }

    public String stringValue() {
        return value.toPlainString();
    }

    /** Compares with another jbo Number, any java.lang.Number or a numeric string. */
    @Override
    public int compareTo(Object other) {
        return value.compareTo(toBigDecimal(other));
    }

    private static BigDecimal toBigDecimal(Object other) {
        if (other instanceof Number) {
            return ((Number) other).value;
        }
        if (other instanceof BigDecimal) {
            return (BigDecimal) other;
        }
        if (other instanceof java.lang.Number) {
            return new BigDecimal(other.toString());
        }
        if (other instanceof String) {
            return new BigDecimal(((String) other).trim());
        }
        throw new ClassCastException("not a number: " + other);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Number && value.compareTo(((Number) o).value) == 0;
    }

    @Override
    public int hashCode() {
        return value.stripTrailingZeros().hashCode();
    }

    @Override
    public String toString() {
        return value.toPlainString();
    }
}
