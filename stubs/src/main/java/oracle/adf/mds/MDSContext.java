// Stand-in for the metadata context: the manager, properties and customization context metadata is read with.
package oracle.adf.mds;

public interface MDSContext {
    MetadataManager getMetadataManager();

    void setProperty(String name, Object value);

    void setCustomizationContext(CustContextImpl customizationContext);
}
