// Stand-in for the vendor's check box bean: keeps its checked state, values and settings; a checked box posts "on".
package oracle.apps.fnd.framework.webui.beans.message;

import java.util.Map;
import oracle.apps.fnd.framework.webui.OAPageContext;
import standin.webui.BaseBean;

public class OAMessageCheckBoxBean extends BaseBean {

    /** Checked as set; else, bound to a view attribute, when the attribute holds the checked value. */
    public boolean isChecked() {
        return attribute("checked") == null && isBound() ? checkedValue(true).equals(text(value())) : flag("checked");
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

    /** Bound to a view attribute: sets the attribute (and so the checked state), else keeps the value. */
    public void setValue(OAPageContext pageContext, Object value) {
        if (isBound()) {
            attribute("checked", null);
            value(value);
        } else {
            attribute("value", value);
        }
    }

    @Override
    protected void formValues(Map<String, String> into) {
        if (isChecked()) {
            into.put(getID(), "on");
        }
    }

    /** A box in the form is checked exactly when the request holds "on" for it; its attribute, if bound, takes the checked or unchecked value. */
    @Override
    protected void posted(Map<String, String> parameters) {
        boolean checked = "on".equals(parameters.get(getID()));
        if (isBound() && !checkedValue(checked).equals(text(value()))) {
            value(checkedValue(checked));
        }
        setChecked(checked);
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
