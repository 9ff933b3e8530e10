// Stand-in for the metadata manager factory: the process-wide registry of metadata managers by name.
package oracle.adf.mds;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MetadataManagerFactory {
    private static final Map<String, MetadataManager> MANAGERS = new ConcurrentHashMap<>();

    private MetadataManagerFactory() {
    }

    public static MetadataManager getManager(String name, boolean create) {
        MetadataManager manager = MANAGERS.get(name);
        // Where the library creates a missing manager, this stub throws.
        if (manager == null && create) {
            throw new UnsupportedOperationException("stand-in: MetadataManagerFactory.getManager(create)");
        }
        return manager;
    }

    static MetadataManager createManager(String name) {
        return MANAGERS.computeIfAbsent(name, MetadataManager::new);
    }
}
