// Stand-in for the vendor's context-file updater: sets context variables in the XML context file that the CONTEXT_FILE setting names.
package oracle.apps.fnd.oam.servlet.ui.handlers.adconfig.util;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.sql.Connection;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class CtxtFileUpdateUtil {

    /**
     * Sets each variable names[i] (the element whose oa_var attribute it is; a new element under the root when
     * there is none) to values[i] in the context file of system property standin.context.file, else environment
     * variable CONTEXT_FILE (a missing file starts as an empty oa_context), with the note as a comment above the
     * element (addAbove) or below it. The new file is written in tempDir and then replaces the old one.
     */
    public static void updateAllOAVARValue(Connection connection, File tempDir, String appsUser, String appsPassword,
            long lastUpdateId, String dbUser, String note, String[] names, String[] values, boolean addAbove)
            throws Exception {
        String name = System.getProperty("standin.context.file");
        if (name == null || name.isBlank()) name = System.getenv("CONTEXT_FILE");
        if (name == null || name.isBlank()) {
            throw new IllegalStateException("stand-in: set CONTEXT_FILE (or -Dstandin.context.file) to the context file");
        }
        Path file = Paths.get(name);
        DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
        Document doc = Files.exists(file) ? builder.parse(file.toFile()) : builder.newDocument();
        if (doc.getDocumentElement() == null) doc.appendChild(doc.createElement("oa_context"));
        for (int i = 0; i < names.length; i++) {
            Element e = null;
            NodeList all = doc.getElementsByTagName("*");
            for (int k = 0; k < all.getLength() && e == null; k++) {
                if (names[i].equals(((Element) all.item(k)).getAttribute("oa_var"))) e = (Element) all.item(k);
            }
            if (e == null) {
                e = doc.createElement(names[i].replaceFirst("^s_", "").toUpperCase());
                e.setAttribute("oa_var", names[i]);
                doc.getDocumentElement().appendChild(e);
            }
            e.setTextContent(values[i]);
            if (note != null) e.getParentNode().insertBefore(doc.createComment(" " + note + " "), addAbove ? e : e.getNextSibling());
        }
        Path tmp = Files.createTempFile(tempDir.toPath(), "context", ".xml");
        TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc), new StreamResult(tmp.toFile()));
        Files.move(tmp, file, StandardCopyOption.REPLACE_EXISTING);
    }
}
