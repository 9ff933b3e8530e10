// Stand-in for the vendor's radio group bean: keeps its selected value; its default comes from the page definition.
package oracle.apps.fnd.framework.webui.beans.message;

import java.util.Map;
import oracle.apps.fnd.framework.webui.OAPageContext;
import standin.webui.BaseBean;

public class OAMessageRadioGroupBean extends BaseBean {

    public String getDefaultValue() {
        return definition("defaultValue");
    }

    public void setValue(OAPageContext pageContext, Object value) {
        value(value);
    }

    public void setSelectionValue(OAPageContext pageContext, String value) {
        value(value);
    }

    private String selection() {
        Object value = value();
        return value != null ? text(value) : getDefaultValue();
    }

    @Override
    protected void formValues(Map<String, String> into) {
        if (selection() != null) {
            into.put(getID(), selection());
        }
    }

    @Override
    protected void posted(Map<String, String> parameters) {
        postedToValue(parameters);
    }

    @Override
    protected String shown() {
        return selection() == null ? "" : selection();
    }
}
