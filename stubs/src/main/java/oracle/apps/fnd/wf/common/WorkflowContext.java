// Stand-in for the workflow context: wraps an applications context (from -Ddbcfile, or on a given connection) and hands out its connection, log and the workflow resource texts.
package oracle.apps.fnd.wf.common;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;

import oracle.apps.fnd.common.AppsContext;
import oracle.apps.fnd.common.Log;
import oracle.apps.fnd.common.ResourceStore;

public class WorkflowContext {
    private final AppsContext context;

    /** A context with a connection of its own to the database of the .dbc file named by -Ddbcfile. */
    public WorkflowContext() throws ContextFactoryException {
        String dbcFile = System.getProperty("dbcfile");
        if (dbcFile == null) {
            throw new ContextFactoryException("No .dbc file to build the workflow context on: set -Ddbcfile");
        }
        context = new AppsContext(dbcFile);
    }

    public WorkflowContext(Connection connection) throws ContextFactoryException {
        if (connection == null) {
            throw new ContextFactoryException("No connection to build the workflow context on");
        }
        context = new AppsContext(connection);
    }

    public AppsContext getContext() {
        return context;
    }

    public Connection getJDBCConnection() {
        return context.getJDBCConnection();
    }

    public void releaseJDBCConnection() {
        context.releaseJDBCConnection();
    }

    public Log getLog() {
        return context.getLog();
    }

    /** The workflow resource texts (WF_RESOURCES) in the session's language; null when there is no such text. */
    public ResourceStore getResourceStore() {
        return (application, name) -> {
            try {
                return WorkflowResourceStore.getResourceTextLang(getJDBCConnection(), application, null, name);
            } catch (SQLException e) {
                context.getErrorStack().addStackTrace(e);
                return null;
            }
        };
    }

    /** Sets the module and action of the context's database session; a failure goes on the error stack. */
    public void tagDBSession(String module, String action) {
        try (CallableStatement cs = getJDBCConnection().prepareCall(
                "begin dbms_application_info.set_module(:1, :2); end;")) {
            cs.setString(1, module);
            cs.setString(2, action);
            cs.execute();
        } catch (SQLException e) {
            context.getErrorStack().addStackTrace(e);
        }
    }
}
