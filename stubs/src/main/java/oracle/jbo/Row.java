// Stand-in for the vendor's row interface: attribute access by name or index on one row.
package oracle.jbo;

public interface Row {

    /** Row state of a new row that is not yet part of the transaction (stand-in value). */
    byte STATUS_INITIALIZED = -1;

    Object getAttribute(String name);

    Object getAttribute(int index);

    void setAttribute(String name, Object value);

    void remove();
}
