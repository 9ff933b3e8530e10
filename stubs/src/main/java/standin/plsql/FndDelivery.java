// Stand-in for the database package FND_DELIVERY: the stored delivery credentials of FND_DELIVERY_CREDENTIALS, and the deliveries added to the next request.
package standin.plsql;

import java.sql.SQLException;
import java.util.Map;

public class FndDelivery extends PlsqlPackage {

    public FndDelivery() {
        routine("get_smtp_credentials", this::getSmtpCredentials);
        routine("get_temp_credentials", this::getTempCredentials);
        routine("has_delivery_of_type", this::hasDeliveryOfType);
        routine("post_processing_results", this::postProcessingResults);
        // has_lob_of_type(application short name, program short name, lob type): TRUE when the program has such a file (XDO_LOBS), e.g. BURSTING_FILE
        // has_lob_of_type(request_id, lob type): the same for the request's program, e.g. XML_SAMPLE
        routine("has_lob_of_type", c -> (c.count() == 2 ? c.value("select count(*) from xdo_lobs x, fnd_concurrent_requests r,"
                + " fnd_concurrent_programs p, fnd_application a where r.request_id = ? and p.application_id = r.program_application_id"
                + " and p.concurrent_program_id = r.concurrent_program_id and a.application_id = p.application_id"
                + " and x.application_short_name = a.application_short_name and x.lob_code = p.concurrent_program_name"
                + " and x.lob_type = ?", c.num(1, "request_id"), c.str(2, "lob_type"))
                : c.value("select count(*) from xdo_lobs where application_short_name = ?"
                + " and lob_code = ? and lob_type = ?", c.str(1, "prog_app_name"), c.str(2, "conc_prog_name"),
                c.str(3, "lob_type"))).toString().equals("0") ? Boolean.FALSE : Boolean.TRUE);
        // deliveries of the session's next fnd_request.submit_request (action type 7, burst 8)
        SubmitOptions.register(this, SubmitOptions::pending, "add_email", "add_ipp_printer", "add_fax", "add_ftp",
                "add_webdav", "add_http", "add_custom", "add_burst");
    }

    /** get_smtp_credentials(user_name, OUT login, OUT password): the SMTP login of the FND user (else the one for all users), or NULLs. */
    private Object getSmtpCredentials(Call c) throws SQLException {
        Map<String, Object> r = c.row("select login, password from fnd_delivery_credentials"
                + " where credential_type = 'SMTP' and (user_name = ? or user_name is null)"
                + " order by user_name nulls last", c.str(1, "user_name"));
        c.out(2, "login", r == null ? null : r.get("login"));
        c.out(3, "password", r == null ? null : r.get("password"));
        return null;
    }

    /** has_delivery_of_type(request_id, type): TRUE when the request has a delivery (action 7) of that channel, or for 'B' a burst (action 8). */
    private Object hasDeliveryOfType(Call c) throws SQLException {
        String type = c.str(2, "type");
        return ((Number) c.value("select count(*) from fnd_conc_pp_actions where concurrent_request_id = ? and "
                + ("B".equals(type) ? "action_type = 8" : "action_type = 7 and argument1 = ?"),
                "B".equals(type) ? new Object[] {c.num(1, "request_id")} : new Object[] {c.num(1, "request_id"), type}))
                .intValue() > 0;
    }

    /**
     * post_processing_results(request_id): a line per post-processing action of the request, in order: what it is
     * (print, notify, publish, the delivery channel, burst), whether it completed, and the results it returned.
     */
    private Object postProcessingResults(Call c) throws SQLException {
        StringBuilder text = new StringBuilder();
        try (java.sql.PreparedStatement ps = c.sql().prepareStatement("select action_type, sequence, arguments, argument1,"
                + " argument2, argument3, completed, publisher_return_results from fnd_conc_pp_actions"
                + " where concurrent_request_id = ? order by action_type, sequence")) {
            ps.setObject(1, c.num(1, "request_id"));
            try (java.sql.ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    int type = rs.getInt(1);
                    String what = type == 1 ? "Print to " + rs.getString(3) : type == 2 ? "Notify " + rs.getString(3)
                            : type == 6 ? "Publish " + rs.getString(5) + " (" + rs.getString(6) + ")"
                            : type == 7 ? "Deliver (" + rs.getString(4) + ")" : type == 8 ? "Burst" : "Action " + type;
                    text.append(text.length() == 0 ? "" : "\n").append(what).append(": ")
                            .append("Y".equals(rs.getString(7)) ? "completed" : "not completed")
                            .append(rs.getString(8) == null ? "" : ", " + rs.getString(8));
                }
            }
        }
        return text.length() == 0 ? null : text.toString();
    }

    /** get_temp_credentials(module, login, message): the password stored for the remote login under the module, or NULL. */
    private Object getTempCredentials(Call c) throws SQLException {
        return c.value("select password from fnd_delivery_credentials where credential_type = ? and login = ?",
                c.str(1, "module"), c.str(2, "login"));
    }
}
