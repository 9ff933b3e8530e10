// Stand-in for the vendor's web-tier application context: an AppsContext on the page transaction's connection.
package oracle.apps.fnd.common;

import java.sql.Connection;

public class WebAppsContext extends AppsContext {

    public WebAppsContext(Connection connection) {
        super(connection);
    }

    /** The context of a .dbc file, as the page host opens it for a browser session. */
    public WebAppsContext(String dbcFile) {
        super(dbcFile);
    }
}
