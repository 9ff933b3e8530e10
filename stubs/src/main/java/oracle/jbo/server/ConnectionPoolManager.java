// Stand-in for the vendor's connection pool manager interface: the type a pool manager is known by.
package oracle.jbo.server;

public interface ConnectionPoolManager {
}
