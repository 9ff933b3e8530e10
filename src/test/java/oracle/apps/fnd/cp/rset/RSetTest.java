/*
 * One test builds the seeded set through RSet: it sets repeat options, chooses the set, submits
 * each program with its own options, then submits the set. It checks the parent request row and
 * the per-program rows in fnd_run_requests and fnd_run_req_pp_actions.
 */
package oracle.apps.fnd.cp.rset;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.sql.Connection;
import java.util.List;
import java.util.Vector;

import org.junit.jupiter.api.Test;

import oracle.apps.fnd.cp.request.RequestSubmissionException;
import testsupport.StandinDb;

/** RSet submitting the seeded request set FNDCP_STANDIN_SET through fnd_submit. */
class RSetTest extends StandinDb.Fresh {

    @Test
    void submitsTheSeededSetWithEachProgramsOptionsAndArguments() throws Exception {
        try (Connection conn = db.sysadmin()) {
            RSet set = new RSet(conn);
            // Repeat options given before setRequestSet still reach the parent request, shown as
            // "1 DAYS" below.
            set.setRepeatOptions(null, 1, "DAYS", "START", null);
            // A successful call returns "T".
            assertEquals("T", set.setRequestSet("FND", "FNDCP_STANDIN_SET"));
            // These print and notification options appear only on program 4601, the next
            // submitProgram call; 4602 has neither.
            set.setPrintOptions("STANDIN_PRINTER", "LANDSCAPE", 1, true, "N");
            set.addNotification("SYSADMIN", "Y", "N", "Y");
            assertEquals("T", set.submitProgram("FND", "FNDJAVATMPL", "STAGE10", new Vector<>()));
            // FNDAVAILPROG reports E and FNDJAVATMPL reports F.
            assertEquals("E F", set.getLayoutStatus("FND", "FNDAVAILPROG") + " " + set.getLayoutStatus("FND", "FNDJAVATMPL"));
            // The layout, language and e-mail go with the FNDAVAILPROG submission, which becomes
            // 4602 with GERMAN, its layout action 6 and e-mail action 7.
            set.addLayout("FND", "FNDAVAILPROG_LIST", "en", "00", "PDF");
            set.addNlsOptions("GERMAN", "GERMANY", ",.", "BINARY");
            set.addEmail("Programs", "cp@localhost", "sysadmin@localhost", null, null);
            set.submitProgram("FND", "FNDAVAILPROG", "STAGE10", new Vector<>(List.of("FND")));
            // FNDJAVATMPL is rejected in STAGE20, yet the set object stays usable for the next
            // call.
            assertThrows(RequestSubmissionException.class, () -> set.submitProgram("FND", "FNDJAVATMPL", "STAGE20", new Vector<>()));
            set.submitProgram("FND", "FNDCPRT_JAVA", "STAGE20", new Vector<>(List.of("BASIC")));
            // Returns the parent request id: a type M request of FNDRSSUB carrying the set's
            // description and repeat options.
            int id = set.submitSet(null, false);
            assertEquals("M FNDRSSUB 0 4601 Stand-in Request Set 1 DAYS", db.value("select r.request_type || ' ' || p.concurrent_program_name"
                    + " || ' ' || r.argument1 || ' ' || r.argument2 || ' ' || r.description || ' ' || r.resubmit_interval || ' '"
                    + " || r.resubmit_interval_unit_code from fnd_concurrent_requests r, fnd_concurrent_programs p"
                    + " where p.concurrent_program_id = r.concurrent_program_id and r.request_id = " + id));
            // There is one row per submitted program, keyed by request_set_program_id, with its
            // post-processing actions listed by action type. regexp_replace collapses the spaces
            // left by null columns.
            assertEquals("4601 STANDIN_PRINTER 1 STANDIN_PRINTER 2 SYSADMIN; 4602 GERMAN FND 6 FNDAVAILPROG_LIST 7 Programs; 4603 BASIC",
                    db.value("select listagg(trim(regexp_replace(q.request_set_program_id || ' ' || q.printer || ' ' || q.nls_language"
                    + " || ' ' || q.argument1 || ' ' || (select listagg(a.action_type || ' ' || nvl(a.arguments, a.argument2), ' ')"
                    + " within group (order by a.action_type) from fnd_run_req_pp_actions a where a.parent_request_id"
                    + " = q.parent_request_id and a.request_set_program_id = q.request_set_program_id), ' +', ' ')), '; ')"
                    + " within group (order by q.request_set_program_id) from fnd_run_requests q where q.parent_request_id = " + id));
            // An unknown set raises SetRequestSetException with the set and application named.
            SetRequestSetException e = assertThrows(SetRequestSetException.class, () -> set.setRequestSet("FND", "NOPE"));
            assertEquals("Request set NOPE of application FND was not found.", e.getMessage());
        }
    }
}
