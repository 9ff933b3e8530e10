// Stand-in for the vendor's class-version registry: records each class header with its package.
package oracle.apps.fnd.common;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class VersionInfo {

    private static final Map<String, String> RECORDED = new ConcurrentHashMap<>();

    /** Records the header of a class under its package and returns true. */
    public static boolean recordClassVersion(String header, String packageName) {
        RECORDED.put(header, packageName);
        return true;
    }
}
