// Stand-in for the database package FND_SET_COPY: the arguments of a program of an earlier request set or multilingual request.
package standin.plsql;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FndSetCopy extends PlsqlPackage {

    public FndSetCopy() {
        // set_program_args(parent request id, request set program id, OUT argument1 .. argument100):
        // TRUE with the arguments of that program's run (FND_RUN_REQUESTS), FALSE when it has none; after
        // fnd_conc_request_pkg.fndcpqcr_init(column order TRUE) each value is in the place of its column (ATTRIBUTEn: n)
        routine("set_program_args", c -> {
            Map<String, Object> run = c.row("select * from fnd_run_requests where parent_request_id = ?"
                    + " and request_set_program_id = ?", c.num(1, "request_id"), c.num(2, "request_set_program_id"));
            Object[] values = new Object[101];
            List<Integer> places = new ArrayList<>();
            if (run != null && Boolean.TRUE.equals(c.session().state(FndConcRequestPkg.State.class).columnOrder)) {
                try (var ps = c.sql().prepareStatement("select u.application_column_name from fnd_concurrent_programs p,"
                        + " fnd_descr_flex_column_usages u where p.application_id = ? and p.concurrent_program_id = ?"
                        + " and u.application_id = p.application_id and u.enabled_flag = 'Y'"
                        + " and u.descriptive_flexfield_name = '$SRS$.' || p.concurrent_program_name order by u.column_seq_num")) {
                    ps.setObject(1, run.get("application_id"));
                    ps.setObject(2, run.get("concurrent_program_id"));
                    try (var rs = ps.executeQuery()) {
                        while (rs.next()) places.add(Integer.valueOf(rs.getString(1).toUpperCase().replace("ATTRIBUTE", "")));
                    }
                }
            }
            for (int i = 1; run != null && i <= 100; i++) {
                values[i <= places.size() ? places.get(i - 1) : places.isEmpty() ? i : 0] = run.get("argument" + i);
            }
            for (int i = 1; run != null && i <= 100; i++) {
                c.out(i + 2, "argument" + i, values[i]);
            }
            return run != null;
        });
    }
}
