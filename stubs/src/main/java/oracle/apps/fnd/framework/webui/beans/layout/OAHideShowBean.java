// Stand-in for the vendor's hide/show region bean: keeps its disclosed state and settings.
package oracle.apps.fnd.framework.webui.beans.layout;

import standin.webui.BaseBean;

/**
 * Stores each setting as a bean attribute and does no disclosure rendering of its own, unlike the
 * framework's bean.
 */
public class OAHideShowBean extends BaseBean {

    public void setDestination(String destination) {
        attribute("destination", destination);
    }

    public void setFormSubmitted(boolean formSubmitted) {
        attribute("formSubmitted", formSubmitted);
    }

    public void setShortDesc(String shortDesc) {
        attribute("shortDesc", shortDesc);
    }

    public void setDisclosed(boolean disclosed) {
        attribute("disclosed", disclosed);
    }

    public boolean isDisclosed() {
        return flag("disclosed");
    }
}
