// Stand-in for the vendor's hidden form value bean: keeps the value set on it (text and value are one) and posts it with the form.
package oracle.apps.fnd.framework.webui.beans.form;

import java.util.Map;
import oracle.apps.fnd.framework.webui.OAPageContext;
import standin.webui.BaseBean;

public class OAFormValueBean extends BaseBean {

    public void setText(OAPageContext pageContext, String text) {
        value(text);
    }

    public void setValue(OAPageContext pageContext, Object value) {
        value(value);
    }

    public void setValue(Object value) {
        value(value);
    }

    public Object getValue(OAPageContext pageContext) {
        return value();
    }

    @Override
    protected void formValues(Map<String, String> into) {
        formValueOfInput(into);
    }

    @Override
    protected void posted(Map<String, String> parameters) {
        postedToValue(parameters);
    }
}
