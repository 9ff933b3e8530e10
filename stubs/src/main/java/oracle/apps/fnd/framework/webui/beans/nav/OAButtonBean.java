// Stand-in for the vendor's button bean: keeps its destination and shows it.
package oracle.apps.fnd.framework.webui.beans.nav;

import standin.webui.BaseBean;

public class OAButtonBean extends BaseBean {

    public void setDestination(String destination) {
        attribute("destination", destination);
    }

    /** The address the button goes to, or nothing when it has none. */
    @Override
    protected String shown() {
        return stringAttribute("destination") != null ? stringAttribute("destination") : definition("destination");
    }
}
