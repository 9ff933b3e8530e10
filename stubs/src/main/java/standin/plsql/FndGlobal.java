// Stand-in for the database package FND_GLOBAL: the session's user, responsibility, login and request ids, and its NLS context.
package standin.plsql;

import java.math.BigDecimal;
import java.sql.SQLException;

import standin.db.Session;

public class FndGlobal extends PlsqlPackage {

    /** The ids of this session; -1 until initialized. */
    public static final class State {
        BigDecimal userId = BigDecimal.ONE.negate();
        BigDecimal respId = BigDecimal.ONE.negate();
        BigDecimal respApplId = BigDecimal.ONE.negate();
        BigDecimal securityGroupId = BigDecimal.ZERO;
        BigDecimal loginId = BigDecimal.ONE.negate();
        BigDecimal concRequestId = BigDecimal.ONE.negate();
    }

    public FndGlobal() {
        routine("initialize", this::initialize);
        routine("apps_initialize", this::appsInitialize);
        routine("set_nls_context", this::setNlsContext);
        // Only these five id functions are given in this stub; the real package has many more,
        // such as user_name and org_id.
        routine("user_id", c -> state(c).userId);
        routine("resp_id", c -> state(c).respId);
        routine("resp_appl_id", c -> state(c).respApplId);
        routine("login_id", c -> state(c).loginId);
        routine("conc_request_id", c -> state(c).concRequestId);
    }

    static State state(Call c) {
        return c.session().state(State.class);
    }

    /** initialize(session_id IN OUT, user_id, resp_id, resp_appl_id, security_group_id, site_id, login_id,
     *  conc_login_id, prog_appl_id, conc_program_id, conc_request_id, conc_priority_request, form_id,
     *  form_appl_id, conc_process_id, conc_queue_id, queue_appl_id, server_id). */
    private Object initialize(Call c) throws SQLException {
        // Only the user, responsibility, responsibility application, security group, login and
        // request ids are kept here; the other arguments (site_id, prog_appl_id, conc_program_id,
        // the form, process, queue and server ids) are ignored, unlike the real package, which
        // also records them for functions such as prog_appl_id and conc_program_id.
        State s = state(c);
        s.userId = orElse(c.num(2, "user_id"), s.userId);
        s.respId = orElse(c.num(3, "resp_id"), s.respId);
        s.respApplId = orElse(c.num(4, "resp_appl_id"), s.respApplId);
        s.securityGroupId = orElse(c.num(5, "security_group_id"), s.securityGroupId);
        s.loginId = orElse(c.num(7, "login_id"), s.loginId);
        s.concRequestId = orElse(c.num(11, "conc_request_id"), s.concRequestId);
        c.out(1, "session_id", c.value("select userenv('SESSIONID') from dual"));
        return null;
    }

    /** apps_initialize(user_id, resp_id, resp_appl_id, security_group_id default 0). */
    private Object appsInitialize(Call c) throws SQLException {
        State s = state(c);
        s.userId = c.num(1, "user_id");
        s.respId = c.num(2, "resp_id");
        s.respApplId = c.num(3, "resp_appl_id");
        s.securityGroupId = orElse(c.num(4, "security_group_id"), BigDecimal.ZERO);
        return null;
    }

    /** set_nls_context(p_nls_language, p_nls_date_format, p_nls_date_language, p_nls_numeric_characters,
     *  p_nls_sort, p_nls_territory): a language or territory not installed is ORA-12705. */
    private Object setNlsContext(Call c) throws SQLException {
        Session.Nls nls = c.session().state(Session.Nls.class);
        String language = c.str(1, "p_nls_language");
        String territory = c.str(6, "p_nls_territory");
        if (language != null) {
            if (c.value("select language_code from fnd_languages where nls_language = ?", language.toUpperCase()) == null) {
                throw Call.error(12705, "Cannot access NLS data files or invalid environment specified: " + language);
            }
            nls.language = language.toUpperCase();
        }
        if (territory != null) {
            if (c.value("select territory_code from fnd_territories where nls_territory = ?", territory.toUpperCase()) == null) {
                throw Call.error(12705, "Cannot access NLS data files or invalid environment specified: " + territory);
            }
            nls.territory = territory.toUpperCase();
        }
        return null;
    }

    private static BigDecimal orElse(BigDecimal value, BigDecimal otherwise) {
        return value == null ? otherwise : value;
    }
}
