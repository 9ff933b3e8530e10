package testsupport;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import oracle.apps.fnd.common.WebAppsContext;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;
import standin.db.CreateDatabase;
import standin.webui.PageRunner;

/** A fresh stand-in database in a test's temp folder, with the .dbc file that points at it. */
public final class StandinDb {

    private static final String MANAGER = "standin.manager.Manager";

    public final Path dir;
    public final Path dbc;
    /** The services the manager stand-in started (by the pid it printed): they outlive the manager's JVM. */
    private final List<ProcessHandle> services = new ArrayList<>();

    /** A test class whose tests each get a fresh database, db, in a temp folder of their own, dir. */
    public abstract static class Fresh {
        @TempDir
        protected Path dir;
        protected StandinDb db;

        @BeforeEach
        protected void createDatabase() throws IOException, SQLException {
            db = create(dir);
        }

        /**
         * Ends what the test left running, however it ended: its services and the JVMs this one started; then closes
         * the database if it is still open (as this JVM served it to them), so that nothing writes into the folder.
         */
        @AfterEach
        protected void endProcesses() throws SQLException {
            // db is null when createDatabase failed, and then there is nothing to end.
            if (db == null) return;
            // Recorded services first, then every process descended from this JVM; join waits for
            // each exit, so no process still writes into the temp folder when it is deleted.
            Stream.concat(db.services.stream(), ProcessHandle.current().descendants()).forEach(h -> {
                h.destroyForcibly();
                h.onExit().join();
            });
            // The lock file is taken as the sign that the database is still open; SHUTDOWN closes
            // it before the temp folder goes.
            if (Files.exists(dir.resolve("fnd.lock.db"))) {
                try (Connection c = db.apps()) {
                    c.createStatement().execute("SHUTDOWN");
                }
            }
        }
    }

    private StandinDb(Path dir, Path dbc) {
        this.dir = dir;
        this.dbc = dbc;
    }

    /** Creates database FND in the folder and points this JVM's stand-in driver at it. */
    public static StandinDb create(Path folder) throws IOException, SQLException {
        Path dbc = CreateDatabase.create(folder, "FND");
        // A JVM-wide property: each create points the driver at the newest folder, so tests in one
        // JVM must not use two databases at once.
        System.setProperty("standin.db.dir", folder.toString());
        return new StandinDb(folder, dbc);
    }

    /** A new APPS connection. */
    public Connection apps() throws SQLException {
        oracle.jdbc.OracleDriver.class.getName();
        return DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:FND", "APPS", "APPS");
    }

    /** A new APPS connection signed on as SYSADMIN with System Administrator (fnd_global.apps_initialize(0, 20420, 1)). */
    public Connection sysadmin() throws SQLException {
        Connection c = apps();
        c.prepareCall("begin fnd_global.apps_initialize(0, 20420, 1); end;").execute();
        return c;
    }

    /** The first column of the first row, as text, or null; :1, :2 ... take the values given. */
    public String value(String sql, Object... binds) throws SQLException {
        try (Connection c = apps(); PreparedStatement s = c.prepareStatement(sql)) {
            for (int i = 0; i < binds.length; i++) {
                // JDBC parameters count from 1, so binds[0] fills :1.
                s.setObject(i + 1, binds[i]);
            }
            try (ResultSet rs = s.executeQuery()) {
                // Null both when there is no row and when the first column is null.
                return rs.next() ? rs.getString(1) : null;
            }
        }
    }

    /** Plays the page script scripts/<area>/<job>.txt (see {@link #play}). */
    public String script(String area, String job) throws IOException {
        // Resolved against the working directory, e.g. scripts/viewreq/reprint.txt.
        return play(Files.readString(Path.of("scripts", area, job + ".txt")));
    }

    /** Plays the script lines with the page runner in a new session as SYSADMIN, System Administrator; what it printed. */
    public String play(String... lines) {
        // Lines are joined with newlines, so a script can come from a file or from several
        // strings.
        return new PageRunner(new WebAppsContext(dbc.toString()), "SYSADMIN", "SYSTEM_ADMINISTRATOR").run(String.join("\n", lines));
    }

    /** A new JVM on this database, in its folder: java, this classpath, the database settings, then the arguments given. */
    public ProcessBuilder jvm(List<String> args) {
        // The same java executable and classpath as this JVM, with the database folder and .dbc
        // file passed as system properties.
        List<String> cmd = new ArrayList<>(List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path"), "-Dstandin.db.dir=" + dir, "-Ddbcfile=" + dbc));
        cmd.addAll(args);
        // stderr is merged into stdout, so the returned text holds both.
        return new ProcessBuilder(cmd).directory(dir.toFile()).redirectErrorStream(true);
    }

    /** Runs a main class in a new JVM on this database and returns what it printed (stdout and stderr). */
    public String java(List<String> jvmArgs, String mainClass, String... args) throws IOException, InterruptedException {
        List<String> all = new ArrayList<>(jvmArgs);
        all.add(mainClass);
        all.addAll(List.of(args));
        Path out = Files.createTempFile(dir, "java", ".out"); // a file, not a pipe, so that the wait is bounded
        Process p = jvm(all).redirectOutput(out.toFile()).start();
        // Closing stdin gives a child that reads input an immediate end of stream, so it does not
        // wait for input.
        p.getOutputStream().close();
        // After 120 seconds the child and its descendants are killed, and whatever it printed
        // until then is returned.
        if (!p.waitFor(120, TimeUnit.SECONDS)) {
            p.descendants().forEach(ProcessHandle::destroyForcibly); // before they lose their parent
            p.destroyForcibly().waitFor();
        }
        // Decoded as UTF-8 whatever the platform charset.
        return new String(Files.readAllBytes(out), StandardCharsets.UTF_8);
    }

    /** Starts process cpid of the service queue with the manager stand-in; the service spools to the folder spool. */
    public String start(String queue, int cpid) throws IOException, InterruptedException {
        String out = java(List.of("-Dcpid=" + cpid, "-Dwait=90", "-Dstandin.spool.dir=" + dir.resolve("spool")), MANAGER, "start", queue);
        // A service whose pid is not found here is not recorded, and endProcesses cannot reach it
        // once the manager's JVM has exited.
        Matcher pid = Pattern.compile(", pid (\\d+)\\), log ").matcher(out);
        if (pid.find()) ProcessHandle.of(Long.parseLong(pid.group(1))).ifPresent(services::add);
        return out;
    }

    /** Runs a command of the manager stand-in (stop CPID, post CPID REQUEST, ...), waiting up to 90 seconds; what it printed. */
    public String manager(String... args) throws IOException, InterruptedException {
        return java(List.of("-Dwait=90"), MANAGER, args);
    }

    /** The text of a file of the database folder, or "" when it does not exist. */
    public String file(String name) throws IOException {
        Path f = dir.resolve(name);
        return Files.exists(f) ? Files.readString(f) : "";
    }
}
