/*
 * Drives the delivery options pages (search, create, update, view and delete) against the
 * StandinDb database. Each test either replays a named viewreq script with db.script or runs
 * explicit open, post and dialog steps with db.play. It then checks the page text the runner
 * printed and the rows in the delivery tables. The play-based tests cover state carried between
 * pages of one session: retainAM keeps the application module across opens, and each delete must
 * remove the detail row of the option being deleted rather than one opened earlier.
 */
package oracle.apps.fnd.cp.delivery.webui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import testsupport.StandinDb;

/** The delivery options pages' jobs, each played from its README script (scripts/viewreq) on a fresh database. */
class DeliveryPagesTest extends StandinDb.Fresh {

    @Test
    void searchesDeliveryOptionsByName() throws Exception {
        String out = db.script("viewreq", "delivery-search");
        // Two options match the search, and the Office Fax row shows IPP Printer as its type.
        assertTrue(out.contains("DeliveryOptionsTblRN: 2 rows\n    DeliveryName=Office Fax, DisplayDeliveryType=IPP Printer"), out);
        assertTrue(out.contains("DeliveryName=Office Printer, DisplayDeliveryType=IPP Printer"), out);
    }

    /** The password typed for a new printer (entered while its id is the placeholder -1) is kept in the vault under its new id. */
    @Test
    void createsAnIppPrinterWithItsPasswordInTheVault() throws Exception {
        String out = db.script("viewreq", "delivery-create-printer");
        // The script first enters mismatched passwords and gets this error before the create
        // succeeds.
        assertTrue(out.contains("error: The passwords do not match.\n"), out);
        assertTrue(out.contains("dialog (information): Delivery option Lab Printer has been created."), out);
        String id = db.value("select delivery_id from fnd_cp_delivery_options where delivery_name = 'Lab Printer'");
        assertEquals("P Y lab", db.value("select o.delivery_type || ' ' || o.enabled_flag || ' ' || p.ipp_printer_name"
                + " from fnd_cp_delivery_options o join fnd_cp_ipp_printers p on p.delivery_id = o.delivery_id where o.delivery_id = " + id));
        // Vault entries other than key 1001 must be exactly one, keyed by the new delivery id with
        // value pw1. An entry left under -1 would break the match.
        assertEquals(id + "=pw1", db.value("select listagg(secret_key || '=' || secret_value) within group (order by secret_key)"
                + " from standin_vault where secret_key <> '1001'"));
    }

    @Test
    void createsACustomDeliveryAfterTheDuplicateNameError() throws Exception {
        String out = db.script("viewreq", "delivery-create-custom");
        // The script first tries a name that already exists, then saves under Copy Out.
        assertTrue(out.contains("error: A delivery option with this name already exists. Enter another name.\n"), out);
        assertEquals("C cp $OUTFILE out/", db.value("select o.delivery_type || ' ' || c.command from fnd_cp_delivery_options o"
                + " join fnd_cp_delivery_commands c on c.delivery_id = o.delivery_id where o.delivery_name = 'Copy Out'"));
    }

    @Test
    void updatesADeliveryOption() throws Exception {
        assertTrue(db.script("viewreq", "delivery-update").contains("dialog (information): Delivery option Office Printer has been updated."));
        // The saved description and ipp_copies are joined with a space: "Printer by the door" and
        // 2 copies.
        assertEquals("Printer by the door 2", db.value("select o.description || ' ' || p.ipp_copies from fnd_cp_delivery_options o"
                + " join fnd_cp_ipp_printers p on p.delivery_id = o.delivery_id where o.delivery_id = 1001"));
    }

    /** The seeded fax server is an IPP printer with fax support: its own values are shown and saved, and it can be deleted. */
    @Test
    void updatesAndDeletesTheSeededFaxServer() throws Exception {
        // Lists every IPP printer as id, description and auth type, in id order, so one string
        // shows both rows.
        String printer = "select listagg(p.delivery_id || ' ' || o.description || ' ' || p.ipp_authtype, '|') within group"
                + " (order by p.delivery_id) from fnd_cp_ipp_printers p join fnd_cp_delivery_options o on o.delivery_id = p.delivery_id";
        String out = db.play("open /oracle/apps/fnd/cp/delivery/webui/CPDeliveryRegPG DeliveryId=1072 DeliveryType=P update=Y",
                "post Description=\"Fax by the stairs\" SaveButton");
        assertTrue(out.contains("  IppPrinterName: /printers/fax\n"), out);
        assertTrue(out.contains("  SupportFax: Y\n"), out);
        // 1072 keeps its own auth type, none, while 1001 keeps IPP_AUTHTYPE_NONE. The save wrote
        // the fax server's values and no one else's.
        assertEquals("1001 IPP printer on the local host IPP_AUTHTYPE_NONE|1072 Fax by the stairs none", db.value(printer));
        // After a search, the search page is reopened in delete-only mode with retainAM, and
        // "dialog yes" confirms the delete.
        out = db.play("open /oracle/apps/fnd/cp/delivery/webui/CPDeliverySearchPG", "post SearchDeliveryName=Office% Search",
                "open /oracle/apps/fnd/cp/delivery/webui/CPDeliverySearchPG DeliveryId=1072 DeliveryName=\"Office Fax\" deleteOnly=Y"
                + " retainAM=Y", "dialog yes");
        assertTrue(out.endsWith("confirmation: Delivery option Office Fax has been deleted.\n"), out);
        assertEquals("1001 IPP printer on the local host IPP_AUTHTYPE_NONE", db.value(printer));
    }

    /** A delete after the update page of another delivery (Cancel keeps the application module) removes its own detail row. */
    @Test
    void deleteAfterCancellingAnotherUpdateRemovesItsOwnDetail() throws Exception {
        String search = "/oracle/apps/fnd/cp/delivery/webui/CPDeliverySearchPG";
        // Cancel on 1072's update page keeps the application module. Deleting 1001 afterwards must
        // remove 1001's printer row and leave 1072's.
        db.play("open /oracle/apps/fnd/cp/delivery/webui/CPDeliveryRegPG DeliveryId=1072 DeliveryType=P update=Y", "post CancelButton",
                "post SearchDeliveryName=Office% Search", "open " + search + " DeliveryId=1001 DeliveryName=\"Office Printer\" deleteOnly=Y"
                + " retainAM=Y", "dialog yes");
        assertEquals("1072", db.value("select listagg(delivery_id, ' ') within group (order by delivery_id) from fnd_cp_ipp_printers"));
        // The same sequence for custom deliveries: after cancelling 1071, deleting 1002 must leave
        // only 1071's command row.
        db.play("open /oracle/apps/fnd/cp/delivery/webui/CPDeliveryRegPG DeliveryId=1071 DeliveryType=C update=Y", "post CancelButton",
                "post SearchDeliveryName=Archive% Search", "open " + search + " DeliveryId=1002 DeliveryName=\"Archive Copy\" deleteOnly=Y"
                + " retainAM=Y", "dialog yes");
        assertEquals("1071", db.value("select listagg(delivery_id, ' ') within group (order by delivery_id) from fnd_cp_delivery_commands"));
    }

    @Test
    void viewsADeliveryOptionReadOnly() throws Exception {
        String out = db.script("viewreq", "delivery-view");
        assertTrue(out.contains("  DeliveryName [read-only]: Archive Copy\n"), out);
        assertTrue(out.contains("  Command [read-only]: cp {file} archive/{reqid}.out\n"), out);
    }

    @Test
    void deletesADeliveryOptionAfterConfirming() throws Exception {
        String out = db.script("viewreq", "delivery-delete");
        assertTrue(out.contains("dialog (warning): Delete delivery option Archive Copy?"), out);
        assertTrue(out.endsWith("confirmation: Delivery option Archive Copy has been deleted.\n"), out);
        // db.value returns null when no row matches, so both the option and its command row are
        // gone.
        assertNull(db.value("select delivery_id from fnd_cp_delivery_options where delivery_id = 1002"));
        assertNull(db.value("select delivery_id from fnd_cp_delivery_commands where delivery_id = 1002"));
    }
}
