// Stand-in for the database package FND_WEBFILE: records a file in FND_FILE_TEMP and returns the stand-in file server's URL for it.
package standin.plsql;

import java.math.BigDecimal;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Map;
import java.util.UUID;

import standin.db.Database;
import standin.fs.FileServer;

public class FndWebfile extends PlsqlPackage {

    /** The file type constants fnd_webfile.process_log (1) to fnd_webfile.request_xml_output (14). */
    static final String[] TYPES = {"", "process_log", "icm_log", "request_log", "request_out", "request_mgr", "frd_log",
        "generic_log", "generic_trc", "generic_ora", "generic_cfg", "context_file", "generic_text", "generic_binary",
        "request_xml_output"};

    /** set_debug's flag: the file server writes debug logs for the URLs made while it is on. */
    public static final class State {
        String logging = "N";
    }

    public FndWebfile() {
        for (int i = 1; i < TYPES.length; i++) {
            BigDecimal type = BigDecimal.valueOf(i);
            routine(TYPES[i], c -> type);
        }
        routine("get_url", this::getUrl);
        routine("set_debug", c -> {
            c.session().state(State.class).logging = Boolean.TRUE.equals(c.bool(1, "dbg")) ? "Y" : "N";
            return null;
        });
    }

    /**
     * get_url(file_type, id, gwyuid, two_task, expire_time [, source_file, source_node, dest_file, dest_node
     * [, page_no, page_size]]): the request's log (3), output (4, 14) or manager log (5) by request id, a manager
     * process's log (1) by process id, the Internal Manager's log (2), else the source file on the source node. The
     * file is recorded (autonomously, so the file server sees it) in FND_FILE_TEMP for expire_time minutes with
     * the destination (a transfer) or the page to show. NULL with a message when there is no such file or the file
     * server's port is not set.
     */
    private Object getUrl(Call c) throws SQLException {
        int type = c.num(1, "file_type").intValue();
        BigDecimal id = c.num(2, "id");
        String file = c.str(6, "source_file");
        String node = c.str(7, "source_node");
        String mime = type == 13 ? "application/octet-stream" : type == 14 ? "text/xml" : "text/plain";
        Map<String, Object> r = null;
        if (type >= 3 && type <= 5 || type == 14) {
            r = c.row("select r.logfile_name, r.logfile_node_name, r.outfile_name, r.outfile_node_name, p.logfile_name mgr_log,"
                    + " p.node_name mgr_node, (select min(m.mime_type) from fnd_mime_types m where m.file_format_code"
                    + " = r.output_file_type) mime from fnd_concurrent_requests r left join fnd_concurrent_processes p"
                    + " on p.concurrent_process_id = r.controlling_manager where r.request_id = ?", id);
        } else if (type == 1 || type == 2) {
            r = c.row("select logfile_name, node_name logfile_node_name from fnd_concurrent_processes where "
                    + (type == 1 ? "concurrent_process_id = ?" : "queue_application_id = 0 and concurrent_queue_id = ?")
                    + " order by process_start_date desc", type == 1 ? id : BigDecimal.ONE);
        }
        if (r != null) {
            String which = type == 4 || type == 14 ? "outfile" : type == 5 ? "mgr" : "logfile";
            file = (String) r.get(which.equals("mgr") ? "mgr_log" : which + "_name");
            node = (String) r.get(which.equals("mgr") ? "mgr_node" : which + "_node_name");
            mime = type == 4 && r.get("mime") != null ? (String) r.get("mime") : mime;
        }
        String base = FileServer.baseUrl();
        if (base == null) {
            FndMessage.fail(c, "FND-WEBFILE NO SERVER");
            return null;
        }
        if (file == null) {
            FndMessage.fail(c, "FND-WEBFILE NO FILE", "TYPE", TYPES[Math.max(0, Math.min(type, 14))], "ID", String.valueOf(id));
            return null;
        }
        String db = (String) c.value("select lower(database()) from dual");
        String fileId = UUID.randomUUID().toString().replace("-", "");
        Path path = FileServer.resolve(file);
        BigDecimal expire = c.num(5, "expire_time") == null ? BigDecimal.TEN : c.num(5, "expire_time");
        try (Connection own = Database.openPhysical(Database.dir(), db);
             PreparedStatement ps = own.prepareStatement("INSERT INTO fnd_file_temp (file_id, filename, node_name, mime_type,"
                     + " transfer_mode, request_id, expires, file_size, destination_node, destination_file, transfer_type,"
                     + " native_client_encoding, page_number, page_size, enable_logging)"
                     + " VALUES (?, ?, ?, ?, ?, ?, SYSDATE + ? / 1440.0, ?, ?, ?, ?, 'UTF-8', ?, ?, ?)")) {
            Object[] v = {fileId, file, node, mime, c.str(8, "dest_file") == null ? "DISPLAY" : "TRANSFER",
                (type >= 3 && type <= 5) || type == 14 ? whole(id) : null, expire, Files.isRegularFile(path) ? fileSize(path) : null,
                c.str(9, "dest_node"), c.str(8, "dest_file"), type == 13 ? "B" : "T", whole(c.num(10, "page_no")),
                whole(c.num(11, "page_size")), c.session().state(State.class).logging};
            for (int i = 0; i < v.length; i++) ps.setObject(i + 1, v[i]);
            ps.executeUpdate();
        }
        return base + "/" + db + "/FNDWRR.exe?temp_id=" + fileId;
    }

    private static Long whole(BigDecimal n) {
        return n == null ? null : n.longValue();
    }

    private static Long fileSize(Path path) {
        try {
            return Files.size(path);
        } catch (java.io.IOException e) {
            return null;
        }
    }
}
