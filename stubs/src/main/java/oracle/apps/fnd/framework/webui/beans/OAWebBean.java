// Stand-in for the vendor's web bean type: a node of a page's bean tree with an id, a rendered flag and indexed children.
package oracle.apps.fnd.framework.webui.beans;

public interface OAWebBean {

    String getID();

    void setID(String id);

    boolean isRendered();

    void setRendered(boolean rendered);

    void addIndexedChild(OAWebBean child);

    OAWebBean findChildRecursive(String id);

    OAWebBean findIndexedChildRecursive(String id);
}
