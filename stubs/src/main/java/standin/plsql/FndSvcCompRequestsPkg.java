// Stand-in for the database package FND_SVC_COMP_REQUESTS_PKG: the row handlers of table FND_SVC_COMP_REQUESTS.
package standin.plsql;

public class FndSvcCompRequestsPkg extends PlsqlPackage {

    public FndSvcCompRequestsPkg() {
        new RowHandler("fnd_svc_comp_requests", "component_request_id", "component_id", "event_name", "event_date",
                "requested_by_user", "job_id", "event_params", "event_frequency").register(this);
    }
}
