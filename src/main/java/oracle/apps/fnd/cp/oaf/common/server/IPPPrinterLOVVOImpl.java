/*
 * Wraps the IPP printer list-of-values view object, restricting its rows with a fixed where clause
 * and looking up a delivery name by primary key.
 */
package oracle.apps.fnd.cp.oaf.common.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.Key;
import oracle.jbo.Row;

/**
 * IPP 打印机 LOV 视图对象实现
 */

public class IPPPrinterLOVVOImpl extends OAViewObjectImpl {
    public static final String RCS_ID = "$Header: IPPPrinterLOVVOImpl.java 120.0.12020000.1 2013/07/19 20:33:58 devuser noship $";

    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.oaf.common.server");

    /**这是默认构造函数
     */
    public IPPPrinterLOVVOImpl() {
    }

    public void initQuery() {
        // Replaces any previous where clause with this fixed filter, then re-runs the query so the
        // row set reflects it immediately.
        String queryStr = " support_fax = 'Y'  ";
        this.setWhereClause(queryStr);
        this.executeQuery();
    }

    public String getDeliveryName(String deliveryId) {
        // The query is re-executed only when the view object reports that it is prepared for
        // execution.
        if (this.isPreparedForExecution()) {
            this.executeQuery();
        }
        String result = null;
        try {
            oracle.jbo.domain.Number delID = new oracle.jbo.domain.Number(deliveryId);
            // Looks up at most one row by a single-part Number key. A non-numeric id makes the
            // Number constructor throw, which the catch turns into null.
            Row[] plr = this.findByKey(new Key(new oracle.jbo.domain.Number[] { delID }), 1);

            if (plr == null) {
                return null;
            }

            // An empty result array makes plr[0] throw, which the catch below also turns into a
            // null return.
            result = (String) plr[0].getAttribute("DeliveryName");
        } catch (Exception e) {
            result = null;
        }
        return result;
    }
}
