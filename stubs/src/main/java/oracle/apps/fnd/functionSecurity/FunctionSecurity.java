// Stand-in for the vendor's function and data security: grants are read from the database.
package oracle.apps.fnd.functionSecurity;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Data security: a function is granted on an object through FND_GRANTS rows whose menu holds the
 * function (directly or through sub-menus), active now, to everyone (GLOBAL), to the user (USER)
 * or to the session's responsibility (GROUP, its workflow role FND_RESP|app|key|STANDARD). A
 * grant's instances are the whole object (GLOBAL), one row by primary key (INSTANCE) or an
 * instance set's predicate with the grant's parameters (SET). The predicate is for a view object's
 * where clause: the object's columns are those of the view object's query, alias QRSLT.
 */
public class FunctionSecurity {

    private final Connection connection;

    public FunctionSecurity(Connection connection) {
        this.connection = connection;
    }

    /** The function of that name, or null when there is none. */
    public Function getFunction(String functionName) {
        List<Object[]> rows = query("select function_id from fnd_form_functions where function_name = :1", functionName);
        return rows.isEmpty() ? null : new Function(functionName, (Number) rows.get(0)[0]);
    }

    public DataContext getDataContext(String dataSource, String objectName, String pk1, String pk2, String pk3,
            String pk4, String pk5) {
        return new DataContext(objectName);
    }

    /** The SQL predicate granting the function on the data context's object, "(1=2)" when nothing is granted. */
    public String getSecurityPredicate(Function function, DataContext dataContext, String grantInstanceType,
            String userName, String statementType) {
        // grantInstanceType and statementType are ignored in this stub, so every kind of grant
        // adds to the predicate; the vendor call limits the predicate to the grant instance type
        // asked for.
        if (function == null) {
            return "(1=2)";
        }
        Set<Number> menus = new HashSet<>();
        Deque<Number> todo = new ArrayDeque<>();
        for (Object[] r : query("select menu_id from fnd_menu_entries where function_id = :1", function.id)) {
            todo.add((Number) r[0]);
        }
        while (!todo.isEmpty()) {
            Number menu = todo.pop();
            if (menus.add(menu.longValue())) {
                for (Object[] r : query("select menu_id from fnd_menu_entries where sub_menu_id = :1", menu)) {
                    todo.add((Number) r[0]);
                }
            }
        }
        String user = userName != null ? userName
                : (String) query("select user_name from fnd_user where user_id = fnd_global.user_id").get(0)[0];
        List<Object[]> roles = query("select 'FND_RESP|' || a.application_short_name || '|' || r.responsibility_key"
                + " || '|STANDARD' from fnd_responsibility r, fnd_application a where a.application_id = r.application_id"
                + " and r.application_id = fnd_global.resp_appl_id and r.responsibility_id = fnd_global.resp_id");
        String role = roles.isEmpty() ? null : (String) roles.get(0)[0];
        List<String> predicates = new ArrayList<>();
        for (Object[] g : query("select g.menu_id, g.instance_type, g.instance_pk1_value, g.instance_pk2_value,"
                + " s.predicate, g.parameter1, g.parameter2, g.parameter3, o.pk1_column_name, o.pk2_column_name"
                + " from fnd_grants g join fnd_objects o on o.object_id = g.object_id"
                + " left join fnd_object_instance_sets s on s.instance_set_id = g.instance_set_id"
                + " where o.obj_name = :1 and g.start_date <= sysdate and (g.end_date is null or g.end_date > sysdate)"
                + " and (g.grantee_type = 'GLOBAL' or (g.grantee_type = 'USER' and g.grantee_key = :2)"
                + " or (g.grantee_type = 'GROUP' and g.grantee_key = :3))", dataContext.objectName, user, role)) {
            if (!menus.contains(((Number) g[0]).longValue())) {
                continue;
            }
            String type = (String) g[1];
            if ("GLOBAL".equals(type)) {
                predicates.add("1=1");
            } else if ("INSTANCE".equals(type)) {
                predicates.add("QRSLT." + g[8] + " = " + quote(g[2]) + (g[9] != null && g[3] != null ? " AND QRSLT." + g[9] + " = " + quote(g[3]) : ""));
            } else if ("SET".equals(type) && g[4] != null) {
                String p = ((String) g[4]).replace("&TABLE_ALIAS.", "QRSLT.");
                for (int i = 1; i <= 3; i++) {
                    p = p.replace("&GRANT_ALIAS.PARAMETER" + i, quote(g[4 + i]));
                }
                predicates.add(p);
            }
        }
        return predicates.isEmpty() ? "(1=2)" : "((" + String.join(") OR (", predicates) + "))";
    }

    private static String quote(Object value) {
        return value == null ? "NULL" : "'" + value.toString().replace("'", "''") + "'";
    }

    private List<Object[]> query(String sql, Object... binds) {
        List<Object[]> rows = new ArrayList<>();
        try (PreparedStatement ps = connection.prepareStatement(sql)) {
            for (int i = 0; i < binds.length; i++) {
                ps.setObject(i + 1, binds[i]);
            }
            try (ResultSet rs = ps.executeQuery()) {
                int n = rs.getMetaData().getColumnCount();
                while (rs.next()) {
                    Object[] row = new Object[n];
                    for (int c = 0; c < n; c++) {
                        row[c] = rs.getObject(c + 1);
                    }
                    rows.add(row);
                }
            }
        } catch (SQLException e) {
            throw new IllegalStateException("function security: " + e.getMessage(), e);
        }
        return rows;
    }
}
