// Stand-in for the vendor's check box bean: keeps its checked state, values and settings; a checked box posts "on".
package oracle.apps.fnd.framework.webui.beans.message;

import java.util.Map;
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

    @Override
    protected void formValues(Map<String, String> into) {
        if (isChecked()) {
            into.put(getID(), "on");
        }
    }

    /** A box in the form is checked exactly when the request holds "on" for it. */
    @Override
    protected void posted(Map<String, String> parameters) {
        setChecked("on".equals(parameters.get(getID())));
    }

    /** In a table, a box is checked when its attribute holds the checked value (checkedValue, Y unless defined). */
    @Override
    protected String cellText(Object value) {
        return checkedValue(true).equals(text(value)) ? "on" : "";
    }

    @Override
    protected Object cellValue(String posted) {
        return checkedValue("on".equals(posted));
    }

    private String checkedValue(boolean checked) {
        String defined = definition(checked ? "checkedValue" : "uncheckedValue");
        return defined != null ? defined : checked ? "Y" : "N";
    }

    @Override
    protected String shown() {
        return isChecked() ? "on" : null;
    }
}
