// Stand-in for the queue handler invoker: enqueues and dequeues business events on an agent's queue.
package oracle.apps.fnd.wf.bes;

import java.sql.Connection;
import java.util.Properties;

import oracle.apps.fnd.common.Log;
import oracle.sql.CLOB;

public class QueueHandlerInvoker {
    public QueueHandlerInvoker() {
    }

    public void init(String uniqueId, Log log, Connection connection, Properties parameters)
            throws QueueHandlerException {
        throw new UnsupportedOperationException("stand-in: QueueHandlerInvoker.init");
    }

    public Object dequeue() throws QueueHandlerException {
        throw new UnsupportedOperationException("stand-in: QueueHandlerInvoker.dequeue");
    }

    public void enqueue(BusinessEvent event) throws QueueHandlerException {
        throw new UnsupportedOperationException("stand-in: QueueHandlerInvoker.enqueue");
    }

    public String getMsgId() throws QueueHandlerException {
        throw new UnsupportedOperationException("stand-in: QueueHandlerInvoker.getMsgId");
    }

    public CLOB getEventData() throws QueueHandlerException {
        throw new UnsupportedOperationException("stand-in: QueueHandlerInvoker.getEventData");
    }

    public void destroy() {
        throw new UnsupportedOperationException("stand-in: QueueHandlerInvoker.destroy");
    }
}
