// Stand-in for the business event system's exception: a checked exception with its message and linked cause.
package oracle.apps.fnd.wf.bes;

public class BusinessEventException extends Exception {
    public BusinessEventException(String message) {
        super(message);
    }

    public BusinessEventException(String message, Exception linked) {
        super(message, linked);
    }

    public Exception getLinkedException() {
        return (Exception) getCause();
    }
}
