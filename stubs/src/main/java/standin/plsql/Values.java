// Stand-in for PL/SQL's value conversions: VARCHAR2, NUMBER, BOOLEAN and DATE values as Java objects, and ORA- errors.
package standin.plsql;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Clob;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.format.DateTimeParseException;
import java.util.List;
import java.util.Locale;

final class Values {

    private Values() {
    }

    /** Date to text: the canonical form 'YYYY/MM/DD HH24:MI:SS'. */
    static final DateTimeFormatter CANONICAL = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");

    private static final List<DateTimeFormatter> DATE_FORMS = List.of(
            CANONICAL, fmt("yyyy-MM-dd HH:mm:ss[.SSSSSSSSS][.SSSSSS][.SSS][.S]"), fmt("dd-MMM-yyyy HH:mm:ss"),
            fmt("yyyy/MM/dd"), fmt("yyyy-MM-dd"), fmt("dd-MMM-yyyy"), fmt("dd-MMM-yy"));

    private static DateTimeFormatter fmt(String pattern) {
        return new DateTimeFormatterBuilder().parseCaseInsensitive().appendPattern(pattern).toFormatter(Locale.ENGLISH);
    }

    static SQLException error(int code, String text) {
        return new SQLException(String.format("ORA-%05d: %s", code, text), code >= 20000 ? "72000" : "65000", code);
    }

    static SQLException valueError(String detail) {
        return error(6502, "PL/SQL: numeric or value error: " + detail);
    }

    /** The interpreter's form of a value: BigDecimal, String (never empty), Boolean, Timestamp, or as given. */
    static Object norm(Object v) {
        if (v instanceof BigDecimal || v == null) return v;
        if (v instanceof String s) return s.isEmpty() ? null : s;
        if (v instanceof Integer || v instanceof Long || v instanceof Short || v instanceof Byte) {
            return BigDecimal.valueOf(((Number) v).longValue());
        }
        if (v instanceof BigInteger b) return new BigDecimal(b);
        if (v instanceof Double || v instanceof Float) return BigDecimal.valueOf(((Number) v).doubleValue());
        if (v instanceof Timestamp) return v;
        if (v instanceof java.util.Date d) return new Timestamp(d.getTime());
        if (v instanceof LocalDateTime d) return Timestamp.valueOf(d);
        if (v instanceof LocalDate d) return Timestamp.valueOf(d.atStartOfDay());
        if (v instanceof OffsetDateTime d) return Timestamp.valueOf(d.toLocalDateTime());
        if (v instanceof Character c) return c.toString();
        return v;
    }

    static String str(Object v) throws SQLException {
        v = norm(v);
        if (v == null || v instanceof String) return (String) v;
        if (v instanceof BigDecimal b) {
            String s = b.signum() == 0 ? "0" : b.stripTrailingZeros().toPlainString();
            return s.startsWith("0.") ? s.substring(1) : s.startsWith("-0.") ? "-" + s.substring(2) : s;
        }
        if (v instanceof Timestamp t) return t.toLocalDateTime().format(CANONICAL);
        if (v instanceof Boolean) throw error(6550, "PLS-00306: wrong number or types of arguments: BOOLEAN where text is expected");
        if (v instanceof Clob c) return c.getSubString(1, (int) c.length());
        return v.toString();
    }

    static BigDecimal num(Object v) throws SQLException {
        v = norm(v);
        if (v == null || v instanceof BigDecimal) return (BigDecimal) v;
        if (v instanceof String s) {
            try {
                return new BigDecimal(s.trim());
            } catch (NumberFormatException e) {
                throw valueError("character to number conversion error");
            }
        }
        if (v instanceof Number n) return new BigDecimal(n.toString());
        throw error(6550, "PLS-00306: wrong number or types of arguments: " + typeName(v) + " where NUMBER is expected");
    }

    static Boolean bool(Object v) throws SQLException {
        if (v == null || v instanceof Boolean) return (Boolean) v;
        throw error(6550, "PLS-00306: wrong number or types of arguments: " + typeName(v) + " where BOOLEAN is expected");
    }

    static Timestamp date(Object v) throws SQLException {
        v = norm(v);
        if (v == null || v instanceof Timestamp) return (Timestamp) v;
        if (v instanceof String s) {
            // Tries this fixed list of forms in turn and returns the first one that parses,
            // whereas Oracle converts text to DATE implicitly by the session's NLS_DATE_FORMAT
            // alone.
            for (DateTimeFormatter f : DATE_FORMS) {
                try {
                    var parsed = f.parseBest(s.trim(), LocalDateTime::from, LocalDate::from);
                    return norm(parsed) instanceof Timestamp t ? t : null;
                } catch (DateTimeParseException e) {
                    // try the next form
                }
            }
            // Every text that no form parses gets ORA-01858 in this stub, whereas Oracle's error
            // code depends on the kind of mismatch, such as ORA-01861 when the literal does not
            // match the format string.
            throw error(1858, "a non-numeric character was found where a numeric was expected: '" + s + "'");
        }
        throw error(6550, "PLS-00306: wrong number or types of arguments: " + typeName(v) + " where DATE is expected");
    }

    static String typeName(Object v) {
        if (v instanceof String) return "VARCHAR2";
        if (v instanceof BigDecimal) return "NUMBER";
        if (v instanceof Boolean) return "BOOLEAN";
        if (v instanceof Timestamp) return "DATE";
        return v == null ? "NULL" : v.getClass().getSimpleName();
    }
}
