// Stand-in for the vendor's database transaction interface: statements on the transaction's connection.
package oracle.jbo.server;

import java.sql.CallableStatement;
import java.sql.PreparedStatement;

import oracle.jbo.Key;
import oracle.jbo.Transaction;

public interface DBTransaction extends Transaction {

    void postChanges();

    PreparedStatement createPreparedStatement(String sql, int noRowsPrefetch);

    CallableStatement createCallableStatement(String sql, int noRowsPrefetch);

    EntityImpl findByPrimaryKey(String entityDefName, Key key);
}
