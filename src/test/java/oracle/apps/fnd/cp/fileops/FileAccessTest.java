/*
 * Checks file fetching through a local HTTP file server. Before each test, start launches the
 * server on a free port and writes a 1201-line log for request 1001; stop shuts the server down
 * after the test, so each test gets its own server. The tests drive RemoteFileTest, the two
 * RemoteFile classes, FileFetchTest and FileFetch, either in this JVM or in child JVMs. They check
 * the copied text, the pages returned and the fnd_file_temp rows left behind. The port reaches
 * child JVMs through the -D option held in port, and reaches this JVM through the system property.
 */
package oracle.apps.fnd.cp.fileops;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.sun.net.httpserver.HttpServer;

import oracle.apps.fnd.cp.request.FSTest;
import oracle.apps.fnd.cp.request.Run;
import oracle.apps.fnd.cp.util.RemoteFile;
import oracle.apps.fnd.cp.util.RemoteFileException;
import oracle.apps.fnd.cp.util.RemoteFileTest;
import standin.fs.FileServer;
import testsupport.StandinDb;

/** Files through the file server behind fnd_webfile.get_url: RemoteFileTest, util and request RemoteFile, FileFetch and FileFetchTest. */
class FileAccessTest extends StandinDb.Fresh {

    /**
     * Started by start and stopped by stop; start passes 0, so the system chooses the port.
     */
    private HttpServer server;
    /**
     * A -D option naming the server port, placed first on every child JVM command line so that
     * child processes reach the same server.
     */
    private String port;

    @BeforeEach
    void start() throws Exception {
        server = FileServer.start(0);
        port = "-D" + FileServer.PORT_PROPERTY + "=" + server.getAddress().getPort();
        // Sets the same port in this JVM too, because some tests call the file classes here rather
        // than in a child JVM.
        System.setProperty(FileServer.PORT_PROPERTY, String.valueOf(server.getAddress().getPort()));
        StringBuilder log = new StringBuilder();
        // 1201 lines split into three pages of 500: 500, 500 and 201 lines. The page assertions
        // below rely on this split.
        for (int i = 1; i <= 1201; i++) log.append("line ").append(i).append('\n');
        Files.createDirectories(dir.resolve("log"));
        Files.writeString(dir.resolve("log/l1001.req"), log); // seeded request 1001's log, node STANDIN
    }

    @AfterEach
    void stop() {
        server.stop(0);
    }

    @Test
    void remoteFileTestAndTheRemoteFileClassesFetchASeededRequestLog() throws Exception {
        // Runs RemoteFileTest in a child JVM with the dbc path, node STANDIN, the log path
        // relative to the server and a target path. The output must report success, and the copy
        // must match the seeded log.
        String out = db.java(List.of(port), RemoteFileTest.class.getName(), db.dbc.toString(), "STANDIN", "log/l1001.req",
                dir.resolve("copy.req").toString());
        assertTrue(out.contains("Success - file is: " + dir.resolve("copy.req")), out);
        assertEquals(Files.readString(dir.resolve("log/l1001.req")), Files.readString(dir.resolve("copy.req")));
        try (Connection conn = db.apps()) {
            // Fetches by request id and file type instead of by path; the result must still hold
            // all 1201 lines.
            Path byId = RemoteFile.transfer(conn, RemoteFile.RemoteFileType.REQUEST_LOG, 1001, dir.resolve("byid.req").toString()).toPath();
            assertEquals(1201, Files.readAllLines(byId).size());
        }
        // request.RemoteFile (FSTest RFILE) started elsewhere, so that the file is not found locally and is staged
        Path elsewhere = Files.createDirectories(dir.resolve("elsewhere"));
        // The child gets an empty input and runs in the elsewhere folder. The RUN_MODE argument
        // names the file and node to fetch.
        java(elsewhere, "", "-Drequest.requestid=0", "-Drequest.outfile=rfile.out", Run.class.getName(), FSTest.class.getName(),
                "RUN_MODE=RFILE:FILE=log/l1001.req:NODE=STANDIN:NO_DEBUG=YES");
        assertTrue(Files.readString(elsewhere.resolve("rfile.out")).contains("File transferred successfully."));
        // One query returns two values joined by a space: the count of fnd_file_temp rows for the
        // log, and the last four characters of the largest name in fnd_temp_files.
        assertEquals("3 .req", db.value("select count(*) || ' ' || (select substr(max(filename), -4) from fnd_temp_files)"
                + " from fnd_file_temp where filename = 'log/l1001.req'"));
    }

    @Test
    void aNodeThatFndNodesDoesNotHoldCannotBeReached() throws Exception {
        try (Connection conn = db.apps()) {
            // A node name absent from fnd_nodes makes transfer throw, and the message names that
            // node.
            RemoteFileException e = assertThrows(RemoteFileException.class, () -> RemoteFile.transfer(conn, "NOSUCHNODE",
                    "log/l1001.req", dir.resolve("copy.req").toString(), "TEXT"));
            assertTrue(e.getMessage().contains("Node NOSUCHNODE cannot be reached"), e.getMessage());
        }
    }

    @Test
    void fileFetchTestPagesThroughAFileLocallyAndThroughTheServer() throws Exception {
        // Feeds FileFetchTest one answer per line: the source LOCAL, the absolute log path, then
        // one-letter commands ending with q.
        java(dir, String.join("\n", "LOCAL", dir.resolve("log/l1001.req").toString(), "f", "", "n", "p", "l", "q"),
                FileFetchTest.class.getName());
        // Reading locally stages nothing, so fnd_file_temp stays empty.
        assertEquals("0", db.value("select count(*) from fnd_file_temp"));
        java(dir, String.join("\n", "STANDIN", "log/l1001.req", "F", "x", "N", "p", "L", "q"), FileFetchTest.class.getName());
        // Reading through node STANDIN leaves staged pages. Ordered by page number, they are four
        // rows numbered -1, then 1, 1, 2 and 3.
        assertEquals("-1,-1,-1,-1,1,1,2,3", db.value("select listagg(page_number, ',') within group (order by page_number)"
                + " from fnd_file_temp"));
    }

    /** Runs a main class in a JVM of its own, in the folder, with the text as its input; it must end with status 0. */
    private void java(Path folder, String input, String... args) throws Exception {
        // The port option comes before the main class name, because a JVM option placed after the
        // main class would not be read as one.
        List<String> cmd = new ArrayList<>(List.of(port));
        cmd.addAll(List.of(args));
        Process p = db.jvm(cmd).directory(folder.toFile()).start();
        // Closing the stream gives the child an end of input, so a child that reads until the end
        // does not wait forever. The trailing newline ends the last answer.
        p.getOutputStream().write((input + "\n").getBytes(StandardCharsets.UTF_8));
        p.getOutputStream().close();
        // All output is read before waitFor, so a child that fills its output pipe cannot stall.
        // The output then serves as the failure message.
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(0, p.waitFor(), out);
    }

    @Test
    void pagesCarryTheirNumberLengthAndCharsetAndErrorsComeBackAsExceptions() throws Exception {
        // An empty file, used for the EmptyFileException case.
        Files.writeString(dir.resolve("empty.log"), "");
        try (Connection conn = db.apps()) {
            FileFetch fetch = new FileFetch(conn);
            assertEquals("2 500 line 501", page(fetch, "log/l1001.req", 2, true));
            assertEquals("3 201 line 1001", page(fetch, "log/l1001.req", -1, true));
            // Page 4 lies past the end of the file, so the fetch must fail.
            assertThrows(FileFetchException.class, () -> page(fetch, "log/l1001.req", 4, true));
            assertThrows(EmptyFileException.class, () -> page(fetch, "empty.log", 1, true));
            // A local read takes an absolute path and must give the same paging as a read through
            // the server.
            assertEquals("1 500 line 1", page(fetch, dir.resolve("log/l1001.req").toString(), 1, false));
            assertEquals("3 201 line 1001", page(fetch, dir.resolve("log/l1001.req").toString(), -1, false));
        }
    }

    /** Offset, length and first line of a page fetched through the file server or locally. */
    private static String page(FileFetch fetch, String file, int page, boolean server) throws Exception {
        FileInfo info;
        // A server page is named by node, relative path, text type and page number; a local page
        // is named only by path and page number.
        if (server) {
            FNDFSFileInfo fs = new FNDFSFileInfo();
            fs.setSourceFileInfo("STANDIN", file, FileConstants.GENERIC_TEXT, page, null);
            info = fs;
        } else {
            LocalFileInfo local = new LocalFileInfo();
            local.setSourceFileInfo(file, page);
            info = local;
        }
        // Sets the page length in lines; 500 gives the three-page split of the 1201-line log.
        info.setLength(BigInteger.valueOf(500));
        // A page number of -1 selects getLastPage; any other number is passed to getPage through
        // the info.
        PageInfo p = page == -1 ? fetch.getLastPage(info) : fetch.getPage(info);
        // A server page must report UTF-8 by name. A local page must report an encoding that
        // resolves to the platform default, and it is compared as a Charset so that aliases still
        // match.
        assertEquals(server ? "UTF-8" : Charset.defaultCharset(), server ? p.getPageEncoding() : Charset.forName(p.getPageEncoding()));
        List<String> lines = new ArrayList<>();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.openPageStream(), p.getPageEncoding()))) {
            r.lines().forEach(lines::add);
        }
        // The number of lines read must equal the reported length, so a page that is too short or
        // too long fails here.
        assertEquals(p.getLength().intValue(), lines.size());
        return p.getOffset() + " " + p.getLength() + " " + lines.get(0);
    }
}
