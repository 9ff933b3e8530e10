// Stand-in for the workflow PL/SQL logger switch: sets the log settings (AFLOG_* profiles) of a context's database session.
package oracle.apps.fnd.wf.common;

import java.sql.CallableStatement;
import java.sql.SQLException;

public class PLSQLLogger {

    public static void initLogger(WorkflowContext context, int level, boolean enabled, String module)
            throws SQLException {
        put(context, "AFLOG_ENABLED", enabled ? "Y" : "N");
        put(context, "AFLOG_LEVEL", String.valueOf(level));
        put(context, "AFLOG_MODULE", module);
    }

    public static void setLevel(WorkflowContext context, int level) throws SQLException {
        put(context, "AFLOG_LEVEL", String.valueOf(level));
    }

    private static void put(WorkflowContext context, String name, String value) throws SQLException {
        try (CallableStatement cs = context.getJDBCConnection().prepareCall("begin fnd_profile.put(:1, :2); end;")) {
            cs.setString(1, name);
            cs.setString(2, value);
            cs.execute();
        }
    }
}
