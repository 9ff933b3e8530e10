// Stand-in for the vendor's CLOB value: wraps a java.sql.Clob.
package oracle.sql;

import java.sql.Clob;

public class CLOB {

    private final Clob clob;

    public CLOB(Clob clob) {
        this.clob = clob;
    }
}
