// Stand-in for the metadata context implementation: holds its manager, properties and customization context.
package oracle.adf.mds;

import java.util.HashMap;
import java.util.Map;

public class MDSContextImpl implements MDSContext {
    private final MetadataManager manager;
    private final Map<String, Object> properties = new HashMap<>();
    private CustContextImpl customizationContext;

    public MDSContextImpl(MetadataManager manager) {
        this.manager = manager;
    }

    @Override
    public MetadataManager getMetadataManager() {
        return manager;
    }

    /**
     * This stub stores properties but never reads them, so setting one changes nothing.
     */
    @Override
    public void setProperty(String name, Object value) {
        properties.put(name, value);
    }

    @Override
    public void setCustomizationContext(CustContextImpl customizationContext) {
        this.customizationContext = customizationContext;
    }
}
