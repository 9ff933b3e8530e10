// Stand-in for the database package FND_SVC_COMP_PARAM_VALS_PKG: the update and delete row handlers of table FND_SVC_COMP_PARAM_VALS.
package standin.plsql;

public class FndSvcCompParamValsPkg extends PlsqlPackage {

    public FndSvcCompParamValsPkg() {
        RowHandler rows = new RowHandler("fnd_svc_comp_param_vals", "component_parameter_id", "component_id",
                "parameter_id", "parameter_value", "customization_level");
        routine("update_row", rows::update);
        routine("delete_row", rows::delete);
    }
}
