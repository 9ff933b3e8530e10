// Stand-in for the metadata data adapter: the store that saves and deletes metadata documents.
package oracle.adf.mds;

import java.io.Reader;

public abstract class DataAdapter {
    public abstract boolean saveDocument(MDSContext context, String documentName, Reader document);

    public abstract void deleteDocument(MDSContext context, String documentName);
}
