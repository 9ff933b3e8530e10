// Stand-in for the vendor's radio button bean: keeps its group name, value and selected state; the selected button posts its value under the group name.
package oracle.apps.fnd.framework.webui.beans.message;

import java.util.Map;
import standin.webui.BaseBean;

public class OAMessageRadioButtonBean extends BaseBean {

    public void setName(String name) {
        attribute("name", name);
    }

    public void setValue(String value) {
        attribute("value", value);
    }

    public void setSelected(boolean selected) {
        attribute("selected", selected);
    }

    private String name() {
        return stringAttribute("name") != null ? stringAttribute("name") : getID();
    }

    @Override
    protected void formValues(Map<String, String> into) {
        if (flag("selected")) {
            into.put(name(), stringAttribute("value"));
        }
    }

    @Override
    protected void posted(Map<String, String> parameters) {
        if (parameters.containsKey(name())) {
            setSelected(parameters.get(name()) != null && parameters.get(name()).equals(stringAttribute("value")));
        }
    }

    @Override
    protected String shown() {
        return flag("selected") ? "selected" : null;
    }
}
