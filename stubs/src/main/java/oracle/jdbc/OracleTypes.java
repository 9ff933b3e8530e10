// Stand-in for the vendor driver's type codes: the constants the project names, equal to java.sql.Types.
package oracle.jdbc;

import java.sql.Types;

public class OracleTypes {

    public static final int INTEGER = Types.INTEGER;
    public static final int VARCHAR = Types.VARCHAR;
}
