// Stand-in for the vendor's message: application, name and tokens, rendered through a ResourceStore with &TOKEN substitution.
package oracle.apps.fnd.common;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class Message {

    private static final class Token {
        final String name;
        final String value;
        final boolean translate;

        Token(String name, String value, boolean translate) {
            this.name = name;
            this.value = value;
            this.translate = translate;
        }
    }

    private String application;
    private String name;
    private final List<Token> tokens = new ArrayList<>();
    private Throwable exception;

    public Message() {
    }

    public Message(String application, String name) {
        this.application = application;
        this.name = name;
    }

    /** Sets a token; with translate the value is itself a message name of the same application. */
    public void setToken(String token, String value, boolean translate) {
        tokens.removeIf(t -> t.name.equals(token));
        tokens.add(new Token(token, value, translate));
    }

    public void setException(Throwable exception) {
        this.exception = exception;
    }

    /** The printed stack trace of the exception set on this message, or null when none is set. */
    public String getStackTrace() {
        return exception == null ? null : StackTrace.getStackTrace(exception);
    }

    /** The message text with every &TOKEN replaced by its value (longest token names first); null if the store has no text. */
    public String getMessageText(ResourceStore store) {
        if (name == null) {
            return exception == null ? "" : getStackTrace();
        }
        String text = store.getResourceText(application, name);
        if (text == null) {
            return null;
        }
        List<Token> ordered = new ArrayList<>(tokens);
        ordered.sort(Comparator.comparingInt((Token t) -> t.name.length()).reversed());
        for (Token t : ordered) {
            String value = t.value;
            if (t.translate && value != null) {
                value = store.getResourceText(application, value);
            }
            text = text.replace("&" + t.name, value == null ? "" : value);
        }
        return text;
    }

    /** Application, name and token/value pairs, one per line. */
    public String getEncodedText() {
        StringBuilder sb = new StringBuilder();
        sb.append(application).append('\n').append(name);
        for (Token t : tokens) {
            sb.append('\n').append(t.name).append('=').append(t.value);
        }
        return sb.toString();
    }
}
