// Stand-in for the vendor's link bean: keeps its text and destination.
package oracle.apps.fnd.framework.webui.beans.nav;

import standin.webui.BaseBean;

public class OALinkBean extends BaseBean {

    public void setText(String text) {
        attribute("text", text);
    }

    public void setDestination(String destination) {
        attribute("destination", destination);
    }
}
