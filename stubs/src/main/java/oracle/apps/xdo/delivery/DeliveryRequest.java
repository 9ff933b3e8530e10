// Stand-in for a delivery request: keeps the channel, its "NAME:Type" properties and the document, and submits them to the channel on a thread of its own.
package oracle.apps.xdo.delivery;

import java.util.LinkedHashMap;
import java.util.Map;

import standin.xdo.Channels;

public class DeliveryRequest {
    private final String deliveryType;
    private final Map<String, String> properties = new LinkedHashMap<>();
    private String document;

    DeliveryRequest(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public void addProperty(String name, String value) {
        properties.put(name, value);
    }

    public void removeProperty(String name) {
        properties.remove(name);
    }

    public void setDocument(String fileName) {
        document = fileName;
    }

    /**
     * Delivers asynchronously: the listener gets the response (SUCCESS, or FAILED with the host's
     * refusal or the error) once the channel is done.
     */
    public void submit(DeliveryResponseListener listener) {
        Map<String, String> byName = new LinkedHashMap<>();
        properties.forEach((key, value) -> {
            int colon = key.indexOf(':');
            byName.put(colon < 0 ? key : key.substring(0, colon), value);
        });
        String doc = document;
        Thread worker = new Thread(() -> {
            DeliveryResponse response = Channels.deliver(deliveryType, byName, doc);
            if (listener != null) {
                listener.responseReceived(response);
            }
        }, "delivery-" + deliveryType);
        worker.start();
    }

    @Override
    public String toString() {
        return "DeliveryRequest[" + deliveryType + ", " + document + ", " + properties.keySet() + "]";
    }
}
