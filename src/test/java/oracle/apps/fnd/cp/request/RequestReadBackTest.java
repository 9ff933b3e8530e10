/*
 * Submits one request and then reads it back through ReqDetails, RequestParameters,
 * RequestDeliveryOptions, CpUtil and ProgramUtils, all on the same connection. The remaining
 * lookups run against seeded rows: request 1001, application FND and the programs FNDAVAILPROG and
 * FNDJAVATMPL.
 */
package oracle.apps.fnd.cp.request;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.Serializable;
import java.sql.Connection;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import org.junit.jupiter.api.Test;

import oracle.apps.fnd.cp.program.ProgramUtils;
import oracle.apps.fnd.cp.util.CpUtil;
import testsupport.StandinDb;

/** Reading a submitted request back: ReqDetails, RequestParameters, RequestDeliveryOptions, the CpUtil and ProgramUtils lookups. */
class RequestReadBackTest extends StandinDb.Fresh {

    @Test
    void aSubmittedRequestReadsBackWithItsParametersAndDeliveries() throws Exception {
        try (Connection conn = db.sysadmin()) {
            ConcurrentRequest r = new ConcurrentRequest(conn);
            r.addEmail("Programs", "cp@localhost", "sysadmin@localhost", null, null);
            r.addBurst();
            r.addLanguage("GERMAN", "GERMANY", ",.");
            int id = r.submitRequest("FND", "FNDAVAILPROG", "read back", null, false, new Vector<>(List.of("FND")));

            // ReqDetails holds only the id until getDetails fills it from the connection.
            ReqDetails details = new ReqDetails(id);
            details.getDetails(conn);
            assertEquals("FNDAVAILPROG FND SYSADMIN [FND]", details.getGeneralInfo().getProgName() + " "
                    + details.getGeneralInfo().getApplShortName() + " " + details.getUserInfo().getUserName() + " "
                    + details.getParaInfo().getList());
            // An unknown id fails in getDetails, not in the constructor.
            assertThrows(ReqNotFoundException.class, () -> new ReqDetails(99).getDetails(conn));
            // Parameters come back keyed by parameter name, such as APPLNAME, not by position.
            assertEquals("{APPLNAME=FND}", new RequestParameters(conn, id).getParameters().toString());
            assertEquals("APPLNAME=FND", String.valueOf(CpUtil.getRequestParameters(conn, details).nextParameter()));
            List<Serializable[]> deliveries = new RequestDeliveryOptions(conn, id).getDeliveryOptions();
            // Each delivery is a Serializable array. The e-mail's first four elements are its type
            // letter E and the values given to addEmail, while the burst's first element is null.
            assertEquals("[E, Programs, cp@localhost, sysadmin@localhost] [null]", Arrays.toString(Arrays.copyOf(deliveries.get(0), 4))
                    + " " + Arrays.toString(Arrays.copyOf(deliveries.get(1), 1)));

            // The request counts as MLS here, while seeded request 1001 does not.
            assertTrue(CpUtil.requestIsMLS(conn, String.valueOf(id)));
            assertFalse(CpUtil.requestIsMLS(conn, "1001"));
            // FND resolves to id 0 and back; an unknown short name gives -1 rather than an
            // exception.
            assertEquals("0 FND -1", CpUtil.getApplicationIdByShortName(conn, "FND") + " "
                    + CpUtil.getApplicationShortNameById(conn, 0) + " " + CpUtil.getApplicationIdByShortName(conn, "NOPE"));
            // The message text is returned with its &PRINTER token left unsubstituted.
            assertEquals("Printer &PRINTER does not exist.", CpUtil.getMessageTranslation(conn, "fnd", "conc-invalid printer"));
            assertFalse(ProgramUtils.programIsMLS(conn, "FNDAVAILPROG", "FND"));
            // The first element reads Y when the program has a default template, followed by its
            // names, language, format and template codes.
            assertEquals("[Y, Program List, English, PDF, AMERICAN, en, 00, FND, FNDAVAILPROG_LIST, XSL-FO]",
                    Arrays.toString(ProgramUtils.getDefaultTemplateInfo(conn, "FND", "FNDAVAILPROG", "AMERICAN", "AMERICA")));
            // FNDJAVATMPL has no default template, so the flag reads N.
            assertEquals("N", ProgramUtils.getDefaultTemplateInfo(conn, "FND", "FNDJAVATMPL", "AMERICAN", "AMERICA")[0]);
        }
    }
}
