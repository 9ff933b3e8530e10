// Stand-in for the database package DBMS_APPLICATION_INFO: keeps the module and action set by the calling session, which GV$SESSION shows.
package standin.plsql;

import java.sql.SQLException;

public class DbmsApplicationInfo extends PlsqlPackage {

    public DbmsApplicationInfo() {
        // Only set_module is provided; DBMS_APPLICATION_INFO also has set_action, set_client_info
        // and read_module.
        routine("set_module", c -> set(c, c.str(1, "module_name"), c.str(2, "action_name")));
    }

    /** Sets module and action of the calling session. */
    static Object set(Call c, String module, String action) throws SQLException {
        c.update("merge into standin_session_info i using (select session_id sid, session_start"
                + " from information_schema.sessions where session_id = session_id()) s"
                + " on (i.sid = s.sid and i.session_start = s.session_start)"
                + " when matched then update set module = ?, action = ?"
                + " when not matched then insert (sid, session_start, module, action) values (s.sid, s.session_start, ?, ?)",
                module, action, module, action);
        return null;
    }
}
