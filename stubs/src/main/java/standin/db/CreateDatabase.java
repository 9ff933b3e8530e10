// Stand-in for the database installer: creates a fresh stand-in database and writes the .dbc file that points at it.
package standin.db;

import java.io.IOException;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.sql.SQLException;
import java.util.HexFormat;
import java.util.Locale;

/** {@code CreateDatabase <folder> [SID]}: makes {@code <folder>/<sid>} (an old one is deleted) and {@code <folder>/<sid>.dbc}. */
public final class CreateDatabase {

    private CreateDatabase() {
    }

    public static void main(String[] args) throws IOException, SQLException {
        if (args.length < 1 || args.length > 2) {
            System.err.println("usage: CreateDatabase <folder> [SID]");
            System.exit(2);
        }
        System.out.println(create(Paths.get(args[0]).toAbsolutePath(), args.length > 1 ? args[1] : "ORCL"));
    }

    /** Creates the database and returns the path of its .dbc file. */
    public static Path create(Path folder, String sid) throws IOException, SQLException {
        String name = sid.toLowerCase(Locale.ROOT);
        Files.createDirectories(folder);
        try (DirectoryStream<Path> old = Files.newDirectoryStream(folder, name + ".*.db")) {
            for (Path p : old) Files.delete(p);
        }
        Database.openPhysical(folder, name).close(); // opening an empty database creates it from the resources
        byte[] id = new byte[32];
        new SecureRandom().nextBytes(id);
        String upper = sid.toUpperCase(Locale.ROOT);
        Path dbc = folder.resolve(name + ".dbc");
        Files.writeString(dbc, String.join(System.lineSeparator(),
                "APPS_JDBC_URL=jdbc:oracle:thin:@localhost:1521:" + upper,
                "FNDNAM=APPS",
                "GWYUID=APPLSYSPUB/PUB",
                "TWO_TASK=" + upper,
                "DB_HOST=localhost",
                "DB_PORT=1521",
                "APPL_SERVER_ID=" + HexFormat.of().withUpperCase().formatHex(id), ""));
        return dbc;
    }
}
