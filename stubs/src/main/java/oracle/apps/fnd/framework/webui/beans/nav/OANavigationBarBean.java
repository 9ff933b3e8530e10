// Stand-in for the vendor's navigation bar bean: keeps its range and current value.
package oracle.apps.fnd.framework.webui.beans.nav;

import standin.webui.BaseBean;

public class OANavigationBarBean extends BaseBean {

    public void setMinValue(int minValue) {
        attribute("minValue", minValue);
    }

    public void setMaxValue(int maxValue) {
        attribute("maxValue", maxValue);
    }

    public void setValue(int value) {
        attribute("value", value);
    }
}
