// Stand-in for the vendor's check box bean: keeps its checked state, values and settings.
package oracle.apps.fnd.framework.webui.beans.message;

import oracle.apps.fnd.framework.webui.OAPageContext;
import standin.webui.BaseBean;

public class OAMessageCheckBoxBean extends BaseBean {

    public boolean isChecked() {
        return flag("checked");
    }

    public void setChecked(boolean checked) {
        attribute("checked", checked);
    }

    public void setReadOnly(boolean readOnly) {
        attribute("readOnly", readOnly);
    }

    public String getDefaultValue() {
        return stringAttribute("defaultValue");
    }

    public void setDefaultValue(String defaultValue) {
        attribute("defaultValue", defaultValue);
    }

    public void setTrueValueObject(Object value) {
        attribute("trueValue", value);
    }

    public void setFalseValueObject(Object value) {
        attribute("falseValue", value);
    }

    public void setValue(OAPageContext pageContext, Object value) {
        attribute("value", value);
    }
}
