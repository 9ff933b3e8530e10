// Stand-in for the delivery manager: creates delivery requests for a named channel.
package oracle.apps.xdo.delivery;

public class DeliveryManager {
    public DeliveryManager() {
    }

    public DeliveryRequest createRequest(String deliveryType) {
        if (deliveryType == null || deliveryType.isEmpty()) {
            throw new IllegalArgumentException("No delivery type given");
        }
        return new DeliveryRequest(deliveryType);
    }
}
