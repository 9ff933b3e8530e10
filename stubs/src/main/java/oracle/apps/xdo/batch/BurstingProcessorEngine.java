// Stand-in for the bursting engine: splits the XML data by each request's select path of the control file, applies the document's XSL template to each part and delivers or stores it as the control file says.
package oracle.apps.xdo.batch;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import oracle.apps.xdo.batch.bursting.DocumentStatus;
import oracle.apps.xdo.delivery.DeliveryResponse;
import standin.xdo.Channels;
import standin.xdo.Templates;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The control file (elements matched by local name, so any namespace prefix):
 * <pre>
 * &lt;requestset&gt;
 *   &lt;request select="/DATA/EMP"&gt;              one part per node the path selects
 *     &lt;delivery&gt;
 *       &lt;filesystem id="fs" output="/out/emp_${ID}.html"/&gt;
 *       &lt;email server port from user password&gt;&lt;message id to cc subject&gt;text&lt;/message&gt;&lt;/email&gt;
 *       &lt;ftp|sftp|webdav|http id server port user password remote-directory remote-file [method]/&gt;
 *       &lt;print|printer id server printer copies sides orientation/&gt;
 *       &lt;fax server printer&gt;&lt;number id&gt;phone&lt;/number&gt;&lt;/fax&gt;
 *     &lt;/delivery&gt;
 *     &lt;document key="${ID}" output-type="html" delivery="fs,mail"&gt;
 *       &lt;template type="xsl" location="/path/t.xsl | xdo://APP.CODE.lang.TERR/" filter="XPath"/&gt;
 *     &lt;/document&gt;
 *   &lt;/request&gt;
 * &lt;/requestset&gt;
 * </pre>
 * ${NAME} in attributes and text is the config property "user-variable:NAME" if set, else the
 * XPath NAME evaluated on the part's node. Each part is a copy of the node under copies of its
 * ancestors, so the template's paths work as on the whole data. The first template whose filter
 * is empty or true is applied. A document without delivery stays in the temp folder; otherwise
 * its output there is temporary.
 */
public class BurstingProcessorEngine {
    private static final Pattern VARIABLE = Pattern.compile("\\$\\{([^}]+)\\}");
    /** Control-file channel element: delivery type, then attribute=PROPERTY pairs (#text is the element text). */
    private static final Map<String, String> CHANNELS = Map.of(
            "email", "smtp_email server=HOST port=PORT from=SMTP_FROM to=SMTP_TO_RECIPIENTS cc=SMTP_CC_RECIPIENTS"
                    + " subject=SMTP_SUBJECT user=USERNAME password=PASSWORD #text=SMTP_MESSAGE",
            "ftp", "ftp server=HOST port=PORT user=USERNAME password=PASSWORD"
                    + " remote-directory=FTP_REMOTE_DIRECTORY remote-file=FTP_REMOTE_FILENAME",
            "sftp", "sftp server=SFTP_HOST port=SFTP_PORT user=SSH_USERNAME password=SFTP_PASSWORD"
                    + " remote-directory=SFTP_REMOTE_DIRECTORY remote-file=SFTP_REMOTE_FILENAME",
            "webdav", "webdav server=HOST port=PORT user=USERNAME password=PASSWORD authtype=AUTHTYPE"
                    + " enctype=ENCTYPE remote-directory=WEBDAV_REMOTE_DIRECTORY remote-file=WEBDAV_REMOTE_FILENAME",
            "http", "http server=HOST port=PORT user=USERNAME password=PASSWORD authtype=AUTHTYPE enctype=ENCTYPE"
                    + " method=HTTP_METHOD remote-directory=HTTP_REMOTE_DIRECTORY remote-file=HTTP_REMOTE_FILENAME",
            "print", "ipp_printer server=HOST printer=IPP_PRINTER_NAME copies=IPP_COPIES sides=IPP_SIDES"
                    + " orientation=IPP_ORIENTATIONS user=USERNAME password=PASSWORD",
            "fax", "ipp_fax server=HOST printer=IPP_PRINTER_NAME user=USERNAME password=PASSWORD"
                    + " #text=IPP_PHONE_NUMBER",
            "filesystem", "filesystem output=OUTPUT");

    private String tempDirectory;
    private InputStream controlFile;
    private String dataFile;
    private Properties config = new Properties();
    private final List<File> temporaryOutputFiles = new ArrayList<>();
    private final XPath xpath = XPathFactory.newInstance().newXPath();

    public BurstingProcessorEngine() {
    }

    public void setTempDirectory(String directory) {
        tempDirectory = directory;
    }

    public void setXMLAPI(InputStream controlFile) {
        this.controlFile = controlFile;
    }

    public void setData(String fileName) {
        dataFile = fileName;
    }

    public void setConfig(Properties config) {
        this.config = config != null ? config : new Properties();
    }

    /** One DocumentStatus per document per part, in order. */
    public Vector<DocumentStatus> process() throws Exception {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(true);
        Document control;
        try (InputStream in = controlFile) {
            control = dbf.newDocumentBuilder().parse(in);
        }
        Document data = dbf.newDocumentBuilder().parse(new File(dataFile));
        Path temp = Paths.get(tempDirectory != null ? tempDirectory : System.getProperty("java.io.tmpdir"));
        Map<String, byte[]> templates = new HashMap<>();
        Vector<DocumentStatus> results = new Vector<>();
        for (Element request : children(control.getDocumentElement(), "request", true)) {
            NodeList parts = (NodeList) xpath.evaluate(request.getAttribute("select"), data, XPathConstants.NODESET);
            Map<String, Element> deliveries = new LinkedHashMap<>();
            for (Element delivery : children(request, "delivery", false)) {
                for (Element channel : children(delivery, null, false)) {
                    List<Element> subs = children(channel, null, false);
                    for (Element e : subs.isEmpty() ? List.of(channel) : subs) {
                        deliveries.put(e.getAttribute("id"), e);
                    }
                }
            }
            for (int i = 0; i < parts.getLength(); i++) {
                Node node = part(parts.item(i));
                for (Element document : children(request, "document", false)) {
                    results.add(burst(document, node, i + 1, deliveries, templates, temp));
                }
            }
        }
        return results;
    }

    private DocumentStatus burst(Element document, Node node, int index, Map<String, Element> deliveries,
            Map<String, byte[]> templates, Path temp) {
        String key = String.valueOf(index);
        String outputType = document.getAttribute("output-type").isEmpty()
                ? "pdf" : document.getAttribute("output-type").toLowerCase();
        List<String> types = new ArrayList<>();
        StringBuilder log = new StringBuilder();
        String output = null;
        boolean ok = true;
        try {
            if (!document.getAttribute("key").isEmpty()) {
                key = expand(document.getAttribute("key"), node);
            }
            Element template = null;
            for (Element t : children(document, "template", false)) {
                String filter = t.getAttribute("filter");
                if (filter.isEmpty() || (Boolean) xpath.evaluate(filter, node, XPathConstants.BOOLEAN)) {
                    template = t;
                    break;
                }
            }
            if (template == null) {
                throw new IllegalArgumentException("No template applies to this part");
            }
            String ttype = template.getAttribute("type").toLowerCase();
            // Only XSL templates are applied in this stub, and any other declared type fails the
            // document; the BI Publisher bursting engine also formats RTF templates.
            if (!ttype.isEmpty() && !ttype.startsWith("xsl")) {
                throw new IllegalArgumentException("Template type " + ttype
                        + " is not applied by the report-engine stand-in (XSL templates only)");
            }
            String location = expand(template.getAttribute("location"), node);
            byte[] xsl = templates.get(location);
            if (xsl == null) {
                xsl = location.matches("[A-Za-z][A-Za-z0-9+.-]+:.*")
                        ? Templates.readAll(new URL(location).openStream())
                        : Files.readAllBytes(Paths.get(location));
                templates.put(location, xsl);
            }
            String[] kind = kind(outputType);
            Path file = Files.createTempFile(temp, "burst_" + key.replaceAll("[^A-Za-z0-9._-]", "_") + "_",
                    "." + kind[1]);
            output = file.toString();
            try (OutputStream out = Files.newOutputStream(file)) {
                Templates.transform(xsl, location, new DOMSource(node.getOwnerDocument()), Byte.parseByte(kind[0]),
                        null, out);
            }
            String ids = document.getAttribute("delivery").trim();
            if (!ids.isEmpty()) {
                temporaryOutputFiles.add(file.toFile());
            }
            for (String id : ids.isEmpty() ? new String[0] : ids.split("\\s*,\\s*")) {
                Element channel = deliveries.get(id);
                if (channel == null) {
                    throw new IllegalArgumentException("No delivery with id " + id);
                }
                String name = local(channel.getParentNode() != null && !"delivery".equals(local(channel.getParentNode()))
                        ? channel.getParentNode() : channel);
                String[] spec = CHANNELS.getOrDefault(name.equals("printer") ? "print" : name, "").split(" ");
                if (spec[0].isEmpty()) {
                    throw new IllegalArgumentException("Unknown delivery channel " + name);
                }
                types.add(name);
                Map<String, String> props = props(spec, channel, node);
                if (name.equals("filesystem")) {
                    Path target = Paths.get(props.get("OUTPUT"));
                    if (target.getParent() != null) {
                        Files.createDirectories(target.getParent());
                    }
                    Files.copy(file, target, StandardCopyOption.REPLACE_EXISTING);
                    output = target.toString();
                    log.append(id).append(": stored as ").append(target).append("; ");
                    continue;
                }
                props.put("CONTENT_TYPE", kind[2]);
                props.putIfAbsent("SMTP_CONTENT_TYPE", kind[2]);
                props.putIfAbsent("SMTP_CONTENT_FILENAME", "document_" + key + "." + kind[1]);
                DeliveryResponse r = Channels.deliver(spec[0], props, file.toString());
                ok &= Channels.SUCCESS.equals(r.getStatus());
                log.append(id).append(": ").append(r.getStatus()).append(' ').append(r.getStatusMessage()).append("; ");
            }
        } catch (Exception e) {
            ok = false;
            log.append(e.getClass().getSimpleName()).append(": ").append(e.getMessage());
        }
        DocumentStatus status = new DocumentStatus(key, output, log.length() == 0 ? null : log.toString().trim());
        status.outputType = outputType;
        status.deliveryType = String.join(",", types);
        status.status = ok ? "success" : "failed";
        return status;
    }

    private Map<String, String> props(String[] spec, Element channel, Node node) throws Exception {
        Map<String, String> props = new LinkedHashMap<>();
        List<Element> levels = new ArrayList<>();
        if (channel.getParentNode() instanceof Element parent && !"delivery".equals(local(parent))) {
            levels.add(parent);
        }
        levels.add(channel);
        for (Element level : levels) {
            for (int i = 1; i < spec.length; i++) {
                String[] pair = spec[i].split("=");
                String value = pair[0].equals("#text") ? (level == channel ? level.getTextContent().trim() : "")
                        : level.getAttribute(pair[0]);
                if (!value.isEmpty()) {
                    props.put(pair[1], expand(value, node));
                }
            }
        }
        if (spec[0].equals("sftp")) {
            props.put("SFTP_AUTH_TYPE", "2");
        }
        return props;
    }

    /** Output type: TemplateHelper code, file extension, MIME type. */
    private static String[] kind(String outputType) {
        return switch (outputType) {
            case "pdf" -> new String[] {"" + Templates.PDF, "pdf", "application/pdf"};
            case "rtf" -> new String[] {"" + Templates.RTF, "rtf", "application/rtf"};
            case "html", "htm" -> new String[] {"" + Templates.HTML, "html", "text/html"};
            case "xml" -> new String[] {"" + Templates.XML, "xml", "text/xml"};
            case "excel", "xls" -> new String[] {"" + Templates.EXCEL, "xls", "application/vnd.ms-excel"};
            case "text", "txt", "etext" -> new String[] {"" + Templates.TEXT, "txt", "text/plain"};
            case "fo", "xslfo", "xsl-fo" -> new String[] {"" + Templates.FO, "fo", "text/xml"};
            default -> throw new IllegalArgumentException("Unknown output type " + outputType);
        };
    }

    /** A new document holding copies of the node's ancestors (without their other children) and the node. */
    private static Node part(Node node) throws Exception {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(true);
        Document doc = dbf.newDocumentBuilder().newDocument();
        List<Node> chain = new ArrayList<>();
        for (Node a = node.getParentNode(); a != null && a.getNodeType() == Node.ELEMENT_NODE; a = a.getParentNode()) {
            chain.add(0, a);
        }
        Node parent = doc;
        for (Node a : chain) {
            parent = parent.appendChild(doc.importNode(a, false));
        }
        return parent.appendChild(doc.importNode(node, true));
    }

    private String expand(String text, Node node) throws Exception {
        Matcher m = VARIABLE.matcher(text);
        StringBuilder b = new StringBuilder();
        while (m.find()) {
            String name = m.group(1).trim();
            String value = config.getProperty("user-variable:" + name);
            if (value == null) {
                value = xpath.evaluate(name, node);
            }
            m.appendReplacement(b, Matcher.quoteReplacement(value));
        }
        m.appendTail(b);
        return b.toString();
    }

    private static List<Element> children(Element parent, String name, boolean deep) {
        List<Element> list = new ArrayList<>();
        NodeList nodes = deep ? parent.getElementsByTagNameNS("*", name) : parent.getChildNodes();
        if (deep && name.equals(local(parent))) {
            list.add(parent);
        }
        for (int i = 0; i < nodes.getLength(); i++) {
            if (nodes.item(i) instanceof Element e && (name == null || name.equals(local(e)))) {
                list.add(e);
            }
        }
        return list;
    }

    private static String local(Node n) {
        return n.getLocalName() != null ? n.getLocalName() : n.getNodeName();
    }

    public void deletTemporaryOutputFiles() {
        for (File file : temporaryOutputFiles) {
            file.delete();
        }
        temporaryOutputFiles.clear();
    }
}
