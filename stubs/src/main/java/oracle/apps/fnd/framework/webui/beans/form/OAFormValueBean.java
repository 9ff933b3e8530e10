// Stand-in for the vendor's hidden form value bean: keeps the value set on it (text and value are one), else the request's, and posts it with the form.
package oracle.apps.fnd.framework.webui.beans.form;

import oracle.apps.fnd.framework.webui.OAPageContext;
import standin.webui.InputBean;

public class OAFormValueBean extends InputBean {

    public void setText(OAPageContext pageContext, String text) {
        value(text);
    }

    public void setValue(OAPageContext pageContext, Object value) {
        value(value);
    }

    public void setValue(Object value) {
        value(value);
    }

    /** The value; as text when the item's definition gives dataType="VARCHAR2". */
    public Object getValue(OAPageContext pageContext) {
        Object value = value();
        return value != null && "VARCHAR2".equals(definition("dataType")) ? text(value) : value;
    }

    /** Unbound and never set, it holds the request's parameter of its name, so that a forward to the page keeps it. */
    @Override
    protected Object value() {
        Object value = super.value();
        return value == null && !isBound() && !isSet("value") && context() != null ? context().getParameter(getID()) : value;
    }

    /** A hidden value is not shown. */
    @Override
    protected String shown() {
        return null;
    }
}
