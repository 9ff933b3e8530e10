// Stand-in for the page metadata version helper: names the metadata document version the stand-in writes.
package oracle.jrad.version;

public class VersionUtils {
    private VersionUtils() {
    }

    public static String getCurrentVersion() {
        return "10.1.3";
    }
}
