// Stand-in for the vendor driver's prepared statement: java.sql.PreparedStatement plus the Oracle-only members the project calls.
package oracle.jdbc;

import java.sql.PreparedStatement;
import java.sql.SQLException;

import oracle.sql.DATE;

public interface OraclePreparedStatement extends PreparedStatement {

    void defineColumnType(int column, int type) throws SQLException;

    void defineColumnType(int column, int type, int maxSize) throws SQLException;

    void setDATE(int parameterIndex, DATE value) throws SQLException;
}
