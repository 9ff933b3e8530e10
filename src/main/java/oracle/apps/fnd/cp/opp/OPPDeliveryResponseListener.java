/*
 * Receives the result of an asynchronous delivery for one request and turns it into a text summary
 * holding the delivery type, status, status message and any response body. It logs that summary,
 * then passes it to the request post-processor together with a JDBC connection that is obtained
 * just for that call.
 */
package oracle.apps.fnd.cp.opp;

import java.sql.Connection;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.cp.util.CPContextFactory;
import oracle.apps.fnd.cp.util.CPDatabaseContext;
import oracle.apps.fnd.cp.util.CPLog;
import oracle.apps.xdo.delivery.DeliveryResponse;
import oracle.apps.xdo.delivery.DeliveryResponseListener;

/**
 * Asynchronous callback listener to handle receiving delivery statuses from
 * Async request.
 */
public class OPPDeliveryResponseListener implements DeliveryResponseListener {
	
	public static final String RCS_ID = "$Header: OPPDeliveryResponseListener.java 120.1 2011/12/23 18:07:34 asmith ship $";

	/**
	 * Indicates whether the RCS ID has been recorded. This is set when the
	 * class is initialized.
	 */
	public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID,
			"oracle.apps.fnd.cp.opp");


    private OPPRequest _req;
    private String _deltype;
    private RequestPostProcessor _rpp;

    public OPPDeliveryResponseListener(OPPRequest req, RequestPostProcessor rpp, String Deltype) {
        _req = req;
        _rpp = rpp;
        _deltype = Deltype;
    }

    /**
     * The delivery type given to the constructor only labels the text. For example, request 42
     * with type E-mail gives a first line naming request 42 (E-mail), followed by the status and
     * status-message lines.
     */
    public void responseReceived(DeliveryResponse dres) {
        String message = "Delivery completed for request " + Long.toString(_req.req_id)
                               + " (" + _deltype + ")" + "\nDelivery status: " + dres.getStatus() + "\nDelivery message: " + dres.getStatusMessage();
        // The body is optional. When present it is decoded with the platform default charset and
        // appended as a further line.
        byte[] body = dres.getBody();
        if (body != null)
            message += "\nDelivery results: " + new String(body);

        // log message
        CPLog.log(message);

        // send message
        CPDatabaseContext ctx = CPContextFactory.makeContext();
        // The connection comes from a new context made for this response, and it is given back
        // through that same context once setResponse returns.
        Connection conn = ctx.getJDBCConnection();
        _rpp.setResponse(_req, conn, message);
        ctx.releaseJDBCConnection();
    }
}
