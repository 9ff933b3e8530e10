// Stand-in for the database package FND_SVC_COMP_REQUESTS_PKG: the insert and update row handlers of table FND_SVC_COMP_REQUESTS.
package standin.plsql;

public class FndSvcCompRequestsPkg extends PlsqlPackage {

    public FndSvcCompRequestsPkg() {
        RowHandler rows = new RowHandler("fnd_svc_comp_requests", "component_request_id", "component_id", "event_name",
                "event_date", "requested_by_user", "job_id", "event_params", "event_frequency");
        routine("insert_row", rows::insert);
        routine("update_row", rows::update);
    }
}
