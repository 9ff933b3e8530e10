// Stand-in for the vendor's error stack: a queue of messages with tokens, read back as text through the context's ResourceStore.
package oracle.apps.fnd.common;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayDeque;
import java.util.Deque;

public class ErrorStack {

    private final AppsContext context;
    private final Deque<Message> messages = new ArrayDeque<>();

    public ErrorStack(AppsContext context) {
        this.context = context;
    }

    public synchronized void addMessage(String application, String name) {
        messages.addLast(new Message(application, name));
    }

    /** Adds a token to the message added last. */
    public synchronized void addToken(String token, String value) {
        Message last = messages.peekLast();
        if (last == null) {
            throw new IllegalStateException("ErrorStack.addToken: no message to add token " + token + " to");
        }
        last.setToken(token, value, false);
    }

    public void addToken(String token, int value) {
        addToken(token, String.valueOf(value));
    }

    /** Adds a message holding the throwable; its text is the stack trace. */
    public synchronized void addStackTrace(Throwable t) {
        Message m = new Message();
        m.setException(t);
        messages.addLast(m);
    }

    /** Removes the oldest message and returns its text, or null when the stack is empty. */
    public String nextMessage() {
        Message m;
        synchronized (this) {
            m = messages.pollFirst();
        }
        return m == null ? null : m.getMessageText(context.getResourceStore());
    }

    /** Removes all messages and returns their texts, one per line. */
    public String getAllMessages() {
        StringBuilder sb = new StringBuilder();
        while (true) {
            Message m;
            synchronized (this) {
                m = messages.pollFirst();
            }
            if (m == null) {
                return sb.toString();
            }
            if (sb.length() > 0) {
                sb.append('\n');
            }
            sb.append(m.getMessageText(context.getResourceStore()));
        }
    }

    public synchronized void clear() {
        messages.clear();
    }

    /** Moves the message set by the context's database session onto the stack and returns its text. */
    public String retrievePLSQLError() {
        return retrievePLSQLError(context.getJDBCConnection());
    }

    /** Moves the message set by that database session (fnd_message.get) onto the stack and returns its text. */
    public String retrievePLSQLError(Connection connection) {
        String text;
        try (CallableStatement cs = connection.prepareCall("begin :1 := fnd_message.get; end;")) {
            cs.registerOutParameter(1, Types.VARCHAR);
            cs.execute();
            text = cs.getString(1);
        } catch (SQLException e) {
            addStackTrace(e);
            return e.getMessage();
        }
        addMessage("FND", "FND_GENERIC_MESSAGE");
        addToken("MESSAGE", text);
        return text;
    }
}
