// Stand-in for the page metadata version helper: names the current metadata document version.
package oracle.jrad.version;

public class VersionUtils {
    private VersionUtils() {
    }

    public static String getCurrentVersion() {
        throw new UnsupportedOperationException("stand-in: VersionUtils.getCurrentVersion");
    }
}
