// Stand-in for the database package FND_SVC_COMP_REQUESTS_H_PKG: deletes a row of the request history table.
package standin.plsql;

public class FndSvcCompRequestsHPkg extends PlsqlPackage {

    public FndSvcCompRequestsHPkg() {
        routine("delete_row", c -> {
            if (c.update("delete from fnd_svc_comp_requests_h where request_history_id = ?",
                    c.num(1, "x_request_history_id")) == 0) {
                throw Call.error(1403, "no data found");
            }
            return null;
        });
    }
}
