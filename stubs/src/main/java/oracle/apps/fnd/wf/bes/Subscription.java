// Stand-in for an in-process event subscription: ties an event name to the listener that receives it.
package oracle.apps.fnd.wf.bes;

public class Subscription {
    private final String eventName;
    private final BusinessEventListener listener;

    public Subscription(String eventName, BusinessEventListener listener) {
        this.eventName = eventName;
        this.listener = listener;
    }

    String getEventName() {
        return eventName;
    }

    BusinessEventListener getListener() {
        return listener;
    }

    @Override
    public String toString() {
        return "Subscription[" + eventName + "]";
    }
}
