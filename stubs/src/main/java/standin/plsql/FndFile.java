// Stand-in for the database package FND_FILE: put_line appends a line to the log (which 1) or out file (which 2) of the session's request (relative names in the database folder).
package standin.plsql;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.sql.SQLException;

public class FndFile extends PlsqlPackage {

    public FndFile() {
        routine("put_line", this::putLine);
    }

    /** put_line(which, buff): ORA-20100 when the request has no such file. */
    private Object putLine(Call c) throws SQLException {
        int which = c.num(1, "which").intValue();
        if ((which != 1 && which != 2) || !append(c, which == 1 ? "logfile_name" : "outfile_name", c.str(2, "buff"))) {
            throw Call.error(20100, "File " + which + " of request " + FndGlobal.state(c).concRequestId + " is not open");
        }
        return null;
    }

    /** Appends a line (NULL: an empty line) to the session request's file of that column; false when it has none. */
    static boolean append(Call c, String column, String line) throws SQLException {
        Object file = c.value("select " + column + " from fnd_concurrent_requests where request_id = ?",
                FndGlobal.state(c).concRequestId);
        if (file == null) {
            return false;
        }
        // Relative names are in the database folder, as the file server reads them.
        try (PrintWriter w = new PrintWriter(new FileWriter(standin.fs.FileServer.resolve(file.toString()).toFile(), true))) {
            w.println(line == null ? "" : line);
        } catch (IOException e) {
            throw Call.error(20100, e.toString());
        }
        return true;
    }
}
