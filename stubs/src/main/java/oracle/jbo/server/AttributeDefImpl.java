// Stand-in for the vendor's attribute definition: the type the row accessors receive; standin.jbo.Attr holds the definition.
package oracle.jbo.server;

public class AttributeDefImpl {
}
