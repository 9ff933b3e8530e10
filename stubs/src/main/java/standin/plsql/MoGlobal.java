// Stand-in for the database package MO_GLOBAL: the operating units a session may access (MO_GLOB_ORG_ACCESS_TMP) and its policy context.
package standin.plsql;

import java.math.BigDecimal;

public class MoGlobal extends PlsqlPackage {

    /** The session's access mode (S single, M multiple) and current operating unit. */
    public static final class State {
        String accessMode;
        BigDecimal orgId;
    }

    public MoGlobal() {
        // init(application short name): the session may access every current operating unit
        routine("init", c -> {
            // The argument is ignored and every current unit is granted, unlike the real
            // profile-driven INIT.
            c.update("delete from mo_glob_org_access_tmp");
            c.update("insert into mo_glob_org_access_tmp (organization_id, organization_name, organization_type)"
                    + " select organization_id, name, 'OPERATING_UNIT' from hr_operating_units"
                    + " where (date_from is null or date_from <= sysdate) and (date_to is null or date_to > sysdate)");
            c.session().state(State.class).accessMode = "M";
            return null;
        });
        // set_policy_context(access mode, org id): the operating unit the session works in
        routine("set_policy_context", c -> {
            State s = c.session().state(State.class);
            s.accessMode = c.str(1, "p_access_mode");
            s.orgId = c.num(2, "p_org_id");
            return null;
        });
    }
}
