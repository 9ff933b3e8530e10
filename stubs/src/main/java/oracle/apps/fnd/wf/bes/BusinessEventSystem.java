// Stand-in for the business event system entry point: hands out the process-wide connection and subscription managers.
package oracle.apps.fnd.wf.bes;

public class BusinessEventSystem {
    private static final ConnectionManager CONNECTION_MANAGER = new ConnectionManager();
    private static final SubscriptionManager SUBSCRIPTION_MANAGER = new SubscriptionManager();

    private BusinessEventSystem() {
    }

    public static ConnectionManager getConnectionManager() {
        return CONNECTION_MANAGER;
    }

    public static SubscriptionManager getSubscriptionManager() {
        return SUBSCRIPTION_MANAGER;
    }
}
