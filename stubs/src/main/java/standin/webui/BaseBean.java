// Stand-in for the state every web bean keeps: id, rendered flag, attributes by name and indexed children.
package standin.webui;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;

/**
 * Common base of the bean stand-ins. Bean classes keep their properties (text, value, prompt,
 * destination, ...) as attributes by name here, so that the page host can set and read them
 * the same way.
 */
public class BaseBean implements OAWebBean {

    private String id;
    private boolean rendered = true;
    private final Map<String, Object> attributes = new HashMap<>();
    private final List<OAWebBean> children = new ArrayList<>();

    @Override
    public String getID() {
        return id;
    }

    @Override
    public void setID(String id) {
        this.id = id;
    }

    @Override
    public boolean isRendered() {
        return rendered;
    }

    @Override
    public void setRendered(boolean rendered) {
        this.rendered = rendered;
    }

    @Override
    public void addIndexedChild(OAWebBean child) {
        children.add(child);
    }

    /** Searches the indexed children depth-first; a bean has no other kind of child here. */
    @Override
    public OAWebBean findChildRecursive(String childId) {
        return findIndexedChildRecursive(childId);
    }

    @Override
    public OAWebBean findIndexedChildRecursive(String childId) {
        for (OAWebBean child : children) {
            if (childId != null && childId.equals(child.getID())) {
                return child;
            }
            OAWebBean found = child.findIndexedChildRecursive(childId);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The indexed children, in order; the list is live. */
    protected List<OAWebBean> children() {
        return children;
    }

    /** The attribute stored under {@code name}, or null if none was set. */
    protected Object attribute(String name) {
        return attributes.get(name);
    }

    protected void attribute(String name, Object value) {
        attributes.put(name, value);
    }

    /** The attribute as a string, or null if none was set. */
    protected String stringAttribute(String name) {
        Object value = attributes.get(name);
        return value == null ? null : value.toString();
    }

    /** A boolean attribute; one never set counts as false. */
    protected boolean flag(String name) {
        return Boolean.TRUE.equals(attributes.get(name));
    }
}
