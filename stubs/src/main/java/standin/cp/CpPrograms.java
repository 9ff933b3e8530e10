// Stand-in for the programs CONCSUB and FNDLIBR (run by stubs/bin/CONCSUB and stubs/bin/FNDLIBR): their work on the stand-in database.
package standin.cp;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.Arrays;
import java.util.List;

/**
 * {@code CONCSUB user[/password][@SID] resp_app "resp name" user CONCURRENT prog_app program [arguments...]} queues a
 * request and prints its id; {@code FNDLIBR prog_app FNDCPBWV user/password[@SID] resp_app "resp name" user}
 * rebuilds the manager views from the shipped schema. The database is the SID given, else environment variable
 * TWO_TASK (the stand-in driver finds its files through STANDIN_DB_DIR); without /password, the password is the first
 * line of standard input. Exit status 1 with the reason on failure.
 */
public final class CpPrograms {

    /** The views FNDCPBWV builds. */
    static final List<String> MANAGER_VIEWS = List.of("FND_CONCURRENT_WORKER_REQUESTS", "FND_CONCURRENT_CRM_REQUESTS");

    private CpPrograms() {
    }

    public static void main(String[] args) {
        String program = args.length > 0 ? args[0] : "";
        try {
            // The real CONCSUB also accepts options such as WAIT= between the user name and the
            // word CONCURRENT. This stub instead requires CONCURRENT as the fifth argument, so any
            // such option ends in the usage message and exit status 1.
            if (program.equals("CONCSUB") && args.length >= 8 && args[5].equalsIgnoreCase("CONCURRENT")) {
                concsub(Arrays.copyOfRange(args, 1, args.length));
            } else if (program.equals("FNDLIBR") && args.length == 7) {
                fndlibr(Arrays.copyOfRange(args, 1, args.length));
            } else {
                System.err.println(program.equals("FNDLIBR")
                        ? "usage: FNDLIBR prog_app program user/password[@SID] resp_app \"resp name\" user"
                        : "usage: CONCSUB user[/password][@SID] resp_app \"resp name\" user CONCURRENT prog_app program [arguments]");
                System.exit(1);
            }
        } catch (SQLException | RuntimeException e) {
            System.err.println(program + ": " + e.getMessage());
            System.exit(1);
        }
    }

    private static void concsub(String[] a) throws SQLException {
        try (Connection c = logon(a[0])) {
            long[] ids = ids(c, a[1], a[2], a[3]);
            List<String> arguments = Arrays.asList(a).subList(7, a.length);
            StringBuilder block = new StringBuilder("begin fnd_global.apps_initialize(:1, :2, :3);"
                    + " :4 := fnd_request.submit_request(:5, :6, null, null, false");
            for (int i = 0; i < arguments.size(); i++) block.append(", :").append(7 + i);
            try (CallableStatement cs = c.prepareCall(block.append("); end;").toString())) {
                for (int i = 0; i < 3; i++) cs.setLong(i + 1, ids[i]);
                cs.registerOutParameter(4, Types.NUMERIC);
                cs.setString(5, a[5]);
                cs.setString(6, a[6]);
                for (int i = 0; i < arguments.size(); i++) cs.setString(7 + i, arguments.get(i));
                cs.execute();
                long id = cs.getLong(4);
                if (id == 0) throw new SQLException(message(c));
                if (!c.getAutoCommit()) c.commit();
                System.out.println("Submitted request " + id + " for CONCURRENT " + a[5] + " " + a[6]
                        + (arguments.isEmpty() ? "" : " " + String.join(" ", arguments)));
            }
        }
    }

    private static void fndlibr(String[] a) throws SQLException {
        try (Connection c = logon(a[2])) {
            ids(c, a[3], a[4], a[5]);
            try (PreparedStatement ps = c.prepareStatement("select p.enabled_flag from fnd_concurrent_programs p,"
                    + " fnd_application a where a.application_id = p.application_id and a.application_short_name = :1"
                    + " and p.concurrent_program_name = :2")) {
                ps.setString(1, a[0]);
                ps.setString(2, a[1]);
                try (ResultSet rs = ps.executeQuery()) {
                    if (!rs.next() || !"Y".equals(rs.getString(1))) throw new SQLException("no enabled program " + a[0] + " " + a[1]);
                }
            }
            // The real FNDLIBR runs the programs of its library. This stub runs only FNDCPBWV,
            // which it carries out by re-executing the manager views' CREATE VIEW text from
            // db/schema.sql as CREATE OR REPLACE.
            if (!a[1].equals("FNDCPBWV")) throw new SQLException("the stand-in runs only FNDCPBWV, not " + a[1]);
            String schema;
            try (InputStream in = CpPrograms.class.getClassLoader().getResourceAsStream("db/schema.sql")) {
                if (in == null) throw new SQLException("db/schema.sql is not on the class path");
                schema = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            } catch (IOException e) {
                throw new SQLException(e.toString(), e);
            }
            try (Statement st = c.createStatement()) {
                for (String view : MANAGER_VIEWS) {
                    int at = schema.indexOf("CREATE VIEW " + view + " AS");
                    if (at < 0) throw new SQLException("no definition of " + view + " in db/schema.sql");
                    st.execute("CREATE OR REPLACE" + schema.substring(at + "CREATE".length(), schema.indexOf(";\n", at)));
                    System.out.println("FNDCPBWV: rebuilt view " + view);
                }
            }
            System.out.println("FNDCPBWV: completed normally");
        }
    }

    /** Logs on as user/password (the password read from standard input when not given) to the database of @SID or TWO_TASK. */
    private static Connection logon(String logon) throws SQLException {
        int slash = logon.indexOf('/'), at = logon.indexOf('@'), end = at >= 0 ? at : logon.length();
        String sid = at >= 0 ? logon.substring(at + 1) : System.getenv("TWO_TASK");
        String password = slash >= 0 ? logon.substring(slash + 1, end) : passwordFromInput();
        if (password == null || sid == null || sid.isBlank()) {
            throw new SQLException("give user/password and set TWO_TASK to the database SID (or give user/password@SID)");
        }
        try {
            Class.forName("oracle.jdbc.OracleDriver");
        } catch (ClassNotFoundException e) {
            throw new SQLException(e.toString(), e);
        }
        return DriverManager.getConnection("jdbc:oracle:thin:@" + sid, logon.substring(0, slash >= 0 ? slash : end), password);
    }

    /** The first line of standard input, or null when there is none. */
    private static String passwordFromInput() {
        try {
            return new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)).readLine();
        } catch (IOException e) {
            return null;
        }
    }

    /** The ids of the user, the responsibility and its application, or an error naming what is unknown. */
    private static long[] ids(Connection c, String respApp, String respName, String user) throws SQLException {
        try (PreparedStatement ps = c.prepareStatement("select u.user_id, r.responsibility_id, r.application_id"
                + " from fnd_user u, fnd_responsibility_vl r, fnd_application a where u.user_name = upper(:1)"
                + " and a.application_short_name = :2 and r.application_id = a.application_id"
                + " and r.responsibility_name = :3")) {
            ps.setString(1, user);
            ps.setString(2, respApp);
            ps.setString(3, respName);
            try (ResultSet rs = ps.executeQuery()) {
                if (!rs.next()) throw new SQLException("no user " + user + " or responsibility " + respApp + " '" + respName + "'");
                return new long[] {rs.getLong(1), rs.getLong(2), rs.getLong(3)};
            }
        }
    }

    private static String message(Connection c) throws SQLException {
        try (CallableStatement cs = c.prepareCall("begin :1 := fnd_message.get; end;")) {
            cs.registerOutParameter(1, Types.VARCHAR);
            cs.execute();
            return cs.getString(1);
        }
    }
}
