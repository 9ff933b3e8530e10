// Stand-in for the vendor's password vault: secrets are kept in the database.
package oracle.apps.fnd.oam.sdk.util;

import java.sql.Connection;
import java.sql.SQLException;

public class VaultUtil {

    public static String get(Connection connection, String module, String key) throws SQLException {
        throw new UnsupportedOperationException("stand-in: VaultUtil.get");
    }

    public static void put(Connection connection, String module, String key, String value) throws SQLException {
        throw new UnsupportedOperationException("stand-in: VaultUtil.put");
    }
}
