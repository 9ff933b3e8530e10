// Stand-in for the vendor's spacer bean: keeps its height.
package oracle.apps.fnd.framework.webui.beans.layout;

import standin.webui.BaseBean;

public class OASpacerBean extends BaseBean {

    public void setHeight(String height) {
        attribute("height", height);
    }
}
