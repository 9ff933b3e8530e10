// Stand-in for the vendor's session manager: sets the user of the database session (fnd_global.apps_initialize) and gives the guest user of the .dbc file.
package oracle.apps.fnd.security;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;

import oracle.apps.fnd.common.AppsContext;

public class SessionManager {

    public static final String RCS_ID = "$Header: SessionManager.java stand-in $";

    private final AppsContext context;

    public SessionManager(AppsContext context) {
        this.context = context;
    }

    /** Initializes the session for the user, responsibility and security group; a failure goes on the error stack. */
    public void setUser(int userId, int respApplId, int respId, int securityGroupId, Connection connection) {
        try (CallableStatement cs = connection.prepareCall("begin fnd_global.apps_initialize(:1, :2, :3, :4); end;")) {
            cs.setInt(1, userId);
            cs.setInt(2, respId);
            cs.setInt(3, respApplId);
            cs.setInt(4, securityGroupId);
            cs.execute();
        } catch (SQLException e) {
            context.getErrorStack().addStackTrace(e);
        }
    }

    /** The guest user and password, "USER/PASSWORD": GUEST_USER_PWD of the .dbc file, else the profile of that name. */
    public String getGuestUserPwd() {
        String guest = context.getDbcProperty("GUEST_USER_PWD");
        return guest != null ? guest : context.getProfileStore().getProfile("GUEST_USER_PWD");
    }
}
