/*
 * Plays the security wizard's scripts and sessions on a fresh database, then reads the resulting
 * role grants from fnd_grants. The grants helper flattens the CP_OPERATOR role's grants under the
 * FND_CP_REQ_OPS menu into one line. viewGrantToSysadmin runs a fixed wizard session for the
 * System Administrator responsibility that ends on the All Requests page, so the tests that use it
 * vary only the grant lines.
 */
package oracle.apps.fnd.cp.secwiz.webui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import testsupport.StandinDb;

/** The security wizard's jobs, each played from its README script (scripts/viewreq) on a fresh database. */
class SecurityWizardPageTest extends StandinDb.Fresh {

    /** The role's grants: "instance set parameter1 parameter2", in order. */
    private String grants() throws Exception {
        // Oracle treats a null joined with || as empty, so a null parameter leaves a trailing
        // space; with no matching grant, listagg yields one null row, which value returns as null.
        return db.value("select listagg(s.instance_set_name || ' ' || g.parameter1 || ' ' || g.parameter2, ', ')"
                + " within group (order by s.instance_set_name) from fnd_grants g join fnd_object_instance_sets s"
                + " on s.instance_set_id = g.instance_set_id where g.grantee_key = 'UMX|CP_OPERATOR' and g.grantee_type = 'GROUP'"
                + " and g.menu_id = (select menu_id from fnd_menus where menu_name = 'FND_CP_REQ_OPS')");
    }

    @Test
    void savesSubmitAndViewGrantsForARole() throws Exception {
        String out = db.script("viewreq", "secwiz-save");
        assertTrue(out.endsWith("    Rtypet=User, Paramt=SYSADMIN, Parameter1=0\n"), out);
        // The request grant has parameter1 0 and a null parameter2, hence the trailing space.
        assertEquals("FND_CONCURRENT_PROGRAMS_IS1 1 1, FND_CONCURRENT_REQUESTS_IS1 0 ", grants());
    }

    @Test
    void appliesGrantsAndReturnsToTheRole() throws Exception {
        String out = db.script("viewreq", "secwiz-apply");
        assertTrue(out.contains("error: Select a value from the list.\n"), out);
        // The runner prints a forward to a page outside this project but does not follow it.
        assertTrue(out.endsWith("forward -> /oracle/apps/fnd/umx/webui/CreateRolePG UmxPageMode=EDIT AccessRoleName=UMX|CP_OPERATOR\n"
                + "  (not a page of this project: not followed)\n"), out);
        // Both parameters of the request grant are null here, which leaves two trailing spaces.
        assertEquals("FND_CONCURRENT_PROGRAMS_IS4 0 40006, FND_CONCURRENT_REQUESTS_IS6  ", grants());
    }

    /** System Administrator's wizard (its seeded submit grant listed) adds a view grant and saves; what All Requests then lists. */
    private String viewGrantToSysadmin(String grant) {
        // Because play joins its lines with newlines, a grant string that holds a newline becomes
        // two script lines.
        return db.play("open /oracle/apps/fnd/cp/secwiz/webui/CPSecurityWizardPG GRANTEE_KEY=FND_RESP|SYSADMIN|SYSTEM_ADMINISTRATOR|STANDARD",
                grant, "post event=AddViewGrant", "post SaveButton", "open /oracle/apps/fnd/cp/viewreq/webui/CPViewRequestPG Fndcpreqquerytype=A");
    }

    private static final String CPUSERS_REQUEST = "RequestId=1006, Program=Java Concurrent Program Regression Test, UserPhase=Pending";

    @Test
    void applicationGrantShowsTheApplicationsRequests() throws Exception {
        String out = viewGrantToSysadmin("post event=changeViewParamType ViewParametersChoice=3\n"
                + "post source=ApplicationViewReqLOV event=lovValidate ApplicationViewReqLOV=\"Application Object Library\"");
        assertTrue(out.contains("SubmitGrantTbl: 1 row\n    Rtype=All Programs in Request Group, Parameter1=1, Parameter2=1\n"), out);
        // Checked together, so the listed request counts only when no step of the session printed
        // an error.
        assertTrue(!out.contains("error:") && out.contains(CPUSERS_REQUEST), out);
    }

    @Test
    void currentResponsibilityGrantShowsItsRequests() throws Exception {
        String out = viewGrantToSysadmin("post event=changeViewParamType ViewParametersChoice=4");
        assertTrue(out.contains(CPUSERS_REQUEST), out);
    }

    @Test
    void cancelKeepsNoGrant() throws Exception {
        // The script's output lists the chosen application grant, yet grants() finds none, so
        // cancelling stores nothing.
        assertTrue(db.script("viewreq", "secwiz-cancel").contains("Rtype=All Programs in Application, Parameter1=0, Parameter2=FND"));
        assertEquals(null, grants());
    }
}
