// Stand-in for the database package FND_SET: restarts a request set that completed in error.
package standin.plsql;


public class FndSet extends PlsqlPackage {

    public FndSet() {
        // restart_request_set(request_id): TRUE when the request is a request set (type M) completed in error (status E)
        // and is now pending again (Pending/Normal, its completion cleared) for the manager to run; else FALSE
        routine("restart_request_set", c -> c.update("update fnd_concurrent_requests set phase_code = 'P', status_code = 'I',"
                + " actual_completion_date = null, completion_text = null, last_update_date = sysdate,"
                + " last_updated_by = fnd_global.user_id where request_id = ? and request_type = 'M'"
                + " and phase_code = 'C' and status_code = 'E'", c.num(1, "request_id")) == 1);
    }
}
