// Stand-in for the template helper: output type codes (read by reflection) and applying a registered XSL template (xdo_lobs) to XML data through the JDK's XSLT; PDF and RTF output are the result laid out as plain text.
package oracle.apps.xdo.oa.schema.server;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

import javax.xml.transform.stream.StreamSource;

import oracle.apps.fnd.common.AppsContext;
import standin.xdo.Templates;

public class TemplateHelper {
    public static final byte OUTPUT_TYPE_PDF = Templates.PDF;
    public static final byte OUTPUT_TYPE_RTF = Templates.RTF;
    public static final byte OUTPUT_TYPE_HTML = Templates.HTML;
    public static final byte OUTPUT_TYPE_XML = Templates.XML;
    public static final byte OUTPUT_TYPE_EXCEL = Templates.EXCEL;
    public static final byte OUTPUT_TYPE_UIX = Templates.UIX;
    public static final byte OUTPUT_TYPE_AWT = Templates.AWT;
    public static final byte OUTPUT_TYPE_TEXT = Templates.TEXT;
    public static final byte OUTPUT_TYPE_XSLFO = Templates.XSLFO;
    public static final byte OUTPUT_TYPE_ETEXT = Templates.ETEXT;
    public static final byte OUTPUT_TYPE_FO = Templates.FO;

    /**
     * Reads the template APP.CODE for the language and territory from xdo_lobs on the context's
     * connection, applies it to the data with the "xslt.NAME" properties as stylesheet parameters
     * (each value an XPath expression, such as a quoted literal), and writes the result in the output type.
     */
    public static void processTemplate(AppsContext context, String applicationShortName,
            String templateCode, String language, String territory, InputStream data,
            byte outputType, Properties properties, OutputStream out) throws Exception {
        byte[] template = Templates.load(context.getJDBCConnection(), applicationShortName, templateCode,
                language, territory, "TEMPLATE");
        String id = "xdo://" + applicationShortName + "." + templateCode + "." + language + "." + territory + "/";
        Templates.transform(template, id, new StreamSource(data), outputType, properties, out);
    }
}
