// Stand-in for the delivery manager: creates delivery requests for a named channel (smtp_email, ftp, sftp, webdav, http, ipp_printer, ipp_fax, external).
package oracle.apps.xdo.delivery;

import java.util.Set;

public class DeliveryManager {
    private static final Set<String> TYPES =
            Set.of("smtp_email", "ftp", "sftp", "webdav", "http", "ipp_printer", "ipp_fax", "external");

    public DeliveryManager() {
    }

    public DeliveryRequest createRequest(String deliveryType) {
        if (deliveryType == null || !TYPES.contains(deliveryType)) {
            throw new IllegalArgumentException("Unknown delivery type: " + deliveryType);
        }
        return new DeliveryRequest(deliveryType);
    }
}
