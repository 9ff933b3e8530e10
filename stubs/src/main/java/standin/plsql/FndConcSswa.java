// Stand-in for the database package FND_CONC_SSWA: whether a program has report layouts to choose from and parameters to enter.
package standin.plsql;

public class FndConcSswa extends PlsqlPackage {

    public FndConcSswa() {
        // layout_enabled(application short name, program short name): TRUE when an active template has the program as data definition
        routine("layout_enabled", c -> c.value("select template_code from xdo_templates_b where ds_app_short_name = ?"
                + " and data_source_code = ? and start_date <= sysdate and (end_date is null or end_date > sysdate)",
                c.str(1, "program_application"), c.str(2, "program_short_name")) != null);
        // program_has_args(program short name, application id): 'Y' when the program's flexfield $SRS$.<program> has enabled parameters
        routine("program_has_args", c -> c.value("select count(*) from fnd_descr_flex_column_usages where application_id = ?"
                + " and descriptive_flexfield_name = ? and enabled_flag = 'Y'",
                c.num(2, "application_id"), "$SRS$." + c.str(1, "program_short_name")).toString().equals("0") ? "N" : "Y");
    }
}
