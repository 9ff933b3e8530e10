// Stand-in for a delivery response: the status (SUCCESS or FAILED), the status message (the host's reply or the error) and the body a channel returned.
package oracle.apps.xdo.delivery;

public class DeliveryResponse {
    private final String status;
    private final String statusMessage;
    private final byte[] body;

    public DeliveryResponse(String status, String statusMessage, byte[] body) {
        this.status = status;
        this.statusMessage = statusMessage;
        this.body = body;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public byte[] getBody() {
        return body;
    }
}
