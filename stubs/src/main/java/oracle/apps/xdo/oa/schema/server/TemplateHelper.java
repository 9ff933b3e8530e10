// Stand-in for the template helper: output type codes (read by reflection) and applying a registered template to XML data.
package oracle.apps.xdo.oa.schema.server;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

import oracle.apps.fnd.common.AppsContext;

public class TemplateHelper {
    public static final byte OUTPUT_TYPE_PDF = 1;
    public static final byte OUTPUT_TYPE_RTF = 2;
    public static final byte OUTPUT_TYPE_HTML = 3;
    public static final byte OUTPUT_TYPE_XML = 4;
    public static final byte OUTPUT_TYPE_EXCEL = 5;
    public static final byte OUTPUT_TYPE_UIX = 6;
    public static final byte OUTPUT_TYPE_AWT = 7;
    public static final byte OUTPUT_TYPE_TEXT = 8;
    public static final byte OUTPUT_TYPE_XSLFO = 9;
    public static final byte OUTPUT_TYPE_ETEXT = 10;
    public static final byte OUTPUT_TYPE_FO = 11;

    public static void processTemplate(AppsContext context, String applicationShortName,
            String templateCode, String language, String territory, InputStream data,
            byte outputType, Properties properties, OutputStream out) throws Exception {
        throw new UnsupportedOperationException("stand-in: TemplateHelper.processTemplate");
    }
}
