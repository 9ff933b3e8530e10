// Stand-in for the framework's NLS services: dates in the user's format (ICX_DATE_FORMAT_MASK), the Gregorian calendar, the server's time zone.
package oracle.apps.fnd.framework;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import oracle.apps.fnd.common.ProfileStore;

/**
 * Users and server share the JVM's time zone, so user and server dates are the same instants; the
 * only calendar is GREGORIAN (type 0).
 */
public class OANLSServices {

    private static final String CANONICAL_DATE_TIME = "yyyy/MM/dd HH:mm:ss";
    private static final String CANONICAL_DATE = "yyyy/MM/dd";
    private static final String[][] ORACLE_TO_JAVA = {
        {"RRRR", "yyyy"}, {"YYYY", "yyyy"}, {"MONTH", "MMMM"}, {"MON", "MMM"}, {"HH24", "HH"}, {"HH12", "hh"},
        {"RR", "yy"}, {"YY", "yy"}, {"MM", "MM"}, {"DD", "dd"}, {"DY", "EEE"}, {"HH", "hh"}, {"MI", "mm"},
        {"SS", "ss"}, {"AM", "a"}, {"PM", "a"}};

    private final ProfileStore profiles;

    /** Stand-in internal: services reading the user's preferences from these profiles. */
    public OANLSServices(ProfileStore profiles) {
        this.profiles = profiles;
    }

    /** Reads canonical text (yyyy/MM/dd with optional HH:mm:ss) in the server time zone; no text is no date. */
    public static Date canonicalToDate(String canonical) {
        if (canonical == null || canonical.trim().isEmpty()) {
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
        return format(date, getUserJavaDateFormat());
    }

    public String dateToString(Date date, String format, String calendar) {
        getCalendarType(calendar);
        return format(date, format);
    }

    public String dateTimeToString(Date date) {
        return format(date, getUserJavaDateFormat() + " HH:mm:ss");
    }

    public String dateTimeToString(Date date, String format) {
        return format(date, format);
    }

    /** Reads text in the user's date format with an optional " HH:mm:ss"; null for null or unreadable text. */
    public java.sql.Timestamp stringToDateTime(String text) {
        if (text == null) {
            return null;
        }
        for (String pattern : new String[] {getUserJavaDateFormat() + " HH:mm:ss", getUserJavaDateFormat()}) {
            SimpleDateFormat format = new SimpleDateFormat(pattern);
            format.setLenient(false);
            try {
                return new java.sql.Timestamp(format.parse(text.trim()).getTime());
            } catch (ParseException e) {
                // try the next pattern
            }
        }
        return null;
    }

    public Date getUserDate(Date serverDate) {
        return convertTimezone(serverDate, getServerTimeZoneCode(), getUserTimeZoneCode());
    }

    public Date getUserDate(oracle.jbo.domain.Date serverDate) {
        return serverDate == null ? null : getUserDate(serverDate.getValue());
    }

    public Date getServerDate(Date userDate) {
        return convertTimezone(userDate, getUserTimeZoneCode(), getServerTimeZoneCode());
    }

    /** The date whose wall-clock time in toTimeZone is the date's wall-clock time in fromTimeZone. */
    public Date convertTimezone(Date date, String fromTimeZone, String toTimeZone) {
        if (date == null) {
            return null;
        }
        long t = date.getTime();
        return new Date(t + TimeZone.getTimeZone(toTimeZone).getOffset(t) - TimeZone.getTimeZone(fromTimeZone).getOffset(t));
    }

    /** The profile ICX_DATE_FORMAT_MASK (default DD-MON-RRRR) as a SimpleDateFormat pattern. */
    public String getUserJavaDateFormat() {
        String mask = profiles.getProfile("ICX_DATE_FORMAT_MASK");
        String oracle = mask == null || mask.isBlank() ? "DD-MON-RRRR" : mask.toUpperCase();
        StringBuilder java = new StringBuilder();
        int i = 0;
        while (i < oracle.length()) {
            String[] hit = null;
            for (String[] pair : ORACLE_TO_JAVA) {
                if (oracle.startsWith(pair[0], i)) {
                    hit = pair;
                    break;
                }
            }
            char c = oracle.charAt(i);
            java.append(hit != null ? hit[1] : Character.isLetter(c) ? "'" + c + "'" : String.valueOf(c));
            i += hit != null ? hit[0].length() : 1;
        }
        return java.toString();
    }

    public String getUserTimeZoneCode() {
        return TimeZone.getDefault().getID();
    }

    public String getServerTimeZoneCode() {
        return TimeZone.getDefault().getID();
    }

    /** The profile FND_FORMS_USER_CALENDAR, default GREGORIAN. */
    public String getUserCalendar() {
        String calendar = profiles.getProfile("FND_FORMS_USER_CALENDAR");
        return calendar == null || calendar.isBlank() ? "GREGORIAN" : calendar;
    }

    /**
     * Any calendar but GREGORIAN, or null, throws here, while the framework also supports other
     * user calendars such as Thai Buddhist and Hijrah.
     */
    public int getCalendarType(String calendar) {
        if (calendar == null || calendar.equalsIgnoreCase("GREGORIAN")) {
            return 0;
        }
        throw new UnsupportedOperationException("stand-in: OANLSServices calendar " + calendar);
    }

    private static String format(Date date, String pattern) {
        return date == null ? null : new SimpleDateFormat(pattern).format(date);
    }
}
