// Stand-in for the workflow PL/SQL logger switch: sets the database-side log level of a context's session.
package oracle.apps.fnd.wf.common;

import java.sql.SQLException;

public class PLSQLLogger {
    public static void initLogger(WorkflowContext context, int level, boolean enabled, String module)
            throws SQLException {
        throw new UnsupportedOperationException("stand-in: PLSQLLogger.initLogger");
    }

    public static void setLevel(WorkflowContext context, int level) throws SQLException {
        throw new UnsupportedOperationException("stand-in: PLSQLLogger.setLevel");
    }
}
