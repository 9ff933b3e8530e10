// Stand-in for the vendor's text input bean: keeps its value (text and value are one, bound to a view attribute when defined so) and settings.
package oracle.apps.fnd.framework.webui.beans.message;

import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBeanTextInput;
import standin.webui.InputBean;

public class OAMessageTextInputBean extends InputBean implements OAWebBeanTextInput {

    public void setText(String text) {
        value(text);
    }

    public void setText(OAPageContext pageContext, String text) {
        value(text);
    }

    public String getText(OAPageContext pageContext) {
        return value() == null ? null : text(value());
    }

    public void setValue(OAPageContext pageContext, Object value) {
        value(value);
    }

    public Object getValue(OAPageContext pageContext) {
        return value();
    }

    public void setReadOnly(boolean readOnly) {
        attribute("readOnly", readOnly);
    }

    public void setRequired(String required) {
        attribute("required", required);
    }

    public void setStyleClass(String styleClass) {
        attribute("styleClass", styleClass);
    }

    public String getStyleClass() {
        return stringAttribute("styleClass");
    }

    public void setTip(String tip) {
        attribute("tip", tip);
    }
}
