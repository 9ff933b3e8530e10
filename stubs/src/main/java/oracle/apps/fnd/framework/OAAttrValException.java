// Stand-in for the framework's attribute validation exception: a message about one attribute of one entity row.
package oracle.apps.fnd.framework;

import oracle.jbo.Key;

public class OAAttrValException extends OAException {

    private static final long serialVersionUID = 1L;

    private final int errorOrigin;
    private final String entityDefName;
    private final Key primaryKey;
    private final String attributeName;
    private final Object attributeValue;

    /**
     * Only the constructor without tokens is stubbed; the framework class also has one taking a
     * MessageToken array.
     */
    public OAAttrValException(int errorOrigin, String entityDefName, Key primaryKey,
            String attributeName, Object attributeValue, String applicationShortName,
            String messageName) {
        super(applicationShortName, messageName);
        this.errorOrigin = errorOrigin;
        this.entityDefName = entityDefName;
        this.primaryKey = primaryKey;
        this.attributeName = attributeName;
        this.attributeValue = attributeValue;
    }
}
