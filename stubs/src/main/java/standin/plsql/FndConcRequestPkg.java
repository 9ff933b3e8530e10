// Stand-in for the database package FND_CONC_REQUEST_PKG: the session's settings for reading request arguments back.
package standin.plsql;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class FndConcRequestPkg extends PlsqlPackage {

    /** The flags fndcpqcr_init was given: read arguments in column order, and with their values as stored. */
    public static final class State {
        Boolean columnOrder;
        Boolean storedValues;
    }

    public FndConcRequestPkg() {
        routine("fndcpqcr_init", c -> {
            State s = c.session().state(State.class);
            s.columnOrder = c.bool(1, "p_column_order");
            s.storedValues = c.bool(2, "p_stored_values");
            return null;
        });
    }

    /**
     * role_info(name, orig_system, orig_system_id): the display name of the workflow role (its name when there is no such
     * role). Queries call it per row with column arguments, so the database runs it: schema.sql declares it as the H2
     * function FND_CONC_REQUEST_PKG.ROLE_INFO, which passes the H2 connection first.
     */
    public static String roleInfo(Connection h2, String name, String origSystem, BigDecimal origSystemId) throws SQLException {
        try (PreparedStatement ps = h2.prepareStatement("select display_name from wf_local_roles where name = ?"
                + " order by case when orig_system = ? and orig_system_id = ? then 0 else 1 end")) {
            ps.setString(1, name);
            ps.setString(2, origSystem);
            ps.setBigDecimal(3, origSystemId);
            try (ResultSet rs = ps.executeQuery()) {
                return rs.next() ? rs.getString(1) : name;
            }
        }
    }
}
