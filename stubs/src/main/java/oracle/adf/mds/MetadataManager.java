// Stand-in for the metadata manager: keeps its registered data adapters and element definition lists.
package oracle.adf.mds;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MetadataManager {
    private final String name;
    private final List<DataAdapter> adapters = new ArrayList<>();
    private final Map<String, String> elementDefinitions = new LinkedHashMap<>();

    MetadataManager(String name) {
        this.name = name;
    }

    public synchronized int getAdapterListSize() {
        return adapters.size();
    }

    public synchronized DataAdapter getAdapter(int index) {
        return adapters.get(index);
    }

    public synchronized void registerAdapter(DataAdapter adapter) {
        adapters.add(adapter);
    }

    /**
     * This stub ignores the style argument and keeps only the last path registered per namespace.
     */
    public synchronized void registerElementDefinitions(String namespace, String path, int style) {
        elementDefinitions.put(namespace, path);
    }

    @Override
    public String toString() {
        return "MetadataManager[" + name + "]";
    }
}
