// Stand-in for the vendor's SQL DATE value: an immutable point in time, kept to the millisecond.
package oracle.sql;

import java.sql.Timestamp;

public class DATE {

    private final long millis;

    /**
     * Keeps milliseconds; Oracle's DATE drops fractions of a second.
     */
    public DATE(Timestamp timestamp) {
        this.millis = timestamp.getTime();
    }

    public Timestamp timestampValue() {
        return new Timestamp(millis);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DATE && ((DATE) other).millis == millis;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(millis);
    }

    @Override
    public String toString() {
        return timestampValue().toString();
    }
}
