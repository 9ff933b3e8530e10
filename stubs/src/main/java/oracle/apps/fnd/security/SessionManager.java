// Stand-in for the vendor's session manager of an AppsContext: user sessions live in the database.
package oracle.apps.fnd.security;

import java.sql.Connection;

import oracle.apps.fnd.common.AppsContext;

public class SessionManager {

    private final AppsContext context;

    public SessionManager(AppsContext context) {
        this.context = context;
    }

    public void setUser(int userId, int respApplId, int respId, int securityGroupId, Connection connection) {
        throw new UnsupportedOperationException("stand-in: SessionManager.setUser");
    }

    /** The guest user and password, "USER/PASSWORD". */
    public String getGuestUserPwd() {
        throw new UnsupportedOperationException("stand-in: SessionManager.getGuestUserPwd");
    }
}
