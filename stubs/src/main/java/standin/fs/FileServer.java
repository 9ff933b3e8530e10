// Stand-in for the report file server behind fnd_webfile URLs (FNDWRR/FNDFS): an HTTP server on loopback that serves and stages the files recorded in FND_FILE_TEMP.
package standin.fs;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import standin.db.Database;

/**
 * URLs are {@code http://<loopback host>:<port>/<database>/FNDWRR.exe?temp_id=<FND_FILE_TEMP.FILE_ID>}. The port is the
 * setting {@code standin.fileserver.port} (system property) or {@code STANDIN_FILESERVER_PORT} (environment); the
 * database folder is the stand-in database's own setting, and file names that are not absolute are taken relative
 * to it. Every answer is HTTP 200 with header FNDFS-Error: 0 success, 1 unknown or expired id, 2 file not found,
 * 3 node not reached (FND_NODES does not hold it), 41 empty file or page past its end (the first body line then
 * tells the error). A row with DESTINATION_FILE is a
 * transfer: the file is copied there and the body's first line starts "SUCCESS". Otherwise the body is the file,
 * or with PAGE_NUMBER (-1 the last page) and PAGE_SIZE one page of lines, with headers Page-Number, Page-Length and
 * EOF-Flag. Text comes as UTF-8 (Content-Type charset). With ENABLE_LOGGING Y (fnd_webfile.set_debug) the server
 * writes a debug log of each side into the folder fndfs of the database folder and names them in headers
 * FNDWRR-Logfile and FNDFS-Logfile.
 */
public final class FileServer {

    public static final String PORT_PROPERTY = "standin.fileserver.port";
    public static final String PORT_ENV = "STANDIN_FILESERVER_PORT";

    private FileServer() {
    }

    /** The port setting, or null when it is not set. */
    public static Integer port() {
        String p = System.getProperty(PORT_PROPERTY);
        if (p == null || p.isBlank()) p = System.getenv(PORT_ENV);
        return p == null || p.isBlank() ? null : Integer.valueOf(p.trim());
    }

    /** http://host:port of the server on this machine, or null without a port setting. */
    public static String baseUrl() {
        Integer port = port();
        return port == null ? null : "http://" + InetAddress.getLoopbackAddress().getHostName() + ":" + port;
    }

    /** A file name as the server reads it: relative names are in the database folder. */
    public static Path resolve(String name) throws java.sql.SQLException {
        Path p = Path.of(name);
        return p.isAbsolute() ? p : Database.dir().resolve(p);
    }

    /** Starts a server on the loopback address (port 0: any free port, see getAddress().getPort()). */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", FileServer::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "fileserver");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        return server;
    }

    /** {@code FileServer [port]}: serves until stopped; the port defaults to the setting. */
    public static void main(String[] args) throws Exception {
        Integer port = args.length > 0 ? Integer.valueOf(args[0]) : port();
        if (port == null) {
            System.err.println("Usage: FileServer [port]  (or set " + PORT_PROPERTY + " / " + PORT_ENV + ")");
            System.exit(2);
        }
        HttpServer server = start(port);
        System.out.println("File server listening on http://" + InetAddress.getLoopbackAddress().getHostName() + ":"
                + server.getAddress().getPort() + "/ for the databases in " + Database.dir());
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String[] path = ex.getRequestURI().getPath().split("/");
            String query = ex.getRequestURI().getRawQuery();
            String id = query == null || !query.startsWith("temp_id=") ? null
                    : URLDecoder.decode(query.substring(8), StandardCharsets.UTF_8);
            if (path.length != 3 || !path[1].matches("[a-z0-9_$#.]+") || !"FNDWRR.exe".equals(path[2]) || id == null) {
                answer(ex, "1", "text/plain", "Invalid file server URL " + ex.getRequestURI());
                return;
            }
            serve(ex, path[1], id);
        } catch (Exception e) {
            answer(ex, "2", "text/plain", "ERROR: " + e);
        } finally {
            ex.close();
        }
    }

    private static void serve(HttpExchange ex, String db, String id) throws Exception {
        String file, dest, mime, node, logging;
        Integer page, size;
        boolean known;
        try (Connection c = Database.openPhysical(Database.dir(), db);
             PreparedStatement ps = c.prepareStatement("SELECT filename, destination_file, mime_type, node_name,"
                     + " enable_logging, page_number, page_size, (SELECT COUNT(*) FROM fnd_nodes n WHERE upper(n.node_name)"
                     + " = upper(t.node_name)) FROM fnd_file_temp t WHERE file_id = ? AND expires > SYSDATE")) {
            ps.setString(1, id);
            try (ResultSet rs = ps.executeQuery()) {
                if (!rs.next()) {
                    answer(ex, "1", "text/plain", "File id " + id + " is unknown or has expired.");
                    return;
                }
                file = rs.getString(1);
                dest = rs.getString(2);
                mime = rs.getString(3) == null ? "text/plain" : rs.getString(3);
                node = rs.getString(4);
                logging = rs.getString(5);
                page = rs.getObject(6) == null ? null : rs.getInt(6);
                size = rs.getObject(7) == null ? null : rs.getInt(7);
                known = node == null || rs.getInt(8) > 0;
            }
        }
        Path src = resolve(file);
        if ("Y".equals(logging)) {
            Path logs = Files.createDirectories(Database.dir().resolve("fndfs"));
            Path wrr = Files.writeString(logs.resolve("FNDWRR_" + id + ".log"), "FNDWRR: " + ex.getRequestURI() + "\n");
            Path fs = Files.writeString(logs.resolve("FNDFS_" + id + ".log"), "FNDFS: " + src + " on node " + node
                    + (dest == null ? "" : " to " + dest) + "\n");
            ex.getResponseHeaders().add("FNDWRR-Logfile", wrr.toString());
            ex.getResponseHeaders().add("FNDFS-Logfile", fs.toString());
        }
        if (!known) {
            answer(ex, "3", "text/plain", "Node " + node + " cannot be reached: it is not in FND_NODES.");
        } else if (!Files.isRegularFile(src)) {
            answer(ex, "2", "text/plain", "File " + src + " was not found on node " + node + ".");
        } else if (dest != null) {
            Path to = resolve(dest);
            Files.copy(src, to, StandardCopyOption.REPLACE_EXISTING);
            answer(ex, "0", "text/plain", "SUCCESS: " + src + " copied to " + to + " (" + Files.size(to) + " bytes)");
        } else if (!mime.startsWith("text/") || page == null || size == null || size <= 0) {
            byte[] body = Files.readAllBytes(src);
            if (page != null && body.length == 0) {
                answer(ex, "41", "text/plain", "File " + src + " is empty.");
            } else {
                answer(ex, "0", mime, body);
            }
        } else {
            String text = new String(Files.readAllBytes(src), StandardCharsets.UTF_8);
            List<String> lines = text.isEmpty() ? List.of() : Arrays.asList(text.split("\r?\n", -1));
            if (!lines.isEmpty() && text.endsWith("\n")) lines = lines.subList(0, lines.size() - 1);
            int last = (lines.size() + size - 1) / size;
            int p = page == -1 ? last : page;
            if (lines.isEmpty() || p < 1 || p > last) {
                answer(ex, "41", "text/plain", lines.isEmpty() ? "File " + src + " is empty."
                        : "Page " + page + " is past the end of " + src + " (" + last + " pages).");
                return;
            }
            List<String> part = lines.subList((p - 1) * size, Math.min(p * size, lines.size()));
            ex.getResponseHeaders().add("Page-Number", String.valueOf(p));
            ex.getResponseHeaders().add("Page-Length", String.valueOf(part.size()));
            ex.getResponseHeaders().add("EOF-Flag", p == last ? "Y" : "N");
            answer(ex, "0", mime, String.join("\n", part) + "\n");
        }
    }

    private static void answer(HttpExchange ex, String error, String mime, Object body) throws IOException {
        byte[] bytes = body instanceof byte[] b ? b : (body + (body.toString().endsWith("\n") ? "" : "\n")).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("FNDFS-Error", error);
        ex.getResponseHeaders().add("Content-Type", mime.startsWith("text/") ? mime + "; charset=UTF-8" : mime);
        ex.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
