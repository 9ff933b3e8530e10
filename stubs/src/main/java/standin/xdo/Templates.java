// Stand-in for the report engine's template work: finds registered templates in xdo_lobs and applies XSL templates with the JDK's XSLT (PDF and RTF get the result laid out as plain text).
package standin.xdo;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Properties;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Node;

/**
 * Output types (the TemplateHelper codes): XML, XSL-FO and FO are the stylesheet's result as XML;
 * HTML and EXCEL as HTML (a spreadsheet program opens an HTML table); TEXT and ETEXT as text.
 * PDF and RTF, which the JDK cannot typeset, get the result laid out as plain text lines (block
 * elements such as p, div, tr, fo:block end a line, table cells are tab-separated) written into a
 * plain PDF in Courier, or a plain RTF. UIX and AWT are refused. RTF, PDF and eText templates
 * (as opposed to output) are refused: only XSL templates are applied.
 */
public final class Templates {
    public static final byte PDF = 1, RTF = 2, HTML = 3, XML = 4, EXCEL = 5, UIX = 6, AWT = 7,
            TEXT = 8, XSLFO = 9, ETEXT = 10, FO = 11;

    private static final Set<String> BLOCKS = Set.of("block", "p", "div", "br", "tr", "li", "h1", "h2",
            "h3", "h4", "h5", "h6", "title", "table", "table-row", "list-item", "pre", "hr", "dt", "dd");
    private static final Set<String> CELLS = Set.of("td", "th", "table-cell");

    private Templates() {
    }

    /**
     * The file_data of the registered template APP.CODE: the xdo_lobs row of that application and
     * lob_code whose language and territory match best (language first, then territory, then the
     * "00" territory), preferring the given lob type ('TEMPLATE' or 'TEMPLATE_SOURCE').
     */
    public static byte[] load(Connection conn, String app, String code, String lang, String territory,
            String preferredLobType) throws SQLException, IOException {
        if (conn == null) {
            throw new SQLException("No database connection to read template " + app + "." + code);
        }
        String sql = "select language, territory, lob_type, file_data from xdo_lobs"
                + " where application_short_name = ? and lob_code = ?"
                + " and lob_type in ('TEMPLATE', 'TEMPLATE_SOURCE')";
        byte[] best = null;
        int bestScore = -1;
        try (PreparedStatement ps = conn.prepareStatement(sql)) {
            ps.setString(1, app);
            ps.setString(2, code);
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    int score = 0;
                    if (lang != null && lang.equalsIgnoreCase(rs.getString(1))) {
                        score += 8;
                    }
                    String terr = rs.getString(2);
                    if (territory != null && territory.equalsIgnoreCase(terr)) {
                        score += 4;
                    } else if ("00".equals(terr)) {
                        score += 2;
                    }
                    if (rs.getString(3).equalsIgnoreCase(preferredLobType)) {
                        score += 1;
                    }
                    try (InputStream in = rs.getBinaryStream(4)) {
                        if (in != null && score > bestScore) {
                            best = in.readAllBytes();
                            bestScore = score;
                        }
                    }
                }
            }
        }
        if (best == null) {
            throw new SQLException("No template " + app + "." + code + " (" + lang + "_" + territory
                    + ") in xdo_lobs");
        }
        return best;
    }

    /** Applies the XSL template to the data and writes the result in the given output type. */
    public static void transform(byte[] template, String templateId, Source data, byte outputType,
            Properties properties, OutputStream out) throws Exception {
        String head = new String(template, 0, Math.min(template.length, 16), StandardCharsets.ISO_8859_1).trim();
        if (head.startsWith("{\\rtf") || head.startsWith("%PDF")) {
            throw new IllegalArgumentException("Template " + templateId
                    + " is not an XSL stylesheet; the report-engine stand-in applies XSL templates only");
        }
        Transformer t = TransformerFactory.newInstance()
                .newTransformer(new StreamSource(new ByteArrayInputStream(template), templateId));
        if (properties != null) {
            XPath xpath = XPathFactory.newInstance().newXPath();
            for (String key : properties.stringPropertyNames()) {
                if (key.startsWith("xslt.")) {
                    // the value is an XPath expression, a quoted literal or a concat() of them
                    t.setParameter(key.substring(5), xpath.evaluate(properties.getProperty(key), (Object) null));
                }
            }
        }
        switch (outputType) {
            case XML, XSLFO, FO -> {
                t.setOutputProperty(OutputKeys.METHOD, "xml");
                t.transform(data, new StreamResult(out));
            }
            case HTML, EXCEL -> {
                t.setOutputProperty(OutputKeys.METHOD, "html");
                t.transform(data, new StreamResult(out));
            }
            case TEXT, ETEXT -> {
                t.setOutputProperty(OutputKeys.METHOD, "text");
                t.transform(data, new StreamResult(out));
            }
            case PDF, RTF -> {
                Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
                DocumentFragment frag = doc.createDocumentFragment();
                t.transform(data, new DOMResult(frag));
                StringBuilder text = new StringBuilder();
                layout(frag, text);
                if (outputType == PDF) {
                    PlainPdf.write(text.toString(), out);
                } else {
                    writeRtf(text.toString(), out);
                }
            }
            default -> throw new IllegalArgumentException(
                    "Output type " + outputType + " is not produced by the report-engine stand-in");
        }
        out.flush();
    }

    /** The result's text, a line ended after each block element and a tab after each table cell. */
    private static void layout(Node node, StringBuilder text) {
        if (node.getNodeType() == Node.TEXT_NODE || node.getNodeType() == Node.CDATA_SECTION_NODE) {
            String s = node.getNodeValue().replaceAll("\\s+", " ");
            boolean lineStart = text.length() == 0 || text.charAt(text.length() - 1) == '\n'
                    || text.charAt(text.length() - 1) == '\t' || text.charAt(text.length() - 1) == ' ';
            text.append(lineStart ? s.stripLeading() : s);
            return;
        }
        for (Node c = node.getFirstChild(); c != null; c = c.getNextSibling()) {
            layout(c, text);
        }
        if (node.getNodeType() == Node.ELEMENT_NODE) {
            String name = node.getLocalName() != null ? node.getLocalName() : node.getNodeName();
            name = name.toLowerCase();
            if (CELLS.contains(name)) {
                text.append('\t');
            } else if (BLOCKS.contains(name) && text.length() > 0 && text.charAt(text.length() - 1) != '\n') {
                while (text.length() > 0 && text.charAt(text.length() - 1) == ' ') {
                    text.setLength(text.length() - 1);
                }
                text.append('\n');
            }
        }
    }

    private static void writeRtf(String text, OutputStream out) throws IOException {
        StringBuilder rtf = new StringBuilder("{\\rtf1\\ansi\\deff0{\\fonttbl{\\f0\\fmodern Courier New;}}\\f0\\fs20\n");
        for (char c : text.toCharArray()) {
            if (c == '\\' || c == '{' || c == '}') {
                rtf.append('\\').append(c);
            } else if (c == '\n') {
                rtf.append("\\par\n");
            } else if (c == '\t') {
                rtf.append("\\tab ");
            } else if (c > 127) {
                rtf.append("\\u").append((int) (short) c).append('?');
            } else {
                rtf.append(c);
            }
        }
        rtf.append("}\n");
        out.write(rtf.toString().getBytes(StandardCharsets.US_ASCII));
    }

    /** Reads a stream fully (template data from a URL or file). */
    public static byte[] readAll(InputStream in) throws IOException {
        try (in) {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            in.transferTo(b);
            return b.toByteArray();
        }
    }
}
