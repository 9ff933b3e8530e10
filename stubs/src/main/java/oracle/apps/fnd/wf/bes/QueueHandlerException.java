// Stand-in for the queue handler exception: a checked exception carrying its message.
package oracle.apps.fnd.wf.bes;

public class QueueHandlerException extends Exception {
    public QueueHandlerException(String message) {
        super(message);
    }
}
