// Stand-in for the business event listener: receives the events of its subscriptions.
package oracle.apps.fnd.wf.bes;

public interface BusinessEventListener {
    int onBusinessEvent(BusinessEvent event);
}
