// Stand-in for the vendor's timestamp domain type: an immutable point in time with nanoseconds.
package oracle.jbo.domain;

import java.io.Serializable;

public class Timestamp implements Serializable {

    private static final long serialVersionUID = 1L;

    private final java.sql.Timestamp value;

    public Timestamp(java.util.Date value) {
        this.value = value instanceof java.sql.Timestamp
                ? (java.sql.Timestamp) value.clone()
                : new java.sql.Timestamp(value.getTime());
    }

    public Timestamp(long millis) {
        this.value = new java.sql.Timestamp(millis);
    }

    public java.sql.Timestamp getValue() {
        return (java.sql.Timestamp) value.clone();
    }

    /** The same instant as a java.sql.Date (time of day kept). */
    public java.sql.Date dateValue() throws java.sql.SQLException {
        return new java.sql.Date(value.getTime());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Timestamp && ((Timestamp) o).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value.toString();
    }
}
