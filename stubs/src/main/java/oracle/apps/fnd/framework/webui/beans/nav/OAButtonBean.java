// Stand-in for the vendor's button bean: keeps its destination.
package oracle.apps.fnd.framework.webui.beans.nav;

import standin.webui.BaseBean;

public class OAButtonBean extends BaseBean {

    public void setDestination(String destination) {
        attribute("destination", destination);
    }
}
