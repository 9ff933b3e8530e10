// Stand-in for a delivery request: keeps the channel, its "NAME:Type" properties and the document, and submits them.
package oracle.apps.xdo.delivery;

import java.util.LinkedHashMap;
import java.util.Map;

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

    public void submit(DeliveryResponseListener listener) {
        throw new UnsupportedOperationException("stand-in: DeliveryRequest.submit");
    }

    @Override
    public String toString() {
        return "DeliveryRequest[" + deliveryType + ", " + document + ", " + properties.keySet() + "]";
    }
}
