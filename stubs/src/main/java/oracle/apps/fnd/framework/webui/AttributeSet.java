// Stand-in for the vendor's attribute set: a named set of item attributes, read from the attribute-set definitions (XML resources).
package oracle.apps.fnd.framework.webui;

import java.io.InputStream;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The set "/a/b/Package/Name" is the element {@code <AttributeSet Name="Name" attr="value" .../>}
 * of the resource a/b/Package.xml.
 */
public class AttributeSet {

    private final String path;

    public AttributeSet(OAPageContext pageContext, String path) {
        this.path = path;
    }

    /** The attribute's value in the set, or null when the set does not give it. */
    public Object getAttributeValue(OAPageContext pageContext, String attributeName) {
        int slash = path.lastIndexOf('/');
        String resource = path.substring(path.startsWith("/") ? 1 : 0, slash) + ".xml";
        String name = path.substring(slash + 1);
        try (InputStream in = AttributeSet.class.getClassLoader().getResourceAsStream(resource)) {
            if (in == null) {
                throw new IllegalArgumentException("no attribute sets " + resource);
            }
            NodeList sets = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in)
                    .getElementsByTagName("AttributeSet");
            for (int i = 0; i < sets.getLength(); i++) {
                Element set = (Element) sets.item(i);
                if (name.equals(set.getAttribute("Name"))) {
                    return set.hasAttribute(attributeName) ? set.getAttribute(attributeName) : null;
                }
            }
        } catch (IllegalArgumentException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalArgumentException("cannot read attribute sets " + resource + ": " + e, e);
        }
        throw new IllegalArgumentException("no attribute set " + path);
    }
}
