// Stand-in for the vendor's password vault: secrets are kept in table STANDIN_VAULT, by module and key, on the caller's connection (so in its transaction).
package oracle.apps.fnd.oam.sdk.util;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class VaultUtil {

    /** The secret stored under the module and key, or null when there is none. */
    public static String get(Connection connection, String module, String key) throws SQLException {
        try (PreparedStatement ps = connection.prepareStatement(
                "select secret_value from standin_vault where module = :1 and secret_key = :2")) {
            ps.setString(1, module);
            ps.setString(2, key);
            try (ResultSet rs = ps.executeQuery()) {
                return rs.next() ? rs.getString(1) : null;
            }
        }
    }

    /** Stores the secret under the module and key, replacing the one there; a null value removes it. */
    public static void put(Connection connection, String module, String key, String value) throws SQLException {
        try (PreparedStatement ps = connection.prepareStatement(
                "delete from standin_vault where module = :1 and secret_key = :2")) {
            ps.setString(1, module);
            ps.setString(2, key);
            ps.executeUpdate();
        }
        if (value != null) {
            try (PreparedStatement ps = connection.prepareStatement(
                    "insert into standin_vault (module, secret_key, secret_value) values (:1, :2, :3)")) {
                ps.setString(1, module);
                ps.setString(2, key);
                ps.setString(3, value);
                ps.executeUpdate();
            }
        }
    }
}
