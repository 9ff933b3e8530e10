// Stand-in for the database package FND_FLEX_DSC_API: registers a descriptive flexfield with its global context and sets up its context field.
package standin.plsql;

import java.sql.SQLException;

/**
 * set_session_mode takes 'customer_data' or 'seed_data' (the rows' owner: the session user, or 1);
 * register adds the flexfield (FND_DESCRIPTIVE_FLEXS and its translations) with its context
 * "Global Data Elements"; setup_context_field sets the delimiter, context prompt, default and flags.
 * Errors as the API raises them: ORA-20001 with the reason.
 */
public class FndFlexDscApi extends PlsqlPackage {

    /** The session's mode. */
    public static final class State {
        String mode;
    }

    public FndFlexDscApi() {
        routine("set_session_mode", this::setSessionMode);
        routine("register", this::register);
        routine("setup_context_field", this::setupContextField);
    }

    private Object setSessionMode(Call c) throws SQLException {
        String mode = c.str(1, "session_mode");
        if (!"customer_data".equals(mode) && !"seed_data".equals(mode)) {
            throw Call.error(20001, "FND_FLEX_DSC_API: unknown session mode " + mode);
        }
        c.session().state(State.class).mode = mode;
        return null;
    }

    private Object register(Call c) throws SQLException {
        Object owner = owner(c);
        Object appl = application(c, c.str(1, "appl_short_name"));
        Object tableAppl = application(c, c.str(5, "table_appl_short_name"));
        String name = c.str(2, "flexfield_name");
        if (c.value("select 1 from fnd_descriptive_flexs where application_id = ? and descriptive_flexfield_name = ?",
                appl, name) != null) {
            throw Call.error(20001, "FND_FLEX_DSC_API: flexfield " + name + " already exists");
        }
        c.update("insert into fnd_descriptive_flexs (application_id, descriptive_flexfield_name, application_table_name,"
                + " table_application_id, context_required_flag, context_column_name, context_user_override_flag,"
                + " concatenated_segment_delimiter, freeze_flex_definition_flag, protected_flag, created_by,"
                + " last_updated_by, last_update_login) values (?, ?, ?, ?, 'N', ?, 'N', '.', 'N', ?, ?, ?, 0)",
                appl, name, c.str(6, "table_name"), tableAppl, c.str(7, "structure_column"), c.str(8, "protected_flag"),
                owner, owner);
        c.update("insert into fnd_descriptive_flexs_tl (application_id, descriptive_flexfield_name, language, source_lang,"
                + " title, form_context_prompt, description, created_by, last_updated_by, last_update_login)"
                + " select ?, ?, l.language_code, userenv('LANG'), ?, 'Context Value', ?, ?, ?, 0 from fnd_languages l"
                + " where l.installed_flag in ('I', 'B')", appl, name, c.str(3, "title"), c.str(4, "description"),
                owner, owner);
        c.update("insert into fnd_descr_flex_contexts (application_id, descriptive_flexfield_name,"
                + " descriptive_flex_context_code, enabled_flag, global_flag, created_by, last_updated_by, last_update_login)"
                + " values (?, ?, 'Global Data Elements', 'Y', 'Y', ?, ?, 0)", appl, name, owner, owner);
        return null;
    }

    private Object setupContextField(Call c) throws SQLException {
        Object owner = owner(c);
        Object appl = application(c, c.str(1, "appl_short_name"));
        String name = c.str(2, "flexfield_name");
        if (c.update("update fnd_descriptive_flexs set concatenated_segment_delimiter = ?, default_context_value = ?,"
                + " default_context_field_name = ?, context_required_flag = ?, context_user_override_flag = ?,"
                + " freeze_flex_definition_flag = ?, last_updated_by = ?, last_update_date = sysdate"
                + " where application_id = ? and descriptive_flexfield_name = ?", c.str(3, "segment_separator"),
                c.str(5, "default_value"), c.str(6, "reference_field"), c.str(7, "value_required"),
                c.str(8, "override_allowed"), c.str(9, "freeze_flexfield_definition"), owner, appl, name) == 0) {
            throw Call.error(20001, "FND_FLEX_DSC_API: flexfield " + name + " does not exist");
        }
        c.update("update fnd_descriptive_flexs_tl set form_context_prompt = ? where application_id = ?"
                + " and descriptive_flexfield_name = ?", c.str(4, "prompt"), appl, name);
        return null;
    }

    /** The application id of a short name; ORA-20001 when there is none. */
    private static Object application(Call c, String shortName) throws SQLException {
        Object id = c.value("select application_id from fnd_application where application_short_name = ?", shortName);
        if (id == null) {
            throw Call.error(20001, "FND_FLEX_DSC_API: no application " + shortName);
        }
        return id;
    }

    /** The owner of the rows written: 1 in seed mode, else the session user; ORA-20001 before set_session_mode. */
    private static Object owner(Call c) throws SQLException {
        String mode = c.session().state(State.class).mode;
        if (mode == null) {
            throw Call.error(20001, "FND_FLEX_DSC_API: call set_session_mode first");
        }
        return "seed_data".equals(mode) ? 1 : FndGlobal.state(c).userId;
    }
}
