// Stand-in for the database package FND_DELIVERY: the stored delivery credentials of FND_DELIVERY_CREDENTIALS, and the deliveries added to the next request.
package standin.plsql;

import java.sql.SQLException;
import java.util.Map;

public class FndDelivery extends PlsqlPackage {

    public FndDelivery() {
        routine("get_smtp_credentials", this::getSmtpCredentials);
        routine("get_temp_credentials", this::getTempCredentials);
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

    /** get_temp_credentials(module, login, message): the password stored for the remote login under the module, or NULL. */
    private Object getTempCredentials(Call c) throws SQLException {
        return c.value("select password from fnd_delivery_credentials where credential_type = ? and login = ?",
                c.str(1, "module"), c.str(2, "login"));
    }
}
