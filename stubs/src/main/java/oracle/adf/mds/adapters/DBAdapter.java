// Stand-in for the database metadata adapter: saves, reads and deletes metadata documents in the repository database (standin.mds.Repository).
package oracle.adf.mds.adapters;

import java.io.IOException;
import java.io.Reader;
import java.sql.Connection;
import java.sql.SQLException;

import oracle.adf.mds.DataAdapter;
import oracle.adf.mds.MDSContext;
import oracle.adf.mds.repos.DatabaseContext;
import oracle.adf.mds.repos.DbContextImpl;
import standin.mds.Repository;

public class DBAdapter extends DataAdapter {
    private final DatabaseContext databaseContext;

    public DBAdapter(DatabaseContext databaseContext) {
        this.databaseContext = databaseContext;
    }

    /** Stores the document under its full path, replacing any earlier one; false when it cannot be read or stored. */
    @Override
    public boolean saveDocument(MDSContext context, String documentName, Reader document) {
        try {
            StringBuilder text = new StringBuilder();
            char[] buf = new char[4096];
            for (int n; (n = document.read(buf)) > 0; ) {
                text.append(buf, 0, n);
            }
            DbContextImpl db = (DbContextImpl) databaseContext;
            Connection c = db.connection();
            try {
                Repository.save(c, documentName, text.toString());
            } finally {
                db.release(c);
            }
            return true;
        } catch (IOException | SQLException e) {
            return false;
        }
    }

    @Override
    public void deleteDocument(MDSContext context, String documentName) {
        DbContextImpl db = (DbContextImpl) databaseContext;
        try {
            Connection c = db.connection();
            try {
                Repository.delete(c, documentName);
            } finally {
                db.release(c);
            }
        } catch (SQLException e) {
            throw new IllegalStateException("deleting " + documentName + ": " + e.getMessage(), e);
        }
    }

    /** The stored text of the document, or null (stand-in glue for reading customizations). */
    public String read(String documentName) {
        DbContextImpl db = (DbContextImpl) databaseContext;
        try {
            Connection c = db.connection();
            try {
                return Repository.read(c, documentName);
            } finally {
                db.release(c);
            }
        } catch (SQLException e) {
            throw new IllegalStateException("reading " + documentName + ": " + e.getMessage(), e);
        }
    }
}
