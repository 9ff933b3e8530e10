// Stand-in for the vendor driver's callable statement: java.sql.CallableStatement plus the Oracle-only members the project calls.
package oracle.jdbc;

import java.sql.CallableStatement;
import java.sql.SQLException;

public interface OracleCallableStatement extends OraclePreparedStatement, CallableStatement {

    /** Registers an OUT parameter with a scale and a maximum length (for VARCHAR, the buffer size). */
    void registerOutParameter(int parameterIndex, int sqlType, int scale, int maxLength) throws SQLException;
}
