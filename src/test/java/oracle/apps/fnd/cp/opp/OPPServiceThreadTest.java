/*
 * Runs the output post-processor as process FNDCPOPP and checks its work end to end. The first
 * test writes two XML outputs and starts local SMTP, FTP, SFTP and HTTP servers on free ports. It
 * points the mail profile values and request 7002's delivery rows at those servers and adds one
 * delivery aimed at a closed port. After posting requests 7001 and 7002, it checks the rendered
 * files, the output row, the delivery results, the spool and archive files, and what each server
 * received. The second test sends the process its commands and checks the replies and the log
 * lines.
 */
package oracle.apps.fnd.cp.opp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.sun.net.httpserver.HttpServer;

import org.apache.sshd.common.file.virtualfs.VirtualFileSystemFactory;
import org.apache.sshd.server.SshServer;
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider;
import org.apache.sshd.sftp.server.SftpSubsystemFactory;
import org.junit.jupiter.api.Test;
import org.mockftpserver.fake.FakeFtpServer;
import org.mockftpserver.fake.UserAccount;
import org.mockftpserver.fake.filesystem.DirectoryEntry;
import org.mockftpserver.fake.filesystem.FileEntry;
import org.mockftpserver.fake.filesystem.UnixFakeFileSystem;
import org.subethamail.smtp.server.SMTPServer;

import testsupport.StandinDb;

/** The output post-processor, started by the manager stand-in, working on the seeded requests 7001 and 7002. */
class OPPServiceThreadTest extends StandinDb.Fresh {
    /**
     * Two departments with one employee each. Request 7001's output must hold the KING row, and
     * its file for department 20 must hold the SMITH row.
     */
    private static final String XML = "<REPORT><TITLE>Staff by Department</TITLE><DEPT><DEPTNO>10</DEPTNO><DNAME>ACCOUNTING"
            + "</DNAME><EMP><ENAME>KING</ENAME><SAL>5000</SAL></EMP></DEPT><DEPT><DEPTNO>20</DEPTNO><DNAME>RESEARCH"
            + "</DNAME><EMP><ENAME>SMITH</ENAME><SAL>800</SAL></EMP></DEPT></REPORT>";
    /**
     * The file name of request 7002's rendered output, checked as the mail attachment and on each
     * upload target.
     */
    private static final String HTML = "FNDOPPSAMPLE_7002_1.HTML";

    @Test
    void postProcessorPublishesBurstsAndDeliversByEveryMethod() throws Exception {
        Files.createDirectories(dir.resolve("out"));
        Files.writeString(dir.resolve("out/o7001.xml"), XML);
        Files.writeString(dir.resolve("out/o7002.xml"), XML);
        // Mails arrive on the SMTP server's threads, so the list is copy-on-write. Each entry is
        // sender>recipient, a newline, then the message text.
        List<String> mails = new CopyOnWriteArrayList<>();
        SMTPServer smtp = SMTPServer.port(0).bindAddress(InetAddress.getLoopbackAddress())
                .messageHandler((ctx, from, to, data) -> mails.add(from + ">" + to + "\n" + new String(data))).build();
        FakeFtpServer ftp = new FakeFtpServer();
        // Port 0 lets the server pick a free port, which getServerControlPort reads back for the
        // delivery rows.
        ftp.setServerControlPort(0);
        UnixFakeFileSystem fs = new UnixFakeFileSystem();
        // The upload folder must exist in the fake file system before the FTP delivery writes into
        // it.
        fs.add(new DirectoryEntry("/home/opp/upload"));
        ftp.setFileSystem(fs);
        ftp.addUserAccount(new UserAccount("opp", "secret", "/home/opp"));
        // Creates sftproot/upload and keeps sftproot as the SFTP root, so an upload to upload
        // lands in that folder.
        Path sftpRoot = Files.createDirectories(dir.resolve("sftproot/upload")).getParent();
        SshServer sshd = SshServer.setUpDefaultServer();
        sshd.setHost("127.0.0.1");
        sshd.setPort(0);
        sshd.setKeyPairProvider(new SimpleGeneratorHostKeyProvider(dir.resolve("hostkey.ser")));
        sshd.setPasswordAuthenticator((user, pass, session) -> "opp".equals(user) && "secret".equals(pass));
        sshd.setSubsystemFactories(List.of(new SftpSubsystemFactory()));
        sshd.setFileSystemFactory(new VirtualFileSystemFactory(sftpRoot));
        List<String> seen = new CopyOnWriteArrayList<>();
        // Records the method, path, Authorization header and body of every call, for the checks
        // after the run.
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", ex -> {
            seen.add(ex.getRequestMethod() + " " + ex.getRequestURI().getPath() + " "
                    + ex.getRequestHeaders().getFirst("Authorization") + " " + new String(ex.getRequestBody().readAllBytes()));
            // Answers every call with 201 and no body (-1), so both the POST and the PUT
            // deliveries succeed.
            ex.sendResponseHeaders(201, -1);
            ex.close();
        });
        int refused;
        // Opens and closes a socket to learn a port that nothing listens on, for the delivery that
        // must fail with connection refused.
        try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            refused = s.getLocalPort();
        }
        // All servers start before the rows name their ports and before the process starts.
        smtp.start();
        ftp.start();
        sshd.start();
        http.start();
        try (Connection held = db.apps(); Statement st = held.createStatement()) {
            int web = http.getAddress().getPort();
            // decode writes the host into option 1016 and the SMTP port into option 1017.
            st.execute("update fnd_profile_option_values set profile_option_value = decode(profile_option_id, 1016,"
                    + " '127.0.0.1', '" + smtp.getPortAllocated() + "') where profile_option_id in (1016, 1017)");
            // For actions 3 to 6 of request 7002, argument2 becomes the host. argument6 gets the
            // FTP port for sequence 3 and the SFTP port for sequence 4; argument4 gets the HTTP
            // port for sequences 5 and 6. Other values stay as they were.
            st.execute("update fnd_conc_pp_actions set argument2 = '127.0.0.1', argument6 = decode(sequence, 3, '"
                    + ftp.getServerControlPort() + "', 4, '" + sshd.getPort() + "', argument6), argument4 = decode("
                    + "sequence, 5, '" + web + "', 6, '" + web + "', argument4) where concurrent_request_id = 7002 and sequence between 3 and 6");
            // An extra action of type 7 at sequence 7, carrying the closed port in argument6, so
            // this one delivery must fail.
            st.execute("insert into fnd_conc_pp_actions (concurrent_request_id, action_type, status_s_flag, status_w_flag,"
                    + " status_f_flag, sequence, argument1, argument2, argument3, argument4, argument5, argument6) values"
                    + " (7002, 7, 'Y', 'Y', 'Y', 7, 'T', '127.0.0.1', 'opp', 'secret', 'upload', '" + refused + "')");
            assertTrue(db.start("FNDCPOPP", 73).contains("): Running"));
            // post is sent to process 73 once per request, and both replies must be SUCCESS.
            String posted = db.manager("post", "73", "7001") + db.manager("post", "73", "7002");
            assertTrue(posted.contains("Reply from 73: SUCCESS 7001") && posted.contains("Reply from 73: SUCCESS 7002"),
                    posted);

            assertTrue(Files.readString(dir.resolve("out/FNDOPPSAMPLE_7001_1.HTML")).contains("<td>KING</td><td>5000</td>"));
            assertEquals("out/FNDOPPSAMPLE_7001_1.HTML HTML 6", db.value("select file_name || ' ' || file_type || ' '"
                    + " || action_type from fnd_conc_req_outputs where concurrent_request_id = 7001"));
            assertTrue(Files.readString(dir.resolve("out/o7001_20.html")).contains("<td>RESEARCH</td><td>SMITH</td>"));
            // Exactly eight type-7 actions must report SUCCESS; the post replies serve as the
            // failure message.
            assertEquals("8", db.value("select count(*) from fnd_conc_pp_actions where action_type = 7"
                    + " and publisher_return_results like '%Delivery status: SUCCESS%'"), posted);
            String fail = db.value("select publisher_return_results from fnd_conc_pp_actions where sequence = 7");
            assertTrue(fail.contains("Delivery status: FAILED") && fail.contains("Connection refused"), fail);

            Path spool = dir.resolve("spool");
            // Print and fax jobs leave attribute files under spool; the copy count and the phone
            // number are checked.
            assertTrue(Files.readString(spool.resolve("printer/_printers_office/job-1.attrs")).contains("IPP_COPIES=2"));
            assertTrue(Files.readString(spool.resolve("fax/_printers_fax/job-1.attrs")).contains("IPP_PHONE_NUMBER=5551234"));
            assertTrue(Files.readString(dir.resolve("archive/7001.out")).contains("<td>SMITH</td>"));
            // Exactly one mail must arrive.
            assertEquals(1, mails.size());
            assertTrue(mails.get(0).startsWith("opp@localhost>sysadmin@localhost") && mails.get(0).contains(
                    "Subject: Staff by Department") && mails.get(0).contains("filename=" + HTML), mails.get(0));
            try (InputStream in = ((FileEntry) fs.getEntry("/home/opp/upload/" + HTML)).createInputStream()) {
                assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<td>KING</td>"));
            }
            assertTrue(Files.readString(sftpRoot.resolve("upload/" + HTML)).contains("<td>KING</td>"));
            // The HTTP calls are copied and sorted because the two uploads may arrive in either
            // order; after sorting, POST comes before PUT.
            List<String> calls = new ArrayList<>(seen);
            calls.sort(null);
            assertEquals(2, calls.size(), calls.toString());
            // The header must equal the expected Basic value, and the body must start with the
            // HTML.
            assertTrue(calls.get(0).startsWith("POST /upload/" + HTML + " Basic b3BwOnNlY3JldA== <html>"), calls.get(0));
            assertTrue(calls.get(1).startsWith("PUT /dav/reports/" + HTML + " Basic b3BwOnNlY3JldA== <html>"), calls.get(1));
        } finally {
            // Runs even after a failed check, so neither the process nor the servers outlive the
            // test.
            db.manager("stop", "73");
            http.stop(0);
            sshd.stop(true);
            ftp.stop();
            smtp.stop();
        }
    }

    @Test
    void postProcessorAnswersItsCommands() throws Exception {
        try (Connection held = db.apps()) {
            // a one-digit process id: the service thread's id is "7_0"
            assertTrue(db.start("FNDCPOPP", 7).contains("): Running"));
            assertTrue(db.manager("ping", "7").contains("Reply from 7: PING"));
            // The query for 7001 gets NOTFOUND, and the non-numeric x gets ERROR -1.
            String queried = db.manager("query", "7", "7001", "x");
            assertTrue(queried.contains("Reply from 7: NOTFOUND 7001") && queried.contains("Reply from 7: ERROR -1"), queried);
            // Command replies are not checked here; each command's effect is checked in the log
            // after the stop.
            for (String[] c : new String[][] {{"OPPSetDebugCommand", "1"}, {"OPPListThreadsCommand"},
                    {"OPPDumpPoolStatsCommand"}, {"OPPMemoryUsageCommand", "N"}, {"OPPTerminateCommand", "7001"},
                    {"OPPImmediateShutdownCommand"}}) {
                // The command name and its arguments follow command and the process id.
                List<String> args = new ArrayList<>(List.of("command", "7"));
                args.addAll(List.of(c));
                db.manager(args.toArray(new String[0]));
            }
            assertTrue(db.manager("stop", "7").contains("): Stopped"));
            String log = db.file("log/FNDCPOPP_7.txt");
            // Every line must appear in the log; the AQ line begins with the process id 7.
            for (String line : List.of("Setting debug level to: 1", "Listing of all threads:\n0: ", "OPPAQMON:7",
                    "Locked connections: ", "Total memory: ", "Unable to find processing thread for request 7001",
                    "received an immediate shutdown command", "7: Unsubscribing from AQ")) {
                assertTrue(log.contains(line), line + " in\n" + log);
            }
        }
    }
}
