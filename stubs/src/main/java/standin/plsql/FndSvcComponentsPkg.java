// Stand-in for the database package FND_SVC_COMPONENTS_PKG: the row handlers of table FND_SVC_COMPONENTS.
package standin.plsql;

public class FndSvcComponentsPkg extends PlsqlPackage {

    public FndSvcComponentsPkg() {
        // x_application_id has no column: a component's application is that of its component type
        new RowHandler("fnd_svc_components", "component_id", "component_name", "component_status", "component_type",
                "startup_mode", "container_type", "customization_level", null, "concurrent_queue_id",
                "standalone_container_name", "inbound_agent_name", "outbound_agent_name", "correlation_id",
                "max_idle_time", "component_status_info").register(this);
    }
}
