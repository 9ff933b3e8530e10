// Stand-in for the vendor's date domain type: an immutable point in time to the millisecond.
package oracle.jbo.domain;

import java.io.Serializable;

public class Date implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * This stub keeps milliseconds, unlike the library's Date, which rests on the database DATE
     * type and holds whole seconds.
     */
    private final long millis;

    public Date(java.util.Date value) {
        this.millis = value.getTime();
    }

    public java.util.Date getValue() {
        return new java.util.Date(millis);
    }

    public java.sql.Timestamp timestampValue() {
        return new java.sql.Timestamp(millis);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Date && ((Date) o).millis == millis;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(millis);
    }

    @Override
    public String toString() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(millis));
    }
}
