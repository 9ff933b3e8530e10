// Stand-in for the framework's view-object exception: a message about one attribute of a view row.
package oracle.apps.fnd.framework;

import oracle.apps.fnd.common.MessageToken;
import oracle.jbo.Row;
import oracle.jbo.ViewObject;
import oracle.jbo.server.AttributeDefImpl;

public class OAViewObjectException extends OAException {

    private static final long serialVersionUID = 1L;

    private final transient ViewObject viewObject;
    private final transient Row row;
    private final transient AttributeDefImpl attributeDef;

    public OAViewObjectException(String applicationShortName, String messageName,
            MessageToken[] tokens, ViewObject viewObject, Row row, AttributeDefImpl attributeDef) {
        super(applicationShortName, messageName, tokens);
        this.viewObject = viewObject;
        this.row = row;
        this.attributeDef = attributeDef;
    }
}
