// Stand-in for the vendor's web-tier application context: an AppsContext of a .dbc file, as the page host opens it.
package oracle.apps.fnd.common;

public class WebAppsContext extends AppsContext {

    /** The context of a .dbc file, as the page host opens it for a browser session. */
    public WebAppsContext(String dbcFile) {
        super(dbcFile);
    }
}
