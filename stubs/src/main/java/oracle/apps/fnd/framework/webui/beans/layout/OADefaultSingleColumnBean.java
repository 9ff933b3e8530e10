// Stand-in for the vendor's single-column region bean: keeps its header text and children.
package oracle.apps.fnd.framework.webui.beans.layout;

import standin.webui.BaseBean;

public class OADefaultSingleColumnBean extends BaseBean {

    public void setText(String text) {
        attribute("text", text);
    }
}
