// Stand-in for the framework's exception helpers: turns an error stack into an OAException; message text from the message table.
package oracle.apps.fnd.framework.server;

import oracle.apps.fnd.common.ErrorStack;
import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.framework.OAException;

public class OAExceptionUtils {

    /** Takes all messages off the stack; null when it held none, else one exception with their text. */
    public static OAException processAOLJErrorStack(ErrorStack errorStack) {
        String messages = errorStack.getAllMessages();
        return messages.isEmpty() ? null : new OAException(messages);
    }

    public static String getMessageFromDB(OADBTransactionImpl transaction, String applicationShortName,
            String messageName, MessageToken[] tokens) {
        return transaction.getMessage(applicationShortName, messageName, tokens);
    }
}
