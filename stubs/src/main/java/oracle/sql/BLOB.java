// Stand-in for the vendor's BLOB value: wraps a java.sql.Blob and reads it as a stream.
package oracle.sql;

import java.io.InputStream;
import java.sql.Blob;
import java.sql.SQLException;

public class BLOB {

    private final Blob blob;

    public BLOB(Blob blob) {
        this.blob = blob;
    }

    public InputStream getBinaryStream() throws SQLException {
        return blob.getBinaryStream();
    }
}
