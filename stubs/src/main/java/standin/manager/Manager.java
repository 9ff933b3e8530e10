// Stand-in for the concurrent manager: registers and starts service processes, sends them control messages, and posts requests and commands to the output post-processor.
package standin.manager;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import oracle.apps.fnd.common.AppsContext;
import standin.db.Database;
import standin.plsql.FndCpGsmIpc;

/**
 * java -Ddbcfile=DBC standin.manager.Manager COMMAND ...
 * <pre>
 * start QUEUE [PARAMETERS]     register a process of the service queue (-Dcpid=N picks its id) and start it
 * stop|suspend|resume CPID     send the control message and wait for the status it leads to
 * verify CPID [PARAMETERS]     (set new service parameters and) send Verify
 * custom CPID MESSAGE          send any other message (e.g. CustomHello)
 * status CPID                  the process's state and service status
 * post CPID REQUEST            post a completed request to the post-processors of CPID's node; wait for the
 *                              reply and the results of the request's actions
 * ping CPID | query CPID REQUEST...   ask one post-processor; wait for its replies
 * command CPID CLASS [PARAMS]  send any other post-processor command (OPPSetDebugCommand 1, ...)
 * run REQUEST                  name the request's log and out files, run its Java program through request.Run
 *                              (output appended to the log), wait for it and print the request's phase and status
 * </pre>
 * A service runs in the folder of the .dbc file, with log file log/QUEUE_CPID.txt there, the environment of
 * this command plus APPLTMP (default: the folder tmp there), this command's standin.* system properties
 * (e.g. standin.spool.dir), and -DEBS_HOSTNAME set to its node. A main
 * class that is the service's SERVICE_CLASS runs itself; any other service class is a thread run by the
 * service controller oracle.apps.fnd.cp.gsf.GSMServiceController. Waits end after -Dwait seconds (120).
 */
public final class Manager {
    private static final String CONTROLLER = "oracle.apps.fnd.cp.gsf.GSMServiceController";
    private static final String RUN = "oracle.apps.fnd.cp.request.Run";

    private final AppsContext ctx;
    private Connection conn;
    private final File dbc;
    private final long waitMs = Long.getLong("wait", 120) * 1000;
    private final String handle = "FNDCPMGR" + ProcessHandle.current().pid();

    private Manager(AppsContext ctx, File dbc) throws SQLException {
        this.ctx = ctx;
        this.dbc = dbc;
        connect();
    }

    public static void main(String[] args) throws Exception {
        String dbcfile = System.getProperty("dbcfile");
        if (dbcfile == null || args.length < 2) {
            System.err.println("Usage: java -Ddbcfile=DBC standin.manager.Manager start QUEUE [PARAMETERS] | stop|suspend|"
                    + "resume|status CPID | verify CPID [PARAMETERS] | custom CPID MESSAGE | post CPID REQUEST | ping CPID"
                    + " | query CPID REQUEST... | command CPID CLASS [PARAMETERS] | run REQUEST");
            System.exit(2);
        }
        Manager m = new Manager(new AppsContext(dbcfile), new File(dbcfile).getAbsoluteFile());
        String arg2 = args.length > 2 ? args[2] : null;
        boolean ok = switch (args[0]) {
            case "start" -> m.start(args[1], arg2);
            case "stop" -> m.control(args[1], "Stop", "Stopped");
            case "suspend" -> m.control(args[1], "Suspend", "Suspended");
            case "resume" -> m.control(args[1], "Resume", "Running");
            case "verify" -> m.verify(args[1], arg2);
            case "custom" -> m.control(args[1], arg2, null);
            case "status" -> m.status(args[1]);
            case "post" -> m.post(args[1], arg2);
            case "run" -> m.run(args[1]);
            case "ping" -> m.ask(args[1], "oracle.apps.fnd.cp.opp.OPPPingCommand", new String[] {null}, true);
            case "query" -> m.ask(args[1], "oracle.apps.fnd.cp.opp.OPPQueryRequestCommand",
                    Arrays.copyOfRange(args, 2, args.length), true);
            case "command" -> m.ask(args[1], arg2, new String[] {args.length > 3 ? args[3] : null}, false);
            default -> throw new IllegalArgumentException("Unknown command " + args[0]);
        };
        m.ctx.releaseJDBCConnection();
        System.exit(ok ? 0 : 1);
    }

    private void connect() throws SQLException {
        conn = ctx.getJDBCConnection();
        if (conn == null) throw new SQLException("Cannot connect with " + dbc + ": " + ctx.getErrorStack().getAllMessages());
    }

    private boolean start(String queueName, String parameters) throws Exception {
        Map<String, Object> q = row("select q.application_id, q.concurrent_queue_id, q.manager_type,"
                + " nvl(q.target_node, q.node_name) node_name, s.service_class from fnd_concurrent_queues q"
                + " left join fnd_cp_services s on to_char(s.service_id) = q.manager_type"
                + " where q.concurrent_queue_name = ?", queueName);
        if (q == null) throw new SQLException("No service queue " + queueName);
        Object cpid = Long.getLong("cpid") != null ? Long.getLong("cpid")
                : row("select fnd_concurrent_processes_s.nextval id from dual").get("id");
        Path dir = dbc.toPath().getParent();
        String log = "log/" + queueName + "_" + cpid + ".txt";
        Files.createDirectories(dir.resolve("log"));
        update("insert into fnd_concurrent_processes (concurrent_process_id, queue_application_id, concurrent_queue_id,"
                + " process_status_code, manager_type, node_name, logfile_name, process_start_date, service_parameters,"
                + " instance_number, created_by, last_updated_by) values (?, ?, ?, 'A', ?, ?, ?, sysdate, ?, 1, 0, 0)",
                cpid, q.get("application_id"), q.get("concurrent_queue_id"), q.get("manager_type"),
                q.get("node_name"), log, parameters);
        update("update fnd_concurrent_queues set running_processes = nvl(running_processes, 0) + 1, control_code = null"
                + " where concurrent_queue_name = ?", queueName);
        String main = CONTROLLER;
        String serviceClass = (String) q.get("service_class");
        try {
            if (serviceClass != null && Class.forName(serviceClass, false, Manager.class.getClassLoader()).getMethod("main", String[].class) != null) {
                main = serviceClass;
            }
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            // a service thread class: the controller runs it
        }
        ProcessBuilder pb = jvm(List.of("-Dcpid=" + cpid, "-Dlogfile=" + dir.resolve(log), "-DEBS_HOSTNAME=" + q.get("node_name")),
                dir.resolve(log), main);
        // The database closes with this command's connection (unless another process serves it), so the
        // long-running service, not this short-lived command, opens and serves it to the other processes.
        ctx.releaseJDBCConnection();
        Process p = pb.start();
        System.out.println("Started " + queueName + " process " + cpid + " (" + main + ", pid " + p.pid() + "), log "
                + dir.resolve(log));
        Path lock = Database.dir().resolve(Database.name(ctx.getDbcProperty("APPS_JDBC_URL")) + ".lock.db");
        for (int i = 0; i < 300 && p.isAlive() && !Files.exists(lock); i++) Thread.sleep(100);
        connect(); // opening retries until the service has written its server entry into the lock file
        p.getOutputStream().close();
        update("update fnd_concurrent_processes set os_process_id = ? where concurrent_process_id = ?",
                String.valueOf(p.pid()), cpid);
        return waitFor(cpid.toString(), () -> status(cpid.toString(), false) != null || !p.isAlive())
                && status(cpid.toString());
    }

    /** A new JVM in the folder of the .dbc file running main with the options given, its output appended to log. */
    private ProcessBuilder jvm(List<String> options, Path log, String... main) throws Exception {
        Path dir = dbc.toPath().getParent();
        List<String> cmd = new ArrayList<>(List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", absolute(System.getProperty("java.class.path")), "-Ddbcfile=" + dbc, "-Dstandin.db.dir=" + Database.dir()));
        cmd.addAll(options);
        System.getProperties().stringPropertyNames().stream().filter(n -> n.startsWith("standin.") && !n.equals("standin.db.dir"))
                .forEach(n -> cmd.add("-D" + n + "=" + System.getProperty(n)));
        cmd.addAll(List.of(main));
        ProcessBuilder pb = new ProcessBuilder(cmd).directory(dir.toFile()).redirectErrorStream(true)
                .redirectOutput(ProcessBuilder.Redirect.appendTo(log.toFile()));
        if (System.getenv("APPLTMP") == null) {
            pb.environment().put("APPLTMP", Files.createDirectories(dir.resolve("tmp")).toString());
        }
        return pb;
    }

    /**
     * Names the request's log and out files on its row (l&lt;id&gt;.req and o&lt;id&gt;.out in the database folder, on the
     * Standard Manager's node), runs its program's class through request.Run, and prints the row's phase and status.
     */
    private boolean run(String request) throws Exception {
        Map<String, Object> r = row("select e.execution_file_path, e.execution_file_name, (select nvl(q.target_node, q.node_name)"
                + " from fnd_concurrent_queues q where q.concurrent_queue_name = ?) node_name"
                + " from fnd_concurrent_requests r, fnd_concurrent_programs p, fnd_executables e where r.request_id = ?"
                + " and p.application_id = r.program_application_id and p.concurrent_program_id = r.concurrent_program_id"
                + " and e.application_id = p.executable_application_id and e.executable_id = p.executable_id", "STANDARD", request);
        if (r == null) throw new SQLException("No concurrent request " + request);
        String log = "l" + request + ".req";
        String out = "o" + request + ".out";
        update("update fnd_concurrent_requests set logfile_name = ?, logfile_node_name = ?, outfile_name = ?,"
                + " outfile_node_name = ? where request_id = ?", log, r.get("node_name"), out, r.get("node_name"), request);
        String program = (r.get("execution_file_path") == null ? "" : r.get("execution_file_path") + ".")
                + r.get("execution_file_name");
        Path logPath = Database.dir().resolve(log);
        Process p = jvm(List.of("-Drequest.requestid=" + request, "-Drequest.logfile=" + logPath,
                "-Drequest.outfile=" + Database.dir().resolve(out)), logPath, RUN, program).start();
        try {
            p.getOutputStream().close();
            System.out.println("Started request " + request + " (" + program + ", pid " + p.pid() + "), log " + logPath);
            boolean ok = waitFor("request " + request, () -> !p.isAlive());
            Map<String, Object> done = row("select phase_code, status_code, completion_text from fnd_concurrent_requests"
                    + " where request_id = ?", request);
            System.out.println("Request " + request + ": phase " + done.get("phase_code") + ", status " + done.get("status_code")
                    + (done.get("completion_text") == null ? "" : " - " + done.get("completion_text")));
            return ok;
        } finally {
            p.destroyForcibly(); // still running only when the wait timed out
        }
    }

    /** Sends the message; when a status is expected, waits for it (for Stopped also for the process to end). */
    private boolean control(String cpid, String message, String expected) throws Exception {
        if (message == null) throw new IllegalArgumentException("No message to send");
        update("insert into fnd_cp_ipc_messages (message_id, queue_name, recipient, sender, message) values"
                + " (fnd_cp_ipc_messages_s.nextval, 'GSM', ?, ?, ?)", cpid, handle, message);
        System.out.println("Sent " + message + " to process " + cpid);
        if (expected == null) return true;
        Optional<ProcessHandle> os = osProcess(cpid);
        boolean ok = waitFor(cpid, () -> expected.equals(status(cpid, false))
                && (!expected.equals("Stopped") || os.map(h -> !h.isAlive()).orElse(true)));
        if (ok && expected.equals("Stopped")) {
            update("update fnd_concurrent_processes set process_status_code = 'S' where concurrent_process_id = ?", cpid);
            update("update fnd_concurrent_queues q set running_processes = greatest(nvl(running_processes, 1) - 1, 0),"
                    + " control_code = decode(greatest(nvl(running_processes, 1) - 1, 0), 0, 'E', control_code)"
                    + " where exists (select 1 from fnd_concurrent_processes p where p.concurrent_process_id = ?"
                    + " and p.queue_application_id = q.application_id and p.concurrent_queue_id = q.concurrent_queue_id)",
                    cpid);
        }
        return status(cpid) && ok;
    }

    private boolean verify(String cpid, String parameters) throws Exception {
        if (parameters != null) {
            update("update fnd_concurrent_processes set service_parameters = ? where concurrent_process_id = ?",
                    parameters, cpid);
        }
        return control(cpid, "Verify", null);
    }

    /** The process's service status name, printed with its state and info when print is true. */
    private String status(String cpid, boolean print) throws SQLException {
        Map<String, Object> p = row("select p.process_status_code, p.gsm_internal_status, p.gsm_internal_info,"
                + " p.os_process_id, q.concurrent_queue_name from fnd_concurrent_processes p, fnd_concurrent_queues q"
                + " where p.concurrent_process_id = ? and q.application_id = p.queue_application_id"
                + " and q.concurrent_queue_id = p.concurrent_queue_id", cpid);
        if (p == null) throw new SQLException("No concurrent process " + cpid);
        Number code = (Number) p.get("gsm_internal_status");
        String name = code == null ? null : FndCpGsmIpc.STATUS_NAMES.get(code.intValue());
        if (print) {
            System.out.println("Process " + cpid + " (" + p.get("concurrent_queue_name") + ", pid " + p.get("os_process_id")
                    + ", state " + p.get("process_status_code") + "): " + (name == null ? "not started" : name)
                    + (p.get("gsm_internal_info") == null ? "" : " - " + p.get("gsm_internal_info")));
        }
        return name;
    }

    private boolean status(String cpid) throws SQLException {
        status(cpid, true);
        return true;
    }

    /** Posts the request to the post-processors of the process's node, then prints the reply and the action results. */
    private boolean post(String cpid, String request) throws Exception {
        Object node = row("select node_name from fnd_concurrent_processes where concurrent_process_id = ?", cpid)
                .get("node_name");
        update("update fnd_conc_pp_actions set publisher_return_results = null, completed = 'N'"
                + " where concurrent_request_id = ? and action_type >= 6", request); // results of an earlier post
        update("insert into fnd_cp_ipc_messages (message_id, queue_name, group_name, sender, message_type, message)"
                + " values (fnd_cp_ipc_messages_s.nextval, 'OPP', ?, ?, 1, ?)", node, handle, request);
        System.out.println("Posted request " + request + " to the post-processors of node " + node);
        String reply = reply();
        // After SUCCESS every action has run and the deliveries' results follow; after ERROR the actions after a
        // failed publish never run, so the wait ends once no result has come for 10 seconds.
        long[] last = {0, System.currentTimeMillis()};
        boolean ok = reply != null && waitFor(cpid, () -> {
            long open = ((Number) row("select count(*) n from fnd_conc_pp_actions where concurrent_request_id = ?"
                    + " and action_type >= 6 and publisher_return_results is null", request).get("n")).longValue();
            if (open != last[0]) { last[0] = open; last[1] = System.currentTimeMillis(); }
            return open == 0 || !reply.startsWith("SUCCESS") && System.currentTimeMillis() - last[1] > 10_000;
        });
        try (PreparedStatement ps = conn.prepareStatement("select action_type, sequence, argument1,"
                + " publisher_return_results from fnd_conc_pp_actions where concurrent_request_id = ?"
                + " and action_type >= 6 order by sequence")) {
            ps.setString(1, request);
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    System.out.println("Action " + rs.getInt(1) + " #" + rs.getInt(2) + " (" + rs.getString(3) + "): "
                            + rs.getString(4));
                }
            }
        }
        try (PreparedStatement ps = conn.prepareStatement("select file_name from fnd_conc_req_outputs"
                + " where concurrent_request_id = ? order by output_id")) {
            ps.setString(1, request);
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next()) System.out.println("Output: " + rs.getString(1));
            }
        }
        return ok;
    }

    /** Sends the command to one post-processor once for each parameter; waits for the replies when answered. */
    private boolean ask(String cpid, String command, String[] params, boolean answered) throws Exception {
        for (String param : params) {
            update("insert into fnd_cp_ipc_messages (message_id, queue_name, recipient, sender, message_type, message,"
                    + " parameters) values (fnd_cp_ipc_messages_s.nextval, 'OPP', ?, ?, 0, ?, ?)", cpid, handle, command,
                    param);
            System.out.println("Sent " + command + (param == null ? "" : " " + param) + " to post-processor " + cpid);
        }
        boolean ok = true;
        for (int i = 0; answered && i < params.length; i++) ok &= reply() != null;
        return ok;
    }

    /** Waits for the next reply to this command and prints it; its message, or null when none came. */
    private String reply() throws Exception {
        Map<String, Object>[] r = new Map[1];
        boolean ok = waitFor(handle, () -> (r[0] = row("select message_id, sender, message, parameters from"
                + " fnd_cp_ipc_messages where queue_name = 'OPP' and recipient = ? order by message_id", handle)) != null);
        if (!ok) return null;
        update("delete from fnd_cp_ipc_messages where message_id = ?", r[0].get("message_id"));
        System.out.println("Reply from " + r[0].get("sender") + ": " + r[0].get("message")
                + (r[0].get("parameters") == null ? "" : " " + r[0].get("parameters")));
        return (String) r[0].get("message");
    }

    private interface Check {
        boolean done() throws Exception;
    }

    private boolean waitFor(String what, Check check) throws Exception {
        long end = System.currentTimeMillis() + waitMs;
        while (!check.done()) {
            if (System.currentTimeMillis() > end) {
                System.out.println("Timed out waiting for " + what);
                return false;
            }
            Thread.sleep(250);
        }
        return true;
    }

    /** The class path with each entry absolute, since the service runs in the folder of the .dbc file. */
    private static String absolute(String classPath) {
        StringBuilder sb = new StringBuilder();
        for (String e : classPath.split(File.pathSeparator)) {
            sb.append(sb.length() == 0 ? "" : File.pathSeparator).append(new File(e).getAbsolutePath());
        }
        return sb.toString();
    }

    private Optional<ProcessHandle> osProcess(String cpid) throws SQLException {
        Object pid = row("select os_process_id from fnd_concurrent_processes where concurrent_process_id = ?", cpid)
                .get("os_process_id");
        return pid == null ? Optional.empty() : ProcessHandle.of(Long.parseLong(pid.toString()));
    }

    private Map<String, Object> row(String sql, Object... params) throws SQLException {
        try (PreparedStatement ps = prepare(sql, params); ResultSet rs = ps.executeQuery()) {
            if (!rs.next()) return null;
            Map<String, Object> r = new java.util.LinkedHashMap<>();
            for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) {
                r.put(rs.getMetaData().getColumnLabel(i).toLowerCase(), rs.getObject(i));
            }
            return r;
        }
    }

    private void update(String sql, Object... params) throws SQLException {
        try (PreparedStatement ps = prepare(sql, params)) {
            ps.executeUpdate();
        }
    }

    private PreparedStatement prepare(String sql, Object... params) throws SQLException {
        PreparedStatement ps = conn.prepareStatement(sql);
        for (int i = 0; i < params.length; i++) ps.setObject(i + 1, params[i]);
        return ps;
    }
}
