// Stand-in for the workflow resource store: reads resource texts by application, language and key.
package oracle.apps.fnd.wf.common;

import java.sql.Connection;
import java.sql.SQLException;

public class WorkflowResourceStore {
    public static String getResourceTextLang(Connection conn, String application, String language,
            String key) throws SQLException {
        throw new UnsupportedOperationException("stand-in: WorkflowResourceStore.getResourceTextLang");
    }
}
