// Stand-in for the vendor's radio button bean: keeps its group name, value and selected state.
package oracle.apps.fnd.framework.webui.beans.message;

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
}
