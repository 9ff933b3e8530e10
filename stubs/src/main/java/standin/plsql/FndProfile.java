// Stand-in for the database package FND_PROFILE: profile values put in the session, else the user, responsibility, application and site levels of FND_PROFILE_OPTION_VALUES.
package standin.plsql;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

public class FndProfile extends PlsqlPackage {

    /** Values put in this session, by upper-case option name. */
    public static final class State {
        final Map<String, String> values = new HashMap<>();
    }

    public FndProfile() {
        routine("value", c -> value(c, c.str(1, "name")));
        routine("value_specific", c -> levels(c, c.str(1, "name"), c.num(2, "user_id"),
                c.num(3, "responsibility_id"), c.num(4, "application_id")));
        routine("put", c -> {
            c.session().state(State.class).values.put(c.str(1, "name").toUpperCase(), c.str(2, "val"));
            return null;
        });
    }

    /** The value of the option for the session's user and responsibility (fnd_global). */
    static String value(Call c, String name) throws SQLException {
        if (name == null) {
            return null;
        }
        Map<String, String> put = c.session().state(State.class).values;
        if (put.containsKey(name.toUpperCase())) {
            return put.get(name.toUpperCase());
        }
        FndGlobal.State g = FndGlobal.state(c);
        return levels(c, name, g.userId, g.respId, g.respApplId);
    }

    /** The most specific stored value: user (10004), responsibility (10003), application (10002), site (10001). */
    private static String levels(Call c, String name, BigDecimal userId, BigDecimal respId, BigDecimal applId)
            throws SQLException {
        String select = "select v.profile_option_value from fnd_profile_option_values v, fnd_profile_options o"
                + " where o.profile_option_id = v.profile_option_id and o.application_id = v.application_id"
                + " and o.profile_option_name = ? and v.level_id = ? and v.level_value = ?";
        Object[][] levels = {{10004, userId}, {10003, respId}, {10002, applId}, {10001, BigDecimal.ZERO}};
        for (Object[] level : levels) {
            if (level[1] != null) {
                Object v = c.value(select, name.toUpperCase(), level[0], level[1]);
                if (v != null) {
                    return v.toString();
                }
            }
        }
        return null;
    }
}
