// Stand-in for the framework's metadata helpers: creates the named metadata manager and clears its cache.
package oracle.adf.mds;

public class OAFwkUtils {
    private OAFwkUtils() {
    }

    public static MetadataManager createMetadataManager(String name, Object cacheFactory,
            Object metamodelFactory, Object settings) {
        return MetadataManagerFactory.createManager(name);
    }

    public static void clearCache(MetadataManager manager) {
        standin.mds.Repository.clearCache(manager);
    }
}
