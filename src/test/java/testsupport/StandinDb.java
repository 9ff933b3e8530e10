package testsupport;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import standin.db.CreateDatabase;

/** A fresh stand-in database in a test's temp folder, with the .dbc file that points at it. */
public final class StandinDb {

    public final Path dir;
    public final Path dbc;

    private StandinDb(Path dir, Path dbc) {
        this.dir = dir;
        this.dbc = dbc;
    }

    /** Creates database FND in the folder and points this JVM's stand-in driver at it. */
    public static StandinDb create(Path folder) throws IOException, SQLException {
        Path dbc = CreateDatabase.create(folder, "FND");
        System.setProperty("standin.db.dir", folder.toString());
        return new StandinDb(folder, dbc);
    }

    /** A new APPS connection. */
    public Connection apps() throws SQLException {
        oracle.jdbc.OracleDriver.class.getName();
        return DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:FND", "APPS", "APPS");
    }

    /** The first column of the first row, as text, or null. */
    public String value(String sql) throws SQLException {
        try (Connection c = apps(); Statement s = c.createStatement(); ResultSet rs = s.executeQuery(sql)) {
            return rs.next() ? rs.getString(1) : null;
        }
    }

    /** Runs a main class in a new JVM on this database and returns what it printed (stdout and stderr). */
    public String java(List<String> jvmArgs, String mainClass, String... args) throws IOException, InterruptedException {
        List<String> cmd = new ArrayList<>(List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path"), "-Dstandin.db.dir=" + dir, "-Ddbcfile=" + dbc));
        cmd.addAll(jvmArgs);
        cmd.add(mainClass);
        cmd.addAll(List.of(args));
        Process p = new ProcessBuilder(cmd).directory(dir.toFile()).redirectErrorStream(true).start();
        p.getOutputStream().close();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (!p.waitFor(120, TimeUnit.SECONDS)) {
            p.destroyForcibly();
        }
        return out;
    }

    /** The text of a file of the database folder, or "" when it does not exist. */
    public String file(String name) throws IOException {
        Path f = dir.resolve(name);
        return Files.exists(f) ? Files.readString(f) : "";
    }
}
