// Stand-in for the page host: the segments of a descriptive flexfield, read from its column usages, with their defaults and checks.
package standin.webui;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.framework.OAException;

/**
 * The enabled segments of a descriptive flexfield (FND_DESCR_FLEX_COLUMN_USAGES) in the global
 * contexts and the given one, in sequence order. A segment's column ATTRIBUTEn is the row
 * attribute "Attributen".
 */
public final class Flexfield {

    /** One segment: its column, name, prompt, required flag, default and value-set format. */
    public static final class Segment {
        public final String column;
        public final String name;
        public final String prompt;
        public final boolean required;
        final String defaultType;
        final String defaultValue;
        final String format;
        final int maxSize;

        Segment(ResultSet rs) throws SQLException {
            column = rs.getString(1);
            name = rs.getString(2);
            prompt = rs.getString(3) != null ? rs.getString(3) : name;
            required = "Y".equals(rs.getString(4));
            defaultType = rs.getString(5);
            defaultValue = rs.getString(6);
            format = rs.getString(7);
            maxSize = rs.getInt(8);
        }

        /** The row attribute holding the segment: ATTRIBUTE7 is Attribute7. */
        public String attribute() {
            return "Attribute" + column.toUpperCase().replace("ATTRIBUTE", "");
        }
    }

    private static final String SEGMENTS =
            "select u.application_column_name, u.end_user_column_name, t.form_left_prompt, u.required_flag,"
            + " u.default_type, u.default_value, v.format_type, v.maximum_size"
            + " from fnd_application a"
            + " join fnd_descr_flex_column_usages u on u.application_id = a.application_id"
            + " join fnd_descr_flex_contexts c on c.application_id = u.application_id"
            + "  and c.descriptive_flexfield_name = u.descriptive_flexfield_name"
            + "  and c.descriptive_flex_context_code = u.descriptive_flex_context_code"
            + " left join fnd_descr_flex_col_usage_tl t on t.application_id = u.application_id"
            + "  and t.descriptive_flexfield_name = u.descriptive_flexfield_name"
            + "  and t.descriptive_flex_context_code = u.descriptive_flex_context_code"
            + "  and t.application_column_name = u.application_column_name and t.language = userenv('LANG')"
            + " left join fnd_flex_value_sets v on v.flex_value_set_id = u.flex_value_set_id"
            + " where a.application_short_name = :1 and u.descriptive_flexfield_name = :2 and u.enabled_flag = 'Y'"
            + " and (c.global_flag = 'Y' or c.descriptive_flex_context_code = :3)"
            + " order by u.column_seq_num";

    private Flexfield() {
    }

    public static List<Segment> segments(Connection c, String appShortName, String flexfieldName, String context) {
        List<Segment> segments = new ArrayList<>();
        try (PreparedStatement ps = c.prepareStatement(SEGMENTS)) {
            ps.setString(1, appShortName);
            ps.setString(2, flexfieldName);
            ps.setString(3, context);
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    segments.add(new Segment(rs));
                }
            }
        } catch (SQLException e) {
            throw new OAException(e.getMessage());
        }
        return segments;
    }

    /** The segment's default: a constant (C), a profile (P), the first value of a query (S), or today (D). */
    public static String defaultValue(Connection c, Segment s) {
        if (s.defaultType == null || s.defaultValue == null) {
            return null;
        }
        switch (s.defaultType) {
            case "C":
                return s.defaultValue;
            case "P":
                return single(c, "select fnd_profile.value(:1) from dual", s.defaultValue);
            case "S":
                return single(c, s.defaultValue, null);
            case "D":
                return single(c, "select to_char(sysdate, 'YYYY/MM/DD') || ' 00:00:00' from dual", null);
            default:
                // Default types other than C, P, S and D, such as the current time or another
                // segment's value, give null in this stub, whereas the flexfield engine computes a
                // default for them.
                return null;
        }
    }

    private static String single(Connection c, String sql, String bind) {
        try (PreparedStatement ps = c.prepareStatement(sql)) {
            if (bind != null) {
                ps.setString(1, bind);
            }
            try (ResultSet rs = ps.executeQuery()) {
                return rs.next() ? rs.getString(1) : null;
            }
        } catch (SQLException e) {
            throw new OAException(e.getMessage());
        }
    }

    /** Checks a segment's value: required, then the value set's format (N number, X/D date) and size; null when valid. */
    public static OAException check(Segment s, String value) {
        MessageToken segment = new MessageToken("SEGMENT", s.prompt);
        if (value == null || value.trim().isEmpty()) {
            return s.required ? new OAException("FND", "FLEX-VALUE REQUIRED", new MessageToken[] {segment}) : null;
        }
        MessageToken shown = new MessageToken("VALUE", value);
        // Only the value set's format and maximum size are checked in this stub; a value outside
        // an independent or table-validated value set still passes, whereas the flexfield engine
        // rejects it.
        if ("N".equals(s.format)) {
            try {
                new BigDecimal(value.trim());
            } catch (NumberFormatException e) {
                return new OAException("FND", "FLEX-INVALID NUMBER", new MessageToken[] {segment, shown});
            }
        } else if ("X".equals(s.format) || "D".equals(s.format)) {
            SimpleDateFormat canonical = new SimpleDateFormat("yyyy/MM/dd");
            canonical.setLenient(false);
            try {
                canonical.parse(value.trim());
            } catch (ParseException e) {
                return new OAException("FND", "FLEX-INVALID DATE", new MessageToken[] {segment, shown});
            }
        }
        if (s.maxSize > 0 && value.length() > s.maxSize) {
            return new OAException("FND", "FLEX-VALUE TOO LONG",
                    new MessageToken[] {segment, new MessageToken("MAXSIZE", String.valueOf(s.maxSize))});
        }
        return null;
    }
}
