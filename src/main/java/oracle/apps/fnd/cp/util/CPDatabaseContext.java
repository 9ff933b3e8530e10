package oracle.apps.fnd.cp.util;

import java.sql.Connection;

import oracle.apps.fnd.common.AppsLog;
import oracle.apps.fnd.common.EnvironmentStore;
import oracle.apps.fnd.common.ResourceStore;
import oracle.apps.fnd.common.VersionInfo;

/**
 * Represents a connection to the database, along with the resource store,
 * appsLog and environment store that go with it.
 */
public interface CPDatabaseContext
{
    public static final String RCS_ID = "$Header: CPDatabaseContext.java 120.1 2006/04/03 13:07:35 asmith noship $";
    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.util");

    /**
     * Returns the JDBC Connection associated with this context.
     * @return JDBC connection
     */
    public Connection getJDBCConnection();

    /**
     * Releases the JDBC Connection associated with this context.
     */
    public void releaseJDBCConnection();

    /**
     * Returns the ResourceStore associated with this context.
     * @return resource store or null if not available
     */
    public ResourceStore getResourceStore();

    /**
     * Returns the AppsLog object associated with this context.
     * @return appsLog or null if not available
     */
    public AppsLog getAppsLog();

    /**
     * Returns the EnvironmentStore associated with this context.
     * @return environment store or null if not available
     */
    public EnvironmentStore getEnvStore();
}
