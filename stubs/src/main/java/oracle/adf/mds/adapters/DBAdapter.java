// Stand-in for the database metadata adapter: saves and deletes metadata documents in the repository database.
package oracle.adf.mds.adapters;

import java.io.Reader;

import oracle.adf.mds.DataAdapter;
import oracle.adf.mds.MDSContext;
import oracle.adf.mds.repos.DatabaseContext;

public class DBAdapter extends DataAdapter {
    private final DatabaseContext databaseContext;

    public DBAdapter(DatabaseContext databaseContext) {
        this.databaseContext = databaseContext;
    }

    @Override
    public boolean saveDocument(MDSContext context, String documentName, Reader document) {
        throw new UnsupportedOperationException("stand-in: DBAdapter.saveDocument");
    }

    @Override
    public void deleteDocument(MDSContext context, String documentName) {
        throw new UnsupportedOperationException("stand-in: DBAdapter.deleteDocument");
    }
}
