// Stand-in for the database package FND_CONC_MAINTAIN: re-points completed requests' log and output files and sets up a manager's session.
package standin.plsql;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FndConcMaintain extends PlsqlPackage {

    public FndConcMaintain() {
        routine("move_request_files", c -> change(c, "directory", true));
        routine("set_request_node", c -> change(c, "node", false));
        routine("set_request_files", this::setRequestFiles);
        routine("apps_initialize_for_mgr", this::appsInitializeForMgr);
    }

    /**
     * move_request_files / set_request_node(which, reqid | min_reqid, max_reqid | min_compldate, max_compldate,
     * directory | node, updated OUT): for the completed requests named, which 1 changes the log file, 2 the
     * output file, 3 both. A move keeps each file name and puts it in the directory; set node changes the
     * node; requests without such a file are left alone. UPDATED is the number of requests changed. A range
     * whose end is below its start is ORA-20001.
     */
    @SuppressWarnings("unchecked")
    private Object change(Call c, String valueName, boolean move) throws SQLException {
        int which = c.num(1, "which") == null ? 0 : c.num(1, "which").intValue();
        if (which < 1 || which > 3) {
            throw Call.error(20001, c.routine().toUpperCase() + ": which must be 1 (log), 2 (output) or 3 (both), not " + which);
        }
        boolean single = c.count() == 4;
        String value = c.str(single ? 3 : 4, valueName);
        Object lo = single ? c.num(2, "reqid") : c.has(2, "min_compldate") || c.arg(2, null) instanceof Timestamp
                ? c.date(2, "min_compldate") : c.num(2, "min_reqid");
        Object hi = single ? lo : lo instanceof Timestamp ? c.date(3, "max_compldate") : c.num(3, "max_reqid");
        String column = lo instanceof Timestamp ? "actual_completion_date" : "request_id";
        if (lo != null && hi != null && ((Comparable<Object>) hi).compareTo(lo) < 0) {
            throw Call.error(20001, c.routine().toUpperCase() + ": the range ends (" + hi + ") before it starts (" + lo + ")");
        }
        List<String> sets = new ArrayList<>();
        List<Object> params = new ArrayList<>();
        List<String> files = which == 1 ? List.of("logfile") : which == 2 ? List.of("outfile") : List.of("logfile", "outfile");
        for (String f : files) {
            if (move) {
                sets.add(f + "_name = case when " + f + "_name is null then null else ? || '/' || "
                        + "substr(" + f + "_name, instr(" + f + "_name, '/', -1) + 1) end");
            } else {
                sets.add(f + "_node_name = ?");
            }
            params.add(value);
        }
        params.add(lo);
        params.add(hi);
        int rows = c.update("update fnd_concurrent_requests set " + String.join(", ", sets)
                + " where phase_code = 'C' and " + column + " between ? and ? and coalesce("
                + String.join("_name, ", files) + "_name) is not null", params.toArray());
        c.out(single ? 4 : 5, "updated", BigDecimal.valueOf(rows));
        return null;
    }

    /** set_request_files(reqid, logfile, outfile, updated OUT): gives a completed request new file names; a null name stays. */
    private Object setRequestFiles(Call c) throws SQLException {
        int rows = c.update("update fnd_concurrent_requests set logfile_name = coalesce(?, logfile_name),"
                + " outfile_name = coalesce(?, outfile_name) where phase_code = 'C' and request_id = ?",
                c.str(2, "logfile"), c.str(3, "outfile"), c.num(1, "reqid"));
        c.out(4, "updated", BigDecimal.valueOf(rows));
        return null;
    }

    /** apps_initialize_for_mgr: the session acts as SYSADMIN in the System Administrator responsibility, as the managers do. */
    private Object appsInitializeForMgr(Call c) throws SQLException {
        Map<String, Object> r = c.row("select u.user_id, r.responsibility_id, r.application_id"
                + " from fnd_user u, fnd_responsibility r where u.user_name = 'SYSADMIN'"
                + " and r.responsibility_key = 'SYSTEM_ADMINISTRATOR'");
        if (r == null) throw Call.error(20001, "FND_CONC_MAINTAIN.APPS_INITIALIZE_FOR_MGR: no SYSADMIN user or responsibility");
        FndGlobal.State s = FndGlobal.state(c);
        s.userId = (BigDecimal) r.get("user_id");
        s.respId = (BigDecimal) r.get("responsibility_id");
        s.respApplId = (BigDecimal) r.get("application_id");
        s.securityGroupId = BigDecimal.ZERO;
        return null;
    }
}
