// Stand-in for the vendor's attribute-list interface: named values used to initialise a row.
package oracle.jbo;

public interface AttributeList {

    void setAttribute(String name, Object value);

    Object getAttribute(String name);

    String[] getAttributeNames();
}
