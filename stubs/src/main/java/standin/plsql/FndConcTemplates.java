// Stand-in for the database package FND_CONC_TEMPLATES: the default report layout of a program for a request language.
package standin.plsql;

import java.sql.SQLException;
import java.util.Map;

public class FndConcTemplates extends PlsqlPackage {

    public FndConcTemplates() {
        routine("get_template_information", this::getTemplateInformation);
    }

    /**
     * get_template_information(prog_app_id, prog_app_name, program, request_language, request_territory,
     * nls_language, nls_territory, OUT template_obtained, template_name, template_language, format,
     * request_language, iso_language, iso_territory, template_app_name, template_code, format_type):
     * the program's default template (else the first active one of its data definition) in the request's
     * language when the template has a file in it, else in the template's default language. Obtained Y or N.
     */
    private Object getTemplateInformation(Call c) throws SQLException {
        String app = c.str(2, "prog_app_name");
        String program = c.str(3, "program_name");
        String language = c.str(4, "request_language") != null ? c.str(4, "request_language") : c.str(6, "nls_language");
        Map<String, Object> t = c.row("select t.application_short_name, t.template_code, t.template_name,"
                + " t.default_language, t.default_territory, t.default_output_type, t.template_type_code"
                + " from xdo_templates_vl t, fnd_concurrent_programs p, fnd_application a"
                + " where a.application_short_name = ? and p.application_id = a.application_id and p.concurrent_program_name = ?"
                + " and t.ds_app_short_name = a.application_short_name and t.data_source_code = p.concurrent_program_name"
                + " and t.start_date <= sysdate and (t.end_date is null or t.end_date > sysdate)"
                + " order by case when t.application_short_name = p.template_appl_short_name"
                + " and t.template_code = p.template_code then 0 else 1 end, t.template_code", app, program);
        Object iso = c.value("select lower(iso_language) from fnd_languages where nls_language = upper(?)", language);
        Object[] out = new Object[10];
        out[0] = t == null ? "N" : "Y";
        out[4] = language;
        if (t != null) {
            Map<String, Object> lob = c.row("select language, territory from xdo_lobs where lob_type = 'TEMPLATE'"
                    + " and application_short_name = ? and lob_code = ? and language = ?",
                    t.get("application_short_name"), t.get("template_code"), iso);
            out[5] = lob != null ? lob.get("language") : t.get("default_language");
            out[6] = lob != null ? lob.get("territory") : t.get("default_territory");
            Object name = c.value("select name from fnd_iso_languages_vl where iso_language_2 = lower(?)", out[5]);
            Object territory = c.value("select territory_short_name from fnd_territories_vl where territory_code = ?", out[6]);
            out[1] = t.get("template_name");
            out[2] = territory == null ? name : name + ": " + territory;
            out[3] = t.get("default_output_type");
            out[7] = t.get("application_short_name");
            out[8] = t.get("template_code");
            out[9] = t.get("template_type_code");
        }
        String[] names = {"template_obtained", "template_name", "template_language", "format", "request_language",
            "iso_language", "iso_territory", "template_app_name", "template_code", "format_type"};
        for (int i = 0; i < 10; i++) {
            c.out(8 + i, names[i], out[i]);
        }
        return null;
    }
}
