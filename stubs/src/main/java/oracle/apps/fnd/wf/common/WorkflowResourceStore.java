// Stand-in for the workflow resource store: reads a resource text of table WF_RESOURCES by name and language.
package oracle.apps.fnd.wf.common;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class WorkflowResourceStore {

    /** The text, or null when there is none; a null language is the session's. The resources belong to WF whatever the application. */
    public static String getResourceTextLang(Connection conn, String application, String language,
            String key) throws SQLException {
        try (PreparedStatement ps = conn.prepareStatement("select text from wf_resources where name = :1"
                + " and language = nvl(:2, userenv('LANG'))")) {
            ps.setString(1, key);
            ps.setString(2, language);
            try (ResultSet rs = ps.executeQuery()) {
                return rs.next() ? rs.getString(1) : null;
            }
        }
    }
}
