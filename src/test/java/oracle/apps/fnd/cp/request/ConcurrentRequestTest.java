/*
 * Each test opens a connection on a fresh database and builds one ConcurrentRequest or
 * MLSConcurrentRequest on it. It calls the option and delivery methods, then submitRequest, and
 * reads the written rows back through db.value as single space- or semicolon-joined strings.
 * Rejected lookups are checked by their exact exception message through fails. The last test
 * checks that the MLS subclass writes the same kinds of action rows and throws the same specific
 * exception type.
 */
package oracle.apps.fnd.cp.request;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.sql.Connection;
import java.util.List;
import java.util.Vector;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

import oracle.apps.fnd.common.AppsContext;
import oracle.apps.fnd.framework.OANLSServices;
import testsupport.StandinDb;

/** ConcurrentRequest's options and deliveries, kept by the database session until submitRequest writes them; MLSConcurrentRequest handing on. */
class ConcurrentRequestTest extends StandinDb.Fresh {

    /**
     * Wraps any query whose single column is aliased x and returns its rows as one string, sorted
     * by x and joined with "; ". The result is therefore independent of insertion order.
     */
    private String rows(String sql) throws Exception {
        return db.value("select listagg(x, '; ') within group (order by x) from (" + sql + ")");
    }

    @Test
    void submitWritesEveryOptionAndDeliveryWithTheRequest() throws Exception {
        try (Connection conn = db.sysadmin()) {
            ConcurrentRequest r = new ConcurrentRequest(conn);
            // The three booleans come back as the status flags of the type-2 action row, so true,
            // false, true reads "SYSADMIN YNY" in the second assertion.
            r.addNotification("SYSADMIN", true, false, true);
            // Printer, style, copies, save-output and print-group land on the request row as
            // "STANDIN_PRINTER PORTRAIT 2 Y N". The printer and copies also become printer action
            // 1.1.
            r.setPrintOptions("STANDIN_PRINTER", "PORTRAIT", 2, true, "N");
            // A second printer action, numbered 1.2 with one copy, follows the one created by
            // setPrintOptions.
            r.addPrinter("noprint", 1, null);
            r.addLayout("FND", "FNDAVAILPROG_LIST", "en", "00", "PDF");
            // An interval of 2 HOURS from START is stored as resubmit_interval 2, unit HOURS, and
            // a type P release class whose class_info is "2:H:S".
            r.setRepeatOptions(null, 2, "HOURS", "START", null);
            // "YES" and "NO" are stored as implicit_code Y and update_protected N, and the
            // language as nls_language AMERICAN.
            r.setRequestOptions("YES", "NO", "AMERICAN", "AMERICA");
            r.setOrgID("204");
            r.setIncrementDatesOption("Y");
            r.setRecalcParametersOption("N");
            r.addEmail("Report", "cp@localhost", "sysadmin@localhost", null, "AMERICAN");
            r.addIPPPrinter(1001, 2, "3", "lp", "secret", null);
            r.addFax(1001, "5551234", "lp", "secret", null);
            r.addFtp("localhost", "ftpuser", "pw", "/out", "21", "Y", null);
            r.addWebDAV("localhost", "/dav", "8080", "u", "p", "BASIC", "NONE", null);
            r.addHttp("localhost", "/up", "8080", "u", "p", "BASIC", "NONE", "POST", null);
            // The custom option is looked up by its name, and its row 7.7 holds the id 1002
            // instead.
            r.addCustom("Archive Copy", null);
            // The burst adds a type-8 action with no arguments, which is why the expected string
            // ends in a bare "8.1".
            r.addBurst();
            // The Vector holds the program's positional arguments; FNDAVAILPROG is given the
            // application short name.
            int id = r.submitRequest("FND", "FNDAVAILPROG", "options", null, false, new Vector<>(List.of("FND")));
            // The release class is joined on owner_req_id, so only a class owned by this request,
            // the one created from setRepeatOptions, matches.
            assertEquals("STANDIN_PRINTER PORTRAIT 2 Y N Y N AMERICAN 204 Y N 2 HOURS P 2:H:S", db.value("select r.printer"
                    + " || ' ' || r.print_style || ' ' || r.number_of_copies || ' ' || r.save_output_flag || ' ' || r.print_group"
                    + " || ' ' || r.implicit_code || ' ' || r.update_protected || ' ' || r.nls_language || ' ' || r.org_id || ' '"
                    + " || r.increment_dates || ' ' || r.recalc_parameters || ' ' || r.resubmit_interval || ' '"
                    + " || r.resubmit_interval_unit_code || ' ' || c.class_type || ' ' || c.class_info from fnd_concurrent_requests r,"
                    + " fnd_conc_release_classes c where c.release_class_id = r.release_class_id and c.owner_req_id = r.request_id"
                    + " and r.request_id = " + id));
            // Rows read as action_type.sequence, with sequences counted per type: the two printers
            // are 1.1 and 1.2, and the seven deliveries 7.1 to 7.7 in call order. decode shows
            // status flags only for type 2. regexp_replace collapses the spaces that null columns
            // leave, and replace and trim drop the space before each separator.
            assertEquals("1.1 STANDIN_PRINTER 2; 1.2 noprint 1; 2.1 SYSADMIN YNY; 6.1 FND FNDAVAILPROG_LIST en 00 PDF;"
                    + " 7.1 E Report cp@localhost sysadmin@localhost AMERICAN; 7.2 P 1001 2 3 lp secret; 7.3 F 1001 5551234 lp secret;"
                    + " 7.4 S localhost ftpuser pw /out 21; 7.5 W localhost /dav 8080 u p BASIC NONE;"
                    + " 7.6 H localhost /up 8080 u p BASIC NONE POST; 7.7 C 1002; 8.1", rows(
                    "select regexp_replace(action_type || '.' || sequence || ' ' || arguments || ' ' || number_of_copies || ' '"
                    + " || decode(action_type, 2, status_s_flag || status_w_flag || status_f_flag) || ' ' || argument1 || ' '"
                    + " || argument2 || ' ' || argument3 || ' ' || argument4 || ' ' || argument5 || ' ' || argument6 || ' '"
                    + " || argument7 || ' ' || argument8 || ' ' || argument9 || ' ' || nls_language, ' +', ' ') x"
                    + " from fnd_conc_pp_actions where concurrent_request_id = " + id).replace(" ;", ";").trim());
        }
    }

    @Test
    void aFaxWithAUserNameAndNoPasswordTakesTheVaultsPassword() throws Exception {
        try (Connection conn = db.sysadmin()) {
            ConcurrentRequest r = new ConcurrentRequest(conn);
            // Given a user name with a null password, the fax row's argument5 is filled from the
            // stored credentials of delivery option 1001.
            r.addFax(1001, "5550002", "faxuser", null, null);
            // With neither user nor password, both columns stay null and nvl prints them as
            // dashes.
            r.addFax(1001, "5550003", null, null, null);
            int id = r.submitRequest("FND", "FNDAVAILPROG", null, null, false, new Vector<>(List.of("FND")));
            assertEquals("1 5550002 faxuser office1001; 2 5550003 - -", rows("select sequence || ' ' || argument3 || ' '"
                    + " || nvl(argument4, '-') || ' ' || nvl(argument5, '-') x from fnd_conc_pp_actions where concurrent_request_id = " + id));
        }
    }

    @Test
    void optionsNamingWhatDoesNotExistFailWithTheirMessage() throws Exception {
        try (Connection conn = db.sysadmin()) {
            ConcurrentRequest r = new ConcurrentRequest(conn);
            // Every lookup below is rejected at the call itself, before any submit.
            fails("Printer NOPE does not exist.", () -> r.addPrinter("NOPE", 1, null));
            fails("Print style NOSTYLE does not exist.", () -> r.setPrintOptions(null, "NOSTYLE", 1, true, "N"));
            fails("Template NOPE of application FND does not exist.", () -> r.addLayout("FND", "NOPE", "en", "00", "PDF"));
            fails("There is no user or role NOBODY to notify.", () -> r.addNotification("NOBODY"));
            fails("Language or territory KLINGON is not installed.", () -> r.addLanguage("KLINGON", "AMERICA", "."));
            fails("Delivery option 999 does not exist.", () -> r.addIPPPrinter(999, 1, null, "u", "p", null));
            fails("Delivery option NOPE does not exist.", () -> r.addCustom("NOPE", null));
            fails("Schedule NOPE of application FND does not exist or is disabled.", () -> r.setReleaseClass("FND", "NOPE", null, null));
            // An interval of 0 is refused, and the message echoes the rejected values before
            // listing the accepted units and anchors.
            fails("Invalid repeat options: 0 HOURS START. Give an interval above 0 in MINUTES, HOURS, DAYS or MONTHS from START or END.",
                    () -> r.setRepeatOptions(null, 0, "HOURS", "START", null));
            fails("Program NOPE of application FND does not exist or is not enabled.",
                    () -> r.submitRequest("FND", "NOPE", null, null, false, new Vector<>()));
            // The submit after all those failures writes no action rows, so none of the rejected
            // options was queued.
            int id = r.submitRequest("FND", "FNDJAVATMPL", null, null, false, new Vector<>());
            assertEquals("0", db.value("select count(*) from fnd_conc_pp_actions where concurrent_request_id = " + id));
        }
    }

    /**
     * Accepts any Exception subtype and compares its message exactly.
     */
    private static void fails(String message, Executable call) {
        assertEquals(message, assertThrows(Exception.class, call).getMessage());
    }

    @Test
    void savedAndSpecificSchedulesLanguagesAndADeferredRequestTakenOver() throws Exception {
        try (Connection conn = db.sysadmin()) {
            ConcurrentRequest r = new ConcurrentRequest(conn);
            // The saved schedule sets request_type B and release_class_id 1001 on the request.
            r.setReleaseClass("FND", "FNDCP_EVERY_DAY", null, null);
            r.addLanguage("AMERICAN", "AMERICA", ".,");
            r.addLanguage("GERMAN", "GERMANY", ",.", "BINARY");
            // The layout is tied to GERMAN, so the single action row read below has nls_language
            // GERMAN. The request's languages, by contrast, are listed as "AMERICAN,GERMAN".
            r.addLayout("FND", "FNDAVAILPROG_LIST", "de", "00", "PDF", "GERMAN");
            int id = r.submitRequest("FND", "FNDAVAILPROG", null, null, false, new Vector<>(List.of("FND")));
            assertEquals("B 1001 GERMAN AMERICAN,GERMAN", db.value("select r.request_type || ' ' || r.release_class_id || ' '"
                    + " || a.nls_language || ' ' || (select listagg(nls_language, ',') within group (order by nls_language)"
                    + " from fnd_run_req_languages where parent_request_id = r.request_id) from fnd_concurrent_requests r,"
                    + " fnd_conc_pp_actions a where a.concurrent_request_id = r.request_id and r.request_id = " + id));
            // The pattern is passed unchanged, and the assertion expects it back verbatim as the
            // class_info of a type S class.
            String days = "0000000000000000000000000000000100000000000011111111111";
            // This works on the request already submitted above: it replaces that request's
            // release class instead of queuing an option for the next submit.
            r.setSpecificSchedule(null, null, days, id, new OANLSServices(new AppsContext(db.dbc.toString()).getProfileStore()));
            assertEquals("S " + days, db.value("select c.class_type || ' ' || c.class_info from fnd_concurrent_requests r,"
                    + " fnd_conc_release_classes c where c.release_class_id = r.release_class_id and r.request_id = " + id));

            // The next submit is held, with hold_flag Y.
            r.setDeferred();
            int deferred = r.submitRequest("FND", "FNDJAVATMPL", "deferred", null, false, new Vector<>());
            assertEquals("Y", db.value("select hold_flag from fnd_concurrent_requests where request_id = " + deferred));
            // Request 1001 exists but is not held, so it cannot be taken over.
            fails("Request 1001 is not a deferred request.", () -> r.setDeferredRequest(1001));
            r.setDeferredRequest(deferred);
            // Taking over a deferred request makes submitRequest return that request's id instead
            // of a new one. It also clears the hold and replaces the description.
            assertEquals(deferred, r.submitRequest("FND", "FNDJAVATMPL", "taken over", null, false, new Vector<>()));
            assertEquals("N taken over", db.value("select hold_flag || ' ' || description from fnd_concurrent_requests"
                    + " where request_id = " + deferred));
        }
    }

    @Test
    void mlsConcurrentRequestHandsEachCallOnToConcurrentRequest() throws Exception {
        try (Connection conn = db.sysadmin()) {
            MLSConcurrentRequest r = new MLSConcurrentRequest(conn);
            r.addNotification("SYSADMIN");
            r.addLayout("FND", "FNDAVAILPROG_LIST", "en", "00", "PDF", "AMERICAN");
            // The six-argument setPrintOptions overload is used here.
            r.setPrintOptions("STANDIN_PRINTER", "LANDSCAPE", 1, false, "N", "Y");
            int id = r.submitRequest("FND", "FNDAVAILPROG", "mls", null, false, new Vector<>(List.of("FND")));
            // nvl shows arguments for the printer and notification rows, and argument2, the
            // template code, for the layout row, which has no arguments value.
            assertEquals("1 STANDIN_PRINTER; 2 SYSADMIN; 6 FNDAVAILPROG_LIST", rows("select action_type || ' '"
                    + " || nvl(arguments, argument2) x from fnd_conc_pp_actions where concurrent_request_id = " + id));
            assertThrows(AddPrinterException.class, () -> r.addPrinter("NOPE", 1, null));
        }
    }
}
