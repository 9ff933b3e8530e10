// Stand-in for the vendor database server: maps an Oracle thin URL to an H2 file database, creates it, checks logons.
package standin.db;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Properties;

public final class Database {

    /** The prefix of the URLs the driver accepts. */
    public static final String URL_PREFIX = "jdbc:oracle:thin:";

    /** H2's own login; the Oracle user and password are checked against FND_ORACLE_USERID. */
    private static final String H2_USER = "STANDIN";
    private static final String H2_PASSWORD = "standin";

    private Database() {
    }

    /** The folder of the database files: system property standin.db.dir, else environment variable STANDIN_DB_DIR. */
    public static Path dir() throws SQLException {
        String dir = System.getProperty("standin.db.dir");
        if (dir == null || dir.isBlank()) dir = System.getenv("STANDIN_DB_DIR");
        if (dir == null || dir.isBlank()) {
            throw new SQLException("stand-in database: set system property standin.db.dir or environment variable"
                    + " STANDIN_DB_DIR to the folder of the database files");
        }
        return Paths.get(dir).toAbsolutePath();
    }

    /** The database name of a thin URL (@host:port:SID, @//host:port/SERVICE, @host:port/SERVICE), lower case. */
    public static String name(String url) throws SQLException {
        String rest = url.substring(url.indexOf('@') + 1);
        String name = rest.substring(Math.max(rest.lastIndexOf('/'), rest.lastIndexOf(':')) + 1).trim();
        if (url.indexOf('@') < 0 || name.isEmpty() || !name.matches("[A-Za-z0-9_$#.]+")) {
            throw new SQLException("ORA-12154: TNS:could not resolve the connect identifier specified: " + url);
        }
        return name.toLowerCase(Locale.ROOT);
    }

    public static String h2Url(Path dir, String name) {
        return "jdbc:h2:file:" + dir.resolve(name).toString().replace('\\', '/')
                + ";MODE=Oracle;AUTO_SERVER=TRUE;DEFAULT_NULL_ORDERING=HIGH;NON_KEYWORDS=VALUE";
    }

    /**
     * Opens the H2 database as it is. While another process opens or closes it, its lock file is unsettled (H2 error
     * 8000, or 90020 before that process names its server in the lock file): that is retried for up to 30 seconds.
     */
    static Connection openRaw(Path dir, String name) throws SQLException {
        for (long end = System.currentTimeMillis() + 30_000; ; ) {
            try {
                return DriverManager.getConnection(h2Url(dir, name), H2_USER, H2_PASSWORD);
            } catch (SQLException e) {
                if (e.getErrorCode() != 8000 && e.getErrorCode() != 90020 || System.currentTimeMillis() > end) throw e;
                try {
                    Thread.sleep(200);
                } catch (InterruptedException i) {
                    Thread.currentThread().interrupt();
                    throw e;
                }
            }
        }
    }

    /** Opens the H2 database, creating it from the db/files.txt resources when it is empty. */
    public static Connection openPhysical(Path dir, String name) throws SQLException {
        Connection c = openRaw(dir, name);
        try {
            if (isEmpty(c)) {
                synchronized (Database.class) { // the file lock keeps other processes out, this other threads
                    try (FileChannel ch = FileChannel.open(dir.resolve(name + ".create.lock"),
                            StandardOpenOption.CREATE, StandardOpenOption.WRITE)) {
                        ch.lock(); // released when the channel closes
                        if (isEmpty(c)) create(c);
                    }
                }
            }
            return c;
        } catch (SQLException | IOException | RuntimeException e) {
            c.close();
            throw e instanceof SQLException s ? s : new SQLException("stand-in database: cannot create " + name + ": " + e, e);
        }
    }

    /** The driver's connect: opens the database of the URL and logs the Oracle user on. */
    public static Connection connect(String url, Properties info) throws SQLException {
        String user = info == null ? null : info.getProperty("user");
        String password = info == null ? null : info.getProperty("password");
        String logon = url.substring(URL_PREFIX.length(), Math.max(URL_PREFIX.length(), url.indexOf('@')));
        if (logon.contains("/")) { // jdbc:oracle:thin:user/password@...
            user = logon.substring(0, logon.indexOf('/'));
            password = logon.substring(logon.indexOf('/') + 1);
        }
        Connection c = openPhysical(dir(), name(url));
        try {
            String stored = null;
            if (user != null) {
                try (PreparedStatement ps = c.prepareStatement(
                        "SELECT encrypted_oracle_password FROM fnd_oracle_userid WHERE oracle_username = ?")) {
                    ps.setString(1, user.toUpperCase(Locale.ROOT));
                    try (ResultSet rs = ps.executeQuery()) {
                        stored = rs.next() ? rs.getString(1) : null;
                    }
                }
            }
            // The stored value is compared as plain text with the password given; the Oracle
            // server checks a logon against its own users, not against FND_ORACLE_USERID.
            if (stored == null || !stored.equals(password)) {
                throw new SQLException("ORA-01017: invalid username/password; logon denied", "72000", 1017);
            }
            return PoolStats.opened(Wrappers.connection(c, new Session(user.toUpperCase(Locale.ROOT))));
        } catch (SQLException | RuntimeException e) {
            PoolStats.failed();
            c.close();
            throw e;
        }
    }

    private static boolean isEmpty(Connection c) throws SQLException {
        try (Statement st = c.createStatement();
             ResultSet rs = st.executeQuery("SELECT COUNT(*) FROM information_schema.tables WHERE table_schema = 'PUBLIC'")) {
            rs.next();
            return rs.getInt(1) == 0;
        }
    }

    /** Runs the scripts db/files.txt lists, in order. */
    private static void create(Connection c) throws SQLException {
        try (Statement st = c.createStatement()) {
            for (String line : resource("db/files.txt").split("\n")) {
                String file = line.trim();
                if (file.isEmpty() || file.startsWith("#") || file.startsWith("--")) continue;
                for (String sql : statements(resource(file))) {
                    try {
                        st.execute(sql);
                    } catch (SQLException e) {
                        throw new SQLException(file + ": " + e.getMessage(), e.getSQLState(), e.getErrorCode(), e);
                    }
                }
            }
        }
    }

    private static String resource(String name) throws SQLException {
        try (InputStream in = Database.class.getClassLoader().getResourceAsStream(name)) {
            if (in == null) throw new SQLException("stand-in database: resource " + name + " not found on the class path");
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The statements of a script: each ends with ";" at the end of a line; "--" comments are dropped. */
    static List<String> statements(String script) {
        List<String> out = new ArrayList<>();
        StringBuilder cur = new StringBuilder();
        boolean quoted = false;
        boolean endsStatement = false;
        for (int i = 0; i < script.length(); i++) {
            char ch = script.charAt(i);
            if (!quoted && script.startsWith("--", i)) {
                int eol = script.indexOf('\n', i);
                i = (eol < 0 ? script.length() : eol) - 1;
                continue;
            }
            if (ch == '\n' && endsStatement) {
                add(out, cur);
                endsStatement = false;
                continue;
            }
            if (ch == '\'') quoted = !quoted;
            cur.append(ch);
            if (!Character.isWhitespace(ch)) endsStatement = !quoted && ch == ';';
        }
        add(out, cur);
        return out;
    }

    private static void add(List<String> out, StringBuilder cur) {
        String s = cur.toString().trim();
        if (s.endsWith(";")) s = s.substring(0, s.length() - 1).trim();
        if (!s.isEmpty()) out.add(s);
        cur.setLength(0);
    }
}
