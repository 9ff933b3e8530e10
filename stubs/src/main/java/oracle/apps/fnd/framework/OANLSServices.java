// Stand-in for the framework's NLS services: canonical date text is converted here; user formats need the session.
package oracle.apps.fnd.framework;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class OANLSServices {

    private static final String CANONICAL_DATE_TIME = "yyyy/MM/dd HH:mm:ss";
    private static final String CANONICAL_DATE = "yyyy/MM/dd";

    /** Reads canonical text (yyyy/MM/dd with optional HH:mm:ss) in the server time zone. */
    public static Date canonicalToDate(String canonical) {
        if (canonical == null) {
            return null;
        }
        String text = canonical.trim();
        String pattern = text.length() > CANONICAL_DATE.length() ? CANONICAL_DATE_TIME : CANONICAL_DATE;
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        format.setLenient(false);
        try {
            return format.parse(text);
        } catch (ParseException e) {
            throw new IllegalArgumentException("not a canonical date: " + canonical, e);
        }
    }

    /** Writes the date as canonical text, yyyy/MM/dd HH:mm:ss, in the server time zone. */
    public String dateToCanonical(Date date) {
        return date == null ? null : new SimpleDateFormat(CANONICAL_DATE_TIME).format(date);
    }

    public String dateToString(Date date) {
        throw new UnsupportedOperationException("stand-in: OANLSServices.dateToString");
    }

    public String dateToString(Date date, String format, String calendar) {
        throw new UnsupportedOperationException("stand-in: OANLSServices.dateToString");
    }

    public String dateTimeToString(Date date) {
        throw new UnsupportedOperationException("stand-in: OANLSServices.dateTimeToString");
    }

    public String dateTimeToString(Date date, String format) {
        throw new UnsupportedOperationException("stand-in: OANLSServices.dateTimeToString");
    }

    public java.sql.Timestamp stringToDateTime(String text) {
        throw new UnsupportedOperationException("stand-in: OANLSServices.stringToDateTime");
    }

    public Date getUserDate(Date serverDate) {
        throw new UnsupportedOperationException("stand-in: OANLSServices.getUserDate");
    }

    public Date getUserDate(oracle.jbo.domain.Date serverDate) {
        throw new UnsupportedOperationException("stand-in: OANLSServices.getUserDate");
    }

    public Date getServerDate(Date userDate) {
        throw new UnsupportedOperationException("stand-in: OANLSServices.getServerDate");
    }

    public Date convertTimezone(Date date, String fromTimeZone, String toTimeZone) {
        throw new UnsupportedOperationException("stand-in: OANLSServices.convertTimezone");
    }

    public String getUserJavaDateFormat() {
        throw new UnsupportedOperationException("stand-in: OANLSServices.getUserJavaDateFormat");
    }

    public String getUserTimeZoneCode() {
        throw new UnsupportedOperationException("stand-in: OANLSServices.getUserTimeZoneCode");
    }

    public String getServerTimeZoneCode() {
        throw new UnsupportedOperationException("stand-in: OANLSServices.getServerTimeZoneCode");
    }

    public String getUserCalendar() {
        throw new UnsupportedOperationException("stand-in: OANLSServices.getUserCalendar");
    }

    public int getCalendarType(String calendar) {
        throw new UnsupportedOperationException("stand-in: OANLSServices.getCalendarType");
    }
}
