// Stand-in for the vendor's calendar of a user calendar type: every type is served by the Gregorian calendar.
package oracle.apps.fnd.i18n.common.util;

import java.sql.Timestamp;
import java.util.Date;
import java.util.GregorianCalendar;

public class Calendar {

    public static final int YEAR = java.util.Calendar.YEAR;
    public static final int MONTH = java.util.Calendar.MONTH;
    public static final int DATE = java.util.Calendar.DATE;

    private final int calendarType;
    private final java.util.Calendar calendar = new GregorianCalendar();

    private Calendar(int calendarType) {
        this.calendarType = calendarType;
    }

    public static Calendar getInstance(int calendarType) {
        return new Calendar(calendarType);
    }

    public int get(int field) {
        return calendar.get(field);
    }

    public void set(int year, int month, int date) {
        calendar.set(year, month, date);
    }

    public void add(int field, int amount) {
        calendar.add(field, amount);
    }

    public Date getTime() {
        return calendar.getTime();
    }

    public void setTime(Date date) {
        calendar.setTime(date);
    }

    public Timestamp getTimestamp() {
        return new Timestamp(calendar.getTimeInMillis());
    }
}
