// Stand-in for the workflow context: wraps an applications context and hands out its connection, log and resources.
package oracle.apps.fnd.wf.common;

import java.sql.Connection;

import oracle.apps.fnd.common.AppsContext;
import oracle.apps.fnd.common.Log;
import oracle.apps.fnd.common.ResourceStore;

public class WorkflowContext {
    private final AppsContext context;

    public WorkflowContext() throws ContextFactoryException {
        throw new UnsupportedOperationException("stand-in: WorkflowContext()");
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

    public ResourceStore getResourceStore() {
        return context.getResourceStore();
    }

    public void tagDBSession(String module, String action) {
        throw new UnsupportedOperationException("stand-in: WorkflowContext.tagDBSession");
    }
}
