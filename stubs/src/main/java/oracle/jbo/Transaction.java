// Stand-in for the vendor's transaction interface: commit and rollback of the unit of work.
package oracle.jbo;

public interface Transaction {

    void commit();

    void rollback();
}
