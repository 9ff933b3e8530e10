// Stand-in for the vendor's charset mapper: gives the IANA name of an Oracle character set.
package oracle.apps.fnd.i18n.common.util;

import java.nio.charset.Charset;

import oracle.apps.fnd.i18n.util.NLSMapper;

public class CharsetMapper {

    private static final int ORACLE = 10;
    private static final int JAVA = 11;
    private static final CharsetMapper INSTANCE = new CharsetMapper();

    private CharsetMapper() {
    }

    public static CharsetMapper getInstance() {
        return INSTANCE;
    }

    /** The IANA name of a character set given in the named form; null when it is not known. */
    public String getIANACharset(int from, String charset) {
        if (from != ORACLE) {
            throw new UnsupportedOperationException("stand-in: CharsetMapper.getIANACharset(" + from + ")");
        }
        String javaName = NLSMapper.getCharset(ORACLE, JAVA, charset);
        return javaName == null ? null : Charset.forName(javaName).name();
    }
}
