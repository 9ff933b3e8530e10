// Stand-in for the framework's row validation exception: a message about one entity row.
package oracle.apps.fnd.framework;

import java.util.List;

import oracle.apps.fnd.common.MessageToken;
import oracle.jbo.Key;

public class OARowValException extends OAException {

    private static final long serialVersionUID = 1L;

    private int errorOrigin;
    private String entityDefName;
    private Key primaryKey;

    public OARowValException(int errorOrigin, String entityDefName, Key primaryKey,
            String applicationShortName, String messageName) {
        super(applicationShortName, messageName);
        this.errorOrigin = errorOrigin;
        this.entityDefName = entityDefName;
        this.primaryKey = primaryKey;
    }

    public OARowValException(int errorOrigin, String entityDefName, Key primaryKey,
            String applicationShortName, String messageName, MessageToken[] tokens) {
        super(applicationShortName, messageName, tokens);
        this.errorOrigin = errorOrigin;
        this.entityDefName = entityDefName;
        this.primaryKey = primaryKey;
    }

    private OARowValException(OAException bundle, Exception[] parts) {
        super(bundle.getMessage(), null, null, null, bundle.getMessageType(), parts);
    }

    /** One row exception holding all the listed ones (see OAException.getBundledOAException). */
    public static OARowValException getBundledOARowValException(List exceptions) {
        Exception[] parts = (Exception[]) exceptions.toArray(new Exception[0]);
        return new OARowValException(getBundledOAException(parts), parts);
    }
}
