// Stand-in for the database package FND_CONC_PRIVATE_UTILS: records the temporary files a process creates.
package standin.plsql;

public class FndConcPrivateUtils extends PlsqlPackage {

    public FndConcPrivateUtils() {
        // record_temp_file_use(filename, node): a row of FND_TEMP_FILES for the session's request (cleaned up with it)
        routine("record_temp_file_use", c -> {
            c.update("insert into fnd_temp_files (filename, node_name, request_id, created_by) values (?, ?, ?, ?)",
                    c.str(1, "filename"), c.str(2, "node"), FndGlobal.state(c).concRequestId, FndGlobal.state(c).userId);
            return null;
        });
    }
}
