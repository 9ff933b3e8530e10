// Stand-in for the vendor's context-file updater: rewriting the AutoConfig context file is not available here.
package oracle.apps.fnd.oam.servlet.ui.handlers.adconfig.util;

import java.io.File;
import java.sql.Connection;

public class CtxtFileUpdateUtil {

    public static void updateAllOAVARValue(Connection connection, File tempDir, String appsUser, String appsPassword,
            long lastUpdateId, String dbUser, String contextFile, String[] obsoleteVariables,
            String[] obsoleteDbVariables, boolean addAbove) throws Exception {
        throw new UnsupportedOperationException("stand-in: CtxtFileUpdateUtil.updateAllOAVARValue");
    }
}
