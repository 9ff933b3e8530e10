// Stand-in for the delivery response listener: called back with the response of a submitted request.
package oracle.apps.xdo.delivery;

public interface DeliveryResponseListener {
    void responseReceived(DeliveryResponse response);
}
