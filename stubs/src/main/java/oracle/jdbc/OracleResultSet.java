// Stand-in for the vendor driver's result set: java.sql.ResultSet plus the Oracle-only getters the project calls.
package oracle.jdbc;

import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sql.BLOB;
import oracle.sql.DATE;

public interface OracleResultSet extends ResultSet {

    DATE getDATE(String columnLabel) throws SQLException;

    BLOB getBLOB(int columnIndex) throws SQLException;
}
