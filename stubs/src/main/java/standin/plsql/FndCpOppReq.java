// Stand-in for the database package FND_CP_OPP_REQ: gives a request's post-processing actions to the post-processor that takes it.
package standin.plsql;

import java.sql.SQLException;

public class FndCpOppReq extends PlsqlPackage {

    public FndCpOppReq() {
        routine("update_actions_table", this::updateActionsTable);
    }

    /**
     * update_actions_table(request_id, processor_id, OUT success): sets processor_id on the request's
     * post-processor actions (type 6 and up) unless an active process holds them; success is 'Y' when the
     * request exists and all its such actions now belong to this processor, else 'N'.
     */
    private Object updateActionsTable(Call c) throws SQLException {
        Object request = c.num(1, "request_id");
        Object processor = c.num(2, "processor_id");
        String held = "select count(*) from fnd_conc_pp_actions a where a.concurrent_request_id = ?"
                + " and a.action_type >= 6 and a.processor_id is not null and a.processor_id <> ?"
                + " and exists (select 1 from fnd_concurrent_processes p where p.concurrent_process_id = a.processor_id"
                + " and p.process_status_code in ('A', 'C'))";
        c.update("update fnd_conc_pp_actions a set processor_id = ?, last_update_date = sysdate"
                + " where a.concurrent_request_id = ? and a.action_type >= 6 and (a.processor_id is null"
                + " or a.processor_id = ? or not exists (select 1 from fnd_concurrent_processes p"
                + " where p.concurrent_process_id = a.processor_id and p.process_status_code in ('A', 'C')))",
                processor, request, processor);
        boolean exists = c.value("select request_id from fnd_concurrent_requests where request_id = ?", request) != null;
        c.out(3, "success", exists && ((Number) c.value(held, request, processor)).intValue() == 0 ? "Y" : "N");
        return null;
    }
}
