// Stand-in for the subscription manager: keeps the process's in-process event subscriptions and hands an event to those of its name.
package oracle.apps.fnd.wf.bes;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SubscriptionManager {
    private final List<Subscription> subscriptions = new CopyOnWriteArrayList<>();

    SubscriptionManager() {
    }

    public void addSubscription(Subscription subscription) {
        subscriptions.add(subscription);
    }

    public void removeSubscription(Subscription subscription) {
        subscriptions.remove(subscription);
    }

    /** Gives the event to the listener of each subscription to its name. */
    void dispatch(BusinessEvent event) {
        for (Subscription s : subscriptions) {
            if (s.getEventName().equals(event.getName())) {
                s.getListener().onBusinessEvent(event);
            }
        }
    }
}
