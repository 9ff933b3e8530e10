// Stand-in for the database package FND_REQUEST_COPY: the arguments of an earlier request, to submit it again.
package standin.plsql;

import java.util.Map;

public class FndRequestCopy extends PlsqlPackage {

    public FndRequestCopy() {
        // request_args(request id, OUT argument1 .. argument100): 1-25 from the request, 26-100 from FND_CONC_REQUEST_ARGUMENTS
        routine("request_args", c -> {
            Map<String, Object> request = c.row("select * from fnd_concurrent_requests where request_id = ?", c.num(1, "request_id"));
            Map<String, Object> more = c.row("select * from fnd_conc_request_arguments where request_id = ?", c.num(1, "request_id"));
            for (int i = 1; i <= 100; i++) {
                Map<String, Object> from = i <= 25 ? request : more;
                c.out(i + 1, "argument" + i, from == null ? null : from.get("argument" + i));
            }
            return null;
        });
    }
}
