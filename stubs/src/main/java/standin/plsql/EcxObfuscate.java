// Stand-in for the database package ECX_OBFUSCATE: obfuscates a text reversibly (qualifier E) and restores it (qualifier D).
package standin.plsql;

import java.nio.charset.StandardCharsets;
import java.sql.SQLException;
import java.util.HexFormat;

public class EcxObfuscate extends PlsqlPackage {

    private static final byte[] KEY = "ECX_OBFUSCATE".getBytes(StandardCharsets.US_ASCII);

    public EcxObfuscate() {
        routine("ecx_data_encrypt", this::dataEncrypt);
    }

    /**
     * ecx_data_encrypt(l_input_string, l_qual_code default 'E', l_output_string OUT, errmsg OUT, retcode OUT):
     * E gives the text's bytes masked with the key, as hex; D turns such hex back into the text.
     */
    private Object dataEncrypt(Call c) throws SQLException {
        String in = c.str(1, "l_input_string");
        String qual = c.has(2, "l_qual_code") ? c.str(2, "l_qual_code") : "E";
        String out = null;
        String err = null;
        try {
            if (in != null) {
                byte[] b = "D".equals(qual) ? HexFormat.of().parseHex(in) : in.getBytes(StandardCharsets.UTF_8);
                for (int i = 0; i < b.length; i++) b[i] ^= KEY[i % KEY.length];
                out = "D".equals(qual) ? new String(b, StandardCharsets.UTF_8) : HexFormat.of().formatHex(b);
            }
        } catch (IllegalArgumentException e) {
            err = "ECX_OBFUSCATE: the value is not an obfuscated text";
        }
        c.out(3, "l_output_string", out);
        c.out(4, "errmsg", err);
        c.out(5, "retcode", err == null ? 0 : 2);
        return null;
    }
}
