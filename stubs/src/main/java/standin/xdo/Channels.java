// Stand-in for the delivery channels: SMTP (angus-mail), FTP (commons-net), SFTP (jsch), WebDAV and HTTP (JDK HTTP client), IPP printer and fax (spool folder), external command.
package standin.xdo;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileAlreadyExistsException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.time.LocalDateTime;
import java.util.Base64;
import java.util.Map;
import java.util.Properties;

import com.jcraft.jsch.ChannelSftp;
import com.jcraft.jsch.JSch;
import com.jcraft.jsch.Session;

import jakarta.mail.Message;
import jakarta.mail.Multipart;
import jakarta.mail.Transport;
import jakarta.mail.internet.InternetAddress;
import jakarta.mail.internet.MimeBodyPart;
import jakarta.mail.internet.MimeMessage;
import jakarta.mail.internet.MimeMultipart;

import oracle.apps.xdo.delivery.DeliveryResponse;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPReply;
import org.eclipse.angus.mail.smtp.SMTPTransport;

/**
 * Properties are keyed by name without the ":Type" suffix. Every channel answers SUCCESS or FAILED
 * with the host's reply (or the error) as the status message. Settings: the spool folder of the
 * IPP printer and fax device stand-in is the system property standin.spool.dir or the environment
 * variable STANDIN_SPOOL_DIR (default: the folder standin-spool under java.io.tmpdir); SFTP checks
 * host keys against the known_hosts file named by standin.sftp.known_hosts / STANDIN_SFTP_KNOWN_HOSTS
 * and, when none is set, accepts the server's key.
 */
public final class Channels {
    public static final String SUCCESS = "SUCCESS";
    public static final String FAILED = "FAILED";
    private static final int TIMEOUT_MS = 30_000;

    private Channels() {
    }

    /** Delivers the document by the channel; failures come back as a FAILED response. */
    public static DeliveryResponse deliver(String type, Map<String, String> props, String document) {
        try {
            if (document == null || !new File(document).isFile()) {
                throw new IOException("Document not found: " + document);
            }
            return switch (type) {
                case "smtp_email" -> smtp(props, document);
                case "ftp" -> ftp(props, document);
                case "sftp" -> sftp(props, document);
                case "webdav" -> http(props, document, "PUT", "WEBDAV");
                case "http" -> http(props, document, props.getOrDefault("HTTP_METHOD", "POST"), "HTTP");
                case "ipp_printer" -> spool(props, document, "printer");
                case "ipp_fax" -> spool(props, document, "fax");
                case "external" -> external(props, document);
                default -> throw new IllegalArgumentException("Unknown delivery type: " + type);
            };
        } catch (Exception e) {
            String msg = e.getMessage() != null ? e.getMessage() : "";
            return new DeliveryResponse(FAILED, e.getClass().getSimpleName() + ": " + msg, null);
        }
    }

    private static String need(Map<String, String> props, String name) {
        String v = props.get(name);
        if (v == null || v.isEmpty()) {
            throw new IllegalArgumentException("Delivery property " + name + " is not set");
        }
        return v;
    }

    private static int port(Map<String, String> props, String name, int dflt) {
        String v = props.get(name);
        return v == null || v.trim().isEmpty() ? dflt : Integer.parseInt(v.trim());
    }

    private static DeliveryResponse smtp(Map<String, String> p, String document) throws Exception {
        String host = need(p, "HOST");
        int port = port(p, "PORT", 25);
        String user = p.get("USERNAME");
        Properties mp = new Properties();
        mp.put("mail.smtp.host", host);
        mp.put("mail.smtp.port", String.valueOf(port));
        mp.put("mail.smtp.connectiontimeout", String.valueOf(TIMEOUT_MS));
        mp.put("mail.smtp.timeout", String.valueOf(TIMEOUT_MS));
        mp.put("mail.smtp.auth", String.valueOf(user != null && !user.isEmpty()));
        jakarta.mail.Session session = jakarta.mail.Session.getInstance(mp);
        MimeMessage msg = new MimeMessage(session);
        msg.setFrom(new InternetAddress(need(p, "SMTP_FROM")));
        msg.setRecipients(Message.RecipientType.TO, addresses(need(p, "SMTP_TO_RECIPIENTS")));
        if (p.get("SMTP_CC_RECIPIENTS") != null && !p.get("SMTP_CC_RECIPIENTS").isBlank()) {
            msg.setRecipients(Message.RecipientType.CC, addresses(p.get("SMTP_CC_RECIPIENTS")));
        }
        msg.setSubject(p.getOrDefault("SMTP_SUBJECT", ""), "UTF-8");
        Multipart parts = new MimeMultipart();
        if (p.get("SMTP_MESSAGE") != null) {
            MimeBodyPart body = new MimeBodyPart();
            body.setText(p.get("SMTP_MESSAGE"), "UTF-8");
            parts.addBodyPart(body);
        }
        MimeBodyPart attachment = new MimeBodyPart();
        attachment.attachFile(new File(document), p.get("SMTP_CONTENT_TYPE"), null);
        attachment.setFileName(p.getOrDefault("SMTP_CONTENT_FILENAME", new File(document).getName()));
        parts.addBodyPart(attachment);
        msg.setContent(parts);
        msg.saveChanges();
        try (Transport t = session.getTransport("smtp")) {
            t.connect(host, port, user, p.get("PASSWORD"));
            t.sendMessage(msg, msg.getAllRecipients());
            String reply = t instanceof SMTPTransport st ? st.getLastServerResponse() : "sent";
            return new DeliveryResponse(SUCCESS, "Mail sent through " + host + ":" + port + ": " + reply, null);
        }
    }

    private static InternetAddress[] addresses(String list) throws Exception {
        return InternetAddress.parse(list.replace(';', ','));
    }

    private static DeliveryResponse ftp(Map<String, String> p, String document) throws Exception {
        String host = need(p, "HOST");
        String name = p.getOrDefault("FTP_REMOTE_FILENAME", new File(document).getName());
        FTPClient ftp = new FTPClient();
        ftp.setConnectTimeout(TIMEOUT_MS);
        ftp.setDefaultTimeout(TIMEOUT_MS);
        try {
            ftp.connect(host, port(p, "PORT", 21));
            if (!FTPReply.isPositiveCompletion(ftp.getReplyCode())) {
                return failed("FTP server refused the connection: " + ftp.getReplyString());
            }
            if (!ftp.login(need(p, "USERNAME"), p.getOrDefault("PASSWORD", ""))) {
                return failed("FTP login refused: " + ftp.getReplyString());
            }
            ftp.enterLocalPassiveMode();
            ftp.setFileType(FTP.BINARY_FILE_TYPE);
            String dir = p.get("FTP_REMOTE_DIRECTORY");
            if (dir != null && !dir.isEmpty() && !ftp.changeWorkingDirectory(dir)) {
                return failed("FTP directory " + dir + " refused: " + ftp.getReplyString());
            }
            try (InputStream in = Files.newInputStream(Paths.get(document))) {
                if (!ftp.storeFile(name, in)) {
                    return failed("FTP upload of " + name + " refused: " + ftp.getReplyString());
                }
            }
            String reply = ftp.getReplyString().trim();
            ftp.logout();
            return new DeliveryResponse(SUCCESS, "Stored " + name + " on " + host + ": " + reply, null);
        } finally {
            if (ftp.isConnected()) {
                ftp.disconnect();
            }
        }
    }

    private static DeliveryResponse sftp(Map<String, String> p, String document) throws Exception {
        String host = need(p, "SFTP_HOST");
        String name = p.getOrDefault("SFTP_REMOTE_FILENAME", new File(document).getName());
        JSch jsch = new JSch();
        String knownHosts = setting("standin.sftp.known_hosts", "STANDIN_SFTP_KNOWN_HOSTS");
        if (knownHosts != null) {
            jsch.setKnownHosts(knownHosts);
        }
        boolean key = "1".equals(p.get("SFTP_AUTH_TYPE"));
        if (key) {
            String pass = p.get("SSH_PRIVATEKEY_PASSWORD");
            jsch.addIdentity(need(p, "SSH_PRIVATEKEY_FILE"),
                    pass == null || pass.isEmpty() ? null : pass.getBytes(StandardCharsets.UTF_8));
        }
        Session session = jsch.getSession(need(p, "SSH_USERNAME"), host, port(p, "SFTP_PORT", 22));
        session.setConfig("StrictHostKeyChecking", knownHosts != null ? "yes" : "no");
        session.setConfig("PreferredAuthentications", key ? "publickey" : "password");
        if (!key) {
            session.setPassword(p.getOrDefault("SFTP_PASSWORD", "").getBytes(StandardCharsets.UTF_8));
        }
        try {
            session.connect(TIMEOUT_MS);
            ChannelSftp sftp = (ChannelSftp) session.openChannel("sftp");
            sftp.connect(TIMEOUT_MS);
            try {
                String dir = p.get("SFTP_REMOTE_DIRECTORY");
                if (dir != null && !dir.isEmpty()) {
                    sftp.cd(dir);
                }
                sftp.put(document, name);
                return new DeliveryResponse(SUCCESS, "Stored " + name + " in " + sftp.pwd() + " on " + host, null);
            } finally {
                sftp.disconnect();
            }
        } finally {
            session.disconnect();
        }
    }

    private static DeliveryResponse http(Map<String, String> p, String document, String method, String prefix)
            throws Exception {
        String host = need(p, "HOST");
        boolean ssl = "ssl".equalsIgnoreCase(p.get("ENCTYPE")) || "https".equalsIgnoreCase(p.get("ENCTYPE"));
        URI base = URI.create(host.contains("://") ? host : (ssl ? "https://" : "http://") + host);
        int port = port(p, "PORT", base.getPort());
        StringBuilder path = new StringBuilder();
        for (String part : new String[] {base.getPath(), p.get(prefix + "_REMOTE_DIRECTORY"),
                p.getOrDefault(prefix + "_REMOTE_FILENAME", new File(document).getName())}) {
            if (part != null) {
                for (String seg : part.split("/")) {
                    if (!seg.isEmpty()) {
                        path.append('/').append(seg);
                    }
                }
            }
        }
        URI uri = new URI(base.getScheme(), null, base.getHost(), port, path.toString(), null, null);
        HttpRequest.Builder req = HttpRequest.newBuilder(uri).timeout(Duration.ofMillis(TIMEOUT_MS))
                .method(method.toUpperCase(), HttpRequest.BodyPublishers.ofFile(Paths.get(document)));
        String type = p.get("CONTENT_TYPE");
        req.header("Content-Type", type == null || type.isEmpty() ? "application/octet-stream" : type);
        String user = p.get("USERNAME");
        if (user != null && !user.isEmpty() && !"none".equalsIgnoreCase(p.get("AUTHTYPE"))) {
            String pair = user + ":" + p.getOrDefault("PASSWORD", "");
            req.header("Authorization",
                    "Basic " + Base64.getEncoder().encodeToString(pair.getBytes(StandardCharsets.UTF_8)));
        }
        HttpClient client = HttpClient.newBuilder().connectTimeout(Duration.ofMillis(TIMEOUT_MS)).build();
        HttpResponse<byte[]> resp;
        try {
            resp = client.send(req.build(), HttpResponse.BodyHandlers.ofByteArray());
        } catch (java.net.ConnectException e) { // the JDK client's refusal carries no text
            throw new java.net.ConnectException("Cannot connect to " + uri.getHost() + ":" + uri.getPort());
        }
        int code = resp.statusCode();
        String msg = method.toUpperCase() + " " + uri + ": HTTP " + code;
        byte[] body = resp.body() != null && resp.body().length > 0 ? resp.body() : null;
        return new DeliveryResponse(code >= 200 && code < 300 ? SUCCESS : FAILED, msg, body);
    }

    /** The device stand-in: one file per job plus job-N.attrs listing its attributes. */
    private static DeliveryResponse spool(Map<String, String> p, String document, String device) throws IOException {
        String queue = p.get("IPP_PRINTER_NAME");
        if (queue == null || queue.isEmpty()) {
            queue = p.getOrDefault("HOST", "default");
        }
        String spool = setting("standin.spool.dir", "STANDIN_SPOOL_DIR");
        Path dir = (spool != null ? Paths.get(spool) : Paths.get(System.getProperty("java.io.tmpdir"), "standin-spool"))
                .resolve(device).resolve(queue.replaceAll("[^A-Za-z0-9._-]", "_"));
        Files.createDirectories(dir);
        // Each delivery takes as its job number the lowest N for which job-N.attrs does not yet
        // exist in that device and queue folder, whereas a real IPP printer assigns the job id
        // itself. For example, with job-1.attrs and job-2.attrs present, createFile fails twice
        // and the job becomes 3. Because createFile fails on an existing file, two concurrent
        // deliveries never claim the same number.
        int job = 1;
        Path attrs;
        while (true) {
            attrs = dir.resolve("job-" + job + ".attrs");
            try {
                Files.createFile(attrs);
                break;
            } catch (FileAlreadyExistsException e) {
                job++;
            }
        }
        String docName = new File(document).getName();
        String ext = docName.lastIndexOf('.') > 0 ? docName.substring(docName.lastIndexOf('.')) : "";
        Path target = dir.resolve("job-" + job + ext);
        Files.copy(Paths.get(document), target, StandardCopyOption.REPLACE_EXISTING);
        StringBuilder a = new StringBuilder();
        a.append("device=").append(device).append('\n').append("queue=").append(queue).append('\n')
                .append("job=").append(job).append('\n').append("document=").append(document).append('\n')
                .append("size=").append(Files.size(target)).append('\n')
                .append("submitted=").append(LocalDateTime.now()).append('\n');
        for (Map.Entry<String, String> e : p.entrySet()) {
            if (!e.getKey().contains("PASSWORD")) {
                a.append(e.getKey()).append('=').append(e.getValue()).append('\n');
            }
        }
        Files.writeString(attrs, a.toString());
        return new DeliveryResponse(SUCCESS, "Spooled " + device + " job " + job + " to " + target, null);
    }

    private static DeliveryResponse external(Map<String, String> p, String document) throws Exception {
        String cmd = need(p, "EXTERNAL_DELIVERY_COMMAND");
        cmd = cmd.replace("{file}", "'" + document.replace("'", "'\\''") + "'");
        ProcessBuilder pb = new ProcessBuilder("/bin/sh", "-c", cmd).redirectErrorStream(true);
        Process proc = pb.start();
        byte[] out;
        try (InputStream in = proc.getInputStream()) {
            out = in.readAllBytes();
        }
        int rc = proc.waitFor();
        return new DeliveryResponse(rc == 0 ? SUCCESS : FAILED, "Command exited with status " + rc + ": " + cmd,
                out.length > 0 ? out : null);
    }

    private static DeliveryResponse failed(String message) {
        return new DeliveryResponse(FAILED, message.trim(), null);
    }

    private static String setting(String property, String env) {
        String v = System.getProperty(property);
        if (v == null || v.isEmpty()) {
            v = System.getenv(env);
        }
        return v == null || v.isEmpty() ? null : v;
    }
}
