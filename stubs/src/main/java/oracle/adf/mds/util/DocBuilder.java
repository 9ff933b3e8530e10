// Stand-in for the metadata document builder: builds a DOM document in one namespace and returns it as XML text.
package oracle.adf.mds.util;

import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class DocBuilder {
    private final String namespace;
    private final Document document;

    public DocBuilder(String namespace) {
        this.namespace = namespace;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            document = factory.newDocumentBuilder().newDocument();
        } catch (ParserConfigurationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Creates an element in the builder's namespace; the first one created becomes the root. */
    public Element createTag(String name) {
        Element element = document.createElementNS(namespace, name);
        if (document.getDocumentElement() == null) {
            document.appendChild(element);
        }
        return element;
    }

    /** Sets an attribute; xmlns declarations and xml: attributes go to their reserved namespaces. */
    public void setAttribute(Element element, String name, String value) {
        if (name.equals(XMLConstants.XMLNS_ATTRIBUTE) || name.startsWith(XMLConstants.XMLNS_ATTRIBUTE + ":")) {
            element.setAttributeNS(XMLConstants.XMLNS_ATTRIBUTE_NS_URI, name, value);
        } else if (name.startsWith(XMLConstants.XML_NS_PREFIX + ":")) {
            element.setAttributeNS(XMLConstants.XML_NS_URI, name, value);
        } else {
            element.setAttribute(name, value);
        }
    }

    public void addChild(Element parent, Element child) {
        parent.appendChild(child);
    }

    public Reader getDocument() {
        try {
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
            StringWriter out = new StringWriter();
            transformer.transform(new DOMSource(document), new StreamResult(out));
            return new StringReader(out.toString());
        } catch (TransformerException e) {
            throw new IllegalStateException(e);
        }
    }
}
