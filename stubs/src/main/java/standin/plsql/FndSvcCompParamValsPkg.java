// Stand-in for the database package FND_SVC_COMP_PARAM_VALS_PKG: the row handlers of table FND_SVC_COMP_PARAM_VALS.
package standin.plsql;

public class FndSvcCompParamValsPkg extends PlsqlPackage {

    public FndSvcCompParamValsPkg() {
        new RowHandler("fnd_svc_comp_param_vals", "component_parameter_id", "component_id", "parameter_id",
                "parameter_value", "customization_level").register(this);
    }
}
