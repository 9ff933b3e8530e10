// Stand-in for the vendor's hidden form value bean: keeps the value set on it (text and value are one).
package oracle.apps.fnd.framework.webui.beans.form;

import oracle.apps.fnd.framework.webui.OAPageContext;
import standin.webui.BaseBean;

public class OAFormValueBean extends BaseBean {

    public void setText(OAPageContext pageContext, String text) {
        attribute("value", text);
    }

    public void setValue(OAPageContext pageContext, Object value) {
        attribute("value", value);
    }

    public void setValue(Object value) {
        attribute("value", value);
    }

    public Object getValue(OAPageContext pageContext) {
        return attribute("value");
    }
}
