// Stand-in for the business-components runtime: converts attribute values to an attribute's type and to JDBC bind values.
package standin.jbo;

import java.math.BigDecimal;
import java.sql.Clob;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import oracle.jbo.domain.ClobDomain;
import oracle.jbo.domain.Date;
import oracle.jbo.domain.Number;
import oracle.jbo.domain.Raw;
import oracle.jbo.domain.RowID;
import oracle.jbo.domain.Timestamp;

public final class Types {

    private static final String[] DATE_FORMATS = {
        "yyyy/MM/dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd", "yyyy-MM-dd", "yyyy-MM-dd HH:mm:ss.S"};

    private Types() {
    }

    /** The class named in a definition's Type: a short name (String, Number, Date, ...) or a full class name. */
    public static Class<?> forName(String name) {
        switch (name) {
            case "String": return String.class;
            case "Number": return Number.class;
            case "Date": return Date.class;
            case "Timestamp": return Timestamp.class;
            case "ClobDomain": return ClobDomain.class;
            case "RowID": return RowID.class;
            case "Raw": return Raw.class;
            case "Boolean": return Boolean.class;
            case "Integer": return Integer.class;
            case "Long": return Long.class;
            case "Double": return Double.class;
            case "BigDecimal": return BigDecimal.class;
            default:
                try {
                    return Class.forName(name);
                } catch (ClassNotFoundException e) {
                    throw new IllegalArgumentException("unknown attribute type " + name, e);
                }
        }
    }

    /**
     * The value as an instance of type (null type: numbers become Number, dates Date, CLOBs text).
     * Empty text is null for every type but String.
     */
    public static Object convert(Object value, Class<?> type) {
        if (value == null || (type != null && type.isInstance(value))) {
            return value;
        }
        try {
            if (value instanceof Clob) {
                Clob clob = (Clob) value;
                value = clob.getSubString(1, (int) clob.length());
            }
            if (type == null) {
                if (value instanceof java.lang.Number && !(value instanceof Number)) {
                    return new Number(value.toString());
                }
                return value instanceof java.util.Date ? new Date((java.util.Date) value) : value;
            }
            if (type == String.class) {
                return text(value);
            }
            if (value instanceof String && ((String) value).isEmpty()) {
                return null;
            }
            if (type == Number.class) {
                return new Number(decimal(value).toPlainString());
            }
            if (type == BigDecimal.class) {
                return decimal(value);
            }
            if (type == Integer.class) {
                return decimal(value).intValueExact();
            }
            if (type == Long.class) {
                return decimal(value).longValueExact();
            }
            if (type == Double.class) {
                return decimal(value).doubleValue();
            }
            if (type == Boolean.class) {
                String s = text(value);
                return "true".equalsIgnoreCase(s) || "Y".equalsIgnoreCase(s) || "1".equals(s);
            }
            if (type == Date.class) {
                return new Date(new java.util.Date(millis(value)));
            }
            if (type == Timestamp.class) {
                return new Timestamp(millis(value));
            }
            if (type == java.sql.Timestamp.class) {
                return new java.sql.Timestamp(millis(value));
            }
            if (type == java.sql.Date.class) {
                return new java.sql.Date(millis(value));
            }
            if (type == java.util.Date.class) {
                return new java.util.Date(millis(value));
            }
            if (type == ClobDomain.class) {
                return new ClobDomain(text(value));
            }
            if (type == RowID.class) {
                return new RowID(text(value));
            }
            if (type == Raw.class) {
                return new Raw(text(value));
            }
        } catch (SQLException | ArithmeticException | IllegalArgumentException | ParseException e) {
            throw new IllegalArgumentException("invalid " + type.getSimpleName() + " value: " + value, e);
        }
        throw new IllegalArgumentException("cannot convert " + value.getClass().getName() + " to " + type.getName());
    }

    /** The value as JDBC binds it: domain types become BigDecimal, Timestamp or String. */
    public static Object toJdbc(Object value) {
        if (value instanceof Number) {
            return new BigDecimal(value.toString());
        }
        if (value instanceof Date) {
            return ((Date) value).timestampValue();
        }
        if (value instanceof Timestamp) {
            return ((Timestamp) value).getValue();
        }
        if (value instanceof java.util.Date && !(value instanceof java.sql.Timestamp) && !(value instanceof java.sql.Date)) {
            return new java.sql.Timestamp(((java.util.Date) value).getTime());
        }
        if (value instanceof TextValue || value instanceof Raw) {
            return value.toString();
        }
        return value;
    }

    private static String text(Object value) {
        if (value instanceof BigDecimal) {
            return ((BigDecimal) value).toPlainString();
        }
        if (value instanceof java.util.Date) {
            return new SimpleDateFormat(DATE_FORMATS[0]).format((java.util.Date) value);
        }
        if (value instanceof Date) {
            return text(((Date) value).getValue());
        }
        if (value instanceof Timestamp) {
            return text(((Timestamp) value).getValue());
        }
        return value.toString();
    }

    private static BigDecimal decimal(Object value) {
        if (value instanceof BigDecimal) {
            return (BigDecimal) value;
        }
        if (value instanceof java.lang.Number || value instanceof String) {
            return new BigDecimal(value.toString().trim());
        }
        if (value instanceof Boolean) {
            return (Boolean) value ? BigDecimal.ONE : BigDecimal.ZERO;
        }
        throw new IllegalArgumentException("not a number: " + value);
    }

    private static long millis(Object value) throws ParseException {
        if (value instanceof java.util.Date) {
            return ((java.util.Date) value).getTime();
        }
        if (value instanceof Date) {
            return ((Date) value).getValue().getTime();
        }
        if (value instanceof Timestamp) {
            return ((Timestamp) value).getValue().getTime();
        }
        if (value instanceof java.time.LocalDateTime) {
            return java.sql.Timestamp.valueOf((java.time.LocalDateTime) value).getTime();
        }
        if (value instanceof java.time.LocalDate) {
            return java.sql.Date.valueOf((java.time.LocalDate) value).getTime();
        }
        String s = value.toString().trim();
        for (String format : DATE_FORMATS) {
            SimpleDateFormat f = new SimpleDateFormat(format);
            f.setLenient(false);
            java.text.ParsePosition pos = new java.text.ParsePosition(0);
            java.util.Date d = f.parse(s, pos);
            if (d != null && pos.getIndex() == s.length()) {
                return d.getTime();
            }
        }
        throw new ParseException("not a date: " + s, 0);
    }
}
