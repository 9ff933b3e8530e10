/*
 * Tests service components and their containers against the seeded database. One test runs the
 * servlet container in a child JVM and sends it events. Another starts the FNDCPGSC process
 * through manager commands. A third calls the servlet's init and destroy in this JVM. Two more use
 * SvcComponentEO and its parameter-value and request entities directly. Status changes happen in
 * other threads or processes, so most checks poll fnd_svc_components through await instead of
 * reading the status once. The last test finds component 1001 Stopped and then sets it to RUNNING
 * directly in the table.
 */
package oracle.apps.fnd.cp.gsc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;

import org.junit.jupiter.api.Test;

import oracle.apps.fnd.cp.gsc.server.GenericSvcComponentEOException;
import oracle.apps.fnd.cp.gsc.server.SvcComponentEO;
import oracle.apps.fnd.cp.gsc.server.SvcComponentParamValEO;
import oracle.apps.fnd.cp.gsc.server.SvcComponentRequestEO;
import testsupport.StandinDb;

/** The containers of db/seed-gsc.sql's AUTOMATIC components 1001 (servletContainer1) and 1002 (GSM queue FNDCPGSC). */
class SvcComponentContainersTest extends StandinDb.Fresh {

    /** Waits (up to a minute) for the query's value. */
    private void await(String sql, String expected) throws Exception {
        // The loop condition itself reads the value, so v always holds the last reading when the
        // assert runs.
        String v = null;
        // Polls every 250 ms, up to 240 times: 240 × 250 ms = 60 s.
        for (int i = 0; i < 240 && !expected.equals(v = db.value(sql)); i++) Thread.sleep(250);
        assertEquals(expected, v, sql);
    }

    private void awaitStatus(int component, String status) throws Exception {
        // The component id is concatenated into the SQL; callers pass only ints.
        await("select component_status from fnd_svc_components where component_id = " + component, status);
    }

    @Test
    void servletContainerStartsTheAutomaticComponentAndFollowsItsEvents() throws Exception {
        // Output goes to container.out in the database folder, so the child's pipe never fills.
        Process p = db.jvm(List.of(SvcComponentContainer.class.getName()))
                .redirectOutput(db.dir.resolve("container.out").toFile()).start();
        try (Connection c = db.apps()) {
            // The container must bring component 1001 to RUNNING on its own before any event is
            // sent.
            awaitStatus(1001, "RUNNING");
            SvcComponentEO.handleEvent(c, 1001, SvcComponentEO.EVENT_NAME_SUSPEND);
            awaitStatus(1001, "SUSPENDED");
            SvcComponentEO.handleEvent(c, 1001, SvcComponentEO.EVENT_NAME_RESUME);
            awaitStatus(1001, "RUNNING");
            // A refresh with PROCESSOR_IN_THREAD_COUNT=2 must start a second inbound thread, which
            // shows up as a session whose action ends in InboundThread2.
            SvcComponentEO.handleEvent(c, 1001, SvcComponentEO.EVENT_NAME_REFRESH, "PROCESSOR_IN_THREAD_COUNT=2");
            await("select count(*) from gv$session where action = 'servletContainer1:1001:InboundThread2'", "1");
            SvcComponentEO.handleEvent(c, 1001, SvcComponentEO.EVENT_NAME_STOP);
            // A stop sent as an event ends in DEACTIVATED_USER, whereas destroy in the servlet
            // test ends in STOPPED.
            awaitStatus(1001, "DEACTIVATED_USER");
        } finally {
            // destroy ends the child JVM even when an assertion fails.
            p.destroy();
        }
    }

    @Test
    void gsmContainerIgnoresSuspendAndStopsOnStop() throws Exception {
        // Starts FNDCPGSC as process 4242; its log file is added to the failure message.
        String out = db.start("FNDCPGSC", 4242);
        assertTrue(out.contains("(FNDCPGSC, pid") && out.contains("state A): Running"), out + db.file("log/FNDCPGSC_4242.txt"));
        awaitStatus(1002, "RUNNING");
        // Suspend is sent as a custom command with no status wait afterwards, and the stop below
        // must still succeed.
        db.manager("custom", "4242", "Suspend");
        out = db.manager("stop", "4242");
        assertTrue(out.contains("): Stopped"), out + db.file("log/FNDCPGSC_4242.txt"));
        // After the stop, process 4242 must have gsm_internal_status 0.
        assertEquals("0", db.value("select gsm_internal_status from fnd_concurrent_processes"
                + " where concurrent_process_id = 4242"));
        awaitStatus(1002, "STOPPED");
    }

    @Test
    void servletInitStartsTheContainerAndDestroyStopsIt() throws Exception {
        // The servlet gets the dbc path from this property. It is cleared in finally so that later
        // tests in this JVM do not see it.
        System.setProperty("dbcfile", db.dbc.toString());
        try {
            ServletSvcComponentContainer servlet = new ServletSvcComponentContainer();
            // A minimal ServletConfig: only CONTAINER_NAME has a value, and no ServletContext is
            // supplied.
            servlet.init(new ServletConfig() {
                public String getServletName() {
                    return "svc";
                }

                public ServletContext getServletContext() {
                    return null;
                }

                public String getInitParameter(String name) {
                    return name.equals("CONTAINER_NAME") ? "servletContainer1" : null;
                }

                public Enumeration<String> getInitParameterNames() {
                    return Collections.enumeration(List.of("CONTAINER_NAME"));
                }
            });
            awaitStatus(1001, "RUNNING");
            // Counts the sessions marked ACTIVE for this container's module: one while the
            // container runs, none after destroy.
            String active = "select count(*) from gv$session where action = 'ACTIVE'"
                    + " and module like 'SVC-SERV-servletContainer1-%'";
            assertEquals("1", db.value(active));
            // The status is read once, without await, so destroy must have brought the component
            // to STOPPED by the time it returns.
            servlet.destroy();
            assertEquals("STOPPED", db.value("select component_status from fnd_svc_components where component_id = 1001"));
            assertEquals("0", db.value(active));
        } finally {
            System.clearProperty("dbcfile");
        }
    }

    @Test
    void componentEntityKeepsAComponentItsEncryptedValuesAndItsRequests() throws Exception {
        try (Connection c = db.apps()) {
            // Adds an encrypted parameter for BASE components before the insert, so that the new
            // component gets a value row for it.
            c.createStatement().executeUpdate("insert into fnd_svc_comp_params_b (parameter_id, parameter_name,"
                    + " component_type, encrypted_flag, required_flag, allow_reload_flag, object_version_number)"
                    + " values (1100, 'ACCOUNT_PASSWORD', 'BASE', 'Y', 'N', 'N', 1)");
            SvcComponentEO eo = new SvcComponentEO();
            eo.setComponentName("Test Component");
            eo.setComponentType("BASE");
            eo.setStartupMode("MANUAL");
            eo.setContainerType("SERV");
            eo.setStandaloneContainerName("servletContainer1");
            eo.setCustomizationLevel("U");
            eo.setCreatedBy(0);
            eo.setLastUpdatedBy(0);
            // insert assigns the component id that getComponentId returns below.
            eo.insert(c);
            String id = String.valueOf(eo.getComponentId());
            // A new component starts NOT_CONFIGURED with 10 parameter value rows, including the
            // ACCOUNT_PASSWORD row changed below.
            assertEquals("NOT_CONFIGURED 10", db.value("select component_status || ' ' || (select count(*)"
                    + " from fnd_svc_comp_param_vals where component_id = " + id + ") from fnd_svc_components"
                    + " where component_id = " + id));

            SvcComponentEO read = new SvcComponentEO();
            read.setComponentId(eo.getComponentId());
            // retrieveAll loads the row together with its parameter values, which getParamValsVO
            // returns below.
            read.retrieveAll(c);
            read.setComponentStatus("STOPPED");
            read.setLastUpdatedBy(0);
            // One update raises object_version_number to 2.
            read.update(c);
            assertEquals("STOPPED 2", db.value("select component_status || ' ' || object_version_number"
                    + " from fnd_svc_components where component_id = " + id));
            for (Object o : read.getParamValsVO().getEOs()) {
                SvcComponentParamValEO v = (SvcComponentParamValEO) o;
                v.setLastUpdatedBy(0);
                // Both calls pass true. The checks below show that ACCOUNT_PASSWORD is stored
                // encrypted, while PROCESSOR_IN_THREAD_COUNT reads back as 3.
                if (v.getParameterName().equals("ACCOUNT_PASSWORD")) v.setParameterValue(c, "s3cret", true);
                if (v.getParameterName().equals("PROCESSOR_IN_THREAD_COUNT")) v.setParameterValue(c, "3", true);
            }
            read.updateParamVals(c);
            String value = "select parameter_value from fnd_svc_comp_param_vals_v where component_id = " + id
                    + " and parameter_name = ";
            String stored = db.value(value + "'ACCOUNT_PASSWORD'");
            // The stored password differs from the plain text, yet decrypt returns the plain text.
            assertNotEquals("s3cret", stored);
            assertEquals("s3cret", SvcComponentParamValEO.decrypt(c, stored));
            assertEquals("3", db.value(value + "'PROCESSOR_IN_THREAD_COUNT'"));

            SvcComponentRequestEO request = new SvcComponentRequestEO();
            request.setComponentId(eo.getComponentId());
            request.setEventName(SvcComponentEO.EVENT_NAME_START);
            request.setEventDate(new Date());
            request.setEventFrequency(60);
            request.setCreatedBy(0);
            request.setLastUpdatedBy(0);
            request.insert(c);
            // Inserting a request creates a job: its what calls EXECUTE_REQUEST with the new
            // request id, and its interval adds 60/(24*60) of a day. That is 1/24 of a day, one
            // hour, matching the 60-minute frequency.
            assertEquals("FND_SVC_COMPONENT.EXECUTE_REQUEST  (  p_component_request_id => "
                    + request.getComponentRequestId() + "  ); SYSDATE + (60/(24*60))", db.value("select what || ' '"
                    + " || interval from fnd_svc_comp_requests_v where component_id = " + id));
            // retrieveRequests loads the request just inserted as the first entry of
            // getRequestsVO.
            read.retrieveRequests(c);
            ((SvcComponentRequestEO) read.getRequestsVO().getEOs().get(0)).delete(c);
            // Deleting the request removes both its row and its job, leaving user_jobs with no
            // rows.
            assertEquals("0 0", db.value("select count(*) || ' ' || (select count(*) from user_jobs)"
                    + " from fnd_svc_comp_requests"));

            // Deleting the component also removes its parameter value rows.
            read.delete(c);
            assertEquals("0 0", db.value("select count(*) || ' ' || (select count(*) from fnd_svc_comp_param_vals"
                    + " where component_id = " + id + ") from fnd_svc_components where component_id = " + id));
        }
    }

    @Test
    void operationsTheComponentStatusDoesNotAllowGetValidateOperationsError() throws Exception {
        try (Connection c = db.apps()) {
            // Component 1001 is Stopped here, so SUSPEND fails with a message naming that status.
            GenericSvcComponentEOException e = assertThrows(GenericSvcComponentEOException.class,
                    () -> SvcComponentEO.handleEvent(c, 1001, SvcComponentEO.EVENT_NAME_SUSPEND));
            assertEquals("The operation SUSPEND is not allowed for component Basic Servlet Component while its status"
                    + " is Stopped.", e.getMessage());
            // START is allowed from Stopped, but it fails because servletContainer1 is not running
            // in this test.
            e = assertThrows(GenericSvcComponentEOException.class,
                    () -> SvcComponentEO.handleEvent(c, 1001, SvcComponentEO.EVENT_NAME_START));
            assertEquals("The container servletContainer1 (Servlet Container) of component Basic Servlet Component"
                    + " is not running.", e.getMessage());

            // Sets RUNNING directly in the table, with no container running, to test the rules for
            // a running component.
            c.createStatement().executeUpdate("update fnd_svc_components set component_status = 'RUNNING'"
                    + " where component_id = 1001");
            SvcComponentEO running = new SvcComponentEO();
            running.setComponentId(1001);
            running.retrieve(c);
            running.setLastUpdatedBy(0);
            // A running component can be neither updated nor deleted, and the count below shows
            // the row still exists.
            e = assertThrows(GenericSvcComponentEOException.class, () -> running.update(c));
            assertTrue(e.getMessage().startsWith("The operation UPDATE is not allowed"), e.getMessage());
            e = assertThrows(GenericSvcComponentEOException.class, () -> running.delete(c));
            assertTrue(e.getMessage().startsWith("The operation DELETE is not allowed"), e.getMessage());
            assertEquals("1", db.value("select count(*) from fnd_svc_components where component_id = 1001"));
        }
    }
}
