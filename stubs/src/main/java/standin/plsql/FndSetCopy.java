// Stand-in for the database package FND_SET_COPY: the arguments of a program of an earlier request set or multilingual request.
package standin.plsql;

import java.util.Map;

public class FndSetCopy extends PlsqlPackage {

    public FndSetCopy() {
        // set_program_args(parent request id, request set program id, OUT argument1 .. argument100):
        // TRUE with the arguments of that program's run (FND_RUN_REQUESTS), FALSE when it has none
        routine("set_program_args", c -> {
            Map<String, Object> run = c.row("select * from fnd_run_requests where parent_request_id = ?"
                    + " and request_set_program_id = ?", c.num(1, "request_id"), c.num(2, "request_set_program_id"));
            for (int i = 1; run != null && i <= 100; i++) {
                c.out(i + 2, "argument" + i, run.get("argument" + i));
            }
            return run != null;
        });
    }
}
