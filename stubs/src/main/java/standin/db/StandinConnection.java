// Stand-in for the vendor database connection's server side: gives the session state and the H2 connection behind it.
package standin.db;

import java.sql.Connection;

public interface StandinConnection {

    /** The per-connection state (user, package state of the database-side packages). */
    Session getSession();

    /** The H2 connection this connection runs its SQL on. */
    Connection getPhysical();
}
