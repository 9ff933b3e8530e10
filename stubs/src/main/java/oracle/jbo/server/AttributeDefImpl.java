// Stand-in for the vendor's attribute definition: passed to row accessors; no members are called yet.
package oracle.jbo.server;

public class AttributeDefImpl {
}
