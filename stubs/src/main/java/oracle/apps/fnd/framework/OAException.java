// Stand-in for the framework's message exception: carries a message (text, or product and message name), tokens and type.
package oracle.apps.fnd.framework;

import java.util.List;

import oracle.apps.fnd.common.MessageToken;

public class OAException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public static final byte ERROR = 0;
    public static final byte WARNING = 1;
    public static final byte CONFIRMATION = 3;

    private final String applicationShortName;
    private final String messageName;
    private final MessageToken[] tokens;
    private final byte messageType;
    private final Throwable[] nestedExceptions;

    /** A message given as text. */
    public OAException(String message) {
        this(message, ERROR);
    }

    public OAException(String message, byte messageType) {
        this(message, null, null, null, messageType, null);
    }

    /** A message named in the message dictionary of the product. */
    public OAException(String applicationShortName, String messageName) {
        this(applicationShortName, messageName, null, ERROR, null);
    }

    public OAException(String applicationShortName, String messageName, MessageToken[] tokens) {
        this(applicationShortName, messageName, tokens, ERROR, null);
    }

    public OAException(String applicationShortName, String messageName, MessageToken[] tokens,
            Exception cause) {
        this(messageName, applicationShortName, messageName, tokens, ERROR, new Throwable[] {cause});
        initCause(cause);
    }

    public OAException(String applicationShortName, String messageName, MessageToken[] tokens,
            byte messageType, Exception[] nestedExceptions) {
        this(messageName, applicationShortName, messageName, tokens, messageType, nestedExceptions);
    }

    /** Stand-in internal: the common constructor, also used by subclasses for bundles. */
    protected OAException(String text, String applicationShortName, String messageName,
            MessageToken[] tokens, byte messageType, Throwable[] nestedExceptions) {
        super(text);
        this.applicationShortName = applicationShortName;
        this.messageName = messageName;
        this.tokens = tokens == null ? null : tokens.clone();
        this.messageType = messageType;
        this.nestedExceptions = nestedExceptions == null ? null : nestedExceptions.clone();
    }

    public byte getMessageType() {
        return messageType;
    }

    public String getDetailMessage() {
        return getMessage();
    }

    /** Returns e itself when it is an OAException, otherwise an OAException with e's message and e as cause. */
    public static OAException wrapperException(Exception e) {
        if (e instanceof OAException) {
            return (OAException) e;
        }
        OAException wrapper = new OAException(e.getMessage());
        wrapper.initCause(e);
        return wrapper;
    }

    /**
     * One exception holding all the given ones: its text is their texts, one per line, and its
     * type is the most severe (lowest) type among them.
     */
    public static OAException getBundledOAException(Throwable[] exceptions) {
        StringBuilder text = new StringBuilder();
        byte type = WARNING;
        boolean any = false;
        for (Throwable t : exceptions) {
            if (t == null) {
                continue;
            }
            byte tType = t instanceof OAException ? ((OAException) t).getMessageType() : ERROR;
            type = any ? (byte) Math.min(type, tType) : tType;
            any = true;
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(t.getMessage());
        }
        return new OAException(text.toString(), null, null, null, type, exceptions);
    }

    /** Throws the bundle of the listed exceptions when the list is not empty. */
    public static void raiseBundledOAException(List exceptions) {
        if (exceptions != null && !exceptions.isEmpty()) {
            throw getBundledOAException((Throwable[]) exceptions.toArray(new Throwable[0]));
        }
    }
}
