// Stand-in for the connection pool's statistics: counts the logons of the stand-in driver in this JVM and which of its connections are still open.
package standin.db;

import java.lang.ref.WeakReference;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public final class PoolStats {
    private static final List<WeakReference<Connection>> CONNECTIONS = new ArrayList<>();
    private static int requests;
    private static int failed;
    private static int maxOpen;

    private PoolStats() {
    }

    static synchronized Connection opened(Connection c) {
        requests++;
        CONNECTIONS.add(new WeakReference<>(c));
        maxOpen = Math.max(maxOpen, open());
        return c;
    }

    static synchronized void failed() {
        requests++;
        failed++;
    }

    /** Logons asked for, refused or failed, connections opened, still open, and the most open at once. */
    public static synchronized int[] counts() {
        int open = open();
        return new int[] {requests, failed, CONNECTIONS.size(), open, maxOpen};
    }

    private static int open() {
        int n = 0;
        for (WeakReference<Connection> r : CONNECTIONS) {
            try {
                Connection c = r.get();
                if (c != null && !c.isClosed()) n++;
            } catch (SQLException e) {
                // a connection that cannot answer counts as closed
            }
        }
        return n;
    }
}
