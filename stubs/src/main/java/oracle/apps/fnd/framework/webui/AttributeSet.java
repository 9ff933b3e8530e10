// Stand-in for the vendor's attribute set: names a shared set of item attributes; reading them needs the page definitions.
package oracle.apps.fnd.framework.webui;

public class AttributeSet {

    private final String path;

    public AttributeSet(OAPageContext pageContext, String path) {
        this.path = path;
    }

    public Object getAttributeValue(OAPageContext pageContext, String attributeName) {
        throw new UnsupportedOperationException("stand-in: AttributeSet.getAttributeValue");
    }
}
