package oracle.apps.fnd.cp.gsm;

/**
 * Exception class for Retrieving messages from GSM Inbound queue
 */
public class GenCartGetMessageException extends Exception
{
    public static final String RCS_ID = "$Header: GenCartGetMessageException.java 120.0 2005/05/07 06:53:22 builduser ship $";

    /**
     * No-argument form; leaves the message null.
     */
    public GenCartGetMessageException() { }
    public GenCartGetMessageException(String msg) { super(msg); }
}
