// Stand-in for the workflow context-factory exception: a checked exception carrying its message.
package oracle.apps.fnd.wf.common;

public class ContextFactoryException extends Exception {
    public ContextFactoryException(String message) {
        super(message);
    }
}
